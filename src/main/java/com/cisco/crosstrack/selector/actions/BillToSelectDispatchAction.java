package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.dao.DAOUtilCM;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dto.BillToSelectorBean;
import com.cisco.crosstrack.selector.data.dto.BillToSelectorDTO;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBilltoParamObjType;
import com.cisco.crosstrack.selector.handlers.BillToSelectorHandler;
import com.cisco.crosstrack.selector.handlers.ContractSelectorHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.crosstrack.user.UserAttributes;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.framework.FrameworkServiceLocator;
import com.cisco.servicesales.cm.qas.crosstrack.ISelectorAccelerationService;
import com.cisco.servicesales.crosstrack.qas.data.BillTo;
import com.cisco.servicesales.crosstrack.qas.data.Criteria;
import com.cisco.servicesales.crosstrack.qas.data.CriteriaList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.xmlbeans.XmlOptions;

/**
 * Struts creates one instance of an action and shares it across concurrent requests, so every
 * method keeps its request values in local variables, several of which share names with the fields
 * below.
 */
public class BillToSelectDispatchAction extends DispatchAction {
	private static final Logger log = Logger.getLogger(BillToSelectDispatchAction.class);

	/**
	 * Shared handler used for the country and business-entity list lookups; the other handler
	 * calls in this class either create a fresh BillToSelectorHandler per request or use its
	 * static proc-id method.
	 */
	BillToSelectorHandler handler = new BillToSelectorHandler();

	String userType = null;

	List bEArr;

	List countryArray;

	XxcssCtBilltoParamObjType paramObj = new XxcssCtBilltoParamObjType();

	ErrorDTO errDTO = new ErrorDTO();

	private String forward;

	private String sortOrder = "ASC";

	private String revSortOrder = null;



	/**
	 * Value of the userType request parameter that the methods treat as an internal user, compared
	 * case-insensitively as a literal, to show business-entity data and to pick the internal
	 * address book.
	 */
	public static final String INTERNAL = "Internal";

	/**
	 * Schema package name that getOAS sets on each session object it builds.
	 */
	private static final String SESSION_SCHEMA_UTIL = "xxccs_fea_utl_session";

	/**
	 * Loads the popup page with the first result page from the selector service.
	 */
	public ActionForward loadNonQuotePage(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// onshowPopup calls this when withinContext is Y and context is CONTRACT. Everything runs
		// inside one try whose catches print and rethrow, so any failure goes back to onshowPopup,
		// which then continues with the legacy popup load; request and session attributes set here
		// before the failure stay in place.
		String pageNo = null;
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		String sortId = null;
		String prevSortId = null;
		String errorMessage = null;

		String sortOrder = "ASC";
		String revSortOrder = null;
		// Handed to getProfileValues and then read for the two profile keys below; values under
		// any other key are ignored.
		HashMap hMap = new HashMap();
		HttpSession session = request.getSession();

		try {
			String withinContext = request.getParameter("withinContext");
			String context = request.getParameter("context");
			String contextValue = request.getParameter("contextValue");
			String status = request.getParameter("status");
			String pickerselection = request.getParameter("pickerSelection");
			String strSourceSystem = request.getParameter("strSourceSystem");
			String strCCOUserId = request.getParameter("strCCOUserId");
			String strAuthLevel =request.getParameter("strAuthLevel");
			String userType = request.getParameter("userType");
			String strCallingFrom =request.getParameter("callingfrom");


			log.debug("The value of WithinContext parameter value is ::"+withinContext);


			String billToName = request.getParameter("billToName");
			String billToId = request.getParameter("billToID");


			String country = request.getParameter("country");
			String state = request.getParameter("stateProvince");
			String city = request.getParameter("city");
			String businessEntity = request.getParameter("businessEntity");


			// The session must hold a User under "User"; a missing one fails on the getIsProxy
			// call below and the exception goes back to the caller.
			User user = (User)session.getAttribute("User");

			// Built from the strCCOUserId request parameter, which is only replaced by the session
			// user further down, so the profile lookup sees the id the page sent while the service
			// request sees the session user.
			OracleApplicationSession oas = getOAS(strCCOUserId, strSourceSystem);

			BillToSelectorHandler billtoSelHndlr = new BillToSelectorHandler();
			billtoSelHndlr.getProfileValues(hMap, oas);

			// Keys are read exactly as spelled here and must match what getProfileValues stores; a
			// missing key yields null and adds no criterion.
			String stcProfileValue = (String) hMap.get("stcProvileValue");
			String stcResultProfileValue = (String) hMap.get("stcResultProvileValue");

			// Get the proxy attributes if it is a proxy user
			if (user.getIsProxy()) {

				// A proxy user searches under the proxied user's id; otherwise the logged-in
				// user's uid is used. Either way the request's strCCOUserId is overwritten from
				// here on.
				strCCOUserId = user.getProxyUserId();

			} else {
				UserAttributes currUser = user.getUserAttributes();

				strCCOUserId = currUser.getUid();
			}

			// Obtain the sorting id, page number, sort order & previous sort order field

			sortId = request.getParameter("sortId");
			// Read from the request but replaced with "0" a few lines down, so this method always
			// asks the service for page "0" and the same-column order toggle, which needs page
			// "1", does not run here.
			pageNo = request.getParameter("pageNo");
			sortOrder = request.getParameter("sortOrder");
			prevSortId = request.getParameter("prevSortId");



			int numberOfPages = 0;
			pageNo = "0";
			// Defaults used when the page sends no sort parameters: the service is asked for the
			// billToId column in ascending order.
			if (sortId == null) {
				sortId = "billToId" ;
			}

			if (sortOrder == null) {
				sortOrder = "ASC";
			}

			if (log.isDebugEnabled()) {

				log.debug("Inside the onGetSearchList method wc ::" + withinContext);
				log.debug("Inside the onGetSearchList method context ::" + context);
				log.debug("Inside the onGetSearchList method contextValue ::" + contextValue);
				log.debug("Inside the onGetSearchList method status ::" + status);
				log.debug("Inside the onGetSearchList method pickerSelection ::" + pickerselection);


				log.debug("Inside the onGetSearchList method strSourceSystem ::" + strSourceSystem);
				log.debug("Inside the onGetSearchList method strCCOUserId ::" + strCCOUserId);
				log.debug("Inside the onGetSearchList method userType ::" + userType);
				log.debug("Inside the onGetSearchList method strAuthLevel ::" + strAuthLevel);

				log.debug("Inside the onGetSearchList method billtoName ::" + billToName);
				log.debug("Inside the onGetSearchList method billtoId ::" + billToId);
				log.debug("Inside the onGetSearchList method country ::" + country);
				log.debug("Inside the onGetSearchList method state ::" + state);
				log.debug("Inside the onGetSearchList method city ::" + city);
				log.debug("Inside the onGetSearchList method businessEntity ::" + businessEntity);

			}

			// Set the sort flags
			if (strCallingFrom == null) {
				// Without a callingfrom parameter the incoming sort order is discarded and the
				// popup starts ascending.
				sortOrder = "ASC";
				revSortOrder = "DESC";
			}

			// With pageNo fixed at "0" only the else branch below runs: revSortOrder takes the
			// incoming order and sortOrder becomes ASC for an exact "ASC" and DESC for anything
			// else. Example: no callingfrom gives sortOrder "ASC", so revSortOrder ends as "ASC"
			// and the DESC set just above is overwritten; callingfrom present with sortOrder
			// "desc" gives revSortOrder "desc" and sortOrder "DESC".
			String strFlag = sortOrder;
			if (pageNo != null && pageNo.trim().equals("1")) {
				if (sortId.equalsIgnoreCase(prevSortId)) {
					if (strFlag.equals("DESC")) {
						strFlag = "ASC";
						sortOrder = "ASC";
						revSortOrder = "DESC";
					} else if (strFlag.equals("ASC")) {
						strFlag = "DESC";
						sortOrder = "DESC";
						revSortOrder = "ASC";
					}
				} else {
					strFlag = "ASC";
					sortOrder = "ASC";
					revSortOrder = "DESC";
				}
			} else {
				revSortOrder = strFlag;
				if (strFlag != null && strFlag.equals("ASC")) {
					strFlag = "ASC";
					sortOrder = "ASC";
				} else {
					strFlag = "DESC";
					sortOrder = "DESC";
				}


			}

			prevSortId = sortId;

			// The remote search client is fetched from the service locator by its registered name
			// on each call rather than held in a field.
			ISelectorAccelerationService service = (ISelectorAccelerationService) FrameworkServiceLocator.getInstance().getService("BillToSelectorAccelerationServiceClient");

			SelectorRequestDocument requestDocument = null;
			SelectorRequestType selectorRequestType = null;
			SelectorRequestResponseDocument responseDocument = null;

			// Builds the XmlBeans request: page, sort column and order, the resolved user id and
			// the user type, then the context fields copied straight from the request parameters.
			requestDocument = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
			selectorRequestType = requestDocument.addNewSelectorRequest();

			selectorRequestType.setPageNumber(pageNo);
			selectorRequestType.setSortColumn(sortId);
			selectorRequestType.setSortOrder(sortOrder);
			selectorRequestType.setUserId(strCCOUserId);
			selectorRequestType.setUserType(userType);

			//Setting all other request parameters.

			selectorRequestType.setWithinContext(withinContext);
			selectorRequestType.setContext(context);
			selectorRequestType.setContextValue(contextValue);
			selectorRequestType.setStatus(status);
			selectorRequestType.setSourceSystem(strSourceSystem);


			// Each filter that is neither null nor empty becomes one Criteria whose value has
			// commas turned into spaces, for example billToName "Acme, Inc" is sent as "Acme
			// Inc". A filter with no value adds nothing, so a form with every field blank sends
			// only the profile criteria, if any.
			CriteriaList criteriaList = selectorRequestType.addNewCriteriaList();

			if ("".equals(billToId) || null == billToId) {

			} else {
				Criteria billTo_Id;
				billTo_Id = criteriaList.addNewCriteria();
				billTo_Id.setCriteriaType("billToId");
				billTo_Id.setCriteriaValue(billToId.replaceAll(",", " "));
			}

			if ("".equals(billToName) || null == billToName) {

			} else {
				Criteria billTo_Name;
				billTo_Name = criteriaList.addNewCriteria();
				billTo_Name.setCriteriaType("billToName");
				billTo_Name.setCriteriaValue(billToName.replaceAll(",", " "));
			}

			if ("".equals(country) || null == country) {

			} else {
				Criteria country_filter;
				country_filter = criteriaList.addNewCriteria();
				country_filter.setCriteriaType("country");
				country_filter.setCriteriaValue(country.replaceAll(",", " "));
			}



			if ("".equals(state) || null == state) {

			} else {
				Criteria state_filter;
				state_filter = criteriaList.addNewCriteria();
				state_filter.setCriteriaType("stateProvince");
				state_filter.setCriteriaValue(state.replaceAll(",", " "));
			}

			if ("".equals(city) || null == city) {

			} else {
				Criteria city_filter;
				city_filter = criteriaList.addNewCriteria();
				city_filter.setCriteriaType("city");
				city_filter.setCriteriaValue(city.replaceAll(",", " "));
			}


			if ("".equals(businessEntity) || null == businessEntity) {

			} else {

				Criteria businessEntity_filter;
				businessEntity_filter = criteriaList.addNewCriteria();
				businessEntity_filter.setCriteriaType("businessEntity");
				businessEntity_filter.setCriteriaValue(businessEntity.replaceAll(",", " "));
			}


			// The two profile values ride along as extra criteria; the second is sent under type
			// stcResultSetProfileValue although it was read from the map key
			// stcResultProvileValue.
			if ("".equals(stcProfileValue) || null == stcProfileValue) {

			} else {

				Criteria businessEntity_filter;
				businessEntity_filter = criteriaList.addNewCriteria();
				businessEntity_filter.setCriteriaType("stcProfileValue");
				businessEntity_filter.setCriteriaValue(stcProfileValue.replaceAll(",", " "));
			}

			if ("".equals(stcResultProfileValue) || null == stcResultProfileValue) {

			} else {

				Criteria businessEntity_filter;
				businessEntity_filter = criteriaList.addNewCriteria();
				businessEntity_filter.setCriteriaType("stcResultSetProfileValue");
				businessEntity_filter.setCriteriaValue(stcResultProfileValue.replaceAll(",", " "));
			}


			requestDocument.setSelectorRequest(selectorRequestType);

			// Call the search service
			Date dt = new Date();
			// Start of the elapsed time logged below in milliseconds; it covers the service call
			// and the copying of the returned rows.
			long startTime = dt.getTime();
			if (log.isDebugEnabled()) {
				log.debug("Request being sent : \n" + requestDocument.toString());
			}
			// Blocking call to the remote search; any exception it throws leaves through the
			// catches below to the caller.
			responseDocument = service.billToSearch(requestDocument);
			if (log.isDebugEnabled()) {
				log.debug("-----------------------------------------------------------------------------------");

			}

			// The page count arrives as text: null counts as 0 pages, and text that is not an
			// integer throws NumberFormatException, which is rethrown like any other failure.
			String temp_pageCount = responseDocument.getSelectorRequestResponse().getBillToPageCount();

			numberOfPages = temp_pageCount != null ? Integer.parseInt(temp_pageCount) : 0;

			// Rows are read only when the page count is present and not "0"; for example "3"
			// copies every BillTo in the returned list, while "0" leaves the result list empty.
			// The list element is expected whenever the count is non-zero.
			if (responseDocument.getSelectorRequestResponse().getBillToPageCount() != null && !responseDocument.getSelectorRequestResponse().getBillToPageCount().equals("0")) {

				BillTo[] billToList = responseDocument.getSelectorRequestResponse().getBillToList().getBillToArray();

				for (int i = 0; i < billToList.length; i++) {
					BillTo billTo = billToList[i];


					BillToSelectorDTO billToSelectorDTO = new BillToSelectorDTO();
					billToSelectorDTO.setBillToNameStr(billTo.getBillToName());
					// String.valueOf turns the id and the parent id into text whatever their
					// declared types.
					billToSelectorDTO.setBillToIDStr(String.valueOf(billTo.getBillToId()));
					billToSelectorDTO.setAddress1Str(billTo.getAddress1());
					billToSelectorDTO.setAddress2Str(billTo.getAddress2());
					billToSelectorDTO.setAddress3Str(billTo.getAddress3());
					billToSelectorDTO.setCityStr(billTo.getCity());
					billToSelectorDTO.setStateStr(billTo.getState());
					billToSelectorDTO.setPostalCodeStr(billTo.getPostalCode());
					billToSelectorDTO.setCountryStr(billTo.getCountry());
					billToSelectorDTO.setParentCompany(String.valueOf(billTo.getParentGuId()));
					billToSelectorDTO.setStatusStr(billTo.getStatus());
					// Business entity is copied only for internal users; putting the literal first
					// makes a null userType simply compare false.
					if("Internal".equalsIgnoreCase(userType))
						billToSelectorDTO.setBusinessEntityStr(billTo.getBusinessEntity());
					returnedList.add(billToSelectorDTO);
				}

			}

			Date dt1 = new Date();
			long endTime = dt1.getTime();
			long difference = endTime - startTime;
			log.info("Total time taken to complete the query : " + difference);
			log.info("-----------------------------------------------------------------------------------");

			// A service-side error is shown through errorMessageStr even when rows were also
			// returned.
			if(responseDocument.getSelectorRequestResponse().getError() != null) {
				errorMessage = responseDocument.getSelectorRequestResponse().getError().getErrorMessage();
				request.setAttribute("errorMessageStr", errorMessage);
			}


			// Lookup lists for the filter dropdowns, fetched through the shared handler with the
			// resolved user id and the source system.
			request.setAttribute("countryList", handler.getCountryList(strCCOUserId, strSourceSystem));

			request.setAttribute("bEntityList", handler.getBEListGeneral(strCCOUserId, strSourceSystem));



			// Resets search-tab state to its initial values. onSearchResultsTab reads these keys,
			// and proc id "-1" together with sort id "-1" makes it start from page "0" ascending
			// instead of reusing an older legacy search.
			session.setAttribute("BILLTO_SORTID", "-1");
			session.setAttribute("BILLTO_SEARCH_TAB_SORTID", "-1");
			session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", "0");
			session.setAttribute("BILLTO_SEARCH_TAB_PROCID", "-1");
			session.setAttribute("BILLTO_SEARCH_TAB_SORTORDER", "ASC");
			session.setAttribute("BILLTO_SEARCH_TAB_PREVSORTID", "0");


			// Everything the popup view renders: the results, page state with prevSortId "-1", the
			// sort flags, and the context values echoed back from the request.
			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + numberOfPages);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", "-1");
			request.setAttribute("revSortOrder", revSortOrder);
			request.setAttribute("userType", userType);

			request.setAttribute("strBillToTabType",
					"search");
			request.setAttribute("pickerSelection", pickerselection);

			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("strSourceSystem", strSourceSystem);


		} catch (CrosstrackException cte) {
			// Both handlers print and rethrow the same exception unchanged, so the caller sees its
			// original type.
			cte.printStackTrace();
			throw cte;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		// Returned only on success; the forward name "popup" must exist in the action mapping.
		return mapping.findForward("popup");

	}



	/**
	 * Performs the bill-to search through the selector service.
	 */

	public ActionForward performNonQuoteSearch(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		// Runs one search page through the selector service. Unlike loadNonQuotePage it honours
		// the requested page (default "1"), so the same-column order toggle can run, resolves the
		// auth level, and saves page and sort state in the search-tab session keys.
		// onGetSearchList and onSearchResultsTab call it and treat any exception, which is logged
		// and rethrown here, as the signal to use the legacy search.
		log.info("performNonQuoteSearch");

		int pageCount = 0;
		String pageNo = null;
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		// Never assigned in this method, so the procId attribute published from it is null.
		String complexSearchRequestId = null;
		String sortId = null;
		String prevSortId = null;
		String errorMessage = null;

		String sortOrder = "ASC";
		String revSortOrder = null;
		String forward = null;

		HashMap hMap = new HashMap();


		try {

			String withinContext = request.getParameter("withinContext");
			String context = request.getParameter("context");
			String contextValue = request.getParameter("contextValue");
			String status = request.getParameter("status");
			String pickerselection = request.getParameter("pickerSelection");
			String strSourceSystem = request.getParameter("strSourceSystem");
			String strCCOUserId = request.getParameter("strCCOUserId");
			String strAuthLevel =request.getParameter("strAuthLevel");
			String userType = request.getParameter("userType");
			String strCallingFrom =request.getParameter("callingfrom");


			log.debug("The value of WithinContext parameter value is ::"+withinContext);



			String billToName = request.getParameter("billToName");
			String billToId = request.getParameter("billToID");


			String country = request.getParameter("country");
			String state = request.getParameter("stateProvince");
			String city = request.getParameter("city");
			String businessEntity = request.getParameter("businessEntity");


			// The session object and profile values come from the request's strCCOUserId, before
			// the session user replaces it further down.
			OracleApplicationSession oas = getOAS(strCCOUserId, strSourceSystem);

			BillToSelectorHandler billtoSelHndlr = new BillToSelectorHandler();
			billtoSelHndlr.getProfileValues(hMap, oas);

			String stcProfileValue = (String) hMap.get("stcProvileValue");
			String stcResultProfileValue = (String) hMap.get("stcResultProvileValue");


			// The search service takes '*' as wildcard
			if(null != billToName) {
				// Turns every "%" into "*", for example "ac%me%" becomes "ac*me*"; a name without
				// "%" is sent unchanged.
				if (billToName.indexOf("%") != -1) {
					billToName = billToName.replaceAll("%", "*");
				}
			}

			log.info("Customer Name before going to LUCENE call ::: "+billToName);

			// Obtain the sorting id, page number, sort order & previous sort order field

			sortId = request.getParameter("sortId");
			// A missing page number means the first page, so a request whose sortId equals
			// prevSortId on that page flips the order in the toggle below.
			pageNo = request.getParameter("pageNo");
			if (pageNo == null)
				pageNo = "1";
			sortOrder = request.getParameter("sortOrder");
			prevSortId = request.getParameter("prevSortId");

			HttpSession session = request.getSession();


			// Requires a User in the session under "User"; the resolved id and auth level are also
			// what the view receives.
			User user = (User)session.getAttribute("User");
			int authLevel = 0;

			// Get the proxy attributes if it is a proxy user
			if (user.getIsProxy()) {

				// Proxy users take both id and auth level from the proxy settings; other users get
				// their uid and their numeric access level as text, for example access level 3
				// becomes "3".
				strCCOUserId = user.getProxyUserId();
				strAuthLevel = user.getProxyAuthLevel();

			} else {
				UserAttributes currUser = user.getUserAttributes();
				strCCOUserId = currUser.getUid();
				authLevel=currUser.getAccessLevel();
				strAuthLevel = authLevel+"";
			}


			pageCount = 0;

			if (sortId == null) {
				sortId = "billToId" ;
			}

			// A sortOrder of "-1" is treated the same as a missing one and becomes ASC.
			if (sortOrder == null || sortOrder.equals("-1")) {
				sortOrder = "ASC";
			}

			if (log.isDebugEnabled()) {

				log.debug("Inside the onGetSearchList method wc ::" + withinContext);
				log.debug("Inside the onGetSearchList method context ::" + context);
				log.debug("Inside the onGetSearchList method contextValue ::" + contextValue);
				log.debug("Inside the onGetSearchList method status ::" + status);
				log.debug("Inside the onGetSearchList method pickerSelection ::" + pickerselection);


				log.debug("Inside the onGetSearchList method strSourceSystem ::" + strSourceSystem);
				log.debug("Inside the onGetSearchList method strCCOUserId ::" + strCCOUserId);
				log.debug("Inside the onGetSearchList method userType ::" + userType);
				log.debug("Inside the onGetSearchList method strAuthLevel ::" + strAuthLevel);

				log.debug("Inside the onGetSearchList method billtoName ::" + billToName);
				log.debug("Inside the onGetSearchList method billtoId ::" + billToId);
				log.debug("Inside the onGetSearchList method country ::" + country);
				log.debug("Inside the onGetSearchList method state ::" + state);
				log.debug("Inside the onGetSearchList method city ::" + city);
				log.debug("Inside the onGetSearchList method businessEntity ::" + businessEntity);

			}

			// Set the sort flags
			if (strCallingFrom == null) {
				// Without callingfrom the incoming order is dropped, so the toggle below starts
				// from ASC.
				sortOrder = "ASC";
				revSortOrder = "DESC";
			}

			// On page "1" the order flips when the requested column equals prevSortId, ignoring
			// case, and resets to ASC for a new column or a missing prevSortId. Example with
			// callingfrom present: sortId "city", prevSortId "city", sortOrder "ASC" gives
			// sortOrder "DESC" and revSortOrder "ASC"; sortId "city", prevSortId "country" gives
			// ASC and DESC. On a repeated column an order other than exactly ASC or DESC is left
			// as it came.
			String strFlag = sortOrder;
			if (pageNo != null && pageNo.trim().equals("1")) {
				if (sortId.equalsIgnoreCase(prevSortId)) {
					if (strFlag.equals("DESC")) {
						strFlag = "ASC";
						sortOrder = "ASC";
						revSortOrder = "DESC";
					} else if (strFlag.equals("ASC")) {
						strFlag = "DESC";
						sortOrder = "DESC";
						revSortOrder = "ASC";
					}
				} else {
					strFlag = "ASC";
					sortOrder = "ASC";
					revSortOrder = "DESC";
				}
			} else {
				// Other pages keep the order: revSortOrder takes the incoming value and sortOrder
				// becomes ASC only for an exact "ASC", otherwise DESC; for example page "2" with
				// "desc" is sent as DESC.
				revSortOrder = strFlag;
				if (strFlag != null && strFlag.equals("ASC")) {
					strFlag = "ASC";
					sortOrder = "ASC";
				} else {
					strFlag = "DESC";
					sortOrder = "DESC";
				}


			}

			prevSortId = sortId;

			// Request building from here to the service call matches loadNonQuotePage, including
			// the comma-to-space rule for each criterion and the two profile criteria.
			ISelectorAccelerationService service = (ISelectorAccelerationService) FrameworkServiceLocator.getInstance().getService("BillToSelectorAccelerationServiceClient");

			SelectorRequestDocument requestDocument = null;
			SelectorRequestType selectorRequestType = null;
			SelectorRequestResponseDocument responseDocument = null;

			requestDocument = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
			selectorRequestType = requestDocument.addNewSelectorRequest();

			selectorRequestType.setPageNumber(pageNo);
			selectorRequestType.setSortColumn(sortId);
			selectorRequestType.setSortOrder(sortOrder);
			selectorRequestType.setUserId(strCCOUserId);
			selectorRequestType.setUserType(userType);

			//Setting all other request parameters.

			selectorRequestType.setWithinContext(withinContext);
			selectorRequestType.setContext(context);
			selectorRequestType.setContextValue(contextValue);
			selectorRequestType.setStatus(status);
			selectorRequestType.setSourceSystem(strSourceSystem);


			CriteriaList criteriaList = selectorRequestType.addNewCriteriaList();

			if ("".equals(billToId) || null == billToId) {

			} else {
				Criteria billTo_Id;
				billTo_Id = criteriaList.addNewCriteria();
				billTo_Id.setCriteriaType("billToId");
				billTo_Id.setCriteriaValue(billToId.replaceAll(",", " "));
			}

			if ("".equals(billToName) || null == billToName) {

			} else {
				Criteria billTo_Name;
				billTo_Name = criteriaList.addNewCriteria();
				billTo_Name.setCriteriaType("billToName");
				billTo_Name.setCriteriaValue(billToName.replaceAll(",", " "));
			}

			if ("".equals(country) || null == country) {

			} else {
				Criteria country_filter;
				country_filter = criteriaList.addNewCriteria();
				country_filter.setCriteriaType("country");
				country_filter.setCriteriaValue(country.replaceAll(",", " "));
			}

			if ("".equals(state) || null == state) {

			} else {
				Criteria state_filter;
				state_filter = criteriaList.addNewCriteria();
				state_filter.setCriteriaType("stateProvince");
				state_filter.setCriteriaValue(state.replaceAll(",", " "));
			}

			if ("".equals(city) || null == city) {

			} else {
				Criteria city_filter;
				city_filter = criteriaList.addNewCriteria();
				city_filter.setCriteriaType("city");
				city_filter.setCriteriaValue(city.replaceAll(",", " "));
			}


			if ("".equals(businessEntity) || null == businessEntity) {

			} else {

				Criteria businessEntity_filter;
				businessEntity_filter = criteriaList.addNewCriteria();
				businessEntity_filter.setCriteriaType("businessEntity");
				businessEntity_filter.setCriteriaValue(businessEntity.replaceAll(",", " "));
			}
			
			if ("".equals(stcProfileValue) || null == stcProfileValue) {

			} else {

				Criteria businessEntity_filter;
				businessEntity_filter = criteriaList.addNewCriteria();
				businessEntity_filter.setCriteriaType("stcProfileValue");
				businessEntity_filter.setCriteriaValue(stcProfileValue.replaceAll(",", " "));
			}
			
			if ("".equals(stcResultProfileValue) || null == stcResultProfileValue) {
				
			} else {
				
				Criteria businessEntity_filter;
				businessEntity_filter = criteriaList.addNewCriteria();
				businessEntity_filter.setCriteriaType("stcResultSetProfileValue");
				businessEntity_filter.setCriteriaValue(stcResultProfileValue.replaceAll(",", " "));
			}


			requestDocument.setSelectorRequest(selectorRequestType);

			// Call the search service
			Date dt = new Date();
			long startTime = dt.getTime();
			if (log.isDebugEnabled()) {
				log.debug("Request being sent : \n" + requestDocument.toString());
			}
			responseDocument = service.billToSearch(requestDocument);
			if (log.isDebugEnabled()) {
				log.debug("-----------------------------------------------------------------------------------");


			}

			// A null page count is 0; non-numeric text throws and is rethrown by the catch below.
			String temp_pageCount = responseDocument.getSelectorRequestResponse().getBillToPageCount();

			pageCount = temp_pageCount != null ? Integer.parseInt(temp_pageCount) : 0;

			if (responseDocument.getSelectorRequestResponse().getBillToPageCount() != null && !responseDocument.getSelectorRequestResponse().getBillToPageCount().equals("0")) {

				BillTo[] billToList = responseDocument.getSelectorRequestResponse().getBillToList().getBillToArray();

				for (int i = 0; i < billToList.length; i++) {
					BillTo billTo = billToList[i];


					BillToSelectorDTO billToSelectorDTO = new BillToSelectorDTO();
					billToSelectorDTO.setBillToNameStr(billTo.getBillToName());
					billToSelectorDTO.setBillToIDStr(String.valueOf(billTo.getBillToId()));
					billToSelectorDTO.setAddress1Str(billTo.getAddress1());
					billToSelectorDTO.setAddress2Str(billTo.getAddress2());
					billToSelectorDTO.setAddress3Str(billTo.getAddress3());
					billToSelectorDTO.setCityStr(billTo.getCity());
					billToSelectorDTO.setStateStr(billTo.getState());
					billToSelectorDTO.setPostalCodeStr(billTo.getPostalCode());
					billToSelectorDTO.setCountryStr(billTo.getCountry());
					billToSelectorDTO.setParentCompany(String.valueOf(billTo.getParentGuId()));
					billToSelectorDTO.setStatusStr(billTo.getStatus());
					// Here the business entity is copied for every user type, not only for
					// internal users.
					billToSelectorDTO.setBusinessEntityStr(billTo.getBusinessEntity());
					returnedList.add(billToSelectorDTO);
				}

			}


			// A service-side error message is shown alongside any rows that came back.
			if(responseDocument.getSelectorRequestResponse().getError() != null) {
				errorMessage = responseDocument.getSelectorRequestResponse().getError().getErrorMessage();
				request.setAttribute("errorMessageStr", errorMessage);
			}

			Date dt1 = new Date();
			long endTime = dt1.getTime();
			long difference = endTime - startTime;
			log.info("Total time taken to complete the query : " + difference);
			log.info("-----------------------------------------------------------------------------------");



			// Results and paging state for the filterResults view; numPages is the service's page
			// count, not recomputed from the rows.
			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + pageCount);

			request.setAttribute("procId", complexSearchRequestId);

			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("pickerSelection", pickerselection);
			request.setAttribute("strSourceSystem", strSourceSystem);
			// The resolved user id and auth level, not the request values, go back to the page.
			request.setAttribute("strCCOUserId",strCCOUserId);
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel",strAuthLevel);


			request.setAttribute("sortOrder", sortOrder);
			// prevSortId is published as the column just used, so a next request naming the same
			// sortId on page "1" is recognised as a repeat and flips the order.
			request.setAttribute("prevSortId", sortId);
			request.setAttribute("sortId", sortId);

			// Both sort-id keys are updated; onSearchResultsTab reads BILLTO_SEARCH_TAB_SORTID.
			session.setAttribute("BILLTO_SORTID", sortId);
			session.setAttribute("BILLTO_SEARCH_TAB_SORTID", sortId);

			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", sortId);
			request.setAttribute("revSortOrder", revSortOrder);
			if (revSortOrder != null) {
				request.setAttribute("revSortOrder", revSortOrder);
			}

			request.setAttribute("strBillToTabType",
					"search");



			// Page, order and previous sort id are saved for onSearchResultsTab.
			// BILLTO_SEARCH_TAB_PROCID is not written here, so it keeps whatever an earlier call
			// stored.
			session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", pageNo);
			session.setAttribute("BILLTO_SEARCH_TAB_SORTORDER", sortOrder);
			session.setAttribute("BILLTO_SEARCH_TAB_PREVSORTID", sortId);

			log.info("PickerSelection in dispatch action  " + pickerselection);

		} catch (Exception e) {
			// Logged and rethrown so the calling method can switch to the legacy search.
			log.warn("Exception in BillToSelectorDispAction --performNonQuoteSearch :: "
					+ e.getMessage());
			e.printStackTrace();
			throw e;
		}

		forward = "filterResults";
		log.debug("Forward  = " + forward);
		return mapping.findForward(forward);

	}







	/**
	 * Function performs the search and gives the list of records
	 */

	public ActionForward onGetSearchList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws CrosstrackException {

		// Main search entry. For withinContext null or N, or Y with context CONTRACT, it returns
		// whatever performNonQuoteSearch returns; if that throws, a wildcard-unavailable note is
		// kept and the legacy search runs instead. The legacy search fills a parameter object,
		// asks the handler for a new proc id when the request's procId calls for one, then loads,
		// sorts and pages the EnhancedList for that proc id and caches it in the session for the
		// next page request.
		log.info("Inside onGetSearchList");
		int pageCount = 0;
		String strProcIDErrMsg = null;		
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		String strProcId = null;
		String strPrevSortId = null;
		String strCallingFrom = null;
		XxcssCtBilltoParamObjType paramObj = new XxcssCtBilltoParamObjType();
		ErrorDTO errDTO = new ErrorDTO();
		String sortOrder = "ASC";
		String revSortOrder = null;
		int procId = 0;



		BillToSelectorBean portalBean = null;

		EnhancedList list = null;

		HttpSession session = request.getSession();

		String withinContext = request.getParameter("withinContext");
		String context = request.getParameter("context");
		String contextValue = request.getParameter("contextValue");
		String status = request.getParameter("status");
		String pickerselection = request.getParameter("pickerSelection");
		String strSourceSystem = request.getParameter("strSourceSystem");
		// The user id always comes from the session user here, not from a request parameter.
		String strCCOUserId = getSessionUserId(session);
		String userType = request.getParameter("userType");
		String strAuthLevel =request.getParameter("strAuthLevel");

		// Use the selector service search; fall back to the legacy search if it fails
		try {

			// All checks ignore case: withinContext "n" or a missing one go to the service, as
			// does "Y" with context "contract". "Y" with any other context, or any other
			// withinContext value, skips straight to the legacy search below.
			if ( (withinContext == null) || (withinContext != null && withinContext.equalsIgnoreCase("N")) || (withinContext != null && withinContext.equalsIgnoreCase("Y") && context != null && context.equalsIgnoreCase("CONTRACT"))) {

				// On success the service path's forward is returned and nothing below runs.
				return performNonQuoteSearch(mapping, form, request, response);

			}

		} catch(Exception e) {

			// Kept for the legacy path, which puts it in front of the handler's error message only
			// when it fetches a new proc id; when the request already carries a usable proc id the
			// note is not shown.
			strProcIDErrMsg = "Wildcard search is currently unavailable.  Please refine your search without wildcards.";

			log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			log.error("QAS server not accessible, Switching to legacy call mode");
			log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

		}

		log.debug("The value of WithinContext parameter value is ::"+withinContext);

		String blank = "";

		String billToName = request.getParameter("billToName");
		String billToId = request.getParameter("billToID");


		String country = request.getParameter("country");
		String state = request.getParameter("stateProvince");
		String city = request.getParameter("city");
		String businessEntity = request.getParameter("businessEntity");


		if(null != billToName) {
			// The legacy search drops "%" entirely, for example "ac%me" becomes "acme", whereas
			// the service path turned it into "*".
			billToName = wildCardFilter(billToName);
		}

		log.info("BillToName before going BE call while LUCENE is down :::: > "+billToName);
		String forwardTo = "";

		log.debug("Inside the onGetSearchList method wc ::" + withinContext);
		log.debug("Inside the onGetSearchList method context ::" + context);
		log.debug("Inside the onGetSearchList method contextValue ::" + contextValue);
		log.debug("Inside the onGetSearchList method status ::" + status);
		log.debug("Inside the onGetSearchList method pickerSelection ::" + pickerselection);

		log.debug("Inside the onGetSearchList method strSourceSystem ::" + strSourceSystem);
		log.debug("Inside the onGetSearchList method strCCOUserId ::" + strCCOUserId);
		log.debug("Inside the onGetSearchList method userType ::" + userType);
		log.debug("Inside the onGetSearchList method strAuthLevel ::" + strAuthLevel);

		log.debug("Inside the onGetSearchList method billtoName ::" + billToName);
		log.debug("Inside the onGetSearchList method billtoId ::" + billToId);
		log.debug("Inside the onGetSearchList method country ::" + country);
		log.debug("Inside the onGetSearchList method state ::" + state);
		log.debug("Inside the onGetSearchList method city ::" + city);
		log.debug("Inside the onGetSearchList method businessEntity ::" + businessEntity);

		try {

			log.info("Inside Bill to screen");

			log.debug("Inside the getserarch method");


			// Starts empty so the check near the end can tell whether getProcID or the service
			// note added an error.
			errDTO.setErrorMessage("");

			paramObj.setWithinContext(withinContext);
			paramObj.setStatus(status);
			paramObj.setSourceSystem(strSourceSystem);

			// Blank filters are sent to the handler as empty strings, not null.
			if (billToName != null && !billToName.equals("")) {
				paramObj.setBilltoName(billToName);
			} else {
				paramObj.setBilltoName("");
			}
			log.debug("billtoName is "+billToName);
			if (billToId != null && !billToId.equals("")) {
				paramObj.setBilltoId(billToId);
			} else {
				paramObj.setBilltoId("");
			}

			// For country, state and city a value of "-1" counts as blank, the same as null or
			// empty.
			if (country != null && !country.equals("-1") && !country.equals("")) {
				paramObj.setCountry(country);
			} else {
				paramObj.setCountry("");
			}

			if (state == null || state.equals("-1") || state.equals("")) {
				paramObj.setState("");
			} else {
				paramObj.setState(state);
			}

			if (city == null || city.equals("-1") || city.equals("")) {
				paramObj.setCity("");
			} else {
				paramObj.setCity(city);
			}


			String pageNo = null;
			String sortId = null;

			// Get the page no & Proc
			// id & populate it
			if (request.getParameter("pageNo") != null) {
				// pageNo and procId come from the request; a procId that is not an integer throws
				// NumberFormatException here, which ends in the catch at the bottom with forwardTo
				// still empty.
				pageNo = request.getParameter("pageNo");
			}
			if (request.getParameter("procId") != null) {
				strProcId = request.getParameter("procId"); //This is procID
			}
			if (strProcId != null)
				procId = Integer.parseInt(strProcId);
			log.debug("procId ::" + procId);


			log.debug("Inside the onGetSearchList method pageNo ::" + pageNo);
			log.debug("Inside the onGetSearchList method strProcId ::" + strProcId);

			if (pageNo == null)
				pageNo = "1";

			pageCount = 0;

			// Within a context the context and its value are copied when non-empty, and a new proc
			// id is fetched only when the request sends procId "-1". Any other procId, including a
			// missing one read as 0, is used as it is.
			if (withinContext != null && withinContext.equalsIgnoreCase("Y")) {
				if (context == null || context.equals("")) {
					log.warn("Context is Null...");
				} else {
					paramObj.setContext(request.getParameter("context"));
				}
				if (contextValue == null || contextValue.equals("")) {
					log.debug("contextValue null");
					paramObj.setContextValue(null);
					log.warn("contextValue is Null...");
				} else {
					paramObj.setContextValue(request.getParameter("contextValue"));
				}

				if (procId == -1) {


					// The proc id onshowPopup stored for this popup is passed to the handler
					// together with the filters; it is null unless onshowPopup loaded a first
					// page.
					String firstProcId = (String) session.getAttribute("BILLTO_FIRST_PROCID");

					log.debug("strProcID in Dispatch Action Search function withincontext is Y :" +firstProcId);

					//getting the procID directly
					portalBean = getProcID(paramObj, errDTO, firstProcId, strCCOUserId);

					// The service-failure note goes in front of the handler's message, joined with
					// "<br>".
					if (strProcIDErrMsg !=null ) {
						errDTO.setErrorMessage(strProcIDErrMsg + "<br>" + errDTO.getErrorMessage());
					}

					// getProcID returns a bean even when the handler call fails, so this read
					// needs no null check.
					procId = portalBean.getProcId();

					log.debug("procID=" + procId);
				}


			} else if (withinContext != null && withinContext.equalsIgnoreCase("N")) {
				// Outside a context the context fields are cleared and the business-entity filter
				// is applied; procId 0 or -1 triggers a fresh proc id without the popup's first
				// proc id.
				paramObj.setContext(null);
				paramObj.setContextValue(null);

				if (businessEntity == null || businessEntity.equals("") || businessEntity.equals("-1")) {
					paramObj.setBusinessEntity("");
				} else {
					paramObj.setBusinessEntity(businessEntity);
				}

				log.debug("Inside tthe if stmt of N");

				if (procId == 0 || procId == -1) {
					portalBean = getProcID(paramObj, errDTO, null, strCCOUserId);

					if (strProcIDErrMsg !=null ) {
						errDTO.setErrorMessage(strProcIDErrMsg + "<br>" + errDTO.getErrorMessage());
					}

					procId = portalBean.getProcId();
					log.debug("procID=" + procId);
				}
				// Country list for the general search form, from the shared handler.
				request.setAttribute("genCountryList", handler.getCountryList(strCCOUserId, strSourceSystem));

			}

			log.info("Procid : "+procId);


			log.debug("The ProcId is : " + procId);
			// A proc id of -1 skips list loading, so the view gets no rows and zero pages but
			// still receives the other attributes.
			if (procId != -1) {
				sortId = request.getParameter("sortId");
				// pageNo is read again from the request and may be null once more; it is defaulted
				// to "1" below.
				pageNo = request.getParameter("pageNo");
				sortOrder = request.getParameter("sortOrder");
				strPrevSortId = request.getParameter("prevSortId");
				if(request.getParameter("callingfrom") != null)
				{
					strCallingFrom =request.getParameter("callingfrom");
					log.debug("----------inside callingfrom "+ strCallingFrom);
				}

				log.debug("sortId in BillToSelectDispatchAction ::"+sortId);
				log.debug("pageNo in BillToSelectDispatchAction ::"+pageNo);
				log.debug("sortOrder in BillToSelectDispatchAction ::"+sortOrder);
				log.debug("prevSortId in BillToSelectDispatchAction ::"+strPrevSortId);

				// Legacy sort toggle. prevSortId "0" leaves the order alone; "-1" only sets
				// revSortOrder to DESC. When prevSortId equals sortId the order flips only if
				// callingfrom is "pagination", otherwise it is kept with revSortOrder opposite; a
				// different column resets to ASC. Example: prevSortId "city", sortId "city",
				// sortOrder "ASC", callingfrom "pagination" gives DESC and ASC. prevSortId must be
				// sent, because a null one reaches equals and ends in the catch.
				if(!("0".equals(strPrevSortId)) ){
					if(!(strPrevSortId.equals("-1"))){
						if(strPrevSortId.equalsIgnoreCase(sortId)){
							log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::sortOder is"+sortOrder+"----callingfrom is "+strCallingFrom  );
							if ("ASC".equalsIgnoreCase(sortOrder)) {
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
								else{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
							}else if ("DESC".equalsIgnoreCase(sortOrder)){
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
								else{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
							}

						}else{
							log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
							sortOrder = "ASC";
							revSortOrder = "DESC";}

					}else{revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
					}
				}


				// The list from the previous page is reused from the session; it is rebuilt from
				// ListFactory when absent or when callingfrom is "searchbutton", so a changed proc
				// id is loaded only on a search submit or when nothing is cached.
				list = (EnhancedList) session.getAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST");


				if(list == null || "searchbutton".equalsIgnoreCase(strCallingFrom)){
					//Calling ListFactory
					list = ListFactory.getList("billToSelector", procId);
					log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::after getting enhanced List");
				}

				// Default column for the legacy list is "billtoId", which differs in case from the
				// service's "billToId"; "-1" and "0" count as no column.
				if (sortId == null || sortId.equalsIgnoreCase("-1") ||  sortId.equalsIgnoreCase("0")) {
					sortId = "billtoId";
				}
				if (pageNo == null)
					pageNo = "1";
				pageCount = 0;

				log.debug("Prev Sort Id======" + strPrevSortId);
				log.debug("Sort Id======" + sortId);

				log.info("Size of enhancedList :"+list.getSize() );
				log.debug("Size of enhancedList :"+list.getSize() );

				if (sortId != null && !sortId.equals("-1")) {
					log.info("Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_SEARCH_TAB_SORTID", sortId);
					// prevSortId becomes the sorted column unless it was "0", so the next request
					// can be compared against it; a "0" stays "0".
					if(!("0".equals(strPrevSortId)))
						strPrevSortId = sortId;
					// Only ASC or DESC, ignoring case, sorts the list; any other order leaves the
					// cached list in its previous order.
					if ("ASC".equalsIgnoreCase(sortOrder)) 
						list.sort(sortId, "ASC");
					else if ("DESC".equalsIgnoreCase(sortOrder))
						list.sort(sortId, "DESC");
					log.info("Sort ID .........." + sortId);
				} else {
					log.info("sortId is null");

					request.setAttribute("sortId", "-1");

					session.setAttribute("BILLTO_SORTID", "-1");
					session.setAttribute("BILLTO_SEARCH_TAB_SORTID", "-1");
				}

				// The paginator is built with 25 as in every list method here; pageCount comes
				// from it, and getPage takes the integer page number, so a non-numeric pageNo
				// throws into the catch.
				Paginator paginator = list.getPaginator(25);

				pageCount = paginator.pageCount();
				log.debug("num of pages...." + pageCount);

				log.debug("page no..." + pageNo);
				log.debug("page no..." + Integer.parseInt(pageNo));

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
					log.info("Number of records in first page : "+coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						// Each row map is copied field by field; a missing or null value becomes
						// the empty string, so none of these fields reaches the view as null.
						billtoSelectorDTO.setBillToIDStr(mp.get("billtoId") != null ? mp.get("billtoId").toString(): blank);

						billtoSelectorDTO.setBillToNameStr(mp.get("billtoName") != null ? mp.get("billtoName").toString(): blank);
						billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString()	: blank);
						billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
						billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
						billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);

						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);
						billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);
						billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);
						billtoSelectorDTO.setParentCompany(mp.get("parentGu") != null ? mp.get("parentGu").toString() : blank);
						// equalsIgnoreCase is called on userType itself, so this path expects the
						// userType parameter whenever the page has rows.
						if(userType.equalsIgnoreCase("Internal"))
							billtoSelectorDTO.setBusinessEntityStr(mp.get("businessEntity") != null ? mp.get("businessEntity").toString() : blank);

						returnedList.add(billtoSelectorDTO);
					}
					log.info("Size of list being sent back to UI :" + returnedList.size() );
				}


				// Clamps a page past the end to the last page for display, for example pageNo "5"
				// with 3 pages becomes "3"; the rows were already fetched for the requested
				// number. With 0 pages any positive pageNo becomes "0".
				if (Integer.parseInt(pageNo) > pageCount)
					pageNo = "" + pageCount;

			}

			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + pageCount);
			// procId goes back as text so the next page request carries it and skips a new handler
			// call.
			request.setAttribute("procId", new Integer(procId).toString());

			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("pickerSelection", pickerselection);
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevel);

			// Caches the list for the next page request; when procId was -1 this stores null,
			// which forces a rebuild next time.
			session.setAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST", list);
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", strPrevSortId);
			if (revSortOrder != null) {
				request.setAttribute("revSortOrder", revSortOrder);
			}

			request.setAttribute("strBillToTabType",
					"search");



			// Search-tab state for onSearchResultsTab, including the proc id used here.
			session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", pageNo);
			session.setAttribute("BILLTO_SEARCH_TAB_PROCID", procId+"");
			session.setAttribute("BILLTO_SEARCH_TAB_SORTORDER", sortOrder);
			session.setAttribute("BILLTO_SEARCH_TAB_PREVSORTID", strPrevSortId);

			log.info("PickerSelection in dispatch action  " + pickerselection);

			// errorMessageStr is set only when the handler or the service-failure note left text;
			// otherwise the attribute is set to null.
			if (!"".equals(errDTO.getErrorMessage())) {
				request.setAttribute("errorMessageStr",
						errDTO.getErrorMessage());
			}
			else
			{
				request.setAttribute("errorMessageStr", null);
			}
			forwardTo = "filterResults";

		} catch (Exception e) {
			// Failures are logged and not rethrown; forwardTo then keeps its initial empty value.
			log.warn("Exception in BillToSelectorDispAction :: "
					+ e.getMessage());
			e.printStackTrace();
		}

		log.debug("Forward  = " + forwardTo);
		return mapping.findForward(forwardTo);

	}

	/**
	 * Function retrieves the pop up page
	 */

	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws CrosstrackException {

		// Opens the popup. A contract context is handed to loadNonQuotePage; otherwise, or if that
		// call throws, the session's cached list and search state are cleared, the user is
		// resolved, and either a first page is loaded from a fresh proc id (withinContext Y) or an
		// empty search form with lookup lists is prepared (withinContext N). For any other
		// withinContext, forward stays null.
		log.info("Inside the onshowPopup method");


		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();		
		XxcssCtBilltoParamObjType paramObj = new XxcssCtBilltoParamObjType();
		ErrorDTO errDTO = new ErrorDTO();
		String forward = null;
		String sortOrder = "ASC";
		String revSortOrder = null;
		int pageCount = 0;
		String pageNo = null;

		String blank = "";

		HttpSession session = request.getSession();

		try {

			errDTO.setErrorMessage("");

		 // Passed through to the view unchanged.
		 String installSiteCountry_userPref = 
				request.getParameter("installSiteCountry_userPref");
		request.setAttribute("installSiteCountry_userPref", installSiteCountry_userPref);

			String withinContext = request
					.getParameter("withinContext");
			String context = request.getParameter("context");
			String contextValue = request.getParameter("contextValue");
			String status = request.getParameter("status");
			String pickerSelection = request.getParameter("pickerSelection");
			String strSourceSystem = request.getParameter("strSourceSystem");
			String userType = request.getParameter("userType");
			// Contract context loads the page through the selector service
			try {

				// Only Y with CONTRACT uses the service; if loadNonQuotePage throws, the error is
				// logged and the legacy load below runs on top of whatever attributes it had
				// already set.
				if ( (withinContext != null && withinContext.equalsIgnoreCase("Y")) && (context != null && context.equalsIgnoreCase("CONTRACT"))) {

					return loadNonQuotePage(mapping, form, request, response); 

				}

			} catch(Exception e) {


				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				log.error("QAS server not accessible, Switching to legacy call mode");
				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

			}


			// The User must be present in the session; the user id and auth level here come only
			// from it, not from request parameters.
			User user = (User)session.getAttribute("User");
			String strCCOUserIdInPopUp = null;
			String strAuthLevelInPopUp = null;
			int authLevelInPopUp =0;
			log.debug("BillToSelectDispatchAction::onshowPopup::User object is not null");
			if (user.getIsProxy()) {

				strCCOUserIdInPopUp = user.getProxyUserId();
				strAuthLevelInPopUp = user.getProxyAuthLevel();


			} else {
				UserAttributes currUser = user.getUserAttributes();
				strCCOUserIdInPopUp = currUser.getUid();
				authLevelInPopUp=currUser.getAccessLevel();
				strAuthLevelInPopUp = authLevelInPopUp+"";
			}

			log.debug("----------in onshow popup strCCOUserId is "+strCCOUserIdInPopUp);
			log.debug("----------in onshow popup authlevel is "+strAuthLevelInPopUp);

			// Clear the bill-to values left in the session
			if(session.getAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST") != null) {
				// Clears the cached list, the first proc id and the saved search state so a newly
				// opened popup does not show the previous search; each key is touched only when it
				// is set.
				log.debug("Setting the Enhanced List in BillToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST"));
				session.setAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST", null);
			}
			if(session.getAttribute("BILLTO_FIRST_PROCID") != null) {
				log.debug("Setting the  BILLTO_FIRST_PROCID in BillToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("BILLTO_FIRST_PROCID"));
				session.setAttribute("BILLTO_FIRST_PROCID",null);
			}
			if(session.getAttribute("BILLTO_SORTID") != null) {
				log.debug("Setting the  BILLTO_SORTID in BillToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("BILLTO_SORTID"));
				session.setAttribute("BILLTO_SORTID", null);
			} 
			if(session.getAttribute("BILLTO_SEARCH_TAB_PAGENO") != null) {
				log.debug("Setting the  BILLTO_SEARCH_TAB_PAGENO in BillToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("BILLTO_SEARCH_TAB_PAGENO"));
				session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", null);
			}
			if(session.getAttribute("BILLTO_SEARCH_TAB_PROCID") != null) {
				log.debug("Setting the  BILLTO_SEARCH_TAB_PROCID in BillToSelectDispatchAction::onshowPopup to Null "+session.getAttribute("BILLTO_SEARCH_TAB_PROCID"));
				session.setAttribute("BILLTO_SEARCH_TAB_PROCID", null);										
			}

			log.info("context popup "+context);
			log.info("contextValue popup "+contextValue);
			log.info("status popup "+status);
			log.info("PickerSelection "+pickerSelection);
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);

			// A quotenumber that is not blank after trimming replaces contextValue in the view
			// attribute only; the parameter object below still uses the contextValue parameter.
			if((request.getParameter("quotenumber") != null) && ((!("".equalsIgnoreCase(request.getParameter("quotenumber").trim())))))
				request.setAttribute("contextValue", request.getParameter("quotenumber"));
			else
				request.setAttribute("contextValue", contextValue);

			// distiName is echoed when not blank, otherwise the attribute is the empty string.
			if((request.getParameter("distiName") != null) && ((!("".equalsIgnoreCase(request.getParameter("distiName").trim())))))	
				request.setAttribute("distiName",request.getParameter("distiName"));
			else
				request.setAttribute("distiName","");

			request.setAttribute("status", status);
			request.setAttribute("pickerSelection", pickerSelection);
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("strCCOUserId", strCCOUserIdInPopUp);
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevelInPopUp);

			// Missing values are only logged; the method carries on with them.
			if(null == strCCOUserIdInPopUp || null == strSourceSystem || null == strAuthLevelInPopUp ) {

				log.warn("Null values for either CCOUserId or SourceSystem or AuthLevel..");

			}

			log.info(strCCOUserIdInPopUp+":::::"+strSourceSystem+"::::::"+strAuthLevelInPopUp);
			paramObj .setWithinContext(request.getParameter("withinContext"));
			paramObj.setSourceSystem(strSourceSystem);
			paramObj.setStatus(request.getParameter("status"));

			// All filters start blank, so the first page is unfiltered within the context.
			paramObj.setBilltoId("");
			paramObj.setBilltoName("");
			paramObj.setCountry("");
			paramObj.setState("");
			paramObj.setCity("");
			paramObj.setBusinessEntity("");

			int procID = -1;

			log.debug("Inside the showpopoup method Before call >>>>>");

			if (withinContext != null && withinContext.equalsIgnoreCase("Y")) {
				forward = "popup";
				log.debug("Inside the showpopoup method of wc =Y");

				if (context == null || context.equals("")) {
					log.warn("Context is Null...");
				} else {
					paramObj.setContext(request.getParameter("context"));
				}
				if (contextValue == null || contextValue.equals("")) {
					paramObj.setContextValue(null);
					log.warn("contextValue is Null...");
				} else {
					paramObj.setContextValue(request.getParameter("contextValue"));
				}

				// No first proc id exists yet, so the handler issues one for the context; the same
				// bean carries the country and business-entity lists.
				BillToSelectorBean portalBean = getProcID(paramObj, errDTO, null, strCCOUserIdInPopUp);
				procID = portalBean.getProcId();
				// Kept as text for the session and for the procId attribute.
				String firstProcId = new Integer(procID).toString();
				log.debug("First Proc Id Inside the showpopoup method of wc =y>>>>"+procID);
				List countryList = portalBean.getCountryList();
				List bizEntityList = portalBean.getBizEntityList();

				log.info("firstProcId "+procID);

				// Rows, lookup lists and session state are set only for a proc id other than -1
				// and 0; otherwise the view gets an empty result and the session keeps the state
				// cleared above.
				if (procID != -1 && procID != 0) {

					String sortId = request.getParameter("sortId");
					pageNo = request.getParameter("pageNo");
					if (pageNo == null)
						pageNo = "1";

					// Always a fresh list for the new proc id; the null checks below let a null
					// list produce zero pages.
					EnhancedList list1 = ListFactory.getList("billToSelector", procID);
					if(list1 != null){
						log.info("Size of enhancedList :"+list1.getSize() );
						log.debug("Size of enhancedList :"+list1.getSize() );
					}

					// Default column "billtoId" unless the request names one; the first page is
					// always sorted ascending, whatever sortOrder the request sent.
					if (sortId == null || sortId.equalsIgnoreCase("-1") ||  sortId.equalsIgnoreCase("0")){
						sortId = "billtoId";
					}
					if (sortId != null) {
						log.info("Sorting on " + sortId);
						session.setAttribute("BILLTO_SORTID", sortId);
						session.setAttribute("BILLTO_SEARCH_TAB_SORTID", sortId);
						if (list1 != null)
							list1.sort(sortId, "ASC");
						sortOrder = "ASC";
						revSortOrder = "DESC";
					} else {
						log.info("sortId is null");

						session.setAttribute("BILLTO_SORTID", "-1");
						session.setAttribute("BILLTO_SEARCH_TAB_SORTID", "-1");
					}

					// With no list both the paginator and the page count fall back to null and 0.
					Paginator paginator = list1 != null ? list1.getPaginator(25) : null;

					pageCount = paginator != null ? paginator.pageCount() : 0;

					log.info("Number of pages :"+pageCount);
					log.info("Page Number :"+pageNo);


					if (paginator != null) {
						// A non-numeric pageNo throws into the catch at the end of the method.
						Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
						log.debug("Number of records in current page : "+coll.size());
						for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

							Map mp = iter.next();

							BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
							billtoSelectorDTO.setBillToIDStr(mp.get("billtoId") != null ? mp.get("billtoId").toString(): blank);

							billtoSelectorDTO.setBillToNameStr(mp.get("billtoName") != null ? mp.get("billtoName").toString(): blank);
							billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString()	: blank);
							billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
							billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
							billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);
							billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
							billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);
							billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);
							billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);
							billtoSelectorDTO.setParentCompany(mp.get("parentGu") != null ? mp.get("parentGu").toString() : blank );
							// Business entity only for internal users; a null userType skips it.
							if(userType != null){
								if(userType.equalsIgnoreCase("Internal"))
									billtoSelectorDTO.setBusinessEntityStr(mp.get("businessEntity") != null ? mp.get("businessEntity").toString() : blank);
							}
							returnedList.add(billtoSelectorDTO);
						}
						log.info("Size of list being sent back to UI :" + returnedList.size() );
						log.debug("Size of list being sent back to UI :" + returnedList.size() );
					}


					// Same clamp as in onGetSearchList; with 0 pages the view gets page "0".
					if (Integer.parseInt(pageNo) > pageCount)
						pageNo = "" + pageCount;

					if (!"".equals(errDTO.getErrorMessage())) {
						request.setAttribute("errorMessageStr",errDTO.getErrorMessage());
					}
					else
					{
						request.setAttribute("errorMessageStr", null);
					}

					request.setAttribute("countryList", countryList);
					request.setAttribute("bEntityList", bizEntityList);

					// Saved so onGetSearchList can hand it back to the handler when the page later
					// sends procId "-1".
					if (firstProcId != null) {
						session.setAttribute("BILLTO_FIRST_PROCID", firstProcId);
						request.setAttribute("procId", firstProcId);
					} else {
						session.setAttribute("BILLTO_FIRST_PROCID", new Integer(-1).toString());
						request.setAttribute("procId", new Integer(-1).toString());
					}

					log.debug("procId in showpopoup method of wc =Y ::"+request.getAttribute("procId"));

					// Caches the loaded list and the initial search state; a previous sort id of
					// "0" makes onSearchResultsTab skip its order adjustment.
					session.setAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST", list1);

					session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", pageNo);
					session.setAttribute("BILLTO_SEARCH_TAB_PROCID", firstProcId);
					session.setAttribute("BILLTO_SEARCH_TAB_SORTORDER", "ASC");
					session.setAttribute("BILLTO_SEARCH_TAB_PREVSORTID", "0");


					if(userType != null){
						if(userType.equalsIgnoreCase("Internal"))
							request.setAttribute("bEntityList", portalBean.getBizEntityList());
					}
				}

			} else if (withinContext != null && withinContext.equalsIgnoreCase("N")) {
				// Outside a context no search runs: page "0", proc id 0, lookup lists only, and
				// session values that make onSearchResultsTab fall back to its defaults.
				log.debug("Inside the showpopoup method of wc =N");

				paramObj.setContext(null);
				paramObj.setContextValue(null);
				forward = "popup";
				procID = 0;
				pageNo = "0";

				request.setAttribute("genCountryList", handler.getCountryList(strCCOUserIdInPopUp, strSourceSystem));

				if (request.getAttribute("genCountryList") != null)
					log.debug("genCountryList Inside the showpopoup method of wc =N " +request.getAttribute("genCountryList"));

				if(userType != null){
					if(userType.equalsIgnoreCase("Internal")){
					// Internal users also get business entities; the logging loop expects the
					// handler to return a list, not null.
					List bEntityList = handler.getBEListGeneral(strCCOUserIdInPopUp, strSourceSystem);
					request.setAttribute("bEntityList",bEntityList );
					for(int i=0;i<bEntityList.size();i++)
					{
						log.debug("bEntityList in the action calss is "+bEntityList.get(i));
					}
					}
				}
				session.setAttribute("BILLTO_SORTID", "-1");
				session.setAttribute("BILLTO_SEARCH_TAB_SORTID", "-1");

				session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", "0");
				session.setAttribute("BILLTO_SEARCH_TAB_PROCID", "-1");
				session.setAttribute("BILLTO_SEARCH_TAB_SORTORDER", "ASC");
				session.setAttribute("BILLTO_SEARCH_TAB_PREVSORTID", "0");


			}

			// Published for both branches; pageNo stays null when the Y branch loaded no page or
			// neither branch ran.
			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + pageCount);

			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", "-1");
			request.setAttribute("revSortOrder", revSortOrder);

			request.setAttribute("strBillToTabType",
					"search");


		}

		catch(Exception cte)
		{
			// Any failure is logged and swallowed; the method still forwards with whatever forward
			// was set, which may be null.
			log.warn("Throwing Cross Track Exception :: "+ "Invalid Parameter::>" + cte.getMessage());

			cte.printStackTrace();
		}
		finally
		{

		}
		return mapping.findForward(forward);
	}


	/**
	 * 
	 * Function used to get the ProcessId
	 */
	public BillToSelectorBean getProcID(XxcssCtBilltoParamObjType obj,
			ErrorDTO errDTO, String firstProcID, String strCCOUserId) {
		// Delegates to the handler's static proc-id lookup and does not throw: on any exception
		// the message is logged and the freshly constructed bean is returned, so callers read
		// getProcId from it without checking. The handler also receives errDTO, whose message the
		// callers show later.
		log.info("Inside the getProcId method");
		BillToSelectorBean portalBean = new BillToSelectorBean();
		try {
			portalBean = BillToSelectorHandler.getProcIdForBillToSearch(obj,
					errDTO, firstProcID, strCCOUserId);			
			if (portalBean.getBizEntityList() != null)
				log.debug("The size of business entity is in BillToSelectDispatchAction.java :"+ portalBean.getBizEntityList().size());
			else
				log.debug("business entity is NULL in BillToSelectDispatchAction.java");
		} catch (Exception cte) {
			log.warn("Throwing Cross Track Exception" + errDTO.getErrorMessage());
			log.error("Error in the getProcId() is : " + cte.getMessage());

		}

		log.debug("bean Proc Id :"+portalBean.getProcId());
		return portalBean;

	}

	/**
	 * 
	 * Function loads the search results and the tab changes from address table
	 * to search Tab
	 * 
	 */

	public ActionForward onSearchResultsTab(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		// Restores the search tab after the address-book tab. The service cases are tried first
		// exactly as in onGetSearchList, using the current request parameters; otherwise page,
		// sort and proc id come from the BILLTO_SEARCH_TAB_* session keys and the list for that
		// proc id is fetched again, sorted and paged. Errors are logged and swallowed, and the
		// method still forwards to filterResults.
		log.info("Inside onSearchResultsTab");

		int pageCount1 = 0;
		String forward = "filterResults";
		int procId = 0;
		String pageNo = null;
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		String sortOrder = "ASC";
		String sortId = null;
		String prevSortId = null;
		String revSortOrder = null;
		String blank = "";

		HttpSession session = request.getSession();
		try {

			String withinContext = request
					.getParameter("withinContext");
			String context = request.getParameter("context");
			String contextValue = request.getParameter("contextValue");
			String status = request.getParameter("status");
			String pickerselection = request.getParameter("pickerSelection");
			String strSourceSystem = request.getParameter("strSourceSystem");
			// Unlike onGetSearchList, the user id here is taken from the request parameter and
			// only echoed back to the view.
			String strCCOUserId = request.getParameter("strCCOUserId");
			String userType = request.getParameter("userType");
			String strAuthLevel =request.getParameter("strAuthLevel");

			log.debug("Inside the onSearchResultsTab method wc ::" + withinContext);
			log.debug("Inside the onSearchResultsTab method context ::" + context);
			log.debug("Inside the onSearchResultsTab method contextValue ::" + contextValue);
			log.debug("Inside the onSearchResultsTab method status ::" + status);
			log.debug("Inside the onSearchResultsTab method pickerSelection ::" + pickerselection);


			log.debug("Inside the onSearchResultsTab method strSourceSystem ::" + strSourceSystem);
			log.debug("Inside the onSearchResultsTab method strCCOUserId ::" + strCCOUserId);
			log.debug("Inside the onSearchResultsTab method userType ::" + userType);
			log.debug("Inside the onSearchResultsTab method strAuthLevel ::" + strAuthLevel);

			// Use the selector service search; fall back to the legacy search if it fails
			try{
				if ((withinContext == null) || (withinContext != null && withinContext.equalsIgnoreCase("N")) || (withinContext != null && withinContext.equalsIgnoreCase("Y") && context != null && context.equalsIgnoreCase("CONTRACT"))) {

					return performNonQuoteSearch(mapping, form, request, response);


				}
			} catch(Exception e)
			{

				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

				log.error("QAS server not accessible, Switching to legacy call mode");

				log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

			}


			// Stored as text by the other methods; an absent key leaves 0, and non-integer text
			// ends in the catch.
			if (session.getAttribute("BILLTO_SEARCH_TAB_PROCID") != null) {
				procId = Integer
				.parseInt((String) session.getAttribute("BILLTO_SEARCH_TAB_PROCID"));
			}

			sortId = (String) session.getAttribute("BILLTO_SEARCH_TAB_SORTID");

			pageCount1 = 0;

			log.debug("Inside the onSearchResultsTab method after getting values from session procId is :" +procId);
			log.debug("Inside the onSearchResultsTab method after getting values from session sortId is :" +sortId);
			//Getting pageNo, sortOrder and prevSortId

			if (procId == -1 &&  sortId != null && sortId.equals("-1")) {
				log.debug("Inside the onSearchResultsTab method if Block intializing default values ");
				pageNo = "0";
				sortOrder = "ASC";
				prevSortId = "-1";

			} else {
				log.debug("Inside the onSearchResultsTab method else Block getting values from session");

				// Otherwise the saved page (default "1"), order and previous sort id are restored
				// as stored.
				pageNo = (String) session.getAttribute("BILLTO_SEARCH_TAB_PAGENO");
				if (pageNo == null)
					pageNo = "1";
				sortOrder = (String) session
				.getAttribute("BILLTO_SEARCH_TAB_SORTORDER");
				prevSortId = (String) session
				.getAttribute("BILLTO_SEARCH_TAB_PREVSORTID");

			}

			log.debug("***************received values in onSearchResultsTab method search Tab values------searchTabPageNo is "+ pageNo
					+ "----searchTabProcId is "
					+ procId
					+ "----searchTabSortId is"
					+ sortId
					+ "----searchTabSortOrder is"
					+ sortOrder
					+ "------searchTabPrevSortId is"
					+ prevSortId);

			// Set the sort flags

			if(!("0".equals(prevSortId)) ){
				if(!(prevSortId.equals("-1"))){
					if(prevSortId.equalsIgnoreCase(sortId)){
						if (sortOrder.equalsIgnoreCase("ASC")) {
							revSortOrder = "DESC";
						}else{
							revSortOrder = "ASC";
						}

					}else{
						sortOrder = "ASC";
						revSortOrder = "DESC";}

				}else{revSortOrder = "DESC";
				log.debug("rev Sort Order DESC");
				}
			}

			// The default column is also written back to both sort-id session keys.
			if (sortId == null ||  sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0")) {
				sortId = "billtoId";
				session.setAttribute("BILLTO_SORTID", sortId);
				session.setAttribute("BILLTO_SEARCH_TAB_SORTID", sortId);
			}

			// Only a positive proc id loads rows; 0 and -1 leave the result empty. The list is
			// fetched again from ListFactory for that proc id rather than taken from the session
			// cache, then cached.
			if (procId > 0) {
				log.debug("Inside the onSearchResultsTab method procId  ::" + procId);
				//LOAD from Cached list using procid
				EnhancedList list1 = ListFactory.getList("billToSelector", procId);


				log.debug("Inside the onSearchResultsTab method for sortId ::" + sortId);

				session.setAttribute("BILLTO_SORTID", sortId);
				list1.sort(sortId, sortOrder);

				session.setAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST", list1);

				log.debug("Size of enhancedList :"+list1.getSize() );
				log.debug("+++++++++++++++++++ Size of enhancedList :"+list1.getSize() );

				if (sortId != null && !sortId.equals("-1")) {
					log.debug("AP# Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_SEARCH_TAB_SORTID", sortId);
					// prevSortId becomes the current column unless it was "0", matching the other
					// search methods.
					if(!("0".equals(prevSortId)))
						prevSortId = sortId;
					list1.sort(sortId, sortOrder);
					log.info("Sort ID .........." + sortId);
				} else {
					log.debug("AP# sortId is null");
				}

				// Paginator built with 25; a non-numeric saved page throws into the catch.
				Paginator paginator = list1.getPaginator(25);

				pageCount1 = paginator.pageCount();
				log.debug("num of pages...." + pageCount1);

				log.debug("page no..." + pageNo);
				log.debug("page no..." + Integer.parseInt(pageNo));

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
					log.info("Number of records in first page : "+coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						billtoSelectorDTO.setBillToIDStr(mp.get("billtoId") != null ? mp.get("billtoId").toString(): blank);

						billtoSelectorDTO.setBillToNameStr(mp.get("billtoName") != null ? mp.get("billtoName").toString(): blank);
						billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString(): blank);
						billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
						billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
						billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);
						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);
						billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);
						billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);
						billtoSelectorDTO.setParentCompany(mp.get("parentGu") != null ? mp.get("parentGu").toString(): blank);
						// userType is called on directly, so the parameter must be present
						// whenever rows are mapped.
						if(userType.equalsIgnoreCase("Internal"))
							billtoSelectorDTO.setBusinessEntityStr(mp.get("businessEntity") != null ? mp.get("businessEntity").toString(): blank);

						returnedList.add(billtoSelectorDTO);
					}
					log.info("Size of list being sent back to UI :" + returnedList.size() );
				}

				if (returnedList == null)
					log.debug("onSubsequentSearch No values found after filtering");
				else
					log.debug("onSubsequentSearch Size of the returnedlist : "+ returnedList.size());

				// Clamps a page past the end to the last page, for example saved page "4" with 2
				// pages becomes "2".
				if (Integer.parseInt(pageNo) > pageCount1)
					pageNo = "" + pageCount1;


			}

			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + pageCount1);
			request.setAttribute("procId", new Integer(procId).toString());
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("pickerSelection", pickerselection);
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevel);

			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);
			if (revSortOrder != null) {
				request.setAttribute("revSortOrder", revSortOrder);
			}

			request.setAttribute("strBillToTabType",
					"search");

			// Also stored under the plain pageNo and procId session keys, next to the search-tab
			// keys.
			session.setAttribute("pageNo", pageNo);
			session.setAttribute("procId", procId + "");


			session.setAttribute("BILLTO_SEARCH_TAB_PAGENO", pageNo);
			session.setAttribute("BILLTO_SEARCH_TAB_PROCID", procId + "");
			session.setAttribute("BILLTO_SEARCH_TAB_SORTORDER", sortOrder);
			session.setAttribute("BILLTO_SEARCH_TAB_PREVSORTID", prevSortId);

		} catch (Exception cme) {
			log.error("error in BillTo"+cme.toString());
			cme.printStackTrace();
		}

		log.debug("$$$$$$$$$$$$$$  Inside onSubsequentSearch  before forwarding to jsp");
		return mapping.findForward(forward);
	}


	/**
	 * 
	 * Function loads the address book results & fetches the Add Book Count
	 * 
	 */
	public ActionForward onViewAddressBook(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		// Shows the address-book tab. Internal users get the BillToAddBookInt list keyed by their
		// user id; everyone else first asks the handler for an external view, which may substitute
		// the user id, and gets BillToAddBookExt. Both branches take sort state from the request
		// or from the BILLTO_ADDRESS_TAB_* keys, reuse the cached XXCSS_CT_ADDRESS_BOOK_RESULTS
		// list unless told to reload, then sort, page and map rows, and publish all attributes in
		// a finally block so the tab renders even after an error.
		log.info("Inside Bill to screen");

		int pageCount1 = 0;
		int addressBookCount = 0;
		String pageNo = null;
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		String sortOrder = "ASC";
		String sortId = null;
		String prevSortId = null;
		String revSortOrder = null;
		String strCallingFrom  = null;
		String blank = "";
		HttpSession session = request.getSession();

		String errorMsg = null;
		String withinContext = request.getParameter("withinContext");
		String context = request.getParameter("context");
		String contextValue = request.getParameter("contextValue");
		String status = request.getParameter("status");
		// The user id comes from the session user, not from a request parameter.
		String strCCOUserId = getSessionUserId(session);
		String userType = request.getParameter("userType");
		String strAuthLevel =request.getParameter("strAuthLevel");
		String strSourceSystem = request.getParameter("strSourceSystem");
		String strBillToTabType = request.getParameter("strBillToTabType");

		BillToSelectorHandler handlerObj = new BillToSelectorHandler();
		// Compared ignoring case; a null or any other userType takes the external branch.
		if(userType != null && userType.equalsIgnoreCase("Internal")){

			try {

				if(request.getParameter("callingfrom") != null)
				{
					strCallingFrom =request.getParameter("callingfrom");
					log.debug("----------inside callingfrom "+ strCallingFrom);
				}

				
				// Sort state comes from the request when there is no tab type, no saved
				// address-tab page, no callingfrom, or callingfrom "pagination"; any other
				// callingfrom with saved state, such as "addressBook", restores the saved sort
				// column, page, order and previous sort id.
				if (strBillToTabType == null
						|| session.getAttribute("BILLTO_ADDRESS_TAB_PAGENO") == null
						||  strCallingFrom == null	|| "pagination".equalsIgnoreCase(strCallingFrom)) 
				{
					log.debug("#####################################sortid, pageno sortorder and preevsortid r from request---");
					sortId = request.getParameter("sortId");

					pageNo = request.getParameter("pageNo");
					if (pageNo == null)
						pageNo = "1";
					sortOrder = request.getParameter("sortOrder");
					prevSortId = request.getParameter("prevSortId");
				} else {

					log.debug("#################################-sortid, pageno sortorder and preevsortid r from session---");
					sortId = (String) session.getAttribute("BILLTO_ADDRESS_TAB_SORTID");
					pageNo = (String) session.getAttribute("BILLTO_ADDRESS_TAB_PAGENO");
					if (pageNo == null)
						pageNo = "1";
					sortOrder = (String) session.getAttribute("BILLTO_ADDRESS_TAB_SORTORDER");
					prevSortId = (String) session.getAttribute("BILLTO_ADDRESS_TAB_PREVSORTID");

				}
				
				log.debug("--------sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is" +prevSortId);


				// Same toggle as onGetSearchList, with a null prevSortId skipping it: "0" skips,
				// "-1" sets only revSortOrder, a repeated column flips only on pagination, and a
				// new column resets to ASC.
				if(prevSortId != null && !("0".equals(prevSortId)) ){
					if(!(prevSortId.equals("-1"))){
						if(prevSortId.equalsIgnoreCase(sortId)){
							log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::sortOder is"+sortOrder+"----callingfrom is "+strCallingFrom  );
							if ("ASC".equalsIgnoreCase(sortOrder)) {
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
								else{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
							}else if ("DESC".equalsIgnoreCase(sortOrder)){
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
								else{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
							}

						}else{
							log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
							sortOrder = "ASC";
							revSortOrder = "DESC";}

					}else{revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
					}
				}



				pageCount1 = 0;
				EnhancedList list1 =null;

				log.debug("Testing before calling LF......strCCOUserId is : "+strCCOUserId);

				log.debug("Testing before calling LF......strCCOUserId is : "+strCCOUserId);

				list1 = (EnhancedList) session
				.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");

				// The list is loaded from ListFactory when nothing is cached or callingfrom is
				// "addressBook"; only then is addressBookCount set, so a cached list reports 0 to
				// the view.
				if(list1 == null || (strCallingFrom != null && "addressBook".equalsIgnoreCase(strCallingFrom)))
				{	 

				OracleApplicationSession portalOAS = getOAS(strCCOUserId, strSourceSystem);

				// getServices receives the session object built for this user before ListFactory
				// loads the list; each address-book reload in this class makes these two calls in
				// that order.
				DAOUtilCM.getServices(portalOAS);

				list1 = ListFactory.getList("BillToAddBookInt", strCCOUserId);
				if(null != list1)
					addressBookCount = list1.getSize();
				}
				log.debug("Size of enhancedList :"+list1.getSize() );


				if (list1 != null)
					session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", list1);

				// The address book defaults to the dateAdded column; "-1" and "0" count as no
				// column.
				if (sortId == null ||  sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0")) {

					sortId = "dateAdded";

				}
				if (pageNo == null)
					pageNo = "1";
				pageCount1 = 0;

				if (sortId != null && !sortId.equals("-1")) {
					log.debug("Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID",
							sortId);

					if(!("0".equals(prevSortId)))
						prevSortId = sortId;

					list1.sort(sortId, sortOrder);
					log.debug("Sort ID .........." + sortId);
				} else {
					log.debug("sortId is null");

					session.setAttribute("BILLTO_SORTID", "-1");
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID","-1");
				}

				Paginator paginator = list1
				.getPaginator(25);

				// Page count from a paginator built with 25, as in the search methods.
				pageCount1 = paginator.pageCount();

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer
							.parseInt(pageNo));
					log.debug("Number of records in first page : " + coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter
					.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						// Internal address-book rows use their own keys: partyName becomes the
						// name, location the id, companyName the parent company and attribute1 the
						// business entity, which is copied for internal rows without a user-type
						// check.
						billtoSelectorDTO.setBillToNameStr(mp
								.get("partyName") != null ? mp
										.get("partyName").toString()
										: blank);
						billtoSelectorDTO.setBillToIDStr(mp.get("location") != null ? mp.get("location")
								.toString()
								: blank);
						billtoSelectorDTO.setCountryStr(mp
								.get("country") != null ? mp.get(
								"country").toString() : blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state")
								.toString()
								: blank);
						billtoSelectorDTO.setAddress1Str(mp
								.get("address1") != null ? mp
										.get("address1").toString()
										: blank);
						billtoSelectorDTO.setAddress2Str(mp
								.get("address2") != null ? mp
										.get("address2").toString()
										: blank);
						billtoSelectorDTO.setAddress3Str(mp
								.get("address3") != null ? mp
										.get("address3").toString()
										: blank);
						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city")
								.toString()
								: blank);
						billtoSelectorDTO.setPostalCodeStr(mp
								.get("postalCode") != null ? mp
										.get("postalCode")
										.toString() : "");

						billtoSelectorDTO.setParentCompany(mp
								.get("companyName") != null ? mp
										.get("companyName").toString()
										: blank);
						billtoSelectorDTO
						.setBusinessEntityStr(mp
								.get("attribute1") != null ? mp
										.get("attribute1").toString()
										: blank);

						billtoSelectorDTO
						.setStatusStr(mp
								.get("status") != null ? mp
										.get("status").toString()
										: blank);

						// dateAdded is cast to java.util.Date and formatted as two-digit day,
						// abbreviated month in the default locale and four-digit year; a new
						// SimpleDateFormat per row avoids sharing one, since instances are not
						// thread-safe.
						if (mp.get("dateAdded") != null) {
							java.util.Date date = (java.util.Date)mp.get("dateAdded");
							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

							billtoSelectorDTO.setDateAdded(dateFormat.format(date));
						}


						// recentFlag is copied as text, empty when absent.
						billtoSelectorDTO.setLatestAddedFlag(mp
								.get("recentFlag") != null ? mp
										.get("recentFlag").toString()
										: "");


						returnedList.add(billtoSelectorDTO);

					}
					log.debug("Size of list being sent back to UI :" + returnedList.size() );
				}

				// Clamps a page past the end to the last page, for example "3" with 2 pages
				// becomes "2".
				if (Integer.parseInt(pageNo) > pageCount1)
					pageNo = "" + pageCount1;

			} catch (Exception cme) {
				// On failure the view gets a busy message in crosstrackexception rather than
				// errorMessageStr, and the finally block still publishes whatever was computed.
				log.error("Throwing CMBase Exception" + cme.toString());

				cme.printStackTrace();

				request.setAttribute("crosstrackexception", "Server is temporarily  busy");
			}
			finally
			{

				// Runs on success and failure alike; procId carries the user id here, and
				// pickerSelection is forced to MULTIPLE.
				request.setAttribute("withinContext", withinContext);
				request.setAttribute("context", context);
				request.setAttribute("contextValue", contextValue);
				request.setAttribute("status", status);

				request.setAttribute("billToResults", returnedList);
				request.setAttribute("pageNo", pageNo);
				request.setAttribute("numPages", "" + pageCount1);
				request.setAttribute("procId", strCCOUserId);
				log.debug("Error Message "+errorMsg);
				request.setAttribute("errorMessageStr", errorMsg);

				request.setAttribute("pickerSelection", "MULTIPLE");

				request.setAttribute("userType", userType);
				request.setAttribute("strAuthLevel", strAuthLevel);

				request.setAttribute("sortOrder", sortOrder);
				request.setAttribute("prevSortId", prevSortId);
				request.setAttribute("addressBookCount", addressBookCount);
				if (revSortOrder != null) {
					request.setAttribute("revSortOrder", revSortOrder);
				}

				request.setAttribute("strBillToTabType","address");


				// Saved address-tab state; the sort column was already saved above when sorting.
				session.setAttribute("BILLTO_ADDRESS_TAB_PAGENO",pageNo);

				session.setAttribute("BILLTO_ADDRESS_TAB_SORTORDER", sortOrder);
				session.setAttribute("BILLTO_ADDRESS_TAB_PREVSORTID", prevSortId);

			}
		}
		else{
			try {		//Bill To External

				if(request.getParameter("callingfrom") != null)
				{
					strCallingFrom =request.getParameter("callingfrom");
					log.debug("----------inside callingfrom "+ strCallingFrom);
				}

				
				
				// For external users, a handler reply with more than one element supplies a
				// replacement user id in element 0 and an error message in element 1; a shorter or
				// null reply changes nothing.
				ArrayList retList = handlerObj.viewAddBookForExtUser(strCCOUserId, userType);
				if( retList != null){
					if(retList.size() > 1){
						strCCOUserId = (String)retList.get(0);
						errorMsg = (String)retList.get(1);


					}
				}

				//Get the Sorting ID, Page No, sort order, previous sort id from session or change page
				if(strBillToTabType == null || session.getAttribute("BILLTO_ADDRESS_TAB_PAGENO") == null || strCallingFrom == null		||  "pagination".equalsIgnoreCase(strCallingFrom))
				{

					// Same choice of source as the internal branch: request values for a first
					// view or pagination, saved address-tab values otherwise.
					log.debug("External User Part ::sortid, pageno sortorder and preevsortid from request---");
					sortId = request.getParameter("sortId");

					pageNo = request.getParameter("pageNo");

					if (pageNo == null)
						pageNo = "1";


					sortOrder = request.getParameter("sortOrder");
					prevSortId = request.getParameter("prevSortId");
				}
				else{
					log.debug("External User Part :: sortid, pageno sortorder and preevsortid from session---");
					sortId = (String)session.getAttribute("BILLTO_ADDRESS_TAB_SORTID");

					pageNo = (String)session.getAttribute("BILLTO_ADDRESS_TAB_PAGENO");

					if (pageNo == null)
						pageNo = "1";


					sortOrder = (String)session.getAttribute("BILLTO_ADDRESS_TAB_SORTORDER");
					prevSortId = (String)session.getAttribute("BILLTO_ADDRESS_TAB_PREVSORTID");

				}

				log.debug("onViewAddressBook : External User-----sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is" +prevSortId);

				// Same toggle as the internal branch, including the flip only when callingfrom is
				// "pagination".
				if(prevSortId != null && !("0".equals(prevSortId)) ){
					if(!(prevSortId.equals("-1"))){
						if(prevSortId.equalsIgnoreCase(sortId)){
							log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::sortOder is"+sortOrder+"----callingfrom is "+strCallingFrom  );

							if ("ASC".equalsIgnoreCase(sortOrder)) {
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
								else{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
							}else if ("DESC".equalsIgnoreCase(sortOrder)){
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
								else{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
							}

						}else{
							log.debug("BillToSelectDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
							sortOrder = "ASC";
							revSortOrder = "DESC";}

					}else{revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
					}
				}

				pageCount1 = 0;



				log.debug("Testing before calling LF......");
				EnhancedList list1 = (EnhancedList)session.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");

				// Reload rule as for internal users, using the external list; the addressBookCount
				// attribute is not published in this branch.
				if(list1 == null || (strCallingFrom != null && "addressBook".equalsIgnoreCase(strCallingFrom)))
				{	 

				OracleApplicationSession portalOAS = getOAS(strCCOUserId, strSourceSystem);

				DAOUtilCM.getServices(portalOAS);

				list1 = ListFactory.getList("BillToAddBookExt", strCCOUserId);

				}
				log.debug("Size of enhancedList :"+list1.getSize() );


				if (list1 != null)
					session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", list1);

				if (sortId == null ||  sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0")) {
					sortId = "dateAdded";
				}
				if (pageNo == null)
					pageNo = "1";
				pageCount1 = 0;

				// sortId is non-null here because of the default just above, so the list is sorted
				// on every request that reaches this point.
				if (sortId != null) {
					log.debug("Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", sortId);

					if(!("0".equals(prevSortId)))
						prevSortId = sortId;

					list1.sort(sortId, sortOrder);
					log.debug("Sort ID .........." + sortId);
				} else {
					log.debug("sortId is null");

					session.setAttribute("BILLTO_SORTID", "-1");
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", "-1");
				}

				Paginator paginator = list1.getPaginator(25);

				pageCount1 = paginator.pageCount();

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
					log.debug("Number of records in first page : "+coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						// External rows use customerName, billtoSiteId and parentCompany where
						// internal rows use partyName, location and companyName.
						billtoSelectorDTO.setBillToNameStr(mp.get("customerName") != null ? mp.get("customerName").toString(): blank);

						billtoSelectorDTO.setBillToIDStr(mp.get("billtoSiteId") != null ? mp.get("billtoSiteId").toString(): blank);
						billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString(): blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);

						billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
						billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
						billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);
						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
						billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);
						billtoSelectorDTO.setParentCompany(mp.get("parentCompany") != null ? mp.get("parentCompany").toString(): blank);

						billtoSelectorDTO.setBusinessEntityStr(mp.get("attribute1") != null ? mp.get("attribute1").toString(): blank);
						billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);

						if(mp.get("dateAdded") != null){
							java.util.Date date = (java.util.Date)mp.get("dateAdded");

							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

							billtoSelectorDTO.setDateAdded(dateFormat.format(date));
						}

						billtoSelectorDTO.setLatestAddedFlag(mp.get("recentFlag") != null ? mp.get("recentFlag").toString(): "");
						returnedList.add(billtoSelectorDTO);

					}
					log.debug("Size of list being sent back to UI :" + returnedList.size() );
				}

				if (Integer.parseInt(pageNo) > pageCount1)
					pageNo = "" + pageCount1;

			} catch (Exception cme) {
				// External failures are only logged; no busy message is set, unlike the internal
				// branch.
				log.error("Throwing CMBase Exception" + cme.toString());
				cme.printStackTrace();
			}
			finally
			{

				request.setAttribute("withinContext", withinContext);
				request.setAttribute("context", context);
				request.setAttribute("contextValue", contextValue);
				request.setAttribute("status", status);

				request.setAttribute("billToResults", returnedList);
				request.setAttribute("pageNo", pageNo);
				request.setAttribute("numPages", "" + pageCount1);

				request.setAttribute("procId", strCCOUserId);
				log.debug("Error Message "+errorMsg);
				request.setAttribute("errorMessageStr", errorMsg);

				request.setAttribute("pickerSelection", "MULTIPLE");

				request.setAttribute("userType", userType);
				request.setAttribute("strAuthLevel", strAuthLevel);


				request.setAttribute("sortOrder", sortOrder);
				request.setAttribute("prevSortId", prevSortId);
				if (revSortOrder != null) {
					request.setAttribute("revSortOrder", revSortOrder);
				}

				request.setAttribute("strBillToTabType",
						"address");

				session.setAttribute("BILLTO_ADDRESS_TAB_PAGENO",
						pageNo);

				session.setAttribute("BILLTO_ADDRESS_TAB_SORTORDER",
						sortOrder);
				session.setAttribute("BILLTO_ADDRESS_TAB_PREVSORTID",
						prevSortId);


			}

		}


		return mapping.findForward("filterResults");

	}



	/**
	 * 
	 * Function adds the selected records to address book
	 */
	public ActionForward addBillToAddressBook(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Adds the selected rows to the user's address book through the handler and answers with
		// plain text: element 0 of the handler's reply, or the text "null" when the reply is null,
		// since PrintWriter.print writes a null String that way. Nothing is written if the handler
		// throws.
		log.info("in addBillToAddressBook");
		String errorMsg = null;
		HttpSession session = request.getSession();
		String withinContext = request.getParameter("withinContext");
		String strSourceSystem = request.getParameter("strSourceSystem");
		String userType = request.getParameter("userType");
		String strCCOUserId = getSessionUserId(session);
		String strAuthLevel =request.getParameter("strAuthLevel");

		// billToObjectsList is passed to the handler exactly as the page sent it.
		String billToObjectsList = request.getParameter("billToObjectsList");


		log.debug("billToObjectsList in BillToSelectDispatchAction:onAddListToAddressBook is ::" + billToObjectsList);
		log.debug("billToObjectsList in BillToSelectDispatchAction:onAddListToAddressBook is ::" + billToObjectsList);

		BillToSelectorHandler handlerObj = new BillToSelectorHandler();
		//call handler object and pass on the vlaues for adding records in the address book
		try
		{
			ArrayList retList = null; 

			retList = handlerObj.addBillToAddressBook(strCCOUserId, userType, billToObjectsList);

			if( retList != null){
				errorMsg = (String)retList.get(0);
			}
			response.getWriter().print(errorMsg);

		}

		catch (Exception cme) {
			log.error("Throwing CMBase Exception in AddressBook" + cme.toString());
			cme.printStackTrace();
		}
		finally
		{

			log.debug("Error Message :"+errorMsg);

		}

		// These attributes are set after the text reply has been written.
		request.setAttribute("withinContext", withinContext);

		request.setAttribute("strCCOUserId", strCCOUserId);
		request.setAttribute("strSourceSystem", strSourceSystem);

		request.setAttribute("pickerSelection",
				"MULTIPLE");

		request.setAttribute("strAuthLevel", strAuthLevel);
		request.setAttribute("userType", userType);

		request.setAttribute("strBillToTabType",
		"search");

		return mapping.findForward(null);

	}


	/**
	 * 
	 * function deletes teh slected records from ADdress Book
	 */
	public ActionForward deleteBillToAddressBook(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		// Removes the selected rows for internal users, reloads the internal address book, writes
		// the handler's first reply element as text and also publishes the rebuilt page as
		// attributes. Other user types reach only the finally block. The message is stored in the
		// session so onGetAddressBookList can show it once.
		log.info("In BillTo deleteBillToAddressBook");
		HttpSession session = request.getSession();
		String withinContext = request.getParameter("withinContext");

		String strSourceSystem = request.getParameter("strSourceSystem");
		String userType = request.getParameter("userType");
		String strCCOUserId = getSessionUserId(session);
		String strAuthLevel =request.getParameter("strAuthLevel");

		String billToObjectsList = request.getParameter("billToObjectsList");
		String strBillToTabType = request.getParameter("strBillToTabType");

		BillToSelectorHandler handlerObj = new BillToSelectorHandler();
		int pageCount1 = 0;
		String errorMsg = null;
		String revSortOrder = null;
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		String pageNo  = null;
		String sortId = null;
		String prevSortId = null;
		String sortOrder = "ASC";
		String blank = "";

		try{

			// equalsIgnoreCase is called on userType itself, so a missing parameter ends in the
			// catch, after which the finally block still runs.
			if(userType.equalsIgnoreCase("Internal")){

				ArrayList retListTmp = null; 
				retListTmp = handlerObj.deleteBillToAddressBook(strCCOUserId, userType, billToObjectsList);

				if (retListTmp != null)
					log.debug("retList Size inside ACTION DELETE IS --- "+retListTmp.size());


				if( retListTmp != null){
					errorMsg = (String)retListTmp.get(0);
					log.debug("Error inside ACTION DELETE IS ---"+errorMsg);

				}

				//Get the Sorting ID, Page No, sort order, previous sort id from session or change page

				if(strBillToTabType != null && session.getAttribute("BILLTO_ADDRESS_TAB_PAGENO") != null)
				{
					// Saved address-tab values are used whenever a tab type is sent and a page was
					// saved; unlike onViewAddressBook, callingfrom plays no part in the choice.
					log.debug("deleteBillToAddressBook #########-sortid, pageno sortorder and preevsortid r from session---");
					sortId = (String)session.getAttribute("BILLTO_ADDRESS_TAB_SORTID");

					pageNo = (String)session.getAttribute("BILLTO_ADDRESS_TAB_PAGENO");

					if (pageNo == null)
						pageNo = "1";


					sortOrder = (String)session.getAttribute("BILLTO_ADDRESS_TAB_SORTORDER");
					prevSortId = (String)session.getAttribute("BILLTO_ADDRESS_TAB_PREVSORTID");
				}
				else{
					log.debug("deleteBillToAddressBook#########sortid, pageno sortorder and preevsortid r from request---");
					sortId = request.getParameter("sortId");

					pageNo = request.getParameter("pageNo");

					if (pageNo == null)
						pageNo = "1";


					sortOrder = request.getParameter("sortOrder");
					prevSortId = request.getParameter("prevSortId");

				}

				log.debug("--------sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is" +prevSortId);

				// Set the sort flags

				if(prevSortId != null && !("0".equals(prevSortId)) ){
					if(!(prevSortId.equals("-1"))){
						if(prevSortId.equalsIgnoreCase(sortId)){

							if (sortOrder.equalsIgnoreCase("ASC")) {
								revSortOrder = "DESC";
							}else{
								revSortOrder = "ASC";
							}

						}else{
							sortOrder = "ASC";
							revSortOrder = "DESC";}

					}else{revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
					}
				}
				//LF call to refresh the list

				pageCount1 = 0;
				EnhancedList list1 =null;

				log.debug("Testing before calling LF......");

				OracleApplicationSession oas = getOAS(strCCOUserId, strSourceSystem);

				DAOUtilCM.getServices(oas);

				list1 = ListFactory.getList("BillToAddBookInt", strCCOUserId);

				log.debug("Size of enhancedList :"+list1.getSize() );


				if (list1 != null)
					session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", list1);

				if (sortId == null ||  sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0")) {
					sortId = "dateAdded";
				}

				if (sortId != null && !sortId.equals("-1")) {
					log.debug("Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", sortId);

					if(!("0".equals(prevSortId)))
						prevSortId = sortId;

					list1.sort(sortId, sortOrder);
					log.debug("Sort ID .........." + sortId);
				} else {
					log.debug("sortId is null");

					session.setAttribute("BILLTO_SORTID", "-1");
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", "-1");
				}

				Paginator paginator = list1.getPaginator(25);

				pageCount1 = paginator.pageCount();

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
					log.debug("Number of records in first page : "+coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						billtoSelectorDTO.setBillToNameStr(mp.get("partyName") != null ? mp.get("partyName").toString(): blank);
						billtoSelectorDTO.setBillToIDStr(mp.get("location") != null ? mp.get("location").toString(): blank);
						billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString(): blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);
						billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
						billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
						billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);
						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
						billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);

						billtoSelectorDTO.setParentCompany(mp.get("companyName") != null ? mp.get("companyName").toString(): blank);
						billtoSelectorDTO.setBusinessEntityStr(mp.get("attribute1") != null ? mp.get("attribute1").toString(): "");
						billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);

						if(mp.get("dateAdded") != null){
							java.util.Date date = (java.util.Date)mp.get("dateAdded");
							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

							billtoSelectorDTO.setDateAdded(dateFormat.format(date));
						}

						billtoSelectorDTO.setLatestAddedFlag(mp.get("recentFlag") != null ? mp.get("recentFlag").toString(): "");

						returnedList.add(billtoSelectorDTO);
					}
					log.debug("Size of list being sent back to UI :" + returnedList.size() );
				}

				if (Integer.parseInt(pageNo) > pageCount1)
					pageNo = "" + pageCount1;

				// The handler's message is written even when null, as the text "null", because
				// StringBuffer.append does that for a null String.
				StringBuffer newMessage = new StringBuffer();
				newMessage.append(errorMsg);
				response.getWriter().print(newMessage.toString());	       



			}

		}

		catch (Exception cme) {
			log.error("Throwing CMBase Exception" + cme.toString());
			cme.printStackTrace();
		}
		finally
		{

			request.setAttribute("withinContext", withinContext);

			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + pageCount1);
			request.setAttribute("procId", strCCOUserId);
			log.debug("Error Message "+errorMsg);

			// Session copy of the message; onGetAddressBookList moves it into
			// addBillToErrorMessageStr and clears it.
			session.setAttribute("addBillToErrorMessageStr_session", errorMsg);



			request.setAttribute("pickerSelection",
					"MULTIPLE");

			request.setAttribute("strAuthLevel", strAuthLevel);
			request.setAttribute("userType", userType);

			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);

			if (revSortOrder != null) {
				request.setAttribute("revSortOrder", revSortOrder);
			}

			request.setAttribute("strBillToTabType",
			"address");

			session.setAttribute("BILLTO_ADDRESS_TAB_PAGENO",
					pageNo);

			session.setAttribute("BILLTO_ADDRESS_TAB_SORTORDER",
					sortOrder);
			session.setAttribute("BILLTO_ADDRESS_TAB_PREVSORTID",
					prevSortId);


		}

		return mapping.findForward("filterResults");


	}




	/**
	 * 
	 * Function retreives all the address of the current user
	 */
	public ActionForward onGetAddressBookList(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws CrosstrackException {
		// Address-book listing used after add and delete. Sort state always comes from the request
		// here; the list is reloaded only when callingfrom is "addressBook" and is otherwise taken
		// from the session cache, which must then exist. Internal and external users differ in
		// list name and row keys as in onViewAddressBook.
		log.info("Inside the onGetAddressBookList method");
		int pageCount = 0;
		String externalError = null;
		ErrorDTO errDTO = new ErrorDTO();
		String sortOrder = "ASC";
		String revSortOrder = null;
		Collection<BillToSelectorDTO> returnedList = new ArrayList<BillToSelectorDTO>();
		String strProcId = null;

		String strCallingFrom = null;

		EnhancedList list = null;

		HttpSession session = request.getSession();

		// Read and cleared in one step, so a message left by deleteBillToAddressBook is shown on
		// this request only.
		String errorMsg = (String) session.getAttribute("addBillToErrorMessageStr_session");
		session.setAttribute("addBillToErrorMessageStr_session", null);

		String withinContext = request.getParameter("withinContext");
		String context = request.getParameter("context");
		String contextValue = request.getParameter("contextValue");
		String status = request.getParameter("status");
		String pickerselection = request.getParameter("pickerSelection");		
		String strSourceSystem = request.getParameter("strSourceSystem");
		String strCCOUserId = getSessionUserId(session);
		String userType = request.getParameter("userType");
		String strAuthLevel =request.getParameter("strAuthLevel");


		log.debug("The value of WithinContext parameter value is ::"+withinContext);

		String billToName = request.getParameter("billToName");
		String billToId = request.getParameter("billToID");


		String country = request.getParameter("country");
		String state = request.getParameter("stateProvince");
		String city = request.getParameter("city");
		String businessEntity = request.getParameter("businessEntity");

		String blank = "";


		String forwardTo = "";

		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method wc ::" + withinContext);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method context ::" + context);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method contextValue ::" + contextValue);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method status ::" + status);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method pickerSelection ::" + pickerselection);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method strSourceSystem ::" + strSourceSystem);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method strCCOUserId ::" + strCCOUserId);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method userType ::" + userType);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method strAuthLevel ::" + strAuthLevel);

		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method billtoName ::" + billToName);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method billtoId ::" + billToId);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method country ::" + country);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method state ::" + state);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method city ::" + city);
		log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method businessEntity ::" + businessEntity);

		try {

			log.info("Inside Bill to screen");

			log.debug("Inside the getserarch method");

			errDTO.setErrorMessage("");

			String pageNo = null;
			String prevSortId = null;
			String sortId = null;

			// Get the page no & Proc
			// id & populate it
			if (request.getParameter("pageNo") != null) {
				pageNo = request.getParameter("pageNo");
			}
			if (request.getParameter("procId") != null) {
				strProcId = request.getParameter("procId"); //This is procID
			}

			log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method pageNo ::" + pageNo);
			log.debug("Inside the BillToSelectDispatchAction :onGetAddressBookList method strProcId ::" + strProcId);

			if (pageNo == null)
				pageNo = "1";

			pageCount = 0;

			// Country list only outside a context.
			if (withinContext != null && withinContext.equalsIgnoreCase("N")) {

				log.debug("Inside tthe if stmt of N");
				request.setAttribute("genCountryList", handler.getCountryList(strCCOUserId, strSourceSystem));
			}

			log.info("strProcId : "+strProcId);

			log.debug("The strProcId is : " + strProcId);

			if(userType != null && userType.equalsIgnoreCase("Internal")){

				if(request.getParameter("callingfrom") != null)
				{
					strCallingFrom =request.getParameter("callingfrom");
					log.debug("----------inside callingfrom "+ strCallingFrom);
				}

				// Unlike onViewAddressBook, the sort values are always read from the request, not
				// from the saved address-tab keys.
				sortId = request.getParameter("sortId");

				pageNo = request.getParameter("pageNo");
				sortOrder = request.getParameter("sortOrder");
				prevSortId = request.getParameter("prevSortId");

				log.debug("sortId in BillToSelectDispatchAction:onGetAddressBookList method  ::"+sortId);
				log.debug("pageNo in BillToSelectDispatchAction:onGetAddressBookList method  ::"+pageNo);
				log.debug("sortOrder in BillToSelectDispatchAction:onGetAddressBookList method  ::"+sortOrder);
				log.debug("prevSortId in BillToSelectDispatchAction:onGetAddressBookList method  ::"+prevSortId);

				// Same toggle as onGetSearchList: a repeated column flips only when callingfrom is
				// "pagination", a new column resets to ASC.
				if(prevSortId != null && !((prevSortId).equals("0")) ){
					if(!((prevSortId).equals("-1"))){
						if((prevSortId).equalsIgnoreCase(sortId)){
							log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortOder is"+sortOrder+"----callingfrom is "+strCallingFrom  );
							if ("ASC".equalsIgnoreCase(sortOrder)) {
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
								else{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
							}else if ("DESC".equalsIgnoreCase(sortOrder)){
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
								else{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
							}

						}else{
							log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
							sortOrder = "ASC";
							revSortOrder = "DESC";}

					}else{revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
					}
				}


				log.debug("Testing before calling LF......strCCOUserId is : "+strCCOUserId);


				list =(EnhancedList) session
				.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");

				// Reload only on callingfrom "addressBook"; any other call sorts and pages the
				// list cached in XXCSS_CT_ADDRESS_BOOK_RESULTS.
				if(strCallingFrom != null && "addressBook".equalsIgnoreCase(strCallingFrom))
				{	 

				OracleApplicationSession oas =null;

				DAOUtilCM.getServices(oas);

				list = ListFactory.getList("BillToAddBookInt", strCCOUserId);

				log.debug("BillToSelectDispatchAction:onGetAddressBookList method  got Enhanced List");

				}
				// Default column dateAdded; "-1" and "0" count as no column.
				if (sortId == null ||  sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0")) {
					sortId = "dateAdded";
				}
				if (pageNo == null)
					pageNo = "1";

				log.debug("Prev Sort Id======" + prevSortId);
				log.debug("Sort Id======" + sortId);

				log.info("Size of enhancedList :"+list.getSize() );
				log.debug("Size of enhancedList :"+list.getSize() );

				if (sortId != null && !sortId.equals("-1")) {
					log.info("Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", sortId);
					if(!("0".equals(prevSortId)))
						prevSortId = sortId;

					list.sort(sortId, sortOrder);
					log.info("Sort ID .........." + sortId);
				} else {
					log.info("sortId is null");

					session.setAttribute("BILLTO_SORTID", "-1");
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", "-1");
				}

				Paginator paginator = list.getPaginator(25);

				pageCount = paginator.pageCount();
				log.debug("num of pages...." + pageCount);

				log.debug("page no..." + pageNo);
				log.debug("page no..." + Integer.parseInt(pageNo));

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
					log.info("Number of records in first page : "+coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						billtoSelectorDTO.setBillToNameStr(mp.get("partyName") != null ? mp.get("partyName").toString(): blank);
						billtoSelectorDTO.setBillToIDStr(mp.get("location") != null ? mp.get("location").toString(): blank);
						billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString(): blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);
						billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
						billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
						billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);
						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
						billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);

						billtoSelectorDTO.setParentCompany(mp.get("companyName") != null ? mp.get("companyName").toString(): blank);
						billtoSelectorDTO.setBusinessEntityStr(mp.get("attribute1") != null ? mp.get("attribute1").toString(): "");
						billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);

						if(mp.get("dateAdded") != null){
							java.util.Date date = (java.util.Date)mp.get("dateAdded");
							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

							billtoSelectorDTO.setDateAdded(dateFormat.format(date));
						}

						billtoSelectorDTO.setLatestAddedFlag(mp.get("recentFlag") != null ? mp.get("recentFlag").toString(): "");

						returnedList.add(billtoSelectorDTO);
					}
					log.info("Size of list being sent back to UI :" + returnedList.size() );
				}


				// Clamps a page past the end to the last page, for example "6" with 4 pages
				// becomes "4".
				if (Integer.parseInt(pageNo) > pageCount)
					pageNo = "" + pageCount;

			}
			else{

				BillToSelectorHandler handlerObj = new BillToSelectorHandler();

				ArrayList retList = null; 

				if(request.getParameter("callingfrom") != null)
				{
					strCallingFrom =request.getParameter("callingfrom");
					log.debug("----------inside callingfrom "+ strCallingFrom);
				}


				// Same external reply rule as onViewAddressBook: more than one element replaces
				// the user id and supplies the error message.
				retList= handlerObj.viewAddBookForExtUser(strCCOUserId, userType);

				if( retList != null){
					if(retList.size() > 1){
						strCCOUserId = (String)retList.get(0);
						externalError = (String)retList.get(1);

					}
				}




				sortId = request.getParameter("sortId");

				pageNo = request.getParameter("pageNo");
				sortOrder = request.getParameter("sortOrder");
				prevSortId = request.getParameter("prevSortId");

				log.debug("sortId in BillToSelectDispatchAction:onGetAddressBookList method  ::"+sortId);
				log.debug("pageNo in BillToSelectDispatchAction:onGetAddressBookList method  ::"+pageNo);
				log.debug("sortOrder in BillToSelectDispatchAction:onGetAddressBookList method  ::"+sortOrder);
				log.debug("prevSortId in BillToSelectDispatchAction:onGetAddressBookList method  ::"+prevSortId);



				if(prevSortId != null && !((prevSortId).equals("0")) ){
					if(!((prevSortId).equals("-1"))){
						if((prevSortId).equalsIgnoreCase(sortId)){
							log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortOder is"+sortOrder+"----callingfrom is "+strCallingFrom  );
							if ("ASC".equalsIgnoreCase(sortOrder)) {
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
								else{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
							}else if ("DESC".equalsIgnoreCase(sortOrder)){
								if("pagination".equalsIgnoreCase(strCallingFrom))
								{
									sortOrder = "ASC";
									revSortOrder = "DESC";
								}
								else{
									sortOrder = "DESC";
									revSortOrder = "ASC";
								}
							}

						}else{
							log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::prevSortid and sortid r not equal****** sortorder ASC");
							sortOrder = "ASC";
							revSortOrder = "DESC";}

					}else{revSortOrder = "DESC";
					log.debug("rev Sort Order DESC");
					}
				}

				log.debug("Testing before calling LF......");

				list = (EnhancedList)session.getAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS");

				// External reload rule matches the internal one, using the external list name and
				// a session object built for the possibly substituted user id.
				if(strCallingFrom != null && "addressBook".equalsIgnoreCase(strCallingFrom))
				{	 

				OracleApplicationSession oas = getOAS(strCCOUserId, strSourceSystem);

				DAOUtilCM.getServices(oas);

				list = ListFactory.getList("BillToAddBookExt", strCCOUserId);
				}

				log.debug("Size of enhancedList :"+list.getSize() );

				if (list != null)
					session.setAttribute("XXCSS_CT_ADDRESS_BOOK_RESULTS", list);

				if (sortId == null ||  sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0")) {
					sortId = "dateAdded";
				}
				if (pageNo == null)
					pageNo = "1";

				if (sortId != null) {
					log.debug("Sorting on " + sortId);
					session.setAttribute("BILLTO_SORTID", sortId);
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", sortId);
					if(!("0".equals(prevSortId)))
						prevSortId = sortId;

					list.sort(sortId, sortOrder);
					log.debug("Sort ID .........." + sortId);
				} else {
					log.debug("sortId is null");

					session.setAttribute("BILLTO_SORTID", "-1");
					session.setAttribute("BILLTO_ADDRESS_TAB_SORTID", "-1");
				}

				Paginator paginator = list.getPaginator(25);

				pageCount = paginator.pageCount();

				log.debug("num of pages...." + pageCount);

				log.debug("page no..." + pageNo);
				log.debug("page no..." + Integer.parseInt(pageNo));

				if (paginator != null) {
					Collection<Map> coll = paginator.getPage(Integer.parseInt(pageNo));
					log.info("Number of records in first page : "+coll.size());
					for (Iterator<Map> iter = coll.iterator(); iter.hasNext();) {

						Map mp = iter.next();

						BillToSelectorDTO billtoSelectorDTO = new BillToSelectorDTO();
						billtoSelectorDTO.setBillToNameStr(mp.get("customerName") != null ? mp.get("customerName").toString(): blank);

						billtoSelectorDTO.setBillToIDStr(mp.get("billtoSiteId") != null ? mp.get("billtoSiteId").toString(): blank);
						billtoSelectorDTO.setCountryStr(mp.get("country") != null ? mp.get("country").toString(): blank);
						billtoSelectorDTO.setStateStr(mp.get("state") != null ? mp.get("state").toString(): blank);

						billtoSelectorDTO.setAddress1Str(mp.get("address1") != null ? mp.get("address1").toString(): blank);
						billtoSelectorDTO.setAddress2Str(mp.get("address2") != null ? mp.get("address2").toString(): blank);
						billtoSelectorDTO.setAddress3Str(mp.get("address3") != null ? mp.get("address3").toString(): blank);
						billtoSelectorDTO.setCityStr(mp.get("city") != null ? mp.get("city").toString(): blank);
						billtoSelectorDTO.setPostalCodeStr(mp.get("postalCode") != null ? mp.get("postalCode").toString(): blank);
						billtoSelectorDTO.setParentCompany(mp.get("parentCompany") != null ? mp.get("parentCompany").toString(): blank);

						billtoSelectorDTO.setBusinessEntityStr(mp.get("attribute1") != null ? mp.get("attribute1").toString(): blank);
						billtoSelectorDTO.setStatusStr(mp.get("status") != null ? mp.get("status").toString(): blank);

						if(mp.get("dateAdded") != null){
							java.util.Date date = (java.util.Date)mp.get("dateAdded");
							SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");

							billtoSelectorDTO.setDateAdded(dateFormat.format(date));
						}

						billtoSelectorDTO.setLatestAddedFlag(mp.get("recentFlag") != null ? mp.get("recentFlag").toString(): "");

						returnedList.add(billtoSelectorDTO);

					}
					log.info("Size of list being sent back to UI :" + returnedList.size() );
				}

				if (Integer.parseInt(pageNo) > pageCount)
					pageNo = "" + pageCount;
			}



			request.setAttribute("billToResults", returnedList);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", "" + pageCount);

			// procId carries the user id, possibly the external one substituted by the handler.
			request.setAttribute("procId", strCCOUserId);
			request.setAttribute("errorMessageStr", externalError);
			request.setAttribute("withinContext", withinContext);
			request.setAttribute("context", context);
			request.setAttribute("contextValue", contextValue);
			request.setAttribute("status", status);
			request.setAttribute("pickerSelection",
					"MULTIPLE");
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("userType", userType);
			request.setAttribute("strAuthLevel", strAuthLevel);

			// The address-book list is also stored under the search list key that onGetSearchList
			// reads when callingfrom is not "searchbutton".
			session.setAttribute("XXCSS_CT_BILLTO_ENHANCED_LIST", list);


			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId", prevSortId);

			if (revSortOrder != null) {
				request.setAttribute("revSortOrder", revSortOrder);
			}

			request.setAttribute("strBillToTabType",
			"address");
			// Message left by deleteBillToAddressBook, null when there was none.
			request.setAttribute("addBillToErrorMessageStr", errorMsg);

			session.setAttribute("BILLTO_ADDRESS_TAB_PAGENO",
					pageNo);

			session.setAttribute("BILLTO_ADDRESS_TAB_SORTORDER",
					sortOrder);
			session.setAttribute("BILLTO_ADDRESS_TAB_PREVSORTID",
					prevSortId);

			log.info("PickerSelection in dispatch action  " + pickerselection);

			// errDTO keeps its empty message throughout this method, so errorMessageStr ends up as
			// the external-user error, or null.
			if (!"".equals(errDTO.getErrorMessage())) {
				request.setAttribute("errorMessageStr",
						errDTO.getErrorMessage());
			}
			else
			{
				request.setAttribute("errorMessageStr", externalError);
			}
			forwardTo = "filterResults";


		} catch (Exception e) {
			// Logged and swallowed; forwardTo stays at its initial empty value.
			log.error("Exception in BillToSelectorDispAction :: "
					+ e.getMessage());
			e.printStackTrace();
		}
		log.debug("Forward  = " + forwardTo);
		return mapping.findForward(forwardTo);
	}





	/**
	 * Returns the user id of the logged-in user, or the proxy user id for a proxy user.
	 */
	private String getSessionUserId(HttpSession session) {
		// Same id resolution as the inline code in the search methods, without the auth level; a
		// session with no User fails on the first call.
		User user = (User) session.getAttribute("User");
		if (user.getIsProxy()) {
			return user.getProxyUserId();
		}
		return user.getUserAttributes().getUid();
	}

	/**
	 * This method generate Oracle Applicatio Session.passes the userName and
	 * applicationShortName.
	 * 
	 * @param userName
	 * @param applicationShortName
	 * @return OracleApplicationSession
	 */
	public OracleApplicationSession getOAS(String userName,
			String applicationShortName) throws SQLException {
		// Fills a new session object with the user name, the application short name, the
		// four-letter text "NULL" as responsibility name (not a null reference) and the schema
		// package constant.
		OracleApplicationSession oSession = new OracleApplicationSession();
		oSession.setUserName(userName);
		oSession.setApplicationShortName(applicationShortName);
		oSession.setResponsiblityName("NULL");
		oSession.setSchemaPackage(SESSION_SCHEMA_UTIL);

		return oSession;
	}




	/**
	 * Swaps the given bill-to ids through the handler and writes the result to the response.
	 */

	public ActionForward billToSwap(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws CrosstrackException, Exception {
		// Asks the handler to swap the bill-to ids in billToID and writes the updated id list,
		// plus the handler's message when there is one, straight to the response; returning null
		// tells Struts the response is complete and no forward follows.
		HttpSession session = request.getSession();

		String withinContext = request.getParameter("withinContext");
		String context = request.getParameter("context");
		String contextValue = request.getParameter("contextValue");
		String status = request.getParameter("status");
		String strSourceSystem = request.getParameter("strSourceSystem");
		String strCCOUserId = getSessionUserId(session);
		ErrorDTO errDTO = new ErrorDTO();

		String userType = request.getParameter("userType");
		String strAuthLevel =request.getParameter("strAuthLevel");

		log.debug("The value of WithinContext parameter value is ::"+withinContext);


		String billToId = request.getParameter("billToID");




		log.debug("Inside the billToSwap method wc ::" + withinContext);
		log.debug("Inside the billToSwap method context ::" + context);
		log.debug("Inside the billToSwap method contextValue ::" + contextValue);
		log.debug("Inside the billToSwap method status ::" + status);
		log.debug("Inside the billToSwap method strSourceSystem ::" + strSourceSystem);
		log.debug("Inside the billToSwap method strCCOUserId ::" + strCCOUserId);
		log.debug("Inside the billToSwap method userType ::" + userType);
		log.debug("Inside the billToSwap method strAuthLevel ::" + strAuthLevel);

		OracleApplicationSession portalOAS = null;

		XxcssCtBilltoParamObjType obj = new XxcssCtBilltoParamObjType();
		// The session object comes from the contract selector handler's static factory rather than
		// from getOAS.
		portalOAS = ContractSelectorHandler.getOracleApplicationSession(strCCOUserId, strSourceSystem);

		obj.setWithinContext(withinContext);
		obj.setStatus(status);
		obj.setSourceSystem(strSourceSystem);

		// Context fields are set as in onGetSearchList: copied when non-empty within a context,
		// cleared outside one.
		if (withinContext != null && withinContext.equalsIgnoreCase("Y")) {
			if (context == null || context.equals("")) {
				log.warn("Context is Null...");
			} else {
				obj.setContext(request.getParameter("context"));
			}
			if (contextValue == null || contextValue.equals("")) {
				log.debug("contextValue null");
				obj.setContextValue(null);
				log.warn("contextValue is Null...");
			} else {
				obj.setContextValue(request.getParameter("contextValue"));
			}
		} else if (withinContext != null && withinContext.equalsIgnoreCase("N")) {
			obj.setContext(null);
			obj.setContextValue(null);
			log.debug("Inside tthe if stmt of N");
		}


		// The writer is obtained before the swap call; nothing is written when the handler returns
		// null.
		PrintWriter out = response.getWriter();

		BillToSelectorHandler handlerObj = new BillToSelectorHandler();
		

		obj.setBilltoId(billToId);

		String strSwapResult = handlerObj.swapBillTo(obj, errDTO, strCCOUserId,portalOAS);

		// Result is "old=new[,old=new...]/message"; apply the replacements to the ids
		if(strSwapResult != null){
			// The reply is read as "old=new,old=new/message": each pair rewrites whole-word
			// matches of the old id in billToId. Example: reply "101=202,303=404/Done" with
			// billToId "101 303 1010" prints "202 404 1010/Done", and \b keeps "1010" intact. A
			// reply with no "/" or with "/" as its first character prints billToId unchanged.
			if(strSwapResult.indexOf("/") > 0 ){

				String[] swapStr = strSwapResult.split("/");
				if(swapStr[0].indexOf(",")>0){
					String[] swapInWord = swapStr[0].split(",");
					for(int i = 0; i < swapInWord.length;i++){
						if(swapInWord[i].indexOf("=")>0){
							String[] swapres = swapInWord[i].split("=");
							// Pattern.quote and Matcher.quoteReplacement make both ids literal, so
							// characters such as "." or "$" in an id are not read as regex syntax.
							billToId = billToId.replaceAll("\\b" + Pattern.quote(swapres[0]) + "\\b", Matcher.quoteReplacement(swapres[1]));
						}
					}
				}else if(swapStr[0].indexOf("=") > 0 ){
					String[] swapres = swapStr[0].split("=");
					billToId = billToId.replaceAll("\\b" + Pattern.quote(swapres[0]) + "\\b", Matcher.quoteReplacement(swapres[1]));
				}

				// Prints the rewritten ids, a "/", and the text after the first "/"; anything
				// after a second "/" is dropped by the split.
				out.print(billToId+"/"+swapStr[1]);

			}else{
				out.print(billToId);

			}
		}




		return null;
	}

	/**
	 * @Description : Method that will filter or remove any wildcard characters from passed string
	 * @param inputStr 
	 */

	public String wildCardFilter(String inputStr)
	{


		// Removes every "%", for example "%ac%me%" becomes "acme"; input without "%" comes back
		// unchanged. The caller must pass a non-null string.
		if (inputStr.indexOf("%") != -1) {

			inputStr = inputStr.replaceAll("%", "");

			return inputStr;

		}

		return inputStr;
	}




	/**
	 * 
	 * Function Fetch the download file information
	 */
	public ActionForward onshowDownloadPopup(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws CrosstrackException {
		try
		{

			// Uses the logged-in user's own attributes without consulting proxy settings; the user
			// id is lowercased before it reaches the view.
			UserAttributes currUser = ((User) request.getSession().getAttribute(
					"User")).getUserAttributes();
			String strCCOUserId = currUser.getUid().toLowerCase();
			String emailAddress = currUser.getEmail();

			log.info("Email Address  "+ emailAddress);
			String addressbookTotal = request.getParameter("addressBookCount");
			int authLevel = currUser.getAccessLevel();
			log.info("ccoUserId "+strCCOUserId);
			log.info("userType "+authLevel);

			int intAddBCount = 0;

			String downloadType = "BOTH";


			// The address-book count sent by the page decides the offered download: absent, empty
			// or "0" leaves 0 and BOTH, a count above 500 such as "750" allows only EMAIL, and
			// exactly 500 still gives BOTH. Non-numeric text throws and is caught, leaving every
			// attribute unset.
			if (addressbookTotal != null
					&& !("0".equals(addressbookTotal))  && !"".equalsIgnoreCase(addressbookTotal))
				intAddBCount = Integer.parseInt(addressbookTotal.toString());

			// Large address books are only sent by e-mail
			if (intAddBCount > 500)
				downloadType = "EMAIL";


			String addType = request.getParameter("addressBookType");

			request.setAttribute("downloadType",downloadType);
			request.setAttribute("userId",strCCOUserId);
			request.setAttribute("isSubmitClicked","false");
			request.setAttribute("Email",emailAddress);
			request.setAttribute("addressBookType",addType);



		}catch(Exception cme)
		{ 
			cme.printStackTrace();
		}




		// Forwards to downloadSiteAddress even after a failure.
		return mapping.findForward("downloadSiteAddress");

	}


	/**
	 * Submits the address-book download through the handler. The auth level picks the internal or
	 * external report, and downloadMethod chooses between an OFFLINE job, whose results link is
	 * built from the request, and an ONLINE download, whose handler reply is used as a redirect
	 * target. Replies of the form "message:requestId" are split into request attributes before
	 * forwarding to downloadSiteAddress.
	 */
	public ActionForward onSubmitDataForm(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		HttpSession session = request.getSession();
		UserAttributes currUser = ((User) session.getAttribute(
				"User")).getUserAttributes();
		String strCCOUserId = currUser.getUid().toLowerCase();
		int authLevel = currUser.getAccessLevel();
		String emailAddress = currUser.getEmail();
		log.info("ccoUserId "+strCCOUserId);
		log.info("userType "+authLevel);


		String strAuthLevel = authLevel+"";
		// One-element arrays handed to the handler; advSrchURL[0] is filled below only in OFFLINE
		// mode and stays null otherwise.
		BigDecimal[] returnVal = new BigDecimal[1];
		String reportName = null;
		String advSrchURL[] = new String[1];
		String msgForm = null;
		BillToSelectorHandler handlerObj = new BillToSelectorHandler();


		try
		{

			String addressBookType = null;

			// An access level of exactly 4 selects book type "I"; every other level selects "E".
			if(strAuthLevel.equals("4")) {
				addressBookType = "I";
			} else {

				addressBookType = "E";   
			}
			String downloadMode = request.getParameter("downloadMethod");
			String downloadAddressBookType = request.getParameter("downloadAddressBookType");
			String emailTo = emailAddress;
			log.info("Email TO  "+emailTo);
			if("OFFLINE".equalsIgnoreCase(downloadMode))
			{
				String xtrackHelpUrl = (String)session.getAttribute("Xtrack_Help_URL");
				log.info("xtrkHelpUrl Value "+xtrackHelpUrl);
				String xtrackUrl = xtrackHelpUrl.substring(0, xtrackHelpUrl.lastIndexOf("/"));
				log.info("xtrkUrl Value "+xtrackUrl);
				String advSearchURL = request.getScheme() +
				"://" + request.getServerName() + xtrackUrl+"/requestDetailsDispatch.do?methodName=onOutputReport";
				log.info("advSrchURL Value "+advSearchURL);

				advSrchURL[0] = advSearchURL; 

			}

			// Report name by book type and download type; "installSite" overrides both, and any
			// other combination leaves reportName null for the handler.
			if("I".equalsIgnoreCase(addressBookType) && "billTo".equalsIgnoreCase(downloadAddressBookType))
				reportName = "XXCSS_SCM_ADD_BILLTOINT_RPT";
			if("E".equalsIgnoreCase(addressBookType) && "billTo".equalsIgnoreCase(downloadAddressBookType))
				reportName = "XXCSS_SCM_ADD_BILLTOEXT_RPT";

			if("installSite".equalsIgnoreCase(downloadAddressBookType))
				reportName = "XXCSS_SCM_ADD_INS_SITE_RPT";

			log.info("Before Calling Handler in ACTIONNNNNNNNNNNNN");
			try {
				// Handler failures are printed and swallowed; msgForm then stays null and the
				// popup is shown with downloadType NONE.
				msgForm = handlerObj.onSubmitDownload(strCCOUserId, downloadMode, reportName,emailTo,returnVal, advSrchURL);
			} catch (Exception ve) {
				ve.printStackTrace();

			}

			if(null != msgForm)
			{
				// A reply containing ":" that splits into at least two tokens sets the attributes;
				// for example "Submitted:123" sets message "Submitted" and RequestId "123".
				// StringTokenizer skips empty pieces, so "a::b" also yields two tokens, and tokens
				// after the second are ignored.
				if(-1 != msgForm.indexOf(":")) {
					StringTokenizer tokens = new StringTokenizer(msgForm,":");
					if(tokens.countTokens() > 1) {
						String [] tokensStr = new String[tokens.countTokens ()];
						int count = 0;
						while (tokens.hasMoreTokens()){
							tokensStr[count++] = (String) tokens.nextElement();
						}
						log.info("Message in Dowload Address method fo EMAIL is " + msgForm + "   " + tokensStr[1]);
						request.setAttribute("RequestId",tokensStr[1]);
						request.setAttribute("message",tokensStr[0]);

					}
				}

				// ONLINE treats the reply as a URL to redirect to and returns null so no forward
				// follows the redirect.
				if("ONLINE".equalsIgnoreCase(downloadMode)){
					request.setAttribute("downloadType","SAVE");
					response.sendRedirect(msgForm);
					return null;
				}

				log.info("Inside msgList "+msgForm);
			}

			log.info("Before forward in Action");
		   // Reached for any mode other than ONLINE, and when the reply is null.
		   request.setAttribute("downloadType","NONE");	

		}catch(Exception ce)
		{
			ce.printStackTrace();
		}

		return mapping.findForward("downloadSiteAddress");

	}


}
