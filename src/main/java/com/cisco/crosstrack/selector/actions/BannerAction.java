/*
 * Struts DispatchAction behind the banner-message and popup-help admin screens, plus the banner
 * views for ordinary users. Every list action goes through loadDataTable, which keeps an
 * EnhancedList in the session under ListKey. getMessages, refreshData and removeMessage rebuild
 * that list; the paging, sort and display actions reuse it, so one of the first three must run
 * earlier in the same session. Removing or saving first checks that the session user's primary
 * role matches the admin role. The save methods write plain text to the response and return null
 * instead of forwarding. Most methods catch and log exceptions, then still return a forward.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.BreadCrumbImpl;
import com.cisco.crosstrack.data.dto.BannerDTO;
import com.cisco.crosstrack.handlers.BannerHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.Filter;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import edu.emory.mathcs.backport.java.util.Collections;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class BannerAction extends DispatchAction {
	    
	private static final Logger log = Logger.getLogger(BannerAction.class);  
	/**
	 * Primary role required for admin screens and writes; every check compares it with
	 * getPrimaryRole's value, ignoring case.
	 */
	public static final String Help_Banner_AMRole = "XXCSS_BAN_MSG_ADMIN";
	/**
	 * Text written back by saveHelpMessage and saveMessage whenever their try block throws, for
	 * example when a required parameter or the session user is missing.
	 */
	private static final String SAVE_FAILED = "Exception:- An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case";
	/**
	 * Fetches the selected banner message and formats its start date for display.
	 */
	public ActionForward bannerPopup(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	              throws IOException, ServletException {

		BannerDTO bannerDTO = null;
		String strMessageId = null;
		BannerHandler handler = null;
		String startDate=null;
		String formatedStartDt=null; 
		try {
			handler = new BannerHandler();
			if(request.getParameter("messageId") != null) {
				strMessageId = request.getParameter("messageId").toString();
			}
			// strMessageId stays null when the messageId parameter is absent, and the handler is
			// then called with null.
			bannerDTO =  handler.getBannerMsgDtl(strMessageId);
			startDate=bannerDTO.getStartDate();
			// Both patterns and the stored start date go to the handler, and the returned text
			// replaces the start date on the DTO. If any step throws, the BannerDTO attribute is
			// never set, yet the success forward is still returned.
			formatedStartDt=handler.getFormatedDate("dd-MMM-yyyy","MMMMM dd, yyyy",startDate);
			
			bannerDTO.setStartDate(formatedStartDt);
			
			request.setAttribute("BannerDTO",bannerDTO);
		} catch(Exception e) {
			log.error("Exception in BannerAction bannerPopup method"+e.getMessage());
		}
		return mapping.findForward("success");
	}
	/**
	 * Fetches all banner messages for the "see all" view.
	 */
	public ActionForward getMessagesSeeAll(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
	              throws IOException, ServletException {

		BannerDTO bannerDTO = null;
		BannerHandler handler = null;
		try {
			handler = new BannerHandler();
			// The same lookup getCriticalMessages uses, but here the DTO goes to the page
			// unchanged.
			bannerDTO =  handler.getBannerMsgSeeall();
			request.setAttribute("BannerDTO",bannerDTO);
		} catch(Exception e) {
			log.error("Exception in BannerAction getMessagesSeeAll method"+e.getMessage());
		}
		return mapping.findForward("seeAll");
	}
	/**
	 * Shows the banner message admin list to users with the banner admin role.
	 */
	public ActionForward getMessages(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		// Non-admins keep this default and get the messages view with no accessCheck attribute and
		// no list data.
		String forwardName = "messages";
		String primaryRole=null;
        boolean flag=false; 
		try {
			primaryRole=getPrimaryRole(request);
			log.info("PrimaryRole=====getMessages===="+primaryRole);
		 // Access is granted only when the primary role matches the admin role, ignoring case;
		 // accessCheck is then set to Y for the page.
		 if(primaryRole != null && !"".equals(primaryRole) && Help_Banner_AMRole.equalsIgnoreCase(primaryRole)){
			request.setAttribute("accessCheck", "Y");
			flag=true;
        	}
		 if(flag)
   		  {
			BreadCrumbImpl bv = new BreadCrumbImpl(request);
			bv.createBreadCrumb("bannerMessageAdmin");
			// loadDataTable reads methodName from the request; for getMessages it builds a fresh
			// list and returns messages. If it fails it returns null, and that null replaces the
			// default forward name.
			forwardName=loadDataTable(request);   
   		  }
		}catch(Exception e) {
			log.error("Exception in BannerAction getMessages method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Removes the selected banner message and reloads the list.
	 */
	public ActionForward removeMessage(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		BannerHandler handler = null;
		String messageId=null;
		String forwardName=null;
		try {
			handler = new BannerHandler();
			if(request.getParameter("messageId") != null) {
				messageId = request.getParameter("messageId").toString();
			}
			// The id is read first, but a non-admin is sent to the messages view before anything
			// is removed.
			if(!Help_Banner_AMRole.equalsIgnoreCase(getPrimaryRole(request))) {
				return mapping.findForward("messages");
			}
			handler.removeMessage(messageId);
			// Reloading after removal rebuilds the session list from scratch and starts again at
			// the first page. If any step throws, forwardName stays null.
			forwardName=loadDataTable(request);
		}catch(Exception e) {
			log.error("Exception in BannerAction removeMessage method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Reloads the banner message list.
	 */
	public ActionForward refreshData(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){

		String forwardName=null;
		try{
		// With methodName refreshData, loadDataTable discards the session list and reapplies the
		// default date filters.
		forwardName=loadDataTable(request);
		}catch(Exception e) {
			log.error("Exception in BannerAction refreshData method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Shows the next page of the banner message list.
	 */
	public ActionForward next(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// The page returned depends on the methodName request parameter read in loadDataTable,
			// not on which of these methods ran; with next, the session paginator moves forward
			// one page.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction next method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Shows the previous page of the banner message list.
	 */
	public ActionForward previous(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// Same route as next; methodName previous moves the session paginator back one page.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction next method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Shows the first page of the banner message list.
	 */
	public ActionForward first(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// Same route as next; methodName first returns the first page without rebuilding the
			// list.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction first method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Shows the last page of the banner message list.
	 */
	public ActionForward last(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// Same route as next; methodName last jumps to the final page of the session list.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction last method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Shows the requested page of the banner message list.
	 */
	public ActionForward goToPageNo(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// Needs a numeric pageNumber parameter as well; see the goToPageNo branch in
			// loadDataTable.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction goToPageNo method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	/**
	 * Sorts the banner message list by the requested column.
	 */
	public ActionForward sort(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// Needs a sortColumn parameter; the sorted list is shown from its first page.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction sort method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	
	/**
	 * Filters the banner message list by active, inactive or future messages.
	 */
	public ActionForward display(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response){
		String forwardName=null;
		try{	
			// Needs an actionType parameter that selects the filter set; see the display branch in
			// loadDataTable.
			forwardName=loadDataTable(request);
		}catch(Exception e){
			log.error("Exception in BannerAction display method"+e.getMessage());
		}
		return mapping.findForward(forwardName);
	}
	
	/**
	 * Saves a popup help message and writes the resulting status message to the response.
	 */
	public ActionForward saveHelpMessage(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException {

		BannerDTO bannerDTO = null;
		BannerHandler handler = null;
		String[]  statusOut = null;
		String[]  messageOut = null;
		String msg = null;
		String strMessageId = null;
		User user;
		try {
			bannerDTO =  new BannerDTO();
			handler = new BannerHandler();
			// Non-admins get the help forward, and nothing is written to the response.
			if(!Help_Banner_AMRole.equalsIgnoreCase(getPrimaryRole(request))) {
				return mapping.findForward("help");
			}

			// Each parameter is copied only when it is present, so a missing one leaves that DTO
			// field unset.
			if(request.getParameter("TrackName") != null) {
				bannerDTO.setTrackName(request.getParameter("TrackName").toString());
			}

			if(request.getParameter("screenName") != null) {
				bannerDTO.setScreenName(request.getParameter("screenName").toString());
			}
			if(request.getParameter("fieldName") != null) {
				bannerDTO.setFieldName(request.getParameter("fieldName").toString());
			}
			if(request.getParameter("helpText") != null) {
				bannerDTO.setHelpText(request.getParameter("helpText").toString());
			}
			if(request.getParameter("LinkName1") != null) {
				bannerDTO.setHelpLinkName1(request.getParameter("LinkName1").toString());
			}
			if(request.getParameter("LinkName2") != null) {
				bannerDTO.setHelpLinkName2(request.getParameter("LinkName2").toString());
			}
			if(request.getParameter("LinkName3") != null) {
				bannerDTO.setHelpLinkName3(request.getParameter("LinkName3").toString());
			}
			if(request.getParameter("LinkName4") != null) {
				bannerDTO.setHelpLinkName4(request.getParameter("LinkName4").toString());
			}
			if(request.getParameter("LinkName5") != null) {
				bannerDTO.setHelpLinkName5(request.getParameter("LinkName5").toString());
			}
			if(request.getParameter("Link1") != null) {
				bannerDTO.setHelpLinkURL1(request.getParameter("Link1").toString());
			}
			if(request.getParameter("Link2") != null) {
				bannerDTO.setHelpLinkURL2(request.getParameter("Link2").toString());
			}
			if(request.getParameter("Link3") != null) {
				bannerDTO.setHelpLinkURL3(request.getParameter("Link3").toString());
			}
			if(request.getParameter("Link4") != null) {
				bannerDTO.setHelpLinkURL4(request.getParameter("Link4").toString());
			}
			if(request.getParameter("Link5") != null) {
				bannerDTO.setHelpLinkURL5(request.getParameter("Link5").toString());
			}
			if(request.getParameter("Language") != null) {
				bannerDTO.setLanguage(request.getParameter("Language").toString());
			}
			// An empty displayFlag is stored as null, the same as a missing one.
			if(request.getParameter("displayFlag")!=null && !"".equals(request.getParameter("displayFlag"))) {
				bannerDTO.setDisplayFlag(request.getParameter("displayFlag").toString());
			}else{
				bannerDTO.setDisplayFlag(null);
			}			
			// If no User is in the session this throws, and the reply becomes SAVE_FAILED.
			user =(User)request.getSession().getAttribute("User");
		 	bannerDTO.setCcoUser(user.getUserAttributes().getUid());

			// One-element arrays serve as out-parameters the handler can fill; only messageOut is
			// read afterwards.
			statusOut = new String[1];
			messageOut = new String[1];
			msg = handler.saveHelpMessage(bannerDTO,strMessageId,statusOut,messageOut);
			// A non-empty messageOut[0] wins, then the handler's return value, and the fixed
			// success text is used only when both are missing. Example: a null return with an
			// empty messageOut[0] gives the success text.
			if(messageOut[0] != null && !"".equals(messageOut[0])) {
				msg = messageOut[0];
			}else if(msg == null) {
				msg  = "Your Message Saved Succesfully";
			}
		} catch(Exception e) {
			log.error("Exception in BannerAction saveHelpMessage method"+e.getMessage());
			msg = SAVE_FAILED;
		}
		// The text goes straight to the response and null is returned, so Struts performs no
		// forward.
		response.getWriter().write(msg);
		return null;
	}
	/**
	 * Loads the distinct help field application codes for users with the admin role.
	 */
	public ActionForward pickHelpMessages(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
	     
		ArrayList aplnCodeList = new ArrayList();
		Connection con = null; 
		Statement st = null;
		ResultSet rs = null;
		boolean flag=false;
		String primaryRole=null;
		
		try {
		primaryRole=getPrimaryRole(request);
		log.info("PrimaryRole=====pickHelpMessages===="+primaryRole);
		 // Same role test as getMessages; only a match sets accessCheck and enables the query
		 // below.
		 if(primaryRole != null && !"".equals(primaryRole) && Help_Banner_AMRole.equalsIgnoreCase(primaryRole)){
				request.setAttribute("accessCheck", "Y");
				flag=true;
	        	}
		  
		  if(flag)
		  {
				BreadCrumbImpl bv = new BreadCrumbImpl(request);
				bv.createBreadCrumb("helpMessageAdmin");
		    	 // Only admins reach the database. The distinct application codes are collected in
		    	 // the order the query returns them and exposed to the page as sn.
		    	 con = DAOUtil.getConnection();
		    	 st = con.createStatement();
			             
		    	 String selQuery = "select distinct application_code from xxcss_ct_help_fields";
			             
			     rs = st.executeQuery(selQuery);
				 while(rs.next()){
					 System.out.println(rs.getString("APPLICATION_CODE"));
					 aplnCodeList.add(rs.getString("APPLICATION_CODE"));
				 }
					
				 int colCount = rs.getMetaData().getColumnCount();
				 
				 request.setAttribute("sn",aplnCodeList);
		  }
			   }
			   
		      catch(Exception e){
				log.error("Exception=="+e.getMessage());
				}finally{
					// Closing runs whether or not the query succeeded, in the reverse order of
					// opening, and close errors are only logged.
					try{
						if(rs != null){
							rs.close();
						}
					if(st != null){
						st.close();
					}
					if(con != null){
						con.close();
					}
				}catch(Exception ex){
					log.error("Exception=="+ex.getMessage());
				}
			}
	   // Admins and non-admins both land on help; only admins also get accessCheck and sn.
	   return mapping.findForward("help");
	}
	/**
	 * Prepares a banner message for editing, or a new one with default dates for adding.
	 */
	public ActionForward addEditMessages(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		BannerDTO bannerDTO = null;
		BannerHandler handler = null;
		String messageId =  null;
		String action = null;
		User user;
		try {
			bannerDTO = null;	
			handler =  new BannerHandler();
			// The action parameter is required. If it is absent, action stays null and
			// equalsIgnoreCase throws; the error is logged and the page gets a null BannerDTO and
			// Action.
			if(request.getParameter("action") != null) {
				action = request.getParameter("action").toString();
			}
			// Edit loads the stored message by id and Add builds a new one; any other value leaves
			// bannerDTO null.
			if(action.equalsIgnoreCase("Edit")) {
				if(request.getParameter("messageId") != null) {
					messageId = request.getParameter("messageId").toString();
				}
				bannerDTO =  handler.getBannerMsgDtl(messageId);
			}else if(action.equalsIgnoreCase("Add")) {
		            bannerDTO = new BannerDTO();
			    
			    // Defaults for a new message: the start, created and last-updated dates are today
			    // in dd-MMM-yyyy, and the end date is seven days later. Calendar.add carries the
			    // date over month and year ends.
			    SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM-yyyy");
			    Calendar cal = new GregorianCalendar();
			    String strCurDate = dateFormat1.format(cal.getTime());
			    
			    bannerDTO.setStartDate(strCurDate);
			    cal.add(Calendar.DAY_OF_MONTH,7);
			    bannerDTO.setEndDate(dateFormat1.format(cal.getTime()));
			    bannerDTO.setCreatedOn(strCurDate);
			    bannerDTO.setLastUpdatedOn(strCurDate);
				// The session user's uid is recorded as both creator and last updater.
				user =(User)request.getSession().getAttribute("User");
			    bannerDTO.setCreatedBy(user.getUserAttributes().getUid());
			    bannerDTO.setLastUpdatedBy(user.getUserAttributes().getUid());		    
			}				
		} catch(Exception e) {
			log.error("Exception in BannerAction addEditMessages method"+e.getMessage());
		}
		request.setAttribute("BannerDTO",bannerDTO);
		request.setAttribute("Action",action);
		return mapping.findForward("addEdit");
	}

	/**
	 * Saves a banner message from the request parameters.
	 */
	public ActionForward saveMessage(ActionMapping mapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws IOException {
		BannerDTO bannerDTO = null;
		BannerHandler handler = null;
		User user;
		String bannerAction=null;
		String msg = null;
		try {
			// Non-admins are forwarded to messages before any parameter is read, so nothing is
			// written to the response.
			if(!Help_Banner_AMRole.equalsIgnoreCase(getPrimaryRole(request))) {
				return mapping.findForward("messages");
			}
			if(request.getParameter("action") != null) {
				bannerAction = request.getParameter("action").toString();
			}
			bannerDTO =  new BannerDTO();
			handler = new BannerHandler();
			if(request.getParameter("messageId") != null) {
				bannerDTO.setMessageId(request.getParameter("messageId").toString());
			}
			if(request.getParameter("owner") != null) {
				bannerDTO.setOwner(request.getParameter("owner").toString());
			}					

			if(request.getParameter("msgSummary") != null) {
				bannerDTO.setSummaryMessage(request.getParameter("msgSummary").toString());
			}
			
			if(request.getParameter("msgBody") != null) {
				bannerDTO.setDetailMessage(request.getParameter("msgBody").toString());
			}
			if(request.getParameter("relLinkName1") != null) {
				bannerDTO.setLinkName1(request.getParameter("relLinkName1").toString());
			}
			if(request.getParameter("relLinkName2") != null) {
				bannerDTO.setLinkName2(request.getParameter("relLinkName2").toString());
			}
			if(request.getParameter("relLinkName3") != null) {
				bannerDTO.setLinkName3(request.getParameter("relLinkName3").toString());
			}
			if(request.getParameter("relLinkName4") != null) {
				bannerDTO.setLinkName4(request.getParameter("relLinkName4").toString());
			}
			if(request.getParameter("relLinkName5") != null) {
				bannerDTO.setLinkName5(request.getParameter("relLinkName5").toString());
			}
			if(request.getParameter("relLink1") != null) {
				String rellink1=request.getParameter("relLink1").toString();
				if(request.getParameter("bannertype")!=null&&"E".equalsIgnoreCase(request.getParameter("bannertype"))){
					if(!rellink1.startsWith("http://")&&!rellink1.startsWith("https://")){
						if(rellink1.startsWith("www")){
							rellink1="https://"+rellink1;
						}else{
							rellink1="https://www."+rellink1;
						}
					}else{
						rellink1=rellink1.replaceFirst("http://", "https://");
					}
				}
				bannerDTO.setLinkURL1(rellink1);
				log.info("RELLINK1!!!!!!! -- "+rellink1);
			}
			if(request.getParameter("relLink2") != null) {
				// The other four links are stored exactly as they were sent.
				bannerDTO.setLinkURL2(request.getParameter("relLink2").toString());
			}
			if(request.getParameter("relLink3") != null) {
				bannerDTO.setLinkURL3(request.getParameter("relLink3").toString());
			}
			if(request.getParameter("relLink4") != null) {
				bannerDTO.setLinkURL4(request.getParameter("relLink4").toString());
			}
			if(request.getParameter("relLink5") != null) {
				bannerDTO.setLinkURL5(request.getParameter("relLink5").toString());
			}
			if(request.getParameter("startDate") != null) {
				bannerDTO.setStartDate(request.getParameter("startDate").toString());
			}
			if(request.getParameter("endDate") != null) {
				bannerDTO.setEndDate(request.getParameter("endDate").toString());
			}
			if(request.getParameter("criticality") != null) {
				bannerDTO.setCiticality(request.getParameter("criticality").toString());
			}
			// An empty disSequence becomes null, like a missing one.
			if(request.getParameter("disSequence")!=null && !"".equals(request.getParameter("disSequence"))) {
				bannerDTO.setDisplaySequence(request.getParameter("disSequence").toString());
			}else{
				bannerDTO.setDisplaySequence(null);
			}	
			// bannertype is required: if it is absent, toString throws and the reply becomes
			// SAVE_FAILED.
			bannerDTO.setAttribute2(request.getParameter("bannertype").toString());
			user =(User)request.getSession().getAttribute("User");
			bannerDTO.setCcoUser(user.getUserAttributes().getUid());
			// bannerAction comes from the action parameter, may be null, and is passed to the
			// handler as it is.
			msg = handler.saveMessage(bannerDTO,bannerAction);	
		} catch(Exception e) {
			log.error("Exception in BannerAction saveMessage method "+e.getMessage());
			msg = SAVE_FAILED;
		}
		// Nothing is written when the save succeeds; otherwise the message, as saveHelpMessage does.
		if(msg != null && !"".equals(msg)) {
			response.getWriter().write(msg);
		}
		return null;
	}
	
	/**
	 * Common method invoked from the different list actions to build the banner message data table.
	 * @param request
	*/
	private String loadDataTable(HttpServletRequest request) {
		Paginator paginator = null;
		Collection collection = null;
		Collection data = null;
		BannerHandler handler = null;
		String forwardName = null;
		try {
			handler = new BannerHandler();
			// methodName decides every branch. If it is missing, equals throws, and the method
			// logs the error and returns null.
			String methodName = request.getParameter("methodName");

			HttpSession session = request.getSession();

			// These three actions start over: a new list from ListFactory replaces the one stored
			// under ListKey, and later paging, sort and display calls reuse it.
			if (methodName.equals("getMessages") || methodName.equals("refreshData") || methodName.equals("removeMessage")) {
				EnhancedList sl = ListFactory.getList("bannerMsg");

				session.setAttribute("ListKey", sl);
				/* set the default date range */
				SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
		        // The default view uses the same startDate and endDate filters, with operator
		        // codes 2 and 1, that display applies for Active. Both are compared with today's
		        // date in MM/dd/yyyy.
		        Calendar cal = new GregorianCalendar();
		        String strCurDate = dateFormat1.format(cal.getTime());
		        
				sl.andFilter(new Filter("startDate", strCurDate, 2));
				sl.andFilter(new Filter("endDate", strCurDate, 1));
				
				paginator = sl.getPaginator();
				// The list shows twenty rows per page, and the page count and current page are
				// recorded before first() is called.
				paginator.setLinesPerPage(20);

				int pageCount = paginator.pageCount();
				request.setAttribute("currentPage", String.valueOf(paginator.currentPageNumber()));
				request.setAttribute("noOfPages", String.valueOf(pageCount));
				
				collection = paginator.first();
				
				// Only getMessages gets the full messages view; refreshData and removeMessage
				// return paginate.
				if(methodName.equals("getMessages")){
				forwardName = "messages";
				}else{
					forwardName = "paginate";
				}
			} else {
				// These actions need the list stored by an earlier start-over action in the same
				// session. Without it, sl is null, the next call throws, and null is returned.
				EnhancedList sl = (EnhancedList) session.getAttribute("ListKey");
				paginator = sl.getPaginator();

				if (methodName.equals("next")) {
					collection = paginator.next();
					forwardName = "paginate";
				} else if (methodName.equals("previous")) {
					collection = paginator.previous();
					forwardName = "paginate";
				} else if (methodName.equals("first")) {
					collection = paginator.first();
					forwardName = "paginate";
				} else if (methodName.equals("last")) {
					collection = paginator.last();
					forwardName = "paginate";
				} else if (methodName.equals("goToPageNo")) {
					// pageNumber must parse as an int; otherwise the NumberFormatException is
					// logged and null is returned.
					int pageNumber = Integer.parseInt(request.getParameter("pageNumber"));
					collection = paginator.getPage(pageNumber);
					forwardName = "paginate";
				} else if (methodName.equals("sort")) {
					// After sorting, the list is shown from its first page.
					sl.sort(request.getParameter("sortColumn"));
					collection = paginator.first();
					forwardName = "paginate";
				}else if (methodName.equals("display")) {
					String strViewMessage = request.getParameter("actionType");
					// Filters and sort are reset before the chosen view's filters are added. Any
					// actionType other than Active, Inactive or Future adds none, so the
					// unfiltered list is shown.
					sl.clearAllFilters();
					sl.sort("");
					/* set the default date range */
					SimpleDateFormat dateFormat1 = new SimpleDateFormat("MM/dd/yyyy");
			        Calendar cal = new GregorianCalendar();
			        String strCurDate = dateFormat1.format(cal.getTime());
			        
			        if(strViewMessage.equalsIgnoreCase("Active")) {
			        	sl.andFilter(new Filter("startDate", strCurDate, 2));
			        	sl.andFilter(new Filter("endDate", strCurDate, 1));
			        } else if(strViewMessage.equalsIgnoreCase("Inactive")) {
			        	sl.andFilter(new Filter("endDate", strCurDate, 4));
			        } else if(strViewMessage.equalsIgnoreCase("Future")) {
			        	sl.andFilter(new Filter("startDate", strCurDate, 3));
			        }
			        // The paginator is fetched again because the filters changed.
			        paginator = sl.getPaginator();
					collection = paginator.first();
					forwardName = "paginate";
				}
				// A methodName that matches no branch leaves collection and forwardName null, but
				// the page attributes are still set from the session paginator.
				int pageCount = paginator.pageCount();
				request.setAttribute("currentPage", String.valueOf(paginator.currentPageNumber()));
				request.setAttribute("noOfPages", String.valueOf(pageCount));
			}
			    // The handler turns the chosen page's rows into the data the page reads as
			    // BANNER_LIST.
			    data = handler.getBannerMsgData(collection);
			    
			request.setAttribute("BANNER_LIST", data);
		} catch (Exception e) {
			log.error("Exception in BannerAction loadDataTable method"+e.getMessage());
		}
		return forwardName;
	}
	
	/**
	 * Stores the scroll count sent by the banner page's Ajax call in the session.
	 */
	 public ActionForward saveBannerCount(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) { 
		    log.info(" Ajax Call from BannerPage");
			// The raw scrollCount value is stored without checks; if the parameter is absent,
			// setAttribute with null removes the session attribute.
			String cnt = request.getParameter("scrollCount");
			log.info("scrollCount==="+cnt);
			
		    request.getSession().setAttribute("saveScrollCount", cnt);
			// Returning null tells Struts the Ajax response is already complete.
			return null;
		}
	       /**
			 * Getting primaryRole
			 */
			
	       private String getPrimaryRole(HttpServletRequest request){
		      // get the user details
		      HttpSession session = request.getSession();
		      // Assumes a User is in the session; otherwise the NullPointerException reaches the
		      // caller, and every caller here runs this inside its try block.
		      User user = (User) session.getAttribute("User");
		     
		      return user.getUserRoles().getPrimaryRole();
	       }
	       /**
			 * Collects the banner messages into one sorted list, marking those whose ids
			 * are stored in the user's message id cookie.
			 * @exception ServletException
			 * @exception IOException
			 */
	       public ActionForward getCriticalMessages(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    	       BannerDTO bannerDTO = null;
    	       String ccoUserId;
    		   Cookie postIDFromCookie = null;
    		   String postIDFromCookieval =null;
	           Cookie[] cookiesArray=	request.getCookies();
			   User user;
			   // The user lookup runs before the try block, so a missing session User throws out
			   // of this method.
			   user =(User)request.getSession().getAttribute("User");
			   ccoUserId = user.getUserAttributes().getUid();
			   String cookieName = ccoUserId+"MessageIds";
			   
				// The cookie name is the user's uid followed by MessageIds; if several cookies
				// match, the last one in the array wins.
				for(int j=0;cookiesArray!=null && j<cookiesArray.length;j++){

					if(cookiesArray[j].getName().equals(cookieName)){
						
						postIDFromCookie=cookiesArray[j];
					}
				}
    		    
    		  try {
    		    List	bannerObjList = new ArrayList();
    			bannerDTO =  new BannerHandler().getBannerMsgSeeall();
    			List bannerKeyObject=bannerDTO.getBannerKeyObj();
    			Map bannerMapObj= bannerDTO.getBannerMapObj();
    			Iterator iterator = bannerKeyObject.iterator();
    			if(postIDFromCookie!=null){
    			postIDFromCookieval = postIDFromCookie.getValue();
    			}
    			// Messages are flattened in the order of bannerKeyObj, with each key's list taken
    			// from bannerMapObj.
    			while(iterator.hasNext()){
    				String key = (String)iterator.next();
    				List bannerList = (List)bannerMapObj.get(key);
    				Iterator iterateList=bannerList.iterator();
    				while(iterateList.hasNext()){
    						
    					BannerDTO bannerDTOObj=(BannerDTO) iterateList.next();
    					String msgId=bannerDTOObj.getMessageId();
    					// The cookie value is split on runs of non-digits, and ids are compared as
    					// whole strings. For "12,40" the list is 12 and 40, so message 40 is
    					// matched but message 4 is not. Each match gets endDateAfterStartdate set
    					// to false.
    					if(postIDFromCookieval!=null && java.util.Arrays.asList(postIDFromCookieval.split("\\D+")).contains(msgId)){
                                     bannerDTOObj.setEndDateAfterStartdate(false);
    					}
    					bannerObjList.add(bannerDTOObj);
    					
    				}
    			}
    			// The flattened list is sorted in place with BannerObjectComparator before both
    			// the DTO and the list are exposed to the page.
    			Collections.sort(bannerObjList,new BannerObjectComparator());
    			
    			request.setAttribute("BannerDTO",bannerDTO);
    			request.setAttribute("bannerObjList",bannerObjList);
    		} catch(Exception e) {
    			log.error("Exception in BannerAction getMessagesSeeAll method"+e.getMessage());
    		}
    		return mapping.findForward("criticalMessage");
    	}
}
