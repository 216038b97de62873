/*
 * Serves a Struts user id picker in two dispatch steps: onshowPopup reads the logged-in user from
 * the session and copies the popup's request parameters into normalized request attributes, and
 * getUserIdSearchFilterList runs the search and returns one sorted page of results. The search
 * step builds a search object from request parameters and asks UserIdSelectorHandler for a proc
 * id. When one comes back, it loads a list for that id through ListFactory, sorts it and turns a
 * 25-row page into UserSelectorDto objects. The list is kept in the session under "enhancedList"
 * and reused by a later search whose sort column matches the previous one. Sort state moves
 * between requests through the sortId and prevSortId values that onshowPopup first seeds, plus the
 * sortOrder parameter.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.UserSelectorDto;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtUseridSrchObjType;
import com.cisco.crosstrack.selector.handlers.UserIdSelectorHandler;
import com.cisco.crosstrack.user.User;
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

/**
 * Handles the user id selector: shows the popup and serves the filtered,
 * sorted and paginated user search list.
 */

public class UserIdSelectorDispatchAction extends DispatchAction  {

    /**
     * Names shared by request parameters and request attributes, so the popup page and this action
     * read and write the same keys; USER_NAME and USER_NAME_FLD hold the same value.
     */
    public static final String WITHIN_CONTEXT = "withInContext" ;
    public static final String CONTEXT = "context" ;
    public static final String CONTEXT_VALUE = "contextValue" ;
    public static final String STATUS = "status" ;
    public static final String SELECTION_TYPE="selectionType";
    public static final String SOURCE_SYSTEM="sourceSystem";
    public static final String USER_TYPE="userType";
    public static final String USER_ID_SEARCH_STR = "userIdSearchStr" ;
    public static final String USERID_NAME = "userID_Name";
    public static final String COMPANY_NAME_SEARCH_STR = "compNameSearchStr" ;
    public static final String STR_CCOUSER_ID = "strCCOUserId" ;
    public static final String STR_SOURCE_SYSTEM = "strSourceSystem" ;
    public static final String STR_AUTH_LEVEL = "strAuthLevel" ;
    public static final String SORT_ID = "sortId" ;
    public static final String PAGE_NO = "pageNo" ;
    public static final String USERS_LIST = "usersList" ;
    public static final String NUMOF_PAGES = "numPages" ;
    public static final String USER_ID = "userId" ;
    public static final String USER_NAME = "userName" ;
    public static final String COMP_NAME = "companyName" ;
    /**
     * Forward names looked up in the Struts mapping: POPUP_FWD opens the selector and
     * SEARCH_FILTER_FWD shows the search result, including on error.
     */
    public static final String POPUP_FWD = "popup" ;
    public static final String SEARCH_FILTER_FWD = "success";
    public static final String INTERNAL= "Internal";
    public static final String USER_NAME_FLD="userName";
    private static Logger logger = Logger.getLogger(UserIdSelectorDispatchAction.class);   

    public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        logger.info("Inside onshowPopup Method");
        HttpSession session = request.getSession(false);
        String strCCOUserId = null;
        String strAuthLevel = null;
        // The acting identity comes from the session "User": a proxy user contributes its proxy id
        // and proxy auth level, any other user its own uid and access level.
        User user = (User)(session.getAttribute("User"));
        if(user.getIsProxy()){
            strCCOUserId = user.getProxyUserId();
            strAuthLevel = user.getProxyAuthLevel();
        } else {
            strCCOUserId = user.getUserAttributes().getUid();
            // Appending "" turns the access level into a String, so on this branch strAuthLevel is
            // never null and the check below can trip for it only on the proxy branch.
            strAuthLevel = user.getUserAttributes().getAccessLevel() +"";
        }
        logger.debug("----------in onshow popup strCCOUserId is " + strCCOUserId);
        logger.debug("----------in onshow popup authlevel is " + strAuthLevel);
        // Only a warning is logged here; execution carries on with whatever values were found.
        if (strCCOUserId == null || strAuthLevel == null) {
    		log.warn("Throwing Cross Track Exception");        
        }
        String withInContext = request.getParameter(UserIdSelectorDispatchAction.WITHIN_CONTEXT) ;
        String context = request.getParameter(UserIdSelectorDispatchAction.CONTEXT) ;
        String contextValue = request.getParameter(UserIdSelectorDispatchAction.CONTEXT_VALUE) ;
        String status = request.getParameter(UserIdSelectorDispatchAction.STATUS) ;
        String selectionType= request.getParameter(UserIdSelectorDispatchAction.SELECTION_TYPE);
        String sourceSystem=request.getParameter(UserIdSelectorDispatchAction.SOURCE_SYSTEM);
        String userType=request.getParameter(UserIdSelectorDispatchAction.USER_TYPE);
        log.info("withInContext popup "+withInContext);
        log.info("context popup "+context);
        log.info("contextValue popup "+contextValue);
        log.info("status popup "+status);
        log.info("selctionType popup "+selectionType);
        request.setAttribute(UserIdSelectorDispatchAction.WITHIN_CONTEXT, withInContext);
        request.setAttribute(UserIdSelectorDispatchAction.CONTEXT, context);
        request.setAttribute(UserIdSelectorDispatchAction.CONTEXT_VALUE, contextValue);
        request.setAttribute(UserIdSelectorDispatchAction.STATUS, status);
        // Any selectionType other than "Single" in any case, including a missing one, becomes
        // "MULTIPLE".
        if(selectionType!=null && selectionType.equalsIgnoreCase("Single")){
        	request.setAttribute(UserIdSelectorDispatchAction.SELECTION_TYPE,"SINGLE");
        }
        else{
        	request.setAttribute(UserIdSelectorDispatchAction.SELECTION_TYPE,"MULTIPLE");
        }
        
        //any user type other than internal is treated as proxy
        if(userType!=null && userType.equalsIgnoreCase(INTERNAL)){
        	request.setAttribute(UserIdSelectorDispatchAction.USER_TYPE,"INTERNAL");
        }
        else{
        	request.setAttribute(UserIdSelectorDispatchAction.USER_TYPE,"PROXY");
        }
        // The auth level is read and logged but never placed on the request; only the user id and
        // source system are passed on.
        request.setAttribute(UserIdSelectorDispatchAction.SOURCE_SYSTEM,sourceSystem);
        request.setAttribute(UserIdSelectorDispatchAction.STR_CCOUSER_ID, strCCOUserId);

        // The first search sorts by user name, and prevSortId starts at "-1" before any search has
        // run.
        request.setAttribute("sortId", "userName");
        request.setAttribute("prevSortId", "-1");        
        return mapping.findForward(UserIdSelectorDispatchAction.POPUP_FWD);
    }
    public ActionForward getUserIdSearchFilterList(ActionMapping mapping,
            ActionForm  form,
            HttpServletRequest request,
            HttpServletResponse response) {
        logger.info("Inside getUserIdSearchFilterList Method");
        String context=request.getParameter(UserIdSelectorDispatchAction.CONTEXT);
        String contextValue=request.getParameter(UserIdSelectorDispatchAction.CONTEXT_VALUE);
        String sourceSystem=request.getParameter(UserIdSelectorDispatchAction.SOURCE_SYSTEM);
        
        String ccoUserId=null;
        String companyNameSearch=request.getParameter(UserIdSelectorDispatchAction.COMPANY_NAME_SEARCH_STR);
        String userIdSearch=request.getParameter(UserIdSelectorDispatchAction.USER_ID_SEARCH_STR);
        String userName=request.getParameter(UserIdSelectorDispatchAction.USER_NAME);
        String userType=request.getParameter(UserIdSelectorDispatchAction.USER_TYPE);
        String sortId=request.getParameter(UserIdSelectorDispatchAction.SORT_ID);
        String pageNoValue=request.getParameter(UserIdSelectorDispatchAction.PAGE_NO);
        String selectionType=request.getParameter(UserIdSelectorDispatchAction.SELECTION_TYPE);
        String pageNo=null;
        if(pageNoValue==null){
        	pageNo="1";
        }
        // -1 is the value that skips the whole list-building branch, leaving an empty users list
        // and numPages "0" on the request.
        int procId=-1;
        int numOfPages=0;
        String sortOrder="ASC";
        String prevSortId=null;
        String revSortOrder=null;
        HttpSession session=request.getSession();
        User sessionUser=(User)(session.getAttribute("User"));
        if(sessionUser!=null){
        	if(sessionUser.getIsProxy()){
        		ccoUserId=sessionUser.getProxyUserId();
        	} else {
        		ccoUserId=sessionUser.getUserAttributes().getUid();
        	}
        }
        EnhancedList filteredList=null;
        Collection returnedUserIDList= new ArrayList();
        try{
        	// Context, context value and source system go into the search object unchanged from
        	// the request, whatever the user type.
        	XxcssCtUseridSrchObjType xxcssCtUseridSrchObj=XxcssCtUseridSrchObjType.newInstance();
        	xxcssCtUseridSrchObj.setSourceSystem(sourceSystem);
        	xxcssCtUseridSrchObj.setContext(context);
        	xxcssCtUseridSrchObj.setContextValue(contextValue);
        	if(userType != null && userType.equalsIgnoreCase(INTERNAL)){
        		xxcssCtUseridSrchObj.setUserId(userIdSearch);
        		//internal users are searched with the user id as the name too
        		xxcssCtUseridSrchObj.setName(userIdSearch);
        	}else{
        		xxcssCtUseridSrchObj.setUserId(userIdSearch);
        		xxcssCtUseridSrchObj.setName(userName);
        	}
        	xxcssCtUseridSrchObj.setCompanyName(companyNameSearch);
        	xxcssCtUseridSrchObj.setCcoUserid(ccoUserId);
        	ErrorDTO errorDTO=new ErrorDTO();
        	// The handler may write a message into errorDTO as well as return the id; that message
        	// is checked after the result attributes are set.
        	procId=getProcId(xxcssCtUseridSrchObj,errorDTO,ccoUserId);
        	logger.debug(" procId : "+procId);
        	logger.debug(" In Action SORT_ID : "+sortId);
        	// pageNo, sortOrder and prevSortId are re-read from the request here, so what they
        	// held before is replaced by the raw parameters.
        	pageNo = request.getParameter(PAGE_NO);
			sortOrder=request.getParameter("sortOrder");
			prevSortId=request.getParameter("prevSortId");
			logger.debug(" In Action prevSortId : "+prevSortId);
			if (procId != -1) {
				if (logger.isDebugEnabled()) {
					logger
							.debug("Proc Id received from Data Base is : "
									+ procId);
				}
				
				if (pageNo == null) {
					pageNo = "1";
				}
				logger.debug("sortId in UserIdSelectorDispatchAction ::" +sortId);
				logger.debug("pageNo in UserIdSelectorDispatchAction ::" +pageNo);
				logger.debug("sortOrder in UserIdSelectorDispatchAction ::" +sortOrder);
				logger.debug("prevSortId in UserIdSelectorDispatchAction ::" +prevSortId);
				// prevSortId "0" leaves sortOrder as sent and revSortOrder unset. "-1" (first
				// search) gives revSortOrder "DESC". The same column as before flips the
				// direction, e.g. sortOrder "ASC" gives revSortOrder "DESC". A different column
				// resets sortOrder to "ASC" with revSortOrder "DESC".
				if(!prevSortId.equals("0")){
					if(!prevSortId.equals("-1")){
						if(prevSortId.equalsIgnoreCase(sortId)){
							if(sortOrder.equalsIgnoreCase("ASC")){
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
						logger.debug("rev Sort Order DESC");
					}
					

				}
				
				// Starts from the list cached by an earlier request, which is kept only when the
				// sort column is unchanged.
				filteredList = (EnhancedList) session.getAttribute("enhancedList");
	            if (sortId == null) {
	                sortId = "-1";
	            }
	            if (pageNo == null) {
	                pageNo = "1";
	            }
	            logger.debug("Prev Sort Id======" + prevSortId);
	            logger.debug("Sort Id======" + sortId);
	            // A fresh list is loaded for procId when no column is chosen or the column differs
	            // from prevSortId (ignoring case), e.g. prevSortId "userName" with sortId
	            // "companyName" reloads, while "userName" with "userName" reuses the cached list.
	            if (sortId.equals("-1") ||!(prevSortId.equalsIgnoreCase(sortId))) {
	            	filteredList = ListFactory.getList("useridselector", procId);
	            	logger.debug("@@@@@@@Inside List condition@@@@@@@@");
	            }
	            if (sortId != null && !sortId.equals("-1")) {
	                if (logger.isDebugEnabled()) {
	                    logger.debug("Sorting on " + sortId);
	                }
	                request.setAttribute("sortId", sortId);
					// Unless prevSortId was "0", the current column becomes the prevSortId
					// attribute written at the end, which is what a following request compares
					// against when it sends it back.
					if(!prevSortId.equals("0")){
						prevSortId=sortId;
					}
	                filteredList.sort(sortId);
	            } else {
	                if (logger.isDebugEnabled()) {
	                    logger.debug("sortId is null");
	                }
	                request.setAttribute("sortId", "-1");
	            }
	            // Each page holds 25 rows; numOfPages is whatever the paginator counts for that
	            // size.
	            Paginator paginator = filteredList.getPaginator(25);
	            numOfPages = paginator.pageCount();
	            if (logger.isDebugEnabled()) {
	                logger.debug("Number of pages : " + numOfPages);
	            }
	            logger.debug("num of pages...."+numOfPages);
	            logger.debug("page no..."+pageNo);
	            logger.debug("page no..."+Integer.parseInt(pageNo));
	            if (paginator != null) {
	                Collection paginatedUserList = null;
	                if (logger.isDebugEnabled()) {
	                    logger.debug("Data for page : " + pageNo);
	                }
	                paginatedUserList = (Collection) (paginator.getPage(Integer
	                        .parseInt(pageNo)));
	                String userId = null;
	                String name = null;
	                String company = null;
	                UserSelectorDto userSelectorDto =null;
	                // Each page entry is a Map keyed by userId, userName and companyName, copied
	                // into a UserSelectorDto in page order.
	                for(Iterator i=paginatedUserList.iterator();i.hasNext();){
	                	Map userIDMap=(Map)i.next();
	                    userId = (String) userIDMap.get(UserIdSelectorDispatchAction.USER_ID);
	                    name = (String) userIDMap.get(UserIdSelectorDispatchAction.USER_NAME);
	                    company = (String) userIDMap.get(UserIdSelectorDispatchAction.COMP_NAME);
	                    userSelectorDto =new UserSelectorDto(userId,name,company) ;
	                    returnedUserIDList.add(userSelectorDto);

	                }
	            }
	            // Only the reported page number is capped, e.g. pageNo "5" with 3 pages is sent
	            // back as "3"; the rows above were already read for the page requested.
	            if (Integer.parseInt(pageNo) > numOfPages) {
	                pageNo = numOfPages + "";
	            }
			}
			if (returnedUserIDList == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("No values found after filtering");
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("Size of the returnedlist : " + returnedUserIDList.size());
				}
			}
			// These attributes are set whether or not a proc id came back, so the result page
			// always finds them, unless an exception was thrown earlier in the try block.
			request.setAttribute(UserIdSelectorDispatchAction.USERS_LIST, returnedUserIDList);       
			request.setAttribute(UserIdSelectorDispatchAction.USER_TYPE, userType);       
			request.setAttribute(UserIdSelectorDispatchAction.NUMOF_PAGES,numOfPages+ "");       
			request.setAttribute(UserIdSelectorDispatchAction.PAGE_NO, pageNo);       
			request.setAttribute(UserIdSelectorDispatchAction.SORT_ID, sortId);
			request.setAttribute(UserIdSelectorDispatchAction.SELECTION_TYPE,selectionType);
			// Caching the list lets a later request with the same sort column page or re-sort
			// without calling ListFactory again.
			session.setAttribute("enhancedList", filteredList);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			request.setAttribute(UserIdSelectorDispatchAction.SOURCE_SYSTEM,sourceSystem);
			if(revSortOrder!=null){
				request.setAttribute("revSortOrder", revSortOrder);
			}
			// ERRORMSG is set from the handler's message unless that message equals the empty
			// string.
			if(!("".equals(errorDTO.getErrorMessage())))  {
			    logger.debug("In Action : Error Message : "+errorDTO.getErrorMessage());
				request.setAttribute("ERRORMSG", errorDTO.getErrorMessage());
			}
		}
        catch(Exception e){
        	if (logger.isDebugEnabled()) {
				logger.debug("In Exception");
			}        	
        	logger.error("Error in user id search", e);
        	String error = e.getMessage();
        	request.setAttribute("ERRORMSG", error != null ? error : e.toString());
        }	    
        return mapping.findForward(UserIdSelectorDispatchAction.SEARCH_FILTER_FWD);
    }
 

    /**
     * Thin wrapper that passes the search object, error holder and acting user id straight to the
     * handler and returns its proc id.
     */
    private int getProcId(XxcssCtUseridSrchObjType xxcssCtUseridSrchObj,
            ErrorDTO errorDTO, String ccoUserId) {
        return UserIdSelectorHandler.getProcIdForUserIdSearch(xxcssCtUseridSrchObj,errorDTO,ccoUserId);
    }    
}
