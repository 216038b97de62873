/*
 * Backs a sales-region selector popup as a Struts dispatch action. onshowPopup checks the
 * hierarchy parameters, drops any list left in the session and loads the five hierarchy node lists
 * for the filter dropdowns. onGetSearchList and onGetFilterList each resolve a proc id, and on a
 * search or filter button press they build a new EnhancedList and keep it in the session under
 * "enhancedList". Paging and sorting requests reuse that session list, so one of those button
 * calls must come first. Each page is sorted, cut into 25-row pages and turned into SRSDTO rows,
 * and the proc id and sort state go back to the page so the next request can send them again.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dto.SRSDTO;
import com.cisco.crosstrack.selector.data.dto.SalesRegionSelectorDTO;
import com.cisco.crosstrack.selector.handlers.SalesRegionSelectorHandler;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class SalesRegionSelectorDispatchAction extends DispatchAction
{
	private static final Logger log =Logger.getLogger(SalesRegionSelectorDispatchAction.class);
	/**
	 * A single DTO held by the action instance. It is passed to the handler by the getProcID
	 * methods.
	 */
	SalesRegionSelectorDTO srsDTO = new SalesRegionSelectorDTO() ;
	/**
	 * Checks and echoes the popup parameters, then forwards to "popup" with the node lists
	 * nodeList1 to nodeList5 set as request attributes.
	 */
	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,HttpServletRequest request,HttpServletResponse response) throws CrosstrackException 
	{
		try
    	{
			// Get the request parameters.
			String  strHName		 			= request.getParameter("strHeirName");
			String	strHStatus			 		= request.getParameter("strHeirStatus");
			String	strNStatus			 		= request.getParameter("strNodeStatus");
			String	strOpt			 			= request.getParameter("opt");
			String  strStatus				 	= request.getParameter("status");
			
		    // Only hierarchy name, hierarchy status and node status are required; opt and status
		    // may be null and are passed through as they are.
		    if ( null == strHName || null == strHStatus || null == strNStatus  ) 
		    {
		    	log.warn("Throwing Cross Track Exception");
		        throw new CrosstrackException("Invalid Parameters");
		    } 
		    log.info(strHName+":::::"+strHStatus+"::::::"+strNStatus);
		    HttpSession			session				= request.getSession();	    
		    // Clearing the session list means a list from an earlier popup cannot be paged here; a
		    // later search or filter call has to rebuild it.
		    if(session.getAttribute("enhancedList") != null)
		    {
		    	log.debug("##   enhancedList is not null.."+session.getAttribute("enhancedList")+" Setting it to null");
		    	session.setAttribute("enhancedList", null);
		    }
			
			request.setAttribute("strHeirName", strHName);
			request.setAttribute("strHeirStatus", strHStatus);
			request.setAttribute("strNodeStatus", strNStatus);
			request.setAttribute("strSelectType", strOpt);
			request.setAttribute("strStatus",strStatus);
			log.debug("strStatus in onshowPopup popup method :"+ request.getAttribute("strStatus"));
			// The node choices of the filter: super theaters (level 1) to operations (level 5) of the hierarchy.
			SalesRegionSelectorHandler nodeHandler = new SalesRegionSelectorHandler();
			request.setAttribute("nodeList1", nodeHandler.getSuperTheatersList(strHName, strHStatus, strNStatus));
			for (int level = 2; level <= 5; level++) {
				// Fills nodeList2 to nodeList5 one level at a time, so the JSP gets one attribute
				// per hierarchy level below the super theaters.
				request.setAttribute("nodeList" + level, nodeHandler.getNodeList(strHName, strNStatus, strHName, 0, level));
			}
			 
    	} 
		catch (Exception ex)
    	{
    		log.warn("Throwing Cross Track Exception");
    		log.error(ex);
    		throw new CrosstrackException("Invalid Parameters");
    	}
    	return mapping.findForward("popup");
	}
	
	 /**
	  * Returns one page of regions that match a search string, forwarding to "searchResults".
	  */
	 public ActionForward onGetSearchList(ActionMapping mapping, ActionForm form,HttpServletRequest request,HttpServletResponse response) throws CrosstrackException 
    	{
				log.info("Inside onGetSearchList");
				String sortOrder= null;
				Collection filteredList = new ArrayList();
				String revSortOrder=null;
				EnhancedList enhancedList= null;
				String callingFrom =null;
		    	try 
		    	{
		    		// Get the request parameters.
					String  strHeirName		= request.getParameter("strHName");
					String	strHStatus			= request.getParameter("strHStatus");
					String	strNodeName			= request.getParameter("searchStr");
					String strStatus = request.getParameter("strStatus");	
					String strSelectType 	 	= request.getParameter("strSelectType");
					// A missing or non-numeric strProcId makes parseInt throw, and the catch block
					// turns that into CrosstrackException.
					int buildProcID 	    =Integer.parseInt(request.getParameter("strProcId"));
					String sortId = request.getParameter("sortId");
					String currPageNum = request.getParameter("pageNo");
					if(currPageNum==null)
						currPageNum="1";
					log.info("searchStr :: " + strNodeName);
					log.info("pageNo :: " + currPageNum);
			        sortOrder = request.getParameter("sortOrder");
					String prevSortId = request.getParameter("prevSortId");
				    log.debug("sortOrder in ProductSelectorDispatchAction ::"+sortOrder);
				    log.debug("prevSortId in ProductSelectorDispatchAction ::"+prevSortId);
				    // Works out the sort state. prevSortId "0" leaves revSortOrder null, and "-1"
				    // sets it to DESC. Sorting the same column again flips it: sortOrder ASC gives
				    // revSortOrder DESC. A new column resets the pair to ASC/DESC. A null
				    // prevSortId, or a null sortOrder on a repeat column, throws and is caught
				    // below.
				    if(!prevSortId.equals("0")){
		 	    		if(!prevSortId.equals("-1")){
		 	    			if(prevSortId.equalsIgnoreCase(sortId)){
		 	    				if(sortOrder.equalsIgnoreCase("ASC"))
		 	    					revSortOrder = "DESC";
		 	    				else
		 	    					revSortOrder = "ASC";
		 	    			}
		 					else{
		 						sortOrder = "ASC";
		 						revSortOrder = "DESC"; 
		 					}
		 				}
		 				else{
		 					revSortOrder = "DESC";
		 					log.debug("rev Sort Order DESC");
		 				}
		 	    	}
				  
				  	HttpSession			session				= request.getSession();	
				    log.debug("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 1 : "+buildProcID);
				    SalesRegionSelectorDTO reqDTO = new SalesRegionSelectorDTO();
				    // 0 or -1 means no proc id has been built yet. The handler then builds one
				    // from the search string and can put an error message on reqDTO; a proc id
				    // sent by the client skips this call.
				    if(buildProcID==0||buildProcID==-1){
				     buildProcID=SalesRegionSelectorHandler.getProcIdForSearch(reqDTO,strHeirName,strHStatus,strNodeName,strStatus);
					}
				    log.info("ProcID :: "+buildProcID);
				   if (request.getParameter("callingfrom")!= null){
					   callingFrom = request.getParameter("callingfrom");
				        log.debug("----------inside callingfrom "+callingFrom);
				   }
		     		  
		     		// Only the "searchbutton" call fetches a new list; paging and sorting calls
		     		// use the list already stored in the session.
		     		if ("searchbutton".equalsIgnoreCase(callingFrom)){	
		     			log.debug("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 2 : "+buildProcID);
		        		enhancedList = ListFactory.getList("SalesRegionView", buildProcID);
		        		session.setAttribute("enhancedList", enhancedList);
		     		}
				    log.debug("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ enhancedList : "+enhancedList);
					// Reads back from the session rather than the local variable so the reuse case
					// works. If no list was stored, getSize throws and the request fails as
					// CrosstrackException.
					EnhancedList		enhancedList1             = (EnhancedList)			session.getAttribute("enhancedList");
					log.info("Size of enhancedList :"+enhancedList1.getSize());
					log.debug("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ Size of enhancedList :"+enhancedList1.getSize());
				 	 // Any value other than "SINGLE" gives MULTIPLE selection; a null
				 	 // strSelectType throws.
				 	 if(strSelectType.equals("SINGLE")) 
				     {
						request.setAttribute("selectType", "SINGLE"); 
				     }  
				     else
				     {
				     		 request.setAttribute("selectType", "MULTIPLE"); 
				     }
					// A null or "-1" sortId leaves the list in its current order. sort() works on
					// the list held in the session, so the order carries over to later page
					// requests.
					if (sortId != null && !sortId.equals("-1")){
						log.info("Sorting on " + sortId);
						request.setAttribute("sortId",sortId);
						// When prevSortId is "0" it stays "0" and is not replaced by the current
						// column.
						if(!prevSortId.equals("0")){
							prevSortId = sortId;
						}
						enhancedList1.sort(sortId);
					}
					else {
						log.info("sortId is null");
						request.setAttribute("sortId","-1");
					}
					// 25 rows per page; for example, 60 rows give 3 pages.
					Paginator pagList = enhancedList1.getPaginator(25);
					int numPages = pagList.pageCount();
					log.info("Number of pages :"+numPages);
					log.info("Page Number :"+currPageNum);
					log.debug(pagList);
					if (pagList != null)
					{
						
						// The page is fetched with the requested number before it is clamped
						// further down, so the clamp changes only the page number sent back.
						Collection currentPageList = pagList.getPage(Integer.parseInt(currPageNum));
						log.debug("Number of records in current page : "+currentPageList.size());
						for(Iterator iter = currentPageList.iterator(); iter.hasNext();) 
						{
							// Each row is a Map; only its "salesRegion" and "structureNodeName"
							// values are copied into the SRSDTO sent to the view.
							Map filteredMap  = (Map)iter.next();
							SRSDTO   regions = new SRSDTO();
							regions.setNodeName((String)filteredMap.get("salesRegion"));
							regions.setStructureNodeName((String)filteredMap.get("structureNodeName"));
							log.info("regions : "+regions);
							filteredList.add(regions);
						}
						log.info("Size of list being sent back to UI :"+filteredList.size());
					}
					if(filteredList ==null)
						log.info("No values found after filtering");
					else
						log.info("Size of the returnedlist : "+filteredList.size());
					// Example: pageNo "5" with 3 pages sends back pageNo "3" for the pager.
					if(Integer.parseInt(currPageNum)>numPages){
					 	currPageNum=numPages+"";
				        }
			        request.setAttribute("salesRegionResults", filteredList);
			        request.setAttribute("pageNo", currPageNum);
			        request.setAttribute("numPages", numPages+"");
			        // Sending the proc id back lets the next paging or sorting request skip the
			        // handler call at the top.
			        request.setAttribute("PROCID",new Integer(buildProcID).toString());
			        
			        // reqDTO is filled by the handler only when a new proc id was built in this
			        // request.
			        if(!"".equals(reqDTO.getErrorMessage())) 
		        	{
		        		request.setAttribute("ERRORMSG",reqDTO.getErrorMessage());
		        		
		        	}
			        
			        // These values go back to the page so the next request can send them again and
			        // the toggle logic above can flip the order.
			        request.setAttribute("sortOrder",sortOrder);
			        request.setAttribute("prevSortId",prevSortId);
			        
			        if(revSortOrder!=null)
					 	request.setAttribute("revSortOrder",revSortOrder);
			         
					
		    	} 
		    	catch (Exception ex)
		    	{
		    		// The exception is printed and logged, then replaced by a generic
		    		// CrosstrackException.
		    		ex.printStackTrace();
		    		 log.warn("Throwing Cross Track Exception");
		    		 log.error(ex);
		    		 throw new CrosstrackException("Unable to Get Search List");
		    	}
		     
		        return mapping.findForward("searchResults");
		 }
	 	
	 /**
	  * Builds a search proc id using the srsDTO instance field, so every call on this action
	  * instance writes to the same DTO.
	  */
	 public int getProcID(String strHName,String strHStatus,String strNodeName,String status) throws Exception{
			return SalesRegionSelectorHandler.getProcIdForSearch(srsDTO,strHName,strHStatus,strNodeName,status);
		}
       /**
        * Filter version of getProcID, passing the chosen hierarchy level and value to the handler
        * with the shared srsDTO.
        */
       public int getProcID(String strHName,String strHStatus,String strNodeStatus,String filterlevel,String filtervalue) throws Exception{
		  return SalesRegionSelectorHandler.getProcIdForFiters(srsDTO,strHName,strHStatus,strNodeStatus,filterlevel,filtervalue);
	}
	
	 /**
	  * Returns one page of regions under a chosen hierarchy node, forwarding to "filterResults".
	  * Paging, sorting and echoing work as in onGetSearchList.
	  */
	 public ActionForward onGetFilterList(ActionMapping mapping, ActionForm form,HttpServletRequest request,HttpServletResponse response) throws CrosstrackException 
	 	{
		  log.info("Inside onGetFilterList");
		  String sortOrder= null;
		  String revSortOrder=null;
		  EnhancedList enhancedList= null;
		  String callingFrom =null;
		  try 
		  {
		  		// Get the request parameters.
			   String  strHeirName		= request.getParameter("strHName");
			   String	strHStatus			= request.getParameter("strHStatus");
			   String strSelectType 	 	= request.getParameter("strSelectType");
			   Collection filteredList = new ArrayList();
			   String strSuperTheater =request.getParameter("strSuperTheater");
			   String strTheater =request.getParameter("strTheater");
			   String strConsolidation =request.getParameter("strConsolidation");
			   String strArea =request.getParameter("strArea");
			   String strOperation =request.getParameter("strOperation");
			   String strStatus =request.getParameter("strStatus");
			   String filtervalue ="";
			   String filterlevel="";
			   // The most specific selected level (anything other than "-1") decides the filter.
			   if(!strOperation.equals("-1")){
			     
				     	filtervalue = strOperation;
				     	filterlevel = "5";
			   }
				  
			  else if(!strArea.equals("-1")){
			     
			     		filtervalue = strArea;
			     		filterlevel = "4";
			   }
			   else if(!strConsolidation.equals("-1")){
				   	   
				     	filtervalue = strConsolidation;
				     	filterlevel = "3";
			    }
			    else if(!strTheater.equals("-1")){
			     
			     		filtervalue = strTheater;
			     		filterlevel = "2";
			    }
			    else{
					
					filtervalue = strSuperTheater;
					filterlevel ="1";
				}
		      
		        String sortId = request.getParameter("sortId");
				String currPageNum = request.getParameter("pageNo");
				if(currPageNum==null)
					currPageNum="1";
		        sortOrder = request.getParameter("sortOrder");
				String prevSortId = request.getParameter("prevSortId");
			    log.debug("sortOrder in ProductSelectorDispatchAction ::"+sortOrder);
			    log.debug("prevSortId in ProductSelectorDispatchAction ::"+prevSortId);
			    // Same sort toggle as in onGetSearchList: a repeat column flips the order, and a
			    // new column resets it to ASC with revSortOrder DESC.
			    if(!prevSortId.equals("0")){
	 	    		if(!prevSortId.equals("-1")){
	 	    			if(prevSortId.equalsIgnoreCase(sortId)){
	 	    				if(sortOrder.equalsIgnoreCase("ASC"))
	 	    					revSortOrder = "DESC";
	 	    				else
	 	    					revSortOrder = "ASC";
	 	    			}
	 					else{
	 						sortOrder = "ASC";
	 						revSortOrder = "DESC"; 
	 					}
	 				}
	 				else{
	 					revSortOrder = "DESC";
	 					log.debug("rev Sort Order DESC");
	 				}
	 	    	}
			    HttpSession			session				= request.getSession();
			    log.info("strSuperTheater : "+strSuperTheater);
			    log.info("strTheater : "+strTheater);
			    log.info("strConsolidation : "+strConsolidation);
			    log.info("strArea : "+strArea);
			    log.info("strOperation : "+strOperation);
			    log.info("strStatus : "+strStatus);
				
				
			    int buildProcID 	    =Integer.parseInt(request.getParameter("strProcId"));
				SalesRegionSelectorDTO reqDTO = new SalesRegionSelectorDTO();
				if(buildProcID==0||buildProcID==-1){
	    		    // The strStatus request parameter is passed in the node-status position of
	    		    // getProcIdForFiters.
	    		    buildProcID=SalesRegionSelectorHandler.getProcIdForFiters(reqDTO,strHeirName,strHStatus,strStatus,filterlevel,filtervalue);
	    		}
			 
		       log.info("PROC ID FILTERS::"+buildProcID);
		       if (request.getParameter("callingfrom")!= null){
				   callingFrom = request.getParameter("callingfrom");
			        log.debug("----------inside callingfrom "+callingFrom);
			   }
		  
				// Only "searchfilters" rebuilds the session list; any other callingfrom value
				// pages or sorts the list stored earlier.
				if ("searchfilters".equalsIgnoreCase(callingFrom)){	
					enhancedList = ListFactory.getList("SalesRegionView", buildProcID);
		   			session.setAttribute("enhancedList", enhancedList);
				}
		         
		        log.debug("-------enhancedList----"+enhancedList);
				// With no list in the session, getSize throws and the request fails as "Unable to
				// Get Filter List".
				EnhancedList		enhancedList1             = (EnhancedList)session.getAttribute("enhancedList");
				log.info("Size of enhancedList :"+enhancedList1.getSize());
				log.info("Size of enhancedList(after applying all filters) :"+enhancedList1.getSize());
				  if(strSelectType.equals("SINGLE")) 
			     {
					request.setAttribute("selectType", "SINGLE"); 
			     }  
			     else
			     {
			     		 request.setAttribute("selectType", "MULTIPLE"); 
			     }
				
				if (sortId != null && !sortId.equals ("-1"))
				{
					log.info("Sorting on " + sortId);
					request.setAttribute("sortId",sortId);
					if(!prevSortId.equals("0")){
						prevSortId = sortId;
					}
					enhancedList1.sort(sortId);
					log.info("Sort ID .........."+sortId);
				}
				
				else {
					log.info("sortId is null");
					request.setAttribute("sortId","-1");
				}
				
				
				// Pages of 25 rows, the same as the search results, so the same pager attributes
				// apply.
				Paginator pagList = enhancedList1.getPaginator(25);
				int numPages = pagList.pageCount();
				if (pagList != null)
				{
					Collection currentPageList = pagList.getPage(Integer.parseInt(currPageNum));
					log.info("Number of records in first page : "+currentPageList.size());
					for(Iterator iter = currentPageList.iterator(); iter.hasNext();) 
					{
						Map filteredMap  = (Map)iter.next();
						SRSDTO   regions = new SRSDTO();
						regions.setNodeName((String)filteredMap.get("salesRegion"));
						regions.setStructureNodeName((String)filteredMap.get("structureNodeName"));
						log.info("regions : "+regions);
						filteredList.add(regions);
					}
					log.info("Size of list being sent back to UI :"+filteredList.size());
				}
				
				
				if(filteredList ==null)
					log.info("No values found after filtering");
				else
					log.info("Size of the returnedlist : "+filteredList.size());
				
				// Clamped after the page was fetched, so only the page number sent back changes.
				if(Integer.parseInt(currPageNum)>numPages){
				 	currPageNum=numPages+"";
			        }
			    request.setAttribute("salesRegionResults", filteredList);
		        request.setAttribute("pageNo", currPageNum);
		        request.setAttribute("numPages", numPages+"");
		        request.setAttribute("PROCID",new Integer(buildProcID).toString());
		        // An error message is present only when the handler built a new proc id in this
		        // request.
		        if(!"".equals(reqDTO.getErrorMessage())) 
	        	{
	        		request.setAttribute("ERRORMSG",reqDTO.getErrorMessage());
	        		
	        	}
		        
		        request.setAttribute("sortOrder",sortOrder);
		        request.setAttribute("prevSortId",prevSortId);
		        
		        if(revSortOrder!=null)
				 	request.setAttribute("revSortOrder",revSortOrder);
		 }
		  catch (Exception ex)
		  {
			 log.warn("Throwing Cross Track Exception");
    		 log.error(ex);
			  throw new CrosstrackException("Unable to Get Filter List");
		   }
		  return mapping.findForward("filterResults");
	 	}
}
