/*
 * Serves the two steps of a service level selector pop-up as Struts dispatch methods. onshowPopup
 * reads the filter parameters, builds an XxcssCtSvclvlSrchObjType and calls
 * ServiceLevelSelectorHandler. onGetSearchList later resolves which result set (proc id) to show,
 * loads or reuses an EnhancedList of its rows, sorts it and turns one 25-row page into
 * ServiceLevelSelectorDTO objects. The two methods share state only through the HTTP session keys
 * firstProcId, firsttime, enhancedList and ServiceLevelErrorMsg, so onshowPopup must run first for
 * a session; without firstProcId, onGetSearchList makes no handler call and returns no rows. Both
 * methods catch any exception, store a generic message under ServiceLevelErrorMsg and still
 * forward to their view.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.selector.data.dto.ServiceLevelSelectorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtSvclvlSrchObjType;
import com.cisco.crosstrack.selector.handlers.ServiceLevelSelectorHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * Struts dispatch action for the service level selector pop-up and its
 * search results.
 */
public class ServiceLevelSelectorAction extends DispatchAction {

	/**
	 * Shared by both dispatch methods and by uprint; most request values are traced at debug
	 * level.
	 */
	private static final Logger log = Logger
			.getLogger(ServiceLevelSelectorAction.class);

	/**
	 * Prepares the service level selector pop-up and runs the initial search.
	 */
	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		log.info("inside onshowPopup ");
		try {

			// Parameters are read as sent, and a missing one is null. withincontext must be
			// present because it is compared with equalsIgnoreCase below; a null value ends in the
			// catch block.
			String withincontext = request.getParameter("withincontext");
			log.debug("----------in onshow popup withincontext is " + withincontext);
			String context = request.getParameter("context");
			log.debug("----------in onshow popup context is " + context);

			String contextvalue = request.getParameter("contextvalue");
			log.debug("----------in onshow popup contextvalue is " + contextvalue);

			String status = request.getParameter("status");
			log.debug("----------in onshow popup status is " + status);

			String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			log.debug("----------in onshow popup pickerselectionvalue is " + pickerselectionvalue);
			
			String sourcesystem = request.getParameter("sourcesystem");
			log.debug("----------in onshow popup sourcesystem is " + sourcesystem);

			// Filled from the session User below; with no user, ccouserid stays null and authlevel
			// becomes the empty string.
			String ccouserid = null;
			String authlevel = null;

			List<ServiceLevelSelectorDTO> serviceProgramlist = null;
			String eMsg = "";

			// Used only when channelType is 2T, where the reseller bill-to takes the bill-to slot.
			String resellerBillToId = null;
			String channelType = null;
			String appTrack = null;

		/* External Search Filters */
			String esFlag = request.getParameter("esFlag");
			// billToId is parsed as a BigDecimal when non-empty, so a non-numeric value throws
			// NumberFormatException and reaches the catch block.
			String billToId = request.getParameter("billToId");
			String userType = request.getParameter("userType");
			String installSiteId = request.getParameter("installSiteId");
			String installSite = request.getParameter("installSite");
			// Passed straight back to the view; the search does not use it.
			request.setAttribute("defaultdisplay", request.getParameter("defaultdisplay"));
		/* 2Tier Start */
			if (null != request.getParameter("resellerBillToId")) {
				resellerBillToId = request.getParameter("resellerBillToId");
			}
			if (null != request.getParameter("channelType")) {
				channelType = request.getParameter("channelType");
			}
			if (null != request.getParameter("appTrack")) {
				appTrack = request.getParameter("appTrack");
			}

			 /* Advance Search Filters */
			String aggContext = "I";
			// Comma-separated lists, for example "C1,C2" gives ["C1","C2"]. Unlike install site
			// ids these entries are not trimmed, so "C1, C2" gives " C2". They reach the handler
			// only when calledFrom is CMADVSRCH.
			String contractNumber = request.getParameter("contractNumbers");
			String aggBillToId = request.getParameter("billToIds");
			String calledFrom = request.getParameter("calledFrom");
			ArrayList<String> advContractList = new ArrayList<String>();
			ArrayList<String> advBillToIdList = new ArrayList<String>();
			if (null != contractNumber && !("".equalsIgnoreCase(contractNumber))) {
				    String[] contractArr = contractNumber.split(",");
				  	for (int i = 0; i < contractArr.length; i++) {
				  		advContractList.add(contractArr[i]);
				  	}  	
				  }
				  if (null != aggBillToId && !("".equalsIgnoreCase(aggBillToId))) {
				    String[] aggBilltoArr = aggBillToId.split(",");
				  	for (int i = 0; i < aggBilltoArr.length; i++) {
				  		advBillToIdList.add(aggBilltoArr[i]);
				  	}  	
				  }
				    								

			HttpSession session = request.getSession();
			User roUser = (User) session.getAttribute("User");
			// A proxying user searches with the proxied id and proxy level; otherwise the user's
			// own uid is used, and the access level is turned into a string by concatenating it
			// with "".
			if (roUser != null) {
				if (roUser.getIsProxy()) { /* Proxing! */
					ccouserid = roUser.getProxyUserId();
					authlevel = roUser.getProxyAuthLevel();
				} else {
					ccouserid = roUser.getUserAttributes().getUid();
					authlevel = roUser.getUserAttributes().getAccessLevel() + "";
				}
			} else {
				authlevel = "";
			}
			log.debug("----------in onshow popup ccouserid is " + ccouserid);
			log.debug("----------in onshow popup authlevel is " + authlevel);
			
			// Level 4 gives aggregation context I, and any other level or no user gives E. This
			// reads the logged-in user's own access level, not the proxy level chosen above.
			if(roUser != null && roUser.getUserAttributes().getAccessLevel() == 4){
				aggContext = "I";
			}else{
				aggContext = "E";
			}

			// Clearing these four keys drops state left by an earlier pop-up in the same session.
			// Because firstProcId is cleared here, the check after the search always stores the
			// new proc id, and onGetSearchList cannot page an old enhancedList without fetching a
			// new one.
			if ((session.getAttribute("firstProcId")) != null) {
				log.debug("##  First ProcId is not null.."
						+ session.getAttribute("firstProcId") + " Setting it to null");
				session.setAttribute("firstProcId", null);
			}

			if ((session.getAttribute("firsttime")) != null) {
				log.debug("##   firsttime is not null.."
						+ session.getAttribute("firsttime") + " Setting it to null");
				session.setAttribute("firsttime", null);
			}

			if ((session.getAttribute("enhancedList")) != null) {
				log.debug("##   enhancedList is not null.."
						+ session.getAttribute("enhancedList") + " Setting it to null");
				session.setAttribute("enhancedList", null);
			}
			if ((session.getAttribute("ServiceLevelErrorMsg")) != null) {
				log.debug("##   ServiceLevelErrorMsg is not null.."
						+ session.getAttribute("ServiceLevelErrorMsg") + " Setting it to null");
				session.setAttribute("ServiceLevelErrorMsg", null);
				eMsg = "";
			}
			ServiceLevelSelectorHandler SHandler = new ServiceLevelSelectorHandler();

			// The first search sends only context, status, external and two-tier filters; code,
			// description, group, program and proc id are sent as null.
			XxcssCtSvclvlSrchObjType inputObject = new XxcssCtSvclvlSrchObjType();
			inputObject.setWithinContext(withincontext);
			inputObject.setContext(context);
			inputObject.setContextValue(contextvalue);
			inputObject.setStatus(status);
			inputObject.setSvclvlCode(null);
			inputObject.setSvclvlDesc(null);
			inputObject.setSvclvlGroup(null);
			inputObject.setServiceProgram(null);
			
			inputObject.setProcId(null);
			/* External Search Filters */
			inputObject.setEsFlag(esFlag);
			inputObject.setUserType(userType);
			if (null != billToId && !("".equalsIgnoreCase(billToId))) {
				inputObject.setBillToId(new BigDecimal(billToId));
			} 
			// Install site ids are split on commas and trimmed, so "101, 102" gives ["101","102"].
			// A missing or empty parameter leaves an empty list rather than null.
			List<String> xxcssServiceLevelSelectorInstallSiteIdTab =new ArrayList<String>(); 
			  if (null != installSiteId && !("".equalsIgnoreCase(installSiteId))) {
			    String[] installSIdArr = installSiteId.split(",");
			    for (int i = 0; i < installSIdArr.length; i++) {
			  	  String installSId = installSIdArr[i].trim();
			  	  log.info("Set ObjectAccess contract = '" + installSId + "'");
			      xxcssServiceLevelSelectorInstallSiteIdTab.add(installSId);
			    }
			  }
			  
			  inputObject.setInstallSiteIdTab(xxcssServiceLevelSelectorInstallSiteIdTab);
			  inputObject.setInstallCountry(installSite);
			  inputObject.setAppTrack(appTrack);
			  /* External Search Filters */
			  /* 2Tier Start */
				  inputObject.setChannelType(channelType);
				  // For a two-tier channel the given billToId moves to the distributor bill-to,
				  // and the reseller id, if any, fills the bill-to slot. Example: billToId=500 and
				  // resellerBillToId=700 give distiBillToId 500 and billToId 700. With no reseller
				  // id the bill-to stays null.
				  if ("2T".equalsIgnoreCase(channelType)) {
				    inputObject.setBillToId(null);
				    if (null != billToId && !("".equalsIgnoreCase(billToId))) {
					  inputObject.setDistiBillToId(new BigDecimal(billToId));
					}
					if (null != resellerBillToId && !("".equalsIgnoreCase(resellerBillToId))) {
					  inputObject.setBillToId(new BigDecimal(resellerBillToId));
					}
				  }
			  /* 2Tier END */
			
			log.debug("--withincontext-------------" + withincontext);
			// The within-context branch always uses the basic handler call. The other branch uses
			// the advanced overload only when calledFrom is CMADVSRCH. Both store the returned
			// procid as firstProcId with firsttime "yes", which is how onGetSearchList finds the
			// result set.
			if (withincontext.equalsIgnoreCase("y")) {
				log.debug("-----in Action---- withincontext ");
				Map<String, Object> map = new HashMap<String, Object>();
				// The handler's map is read by the keys "procid", "serviceProgramlist" and
				// "errorMesage", spelled as the handler fills them.
				map = SHandler.serviceLevelSelector(ccouserid,sourcesystem,inputObject);
				String firstProcId = (String) map.get("procid");
				log.debug("-----in Action---- firstProcId " + firstProcId);
				serviceProgramlist = (List<ServiceLevelSelectorDTO>) map.get("serviceProgramlist");
				
				log.debug("-----in Action---- serviceProgramlist " + serviceProgramlist);
				eMsg = (String) map.get("errorMesage");
				// The error text goes into the session rather than the request, so it is still
				// there for the later search-results request.
				session.setAttribute("ServiceLevelErrorMsg", eMsg);
				
				
				// This is always null here, because firstProcId was cleared above.
				if((session.getAttribute("firstProcId")) == null){
					session.setAttribute("firstProcId", firstProcId);
					session.setAttribute("firsttime", "yes");
				}
			} 
			else {
				Map<String, Object> map = null;
				if (null != calledFrom && "CMADVSRCH".equalsIgnoreCase(calledFrom)) {
				     map = SHandler.serviceLevelSelector(ccouserid,sourcesystem,inputObject,advContractList,advBillToIdList,aggContext);
				  } else {
					 map = SHandler.serviceLevelSelector(ccouserid,sourcesystem,inputObject);
				  }
				String firstProcId = (String) map.get("procid");
				log.debug("-----in Action---- firstProcId " + firstProcId);
				serviceProgramlist = (List<ServiceLevelSelectorDTO>) map.get("serviceProgramlist");
				log.debug("----------&&&&&&&&&&&&------"+ serviceProgramlist);
				eMsg = (String) map.get("errorMesage");
				session.setAttribute("ServiceLevelErrorMsg", eMsg);
				
				if((session.getAttribute("firstProcId")) == null){ 
					session.setAttribute("firstProcId", firstProcId);
					session.setAttribute("firsttime", "yes");
					session.setAttribute("firsttime", "yes");
				}
			}

			request.setAttribute("withincontext", withincontext);
			request.setAttribute("context", context);
			// A non-blank quotenumber takes precedence over contextvalue in what the view
			// receives. The search itself used contextvalue.
			if ((request.getParameter("quotenumber") != null)
					&& (!"".equalsIgnoreCase(request.getParameter("quotenumber").trim()))){
				request.setAttribute("contextvalue", request.getParameter("quotenumber"));
			}
			else{
				request.setAttribute("contextvalue", contextvalue);		
			}
			request.setAttribute("status", status);
			request.setAttribute("pickerselectionvalue", pickerselectionvalue);
			request.setAttribute("sourcesystem", sourcesystem);
			request.setAttribute("ccouserid", ccouserid);
			request.setAttribute("authlevel", authlevel);
			request.setAttribute("serviceprogramlist", serviceProgramlist);
			request.setAttribute("authlevel", authlevel);

			log.debug("Exiting from onshowPopup method from ACtion class");

		} catch (Exception ex) {
			ex.printStackTrace();
			log.error(ex);
			request.getSession().setAttribute("ServiceLevelErrorMsg", "Unable to process the request.");
		}
		return mapping.findForward("popup");

	}
	

	
	/**
	 * Returns one page of the current result set to the searchResults view. procId stays -1 when
	 * no result set can be resolved; then results stay empty and numPages is 0.
	 */
	public ActionForward onGetSearchList(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		int procId = -1;
		List results = new ArrayList();

		ServiceLevelSelectorHandler SHandler = new ServiceLevelSelectorHandler();

		// The default is replaced by the sortOrder parameter before it is used, so a missing
		// parameter leaves it null.
		String sortOrder="ASC";
		String revSortOrder=null;
		EnhancedList enhancedList = null;
		log.info(" inside onGetSearchList method");

		try {
			uprint("Inside onGetSearchList");
		
			int authlevel = 0;
			String ccouserid = null;
			String tempauthlevel = null;
			String firstProcId = null;
			String firsttime = "no";
			String eMsg = "";
			String callingFrom = null;
			String serviceProgramCode =null;

			String withincontext = request.getParameter("withincontext");
			log.debug("----------in ongetsearchList withincontext is "+ withincontext);
			
			String context = request.getParameter("context");
			log.debug("----------in ongetsearchList context is " + context);

			String contextvalue = request.getParameter("contextvalue");
			log.debug("----------in ongetsearchList contextvalue is "+ contextvalue);

			String status = request.getParameter("status");
			log.debug("----------in ongetsearchList status is " + status);

			String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			log.debug("----------in ongetsearchList pickerselectionvalue is " + pickerselectionvalue);
			
			String sourcesystem = request.getParameter("sourcesystem");
			log.debug("----------in ongetsearchList sourcesystem is " + sourcesystem);
			
			User sessionUser = (User) request.getSession().getAttribute("User");
			if (sessionUser != null) {
				if (sessionUser.getIsProxy()) { /* Proxing! */
					ccouserid = sessionUser.getProxyUserId();
				} else {
					ccouserid = sessionUser.getUserAttributes().getUid();
				}
			}
			// The level comes from the request parameter, not from the session user. It stays 0
			// when blank, and a non-numeric value throws and reaches the catch block.
			tempauthlevel = request.getParameter("authlevel");
			log.debug("----------in ongetsearchList tempauthlevel is " + tempauthlevel);
			if (tempauthlevel != null && !tempauthlevel.trim().equals("")) {
				authlevel = Integer.parseInt(tempauthlevel);
			}

			log.debug("----------in ongetsearchList ccouserid is " + ccouserid);
			log.debug("----------in ongetsearchList authlevel is " + authlevel);
			
			String servicelevelcode = request.getParameter("servicelevelcode");
			String serviceleveldesc = request.getParameter("serviceleveldesc");
			String servicelevelgroup = request.getParameter("servicelevelgroup");
			
			// A serviceprogram of "-1" is treated like a missing parameter and leaves the program
			// filter null.
			if(request.getParameter("serviceprogram") != null 
					&& !(request.getParameter("serviceprogram").equalsIgnoreCase("-1"))){
				serviceProgramCode = request.getParameter("serviceprogram");
			}
						
			log.debug("----------in ongetsearchList serviceLevelCode is " + servicelevelcode);
			log.debug("----------in ongetsearchList serviceLevelDesc is " + serviceleveldesc);
			log.debug("----------in ongetsearchList serviceLevelGroup is " + servicelevelgroup);
			log.debug("----------in ongetsearchList serviceProgramCode is " + serviceProgramCode);
			
			if (request.getParameter("callingfrom") != null) {
				callingFrom = request.getParameter("callingfrom");
				log.debug("----------inside callingfrom " + callingFrom);	
			}

			String sortId = request.getParameter("sortId");
		    sortOrder = request.getParameter("sortOrder");
		    String prevSortId = request.getParameter("prevSortId");
			log.debug("------ in ProductSelectorDispatchAction :----sortId is " + sortId + "------sortOrder is " + sortOrder 
					+ "---prevSortId is " + prevSortId + "----revSortOrder is" + revSortOrder);
			// prevSortId "0" keeps the sent order and leaves revSortOrder null, and "-1" keeps it
			// and sets revSortOrder to DESC. A different column resets to ASC. For the same
			// column, a pagination call flips the sent order and any other call keeps it. Example:
			// prevSortId=sortId=svclvlDesc, sortOrder=ASC and callingfrom=pagination give DESC
			// with revSortOrder ASC. An order other than ASC or DESC passes through unchanged.
			// prevSortId must be present.
			if(!prevSortId.equals("0")) {
				if(!prevSortId.equals("-1")){
					if((prevSortId).equalsIgnoreCase(sortId)){
				log.debug("+++++++++++sortOder is" + sortOrder + "----callingfrom is " + callingFrom);
						if(("ASC").equalsIgnoreCase(sortOrder)){
							if(("pagination").equalsIgnoreCase(callingFrom)){
								sortOrder = "DESC";
								revSortOrder = "ASC";
							}
							else{
								sortOrder = "ASC";
								revSortOrder = "DESC";
							}
						}
						else if(("DESC").equalsIgnoreCase(sortOrder)){
							if(("pagination").equalsIgnoreCase(callingFrom)){
								sortOrder = "ASC";
								revSortOrder = "DESC";
							}else{
								sortOrder = "DESC";
								revSortOrder = "ASC";
							}
						}
					}
					else{
				log.debug("********prevSortid and sortid r not equal****** sortorder ASC");
						sortOrder = "ASC";
						revSortOrder = "DESC";
					}
				}
				else{
					revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
				}
			}
			log.debug("------ in ProductSelectorDispatchAction :----sortId is " + sortId + "----sortOrder is " + sortOrder 
					+ "---prevSortId is " + prevSortId + "----revSortOrder is" + revSortOrder);
			
			HttpSession session = request.getSession();
			if ((session.getAttribute("firstProcId")) != null) {
				firstProcId = (String) session.getAttribute("firstProcId");
				log.debug("----------inside search session not null firstProcId is "+firstProcId);
			}
			
			String procIdString = null;
			if (request.getParameter("procId") != null) {
				procIdString = request.getParameter("procId");
			}
			XxcssCtSvclvlSrchObjType inputObject = new XxcssCtSvclvlSrchObjType();
			// withincontext "N" or context SERVICE_COMPATABLE (spelled as compared here) turns the
			// search into a generic one with no context. Any other withincontext keeps the
			// request's context with "Y". Both parameters must be non-null.
			if((withincontext).equalsIgnoreCase("N") || ((context).equals("SERVICE_COMPATABLE"))){
				inputObject.setWithinContext("N");
				inputObject.setContext("GENERIC");
				log.debug("------------conext is GENERIC ");
			}			
			else{
				inputObject.setWithinContext("Y");
				inputObject.setContext(context);
			}
			
			log.debug("------------contextvalue is " + contextvalue);
			inputObject.setContextValue(contextvalue);
			
			log.debug("------------status is " + status);
			inputObject.setStatus(status);
			inputObject.setSvclvlCode(servicelevelcode);
			inputObject.setSvclvlDesc(serviceleveldesc);
			inputObject.setSvclvlGroup(servicelevelgroup);
			inputObject.setServiceProgram(serviceProgramCode);
			inputObject.setProcId(null);
			
			log.debug("**********************firstProcId " + firstProcId);
			log.debug("**********************procId " + procIdString);
			log.debug("**********************withincontext " + withincontext);	
			
			//Change String procIdString into int procId
			int procIdTemp = Integer.parseInt(procIdString);
			// Four cases follow, each needing firstProcId from the pop-up, chosen by whether the
			// view's procId is -1 and whether withincontext is y. Every re-run sends the current
			// filters together with firstProcId and pages the procid the handler returns.
			log.debug("---------procIdTemp-----"+procIdTemp);
			
			// Resolve the proc id of the result set, re-running the search when needed
			if(((firstProcId != null) & (procIdTemp == -1)
					& !(withincontext.equalsIgnoreCase("y")))){
				
				// Outside a context with no result set yet, the search is re-run. A null returned
				// procid leaves procId at -1, so no rows are shown.
				inputObject.setProcId(new BigDecimal(firstProcId+""));
				
				Map<String, Object> map = new HashMap<String, Object>();
				map = SHandler.serviceLevelSelector(ccouserid,sourcesystem,inputObject);
					
				eMsg = (String) map.get("errorMesage");
				log.debug("----------11111111 eMsg " + eMsg);
				
				procIdString = (String) map.get("procid");
				log.debug("++++++++++++++++Inside onGetSearchList " +
						"in procId.equals(-1) & !withincontext.equalsIgnoreCase(y) -- procid is "+procIdString);
				if(procIdString != null){
					procId = Integer.parseInt(procIdString);
				}
			}
			
			if(((firstProcId != null) & (procIdTemp != -1)
					& !(withincontext.equalsIgnoreCase("y")))){
				
			// Outside a context the view already holds a result set, so its procId is reused
			// without a new search.
			procId = Integer.parseInt(procIdString);
				log.debug("++++++++++++++++Inside onGetSearchList " +
						"in !procId.equals(-1) & !withincontext.equalsIgnoreCase(y) -- procid is "+procIdString);
			}
				
			if((firstProcId != null) & procIdTemp == -1
					& withincontext.equalsIgnoreCase("y")){
				
				// firsttime stays "no" unless the session holds a value. The pop-up sets it to
				// "yes", so the first results request reuses firstProcId with no new search and
				// flips the flag; later requests in this case re-run the search.
				if((session.getAttribute("firsttime")) != null){
					firsttime = (String) session.getAttribute("firsttime");
				}
				
				if((firsttime).equalsIgnoreCase("yes")){
					procId = Integer.parseInt(firstProcId);
					session.setAttribute("firsttime", "no");
				}
				else{
					inputObject.setProcId(new BigDecimal(firstProcId+""));
					Map<String, Object> map = new HashMap<String, Object>();
					map = SHandler.serviceLevelSelector(ccouserid,sourcesystem,inputObject);
						
					eMsg = (String) map.get("errorMesage");
					procIdString = (String) map.get("procid");
					log.debug("----------2222222 eMsg " + eMsg);
					log.debug("$$$$$$$$$$$$++++++++++++++++Inside onGetSearchList " +
							"in procId.equals(-1) & withincontext.equalsIgnoreCase(y) -- procid is "+procIdString);
					procId = Integer.parseInt(procIdString);	
				}
				log.debug("++++++++++++++++Inside onGetSearchList " +
						"in procId.equals(-1) & withincontext.equalsIgnoreCase(y) -- procid is "+procIdString);
			}
			
			if((firstProcId != null) & procIdTemp != -1
					& withincontext.equalsIgnoreCase("y")){
				// Within a context the search is re-run even when the view sent a procId; that
				// procId only decides which branch runs.
				inputObject.setProcId(new BigDecimal(firstProcId+""));
				Map<String, Object> map = new HashMap<String, Object>();
				map = SHandler.serviceLevelSelector(ccouserid,sourcesystem,inputObject);
				
				eMsg = (String) map.get("errorMesage");
				log.debug("----------3333333   eMsg " + eMsg);
				
				String procIds = (String) map.get("procid");
				log.debug("++++++++++++++++Inside onGetSearchList " +
						"in !procId.equals(-1) & withincontext.equalsIgnoreCase(y) -- procid is "+procIds);
				procId = Integer.parseInt(procIds);
			}
			
			log.debug("++++++++++++++++Inside onGetSearchList procIdInt is "+procId);
			uprint("procId : " + procId);
			// Fixed page size passed to the paginator below.
			int pageSize = 25;
			int numPages = 0;

			// pageNo defaults to 1 and must be numeric, because it is parsed both for getPage and
			// for the clamp below.
			String pageNumberStr = request.getParameter("pageNo");
			if (pageNumberStr == null)
				pageNumberStr = "1";

			uprint("pageNo : " + pageNumberStr);

			log.info("inside onGetSearchList procid is " + procId);
			// A procId of 0 or less means there is no result set, so no list is read, results stay
			// empty and numPages stays 0.
			if (procId > 0) {
				// Only a searchbutton call fetches a fresh list for procId and replaces the
				// session copy. Sort and pagination calls use the list already in the session,
				// which must have been stored by an earlier searchbutton call.
				if("searchbutton".equalsIgnoreCase(callingFrom)){
					enhancedList = ListFactory.getList("ServiceLevelSelector", procId);
					session.setAttribute("enhancedList", enhancedList);
				}
				log.debug("-------enhancedList----"+enhancedList);
				EnhancedList sessionList = (EnhancedList)session.getAttribute("enhancedList");
				uprint("Size of enhancedList :" + sessionList.getSize());

				// A missing, "-1" or "0" sortId falls back to sorting by svclvlCode.
				if (sortId == null || ("-1").equalsIgnoreCase(sortId)	|| ("0").equalsIgnoreCase(sortId)){
					sortId = "svclvlCode"; 
				}
				if (sortId != null && !sortId.equals("-1")) {
					log.info("Sorting on " + sortId);
					request.setAttribute("sortId", sortId);
					// Pagination calls page the session list without sorting it again. Any other
					// call asks the session list to sort by sortId and sortOrder before paging.
					if (!("pagination").equalsIgnoreCase(callingFrom)) {
						log.debug("@@@@@@@Inside List condition@@@@@@@@ before sorting");				
						sessionList.sort(sortId, sortOrder); 
					}
					// Unless it was "0", prevSortId becomes the current column and is sent back,
					// so the next request can tell whether the same column was clicked again.
					if (!(prevSortId).equals("0")) {
						prevSortId = sortId;
					}
					log.info("Sort ID .........." + sortId);
				} else {
					uprint("sortId is null");
					request.setAttribute("sortId", "-1");
				}

				// Pages hold up to 25 rows each; for example, 60 rows give 3 pages.
				Paginator paginator = sessionList.getPaginator(pageSize);
				numPages = paginator.pageCount();
				uprint("Number of pages :" + numPages);
				uprint("Page Number :" + pageNumberStr);
				
				Collection c = null;
				if (paginator != null) {
					c = paginator.getPage(Integer.parseInt(pageNumberStr));
					log.debug("Number of records in current page : " + c.size());

					// Each row is a map keyed by column name. serviceProgram fills both the
					// program code and the description, and hardwareOrSoftware fills both the
					// level type and the hardware/software field.
					for (Iterator it = c.iterator(); it.hasNext();) {
						Map<String, String> rowMap = (Map<String, String>) it.next();

						ServiceLevelSelectorDTO serviceLevelDTO = new ServiceLevelSelectorDTO();

						serviceLevelDTO.setServiceLevelCode(rowMap.get("svclvlCode"));
						serviceLevelDTO.setServiceLevelDesc(rowMap.get("svclvlDesc"));
						serviceLevelDTO.setServiceProgramCode(rowMap.get("serviceProgram"));
						serviceLevelDTO.setServiceCategory(rowMap.get("serviceCategory"));
						serviceLevelDTO.setServiceProgramDesc(rowMap.get("serviceProgram"));
						serviceLevelDTO.setServiceLevelType(rowMap.get("hardwareOrSoftware"));
						serviceLevelDTO.setHardwareSoftware(rowMap.get("hardwareOrSoftware"));
						serviceLevelDTO.setServiceLevelGroup(rowMap.get("svclvlGroup"));
						serviceLevelDTO.setStatus(rowMap.get("status"));
						serviceLevelDTO.setBrandCode(rowMap.get("brandCode"));
						
						log.debug("----- (String)rowMap.get(svclvlCode) --"+rowMap.get("svclvlCode"));
						log.debug("----- (String)rowMap.get(svclvlDesc) --"+rowMap.get("svclvlDesc"));
						log.debug("----- (String)rowMap.get(serviceProgram) --" +rowMap.get("serviceProgram"));
						log.debug("----- (String)rowMap.get(hardwareOrSoftware) --" +rowMap.get("hardwareOrSoftware"));

						results.add(serviceLevelDTO);
					}
					uprint("Size of list being sent back to UI :" + results.size());
				}
				if (results == null) {
					uprint("No values found after filtering");
				} else {
					uprint("Size of the returnedlist : " + results.size());
				}
				// A page number beyond the page count is clamped to the last page in what the view
				// receives. The page fetched above used the number as sent; for example, pageNo=5
				// with 3 pages sends back 3.
				if (Integer.parseInt(pageNumberStr) > numPages)
					pageNumberStr = "" + numPages;

			}

			// Values go to the request as strings for the searchResults view. The session error is
			// replaced by this call's handler message, or by "" when no handler call ran.
			request.setAttribute("serviceLevelResults", results);
			request.setAttribute("pageNo", pageNumberStr);
			request.setAttribute("numPages", numPages + "");
			request.setAttribute("procId", procId + "");
			log.debug("Error msg in action" + eMsg);
			session.setAttribute("ServiceLevelErrorMsg", eMsg);
			log.debug("-------------emsg in action is "+eMsg);
			request.setAttribute("pickerselectionvalue", pickerselectionvalue);
			request.setAttribute("authlevel", authlevel + "");
			
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			// revSortOrder is only sent when the sort logic above assigned it.
			if(revSortOrder != null ){
				request.setAttribute("revSortOrder", revSortOrder);
			}
			log.debug("------ in ProductSelectorDispatchAction :----sortId is " + sortId + "----sortOrder is " + sortOrder 
					+ "---prevSortId is " + prevSortId + "----revSortOrder is" + revSortOrder);

		} catch (Exception ex) {
			// Any failure is logged and stored as a generic session message, and the searchResults
			// view is still returned with whatever request attributes were already set.
			ex.printStackTrace();
			log.error(ex);
			request.getSession().setAttribute("ServiceLevelErrorMsg", "Unable to process the request.");
		}

		return mapping.findForward("searchResults");

	}

	/**
	 * Writes trace text to the debug log with a fixed marker prefix; only onGetSearchList calls
	 * it.
	 */
	public void uprint(String str) {

		log.debug("<<<< Morgan >>>> " + str);
	}

	
}
