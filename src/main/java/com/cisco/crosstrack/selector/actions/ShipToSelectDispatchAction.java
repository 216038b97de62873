/*
 * Struts dispatch action behind a ship-to site selector with two tabs: a site search and a
 * per-user address book. Search requests first try performNonQuoteSearch, which builds an XML
 * request for a remote search service; when that route is not taken or throws, onGetSearchList and
 * onSearchResultsTab use a server-side result set identified by a proc id from getProcID and read
 * through ListFactory. The listing methods sort an EnhancedList, cut one page with a Paginator,
 * map each row Map into ShipToSelectorDTO objects and publish them as the shipToResults request
 * attribute. State between calls lives in the HTTP session: cached lists, the first proc id, and
 * per-tab page, sort column, sort order and previous sort column, which onshowPopup clears and
 * later calls read back. Address-book add and delete print a message straight to the response, and
 * delete also leaves it in the session for the next onGetAddressBookList.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.dao.DAOUtilCM;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ShipToSelectorBean;
import com.cisco.crosstrack.selector.data.dto.ShipToSelectorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstSrchObjType;
import com.cisco.crosstrack.selector.handlers.ShipToSelectorHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.framework.FrameworkServiceLocator;
import com.cisco.servicesales.cm.qas.crosstrack.ISelectorAccelerationService;
import com.cisco.servicesales.crosstrack.qas.data.Criteria;
import com.cisco.servicesales.crosstrack.qas.data.CriteriaList;
import com.cisco.servicesales.crosstrack.qas.data.InstallSite;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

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

public class ShipToSelectDispatchAction extends DispatchAction {
	
	private static final Logger log = Logger.getLogger(ShipToSelectDispatchAction.class);
	
	/**
	 * Shared handler used by onGetSearchList, onshowPopup and onGetAddressBookList for country and
	 * business-entity lookups. onViewAddressBook, addShipToAddressBook and deleteShipToAddressBook
	 * create their own local handler instead.
	 */
	ShipToSelectorHandler handler = new ShipToSelectorHandler();
	List  bEArr;
	List countryArray; 
    /**
     * Forward name set only by onshowPopup, to popup for withinContext Y or N. It is a field
     * rather than a local, so it outlives the request: for any other withinContext value
     * onshowPopup returns whatever an earlier call left here, or null before any such call.
     * onGetSearchList and onGetAddressBookList declare a local forward that shadows it.
     */
    private String forward;
	/**
	 * Compared case-insensitively with the userType parameter; a match fills the business entity
	 * column on the search tab, selects the internal address-book lists and is the only case in
	 * which deleteShipToAddressBook deletes anything.
	 */
	public static final String INTERNAL="Internal";    
	/**
	 * Schema package name placed on every session descriptor built by getOAS.
	 */
	private static final String SESSION_SCHEMA_UTIL = "xxccs_fea_utl_session";
			
	/**
	 * Searches sites through the remote service registered as
	 * InstallSiteSelectorAccelerationServiceClient. Request parameters plus the session User
	 * become a SelectorRequestDocument, the response rows become ShipToSelectorDTOs, and paging,
	 * sort and context values are echoed to request and session for the filterResults page. Paging
	 * and sorting are handed to the service, so no EnhancedList is involved. Any exception is
	 * logged and rethrown; onGetSearchList and onSearchResultsTab catch it and continue with their
	 * proc-based search.
	 */
	public ActionForward performNonQuoteSearch(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Fixed value reported as procId for this path and stored as SHIPTO_SEARCH_TAB_PROCID; the
		// service request does not carry it. A later onSearchResultsTab that reaches its
		// proc-based branch parses this value back from the session.
		int procId = 999;
		List ship_To_results = new ArrayList();
		ErrorDTO errorDTO = new ErrorDTO();
		errorDTO.setErrorMessage("");
		
		try {
			
			log.info("********Inside performNonQuoteSearch123******* ");
			
			HttpSession session = request.getSession();
			
			// Every value below is read from the request as a string and may be null; only pageNo
			// gets a default here.
			String callingFrom = request.getParameter("callingfrom");
			String withinContext = request.getParameter("withinContext");
			String context = request.getParameter("context");
			String contextValue = request.getParameter("contextValue");
			String status = request.getParameter("status");
			String pickerSelection = request.getParameter("pickerSelection");		
			String strSourceSystem = request.getParameter("strSourceSystem");
			String strAuthLevel = request.getParameter("strAuthLevel");
			
			String tempUserType = request.getParameter("userType");
			
			request.getParameter("strCCOUserId");
			
			// Page numbers travel as strings; a missing pageNo means page 1, which also decides
			// which sort branch runs below.
			String pageNo = request.getParameter("pageNo");
			if (pageNo == null)					
					pageNo = "1";
					
			// The sort state round-trips through the page: sortId is the clicked column,
			// prevSortId the column of the previous result, and sortOrder the order that result
			// used.
			String sortId = request.getParameter("sortId");
			String sortOrder = request.getParameter("sortOrder");
			String revSortOrder = request.getParameter("revSortOrder");
			String prevSortId = request.getParameter("prevSortId");
			if(log.isDebugEnabled())log.debug("~~~~~~~~ sortId = "  + sortId);
			if(log.isDebugEnabled())log.debug("~~~~~~~~ sortOrder = "  + sortOrder);
			if(log.isDebugEnabled())log.debug("~~~~~~~~ prevSortId = "  + prevSortId);
		  
			if(log.isDebugEnabled())log.debug("## in onGetSearchListNew withincontext is " + withinContext);
			if(log.isDebugEnabled())log.debug("## in onGetSearchListNew context is " + context);
			if(log.isDebugEnabled())log.debug("## in onGetSearchListNew contextvalue is " + contextValue);
			if(log.isDebugEnabled())log.debug("## in onGetSearchListNew status is " + status);
			if(log.isDebugEnabled())log.debug("## in onGetSearchListNew pickerselectionvalue is " + pickerSelection);
			if(log.isDebugEnabled())log.debug("## in onGetSearchListNew sourcesystem is " + strSourceSystem);
			
			request.getParameter("onHold");
			
			// The UI value ACTIVE is sent to the service as the single letter A; every other
			// status value is passed through unchanged.
			if ("ACTIVE".equals(status)) {
				status = "A";
			}
			
			String tempCCOUserId = "0";
			String tempAuthLevel = null;
			if (strAuthLevel!=null)
				tempAuthLevel = strAuthLevel;
			
			// Requires a User in the session under the key User; a missing one makes the
			// dereference throw, which is logged and rethrown. A proxy session searches as the
			// proxied user with that user's auth level, so the strAuthLevel parameter is
			// overridden in both branches.
			User user = (User) session.getAttribute("User");
			if (user.getIsProxy()) {
				tempCCOUserId = user.getProxyUserId();
				tempAuthLevel = user.getProxyAuthLevel();
				
				if(log.isDebugEnabled())log.debug("performNonQuoteSearch::Proxy user:: "	+ tempCCOUserId);
				if(log.isDebugEnabled())log.debug("performNonQuoteSearch::Proxy user auth level:: "	+ tempAuthLevel);
			} else {
				tempCCOUserId = user.getUserAttributes().getUid();
				tempAuthLevel = user.getUserAttributes().getAccessLevel()+"";
				
				if(log.isDebugEnabled())log.debug("performNonQuoteSearch::strCCOUserId:: "	+ tempCCOUserId);
				if(log.isDebugEnabled())log.debug("performNonQuoteSearch::authlevel:: "	+ tempAuthLevel);
			}
			
			String shiptoName = request.getParameter("shipToName");
			String country = request.getParameter("country");
			request.getParameter("address1");			
			String businessEntity = request.getParameter("businessEntity");
			
			// A missing businessEntity parameter becomes the empty string, so the later check adds
			// no businessEntity criterion for it.
			if(request.getParameter("businessEntity")!=null){
				if(!request.getParameter("businessEntity").equalsIgnoreCase("-1")){
					businessEntity = request.getParameter("businessEntity");
				}
			}else{
				businessEntity = "";
			}
			request.getParameter("address2");
			request.getParameter("address3");
			String city = request.getParameter("city");			
			String stateProvince = request.getParameter("stateProvince");
			request.getParameter("postalCode");			
			String shipToID = request.getParameter("shipToID");
			String numPages = "0";
			
			log.debug("## onGetSearchListNew strCCOUserId is " + tempCCOUserId);
			log.debug("## onGetSearchListNew authlevel is " + tempAuthLevel);
			log.debug("## in onGetSearchListNew tempauthlevel is " + strAuthLevel);
			
			log.debug("## onGetSearchListNew ccouserid is " + shiptoName);
			log.debug("## onGetSearchListNew country is " + country);
			log.debug("## onGetSearchListNew  businessentity is " + businessEntity);
		
			if(request.getParameter("callingfrom")!=null) {
				callingFrom = request.getParameter("callingfrom");
				log.debug("----------inside callingfrom " + callingFrom);
			}
			
			// A missing sortId or -1 means no column was chosen; the service is then asked to sort
			// by shiptoId.
			if((sortId == null) || (sortId.equals("-1")))
				sortId = "shiptoId";
			log.debug("## onGetSearchListNew sortOrder in InstallAction ::" + sortOrder);
			log.debug("## onGetSearchListNew prevSortId in InstallAction ::" + prevSortId);
			// A call without callingfrom is treated as a fresh search: the incoming sortOrder is
			// replaced by ascending before the toggle below runs.
			if(callingFrom==null)
			{
				sortOrder="ASC";
				revSortOrder = "DESC";
			}
	 
			// The incoming order is captured before the branches below overwrite sortOrder.
			String sortOrderBefore = sortOrder;
		   
			// on the first page a repeated sort column toggles the order
			if((pageNo!=null)&&(pageNo.trim().equals("1"))){
				// Example: page 1, sortId city, prevSortId CITY (compared ignoring case) and
				// sortOrder ASC gives DESC with revSortOrder ASC; the same call with prevSortId
				// shiptoId resets to ASC with revSortOrder DESC. A repeated column whose order is
				// neither ASC nor DESC keeps that order unchanged.
				if(sortId.equalsIgnoreCase(prevSortId))
				{
					if( sortOrderBefore.equals("DESC"))
					{
						sortOrder = "ASC";	
						revSortOrder = "DESC";
					}
					else if( sortOrderBefore.equals("ASC"))
					{
						sortOrder = "DESC";
						revSortOrder = "ASC";
					}
				}
				else{
					sortOrder = "ASC";	
					revSortOrder = "DESC";
				}
			}
			else{
				// On later pages the order is kept, not toggled: revSortOrder echoes the incoming
				// value and sortOrder is normalised so only the exact string ASC stays ascending.
				// Example: page 3 with sortOrder asc in lower case is sent as DESC, and a null
				// order is sent as DESC too.
				revSortOrder = sortOrder;
				if(sortOrder!=null && sortOrder.equals("ASC")){
					sortOrder = "ASC";
				}
				else{
					sortOrder = "DESC";
				}
			}
			
			// The column actually sent becomes the prevSortId returned to the page, so clicking
			// the same header again on page 1 toggles the order.
			String tPrevSortId  = sortId;
			
			// Looked up by name from the framework locator on every call rather than held in a
			// field.
			ISelectorAccelerationService installSiteService = 
				(ISelectorAccelerationService)FrameworkServiceLocator.getInstance().getService("InstallSiteSelectorAccelerationServiceClient");	        
	          
			// The request carries page number, sort column and order together with user, context
			// and status, so paging and sorting are delegated to the service, which reports the
			// page count back.
			SelectorRequestDocument requestDoc = 
				SelectorRequestDocument.Factory.newInstance(new XmlOptions());
			SelectorRequestType type = requestDoc.addNewSelectorRequest();
			type.setPageNumber(pageNo);
			type.setSortColumn(sortId);
			type.setSortOrder(sortOrder);
			type.setUserId(tempCCOUserId);
			log.debug("ShipTo Selector::userType: " + tempUserType);
			// userType is sent only when it is non-empty; otherwise that element stays unset.
			if(StringUtils.isNotEmpty(tempUserType)){
				type.setUserType(tempUserType);
			}
			type.setWithinContext(withinContext);
			type.setContext(context);
			type.setContextValue(contextValue);
			type.setStatus(status);
			type.setSourceSystem(strSourceSystem);
			CriteriaList criList = type.addNewCriteriaList();
			
			// Missing identity or context values only produce a warning; the request is still sent
			// with those fields as given.
			if((null == tempCCOUserId) || (null == strSourceSystem) || (null == withinContext) || (null == context) || (null == contextValue))
			{
				log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
			}
			
			// Each filter becomes one Criteria entry, added only when its parameter is non-null
			// and non-empty, so an empty form sends an empty CriteriaList. The type strings
			// siteID, customerName, country, city, stateProvince and businessEntity are sent
			// verbatim as criteria types.
			if(null != shipToID && !"".equals(shipToID)){
				Criteria crit3 = criList.addNewCriteria();
				crit3.setCriteriaType("siteID");
				crit3.setCriteriaValue(shipToID);
			}
			
			if(null != shiptoName && !"".equals(shiptoName)){
				Criteria crit = criList.addNewCriteria();
				crit.setCriteriaType("customerName");
				crit.setCriteriaValue(shiptoName);
			}

			if(null != country && !"".equals(country)){
				Criteria crit1 = criList.addNewCriteria();
				crit1.setCriteriaType("country");
				crit1.setCriteriaValue(country);
			}
			
			if(null != city && !"".equals(city)){
				Criteria crit7 = criList.addNewCriteria();
				crit7.setCriteriaType("city");
				crit7.setCriteriaValue(city);
			}
			
			if(null != stateProvince && !"".equals(stateProvince)){
				Criteria crit8 = criList.addNewCriteria();
				crit8.setCriteriaType("stateProvince");
				crit8.setCriteriaValue(stateProvince);
			}
			
			if(null != businessEntity && !"".equals(businessEntity)){
				Criteria crit2 = criList.addNewCriteria();
				crit2.setCriteriaType("businessEntity");
				crit2.setCriteriaValue(businessEntity);
			}
	          
			requestDoc.setSelectorRequest(type);    
	              
			// Timing spans the service call and the row mapping; the elapsed milliseconds are
			// logged below.
			Date startTime = new Date();
	            
			if(log.isDebugEnabled()) {
				log.debug("Request being sent : \n" + requestDoc.toString());
			}
			SelectorRequestResponseDocument responseDoc =
				installSiteService.installSiteSearch(requestDoc);
	          			           		   
			log.info("-----------------------------------------------------------------------------------");
	    		
			// The page count arrives as a string. Rows are read only when it is present and not
			// the string 0; otherwise the result list stays empty and numPages is echoed as
			// returned, where a null count becomes the text null through string concatenation.
			numPages = responseDoc.getSelectorRequestResponse().getInstallSitePageCount();
			if (responseDoc.getSelectorRequestResponse().getInstallSitePageCount() != null
					&& !responseDoc.getSelectorRequestResponse().getInstallSitePageCount().equals("0")) {
	    			
				InstallSite[] installSiteObject = responseDoc.getSelectorRequestResponse().getInstallSiteList().getInstallSiteArray();
		
				// Each InstallSite becomes one DTO; context and contextValue come from the request
				// rather than the row, and the site id and parent id are turned into strings with
				// String.valueOf.
				for(int i=0;i<installSiteObject.length;i++) {
					InstallSite instObj = installSiteObject[i];
					ShipToSelectorDTO dto = new ShipToSelectorDTO();
					dto.setShipToNameStr(instObj.getSiteName());
					dto.setAddress1Str(instObj.getAddress1());
					dto.setAddress2Str(instObj.getAddress2());
					dto.setAddress3Str(instObj.getAddress3());
					dto.setCityStr(instObj.getCity());
					dto.setContextStr(context);
					dto.setContextValueStr(contextValue);
					dto.setCountryStr(instObj.getCountry());
					dto.setShipToIDStr(String.valueOf(instObj.getSiteId()));
					dto.setStateStr(instObj.getState());
					dto.setStatusStr(instObj.getStatus());
					dto.setPostalCodeStr(instObj.getPostalCode());
					dto.setBusinessEntityStr(instObj.getBusinessEntity());
					dto.setParentCompany(String.valueOf(instObj.getParentGuId()));
					ship_To_results.add(dto);
				}
			}//end if
			// A service-side error does not stop the flow: rows already mapped are still shown,
			// and the message is put in both request and session under errorMessageStr.
			if(responseDoc.getSelectorRequestResponse().getError()!=null){
				errorDTO.setErrorMessage(responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
			}//end if
			if (responseDoc.getSelectorRequestResponse().getError() != null){
				request.setAttribute("errorMessageStr",responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
				session.setAttribute("errorMessageStr",responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
			}//end if
			Date endTime = new Date();
			log.info("Total time taken to complete the query : " + (endTime.getTime() - startTime.getTime()));
			log.info("-----------------------------------------------------------------------------------");
			// These attributes are what the filterResults page reads to render rows, pager and
			// sort headers; the session copies under SHIPTO_SEARCH_TAB_* let onSearchResultsTab
			// restore this tab later.
			request.setAttribute("shipToResults", ship_To_results);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + numPages);
			request.setAttribute("procId", "" + procId);
			request.setAttribute("withinContext",withinContext);
			request.setAttribute("context",context);
			request.setAttribute("contextValue",contextValue);
			request.setAttribute("pickerSelection",pickerSelection);
			request.setAttribute("status",status);
			request.setAttribute("strAuthLevel",tempAuthLevel+"");
			request.setAttribute("strSourceSystem",strSourceSystem);
			request.setAttribute("userType", tempUserType);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("sortId", sortId);
			session.setAttribute("sortId", sortId);
			request.setAttribute("prevSortId", tPrevSortId);
			if(revSortOrder!=null){
				request.setAttribute("revSortOrder",revSortOrder);
			}
			request.setAttribute("strShipToTabType","search");
			request.setAttribute("strCCOUserId", tempCCOUserId);
			session.setAttribute("SHIPTO_SORTID",sortId);
			session.setAttribute("SHIPTO_SEARCH_TAB_PAGENO",pageNo);
			session.setAttribute("SHIPTO_SEARCH_TAB_PROCID",procId+"");
			session.setAttribute("SHIPTO_SEARCH_TAB_SORTORDER",sortOrder);
			session.setAttribute("SHIPTO_SEARCH_TAB_PREVSORTID", tPrevSortId);
		} 
		catch (Exception e) {				
			// Logged and rethrown unchanged; onGetSearchList and onSearchResultsTab catch it and
			// carry on with their proc-based search using the same request.
			log.error(e.getMessage());
			throw e;
		}	
			
		log.debug("++++++++++++++++Inside onGetSearchListNew  before forwarding to jsp");
		return mapping.findForward("filterResults");
	}
	
	 /**
	  * Search entry point. It first tries performNonQuoteSearch and returns that forward; when
	  * that route is not taken, or it throws, it builds an XxcssCtInstSrchObjType from the
	  * filters, obtains a proc id through getProcID where needed, and pages the EnhancedList that
	  * ListFactory returns for that id. Exceptions on this path are logged and swallowed, leaving
	  * the forward name empty.
	  */
	 public ActionForward onGetSearchList(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response)
			 throws CrosstrackException {
		 
		 log.info("Inside onGetSearchList");	 
		  
		  EnhancedList shipToSearchResults=null;
		  String withinContext = null;
		  String context = null;
		  String contextValue = null;
		  String procIDString = null;
		  String callingFrom=null;
		  // Parsed from the procId parameter; -1, and for withinContext N also 0, mean no
		  // server-side result set exists yet, so getProcID is asked for one.
		  int procIDtoShow = 0;
		  
		  Collection shipToSearchResult = new ArrayList();  
		 
		  String pageNo = null;
		  String prevSortId=null;
		  
		  HttpSession session = request.getSession();
		  String status=null;
		  String country = null;
		  String stateProvince = null;
		  String city = null;
		  String shipToName = null;
		  String shipToId = null;
		  String businessEntity = null;
		  String pickerSelection= null;
		  String strSourceSystem = null;
		  String strCCOUserId = null;
		  String strAuthLevel = null;
		  String forward="";
		  String userType = null;
		  XxcssCtInstSrchObjType ssrch = new XxcssCtInstSrchObjType();
		  ErrorDTO errDTO = new ErrorDTO();
		  String sortOrder = "ASC";
		  String revSortOrder = null;

			withinContext = request.getParameter("withinContext");
			context = request.getParameter("context");
			contextValue = request.getParameter("contextValue");
			status= request.getParameter("status");
			pickerSelection = request.getParameter("pickerSelection");
			strSourceSystem = request.getParameter("strSourceSystem");
			strCCOUserId = request.getParameter("strCCOUserId");
			userType = request.getParameter("userType");
			strAuthLevel = request.getParameter("strAuthLevel");
			// The user id comes from the session User (the proxied id for proxy sessions),
			// overriding the strCCOUserId parameter read just above; it is null when no User is
			// present.
			strCCOUserId = getSessionUserId(session);
			log.debug("The value of WithinContext parameter value is ::"+withinContext);
		    shipToName = request.getParameter("shipToName");
		    shipToId = request.getParameter("shipToID");
		    country = request.getParameter("country");
			stateProvince = request.getParameter("stateProvince");
			city = request.getParameter("city");			   
			businessEntity= request.getParameter("businessEntity");	
							
			log.debug("Inside the onGetSearchList method wc ::" + withinContext);
			log.debug("Inside the onGetSearchList method context ::" + context);
			log.debug("Inside the onGetSearchList method contextValue ::" + contextValue);
			log.debug("Inside the onGetSearchList method status ::" + status);
			log.debug("Inside the onGetSearchList method pickerSelection ::" + pickerSelection);
			log.debug("Inside the onGetSearchList method strSourceSystem ::" + strSourceSystem);
			log.debug("Inside the onGetSearchList method strCCOUserId ::" + strCCOUserId);
			log.debug("Inside the onGetSearchList method userType ::" + userType);
			log.debug("Inside the onGetSearchList method strAuthLevel ::" + strAuthLevel);
			
			log.debug("Inside the onGetSearchList method shiptoName ::" + shipToName);
			log.debug("Inside the onGetSearchList method shiptoId ::" + shipToId);
			log.debug("Inside the onGetSearchList method country ::" + country);
			log.debug("Inside the onGetSearchList method state ::" + stateProvince);
			log.debug("Inside the onGetSearchList method city ::" + city);
			log.debug("Inside the onGetSearchList method businessEntity ::" + businessEntity);
		
		try {
			try {
			    
				// Operator precedence makes this: withinContext missing, or N, or (Y and context
				// CONTRACT, both ignoring case). Example: Y with any other context skips the
				// service and uses the search below; Y with CONTRACT returns whatever
				// performNonQuoteSearch forwards to.
				if((withinContext==null)||((withinContext!=null)&&(withinContext.equalsIgnoreCase("N")))||((withinContext!=null)&&(withinContext.equalsIgnoreCase("Y")))&&(context!=null) && (context.equalsIgnoreCase("CONTRACT")))
			    {
					  return performNonQuoteSearch(mapping, form,request, response);
			    }
			}
			catch (Exception e) {				
				// Any failure in the service path, including a missing session User, lands here,
				// and the method continues with the search below using the same request
				// parameters.
				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				log.error("QAS server not accessible, Switching to legacy call mode");
				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			}

			    log.info("Inside ship to screen");
			
			    log.debug("Inside the getserarch method");
			    errDTO.setErrorMessage("");
			    ssrch.setWithinContext(withinContext);				
				ssrch.setStatus(status);
				
				// Blank filters are stored as empty strings rather than null, and the value -1
				// counts as blank for country, state and city, as it does for businessEntity
				// further down.
				if(shipToName!=null && !shipToName.equals(""))
					ssrch.setInstallSiteName(shipToName);
				else
					ssrch.setInstallSiteName("");
				
				log.debug("shiptoName is "+shipToName);
				if(shipToId !=null && !shipToId.equals(""))					
					ssrch.setSiteLoc(shipToId);
				else				
					ssrch.setSiteLoc("");
				
				if((country!=null)&&(!country.equals("-1"))&&(!country.equals("")))					
					ssrch.setCountryCode(country);					
				else
					ssrch.setCountryCode("");					
				if((stateProvince==null)||(stateProvince.equals("-1"))||(stateProvince.equals("")))
					ssrch.setState("");
				else
					ssrch.setState(stateProvince);
				if((city==null)||(city.equals("-1"))||(city.equals("")))
					ssrch.setCity("");
				else
					ssrch.setCity(city);
				
				// pageNo and procId are taken only when present; procId has no default.
				if (request.getParameter("pageNo") != null) {
					pageNo = request.getParameter("pageNo");
				}
				if (request.getParameter("procId") != null) {
					procIDString = request.getParameter("procId");
				}
				// procId is required: without it procIDString is still null and parseInt throws
				// NumberFormatException, which the outer catch logs, leaving forward empty.
				procIDtoShow = Integer.parseInt(procIDString);
				log.debug("procId ::"+procIDtoShow);
				log.debug("Inside the onGetSearchList method pageNo ::"+pageNo);
				log.debug("Inside the onGetSearchList method strProcId ::"+procIDString);
		           
				if (pageNo == null) {
					pageNo = "1";
				}
				
				int numPages = 0;
				
				// Within a context an existing result set is reused: for procId -1 the first proc
				// id that onshowPopup saved in the session is passed to getProcID as
				// isExistProcId.
				if (withinContext != null && withinContext.equalsIgnoreCase("Y")) {
					
					if((context == null) || context.equals("")) {
						log.warn("Context is Null...");
					}
					else {
						ssrch.setContext(context);
					}
					
					if((contextValue == null) || contextValue.equals("")) {
						log.debug("contextValue null");
						ssrch.setContextValue(null);
						log.warn("contextValue is Null...");
					}
					else {
						ssrch.setContextValue(contextValue);
					}
					
					if(procIDtoShow==-1){
						
						String firstProcId = (String)session.getAttribute("SHIPTO_FIRST_PROCID");						
						log.debug("strProcID in Dispatch Action Search function withincontext is Y :"+firstProcId);
						procIDtoShow = getProcID(ssrch, errDTO, firstProcId,strCCOUserId,strSourceSystem).getProcId();
						log.debug("procID="+procIDtoShow);										
					}
					
						
				} else if ((withinContext != null) && (withinContext.equalsIgnoreCase("N")))  {
					// Outside a context the context values are cleared, a blank or -1 business
					// entity is sent as empty, and a new proc id is requested when none exists yet
					// (0 or -1). The country list for the filter form is refreshed on every such
					// call.
					ssrch.setContext(null);
					ssrch.setContextValue(null); 
					if((businessEntity!=null )&&(!businessEntity.equals("") ) && (!businessEntity.equals("-1"))){
						ssrch.setBusinessEntity(businessEntity);
					}
					else {ssrch.setBusinessEntity("");}
					log.debug("Inside tthe if stmt of N");
					if((procIDtoShow == 0)||(procIDtoShow == -1)){
						procIDtoShow=getProcID(ssrch, errDTO, null,strCCOUserId,strSourceSystem).getProcId();
						log.debug("procID="+procIDtoShow);											
					}//end of if procIDtoShow
					
					request.setAttribute("genCountryList",handler.getCountryList(strCCOUserId,strSourceSystem));
				}//end of else N
				
				log.info("Procid : " + procIDtoShow);
				log.debug("The ProcId is : " + procIDtoShow);

               // -1 means no result set was obtained, so listing is skipped and the page gets an
               // empty result list with numPages 0.
               if(procIDtoShow!=-1){	
				
    	    		// Sort and paging values are read again from the request, so pageNo can become
    	    		// null here even though it was defaulted above; it is defaulted again before
    	    		// parsing.
    	    		String sortId1 = request.getParameter("sortId");
   				 	pageNo = request.getParameter("pageNo");
   				 	sortOrder = request.getParameter("sortOrder");
   				 	prevSortId = request.getParameter("prevSortId");
   				    if(request.getParameter("callingfrom")!=null) {
    					callingFrom = request.getParameter("callingfrom");
   				    	log.debug("----------inside callingfrom " + callingFrom);
   				    }

    	    	 log.debug("sortId in ShipToSelectDispatchAction ::" + sortId1);
    	    	 log.debug("pageNo in ShipToSelectDispatchAction ::" + pageNo);
    	    	 log.debug("sortOrder in ShipToSelectDispatchAction ::" + sortOrder);
    	    	 log.debug("prevSortId in ShipToSelectDispatchAction ::" + prevSortId);
    	    	 // same column again: pagination keeps the order, any other call toggles it
    	    	 if(!"0".equals(prevSortId))
    	    	 {
    	    		 // Decision table for prevSortId: 0 leaves sortOrder and revSortOrder
    	    		 // untouched; -1 only sets revSortOrder to DESC; a different column resets to
    	    		 // ASC/DESC. For the same column the request's order is inverted when
    	    		 // callingfrom is pagination and kept for any other caller, e.g. ASC with
    	    		 // pagination gives DESC/ASC, ASC from the search button gives ASC/DESC.
    	    		 if(!(prevSortId.equals("-1")))
    				 {
    					 if(prevSortId.equalsIgnoreCase(sortId1))
    					 {
    						 log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::sortOder is" + sortOrder + "----callingfrom is " + callingFrom);
	     					 if("ASC".equalsIgnoreCase(sortOrder)){
	     						 if("pagination".equalsIgnoreCase(callingFrom)){
	     							sortOrder = "DESC";
	     							revSortOrder = "ASC";	
	     						 }
	     						 else{
	     							sortOrder = "ASC";
			     					 revSortOrder = "DESC";
	     						 }
		     				 }
	     					 else if("DESC".equalsIgnoreCase(sortOrder)){
	     						 if("pagination".equalsIgnoreCase(callingFrom)){
	     							sortOrder = "ASC";
	     							revSortOrder = "DESC";	
	     						 }
	     						 else{
	     							sortOrder = "DESC";
			     					 revSortOrder = "ASC";
	     						 }
	     					 }
    					 }
    					 else
    	    	    	 {
	    					 log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
	    	    			 sortOrder = "ASC";
	    	    			 revSortOrder = "DESC";
	    	    		 }
    	    		 }
    	    		 else
    	    		 {
    	    			 revSortOrder = "DESC";	
    	    			 log.debug("rev Sort Order DESC");
    	    		 }
    	    	 }
    	    	 
	    	    	// The cached list from the session is reused for paging and re-sorting; only
	    	    	// callingfrom searchbutton fetches a fresh list for the proc id. With neither,
	    	    	// getSize below throws and the outer catch handles it.
	    	    	shipToSearchResults = (EnhancedList)session.getAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST");
	    	    	if("searchbutton".equalsIgnoreCase(callingFrom)){
	    	    	 	shipToSearchResults = ListFactory.getList("shipToSelector", procIDtoShow);
	    	    	 	log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::after getting enhanced List");
	    	    	}						
					
    	    		// A missing, -1 or 0 column falls back to shiptoId before sorting.
    	    		if((sortId1 == null)||(sortId1.equalsIgnoreCase("-1"))||(sortId1.equalsIgnoreCase("0")))
                		sortId1 = "shiptoId";
					
					if(pageNo == null) {
						pageNo = "1";
					}
					
					log.debug("Prev Sort Id======" + prevSortId);
					log.debug("Sort Id======" + sortId1);
					
					log.info("Size of enhancedList :"+shipToSearchResults.getSize());
					log.debug("Size of enhancedList :"+shipToSearchResults.getSize());
					// The sort is applied to the list object itself, which is stored back in the
					// session below, so the next pagination call starts from this order. A
					// sortOrder other than ASC or DESC leaves the list in its previous order.
					if ((sortId1!=null) && (!sortId1.equals("-1")))
					{
						log.info("Sorting on " + sortId1);
						session.setAttribute("SHIPTO_SORTID",sortId1);
						session.setAttribute("SHIPTO_SEARCH_TAB_SORTID",sortId1);
						// prevSortId 0 is kept so the next call again skips the decision table;
						// any other value becomes the current column.
						if(!"0".equals(prevSortId))
							prevSortId = sortId1;
						if("ASC".equalsIgnoreCase(sortOrder))
						{
							shipToSearchResults.sort(sortId1, "ASC");
						}
		            	else if("DESC".equalsIgnoreCase(sortOrder))
		            	{
		            		shipToSearchResults.sort(sortId1, "DESC");
		            	}
						log.info("Sort ID .........." + sortId1);
					}//end of if sortId1	
					else
					{
						log.info("sortId is null");
						request.setAttribute("sortId", "-1");
						session.setAttribute("SHIPTO_SORTID","-1");
						session.setAttribute("SHIPTO_SEARCH_TAB_SORTID","-1");
					}//end of else sortId1
					
					// The list is paged with getPaginator(25); pageCount gives numPages and
					// getPage takes the parsed pageNo, so a non-numeric pageNo throws here.
					Paginator paginator = shipToSearchResults.getPaginator(25);
					numPages = paginator.pageCount();
					log.debug("num of pages...."+numPages); 
					log.debug("page no..."+pageNo); 
					log.debug("page no..."+Integer.parseInt(pageNo)); 
					
					if(paginator!=null){
					Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
					
					log.info("Number of records in first page : " + pageOfShipTos.size());
					
					// Rows are Maps keyed by column name, and each missing value becomes an empty
					// string. businessEntity is filled only for Internal users, and userType is
					// dereferenced for each row, so it must be present.
					for(Map map:pageOfShipTos){
						ShipToSelectorDTO dto = new ShipToSelectorDTO();
						dto.setShipToIDStr(map.get("shiptoId")!=null?map.get("shiptoId").toString():"");
						dto.setShipToNameStr(map.get("shiptoName")!=null?map.get("shiptoName").toString():"");
						dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
						dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
						dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
						dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
						dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
						dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
						dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
						dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
						dto.setParentCompany(map.get("parentGu")!=null?map.get("parentGu").toString():"");
						if(userType.equalsIgnoreCase(INTERNAL))
						dto.setBusinessEntityStr(map.get("businessEntity")!=null?map.get("businessEntity").toString():"");
						shipToSearchResult.add(dto); 
					}
					log.info("Size of list being sent back to UI :" + shipToSearchResult.size());
					}
			
					// The clamp runs after the page was fetched, so it only changes the page
					// number reported to the JSP and stored in the session. Example: pageNo 7 with
					// 4 pages is reported as 4; with 0 pages it becomes 0.
					if(Integer.parseInt(pageNo)>numPages)
					{
						pageNo = "" + numPages;					
					}//end if pageNo

			 	}//end if procIDtoShow!=-1
							
				// Written on every path that reaches here, including procId -1, so the page finds
				// the paging and context attributes either way.
				request.setAttribute("shipToResults", shipToSearchResult);
				request.setAttribute("pageNo", pageNo);
				request.setAttribute("numPages", "" + numPages);
				request.setAttribute("procId", new Integer(procIDtoShow).toString());
				request.setAttribute("withinContext", withinContext);
				request.setAttribute("context", context);
				request.setAttribute("contextValue", contextValue);
				request.setAttribute("status", status);				
				request.setAttribute("pickerSelection", pickerSelection);
				request.setAttribute("strSourceSystem", strSourceSystem);
				request.setAttribute("strCCOUserId", strCCOUserId);
				request.setAttribute("userType", userType);			
				request.setAttribute("strAuthLevel", strAuthLevel);
				
			    // Stores the list used for this page, or null when procId was -1, for the next
			    // pagination or sort call.
			    session.setAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST",shipToSearchResults);
				request.setAttribute("sortOrder", sortOrder);
				request.setAttribute("prevSortId", prevSortId);
				if(revSortOrder!=null){
					request.setAttribute("revSortOrder",revSortOrder);
				}//end of if reverSortOrder
				request.setAttribute("strShipToTabType","search");//Setting ShipToSearch or ShipToAddressBook..
				session.setAttribute("SHIPTO_SEARCH_TAB_PAGENO",pageNo);
				session.setAttribute("SHIPTO_SEARCH_TAB_PROCID",procIDtoShow+"");
				session.setAttribute("SHIPTO_SEARCH_TAB_SORTORDER",sortOrder);
				session.setAttribute("SHIPTO_SEARCH_TAB_PREVSORTID", prevSortId);
				log.info("PickerSelection in dispatch action  "  + pickerSelection );
				
				// errDTO starts as an empty string, so a non-empty value means something during
				// getProcID set a message; otherwise errorMessageStr is set to null.
				if(!"".equals(errDTO.getErrorMessage())){
					request.setAttribute("errorMessageStr", errDTO.getErrorMessage());
				}else{
					request.setAttribute("errorMessageStr", null);
				}
				
			forward = "filterResults";
			} catch (Exception e) {
				// Failures after the service fallback are logged and swallowed; forward is then
				// still empty and mapping.findForward receives an empty name.
				log.warn("Exception in ShipToSelectorDispAction :: "  + e.getMessage());				
				e.printStackTrace();
			}//end catch
			log.debug("Forward  = " + forward);
		return mapping.findForward(forward);
	}
	 
	 /**
	  * Opens the selector popup. It clears search-tab state left in the session by earlier popups,
	  * echoes identity and context, and then either runs an initial unfiltered search
	  * (withinContext Y) or only loads the filter lists (withinContext N). The Y path stores the
	  * new proc id as SHIPTO_FIRST_PROCID, which onGetSearchList reuses when the page later sends
	  * procId -1. Exceptions are logged and swallowed.
	  */
	 public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
				 HttpServletRequest request, HttpServletResponse response) throws CrosstrackException
	 {
		 
		 log.info("Inside the onshowPopup method"); 
		 ShipToSelectorBean resultBean= null;
		 
		 Collection shipToSearchResult = new ArrayList();  
		 
		 String withinContext = null;
		 String context = null;
		 String contextValue = null;
		 String status = null;		 
		 String pickerSelection = null;			 
		 String strSourceSystem = null;
		 String userType = null;
		 String pageNo = null;
		 int finalPageCount = 0;
		 XxcssCtInstSrchObjType ssrch = new XxcssCtInstSrchObjType();
		 ErrorDTO errDTO = new ErrorDTO();
		 String sortOrder = "ASC";
		 String revSortOrder = null;
		
		 HttpSession session = request.getSession();

		try {
				errDTO.setErrorMessage("");
				
				withinContext = request.getParameter("withinContext");
				context = request.getParameter("context");
				contextValue = request.getParameter("contextValue");
				status = request.getParameter("status");				
				pickerSelection = request.getParameter("pickerSelection");			
				strSourceSystem = request.getParameter("strSourceSystem");
				userType = request.getParameter("userType");
				request.getParameter("strCCOUserId");
				request.getParameter("strAuthLevel");
			
			// Needs a User in the session; a proxy session uses the proxied user's id and auth
			// level, and the strCCOUserId and strAuthLevel parameters are not used.
			User user = (User) session.getAttribute("User");
			String tempCCOUserId = null;
           	String tempAuthLevel = null;
			log.debug("ShipToSelectDispatchAction::onshowPopup::User object is not null");
			 if(user.getIsProxy()) {
				tempCCOUserId = user.getProxyUserId();
				tempAuthLevel = user.getProxyAuthLevel();
			 } else {
			 	tempCCOUserId = user.getUserAttributes().getUid();
			 	tempAuthLevel = user.getUserAttributes().getAccessLevel() + "";		
			 }				
	        
	        log.debug("----------in onshow popup strCCOUserId is " + tempCCOUserId);
	        log.debug("----------in onshow popup authlevel is " + tempAuthLevel);
	        
	        // Each popup opening starts clean: the cached result list, first proc id, sort column
	        // and search-tab page and proc id are removed. Search-tab sort order and previous sort
	        // column are not cleared here; they are rewritten only on the paths below that store
	        // new tab state.
	        if(session.getAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST")!=null){
	        	log.debug("Setting the Enhanced List in ShipToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST"));
	        	session.setAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST",null);
	        }
	        if(session.getAttribute("SHIPTO_FIRST_PROCID")!=null){
	        	log.debug("Setting the  SHIPTO_FIRST_PROCID in ShipToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("SHIPTO_FIRST_PROCID"));
	        	session.setAttribute("SHIPTO_FIRST_PROCID",null);
	        }
	        if(session.getAttribute("SHIPTO_SORTID")!=null){
	        	log.debug("Setting the  SHIPTO_SORTID in ShipToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("SHIPTO_SORTID"));
	        	session.setAttribute("SHIPTO_SORTID",null);
	        }
	        if(session.getAttribute("SHIPTO_SEARCH_TAB_PAGENO")!=null){
	        	log.debug("Setting the  SHIPTO_SEARCH_TAB_PAGENO in ShipToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("SHIPTO_SEARCH_TAB_PAGENO"));
	        	session.setAttribute("SHIPTO_SEARCH_TAB_PAGENO",null);
	        }
	        if(session.getAttribute("SHIPTO_SEARCH_TAB_PROCID")!=null){
	        	log.debug("Setting the  SHIPTO_SEARCH_TAB_PROCID in ShipToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("SHIPTO_SEARCH_TAB_PROCID"));
	        	session.setAttribute("SHIPTO_SEARCH_TAB_PROCID",null);
	        }
				log.info("context popup " + context);
				log.info("contextValue popup " + contextValue);
				log.info("status popup " + status);				
				log.info("PickerSelection " + pickerSelection );
				request.setAttribute("withinContext",withinContext);
				request.setAttribute("context", context);
				request.setAttribute("contextValue", contextValue);
				request.setAttribute("status", status);				
				request.setAttribute("pickerSelection", pickerSelection);
				request.setAttribute("strSourceSystem", strSourceSystem);
				request.setAttribute("strCCOUserId", tempCCOUserId);
				request.setAttribute("userType", userType);
				request.setAttribute("strAuthLevel", tempAuthLevel);				
				
				if((null == tempCCOUserId) ||(null == strSourceSystem) || (null == tempAuthLevel))
				{
					log.warn("Null values for either CCOUserId or SourceSystem or AuthLevel..");
				}
				
				log.info(tempCCOUserId+":::::"+strSourceSystem+"::::::"+tempAuthLevel);
	    		// The initial search has no filters: every filter field is an empty string, and
	    		// withinContext and status come straight from the request.
	    		ssrch.setWithinContext(request.getParameter("withinContext"));
				ssrch.setStatus(request.getParameter("status"));
				ssrch.setSiteLoc("");
				ssrch.setInstallSiteName("");
				ssrch.setCountryCode("");
				ssrch.setState("");
				ssrch.setCity("");
				ssrch.setBusinessEntity("");
				int procId = 0;
				
				log.debug("Inside the showpopoup method Before call >>>>>");
			// Inside a context the popup immediately creates a result set for it with getProcID,
			// passing no existing proc id, and takes the country and business-entity lists from
			// the same bean.
			if(withinContext!=null && withinContext.equalsIgnoreCase("Y")){
				forward = "popup";
				log.debug("Inside the showpopoup method of wc =Y");
				
				if((context == null) || context.equals("")) 
				{
					log.warn("Context is Null...");
				}
				else 
				{
					ssrch.setContext(request.getParameter("context"));
				}
			
			if((contextValue == null) || contextValue.equals(""))
			{
				ssrch.setContextValue(null);
				log.warn("contextValue is Null...");
			}
			else {
					ssrch.setContextValue(contextValue);
				 }
							
			resultBean= getProcID(ssrch, errDTO, null,tempCCOUserId,strSourceSystem);
			procId = resultBean.getProcId();  
			String strProcId = new Integer(procId).toString();
			log.debug("First Proc Id Inside the showpopoup method of wc =y>>>>"+procId);
			
			List countryList = resultBean.getCountryList();
			List bEntityList = resultBean.getBizEntityList();  
			log.info("firstProcId "+procId);
			// A non-empty errDTO message, possibly set during getProcID, is shown; otherwise
			// errorMessageStr is cleared.
			if(!"".equals(errDTO.getErrorMessage())){
				request.setAttribute("errorMessageStr", errDTO.getErrorMessage());
			}else{
				request.setAttribute("errorMessageStr", null);
			}
			// Both 0 and -1 mean no result set, so nothing is listed and SHIPTO_FIRST_PROCID stays
			// cleared; the page then gets an empty result, a null pageNo and 0 pages.
			if(procId != -1 && procId !=0){
				
				String sortId1 = request.getParameter("sortId");
				pageNo = request.getParameter("pageNo");			
				if(pageNo == null) {
					pageNo = "1";
				}
				
				// A fresh list for the new proc id; the cached session copy was cleared above.
				EnhancedList shipToSearchResults = ListFactory.getList("shipToSelector", procId);
				if(shipToSearchResults!=null){
					log.info("Size of enhancedList :"+shipToSearchResults.getSize());
					log.debug("Size of enhancedList :"+shipToSearchResults.getSize());
				}						
				
	    		// The first display is always ascending, by the requested column or shiptoId by
	    		// default, whatever sortOrder the request carried.
	    		if((sortId1 == null)||(sortId1.equalsIgnoreCase("-1"))||(sortId1.equalsIgnoreCase("0")))
	    			sortId1 = "shiptoId";
				
				if (sortId1!=null)
				{
					log.info("Sorting on " + sortId1);
					session.setAttribute("SHIPTO_SORTID",sortId1);
					session.setAttribute("SHIPTO_SEARCH_TAB_SORTID",sortId1);
					shipToSearchResults.sort(sortId1, "ASC");
					sortOrder = "ASC";
            		revSortOrder = "DESC";
				}//end of iF sortId1
				else
				{
					log.info("sortId is null");
					session.setAttribute("SHIPTO_SORTID","-1");
					session.setAttribute("SHIPTO_SEARCH_TAB_SORTID","-1");
				}//end of else sortId1
				
				// Paging mirrors onGetSearchList: 25 is handed to getPaginator, pageCount becomes
				// numPages and getPage takes the parsed pageNo, 1 unless the request gave one.
				Paginator paginator = shipToSearchResults.getPaginator(25);
				finalPageCount = paginator.pageCount();
				log.info("Number of pages :"+finalPageCount); 
				log.info("Page Number :"+pageNo);
				if(paginator!=null){
				Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
				
				log.debug("Number of records in current page : " + pageOfShipTos.size());
				
				for(Map map:pageOfShipTos){
					ShipToSelectorDTO dto = new ShipToSelectorDTO();
					dto.setShipToIDStr(map.get("shiptoId")!=null?map.get("shiptoId").toString():"");
					dto.setShipToNameStr(map.get("shiptoName")!=null?map.get("shiptoName").toString():"");
					dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
					dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
					dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
					dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
					dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
					dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
					dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
					dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
					dto.setParentCompany(map.get("parentGu")!=null?map.get("parentGu").toString():"");
					if(userType.equalsIgnoreCase(INTERNAL))
					dto.setBusinessEntityStr(map.get("businessEntity")!=null?map.get("businessEntity").toString():"");
					shipToSearchResult.add(dto);
				}
				log.info("Size of list being sent back to UI :" + shipToSearchResult.size());
				log.debug("Size of list being sent back to UI :" + shipToSearchResult.size());
				}
				
				if(Integer.parseInt(pageNo)> finalPageCount)
				{
					pageNo = "" + finalPageCount;
				}
				// The country and business-entity lists come from the getProcID bean, so they are
				// published only when a result set was created.
				request.setAttribute("countryList",countryList);
				request.setAttribute("bEntityList",bEntityList);
				if(strProcId!=null){
					session.setAttribute("SHIPTO_FIRST_PROCID",strProcId);
					request.setAttribute("procId", strProcId);
				}
				else{
					session.setAttribute("SHIPTO_FIRST_PROCID",(new Integer(-1)).toString());
					request.setAttribute("procId", (new Integer(-1)).toString());
				}
				log.debug("procId in showpopoup method of wc =Y ::" + request.getAttribute("procId"));
				// Seeds the search-tab state that onGetSearchList and onSearchResultsTab read
				// next: cached list, page, proc id, ASC order and previous sort column 0, while
				// the request below gets prevSortId -1.
				session.setAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST", shipToSearchResults);
				session.setAttribute("SHIPTO_SEARCH_TAB_PAGENO",pageNo);
				session.setAttribute("SHIPTO_SEARCH_TAB_PROCID",strProcId);
				session.setAttribute("SHIPTO_SEARCH_TAB_SORTORDER","ASC");
				session.setAttribute("SHIPTO_SEARCH_TAB_PREVSORTID", "0");
				if(userType!=null && userType.equalsIgnoreCase(INTERNAL)){
					request.setAttribute("bEntityList", resultBean.getBizEntityList());
					}
	
			}//END IF PROC ID
			//end of if wc =y
			}else if(withinContext!=null && withinContext.equalsIgnoreCase("N")) {
				
				// Outside a context no search runs: pageNo is 0 with 0 pages, and the session
				// records no proc (-1), no sort column (-1) and previous column 0, which
				// onSearchResultsTab recognises as the empty state.
				log.debug("Inside the showpopoup method of wc =N");
				ssrch.setContext(null);
				ssrch.setContextValue(null);
				
				forward = "popup";
				finalPageCount=0;
				pageNo="0";
				
				request.setAttribute("genCountryList",handler.getCountryList(tempCCOUserId,strSourceSystem));	
				
				if(request.getAttribute("genCountryList")!=null)
				log.debug("genCountryList Inside the showpopoup method of wc =N "+request.getAttribute("genCountryList"));
				
				// Business entity choices are loaded only for Internal users.
				if(userType!=null && userType.equalsIgnoreCase(INTERNAL)){
					List bEntityList = handler.getBEListGeneral(tempCCOUserId,strSourceSystem);
					request.setAttribute("bEntityList", bEntityList);
					for(int m=0;m<bEntityList.size();m++)
					    log.debug("bEntityList in the action calss is "+bEntityList.get(m));
				}
				session.setAttribute("SHIPTO_SORTID","-1");
				session.setAttribute("SHIPTO_SEARCH_TAB_SORTID","-1");
				session.setAttribute("SHIPTO_SEARCH_TAB_PAGENO","0");
				session.setAttribute("SHIPTO_SEARCH_TAB_PROCID","-1");
				session.setAttribute("SHIPTO_SEARCH_TAB_SORTORDER","ASC");
				session.setAttribute("SHIPTO_SEARCH_TAB_PREVSORTID", "0");
				
			}//end of if wc=N
			
			request.setAttribute("shipToResults", shipToSearchResult);
			request.setAttribute("pageNo",pageNo);
			request.setAttribute("numPages", "" + finalPageCount);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", "-1");
			request.setAttribute("revSortOrder", revSortOrder);
			request.setAttribute("strShipToTabType","search");

	} catch (Exception e) {
		// Errors, including a missing User, are logged and swallowed; the forward field is then
		// returned as it stands.
		log.warn("Throwing Cross Track Exception :: Invalid Parameter::>"+ e.getMessage());
		
		e.printStackTrace();
	}//end of catch
		return mapping.findForward(forward);
	 }//end of popup

	 /**
	  * Wrapper around the static ShipToSelectorHandler.getProcIdForShipToSearch. isExistProcId is
	  * passed through: onshowPopup and the N branch of onGetSearchList pass null, the Y branch
	  * passes the saved first proc id. On an exception inside the try it logs and returns whatever
	  * resultBean holds, which is the freshly constructed bean when the handler call itself threw.
	  */
	 public ShipToSelectorBean getProcID(XxcssCtInstSrchObjType inputSearchObj,ErrorDTO errorDTO,String isExistProcId,String strCCOUserId,String strSourceSystem)
	 {
		  log.info("Inside the getProcId method");
		  ShipToSelectorBean resultBean = new ShipToSelectorBean();
	          
			try {
				
				resultBean = ShipToSelectorHandler.getProcIdForShipToSearch(inputSearchObj,errorDTO,isExistProcId,strCCOUserId,strSourceSystem);
				if(resultBean.getBizEntityList()!=null){
					log.debug("The size of business entity is in ShipToSelectDispatchAction.java :"+resultBean.getBizEntityList().size());
				}else{
					log.debug("business entity is NULL in ShipToSelectDispatchAction.java");
				}
				
			}// end try
			catch (Exception e) {
				log.warn("Throwing Cross Track Exception"+ errorDTO.getErrorMessage());
				log.error("Error in the getProcId() is : " + e.getMessage());
			}//end catch
			log.debug( "bean Proc Id :"+resultBean.getProcId());
			return resultBean;
	 }//end getProcId()
	 
	 /**
	  * Redisplays the search tab when the user switches back to it. Like onGetSearchList it first
	  * tries performNonQuoteSearch; otherwise it restores proc id, page, sort column, sort order
	  * and previous sort column from the SHIPTO_SEARCH_TAB_* session keys, reloads the list for a
	  * positive proc id and pages it. It forwards to filterResults in every case, logging and
	  * swallowing errors.
	  */
	 public ActionForward onSearchResultsTab(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) {

		 log.info("Inside onSearchResultsTab");
		 String withinContext = null;
		 String context = null;
		 String contextValue = null;		 
		 String status = null;
		 String pageNo=null;
		 int procId=0;
		 Collection shipToSearchResult = new ArrayList();
		 String sortId=null;
		 String prevSortId=null;
		 String sortOrder ="ASC";
		 String revSortOrder=null;
		 EnhancedList shipToSearchResults=null;
		 String pickerSelection =null;
		 String userType = null;
		 String strSourceSystem=null;
		 String strCCOUserId=null;
		 String strAuthLevel=null;
		 
		 int finalPageCount=0;

		 HttpSession session = request.getSession();

		try {
		 	
			withinContext = request.getParameter("withinContext");
			context = request.getParameter("context");
			contextValue = request.getParameter("contextValue");
			status = request.getParameter("status");			
			pickerSelection = request.getParameter("pickerSelection");			
			strSourceSystem = request.getParameter("strSourceSystem");
			strCCOUserId = request.getParameter("strCCOUserId");
			userType = request.getParameter("userType");
			strAuthLevel = request.getParameter("strAuthLevel");

			log.debug("Inside the onSearchResultsTab method wc ::" + withinContext);
			log.debug("Inside the onSearchResultsTab method context ::" + context);
			log.debug("Inside the onSearchResultsTab method contextValue ::" + contextValue);
			log.debug("Inside the onSearchResultsTab method status ::" + status);
			
			log.debug("Inside the onSearchResultsTab method pickerSelection ::" + pickerSelection);
			log.debug("Inside the onSearchResultsTab method strSourceSystem ::" + strSourceSystem);
			log.debug("Inside the onSearchResultsTab method strCCOUserId ::" + strCCOUserId);
			log.debug("Inside the onSearchResultsTab method userType ::" + userType);
			log.debug("Inside the onSearchResultsTab method strAuthLevel ::" + strAuthLevel);
			
			try {
			    
				// Same routing rule as in onGetSearchList: missing withinContext, N, or Y with
				// context CONTRACT goes to the service search.
				if((withinContext==null)||((withinContext!=null)&&(withinContext.equalsIgnoreCase("N")))||((withinContext!=null)&&(withinContext.equalsIgnoreCase("Y")))&&(context!=null) && (context.equalsIgnoreCase("CONTRACT")))
			    {
			    	return performNonQuoteSearch(mapping, form,request, response);
			    }
			}
			catch (Exception e) {				
				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				log.error("QAS server not accessible, Switching to legacy call mode");
				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			}
			/* get procId and sortId from session..*/
			if((session.getAttribute("SHIPTO_SEARCH_TAB_PROCID")!=null))
				procId = Integer.parseInt((String)session.getAttribute("SHIPTO_SEARCH_TAB_PROCID"));
			sortId = (String)session.getAttribute("SHIPTO_SEARCH_TAB_SORTID");
			log.debug("Inside the onSearchResultsTab method after getting values from session procId is :" + procId);
			log.debug("Inside the onSearchResultsTab method after getting values from session sortId is :" + sortId);
				
			// procId -1 with sort column -1 is the state onshowPopup leaves for withinContext N,
			// where nothing has been searched; the tab then shows page 0 with default order. Any
			// other state takes page, order and previous column from the session, defaulting only
			// the page to 1; procId stays 0 when no id was stored.
			if((procId==-1) && (sortId != null) && (sortId.equals("-1")))
			{
				log.debug("Inside the onSearchResultsTab method if Block intializing default values ");
				pageNo = "0";
				sortOrder="ASC";
				prevSortId = "-1";
			}
			else{
				log.debug("Inside the onSearchResultsTab method else Block getting values from session");
				pageNo = (String)session.getAttribute("SHIPTO_SEARCH_TAB_PAGENO");
				if (pageNo == null) {
					pageNo = "1";
				}
				sortOrder = (String)session.getAttribute("SHIPTO_SEARCH_TAB_SORTORDER");
				prevSortId = (String)session.getAttribute("SHIPTO_SEARCH_TAB_PREVSORTID");
			
			}
			
			log.debug("***************received values in onSearchResultsTab method search Tab values------searchTabPageNo is "+pageNo+"----searchTabProcId is "+procId+"----searchTabSortId is"+sortId+"----searchTabSortOrder is"+sortOrder+"------searchTabPrevSortId is"+prevSortId);
	
			// Same table as the search list but without the pagination inversion: on the same
			// column the stored order is kept and only revSortOrder gets its opposite; a different
			// column resets to ASC/DESC, and -1 only sets revSortOrder.
			if(!"0".equals(prevSortId))
			{
				if(!(prevSortId.equals("-1")))
				{
					if(prevSortId.equalsIgnoreCase(sortId))
					{
						if(sortOrder.equalsIgnoreCase("ASC")){
							revSortOrder = "DESC";
						}else{
							revSortOrder = "ASC";
						}
					}
					else
					{
						sortOrder = "ASC";
						revSortOrder = "DESC";
					}
				}
				else
				{
					revSortOrder = "DESC";	
					log.debug("rev Sort Order DESC");
				}
			}
			
			// A missing, -1 or 0 column becomes shiptoId and is written back to both session sort
			// keys.
			if((sortId == null) || (sortId.equalsIgnoreCase("-1"))||(sortId.equalsIgnoreCase("0"))){
				sortId = "shiptoId";
				session.setAttribute("SHIPTO_SORTID",sortId);
				session.setAttribute("SHIPTO_SEARCH_TAB_SORTID",sortId);
			}
			
			// Only a positive proc id loads a list; 0 (no stored id) and -1 leave an empty result
			// with 0 pages. The list is fetched again from ListFactory rather than taken from the
			// cached session copy.
			if(procId>0){
				
				log.debug("Inside the onSearchResultsTab method procId  ::"+procId);
				shipToSearchResults = ListFactory.getList("shipToSelector", procId);
				log.debug("Inside the onSearchResultsTab method for sortId ::"+sortId);
				session.setAttribute("SHIPTO_SORTID",sortId);
				shipToSearchResults.sort(sortId, sortOrder);
				session.setAttribute("XXCSS_CT_SHIPTO_ENHANCED_LIST", shipToSearchResults);
				log.debug("Size of enhancedList :"+shipToSearchResults.getSize());					
				log.debug("+++++++++++++++++++ Size of enhancedList :"+shipToSearchResults.getSize());	
				
    			if ((sortId!=null) && (!sortId.equals("-1")))
				{
					log.debug("AP# Sorting on " + sortId);
					session.setAttribute("SHIPTO_SORTID",sortId);
					session.setAttribute("SHIPTO_SEARCH_TAB_SORTID",sortId);
					if(!"0".equals(prevSortId))
    					prevSortId = sortId;
					shipToSearchResults.sort(sortId, sortOrder);
					log.info("Sort ID .........." + sortId);
				}//end of iF sortId1	
				else
				{
					log.debug("AP# sortId is null");
				}//end of else sortId1
			
			// pageNo here comes from the session; the page-0 default set above only occurs with
			// procId -1, which never reaches this block.
			Paginator paginator = shipToSearchResults.getPaginator(25);
			finalPageCount = paginator.pageCount();
			log.debug("num of pages...."+finalPageCount); 
			log.debug("page no..."+pageNo); 
			log.debug("page no..."+Integer.parseInt(pageNo)); 
			if(paginator!=null){
			Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
			
			log.info("Number of records in first page : " + pageOfShipTos.size());
			
			for(Map map:pageOfShipTos){
				ShipToSelectorDTO dto = new ShipToSelectorDTO();
				dto.setShipToIDStr(map.get("shiptoId")!=null?map.get("shiptoId").toString():"");
				dto.setShipToNameStr(map.get("shiptoName")!=null?map.get("shiptoName").toString():"");
				dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
				dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
				dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
				dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
				dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
				dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
				dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
				dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
				dto.setParentCompany(map.get("parentGu")!=null?map.get("parentGu").toString():"");
				if(userType.equalsIgnoreCase(INTERNAL))
				dto.setBusinessEntityStr(map.get("businessEntity")!=null?map.get("businessEntity").toString():"");
				shipToSearchResult.add(dto); 
			}
			log.info("Size of list being sent back to UI :" + shipToSearchResult.size());
			}
				
			if(shipToSearchResult == null)
				log.debug("onSubsequentSearch No values found after filtering");
			else
				log.debug("onSubsequentSearch Size of the returnedlist : " + shipToSearchResult.size());		    		 		    	
	    
			if(Integer.parseInt(pageNo)>finalPageCount)
			{
				pageNo = "" + finalPageCount;					
			}
			}
			
			request.setAttribute("shipToResults", shipToSearchResult);
			request.setAttribute("pageNo",pageNo);
			request.setAttribute("numPages", "" + finalPageCount);
			request.setAttribute("procId", new Integer(procId).toString());
			
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("pickerSelection", pickerSelection);			
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevel);			
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			if(revSortOrder!=null){
				request.setAttribute("revSortOrder", revSortOrder);
			}
			request.setAttribute("strShipToTabType","search");//Setting ShipToSearch or ShipToAddressBook..
			
			// Stored under the generic pageNo and procId session keys as well as the search-tab
			// keys.
			session.setAttribute("pageNo",pageNo);
			session.setAttribute("procId",procId+"");
			
			session.setAttribute("SHIPTO_SEARCH_TAB_PAGENO",pageNo);
			session.setAttribute("SHIPTO_SEARCH_TAB_PROCID",procId+"");
			session.setAttribute("SHIPTO_SEARCH_TAB_SORTORDER",sortOrder);
			session.setAttribute("SHIPTO_SEARCH_TAB_PREVSORTID", prevSortId);
		}//try block
		catch(Exception e){
			log.error("error in ShipTo"+e.toString());
			e.printStackTrace();
		}
		log.debug("$$$$$$$$$$$$$$  Inside onSubsequentSearch  before forwarding to jsp");
		return mapping.findForward("filterResults");
	 }
	
	 /**
	  * Shows the address-book tab. Internal users read the list named ShipToAddBookInt, others the
	  * list named ShiplToAddBookExt keyed by the id from viewAddBookForExtUser; both branches
	  * share the sort table, the default column dateAdded, paging, and a finally block that
	  * publishes the tab attributes even after an error. The list is cached in the session under
	  * XXCSS_CT_ADDRESS_BOOK_RESULTS and reloaded only when callingfrom is addressBook.
	  */
	 public ActionForward onViewAddressBook(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response) {
		 
		 log.info("Inside Ship to screen");
		 EnhancedList shipToSearchResults=null;
		 String withinContext = null;
		 String context = null;
		 String contextValue = null;
		
		 String status = null;
		 String pageNo=null;
		 Collection shipToSearchResult = new ArrayList();
		 String sortId=null;
		 String prevSortId=null;
		 String sortOrder ="ASC";
		 String revSortOrder=null;
		 String strSourceSystem=null;
		 String strCCOUserId=null;
		 String userType=null;
		 String strAuthLevel=null;
		 String strShipToTabType=null;
		 int finalPageCount=0;
		 
		 HttpSession session = request.getSession();
		String errorMessage = null;
		String callingFrom = null;
			
			withinContext = request.getParameter("withinContext");
			context = request.getParameter("context");
			contextValue = request.getParameter("contextValue");
			status = request.getParameter("status");
			// User id from the session User, not a request parameter; null when there is no User.
			strCCOUserId = getSessionUserId(session);
			userType = request.getParameter("userType");
			strAuthLevel = request.getParameter("strAuthLevel");				
			request.getParameter("pickerSelection");			
			strSourceSystem = request.getParameter("strSourceSystem");
			strShipToTabType = request.getParameter("strShipToTabType");
		// Only userType Internal, ignoring case, takes this branch; a missing userType goes to the
		// external branch.
		if(userType!=null && userType.equalsIgnoreCase(INTERNAL)){			
		try {
			if(request.getParameter("callingfrom")!=null) {
				callingFrom = request.getParameter("callingfrom");
				log.debug("----------inside callingfrom " + callingFrom);
			}
			// Returning to the tab (tab type given, a saved page present, callingfrom set and not
			// pagination) restores page and sort state from the SHIPTO_ADDRESS_TAB_* keys;
			// pagination clicks and first visits use the request parameters.
			if((strShipToTabType!=null)&&(session.getAttribute("SHIPTO_ADDRESS_TAB_PAGENO")!=null) && (callingFrom!=null) && (!"pagination".equalsIgnoreCase(callingFrom))){
				log.debug("#################################-sortid, pageno sortorder and preevsortid r from session---");
				sortId = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_SORTID");
				pageNo = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_PAGENO");
				if (pageNo == null) {
					pageNo = "1";
				}
				sortOrder = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_SORTORDER");
				prevSortId = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID");
			}//end of getting values from session
			
			else
			{
				log.debug("#####################################sortid, pageno sortorder and preevsortid r from request---");
				sortId = request.getParameter("sortId");
				pageNo = request.getParameter("pageNo");
				if (pageNo == null) {
					pageNo = "1";
				}
				sortOrder = request.getParameter("sortOrder");
				prevSortId = request.getParameter("prevSortId");
				
			} 
			
			log.debug("--------sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is"+prevSortId);
			
			//Setting the prevsorid and sort order..
			if(!"0".equals(prevSortId))
 	    	 {
 	    	 
 				 // Same decision table as onGetSearchList: for a repeated column, pagination
 				 // inverts the incoming order and other callers keep it; a new column resets to
 				 // ASC, and -1 only sets revSortOrder to DESC.
 				 if(!(prevSortId.equals("-1")))
 				 {
 					 
 					 if(prevSortId.equalsIgnoreCase(sortId))
 					 {
 						 log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::sortOder is" + sortOrder + "----callingfrom is " + callingFrom);
	     					 if("ASC".equalsIgnoreCase(sortOrder)){
	     						 if("pagination".equalsIgnoreCase(callingFrom)){
	     							sortOrder = "DESC";
	     							revSortOrder = "ASC";	
	     						 }
	     						 else{
	     							sortOrder = "ASC";
			     					 revSortOrder = "DESC";
	     						 }
	     					 }
	     					 else if("DESC".equalsIgnoreCase(sortOrder)){
	     						 if("pagination".equalsIgnoreCase(callingFrom)){
	     							sortOrder = "ASC";
	     							revSortOrder = "DESC";	
	     						 }
	     						 else{
	     							sortOrder = "DESC";
			     					 revSortOrder = "ASC";
	     						 }
	     					 }
					 }
 					 else
	    	    	 {
 						 log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
 						 sortOrder = "ASC";
 					     revSortOrder = "DESC";
 	    	    	 }
 	    	     }
 	    		 else
 	    		 {
 	    			 revSortOrder = "DESC";	 
 	    			 log.debug("rev Sort Order DESC");
 	    		 }
 	    	 }//end of preevSortis is not 0
			//setting the prevsorid and sortorder end..
 	    	log.debug("Testing before calling LF......strCCOUserId is : "+strCCOUserId);
 		    log.debug("Testing before calling LF......strCCOUserId is : "+strCCOUserId);
			// The cached address book is reused unless callingfrom is addressBook, which first
			// hands a session built by getOAS to DAOUtilCM.getServices and then reloads the list
			// for the user id. With neither, getSize throws and the catch shows the busy message.
			shipToSearchResults = (EnhancedList)session.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");
 	    	if("addressBook".equalsIgnoreCase(callingFrom))
 	    	{
 	    		DAOUtilCM.getServices(getOAS(strCCOUserId, strSourceSystem));
 		 	    shipToSearchResults = ListFactory.getList("ShipToAddBookInt", strCCOUserId);
 	    	}
			log.debug("Size of enhancedList :"+shipToSearchResults.getSize());
			log.debug("Size of enhancedList :"+shipToSearchResults.getSize());
			
			if(shipToSearchResults!=null){
				session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", shipToSearchResults);
			}
    		// Address-book lists default to sorting by dateAdded, and the request's sortOrder is
    		// passed to sort as given.
    		if((sortId == null)||(sortId.equalsIgnoreCase("-1"))||(sortId.equalsIgnoreCase("0")))
    			sortId = "dateAdded";//Initialise with Date added..
		
    		if(pageNo == null) {
				pageNo = "1";
			}
    		
			finalPageCount = 0;
			if ((sortId!=null) && (!sortId.equals("-1")))
			{
				log.debug("Sorting on " + sortId);
				session.setAttribute("SHIPTO_SORTID",sortId);
				session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID",sortId);
                if(!"0".equals(prevSortId))
                	prevSortId = sortId;
				shipToSearchResults.sort(sortId, sortOrder);
				log.debug("Sort ID .........." + sortId);
			}//end of iF sortId1	
			else
			{
				log.debug("sortId is null");
				session.setAttribute("SHIPTO_SORTID","-1");
				session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID","-1");
			}//end of else sortId1
			
			Paginator paginator = shipToSearchResults.getPaginator(25);
			finalPageCount = paginator.pageCount();
			if(paginator!=null){
			Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
			
			log.debug("Number of records in first page : " + pageOfShipTos.size());
			
			// Internal rows use partyName, location and companyName for the name, id and parent
			// company columns, and attribute1 fills business entity. dateAdded must be a
			// java.util.Date and is formatted as two-digit day, abbreviated month and four-digit
			// year in the default locale; recentFlag is copied into the latest-added flag.
			for(Map map:pageOfShipTos){
				ShipToSelectorDTO dto = new ShipToSelectorDTO();
				dto.setShipToNameStr(map.get("partyName")!=null?map.get("partyName").toString():"");
				dto.setShipToIDStr(map.get("location")!=null?map.get("location").toString():"");
				dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
				dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
				dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
				dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
				dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
				dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
				dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
				dto.setParentCompany(map.get("companyName")!=null?map.get("companyName").toString():"");
				dto.setBusinessEntityStr(map.get("attribute1")!=null?map.get("attribute1").toString():"");
				dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
				if(map.get("dateAdded")!=null){
					dto.setDateAdded((new SimpleDateFormat("dd-MMM-yyyy")).format((Date)map.get("dateAdded")));
				}
				dto.setLatestAddedFlag(map.get("recentFlag")!=null?map.get("recentFlag").toString():"");
				shipToSearchResult.add(dto);
			}
			log.debug("Size of list being sent back to UI :" + shipToSearchResult.size());
			}
			
			if(Integer.parseInt(pageNo)>finalPageCount)
			{
				pageNo = "" + finalPageCount;					
			}
			}catch (Exception e) {
				// Internal-user failures also set crosstrackexception for the page; the external
				// branch below only logs.
				log.error("Throwing CMBase Exception"+e.toString());
		
				e.printStackTrace();
				
				request.setAttribute("crosstrackexception","Server is temporarily  busy");
			}
			finally{
			// Runs on success and failure alike, so the page always gets the tab attributes;
			// procId carries the user id here, and pickerSelection is forced to MULTIPLE.
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("shipToResults", shipToSearchResult);
			request.setAttribute("pageNo",pageNo);
			request.setAttribute("numPages", "" + finalPageCount);
			request.setAttribute("procId", strCCOUserId);
			log.debug("Error Message " + errorMessage);
			request.setAttribute("errorMessageStr", errorMessage);
			request.setAttribute("pickerSelection", "MULTIPLE");
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevel);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			if(revSortOrder!=null){
				request.setAttribute("revSortOrder", revSortOrder);
			}
			request.setAttribute("strShipToTabType","address");//Setting ShipToSearch or ShipToAddressBook..
			// The address tab saves page, order and previous column here; its sort column is saved
			// under SHIPTO_ADDRESS_TAB_SORTID when sorting.
			session.setAttribute("SHIPTO_ADDRESS_TAB_PAGENO",pageNo);
			session.setAttribute("SHIPTO_ADDRESS_TAB_SORTORDER",sortOrder);
			session.setAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID", prevSortId);
		}
		}
		else{
			ShipToSelectorHandler handler = new ShipToSelectorHandler();
					
			try {
					if(request.getParameter("callingfrom")!=null) {
						callingFrom = request.getParameter("callingfrom");
						log.debug("----------inside callingfrom " + callingFrom);
					}
					// For external users the handler returns a list whose first element replaces
					// the user id used for the lookup and whose second is an error message; a null
					// list or one with fewer than two elements leaves both unchanged.
					ArrayList extUserList=handler.viewAddBookForExtUser(strCCOUserId,userType);
					if(extUserList!=null&&extUserList.size()>1){
						strCCOUserId = (String)extUserList.get(0);
						errorMessage = (String)extUserList.get(1);
					}
					
					// Same restore rule as the internal branch: saved state is used only when
					// returning to the tab outside pagination.
					if((strShipToTabType!=null)&&(session.getAttribute("SHIPTO_ADDRESS_TAB_PAGENO")!=null) && (callingFrom!=null) && (!"pagination".equalsIgnoreCase(callingFrom))){
						log.debug("External User Part :: sortid, pageno sortorder and preevsortid from session---");
						sortId = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_SORTID");
						pageNo = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_PAGENO");
						if (pageNo == null) {
							pageNo = "1";
						}
						sortOrder = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_SORTORDER");
						prevSortId = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID");
					}//end of getting values from session
					else
					{
						log.debug("External User Part ::sortid, pageno sortorder and preevsortid from request---");
						sortId = request.getParameter("sortId");
						pageNo = request.getParameter("pageNo");
						if (pageNo == null) {
							pageNo = "1";
						}
						sortOrder = request.getParameter("sortOrder");
						prevSortId = request.getParameter("prevSortId");
						
					}
					
					log.debug("onViewAddressBook : External User-----sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is"+prevSortId);

					//Setting the prevsorid and sort order..
					if(!"0".equals(prevSortId))
		 	    	 {
		 	    	 
		 				 if(!(prevSortId.equals("-1")))
		 				 {
		 					 
		 					 if(prevSortId.equalsIgnoreCase(sortId))
		 					 {
		 						 log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::sortOder is" + sortOrder + "----callingfrom is " + callingFrom);
			     					 if("ASC".equalsIgnoreCase(sortOrder)){
			     						 if("pagination".equalsIgnoreCase(callingFrom)){
			     							sortOrder = "DESC";
			     							revSortOrder = "ASC";	
			     						 }
			     						 else{
			     							sortOrder = "ASC";
					     					 revSortOrder = "DESC";
			     						 }
			     					 }
			     					 else if("DESC".equalsIgnoreCase(sortOrder)){
			     						 if("pagination".equalsIgnoreCase(callingFrom)){
			     							sortOrder = "ASC";
			     							revSortOrder = "DESC";	
			     						 }
			     						 else{
			     							sortOrder = "DESC";
					     					 revSortOrder = "ASC";
			     						 }
			     					 }
							 }
		 					 else
			    	    	 {
		 						 log.debug("ShipToSelectDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
		 						 sortOrder = "ASC";
		 					     revSortOrder = "DESC";
		 	    	    	 }
		 	    	     }
		 	    		 else
		 	    		 {
		 	    			 revSortOrder = "DESC";	 
		 	    			 log.debug("rev Sort Order DESC");
		 	    		 }
		 	    	 }//end of preevSortis is not 0
					//setting the prevsorid and sortorder end..
		 	    	
				finalPageCount = 0;
				log.debug("Testing before calling LF......");
				// Same cache rule as the internal branch, but the list is ShiplToAddBookExt keyed
				// by the id returned from viewAddBookForExtUser.
				shipToSearchResults = (EnhancedList)session.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");
		 	    if("addressBook".equalsIgnoreCase(callingFrom)){
		 	    	DAOUtilCM.getServices(getOAS(strCCOUserId, strSourceSystem));
		 	    	shipToSearchResults = ListFactory.getList("ShiplToAddBookExt", strCCOUserId);
		 	    }
		 	    
		 	    log.debug("Size of enhancedList :"+shipToSearchResults.getSize());
		    	
		 	    if(shipToSearchResults!=null)
		    		session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", shipToSearchResults);
	            
	    		if((sortId == null)||(sortId.equalsIgnoreCase("-1"))||(sortId.equalsIgnoreCase("0")))
	    			sortId = "dateAdded";//Initialise with Date added..
			
	    		if(pageNo == null) {
					pageNo = "1";
				}
	    		
				finalPageCount = 0;
				if (sortId!=null)
				{
					log.debug("Sorting on " + sortId);
					session.setAttribute("SHIPTO_SORTID",sortId);
					session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID",sortId);
	                if(!"0".equals(prevSortId))
	                	prevSortId = sortId;
					shipToSearchResults.sort(sortId, sortOrder);
					log.debug("Sort ID .........." + sortId);
				}//end of iF sortId1	
				else
				{
					log.debug("sortId is null");
					session.setAttribute("SHIPTO_SORTID","-1");
					session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID","-1");
				}//end of else sortId1
				
				Paginator paginator = shipToSearchResults.getPaginator(25);
				finalPageCount = paginator.pageCount();
				if(paginator!=null){
				Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
				
				log.debug("Number of records in first page : " + pageOfShipTos.size());
				
				for(Map map:pageOfShipTos){
					ShipToSelectorDTO dto = new ShipToSelectorDTO();
					// External rows use customerName, shiptoSiteId and parentCompany where
					// internal rows use partyName, location and companyName; the other columns and
					// the date format match.
					dto.setShipToNameStr(map.get("customerName")!=null?map.get("customerName").toString():"");
					dto.setShipToIDStr(map.get("shiptoSiteId")!=null?map.get("shiptoSiteId").toString():"");
					dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
					dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
					dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
					dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
					dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
					dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
					dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
					dto.setParentCompany(map.get("parentCompany")!=null?map.get("parentCompany").toString():"");
					dto.setBusinessEntityStr(map.get("attribute1")!=null?map.get("attribute1").toString():"");
					dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
					if(map.get("dateAdded")!=null){
						dto.setDateAdded((new SimpleDateFormat("dd-MMM-yyyy")).format((Date)map.get("dateAdded")));
					}
					dto.setLatestAddedFlag(map.get("recentFlag")!=null?map.get("recentFlag").toString():"");
					shipToSearchResult.add(dto);
				}
				log.debug("Size of list being sent back to UI :" + shipToSearchResult.size());
				}
				if(Integer.parseInt(pageNo)>finalPageCount)
				{
					pageNo = "" + finalPageCount;					
				}
			}catch (Exception e) {
				// Only logged; unlike the internal branch no busy message is set, and the finally
				// block still publishes the tab attributes.
				log.error("Throwing CMBase Exception"+e.toString());
			
				e.printStackTrace();
				
			}
			finally{
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("shipToResults", shipToSearchResult);
			request.setAttribute("pageNo",pageNo);
			request.setAttribute("numPages", "" + finalPageCount);
			request.setAttribute("procId", strCCOUserId);
			log.debug("Error Message " + errorMessage);
			request.setAttribute("errorMessageStr", errorMessage);
			request.setAttribute("pickerSelection", "MULTIPLE");
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevel);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			if(revSortOrder!=null){
				request.setAttribute("revSortOrder", revSortOrder);
			}
			request.setAttribute("strShipToTabType","address");//Setting ShipToSearch or ShipToAddressBook..
			session.setAttribute("SHIPTO_ADDRESS_TAB_PAGENO",pageNo);
			session.setAttribute("SHIPTO_ADDRESS_TAB_SORTORDER",sortOrder);
			session.setAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID", prevSortId);
		}
		//end of finally
		}//end of else	
		return mapping.findForward("filterResults");
	 }

	 /**
	  * Adds the entries named by the shipToObjectsList parameter to the user's address book
	  * through the handler and prints the first element of the returned list as the response body.
	  * The request attributes set after the call are not part of that printed body.
	  */
	 public ActionForward addShipToAddressBook(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response) {
			 
		 log.info("in addShipToAddressBook");
		 String withinContext = null;
		 String strSourceSystem =null;
		 String userType =null;
		 String strCCOUserId = null;
		 String strAuthLevel = null;
		
		 String errorMessage = null;
		
		HttpSession session = request.getSession();
		withinContext = request.getParameter("withinContext");
		request.getParameter("context");
		request.getParameter("contextValue");
		request.getParameter("status");				
		request.getParameter("pickerSelection");				
		strSourceSystem = request.getParameter("strSourceSystem");
	
		userType = request.getParameter("userType");
		strCCOUserId = getSessionUserId(session);
		strAuthLevel = request.getParameter("strAuthLevel");
		// Passed unchanged to the handler, which interprets its format.
		String shipToObjectsList = request.getParameter("shipToObjectsList");
	
		log.debug("shipToObjectsList in ShipToSelectDispatchAction:addShipToAddressBook is ::" + shipToObjectsList);
		log.debug("shipToObjectsList in ShipToSelectDispatchAction:addShipToAddressBook is ::" + shipToObjectsList);
		
		ShipToSelectorHandler handler = new ShipToSelectorHandler();	
		
		try {
			ArrayList addrBookResults=handler.addShipToAddressBook(strCCOUserId,userType,shipToObjectsList);
			if(addrBookResults!=null){
				// A null handler result leaves errorMessage null, and PrintWriter.print writes a
				// null string as the text null.
				errorMessage = (String)addrBookResults.get(0);
			}
			response.getWriter().print(errorMessage);

			} catch (Exception e) {
			log.error("Throwing CMBase Exception in AddressBook"+e.toString());

			e.printStackTrace();
				
			}
			finally{		
				log.debug("Error Message :"+errorMessage);
			}

			request.setAttribute("withinContext", withinContext);
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("pickerSelection", "MULTIPLE");			
			request.setAttribute("strAuthLevel", strAuthLevel);
			request.setAttribute("userType", userType);
			request.setAttribute("strShipToTabType","search");
		
		return mapping.findForward(null);
		}//end of addShipToAddressBook

	 /**
	  * Deletes entries for Internal users only, then reloads the internal address book, re-sorts
	  * and pages it, and prints the handler's message to the response. The message is also left in
	  * the session under addShipToErrorMessageStr_session, which onGetAddressBookList reads once
	  * and clears. For any other userType nothing is deleted or printed, but the finally block
	  * still publishes the tab attributes.
	  */
	 public ActionForward deleteShipToAddressBook(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response) {
		 
		 log.info("In ShipTo deleteShipToAddressBook");
		 
		 HttpSession session = request.getSession();
		 String withinContext = null;
		 String pageNo=null;
		 String strSourceSystem =null;
		 String userType =null;
		 String strCCOUserId = null;
		 String strAuthLevel = null;
		
		 Collection shipToSearchResult = new ArrayList();
		 String sortId=null;
		 String prevSortId=null;
		 String sortOrder ="ASC";
		 String revSortOrder=null;
		 String addrBkTabType =null;
		 String errorMessage = null;
		
		int finalPageCount=0;
				
			withinContext = request.getParameter("withinContext");
			request.getParameter("context");
			request.getParameter("contextValue");
			request.getParameter("status");				
			request.getParameter("pickerSelection");				
			strSourceSystem = request.getParameter("strSourceSystem");			
			userType = request.getParameter("userType");
			strCCOUserId = getSessionUserId(session);
			strAuthLevel = request.getParameter("strAuthLevel");
			String shipToObjectsList = request.getParameter("shipToObjectsList");
			addrBkTabType=request.getParameter("strShipToTabType");
			
			try {
				ShipToSelectorHandler handler = new ShipToSelectorHandler();
				// userType must be present; a null value throws here, the catch logs it and the
				// finally block still runs.
				if(userType.equalsIgnoreCase(INTERNAL)){		
				ArrayList shipToDeleteResults = handler.deleteShipToAddressBook(strCCOUserId,userType,shipToObjectsList);
				log.debug("retList Size inside ACTION DELETE IS --- "+shipToDeleteResults.size());
				if(shipToDeleteResults!=null){
					errorMessage = (String)shipToDeleteResults.get(0);
					log.debug("Error inside ACTION DELETE IS ---"+errorMessage);
				}
				// Saved tab state is restored whenever the tab type is sent and a saved page
				// exists, without the callingfrom test that onViewAddressBook applies.
				if((addrBkTabType!=null) &&(session.getAttribute("SHIPTO_ADDRESS_TAB_PAGENO")!=null))
				{
					log.debug("deleteShipToAddressBook #########-sortid, pageno sortorder and preevsortid r from session---");
					sortId = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_SORTID");
					pageNo = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_PAGENO");
					if (pageNo == null) {
						pageNo = "1";
					}
					sortOrder = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_SORTORDER");
					prevSortId = (String)session.getAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID");
				}//end of getting values from session
				else
				{
					log.debug("deleteShipToAddressBook#########sortid, pageno sortorder and preevsortid r from request---");
					sortId = request.getParameter("sortId");
					pageNo = request.getParameter("pageNo");
					if (pageNo == null) {
						pageNo = "1";
					}
					sortOrder = request.getParameter("sortOrder");
					prevSortId = request.getParameter("prevSortId");
					
				}
				
				log.debug("--------sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is"+prevSortId);
				
				// After a delete the order is never inverted: on the same column the saved order
				// is kept and revSortOrder gets its opposite; a different column resets to
				// ASC/DESC.
				if(!"0".equals(prevSortId))
	 	    	 {
	 				 if(!(prevSortId.equals("-1")))
	 				 {
	 					 if(prevSortId.equalsIgnoreCase(sortId))
	 					 {
	 						 if(sortOrder.equalsIgnoreCase("ASC")){
	     							revSortOrder = "DESC";	
	     					 }
	     					 else {
	     						    revSortOrder = "ASC";
	     					 }
	 					 }
	 					 else
	    	    	 {
	 						sortOrder = "ASC";
	    	    			 revSortOrder = "DESC";
	    	    		 }
	    	    	 }
	    	    	 else
	    	    	 {
	    	    		 revSortOrder = "DESC";	
	    	    		 log.debug("rev Sort Order DESC");
	    	    	 }
	    	    }//end of preevSortis is not 0
			
				finalPageCount = 0;
				log.debug("Testing before calling LF......");
				// The list is reloaded after every delete, replacing the cached copy in the
				// session with the current contents.
				DAOUtilCM.getServices(getOAS(strCCOUserId, strSourceSystem));
		 	    EnhancedList shipToSearchResults = ListFactory.getList("ShipToAddBookInt", strCCOUserId);
		    	
		    	log.debug("Size of enhancedList :"+shipToSearchResults.getSize());    	
		    		
		    	if(shipToSearchResults!=null)
		    		session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", shipToSearchResults);
					
		    	if((sortId == null)||(sortId.equalsIgnoreCase("-1"))||(sortId.equalsIgnoreCase("0")))
		    		sortId = "dateAdded";//Initialise with Date added..
		   		
		    	if ((sortId!=null) && (!sortId.equals("-1")))
		    	{
		    		log.debug("Sorting on " + sortId);
		    		session.setAttribute("SHIPTO_SORTID",sortId);
		    		session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID",sortId);
		    		if(!"0".equals(prevSortId))
		    			prevSortId = sortId;
	    			shipToSearchResults.sort(sortId, sortOrder);
    				log.debug("Sort ID .........." + sortId);
		    	}//end of iF sortId1	
		    	else
		    	{
		    		log.debug("sortId is null");
		    		session.setAttribute("SHIPTO_SORTID","-1");
		    		session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID","-1");
		    	}//end of else sortId1
		    	
		    	Paginator paginator = shipToSearchResults.getPaginator(25);
				finalPageCount = paginator.pageCount();
				if(paginator!=null){
				Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
				
				log.debug("Number of records in first page : " + pageOfShipTos.size());
				
				for(Map map:pageOfShipTos){
					ShipToSelectorDTO dto = new ShipToSelectorDTO();
					dto.setShipToNameStr(map.get("partyName")!=null?map.get("partyName").toString():"");
					dto.setShipToIDStr(map.get("location")!=null?map.get("location").toString():"");
					dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
					dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
					dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
					dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
					dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
					dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
					dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
					dto.setParentCompany(map.get("companyName")!=null?map.get("companyName").toString():"");
					dto.setBusinessEntityStr(map.get("attribute1")!=null?map.get("attribute1").toString():"");
					dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
					if(map.get("dateAdded")!=null){
						dto.setDateAdded((new SimpleDateFormat("dd-MMM-yyyy")).format((Date)map.get("dateAdded")));
					}
					dto.setLatestAddedFlag(map.get("recentFlag")!=null?map.get("recentFlag").toString():"");
					shipToSearchResult.add(dto);
				}			   		
					log.debug("Size of list being sent back to UI :" + shipToSearchResult.size());
				}
				if(Integer.parseInt(pageNo)>finalPageCount)
				{
					pageNo = ""+finalPageCount;
				}
				// StringBuffer.append(null) appends the text null, so a null message reaches the
				// client as null.
				StringBuffer sbuf = new StringBuffer();	   	
				sbuf.append(errorMessage);
				
				response.getWriter().print(sbuf.toString());
			}
			
		}catch (Exception e) {
			log.error("Throwing CMBase Exception"+e.toString());

			e.printStackTrace();
			
		}
		finally{
		
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("shipToResults", shipToSearchResult);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + finalPageCount);
			
			request.setAttribute("procId", strCCOUserId);			
			log.debug("Error Message "+errorMessage);
			
			// Stored even when null; onGetAddressBookList reads this key once and then clears it.
			session.setAttribute("addShipToErrorMessageStr_session", errorMessage);
			request.setAttribute("pickerSelection", "MULTIPLE");
			
			request.setAttribute("strAuthLevel", strAuthLevel);
			request.setAttribute("userType", userType);
			
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			if(revSortOrder!=null){
				request.setAttribute("revSortOrder", revSortOrder);
			}
			request.setAttribute("strShipToTabType","address");//Setting ShipToSearch or ShipToAddressBook..
			session.setAttribute("SHIPTO_ADDRESS_TAB_PAGENO",pageNo);
			session.setAttribute("SHIPTO_ADDRESS_TAB_SORTORDER",sortOrder);
			session.setAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID", prevSortId);
		}
		return mapping.findForward("filterResults");
	}
	 /**
	  * Lists the address book with paging and sorting taken from the request only, with no session
	  * restore, choosing the internal or external list by userType as onViewAddressBook does. It
	  * also surfaces, once, the message a previous delete left in the session. Errors are logged
	  * and swallowed, leaving the forward empty.
	  */
	 public ActionForward onGetAddressBookList(ActionMapping mapping, ActionForm form,
			 HttpServletRequest request, HttpServletResponse response) throws CrosstrackException{
		 
		 log.info("Inside the onGetAddressBookList method");
		  
		 EnhancedList shipToSearchResults=null;
		 String withinContext = null;
		 String context = null;
		 String contextValue = null;
		 String procIDString = null;
		 String forward="";
		 String callingFrom=null;
		 
		 Collection shipToSearchResult = new ArrayList();  
		 
		 String pageNo = null;
								  
		  HttpSession session = request.getSession();
		  String status=null;
		  String country = null;
		  String stateProvince = null;
		  String city = null;
		  String shipToName = null;
		  String shipToId = null;
		  String businessEntity = null;
		  String pickerSelection= null;
		  String strSourceSystem = null;
		  String strCCOUserId = null;
		  String strAuthLevel = null;
		  String sortId = null; 
		  String prevSortId=null;
		  
		  String userType = null;
		  ErrorDTO errDTO = new ErrorDTO();
		  String sortOrder = "ASC";
		  String revSortOrder = null;
		  
		  // One-shot message: read here and cleared straight away, then published as
		  // addShipToErrorMessageStr, so a reload does not show it again.
		  String addShipToErrorMessage = (String)session.getAttribute("addShipToErrorMessageStr_session");
		  
		  session.setAttribute("addShipToErrorMessageStr_session", null);
		    
		    withinContext = request.getParameter("withinContext");
			context = request.getParameter("context");
			contextValue = request.getParameter("contextValue");			
			status= request.getParameter("status");
			pickerSelection = request.getParameter("pickerSelection");			
			strSourceSystem = request.getParameter("strSourceSystem");
			strCCOUserId = request.getParameter("strCCOUserId");
			userType = request.getParameter("userType");
			strAuthLevel = request.getParameter("strAuthLevel");				
			strCCOUserId = getSessionUserId(session);
			log.debug("The value of WithinContext parameter value is ::"+withinContext);
			shipToName = request.getParameter("shipToName");
			shipToId = request.getParameter("shipToID");
			country = request.getParameter("country");
			stateProvince = request.getParameter("stateProvince");
			city = request.getParameter("city");			
			businessEntity= request.getParameter("businessEntity");
			request.getParameter("strShipToTabType");
			String errorMessage = null;
			
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method wc ::" + withinContext);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method context ::" + context);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method contextValue ::" + contextValue);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method status ::" + status);
			
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method pickerSelection ::" + pickerSelection);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method strSourceSystem ::" + strSourceSystem);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method strCCOUserId ::" + strCCOUserId);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method userType ::" + userType);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method strAuthLevel ::" + strAuthLevel);
			
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method shiptoName ::" + shipToName);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method shiptoId ::" + shipToId);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method country ::" + country);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method state ::" + stateProvince);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method city ::" + city);
			log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method businessEntity ::" + businessEntity);
		
			try {
				
		    log.info("Inside Ship to screen");
			
		    log.debug("Inside the getserarch method");
		    errDTO.setErrorMessage("");
					
				if (request.getParameter("pageNo") != null) {
					pageNo = request.getParameter("pageNo");
				}
				if (request.getParameter("procId") != null) {
					procIDString = request.getParameter("procId");
				}
				log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method pageNo ::"+pageNo);
				log.debug("Inside the ShipToSelectDispatchAction :onGetAddressBookList method strProcId ::"+procIDString);
				if (pageNo == null) {
					pageNo = "1";
				}
					
					// For withinContext N the country list for the search form is refreshed
					// through the shared handler.
					if ((withinContext != null) && (withinContext.equalsIgnoreCase("N")))  {
					
					log.debug("Inside tthe if stmt of N");
					
					request.setAttribute("genCountryList",handler.getCountryList(strCCOUserId,strSourceSystem));	
					
					}//end of if for within context=N
					
				log.info("strProcId : " + procIDString);
				log.debug("The strProcId is : " + procIDString);
				
				// Assigned in both branches below before it is published.
				int finalPageCount;
				if(userType!=null && userType.equalsIgnoreCase(INTERNAL)){
						if(request.getParameter("callingfrom")!=null) {
							callingFrom = request.getParameter("callingfrom");
							log.debug("----------inside callingfrom " + callingFrom);
						}
						
				 	    	sortId = request.getParameter("sortId");
				 	    	pageNo = request.getParameter("pageNo");
				 	    	sortOrder = request.getParameter("sortOrder");
				 	    	prevSortId = request.getParameter("prevSortId");
				 	    	log.debug("sortId in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + sortId);
				 	    	log.debug("pageNo in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + pageNo);
				 	    	log.debug("sortOrder in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + sortOrder);
				 	    	log.debug("prevSortId in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + prevSortId);
				 	    	// prevSortId is dereferenced directly, so a request without it throws
				 	    	// and the catch leaves the forward empty. Otherwise the usual table
				 	    	// applies: pagination inverts a repeated column's order, other callers
				 	    	// keep it, and a new column resets to ASC.
				 	    	if(!(prevSortId.equals("0")))
				 	    	{
				 	    		if(!(prevSortId.equals("-1")))
				 				{
				 					 if(prevSortId.equalsIgnoreCase(sortId))
				 					 {
				 						 log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortOder is" + sortOrder + "----callingfrom is " + callingFrom);
				     					 if("ASC".equalsIgnoreCase(sortOrder)){
				     						 if("pagination".equalsIgnoreCase(callingFrom)){
				     							sortOrder = "DESC";
				     							revSortOrder = "ASC";	
				     						 }
				     						 else{
				     							sortOrder = "ASC";
						     					 revSortOrder = "DESC";
				     						 }
						     				 }
				     					 else if("DESC".equalsIgnoreCase(sortOrder)){
				     						 if("pagination".equalsIgnoreCase(callingFrom)){
				     							sortOrder = "ASC";
				     							revSortOrder = "DESC";	
				     						 }
				     						 else{
				     							sortOrder = "DESC";
						     					 revSortOrder = "ASC";
				     						 }
				     					 }
				 					 }
				 					 else
				    	    	 {
				 						 log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
				 						 sortOrder = "ASC";
				 	    			 	 revSortOrder = "DESC";
				 	    		 }
				    	 	}
				    		 else
				    		 {
				    			 revSortOrder = "DESC";	 
				    			 log.debug("rev Sort Order DESC");
				    		 }
				 	    }
					 
				    	log.debug("Testing before calling LF......strCCOUserId is : "+strCCOUserId);
					 	// The cached list is reused unless callingfrom is addressBook, which
					 	// registers a getOAS session and reloads the internal list for the user
					 	// id.
					 	shipToSearchResults = (EnhancedList)session.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");
				 	    if("addressBook".equalsIgnoreCase(callingFrom)){
				 	    	DAOUtilCM.getServices(getOAS(strCCOUserId, strSourceSystem));
				 	    	shipToSearchResults = ListFactory.getList("ShipToAddBookInt", strCCOUserId);
				 	    	 log.debug("ShipToSelectDispatchAction:onGetAddressBookList method  got Enhanced List");
				 	    }
	            
	    		if((sortId == null)||(sortId.equalsIgnoreCase("-1"))||(sortId.equalsIgnoreCase("0")))
	    			sortId = "dateAdded";//Initialise with Date added..
			
	    		if(pageNo == null) {
					pageNo = "1";
				}
				
				log.debug("Prev Sort Id======" + prevSortId);
				log.debug("Sort Id======" + sortId);
						
				log.info("Size of enhancedList :"+shipToSearchResults.getSize());
				log.debug("Size of enhancedList :"+shipToSearchResults.getSize());
					
				if ((sortId!=null) && (!sortId.equals("-1")))
				{
					log.info("Sorting on " + sortId);
					session.setAttribute("SHIPTO_SORTID",sortId);
					session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID",sortId);
					if(!"0".equals(prevSortId))
    					prevSortId = sortId;
					shipToSearchResults.sort(sortId, sortOrder);
					
					log.info("Sort ID .........." + sortId);
				}//end of iF sortId1	
				else
				{
					log.info("sortId is null");
					session.setAttribute("SHIPTO_SORTID","-1");
					session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID","-1");
				}//end of else sortId1
					
				Paginator paginator = shipToSearchResults.getPaginator(25);
				finalPageCount = paginator.pageCount();
				log.debug("num of pages...."+finalPageCount); 
				log.debug("page no..."+pageNo); 
				log.debug("page no..."+Integer.parseInt(pageNo)); 
				if(paginator!=null){
				Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
				
				log.info("Number of records in first page : " + pageOfShipTos.size());
				
				// Internal column mapping, identical to onViewAddressBook: partyName, location and
				// companyName, with dateAdded formatted as day, abbreviated month and year.
				for(Map map:pageOfShipTos){
					ShipToSelectorDTO dto = new ShipToSelectorDTO();
					dto.setShipToNameStr(map.get("partyName")!=null?map.get("partyName").toString():"");
					dto.setShipToIDStr(map.get("location")!=null?map.get("location").toString():"");
					dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
					dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
					dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
					dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
					dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
					dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
					dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
					dto.setParentCompany(map.get("companyName")!=null?map.get("companyName").toString():"");
					dto.setBusinessEntityStr(map.get("attribute1")!=null?map.get("attribute1").toString():"");
					dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
					if(map.get("dateAdded")!=null){
						dto.setDateAdded((new SimpleDateFormat("dd-MMM-yyyy")).format((Date)map.get("dateAdded")));
					}
					dto.setLatestAddedFlag(map.get("recentFlag")!=null?map.get("recentFlag").toString():"");
					shipToSearchResult.add(dto);
				}
				
				log.info("Size of list being sent back to UI :" + shipToSearchResult.size());
				}
				if(Integer.parseInt(pageNo)>finalPageCount)
				{
					pageNo = "" + finalPageCount;					
				}
			}//end if internal user part
				
				else
				{	
					/*External User*/
					ShipToSelectorHandler handler = new ShipToSelectorHandler();
					if(request.getParameter("callingfrom")!=null) {
						callingFrom = request.getParameter("callingfrom");
						log.debug("----------inside callingfrom " + callingFrom);
					}
					// Same external-user lookup as onViewAddressBook: a list of at least two
					// elements supplies the user id to query and an error message.
					ArrayList extUserList=handler.viewAddBookForExtUser(strCCOUserId,userType);
					if(extUserList!=null&&extUserList.size()>1){
						strCCOUserId = (String)extUserList.get(0);
						errorMessage = (String)extUserList.get(1);
					}
					
				 	    	sortId = request.getParameter("sortId");
				 	    	pageNo = request.getParameter("pageNo");
				 	    	sortOrder = request.getParameter("sortOrder");
				 	    	prevSortId = request.getParameter("prevSortId");
				 	    	log.debug("sortId in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + sortId);
				 	    	log.debug("pageNo in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + pageNo);
				 	    	log.debug("sortOrder in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + sortOrder);
				 	    	log.debug("prevSortId in ShipToSelectDispatchAction:onGetAddressBookList method  ::" + prevSortId);
				 	    	// Same decision table as the internal branch, and prevSortId must
				 	    	// likewise be present.
				 	    	if(!(prevSortId.equals("0")))
				 	    	{
				 	    		if(!(prevSortId.equals("-1")))
				 				{
				 					 if(prevSortId.equalsIgnoreCase(sortId))
				 					 {
				 						 log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortOder is" + sortOrder + "----callingfrom is " + callingFrom);
				     					 if("ASC".equalsIgnoreCase(sortOrder)){
				     						 if("pagination".equalsIgnoreCase(callingFrom)){
				     							sortOrder = "DESC";
				     							revSortOrder = "ASC";	
				     						 }
				     						 else{
				     							sortOrder = "ASC";
						     					 revSortOrder = "DESC";
				     						 }
						     				 }
				     					 else if("DESC".equalsIgnoreCase(sortOrder)){
				     						 if("pagination".equalsIgnoreCase(callingFrom)){
				     							sortOrder = "ASC";
				     							revSortOrder = "DESC";	
				     						 }
				     						 else{
				     							sortOrder = "DESC";
						     					 revSortOrder = "ASC";
				     						 }
				     					 }
				 					 }
				 					 else
				    	    	 {
				 						 log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
				 						 sortOrder = "ASC";
				 	    			 	 revSortOrder = "DESC";
				 	    		 }
				    	 	}
				    		 else
				    		 {
				    			 revSortOrder = "DESC";	 
				    			 log.debug("rev Sort Order DESC");
				    		 }
				 	    }
					 
						log.debug("Testing before calling LF......");
						shipToSearchResults = (EnhancedList)session.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");
				 	    if("addressBook".equalsIgnoreCase(callingFrom)){
				 	    	DAOUtilCM.getServices(getOAS(strCCOUserId, strSourceSystem));
				 	    	shipToSearchResults = ListFactory.getList("ShiplToAddBookExt", strCCOUserId);
				 	    }
						log.debug("Size of enhancedList :"+shipToSearchResults.getSize());			    	
						if(shipToSearchResults!=null)
				    		session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", shipToSearchResults);
	            
	    		if((sortId == null)||(sortId.equalsIgnoreCase("-1"))||(sortId.equalsIgnoreCase("0")))
	    			sortId = "dateAdded";//Initialise with Date added..
			
	    		if(pageNo == null) {
					pageNo = "1";
				}
				
				if (sortId!=null)
				{
					log.debug("Sorting on " + sortId);
					session.setAttribute("SHIPTO_SORTID",sortId);
					session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID",sortId);
					if(!"0".equals(prevSortId))
    					prevSortId = sortId;
					shipToSearchResults.sort(sortId, sortOrder);
					log.debug("Sort ID .........." + sortId);
				}//end of iF sortId1	
				else
				{
					log.debug("sortId is null");
					session.setAttribute("SHIPTO_SORTID","-1");
					session.setAttribute("SHIPTO_ADDRESS_TAB_SORTID","-1");
				}//end of else sortId1
					
				Paginator paginator = shipToSearchResults.getPaginator(25);
				finalPageCount = paginator.pageCount();
				log.debug("num of pages...."+finalPageCount); 
				log.debug("page no..."+pageNo); 
				log.debug("page no..."+Integer.parseInt(pageNo)); 
				if(paginator!=null){
				Collection<Map> pageOfShipTos=paginator.getPage(Integer.parseInt(pageNo));
				
				log.info("Number of records in first page : " + pageOfShipTos.size());
				
				for(Map map:pageOfShipTos){
					ShipToSelectorDTO dto = new ShipToSelectorDTO();
					dto.setShipToNameStr(map.get("customerName")!=null?map.get("customerName").toString():"");
					dto.setShipToIDStr(map.get("shiptoSiteId")!=null?map.get("shiptoSiteId").toString():"");
					dto.setCountryStr(map.get("country")!=null?map.get("country").toString():"");
					dto.setStateStr(map.get("state")!=null?map.get("state").toString():"");
					dto.setAddress1Str(map.get("address1")!=null?map.get("address1").toString():"");
					dto.setAddress2Str(map.get("address2")!=null?map.get("address2").toString():"");
					dto.setAddress3Str(map.get("address3")!=null?map.get("address3").toString():"");
					dto.setCityStr(map.get("city")!=null?map.get("city").toString():"");
					dto.setPostalCodeStr(map.get("postalCode")!=null?map.get("postalCode").toString():"");
					dto.setParentCompany(map.get("parentCompany")!=null?map.get("parentCompany").toString():"");
					dto.setBusinessEntityStr(map.get("attribute1")!=null?map.get("attribute1").toString():"");
					dto.setStatusStr(map.get("status")!=null?map.get("status").toString():"");
					if(map.get("dateAdded")!=null){
						dto.setDateAdded((new SimpleDateFormat("dd-MMM-yyyy")).format((Date)map.get("dateAdded")));
					}
					dto.setLatestAddedFlag(map.get("recentFlag")!=null?map.get("recentFlag").toString():"");
					shipToSearchResult.add(dto);
				}
				log.info("Size of list being sent back to UI :" + shipToSearchResult.size());
				}
				if(Integer.parseInt(pageNo)>finalPageCount)
				{
					pageNo = "" + finalPageCount;					
				}
				}//end of else
											
				request.setAttribute("shipToResults", shipToSearchResult);
				request.setAttribute("pageNo", pageNo);
				request.setAttribute("numPages", "" + finalPageCount);
				request.setAttribute("procId", strCCOUserId);
				// errorMessageStr is set twice: first to the external-user message, then below
				// from errDTO, so the final value is that message, or null when it is null or
				// empty.
				request.setAttribute("errorMessageStr", errorMessage);
				if(errorMessage != null){
					errDTO.setErrorMessage(errorMessage);
				}
				
				request.setAttribute("withinContext", withinContext);
				request.setAttribute("context", context);
				request.setAttribute("contextValue", contextValue);			
				request.setAttribute("status", status);
				
				request.setAttribute("pickerSelection", "MULTIPLE");			
				request.setAttribute("strSourceSystem", strSourceSystem);
				request.setAttribute("strCCOUserId", strCCOUserId);
				request.setAttribute("userType", userType);
				request.setAttribute("strAuthLevel", strAuthLevel);
				// Re-stores the sorted list so later pagination and sort calls reuse it.
				session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", shipToSearchResults);
				request.setAttribute("sortOrder", sortOrder);
				request.setAttribute("prevSortId", prevSortId);
				if(revSortOrder!=null){
					request.setAttribute("revSortOrder", revSortOrder);
				}
				request.setAttribute("strShipToTabType","address");//Setting ShipToSearch or ShipToAddressBook..
				
				request.setAttribute("addShipToErrorMessageStr", addShipToErrorMessage);
				
				session.setAttribute("SHIPTO_ADDRESS_TAB_PAGENO",pageNo);
				session.setAttribute("SHIPTO_ADDRESS_TAB_SORTORDER",sortOrder);
				session.setAttribute("SHIPTO_ADDRESS_TAB_PREVSORTID", prevSortId);
				log.info("PickerSelection in dispatch action  "  + pickerSelection );
				
				if(!"".equals(errDTO.getErrorMessage())){
					request.setAttribute("errorMessageStr", errDTO.getErrorMessage());
				}else{
					request.setAttribute("errorMessageStr", null);
				}				
					
				forward = "filterResults";
			} catch (Exception e) {
				log.error("Exception in ShipToSelectorDispAction :: " + e.getMessage());				
	
				e.printStackTrace();
			}//end catch
			log.debug("Forward  = " + forward);	
		return mapping.findForward(forward);
	 
	 }
	 
	 /**
	  * Returns the id the session user acts as: the proxied user's id for proxy sessions,
	  * otherwise the user's own uid, and null when no User is in the session. Several handlers use
	  * it in place of the strCCOUserId request parameter.
	  */
	 private String getSessionUserId(HttpSession session) {
		 User user = (User) session.getAttribute("User");
		 if (user == null) {
			 return null;
		 }
		 if (user.getIsProxy()) {
			 return user.getProxyUserId();
		 }
		 return user.getUserAttributes().getUid();
	 }

	 /**
	  * Builds the session descriptor that DAOUtilCM.getServices receives before an address book is
	  * loaded: the user id as user name, the source system as application short name, the literal
	  * string NULL as responsibility name, and the fixed schema package.
	  */
	 public OracleApplicationSession getOAS(String userName,String sourceSystem) throws SQLException{
			OracleApplicationSession oas = new OracleApplicationSession();
			oas.setUserName(userName);
			oas.setApplicationShortName(sourceSystem);
			oas.setResponsiblityName("NULL");
	        oas.setSchemaPackage(SESSION_SCHEMA_UTIL);
			return oas;
		}
}//end class
