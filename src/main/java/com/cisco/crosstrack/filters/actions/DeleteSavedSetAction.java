/*
 * Struts dispatch action that builds the data for the advanced-search and delete-saved-set pages:
 * the functions for a context and the saved search set names under each. loadFunctions reads the
 * remote user and picks a default search type from the help context. It then opens an Oracle
 * application session through FilterHandler, fetches the functions, queries the saved sets once
 * per function and places the results in request attributes. Failures are not thrown out; apart
 * from help-context parsing they set the CTERREXMSG attribute, and a forward is still chosen
 * afterwards.
 */
package com.cisco.crosstrack.filters.actions;

import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.filters.FilterHandler;
import com.cisco.crosstrack.filters.dao.PortletDTO;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtSavesetObjType;
import com.cisco.crosstrack.user.User;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class DeleteSavedSetAction extends DispatchAction {

	
private static final Logger log = Logger.getLogger(DeleteSavedSetAction.class);
	

	String errorMsg = null;
	
	public DeleteSavedSetAction() {
        super();
        
    }
	
	/**
	 * Reads the request parameters XtrackHelpContext, context, sourcesystem and page; the session
	 * needs a User under the key User, or the search type stays at its Contracts default.
	 */
	public ActionForward loadFunctions(ActionMapping mapping, ActionForm form,
            HttpServletRequest  request,
            HttpServletResponse response) {
        ActionForward retVal = null;
 
        try {
        
        	CrosstrackUtil.uprint("Inside DeleteSavedSetAction class");
        	
        	 String contextRoot = request.getContextPath();
        	String ccouserid = "";
        	// Without a remote user, the IllegalStateException jumps to the outer catch, so only
        	// CTERREXMSG is set and the normal forward is still picked below.
        	if (request.getRemoteUser() != null) {
            	ccouserid = request.getRemoteUser();
            } else {
            	throw new IllegalStateException("No authenticated user on request");
            }
        	// These defaults stay in place when the help context names no known application or
        	// when its parsing fails.
        	String searchFor = "Contracts";
            String context = "ADV_SEARCH_PAGE";
			// Set the search for default value
            try{            	
            	              	
            	User aUser = (User) request.getSession().getAttribute("User");
            	int authLevel = aUser.getUserAttributes().getAccessLevel();
            	CrosstrackUtil.uprint("authLevel : "+authLevel);

            	String helpContext="";
                if (request.getParameter("XtrackHelpContext") != null) {
                	helpContext = request.getParameter("XtrackHelpContext");
                } else {
                	helpContext = "HELP_GEN_DASHBRD";
                }
                
                int lenOfHelpContext = helpContext.length();
                if(lenOfHelpContext != 0)
	                {
	                	
	                	CrosstrackUtil.uprint("helpContext : "+helpContext);
	                	// The application code is the text between the first and second
	                	// underscores: for the default HELP_GEN_DASHBRD, index is 4, temp is
	                	// GEN_DASHBRD and callingApplication is GEN, which matches no branch, so
	                	// searchFor stays Contracts.
	                	int index = helpContext.indexOf("_");
	                	CrosstrackUtil.uprint("index : "+index);
	                	String temp = helpContext.substring(index+1, lenOfHelpContext);
	                	CrosstrackUtil.uprint("temp : "+temp);
	                	// If temp holds no underscore, indexOf gives -1, substring throws and the
	                	// catch below swallows it, keeping the default.
	                	String callingApplication = temp.substring(0,temp.indexOf("_"));
	                	CrosstrackUtil.uprint("callingApplication : "+callingApplication);
	                	// Only OPP with access level 4 gives Opportunities; OPP at any other level
	                	// and CON give Contracts, and EST gives Quotes.
	                	if("OPP".equals(callingApplication) && authLevel == 4){
	                		searchFor = "Opportunities";
	                	} else if("OPP".equals(callingApplication)){
	                		searchFor = "Contracts";
	                	} else if("CON".equals(callingApplication)){
	                		searchFor = "Contracts";
	                	} else if("EST".equals(callingApplication)){
	                		searchFor = "Quotes";
	                	}
	                	CrosstrackUtil.uprint("searchFor DropDown Default value : "+searchFor);
	                }
            }catch(Exception e){
            	// Also reached when the session has no User, since getUserAttributes is then
            	// called on null; searchFor keeps its default.
            	CrosstrackUtil.uprint("Error while fetching the calling Application name");
            	e.printStackTrace();
            }
            // The context parameter replaces ADV_SEARCH_PAGE only when it is non-empty.
            if (request.getParameter("context") != null) {
                String tempContext = request.getParameter("context");
                if ((tempContext != null) && (tempContext.length() > 0)) {
                    context = tempContext;
                }
            }
            
            String sourceSystem =  request.getParameter("sourcesystem");
			OracleApplicationSession oaSession = FilterHandler.getOracleApplicationSession(sourceSystem,ccouserid);
			CrosstrackUtil.uprint("sourceSystem : "+sourceSystem);
			CrosstrackUtil.uprint("context : "+context);
			CrosstrackUtil.uprint("ccouserId : "+ccouserid);
			List adv_search_list = null;            
            try{
            		// On SQLException adv_search_list stays null, so no saved sets are queried and
            		// savedSetSize ends up as 0.
            		adv_search_list = FilterHandler.getFunctions(oaSession, context, contextRoot);
                
            }catch(SQLException e){
            	String errmsg = "An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case";
				log.info("Exception Message while calling getFunctions"+e.getMessage());
				request.setAttribute("CTERREXMSG", errmsg);
            }
            
            log.info("Funtions are : "+adv_search_list);
            
            
            
            Object[] keys = null;
            //all saved set and names
            HashMap allSavedSets = new HashMap();
            if(adv_search_list != null){
            	int size = adv_search_list.size();
            	for(int i=0;i<size;i++){
            		try{
                		PortletDTO portletDTO = (PortletDTO)adv_search_list.get(i);
                		log.info("Function Name "+portletDTO.getFunctionName());
                		// One query per function; a SQLException here leaves only this function
                		// out of the map, sets the error attribute and lets the loop go on.
                		List subFuncList = FilterHandler.getInstance().getSavedSearchSet(oaSession, portletDTO.getFunctionName());
                		List savedSet = new ArrayList();
                		CrosstrackUtil.uprint("subFunctions Size : "+subFuncList.size());
                		for(int j=0;j<subFuncList.size();j++){
                			XxcssCtSavesetObjType savedObj = (XxcssCtSavesetObjType)subFuncList.get(j);
                			log.info("savesets are: "+savedObj.getSaveSetName());
                			// Only the names are kept, in the order the query returned them.
                			savedSet.add(savedObj.getSaveSetName());
                			
                		}
                		
                		allSavedSets.put(portletDTO, savedSet);
                		
                	}catch(SQLException e){
                		String errmsg = "An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case";
        				log.info("Exception message while calling getSavedSearchSet : "+e.getMessage());
        				request.setAttribute("CTERREXMSG", errmsg);
                	}
            	}
            }
            
            // Logging pass only; it reads the map without changing it.
            keys = allSavedSets.keySet().toArray();
            for(int i=0;i<keys.length;i++){
            	log.info("Keys are: "+keys[i]);
            	List list = (List)allSavedSets.get(keys[i]);
            	for(int j=0;j<list.size();j++){
            		log.info("values are: "+list.get(j));
            	}
            }
            
            
            
            // Results are handed over as request attributes; savedSetSize is stored as a String,
            // not an Integer.
            request.setAttribute("sourceSystem", sourceSystem);
            request.setAttribute("context", context);
            request.setAttribute("ccouserid", ccouserid);
            request.setAttribute("functionlist", adv_search_list);
            request.setAttribute("savedSetNames", allSavedSets);
            CrosstrackUtil.uprint("savedSetSize : "+allSavedSets.size());
            CrosstrackUtil.uprint("savedSetNames : "+allSavedSets.toString());
            request.setAttribute("savedSetSize", Integer.toString(allSavedSets.size())); 
            request.setAttribute("searchFor", searchFor);  

        } catch (Exception e) {
            String errmsg = "An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case";
            log.error("Exception message while loading functions : " + e.getMessage(), e);
            request.setAttribute("CTERREXMSG", errmsg);
        }
        retVal = new ActionForward();
        // page=delete selects the deletePopup forward; any other value, or none, selects success.
        if ("delete".equals(request.getParameter("page"))) {
        	retVal = mapping.findForward("deletePopup");
        } else {
        	retVal = mapping.findForward("success");
		}
        CrosstrackUtil.uprint("Forward is "+retVal.getPath());
        
        return retVal;
    }

}
