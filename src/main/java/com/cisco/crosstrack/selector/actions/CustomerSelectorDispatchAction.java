/*
 * Serves a customer picker popup through Struts dispatch methods that read search, context, sort
 * and paging parameters from the request and publish results and view state as request attributes.
 * onshowPopup opens the popup: contract-context requests go to loadNonQuotePage, and other
 * within-context requests get a proc id from CustomerSelectorHandler, load a list through
 * ListFactory and keep it in the session as custEnhancedList, with FirstProcId beside it.
 * getCustomerSearchFilterList handles later searches. General and contract-context searches go to
 * performNonQuoteSearch, which builds a SelectorRequestDocument for the acceleration service. When
 * that call throws, the method falls back to the handler and list path, which reuses the session
 * list when the same sort column is requested again. Every path expects a User object in the
 * session under the key "User".
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dto.CustomerSelectorDTO;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCustParamObjType;
import com.cisco.crosstrack.selector.handlers.CustomerSelectorHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.framework.FrameworkServiceLocator;
import com.cisco.servicesales.cm.qas.crosstrack.ISelectorAccelerationService;
import com.cisco.servicesales.crosstrack.qas.data.Criteria;
import com.cisco.servicesales.crosstrack.qas.data.CriteriaList;
import com.cisco.servicesales.crosstrack.qas.data.Customer;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.xmlbeans.XmlOptions;

/**
 * Struts dispatch action for the customer selector popup and its search results.
 */

public class CustomerSelectorDispatchAction extends DispatchAction{

	private static final Logger log = Logger.getLogger(CustomerSelectorDispatchAction.class);

	/**
	 * Only onshowPopup reads this field. The other methods declare a local sortOrder that hides
	 * it, and nothing shown assigns it, so onshowPopup publishes ASC.
	 */
	private String sortOrder = "ASC";
        
    private String revSortOrder = null;
          
    HttpSession session;

	/**
	 * Method to return the customer list based on the search filter
	 * requirements.
	 */
    public ActionForward getCustomerSearchFilterList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) 
		throws ServletException,CrosstrackException, Exception {

		// Either loaded from ListFactory for the current proc id or taken from the session copy.
		// It is written back to the session near the end of each branch so the next sort or page
		// request can reuse it.
		EnhancedList customerEnhancedList = null;
		String strCCOUserId = null;        
		String strRequestedData = null;
		String strSourceSystem = null;
		String strWithinContext = null;
		String strContext = null;
		String strContextValue = null;
		String strStatus = null;
		String strSelectType = null;
		String strSearchHier = null;
		String strAuthLevel = null;
		// Collects the handler's error text. Its message decides at the end whether ERRORMSG is
		// published, and a wildcard notice may be prefixed to it.
		ErrorDTO errorDto = new ErrorDTO();
                // 0 or -1 means no search has run yet, so the handler is asked for one. A -1 that
                // comes back from the handler means no data.
                int procIdReceived = 0;
                HttpSession session;
                // These locals hide the instance fields of the same names, so the sort state
                // worked out here stays inside this call.
                String sortOrder = "ASC";
                String revSortOrder = null;

		try{
            String wildcardMessage = null;
            
			List returnedlist = new ArrayList();
			log.info("CustomerSelector::Inside getCustomerSearchFilterList");
			String strProcID = null;
			String prevSortId = null;
            
			log.debug("CustomerSelector::Inside getCustomerSearchFilterList method");
            
            // getSession() creates a session when none exists. The User object read below still
            // has to have been stored by earlier code.
            session = request.getSession();
			// The page posts back the proc id of the search that produced it. That lets later page
			// and sort requests skip the handler.
			if (request.getParameter("procId") != null) {
										
				strProcID = request.getParameter("procId"); 
							}
			// A missing procId becomes "-1". Once parsed, that value makes both branches ask the
			// handler for a new proc id.
			if (strProcID == null) {
				strProcID = "-1";			
			}
								
			
                 // All of these may be null when the parameter is absent. Only strWithinContext
                 // and strContext are checked before use.
                 strSourceSystem=request.getParameter("strSourceSystem");
                 strRequestedData=request.getParameter("strRequestedData");
                strWithinContext =request.getParameter("strWithinContext");
                strContext = request.getParameter("strContext");
					  strContextValue =request.getParameter("strContextValue");
					 strStatus =request.getParameter("strStatus");
				  strSelectType = request.getParameter("strSelectType");
				  strSearchHier = request.getParameter("strSearchHier");

                           // Holds the customer name typed by the user, possibly with % wildcards.
                           // It feeds wildCardFilter on the handler path and is read again by
                           // performNonQuoteSearch on the service path.
                           String strRequestedData1=request.getParameter("strRequestedData1");
                                                                                
			// A missing User attribute makes the next line throw. The outer catch then sends the
			// error forward.
			User user = (User)session.getAttribute("User");
			// For a proxy session the proxied id and auth level are used, so the search runs as
			// the proxied user. Otherwise the user's own uid and access level apply.
			if (user.getIsProxy())
			{
				strCCOUserId = user.getProxyUserId();
				strAuthLevel = user.getProxyAuthLevel();
			} else {
				strCCOUserId = user.getUserAttributes().getUid();
				// The access level is turned into a String by concatenation, so it can be
				// published as a request attribute.
				strAuthLevel = user.getUserAttributes().getAccessLevel()+"";
			}
			log.debug("CCO userID in getCustomerSearchFilterList"+strCCOUserId);
			log.debug("*******************strWithinContext*****==="+strWithinContext);
            
            // The service path is taken when strWithinContext is absent, when it is N in any case,
            // or when it is Y with strContext exactly CONTRACT. For example, y with CONTRACT takes
            // the service path, but y with contract does not, because the context test is
            // case-sensitive.
            try
            {
            // General searches and contract context searches go through the acceleration service
               if(strWithinContext ==null || ( strWithinContext !=null && strWithinContext.equalsIgnoreCase("N")) || (strWithinContext !=null && strWithinContext.equalsIgnoreCase("Y") && strContext !=null && strContext.equals("CONTRACT"))  )
            {
               // A successful service search returns here and ends this method. Any exception,
               // including the one performNonQuoteSearch rethrows, lands in the catch below and
               // the handler path runs instead.
               return performNonQuoteSearch(mapping, form, request, response) ;
            }
            }catch (Exception e)
            {
               // Keeps a notice for the user, because the handler path below drops % wildcards
               // from the name. The notice is prefixed to the handler's error text once a proc id
               // is fetched.
               wildcardMessage = "Wildcard search is currently unavailable.  Please refine your search without wildcards.";
               log.error( "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
               log.error( "QAS server not accessible, Switching to legacy call mode");
                log.error( "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
            }
            
			// Only a warning is logged. Execution continues with the null values.
			if (null == strCCOUserId || null == strSourceSystem) {
				log.warn("Throwing CrossTrackException...");
			}
			
			log.info(strCCOUserId + ".::::."+ strSourceSystem);

                        // Strips % characters for the handler, for example "ac%me%" becomes
                        // "acme". A null name comes back as null.
                        String customerName=wildCardFilter(strRequestedData1); 
                        log.info("Customer Name before going to BE call when LUCENE is Down ::: "+customerName);

		/**
                  * Parameter object for the handler's proc id lookup
                  */                           

                   XxcssCtCustParamObjType paramObj  = new  XxcssCtCustParamObjType();                
                   log.debug("CustomerSelector::getCustomerSearchFilterList::genjava Object created ");
                   // Builds the handler's search parameters from the request. The parameter object
                   // is used only when a new proc id has to be fetched.
                   paramObj.setWithinContext(strWithinContext);
                   paramObj.setContext(strContext);
                   paramObj.setContextValue(strContextValue);
                   paramObj.setSourceSystem(strSourceSystem);
		     // The handler path always asks for BOTH, whatever strRequestedData the page sent.
		     paramObj.setRequestedData("BOTH");
         
                   paramObj.setCustomerName(customerName);
                   
			paramObj.setSearchHier(strSearchHier);
                   log.debug("CustomerSelector::getCustomerSearchFilterList::strSourceSystem = "+paramObj.getSourceSystem());
                   log.debug("CustomerSelector::getCustomerSearchFilterList::param object is set ");                
                   // A non-numeric procId throws NumberFormatException here. The outer catch turns
                   // that into the error forward.
                   procIdReceived = Integer.parseInt(strProcID);
                   log.debug( "exception is not thrown here");
                   log.debug("CustomerSelector::getCustomerSearchFilterList::initial procId  :"+procIdReceived);
                   request.getParameter("sortId");
                   // Page 1 is the default when the page number is absent.
                   String pageNo = request.getParameter("pageNo");
                   log.debug("CustomerSelector::getCustomerSearchFilterList::Page Number from request : "+pageNo);
                    if(pageNo == null)
                    {
                         pageNo = "1";
                     }
                    log.debug("CustomerSelector::getCustomerSearchFilterList::strSelectType in CustomerSelectorDispatchAction ::"+strSelectType);
                    log.debug("CustomerSelector::getCustomerSearchFilterList::strWithinContext in CustomerSelectorDispatchAction ::"+strWithinContext);
        		// Stays 0 when no list is loaded, for example when the handler returns -1. The
        		// page then receives "0" as numPages.
        		int numPages = 0;
                  log.info("CustomerSelector::getCustomerSearchFilterList::searchStr : "+customerName);
                    log.info("CustomerSelector::getCustomerSearchFilterList::pageNo : "+pageNo);
                   

		/***Check whether it is General search or Context dependent search.Withincontext=N or Y ****/
		 if((strWithinContext!= null) && (strWithinContext.equalsIgnoreCase("N"))) {
                    // General search branch, taken when strWithinContext is N in any case.
                    log.debug("CustomerSelector::Inside getCustomerSearchFilterList::GetSearch-General");
			
				
				// The handler runs only for a new search. A proc id posted back from the results
				// page is reused as is, so paging and sorting do not repeat the search.
				if (procIdReceived == 0 || procIdReceived == -1)
                    {
		                CustomerSelectorHandler cHandler = new CustomerSelectorHandler();
                                // A general search passes no earlier proc id to the handler. The
                                // context branch passes the session's FirstProcId instead.
                                String strFirstProcId=null;
                                log.debug("CustomerSelector::getCustomerSearchFilterList::before calling handler");
    				// The handler fills errorDto as a side effect and returns the proc id that
    				// ListFactory needs to load the rows.
    				procIdReceived = cHandler.getProcIdForCustomerSearch( paramObj,errorDto,strFirstProcId,strCCOUserId);
                                     
                                    // Example: with the wildcard notice set and a handler message
                                    // M, the error text becomes the notice, then <br>, then M.
                                    if(wildcardMessage!=null)
                                     {
                                       errorDto.setErrorMessage(wildcardMessage + "<br>"+errorDto.getErrorMessage());
                                     }
                               
                                log.debug("CustomerSelector::getCustomerSearchFilterList::procId="+procIdReceived);
                                System.out.print("CustomerSelector::getCustomerSearchFilterList::again in action");
				}
                                log.info(">>>>>>ProcID for context"+procIdReceived);
                                // With no data, the list is not loaded. The empty result list, 0
                                // pages and proc id -1 are still published below.
                                if(procIdReceived == -1) {
                                   log.debug("CustomerSelector::Inside getCustomerSearchFilterList::No data found");
               		        }
			else {
				log.debug("CustomerSelector::Inside getCustomerSearchFilterList::PROCID"+procIdReceived);
			// prevSortId has to be posted. When it is missing, the equals call below throws and
			// the outer catch sends the error forward.
			String sortId= request.getParameter("sortId");
	  		prevSortId= request.getParameter("prevSortId");
             		sortOrder=request.getParameter("sortOrder");  
            		
			log.debug("sortId in CustomerSelectorDispatchAction ::"+sortId);
			log.debug("pageNo in CustomerSelectorDispatchAction ::"+pageNo);
			log.debug("sortOrder in CustomerSelectorDispatchAction ::"+sortOrder);
			log.debug("prevSortId in CustomerSelectorDispatchAction ::"+prevSortId);
						
		    	// prevSortId "0" leaves revSortOrder null, so it is not published. prevSortId "-1"
		    	// sets revSortOrder to DESC. Any other value compares columns.
		    	if(!prevSortId.equals("0")){
                 
                 if (!prevSortId.equals("-1")){

                            // The same column again gives the opposite of the posted order. For
                            // example, sortOrder ASC on customerName twice gives DESC, and any
                            // other sortOrder gives ASC. sortOrder must be present on this path.
                            if(prevSortId.equalsIgnoreCase(sortId)){
                               if (sortOrder.equalsIgnoreCase("ASC")){
                          
                            revSortOrder="DESC";
                                                                     }
                                                                
                               else{
                               revSortOrder="ASC";
                               }
                                      
                          }
                          else{
                         // A new column always restarts in ascending order.
                         sortOrder="ASC";
                         revSortOrder="DESC";
                          }
                                   
                }
                          else{
                   // Example: the first request after onshowPopup posts prevSortId -1, so
                   // revSortOrder becomes DESC.
                   revSortOrder="DESC";
                   log.debug ("rev Sort Order DESC");      
                          }
           }
           
           

			// Starts from the session copy, which survives only when the same column is re-sorted.
			// A mismatch replaces it below.
			customerEnhancedList =(EnhancedList)session.getAttribute("custEnhancedList");
			// sortId is defaulted only after the toggle step, so a missing sortId was compared
			// there as null and never matched.
			if (sortId == null){
				sortId = "-1";
			}
			// pageNo was already defaulted above, so this check does not change it.
			if (pageNo == null){
				pageNo = "1";
			}
			log.debug("Prev Sort Id======"+prevSortId);
			log.debug("Sort Id======"+sortId);
			/**
			* The list is reloaded only when no sort column is given or it changed;
			* otherwise the list kept in the session is reused.
			*/			
			
					if (( sortId.equals("-1") || !(prevSortId.equalsIgnoreCase(sortId)))) {
                        log.debug("CustomerSelector::getCustomerSearchFilterList::before getting List");
                            log.debug("CustomerSelector::getCustomerSearchFilterList::Proc Id is ::"+procIdReceived);
                            // The list is keyed by the proc id, so a reload after a column change
                            // returns the same search's rows, which are then sorted below.
                            customerEnhancedList =ListFactory.getList("custSelector",procIdReceived);
                            log.debug("CustomerSelector::getCustomerSearchFilterList::after getting List");
			
					}
                       
						// Logs the row count only. The code below still calls methods on the list
						// whether or not it is null.
						if (customerEnhancedList != null) {	
						                log.info("CustomerSelector::getCustomerSearchFilterList::Size of custEnhancedList :" + customerEnhancedList.getSize());
                                                log.debug("CustomerSelector::getCustomerSearchFilterList::Size of custEnhancedList :" + customerEnhancedList.getSize());
					}			

			// sortId cannot be null here because of the default above. "-1" means no sort column.
			if (sortId != null && !sortId.equals("-1")) {
				
                 			log.info("Sorting on " + sortId);
				request.setAttribute("sortId",sortId);
				// Records the sorted column unless prevSortId is "0". The next request then sees
				// the same column and the toggle flips the order.
				if (!prevSortId.equals("0")){
					prevSortId = sortId;
				}
				// Sorts the list by the column key. The sorted list is what gets stored back in
				// the session.
				customerEnhancedList.sort(sortId);
                log.info("Sort ID .........." + sortId);
			} else {
				log.info("sortId is null");
				request.setAttribute("sortId","-1");
			}
            log.debug("CustomerSelector::getCustomerSearchFilterList::strSelectType in CustomerSelectorDispatchAction withincontext N::"+strSelectType);
			// strSelectType must be present here, because equals is called on it. The context
			// branch compares the other way round, so a null there yields MULTIPLE.
			if(strSelectType.equals("SINGLE")){
				request.setAttribute("strSelectType","SINGLE");
			}else {
				request.setAttribute("strSelectType","MULTIPLE");
			}
            // Results are paged 25 rows at a time.
            int pageSize =  25;
            
            // pageCount is read straight away, so numPages reflects the whole list and not just
            // the requested page.
            Paginator paginator = customerEnhancedList.getPaginator(pageSize);
            numPages = paginator.pageCount();
            log.info("CustomerSelector::getCustomerSearchFilterList::Number of pages :" + numPages);
            log.info("CustomerSelector::getCustomerSearchFilterList::Page Number :" + pageNo);
            if (paginator != null) {
                // Fetches the page named by pageNo. A non-numeric pageNo throws and leads to the
                // error forward.
                Collection page = paginator.getPage(Integer.parseInt(pageNo));
				System.out.println("CustomerSelector::getCustomerSearchFilterList::Number of records in current page : " + page.size());
                Iterator it = page.iterator();
				while (it.hasNext()) {
					CustomerSelectorDTO dto = new CustomerSelectorDTO();
                     // Each row is a Map with customerName and customerNumber keys whose values
                     // are cast to String. A non-String value would throw ClassCastException.
                     Map hm = (Map)it.next();
                     dto.setCustomerNameStr((String)hm.get("customerName"));
                     dto.setCustomerIdStr((String)hm.get("customerNumber"));
                     returnedlist.add(dto);
                     log.debug("CustomerSelector::getCustomerSearchFilterList::Customer NAME : "+dto.getCustomerNameStr());
                     log.debug("CustomerSelector::getCustomerSearchFilterList::Customer Number: "+dto.getCustomerIdStr());
                     }
            	log.info("CustomerSelector::getCustomerSearchFilterList::Size of list being sent back to UI :" + returnedlist.size());
             }
				if(returnedlist == null) {
              	  log.info("CustomerSelector::getCustomerSearchFilterList::No values found after filtering");
              	  } 
				else { 
				log.info("CustomerSelector::getCustomerSearchFilterList::Size of the returnedlist : " +  returnedlist.size());
						}
				// Example: pageNo 5 with 3 pages publishes "3". The rows were already fetched for
				// the requested page, so only the published number changes.
				if(Integer.parseInt(pageNo) > numPages) {
					pageNo = ""+numPages;
				}
			
         }

         // These attributes feed the results JSP and are posted back on the next request. That is
         // how procId, prevSortId and sortOrder carry state between calls.
         request.setAttribute("customerSearchResults", returnedlist);
         request.setAttribute("strCCOUserId",strCCOUserId);
         request.setAttribute("strAuthLevel",strAuthLevel);
         request.setAttribute("sortOrder",sortOrder);
	 request.setAttribute("prevSortId",prevSortId);
         if (revSortOrder != null)
         {
           request.setAttribute("revSortOrder",revSortOrder);
          }
        // With no data the list is null. Under the servlet API, storing null removes the
        // attribute, so a stale list does not survive a search that found nothing.
        session.setAttribute("custEnhancedList",customerEnhancedList);
         request.setAttribute("pageNo",pageNo);
         request.setAttribute("numPages", ""+numPages);
         // Publishing the proc id lets the next page or sort request skip the handler, as checked
         // at the start of this branch.
         request.setAttribute("procId",new Integer(procIdReceived).toString());           

			// ERRORMSG is set only when the handler or the wildcard notice left text other than an
			// empty string.
			if(!"".equals(errorDto.getErrorMessage())) {
				request.setAttribute("ERRORMSG", errorDto.getErrorMessage());
			}
			
			log.debug("CustomerSelector::getCustomerSearchFilterList::End of get customer general search");

           // Returns here, so the general branch never reaches the shared error check after the
           // context branch.
           return mapping.findForward("customerSelectorResults");

    } // end of generalsearch

		/*Context dependent search starts here ,withincontext=Y */

	else if(null != strWithinContext && "Y".equalsIgnoreCase(strWithinContext)) {
			
                     // Context branch, taken when strWithinContext is Y in any case and the
                     // service path was not taken or failed.
                     log.debug("CustomerSelector::getCustomerSearchFilterList::Context based search begins");
                     // The proc-id rule matches the general branch: the handler runs only when no
                     // proc id was posted back.
                     if (procIdReceived == 0 || procIdReceived == -1)
               {
    		      CustomerSelectorHandler cHandler = new CustomerSelectorHandler();
			      // FirstProcId is stored by onshowPopup when the popup opens. A context search
			      // therefore relies on onshowPopup having run earlier in the same session, or it
			      // passes null.
			      String strFirstProcId=(String)session.getAttribute("FirstProcId");
				
     			log.debug("CustomerSelector::getCustomerSearchFilterList::strProcID in Dispatch Action Search function withincontext is Y :"+strFirstProcId);
			  
                      log.debug("CustomerSelector::getCustomerSearchFilterList::before calling handler");

                    // Gives the handler the popup's first proc id together with the search
                    // parameters.
                    procIdReceived = cHandler.getProcIdForCustomerSearch( paramObj,errorDto,strFirstProcId,strCCOUserId); 
                                     // Prefixes the wildcard notice, as in the general branch.
                                     if(wildcardMessage!=null)
                                     {
                                       errorDto.setErrorMessage(wildcardMessage + "<br>"+errorDto.getErrorMessage());
                                     }   			 
     			              		
        			log.debug("CustomerSelector::getCustomerSearchFilterList::procId="+procIdReceived);
                		System.out.print("CustomerSelector::getCustomerSearchFilterList::again in action");
			}
		
		
			// Proc id -1 skips loading. Empty results and 0 pages are still published below.
			if(procIdReceived == -1) {
                 	  log.debug("CustomerSelector::Inside getCustomerSearchFilterList::No data found");
                  
			}
			else {
				log.debug("CustomerSelector::Inside getCustomerSearchFilterList::PROCID"+procIdReceived);
			// prevSortId must be present, as in the general branch, because equals is called on it
			// below.
			String sortId= request.getParameter("sortId");       
	  		prevSortId= request.getParameter("prevSortId");
               		sortOrder=request.getParameter("sortOrder");  

			log.debug("CustomerSelector::getCustomerSearchFilterList::sortId in CustomerSelectorDispatchAction ::"+sortId);
			log.debug("CustomerSelector::getCustomerSearchFilterList::pageNo in CustomerSelectorDispatchAction ::"+pageNo);
			log.debug("CustomerSelector::getCustomerSearchFilterList::sortOrder in CustomerSelectorDispatchAction ::"+sortOrder);
			log.debug("CustomerSelector::getCustomerSearchFilterList::prevSortId in CustomerSelectorDispatchAction ::"+prevSortId);

			// Applies the same sort-toggle rules as the general branch. For example, prevSortId
			// customerName with sortId customerName and sortOrder DESC gives revSortOrder ASC.
			if(!prevSortId.equals("0")){

                         if (!prevSortId.equals("-1"))
                         {

                            if(prevSortId.equalsIgnoreCase(sortId)){
                               if (sortOrder.equalsIgnoreCase("ASC")){
                          
                            revSortOrder="DESC";
                                                                     }
                                                                
                               else{
                               revSortOrder="ASC";
                               }
                                      
                          }
                          else{
                         sortOrder="ASC";
                         revSortOrder="DESC";
                          }
                                   
                }
                          else{
                   revSortOrder="DESC";
                   log.debug ("rev Sort Order DESC");      
                          }
           }
           

			// Reuses the session list unless the sort column is missing or changed, then reloads
			// it by proc id.
			customerEnhancedList =(EnhancedList)session.getAttribute("custEnhancedList");
			if (sortId == null){
				sortId = "-1";
			}
			if (pageNo == null){
				pageNo = "1";
			}
			log.debug("CustomerSelector::getCustomerSearchFilterList::Prev Sort Id======"+prevSortId);
			log.debug("CustomerSelector::getCustomerSearchFilterList::Sort Id======"+sortId);
			/**
			* The list is reloaded only when no sort column is given or it changed;
			* otherwise the list kept in the session is reused.
			*/			
		
				if (( sortId.equals("-1") || !(prevSortId.equalsIgnoreCase(sortId)))) {
		
				// Reloads the rows of the current proc id. A changed column therefore re-sorts the
				// same search.
				customerEnhancedList =ListFactory.getList("custSelector",procIdReceived);
                               log.debug("CustomerSelector::getCustomerSearchFilterList::Inside List condition");
			}
									
		
			if (customerEnhancedList != null) {	
                		 log.info("CustomerSelector::getCustomerSearchFilterList::Size of custEnhancedList :" + customerEnhancedList.getSize());
                                                log.debug("CustomerSelector::getCustomerSearchFilterList::Size of custEnhancedList :" + customerEnhancedList.getSize());

			}			

			// Sorts and records the column, as in the general branch, so the next request can
			// detect a repeated column.
			if (sortId != null && !sortId.equals("-1")) {
				
                 			log.info("CustomerSelector::getCustomerSearchFilterList::Sorting on " + sortId);
				request.setAttribute("sortId",sortId);
				if (!prevSortId.equals("0")){
					prevSortId = sortId;
				}
				
				customerEnhancedList.sort(sortId);
                           log.info("CustomerSelector::getCustomerSearchFilterList::Sort ID .........." + sortId);
			} else {
				log.info("CustomerSelector::getCustomerSearchFilterList::sortId is null");
				request.setAttribute("sortId","-1");
			}
    
             log.debug("strSelectType in CustomerSelectorDispatchAction 22222222222 withincontext Y::"+strSelectType);
			// Unlike the general branch, this comparison ignores case and tolerates a null
			// strSelectType, which gives MULTIPLE.
			if("SINGLE".equalsIgnoreCase(strSelectType)) {
				request.setAttribute("strSelectType","SINGLE");
			} else {
				request.setAttribute("strSelectType","MULTIPLE");
			}
            
            // Uses the same 25-row page size as the general branch.
            int pageSize =  25;
            Paginator paginator = customerEnhancedList.getPaginator(pageSize);
            numPages = paginator.pageCount();
            log.info("CustomerSelector::getCustomerSearchFilterList::Number of pages :" + numPages);
            log.info("CustomerSelector::getCustomerSearchFilterList::Page Number :" + pageNo);
            if (paginator != null) {
               // pageNo must parse as an integer, or the outer catch sends the error forward.
               Collection page = paginator.getPage(Integer.parseInt(pageNo));
			  log.debug("CustomerSelector::getCustomerSearchFilterList::Number of records in current page : " + page.size());
                Iterator it = page.iterator();
				while (it.hasNext()) {
					CustomerSelectorDTO dto = new CustomerSelectorDTO();
                     Map hm = (Map)it.next();
                     dto.setCustomerNameStr((String)hm.get("customerName"));
                     dto.setCustomerIdStr((String)hm.get("customerNumber"));
                     log.info("CustomerSelector::getCustomerSearchFilterList::region : " + dto);
                     returnedlist.add(dto);
                     }
            	log.info("CustomerSelector::getCustomerSearchFilterList::Size of list being sent back to UI :" + returnedlist.size());
             }
				if(returnedlist == null) {
              	  log.info("CustomerSelector::getCustomerSearchFilterList::No values found after filtering");
              	  } else { 
				log.info("CustomerSelector::getCustomerSearchFilterList::Size of the returnedlist : " +  returnedlist.size());
						}
				// Clamps the published page number to the page count, as in the general branch.
				if(Integer.parseInt(pageNo) > numPages) {
					pageNo = ""+numPages;
				}
              }    //else ends
		
		
			request.setAttribute("customerSearchResults", returnedlist);
			request.setAttribute("strCCOUserId",strCCOUserId);
			request.setAttribute("strAuthLevel",strAuthLevel);
	        request.setAttribute("sortOrder",sortOrder);
	        request.setAttribute("prevSortId",prevSortId);
                if (revSortOrder != null)
                {
	           request.setAttribute("revSortOrder",revSortOrder);  
	        }
                // Stores the list, or removes the attribute when it is null, for the next sort or
                // page request.
                session.setAttribute("custEnhancedList",customerEnhancedList);
                request.setAttribute("pageNo",pageNo);
                request.setAttribute("numPages", ""+numPages);
				// Posted back so the next request reuses this proc id.
				request.setAttribute("procId",new Integer(procIdReceived).toString());		  

			// Publishes the handler or wildcard message when there is one.
			if(!"".equals(errorDto.getErrorMessage())) {
				request.setAttribute("ERRORMSG", errorDto.getErrorMessage());
			}

      } /* End of if (null != strWithinContext */ 	

	
		
   // Also reached when strWithinContext is neither N nor Y, for example X. In that case no results
   // are published, only a possible error message.
   if(!"".equals(errorDto.getErrorMessage())) {
            request.setAttribute("ERRORMSG", errorDto.getErrorMessage());
        }

   }catch (Exception e){
			// Any failure in this method, including missing parameters or a missing User, ends on
			// the error forward. The stack trace is printed.
			log.error("CustomerSelector::getCustomerSearchFilterList::Exception is thrown in this method");
			ActionForward exceptionForward = mapping.findForward("error");
			e.printStackTrace();
			return exceptionForward;
		}   // end of catch exception

		// Reached after the context branch, or when neither branch ran.
		return mapping.findForward("customerSelectorResults");
	} //end of get method


	
	/**
	 * Method to show get customer list based on
	 * requirements.
	 * 
	 */

	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) 
		throws ServletException,CrosstrackException, Exception {
    
            // Stays 0 on the N path, which runs no search and publishes "0" pages.
            int numPages = 0;
		try {
			log.info("CustomerSelector::onshowPopup::Inside onshow Popup");
			List returnedlist = new ArrayList();
			ErrorDTO errorDto = new ErrorDTO();
			// Reads the User object stored in the session by code elsewhere. Without it, the proxy
			// check below throws and the catch still returns the popup.
			HttpSession session = request.getSession();
			EnhancedList customerEnhancedList = null;
	
			User user = (User)session.getAttribute("User");
			log.debug("CustomerSelectorDispatchAction::onshowPopup::After getting User object");

                       // The popup's context parameters, echoed back to the page at the end so
                       // later search requests post them again.
                       String strSourceSystem=request.getParameter("strSourceSystem");
                       String strRequestedData=request.getParameter("strRequestedData");
                       
                       
                       String strWithinContext =request.getParameter("strWithinContext");
                       
                       String strContext = request.getParameter("strContext");
			String strContextValue =request.getParameter("strContextValue");
			String strStatus =request.getParameter("strStatus");
			String strSelectType = request.getParameter("strSelectType");
			String strSearchHier = request.getParameter("strSearchHier");

            // Only within-context Y, in any case, with context exactly CONTRACT goes to the
            // service loader. If loadNonQuotePage rethrows, the catch below logs it and the
            // handler path continues.
            try
            {
            // Contract context searches are loaded through the acceleration service
               if(strWithinContext !=null && !strWithinContext.equals("") &&  strWithinContext.equalsIgnoreCase("Y") && strContext !=null && strContext.equals("CONTRACT"))
            {
                // On success the service loader fully builds the popup and returns its forward.
                return loadNonQuotePage(mapping, form, request, response) ;
            }
            }catch (Exception e)
            {
               log.error( "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
              log.error( "QAS server not accessible, Switching to legacy call mode");
               log.error( "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
            }       

			String strCCOUserId = null;
			String strAuthLevel = null;
		/********* Proxy functionality start *********/
			log.debug("ContractSelectorDispatchAction::onshowPopup::User object is not null");
			// A proxy session uses the proxied user's id and auth level, as in the search method.
			if (user.getIsProxy())
			{
				strCCOUserId = user.getProxyUserId();
				strAuthLevel = user.getProxyAuthLevel();
			} else {
				strCCOUserId = user.getUserAttributes().getUid();
				strAuthLevel = user.getUserAttributes().getAccessLevel()+"";
			}

			
			
			// Keeps the select mode in the session alongside the request attributes set later.
			session.setAttribute("strSelectType",strSelectType);
		   log.debug("----------in onshow popup strCCOUserId is "+strCCOUserId+"strSelectType "+strSelectType );
			log.debug("----------in onshow popup authlevel is "+strAuthLevel);
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("strAuthLevel", strAuthLevel);

			log.debug("CustomerSelector::onshowPopup::Context search begins");
			log.debug("CustomerSelector::onshowPopup::withincontext= "+strWithinContext);
			log.debug("CustomerSelector::onshowPopup::context "+strContext);
			log.debug("CustomerSelector::onshowPopup::Contextvalue "+strContextValue);
			log.debug("CustomerSelector::onshowPopup::searchHier "+strSearchHier);
			log.debug("CustomerSelector::onshowPopup::status "+strStatus);
			log.debug("CustomerSelector::onshowPopup::requestedData "+strRequestedData);
			log.debug("CustomerSelector::onshowPopup::source system "+strSourceSystem);

                       // Only a warning is logged. The popup continues with the null values.
                       if (null == strCCOUserId || null == strSourceSystem ){
			    log.warn("Throwing CrossTrackException...");
			 }			 
			 
			log.info(strCCOUserId + ".::::..:::."+ strSourceSystem);
  			
        /********* Proxy functionality ends *********/

		XxcssCtCustParamObjType paramObj  = new  XxcssCtCustParamObjType();		
		// Builds the handler parameters for the initial context listing.
		paramObj.setWithinContext(strWithinContext);
		paramObj.setContext(strContext);
		paramObj.setContextValue(strContextValue);
		paramObj.setSourceSystem(strSourceSystem);
		paramObj.setSearchHier(strSearchHier); 
		// Unlike the search method, which forces BOTH, the popup passes strRequestedData as
		// received.
		paramObj.setRequestedData(strRequestedData);
		// No customer name is given, so the handler is asked for the whole context without a name
		// filter.
		paramObj.setCustomerName(null); 		
		

        int receivedProcId = 0;
        String sortId = null;
         
        // Context popup: runs the initial search at once so the popup opens with results.
        if(strWithinContext  != null && strWithinContext.equalsIgnoreCase("Y")){
                    log.debug("CustomerSelector::onshowPopup::Context search begins");
                    log.debug("CustomerSelector::onshowPopup::withincontext= "+strWithinContext);
                    log.debug("CustomerSelector::onshowPopup::context "+strContext);
                    log.debug("CustomerSelector::onshowPopup::Contextvalue "+strContextValue);
                    log.debug("CustomerSelector::onshowPopup:: searchHier "+strSearchHier);
                    log.debug("CustomerSelector::onshowPopup::status "+strStatus);
                    log.debug("CustomerSelector::onshowPopup::requestedData "+strRequestedData);
                    System.out.println("CustomerSelector::onshowPopup::source system "+strSourceSystem);
                    
                    // A null first proc id starts a new search. Its result is stored below as
                    // FirstProcId and later handed to the handler by getCustomerSearchFilterList.
                    String firstProcId = null;
                    sortId= request.getParameter("sortId");
                    String pageNo = request.getParameter("pageNo");
                    if(pageNo == null)
                    {
                            pageNo= "1";
                            }
                    log.info("CustomerSelector::onshowPopup::searchStr : ");
                    log.info("CustomerSelector::onshowPopup::pageNo : "+ pageNo);
                    log.info("CustomerSelector::onshowPopup::Its a a context based search");
			CustomerSelectorHandler cHandler = new CustomerSelectorHandler();
                      
                      // The handler fills errorDto and returns the proc id, or -1 when there is no
                      // data.
                      receivedProcId = cHandler.getProcIdForCustomerSearch( paramObj,errorDto,firstProcId,strCCOUserId); 

           			// Integer.toString always yields text, so this value is never null, -1
           			// included.
           			String strReceivedProcId=new Integer(receivedProcId).toString();
           			log.debug("CustomerSelector::onshowPopup::Control is in Action after Handler & firstProcId="+receivedProcId);

				log.info("CustomerSelector::onshowPopup::FirstProcID for context"+receivedProcId);
			         // With no results nothing is loaded, and the page still gets an empty list
			         // and 0 pages.
			         if (receivedProcId == -1) {
						log.debug("CustomerSelector::onshowPopup::No results");
					}
				else {
              
                    // Stores the freshly loaded list in the session before sorting.
                    // getCustomerSearchFilterList can then reuse it for a repeated sort column.
                    customerEnhancedList =ListFactory.getList("custSelector",receivedProcId);                       
                    session.setAttribute("custEnhancedList",customerEnhancedList);
              
					log.debug("CustomerSelector::onshowPopup::enhancedList "+customerEnhancedList);
                    log.info("CustomerSelector::onshowPopup::Size of enhancedList :" + customerEnhancedList.getSize());
					// Sorts only when a sortId parameter was sent. Otherwise it publishes -1, the
					// marker getCustomerSearchFilterList also treats as no sort column.
					if (sortId != null) {
						log.info("CustomerSelector::onshowPopup::Sorting on " + sortId);
						request.setAttribute("sortId",sortId);
						customerEnhancedList.sort(sortId);
					} else {
						log.info("CustomerSelector::onshowPopup::sortId is null");
						request.setAttribute("sortId","-1");
					}
                    // Uses the same 25-row page size as the search method.
                    int displaySize = 25;
                   
                    // The page count covers all loaded rows and is published as numPages.
                    Paginator paginator = customerEnhancedList.getPaginator(displaySize);
                    numPages = paginator.pageCount();
                    log.info("CustomerSelector::onshowPopup::Number of pages :" + numPages);
                    log.info("CustomerSelector::onshowPopup::Page Number :" + pageNo);
                    
                    if (paginator != null) {
                        // pageNo must parse as an integer, or the catch below logs the failure and
                        // the popup still opens.
                        Collection page = paginator.getPage(Integer.parseInt(pageNo));
                        System.out.println("CustomerSelector::onshowPopup::Number of records in current page : " + page.size());
                        Iterator it = page.iterator();
                        while (it.hasNext()) {
                            CustomerSelectorDTO dto = new CustomerSelectorDTO();
                            Map hm = (Map)it.next();
                            dto.setCustomerNameStr((String)hm.get("customerName"));
                            dto.setCustomerIdStr((String)hm.get("customerNumber"));
                            log.info("CustomerSelector::onshowPopup::region : " + dto);
                            returnedlist.add(dto);
                        }
                        log.info("CustomerSelector::onshowPopup::Size of list being sent back to UI :" + returnedlist.size());
                    }
                 
				}
				if(returnedlist == null) {
							log.info("CustomerSelector::onshowPopup::No values found after filtering");
						} else {
							log.info("CustomerSelector::onshowPopup::Size of the returnedlist : " +  returnedlist.size());
						}
				// Example: pageNo 4 with 2 pages publishes "2". When no list was loaded, numPages
				// is 0, so any pageNo above 0 becomes "0".
				if(Integer.parseInt(pageNo) > numPages) {
					pageNo = ""+numPages;
				}
					
				// strSelectType must be present here. A null makes this call throw, and the catch
				// below leaves the popup with only the attributes set before this point.
				if(strSelectType.equalsIgnoreCase("SINGLE")){
					request.setAttribute("strSelectType","SINGLE");

				}else {
					request.setAttribute("strSelectType","MULTIPLE");
				}
         request.setAttribute("customerSearchResults", returnedlist);
         request.setAttribute("pageNo",pageNo);
         request.setAttribute("numPages", ""+numPages);
			// Because strReceivedProcId is never null, FirstProcId and procId always take the
			// handler's value here.
			if (strReceivedProcId != null)
			{
				session.setAttribute("FirstProcId",strReceivedProcId); 
				request.setAttribute("procId",strReceivedProcId);
			}
			else
			{
				session.setAttribute("FirstProcId", new Integer(-1).toString()); 
				request.setAttribute("procId", new Integer(-1).toString());
			}
			
		  log.debug("CustomerSelector::onshowPopup::procId in showpopoup method of wc =Y ::"+request.getAttribute("procId"));
          // Publishes the instance field, which holds ASC.
          request.setAttribute("sortOrder",sortOrder);
            // A prevSortId of -1 drives the next search's toggle. For example, sortId customerName
            // then gives revSortOrder DESC, forces a reload, and records customerName as the
            // previous column.
            request.setAttribute("prevSortId","-1");
          if(!"".equals(errorDto.getErrorMessage())) {
                      request.setAttribute("ERRORMSG", errorDto.getErrorMessage());
                       }
                    
        }
        // General popup: runs no search and only echoes the parameters so the page can post them
        // with the user's first search.
        if(null != strWithinContext  && strWithinContext.equalsIgnoreCase("N")){

            request.setAttribute("strSourceSystem",strSourceSystem);
			request.setAttribute("strRequestedData",strRequestedData);
			request.setAttribute("strWithinContext",strWithinContext);
			request.setAttribute("strContext",strContext);
			request.setAttribute("strContextValue",strContextValue);
			request.setAttribute("strStatus",strStatus);
			request.setAttribute("strSelectType",strSelectType);
			request.setAttribute("strSearchHier",strSearchHier);
			// Preselects customerName as the sort column for the first general search.
			request.setAttribute("sortId","customerName");			
			log.debug("CustomerSelector::onshowPopup::numPages if within Context is NO" + numPages);
			request.setAttribute("sortOrder",sortOrder);
			request.setAttribute("prevSortId","-1");
			request.setAttribute("numPages", ""+numPages);
			// Page "0" and 0 pages mark that no results exist yet.
			request.setAttribute("pageNo","0");
        }
        // Published for both branches so the popup page always posts its context back.
        request.setAttribute("strSourceSystem",strSourceSystem);
        request.setAttribute("strWithinContext",strWithinContext);
        log.debug("CustomerSelector::onshowPopup::strWithinContext in Action Before setting to request :"+strWithinContext);
        request.setAttribute("strContext",strContext);
        request.setAttribute("strContextValue",strContextValue);
        request.setAttribute("strSearchHier",strSearchHier);
        request.setAttribute("strStatus",strStatus);
	} catch (Exception e) {
		log.error("CustomerSelector::onshowPopup::Exception is thrown in onshow popup method" + e.toString());
		e.printStackTrace();
	}

    // Flags the response as the popup-opening view. The service loader sets the same flag.
    request.setAttribute("onShowpopUp","Y");
    return mapping.findForward("popup");
	
	}

    /******** Searches customers through the selector acceleration service ****/
   public ActionForward performNonQuoteSearch (ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response)
      throws Exception {
        // Local error holder, initialised to an empty string.
        ErrorDTO errorDto = new ErrorDTO();
       errorDto.setErrorMessage("");
			String strSourceSystem = null;
			String strWithinContext = null;
			String strContext = null;
			String strContextValue = null;
			String strStatus = null;
			String strSelectType = null;
                  ISelectorAccelerationService selectorAccelerationService = null;
			SelectorRequestDocument selectorbean = null;
			SelectorRequestType obj = null;
			SelectorRequestResponseDocument bean = null;
			CriteriaList cList = null;
			Collection searchResults = null;
          String strCCOUserId = null;
log.info("Inside customer selector  performNonQuoteSearch in Customer selector");
	
		try {
                  // Reads the same User object from the session as the other methods.
                  HttpSession session = request.getSession();

            searchResults = new ArrayList();
            strWithinContext = request.getParameter("strWithinContext");
            strContext = request.getParameter("strContext");
            strContextValue = request.getParameter("strContextValue");
            strSelectType = request.getParameter("strSelectType");	  
                        // The request value is replaced below by the session user's id or the
                        // proxied id, so the service always gets the id from the User object.
                        strCCOUserId = request.getParameter("strCCOUserId");
                        strSourceSystem = request.getParameter("strSourceSystem");
                        strStatus = request.getParameter("strStatus");
			String sortId= request.getParameter("sortId");
			String pageNo = request.getParameter("pageNo");
			String userType = request.getParameter("userType");
			String sortOrder=request.getParameter("sortOrder");
			String revSortOrder=request.getParameter("revSortOrder");
			String prevSortId= request.getParameter("prevSortId");
			log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::strWithincontext "+strWithinContext);
			log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::strStatus "+strStatus);
                        /*****proxy funtionality starts*******/
                      String authLevel;

                 		// Translates ACTIVE to A for the service. Any other status is sent
                 		// unchanged.
                 		if(strStatus!=null && strStatus.equals("ACTIVE"))
                		{
				         	strStatus="A";
					}
  
                        // Without a sortId the service sorts by customerName.
                        if(sortId == null)
                         {
                         sortId="customerName";   //By default it will start sorting on customer name
                          }
                     

                    // Uses the proxied user when proxy mode is on, as in the other methods. The
                    // auth levels here are only logged.
                    User user = (User)session.getAttribute("User");
                    if (user.getIsProxy())
		        {
			      strCCOUserId = user.getProxyUserId();
				String proxyAuthLevel = user.getProxyAuthLevel();
                        		if(log.isDebugEnabled())
                    		{
                            		log.debug("performNonQuoteSearch::Proxy user:: "+strCCOUserId);
                    		}
                    		if(log.isDebugEnabled())
                    		{
                            		log.debug("performNonQuoteSearch::Proxy user auth level:: "+proxyAuthLevel);
                    		}
                      } 
                      else {
			strCCOUserId = user.getUserAttributes().getUid();
                       // Only logged, never sent in the service request.
                       authLevel = user.getUserAttributes().getAccessLevel()+"";
                       if(log.isDebugEnabled())
                    	{
                            		log.debug("performNonQuoteSearch::strCCOUserId:: "+strCCOUserId);
	                    }
       		              if(log.isDebugEnabled())
      		              {
                            		log.debug("performNonQuoteSearch::authlevel:: "+authLevel);
                    		}

			 	}    

                         /*****proxy funtionality end*********/

                  if(pageNo == null)
                  {
                     pageNo = "1";
               }

			// On the first page a repeated sort column keeps the requested order; other pages flip it
			if (pageNo != null && pageNo.trim().equals("1")) {
				if (sortId.equalsIgnoreCase(prevSortId)) {
					if (sortOrder.equals("DESC")) {
						sortOrder = "DESC";
						revSortOrder = "ASC";
					} else if (sortOrder.equals("ASC")) {
						sortOrder = "ASC";
						revSortOrder = "DESC";
					}
				} else {
					sortOrder = "ASC";
					revSortOrder = "DESC";
				}
			} else {
				// Beyond page 1 the order sent to the service is the opposite of the posted one.
				// For example, page 3 with sortOrder DESC sends ASC and publishes revSortOrder
				// DESC, and a missing sortOrder sends ASC.
				revSortOrder = sortOrder;
				if (sortOrder != null && sortOrder.equals("ASC")) {
					sortOrder = "DESC";
				} else {
					sortOrder = "ASC";
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("~~~~~~~~ revSortOrder = " + revSortOrder);
			}
			// Published as prevSortId so the next request can tell whether the same column was
			// clicked again.
			String prevSortColumn = sortId;
			log.debug("CustomerSelector::getCustomerSearchFilterList::strSelectType in CustomerSelectorDispatchAction ::"+strSelectType);
			log.debug("CustomerSelector::getCustomerSearchFilterList::strWithinContext in CustomerSelectorDispatchAction ::"+strWithinContext);

			// Looks up the search client by service name through the framework locator.
			selectorAccelerationService = (ISelectorAccelerationService) FrameworkServiceLocator.getInstance()
					.getService("CustomerSelectorAccelerationServiceClient");
             // Creates an empty XMLBeans request document that the steps below fill.
             selectorbean = SelectorRequestDocument.Factory.newInstance(new XmlOptions());

			
			  //set the inputs
			 obj = selectorbean.addNewSelectorRequest();
             obj.setPageNumber(pageNo);
			 obj.setSortColumn(sortId);
			 obj.setSortOrder(sortOrder);
			 obj.setUserId(strCCOUserId);
			 log.debug("Customer Selector::userType: "+userType);
			 // userType is sent only when it is non-null and non-empty, as StringUtils.isNotEmpty
			 // tests.
			 if(StringUtils.isNotEmpty(userType)) {
				 obj.setUserType(userType);
			 }
			 obj.setWithinContext(strWithinContext);
			 obj.setContext(strContext);
			 obj.setContextValue(strContextValue);
			 obj.setStatus(strStatus);
			 obj.setSourceSystem(strSourceSystem);
			//Adding criteria's						
			cList = obj.addNewCriteriaList();
                     log.debug("performNonQuoteSearch::pageNo: "+pageNo);
                     log.debug("performNonQuoteSearch::strWithincontext:: "+strWithinContext);
                     log.debug("performNonQuoteSearch::strContext:: "+strContext);
                     log.debug("performNonQuoteSearch::strContextValue:: "+strContextValue);

                     log.debug("performNonQuoteSearch::strCCOUserId:: "+strCCOUserId);
                     log.debug("performNonQuoteSearch::strSourceSystem:: "+strSourceSystem);
                     log.debug("performNonQuoteSearch::strSelectType:: "+strSelectType);

					  // Only a warning is logged. The request is still sent with the null values.
					  if(
                            null == strCCOUserId  ||
                            null == strSourceSystem ||
                            null == strWithinContext ||
                            null == strContext ||
                            null == strContextValue)
                          {
                           
                          log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
			         }
                      
					 
   					  String searchHier = request.getParameter("strSearchHier");	  
                         
					  String customerName = request.getParameter("strRequestedData1");
                         
                // The search service uses * as its wildcard
                if(customerName!=null && customerName.indexOf("%")!=-1)
{
// Example: "acme%" becomes "acme*" before it is sent.
customerName =customerName.replaceAll("%", "*");
}
                      log.info("Customer Name before going to LUCENE call ::: "+customerName);
                     // A null or empty name adds no criterion, so the service searches the whole
                     // context.
                     if ( !"".equals(customerName) && null!=customerName) {
							{
                                    Criteria criteria = cList.addNewCriteria();
                                    criteria.setCriteriaType("customerName");
                                    criteria.setCriteriaValue(customerName);
                       }                 
                    }
              
      /* Customer details call to the acceleration service */
	   selectorbean.setSelectorRequest(obj);
	
      // Start time for the elapsed-time log after the call.
      Date startTime  = new Date();

      if(log.isDebugEnabled())
      {
         log.debug("Request being sent : \n"+selectorbean.toString());
      }
                 
   // A failure here is rethrown below, so getCustomerSearchFilterList can fall back to the handler
   // path.
   bean = selectorAccelerationService.customerSearch(selectorbean);
   log.info("-----------------------------------------------------------------------------------");
                   // The service's page count, as text, becomes numPages for the page.
                   String customerPageCount = bean.getSelectorRequestResponse().getCustomerPageCount();

// Rows are read only when the page count is present and not "0". Otherwise the customer list is
// not touched and the results stay empty.
if(bean.getSelectorRequestResponse().getCustomerPageCount()!=null && 
                         !bean.getSelectorRequestResponse().getCustomerPageCount().equals("0"))  
                 
                  {
                  // Each service customer becomes a CustomerSelectorDTO holding the number and
                  // name the results page shows.
                  Customer[] customerArray = bean.getSelectorRequestResponse().getCustomerList().getCustomerArray();
		  for(int index=0; index < customerArray.length; index++) {
				Customer customer = customerArray[index];
				CustomerSelectorDTO dto = new CustomerSelectorDTO();
                                // The customer number is converted with String.valueOf to fill the
                                // DTO's string id.
                                dto.setCustomerIdStr(String.valueOf(customer.getCustomerNumber()));
                                dto.setCustomerNameStr(customer.getCustomerName());
				if (log.isDebugEnabled()) {
				log.debug("CustomerSelector::onshowPopup::region : " + dto);
                                }
				searchResults.add(dto); 
		  }	
                  }
                           
// An error element in the response is shown as ERRORMSG, even when rows were also returned.
if(bean.getSelectorRequestResponse().getError() != null) {
                      request.setAttribute("ERRORMSG", bean.getSelectorRequestResponse().getError().getErrorMessage());                                           
                         }
                  Date endTime  = new Date();
	    // Logs the elapsed milliseconds for the service call and row conversion.
	    log.info("Total time taken to complete the query : "+(endTime.getTime()-startTime.getTime()));
	    log.info("-----------------------------------------------------------------------------------");

			//populate the customerSearchResults

            request.setAttribute("strCCOUserId",strCCOUserId);
            // Echoes the request context so the results page can post it back on the next search.
            request.setAttribute("strSourceSystem",strSourceSystem);
		    request.setAttribute("strSelectType",strSelectType);
                        request.setAttribute("strWithinContext",strWithinContext);
                  request.setAttribute("strContext",strContext);
                        request.setAttribute("strContextValue",strContextValue);
                  request.setAttribute("strStatus",strStatus);
                  request.setAttribute("pageNo",pageNo);
                  request.setAttribute("sortId",sortId);
                  request.setAttribute("customerSearchResults", searchResults);
				  request.setAttribute("pageNo",pageNo);
				// Passes on the service's page count text, which may be null.
				request.setAttribute("numPages",customerPageCount);
                             
                 // Publishes the sort state computed above for the next toggle.
                 request.setAttribute("revSortOrder",revSortOrder);
        request.setAttribute("sortOrder",sortOrder);
		 // The column just sorted becomes the next request's prevSortId.
		 request.setAttribute("prevSortId",prevSortColumn);
                 
                 // strSelectType must be present, or this throws and the exception is rethrown.
                 // The attribute is named selectType here, while the handler path uses
                 // strSelectType.
                 if( strSelectType.equals("SINGLE"))
	            request.setAttribute("selectType","SINGLE");
                else
                request.setAttribute("selectType","MULTIPLE");
			} catch (Exception e) {
				// Rethrows after logging, so the caller's catch decides the fallback.
				log.error(e.getMessage());
				throw e;
			}
			// The service results use the same results forward as the handler path.
			return mapping.findForward("customerSelectorResults");
			
		}  //end of search method
        

/******** Loads the popup page for a context based search through the acceleration service ****/
public ActionForward loadNonQuotePage( ActionMapping mapping,
      ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response)
      throws Exception {
        // Loads the popup's first page for a context search through the acceleration service,
        // instead of the handler.
        log.info("CustomerSelector::onshowPopup::Inside onshow Popup");
			String strSourceSystem = null;
			String strRequestedData = null;
			String strWithinContext = null;
			String strContext = null;
			String strContextValue = null;
			String strStatus = null;
			String strSelectType = null;
			String searchHier = null;

			String strCCOUserId = null;
			String sortId= null;
			String pageNo = null;
			String numPages = null;
        HttpSession session = request.getSession();
        // A missing User makes the proxy check throw outside the try. onshowPopup's catch then
        // handles it.
        User user = (User)session.getAttribute("User");

	// Only the user id is used from here, either the proxied one or the user's own uid.
	if (user.getIsProxy())
      {
          strCCOUserId = user.getProxyUserId();
          String proxyAuthLevel = user.getProxyAuthLevel();
      } else { 
        strCCOUserId = user.getUserAttributes().getUid();
        String authLevel = user.getUserAttributes().getAccessLevel()+"";
	   }
        


        // Reads the popup parameters, including the sort state posted by the page.
        try {
			strSourceSystem = request.getParameter("strSourceSystem");
			strRequestedData = request.getParameter("strRequestedData");
                        strWithinContext = request.getParameter("strWithinContext");
			strContext = request.getParameter("strContext");
			strContextValue = request.getParameter("strContextValue");
			strStatus = request.getParameter("strStatus");
			strSelectType = request.getParameter("strSelectType");
			searchHier = request.getParameter("strSearchHier");
            sortId= request.getParameter("sortId");
            pageNo = request.getParameter("pageNo");
			String userType = request.getParameter("userType");
            String sortOrder=request.getParameter("sortOrder");
            String revSortOrder=request.getParameter("revSortOrder");
            String prevSortId = request.getParameter("prevSortId");
            Collection searchResults = new ArrayList();
			// Translates ACTIVE to A for the service, as in performNonQuoteSearch.
			if(strStatus!=null && strStatus.equals("ACTIVE"))
			{
				strStatus="A";
			}

                         if(pageNo == null)
                  {
                     pageNo = "1";
               }
              
			  if(sortId == null)
               {
                sortId="customerName";   //By default it will start sorting on customer name
               }

			// Maps the no-column marker to a real column. For example, sortId "-1" sends
			// customerName, while sortId itself stays "-1" for the comparison below.
			String sortColumn = sortId;
			if (sortColumn.equals("customerName")) {
				sortColumn = "customerName";
			} else if (sortColumn.equals("-1")) {
				sortColumn = "customerName";
			}
			// Only a repeated column fixes the pair of orders. Otherwise sortOrder and
			// revSortOrder are sent and published as posted, possibly null.
			if (sortId.equalsIgnoreCase(prevSortId)) {
				if (sortOrder.equals("ASC")) {
					sortOrder = "ASC";
					revSortOrder = "DESC";
				} else if (sortOrder.equals("DESC")) {
					sortOrder = "DESC";
					revSortOrder = "ASC";
				}
			}
			// The sent column is published as prevSortId for the next toggle.
			String prevSortColumn = sortColumn;
			log.debug("CustomerSelector::getCustomerSearchFilterList::strSelectType in CustomerSelectorDispatchAction ::"+strSelectType);
			log.debug("CustomerSelector::getCustomerSearchFilterList::strWithinContext in CustomerSelectorDispatchAction ::"+strWithinContext);

			// onshowPopup calls this only for Y with CONTRACT, so this check passes from there.
			// When it fails, no call is made and empty results with a null page count are
			// published.
			if (strWithinContext != null && !strWithinContext.equals("") && strWithinContext.equalsIgnoreCase("Y")
					&& strContext != null && !strContext.equals("")) {
				// Locates the same named search client as performNonQuoteSearch.
				ISelectorAccelerationService selectorAccelerationService = (ISelectorAccelerationService) FrameworkServiceLocator
						.getInstance().getService("CustomerSelectorAccelerationServiceClient");
				SelectorRequestDocument selectorbean = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
				SelectorRequestType obj = selectorbean.addNewSelectorRequest();
				obj.setPageNumber(pageNo);
				obj.setSortColumn(sortColumn);
				obj.setSortOrder(sortOrder);
				obj.setUserId(strCCOUserId);
				log.debug("Customer Selector::userType: "+userType);
				if(StringUtils.isNotEmpty(userType)) {
					obj.setUserType(userType);
				}
				obj.setWithinContext(strWithinContext);
				obj.setContext(strContext);
				obj.setContextValue(strContextValue);
				obj.setStatus(strStatus);
				obj.setSourceSystem(strSourceSystem);
				CriteriaList cList = obj.addNewCriteriaList();
				log.debug("performNonQuoteSearch::pageNo: "+pageNo);
				log.debug("performNonQuoteSearch::strWithincontext:: "+strWithinContext);
				log.debug("performNonQuoteSearch::strContext:: "+strContext);
				log.debug("performNonQuoteSearch::strContextValue:: "+strContextValue);
				log.debug("performNonQuoteSearch::strCCOUserId:: "+strCCOUserId);
				log.debug("performNonQuoteSearch::strSourceSystem:: "+strSourceSystem);
				log.debug("performNonQuoteSearch::strSelectType:: "+strSelectType);
				if (null == strCCOUserId || null == strSourceSystem || null == strWithinContext || null == strContext
						|| null == strContextValue) {
					log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
				}
				// Unlike performNonQuoteSearch, the name is sent without turning % into *.
				String customerName = request.getParameter("strRequestedData1");
				if (!"".equals(customerName) && null != customerName) {
					Criteria criteria = cList.addNewCriteria();
					criteria.setCriteriaType("customerName");
					criteria.setCriteriaValue(customerName);
				}
				// Attaches the request element before the service call.
				selectorbean.setSelectorRequest(obj);
				Date startTime = new Date();
				if (log.isDebugEnabled()) {
					log.debug("Request being sent : \n"+selectorbean.toString());
				}
				// Exceptions here reach the catch below, which rethrows them to onshowPopup's
				// fallback.
				SelectorRequestResponseDocument bean = selectorAccelerationService.customerSearch(selectorbean);
				log.info("-----------------------------------------------------------------------------------");
				// The page count text becomes numPages. It stays null when the check above failed.
				numPages = bean.getSelectorRequestResponse().getCustomerPageCount();
				// Rows are read only when the page count is present and not "0".
				if (bean.getSelectorRequestResponse().getCustomerPageCount() != null
						&& !bean.getSelectorRequestResponse().getCustomerPageCount().equals("0")) {
					Customer[] customerArray = bean.getSelectorRequestResponse().getCustomerList().getCustomerArray();
					for(int index=0; index < customerArray.length; index++) {
						Customer customer = customerArray[index];
						CustomerSelectorDTO dto = new CustomerSelectorDTO();
						dto.setCustomerIdStr(String.valueOf(customer.getCustomerNumber()));
						dto.setCustomerNameStr(customer.getCustomerName());
					    if (log.isDebugEnabled()) {
						log.debug("CustomerSelector::onshowPopup::region : " + dto);
						}
						searchResults.add(dto); 
	
					}	
				}
				// A service error message is shown as ERRORMSG.
				if (bean.getSelectorRequestResponse().getError() != null) {
					request.setAttribute("ERRORMSG", bean.getSelectorRequestResponse().getError().getErrorMessage());
				}
				Date endTime = new Date();
				log.info("Total time taken to complete the query : "+(endTime.getTime()-startTime.getTime()));
				log.info("-----------------------------------------------------------------------------------");
			}
						// Published whether or not the service was called, so the popup always
						// receives its context.
						request.setAttribute("strCCOUserId",strCCOUserId);
          request.setAttribute("strSourceSystem",strSourceSystem);
		  request.setAttribute("strSelectType",strSelectType);
		  request.setAttribute("strWithinContext",strWithinContext);
          request.setAttribute("strContext",strContext);
		  request.setAttribute("strContextValue",strContextValue);
		  request.setAttribute("strStatus",strStatus);
		  request.setAttribute("pageNo",pageNo);
          // Publishes the mapped column, so "-1" reaches the page as customerName.
          request.setAttribute("sortId",sortColumn);
						request.setAttribute("customerSearchResults", searchResults);
						request.setAttribute("pageNo",pageNo);
						// May be null when no service call was made.
						request.setAttribute("numPages", numPages);
						request.setAttribute("revSortOrder",revSortOrder);
						request.setAttribute("sortOrder",sortOrder);
						request.setAttribute("prevSortId",prevSortColumn);
							// strSelectType must be present, or the exception is rethrown to
							// onshowPopup.
							if( strSelectType.equals("SINGLE"))
								request.setAttribute("selectType","SINGLE");
							else
								request.setAttribute("selectType","MULTIPLE");
				
                    
         } catch (Exception e) {
			// Rethrows so onshowPopup can log the failure and continue with its handler path.
			log.error(e.getMessage());
			throw e;
					}
				
				// Marks the response as the popup-opening view, as onshowPopup does.
				request.setAttribute("onShowpopUp","Y");
				return mapping.findForward("popup");
		}

/** Removes the % wildcards from the search string. */
public String wildCardFilter(String searchString)
{
  // Null input makes indexOf throw. The empty catch below swallows it, and null is returned.
  String ReceivedsearchString=null;
  try
  {
      // Removes every %, for example "%acme%" becomes "acme". Unlike performNonQuoteSearch, which
      // turns % into *, this drops them.
      if (searchString.indexOf("%")!=-1)
      {
        ReceivedsearchString=searchString.replaceAll("%","");
      }
      else
      {
       // Text without % is returned unchanged.
       ReceivedsearchString=searchString;
      }
  }
  catch(Exception e )
  {
  }
  // Returns the filtered text, or null when the input was null.
  return ReceivedsearchString;
}   
  
}   //end of class
