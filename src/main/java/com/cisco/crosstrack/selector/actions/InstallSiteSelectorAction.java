/*
 * Backs the install-site selector popup. It opens the popup with country and business-entity
 * lists, runs site searches, sorts and pages the results, and keeps a per-user address book. A
 * search goes either to a remote acceleration service, which takes an XML list of criteria and
 * returns one page of sites with a page count, or to a handler that yields a proc id; ListFactory
 * turns that proc id into a list that is paged here 25 rows at a time. The HTTP session holds the
 * shared state: the User, the application session, popup proc ids, the cached result list and
 * per-tab page and sort keys. onshowPopup resets that state, and a searchbutton call then builds
 * the list that later pagination calls reuse.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.dao.DAOUtilCM;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.InstallSiteSelectorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstSrchObjType;
import com.cisco.crosstrack.selector.handlers.InstallSiteSelectorHandler;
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

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * As a Struts DispatchAction, each public method with the execute signature can be reached by
 * naming it in the request parameter configured on the action mapping. The class keeps no
 * per-request data in fields. Every call reads its inputs from request parameters and the session,
 * and writes its results back as request and session attributes before forwarding to "popup",
 * "searchResults" or "error", or before writing straight to the response.
 */
public class InstallSiteSelectorAction extends DispatchAction {
	
	private static final Logger LOG = Logger.getLogger(InstallSiteSelectorAction.class);                 		 
	  /**
	   * Read only by the debug logging in onSubsequentSearch, onSearchResultsTab and
	   * onViewAddressBook. The methods that take an error message from the handler keep it in a
	   * local variable of the same name, which shadows this field.
	   */
	  private String eMsg = "";
	  /**
	   * Used as the application short name when setOAS creates the application session object that
	   * is stored in the HTTP session.
	   */
	  private static	String APP_SHORT_NAME = "XXCSS_SCM";
	  /**
	   * Used as the schema package name on the application session object that setOAS creates.
	   */
	  private static final String SESSION_SCHEMA_UTIL        = "xxccs_fea_utl_session";

	   /**
	    * Runs a remote search for the first page of results and forwards to "popup", with the
	    * country and business-entity lists filled in for the search form. It differs from
	    * performNonQuoteSearch in that the page is always "1", customer names keep their "%"
	    * characters, no customer-ID replacement warning is raised, and the page count is passed
	    * through unchanged. Any exception is logged and rethrown, so the caller sees the failure
	    * and no forward is returned.
	    */
	   public ActionForward loadNonQuotePage(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
			HttpSession session = request.getSession();
		    User user = (User)session.getAttribute("User");
		    List<InstallSiteSelectorDTO> installSites = new ArrayList<InstallSiteSelectorDTO>();
		    ErrorDTO errorDto = new ErrorDTO();
		    List businessEntities = null;
		    List countries = null;
		    // This fixed value is published as the procId request attribute. No handler proc id is
		    // produced on this path, because results come straight from the remote service.
		    String procId="999";
		    String withincontext = request.getParameter("withincontext");
		    String context = request.getParameter("context");
		    String contextValue = request.getParameter("contextvalue");
		    // When contextvalue is absent, the value from subSearContextValue is used instead, so
		    // a sub-search in context still sends a context value to the service.
		    if(contextValue==null){
		    	contextValue = request.getParameter("subSearContextValue");
		    }
		    String status = request.getParameter("status");
		    String pickerselectionvalue = request.getParameter("pickerselectionvalue");
		    String sourcesystem = request.getParameter("sourcesystem");
		    String ccouserid = request.getParameter("ccouserid");
		    String tempauthlevel = request.getParameter("authlevel");
		    String user_type = request.getParameter("userType");
		    String pageNo = request.getParameter("pageNo");
		    String sortId = request.getParameter("sortId");
			String sortOrder =  request.getParameter("sortOrder");
			String revSortOrder = request.getParameter("revSortOrder");
			String prevSortId =  request.getParameter("prevSortId");
		    String authlevel;
		    // The session must hold a "User" attribute. Without one, the first dereference below
		    // throws, and the catch at the end logs and rethrows the exception.
		    try{
		    // A proxy session searches as the proxied user, with that user's auth level. Either
		    // way the ccouserid request parameter read above is overwritten, so only the session
		    // identity reaches the service.
		    if(user.getIsProxy()){
				ccouserid = user.getProxyUserId();
				authlevel = user.getProxyAuthLevel();
			}else{
				ccouserid = user.getUserAttributes().getUid();
				authlevel = user.getUserAttributes().getAccessLevel()+"";
			}
		    InstallSiteSelectorHandler ss = new InstallSiteSelectorHandler();
			// Both lists are loaded for the user and source system so that the popup's search form
			// can offer them. They are published as countrylist and businessentitieslist near the
			// end.
			countries = ss.getCountryList(ccouserid, sourcesystem);
			LOG.debug("----------&&&&&&&&&&&&------"+countries);
		    businessEntities = ss.getBusinessEntitys(ccouserid,sourcesystem);
		    LOG.debug("=================businessEntities are "+businessEntities);
		    // The request's pageNo is ignored, and this entry point always asks the service for
		    // page 1.
		    pageNo = "1";
		    if(LOG.isDebugEnabled()){
		    	LOG.debug("## in onGetSearchListNew withincontext is "+withincontext);
				LOG.debug("## in onGetSearchListNew context is "+context);
				LOG.debug("## in onGetSearchListNew contextvalue is "+contextValue);
				LOG.debug("## in onGetSearchListNew status is "+status);
				LOG.debug("## in onGetSearchListNew pickerselectionvalue is "+pickerselectionvalue);
				LOG.debug("## in onGetSearchListNew sourcesystem is "+sourcesystem);
		    }
			// status must be present. "ACTIVE" is shortened to "A" for the service, and any other
			// value is passed unchanged. A null status throws NullPointerException here, which is
			// logged and rethrown.
			if(status.equals("ACTIVE"))
				status = "A";
			
			// An authlevel request parameter, when given, overrides the level taken from the
			// session User. Only the published attribute is affected, because the service request
			// carries no auth level.
			if(tempauthlevel!=null)
				 authlevel = tempauthlevel;
			
			String strInstalledAtSiteName = request.getParameter("customerName");
			String strCountry = request.getParameter("country");
			String customerId = request.getParameter("customerID");
			String businessEntitySearch = request.getParameter("businessEntity");
			HashMap propertiesAndValueMap = new HashMap();
	
			// A missing parameter becomes the empty string, which stops the businessEntity
			// criterion from being added below. Otherwise the value read on the line above is kept
			// unchanged.
			if(request.getParameter("businessEntity") != null){
	       		  	if(!request.getParameter("businessEntity").equalsIgnoreCase("-1"))
					{	
	       		  		businessEntitySearch = request.getParameter("businessEntity");
					}
	       	  }else{
	       		businessEntitySearch ="";
			}
					
			String city = request.getParameter("city");
			String state = request.getParameter("stateProvince");
			String strSiteLoc = request.getParameter("siteID");
			String stcProfileValue="";
			String stcResultSetProfileValue="";
			
			// The handler fills the map from the application session. The two keys read next must
			// be spelled exactly as the handler stores them. If a key is missing, its variable
			// becomes null and the matching criterion is skipped.
			ss.getProfileValues(propertiesAndValueMap,getOAS(request));
			
			stcProfileValue=(String)propertiesAndValueMap.get("stcProvileValue");
			stcResultSetProfileValue=(String)propertiesAndValueMap.get("stcResultProvileValue");
			
			LOG.debug("## onGetSearchListNew ccouserid is "+ccouserid);
			LOG.debug("## onGetSearchListNew authlevel is "+authlevel);
			LOG.debug("## in onGetSearchListNew tempauthlevel is "+tempauthlevel);
			LOG.debug("## onGetSearchListNew ccouserid is "+strInstalledAtSiteName);
			LOG.debug("## onGetSearchListNew country is "+strCountry);
			LOG.debug("## onGetSearchListNew customerID is "+customerId);
			
			if(request.getParameter("callingfrom") != null )
			{
				String callingFrom = request.getParameter("callingfrom");
				LOG.debug("----------inside callingfrom "+callingFrom);
			}
			// Without a sort column, or with "-1", results are sorted by installSiteName.
			if(sortId == null || sortId.equals("-1"))
			{
				sortId="installSiteName";
			}
			
			LOG.debug("## onGetSearchListNew sortOrder in InstallAction ::"+sortOrder);
			LOG.debug("## onGetSearchListNew prevSortId in InstallAction ::"+prevSortId);
			
			// When the same column is requested again, the incoming order is kept and revSortOrder
			// is set to its opposite. Example: sortId=city, prevSortId=city, sortOrder=DESC gives
			// DESC with revSortOrder ASC. A new column always starts at ASC with revSortOrder
			// DESC. When the columns match, sortOrder must not be null, or the equals call throws.
			if(sortId.equalsIgnoreCase(prevSortId))
			{
				String sortOrderTemp = sortOrder;
				if(sortOrderTemp.equals("DESC")){
					sortOrder = "DESC";
					revSortOrder = "ASC";
				}else if(sortOrderTemp.equals("ASC")){
					sortOrder = "ASC";
					revSortOrder = "DESC";
				}
			}
			else 
			{
				sortOrder = "ASC";
				revSortOrder = "DESC";
			}
			
			// This keeps the chosen column so that it is published as prevSortId. On the next
			// call, that value lets the block above recognise a repeated column.
			String uiSortId	 = sortId;
			
			//webservice call
			ISelectorAccelerationService client = (ISelectorAccelerationService)FrameworkServiceLocator
					.getInstance().getService("InstallSiteSelectorAccelerationServiceClient");
	
	   	    
			// The request document is built as an XMLBeans object. The page, sort and user fields
			// are set first, and then one Criteria element is added for each non-empty filter.
			SelectorRequestDocument requestDoc = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
			SelectorRequestType selectorRequest = requestDoc.addNewSelectorRequest();
			selectorRequest.setPageNumber(pageNo);
			selectorRequest.setSortColumn(sortId);
			selectorRequest.setSortOrder(sortOrder);
			selectorRequest.setUserId(ccouserid);
			
			LOG.debug("Install Site Selector::userType: "+user_type);
			// userType is sent only when it is neither null nor empty, so the element is left out
			// of the request otherwise.
			if(StringUtils.isNotEmpty(user_type)){
				selectorRequest.setUserType(user_type);
			}
	
			selectorRequest.setWithinContext(withincontext);
			selectorRequest.setContext(context);
			selectorRequest.setContextValue(contextValue);
			selectorRequest.setStatus(status);
			selectorRequest.setSourceSystem(sourcesystem);
	
			CriteriaList criteriaList = selectorRequest.addNewCriteriaList();
	
			// Missing identity or context values are only logged. The request is still sent with
			// those fields unset.
			if(null == ccouserid || null == sourcesystem || null == withincontext
					|| null == context || null == contextValue)
			{
				LOG.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
			}
	
			// Each filter is added only when it is neither null nor empty. The criteria appear in
			// the order of these blocks, each tagged with the type name the service matches on.
			// Example: siteID "" and city "Oslo" produce a single city criterion.
			if( strSiteLoc != null && !strSiteLoc.equals("")){
				Criteria criteriaOne = criteriaList.addNewCriteria();
				criteriaOne.setCriteriaType("siteID");
				criteriaOne.setCriteriaValue(strSiteLoc);
			}
			
			if( strInstalledAtSiteName != null && !strInstalledAtSiteName.equals("")){
				Criteria criteriaTwo = criteriaList.addNewCriteria();
				criteriaTwo.setCriteriaType("customerName");
				criteriaTwo.setCriteriaValue(strInstalledAtSiteName);
			}
	
			if( strCountry != null && !strCountry.equals("")){
				Criteria criteriaThree = criteriaList.addNewCriteria();
				criteriaThree.setCriteriaType("country");
				criteriaThree.setCriteriaValue(strCountry);
			}
	
			if( customerId != null && !customerId.equals("")){
				Criteria criteriaFour = criteriaList.addNewCriteria();
				criteriaFour.setCriteriaType("customerID");
				criteriaFour.setCriteriaValue(customerId);
			}
	
			if( city != null && !city.equals("")){
				Criteria criteriaFive = criteriaList.addNewCriteria();
				criteriaFive.setCriteriaType("city");
				criteriaFive.setCriteriaValue(city);
			}
	
			if( state != null && !state.equals("")){
				Criteria criteriaSix = criteriaList.addNewCriteria();
				criteriaSix.setCriteriaType("stateProvince");
				criteriaSix.setCriteriaValue(state);
			}
	
			if( businessEntitySearch != null && !businessEntitySearch.equals("")){
				Criteria criteriaEight = criteriaList.addNewCriteria();
				criteriaEight.setCriteriaType("businessEntity");
				criteriaEight.setCriteriaValue(businessEntitySearch);
			}
			
			// Profile values are sent with commas turned into spaces. Example: "A,B,C" becomes "A
			// B C". The empty-string test comes first, so a null value reaches the null check
			// without throwing.
			if( !"".equals(stcProfileValue) && null!=stcProfileValue){
				Criteria criteriaOnetwo = criteriaList.addNewCriteria();
				criteriaOnetwo.setCriteriaType("stcProfileValue");
				criteriaOnetwo.setCriteriaValue(stcProfileValue.replaceAll(",", " "));
			}
			
			if( !"".equals(stcResultSetProfileValue) && null!=stcResultSetProfileValue){
				Criteria criteriaOneThree = criteriaList.addNewCriteria();
				criteriaOneThree.setCriteriaType("stcResultSetProfileValue");
				criteriaOneThree.setCriteriaValue(stcResultSetProfileValue.replaceAll(",", " "));
			}
			
			requestDoc.setSelectorRequest(selectorRequest);
	
			Date startDate = new Date();
		
	// actual webservice call
			if(LOG.isDebugEnabled())
				LOG.debug("Request being sent : \n"+requestDoc.toString());
			// This is the one remote round trip. Its time is measured between startDate and
			// endDate, and any exception from it propagates to the caller.
			SelectorRequestResponseDocument responseDoc = client.installSiteSearch(requestDoc);
			
	    	LOG.info("-----------------------------------------------------------------------------------");
			
			// The page count arrives as a string and is published as it is. If the service returns
			// no count, the numPages attribute becomes the text "null".
			String pages = responseDoc.getSelectorRequestResponse().getInstallSitePageCount();
			
			// Sites are read only when the page count is present and not "0". Both the customer
			// name and the install-site name come from the site name. Numeric IDs are turned into
			// strings with String.valueOf, and every DTO is tagged with the request's context.
			if( (responseDoc.getSelectorRequestResponse().getInstallSitePageCount() !=null) && !(responseDoc.getSelectorRequestResponse().getInstallSitePageCount().equals("0")))
			{
				InstallSite[] installSiteArr = responseDoc.getSelectorRequestResponse().getInstallSiteList().getInstallSiteArray();
				for(int i=0; i<installSiteArr.length; i++){
					InstallSite installSiteTemp = installSiteArr[i];
					InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
					tempInstallSiteSelectorDTO.setCustomerName(installSiteTemp.getSiteName());
					tempInstallSiteSelectorDTO.setAddress1(installSiteTemp.getAddress1());
					tempInstallSiteSelectorDTO.setAddress2(installSiteTemp.getAddress2());
					tempInstallSiteSelectorDTO.setAddress3(installSiteTemp.getAddress3());
					tempInstallSiteSelectorDTO.setCity(installSiteTemp.getCity());
					tempInstallSiteSelectorDTO.setContext(context);
					tempInstallSiteSelectorDTO.setCountry(installSiteTemp.getCountry());
					tempInstallSiteSelectorDTO.setCustomerID(String.valueOf(installSiteTemp.getCustomerId()));
					tempInstallSiteSelectorDTO.setInstallSiteName(installSiteTemp.getSiteName());
					tempInstallSiteSelectorDTO.setSiteID(String.valueOf(installSiteTemp.getSiteId()));
					tempInstallSiteSelectorDTO.setState(installSiteTemp.getState());
					tempInstallSiteSelectorDTO.setStatus(installSiteTemp.getStatus());
					tempInstallSiteSelectorDTO.setZip(installSiteTemp.getPostalCode());
					tempInstallSiteSelectorDTO.setBusinessEntity(installSiteTemp.getBusinessEntity());
					tempInstallSiteSelectorDTO.setParentGu(String.valueOf(installSiteTemp.getParentGuId()));
					installSites.add(tempInstallSiteSelectorDTO);
				}
			}
			
			// A service error is stored in both the request and the session so the page can show
			// it. With no error, the session message is cleared so that an earlier failure does
			// not show again.
			if(responseDoc.getSelectorRequestResponse().getError() != null){
				errorDto.setErrorMessage(responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
				request.setAttribute("InstallErrorMsg", responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
				session.setAttribute("InstallErrorMsg", responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
			}
			else{
				session.setAttribute("InstallErrorMsg", null);
			}
			
			Date endDate = new Date();
	
			// The time is the number of milliseconds between building the request and finishing
			// the mapping of the response.
			LOG.info("Total time taken to complete the query : " + (endDate.getTime() - startDate.getTime()));
			LOG.info("-----------------------------------------------------------------------------------");
			
			request.setAttribute("installSiteResults", installSites);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("numPages", ""+pages);
			LOG.debug("AP# Error msg in action" +session.getAttribute("InstallErrorMsg"));
			request.setAttribute("pickerselectionvalue",pickerselectionvalue);
			request.setAttribute("authlevel", authlevel+"");
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId",uiSortId);
			request.setAttribute("procId",procId);
			request.setAttribute("tabtype","search");
			// pageNo and the searchTab keys are saved in the session so that onSearchResultsTab
			// can later rebuild this tab's page and sort state.
			session.setAttribute("pageNo",pageNo);
	             //code to store searchResults page values in sesssion
	            session.setAttribute("searchTabPageNo",pageNo);
	            session.setAttribute("searchTabSortOrder",sortOrder);
	            session.setAttribute("searchTabPrevSortId",uiSortId);
	            request.setAttribute("sortId",sortId);
	            session.setAttribute("sortId",sortId);
			request.setAttribute("revSortOrder",revSortOrder);
			request.setAttribute("withincontext",withincontext);
			request.setAttribute("context",context);
			request.setAttribute("contextvalue",contextValue);
			request.setAttribute("status",status);
			LOG.debug("++++++++++++++++Inside onshowpopup status is "+status);
			request.setAttribute("pickerselectionvalue",pickerselectionvalue);
			LOG.debug("++++++++++++++++Inside onshowpopup pickerselectionvalue is "+pickerselectionvalue);
			request.setAttribute("sourcesystem",sourcesystem);
			request.setAttribute("ccouserid",ccouserid);
			request.setAttribute("authlevel",authlevel);
			LOG.debug("++++++++++++++++Inside onshowpopup authlevel is "+authlevel);
			request.setAttribute("countrylist",countries);
			request.setAttribute("businessentitieslist",businessEntities);
			request.setAttribute("tabtype","search");
			// This line needs withincontext to be non-null. A null value throws here, after the
			// request attributes have been set, and the exception is rethrown.
			session.setAttribute("withincontext",withincontext.toUpperCase());
		  }catch(Exception e){
			  LOG.error(e.getMessage());
			  throw e;
		  }
		    return  mapping.findForward("popup");
		}  

	  /**
	   * Runs when the popup opens. It clears search state left in the session, then prepares the
	   * search form lists. For a within-context popup with a context value, it also runs a handler
	   * search scoped only to that context and stores the resulting proc id. Exceptions are
	   * printed and logged, not rethrown, so the popup forward is returned even after a failure.
	   */
	  @SuppressWarnings({"unchecked"})
	  public ActionForward onshowPopup(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		  LOG.info("Inside onshowPopup");
		  InstallSiteSelectorHandler ss  = null;
		  try{
			  String withincontext = request.getParameter("withincontext");
			  LOG.info("----------in onshow popup withincontext is "+withincontext);
			  String context = request.getParameter("context");
			  LOG.debug("----------in onshow popup context is "+context);
			  String contextvalue = request.getParameter("contextvalue");
			  LOG.debug("----------in onshow popup contextvalue is "+contextvalue);
			  String quotenumber = request.getParameter("quotenumber");
			  LOG.debug("----------in onshow popup quotenumber is "+quotenumber);
			  String status = request.getParameter("status");
			  LOG.debug("----------in onshow popup status is "+status);
			  String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			  LOG.debug("----------in onshow popup pickerselectionvalue is "+pickerselectionvalue);
			  String sourcesystem = request.getParameter("sourcesystem");
			  LOG.debug("----------in onshow popup sourcesystem is "+sourcesystem);
			  String onHold = request.getParameter("onHold");
			  // The onHold flag is passed on as a request attribute and also set on the search
			  // object below.
			  request.setAttribute("onHold",onHold);
			  HttpSession session = request.getSession();
			  
			  // The user's preferred install-site country is passed straight through to the popup
			  // page.
			  request.setAttribute("installSiteCountry_userPref",request.getParameter("installSiteCountry_userPref"));
			  User user = (User)session.getAttribute("User");
			  String ccouserid = null;
		      String tempauthlevel = null;
			  // The identity is chosen as in the other methods: a proxy session uses the proxied
			  // user's id and level.
			  if(user.getIsProxy()){
					ccouserid = user.getProxyUserId();
					tempauthlevel = user.getProxyAuthLevel();
				}else{
					ccouserid = user.getUserAttributes().getUid();
					tempauthlevel = user.getUserAttributes().getAccessLevel()+"";
				}

			  LOG.debug("----------in onshow popup ccouserid is "+ccouserid);
			  LOG.debug("----------in onshow popup authlevel is "+tempauthlevel);
			  LOG.debug("----------in onshow popup ccouserid is "+ccouserid);
			  LOG.debug("----------in onshow popup authlevel is "+tempauthlevel);
			  // clear the search state left in the session by a previous popup
			  if(session.getAttribute("subprocId")!=null){
					LOG.debug("AP#  subprocId is not null.." +session.getAttribute("subprocId")+ " Setting it to null");
					session.setAttribute("subprocId",null);
				}
				if(session.getAttribute("firsttime")!=null){
					LOG.debug("##   firsttime is not null.." +session.getAttribute("firsttime")+ " Setting it to null");
					session.setAttribute("firsttime",null);
				}
				if(session.getAttribute("enhancedList")!=null){
					LOG.debug("##   enhancedList is not null.." +session.getAttribute("enhancedList")+ " Setting it to null");
					session.setAttribute("enhancedList",null);
				}
				if(session.getAttribute("pageNo")!=null){
					LOG.debug("##   pageNo is not null.." +session.getAttribute("pageNo")+ " Setting it to null");
					session.setAttribute("pageNo",null);
				}
				if(session.getAttribute("procId")!=null){
					LOG.debug("##   procId is not null.." +session.getAttribute("procId")+ " Setting it to null");
					session.setAttribute("procId",null);
				}
				if(session.getAttribute("sortId")!=null){
					LOG.debug("##   sortId is not null.." +session.getAttribute("sortId")+ " Setting it to null");
					session.setAttribute("sortId",null);
				}
				if(session.getAttribute("InstallErrorMsg")!=null){
					LOG.debug("##   InstallErrorMsg is not null.." +session.getAttribute("InstallErrorMsg")+ " Setting it to null");
					session.setAttribute("InstallErrorMsg",null);
				}
				if(session.getAttribute("firstProcId")!=null){
					LOG.debug("##   firstProcId is not null.." +session.getAttribute("firstProcId")+ " Setting it to null");
					session.setAttribute("firstProcId",null);
				}
			 if(session.getAttribute("FromWithinContext")!=null){
					LOG.debug("##   FromWithinContext is not null.." +session.getAttribute("FromWithinContext")+ " Setting it to null");
					session.setAttribute("FromWithinContext",null);
				}
			 // The raw context value is stored for the session every time the popup opens, even
			 // when it is null.
			 session.setAttribute("installContextValue",contextvalue);
			  ss = new InstallSiteSelectorHandler();
			  List countries = new ArrayList();
			  List businessEntities = new ArrayList();
			  // Only the context fields, status and on-hold flag are set, and every address and ID
			  // field is explicitly null. The handler search therefore returns every site in the
			  // given context rather than a filtered subset.
			  XxcssCtInstSrchObjType installSearchType = new XxcssCtInstSrchObjType();
			  installSearchType.setWithinContext(withincontext);
			  installSearchType.setContext(context);
			  installSearchType.setContextValue(contextvalue);
			  installSearchType.setStatus(status);
			  installSearchType.setAddress1(null);
			  installSearchType.setAddress2(null);
			  installSearchType.setAddress3(null);
			  installSearchType.setBusinessEntity(null);
			  installSearchType.setCity(null);
			  installSearchType.setCountryCode(null);
			  installSearchType.setCustomerId(null);
			  installSearchType.setInstallSiteName(null);
			  installSearchType.setProcId(null);
			  installSearchType.setSiteLoc(null);
			  installSearchType.setState(null);
			  installSearchType.setZipPostalCode(null);
			  installSearchType.setOnHoldFlag(onHold);
			  // withincontext must be present, or this check throws and the catch below logs it.
			  // The value "y" is matched case-insensitively.
			  if (withincontext.equalsIgnoreCase("y")){
				  // A context value that is blank after trimming means there is nothing to scope
				  // the search to. In that case the country list comes from the no-argument call
				  // and no handler search runs. A null contextvalue throws here.
				  if(contextvalue.trim().length()==0){
					    LOG.debug("AP#-----onshowPopup contextvalue is NULL getting country & business");
						countries = ss.getCountryList();
						LOG.debug("----------&&&&&&&&&&&&------"+countries);
					    businessEntities = ss.getBusinessEntitys(ccouserid,sourcesystem);
					      LOG.debug("=================businessEntities are "+businessEntities);
				   }
				    else{
					  // The handler returns a map with the keys procid, countrylist,
					  // businessEntityList and errorMesage. The last key is read exactly as
					  // spelled. Its message replaces any session error, including with null.
					  Map resultMap = ss.installSiteSelector(ccouserid,sourcesystem,installSearchType);
					  String strProcId = (String)resultMap.get("procid");
					  countries = (List)resultMap.get("countrylist");
					  businessEntities = (List)resultMap.get("businessEntityList");
					  LOG.debug("-----in Action---- countryList "+countries + " businessEntities "+ businessEntities);
					  String eMsg = (String)resultMap.get("errorMesage");
					  session.setAttribute("InstallErrorMsg",eMsg);
					  LOG.debug("AP#-----in Action---- firstProcId " +strProcId +" eMsg "+eMsg);
					  
					   // Both keys were cleared earlier in this call, so on this path they are
					   // normally unset. The handler's proc id is then recorded as the first one,
					   // and firsttime is set to "yes".
					   if(session.getAttribute("firstProcId")==null){
						 session.setAttribute("firstProcId",strProcId);
					  	 session.setAttribute("firsttime","yes");
					  }
	                   // subprocId is what onGetSearchListNew later reads to scope a search.
	                   // FromWithinContext makes the next searchbutton call in onGetSearchListNew
	                   // skip running a new handler search and use this proc id's list instead.
	                   if(session.getAttribute("subprocId")==null){
							session.setAttribute("subprocId",strProcId);
							LOG.debug("AP# setting procId in SESSION variable "+strProcId);
							session.setAttribute("FromWithinContext","Yes");
					   }
				  }
			}else{
				    // A search outside context gets lists scoped to the user and source system,
				    // and no handler search runs.
				    countries = ss.getCountryList(ccouserid, sourcesystem);
					LOG.debug("----------&&&&&&&&&&&&------"+countries);
				   businessEntities = ss.getBusinessEntitys(ccouserid,sourcesystem);
				     LOG.debug("=================businessEntities are "+businessEntities);
			}
			 	  
			 			  
	     	request.setAttribute("withincontext",withincontext);
			request.setAttribute("context",context);
			request.setAttribute("contextvalue",contextvalue);
			request.setAttribute("quotenumber",quotenumber);
			request.setAttribute("status",status);
			LOG.debug("++++++++++++++++Inside onshowpopup status is "+status);
			request.setAttribute("pickerselectionvalue",pickerselectionvalue);
			LOG.debug("++++++++++++++++Inside onshowpopup pickerselectionvalue is "+pickerselectionvalue);
			request.setAttribute("sourcesystem",sourcesystem);
			request.setAttribute("ccouserid",ccouserid);
			request.setAttribute("authlevel",tempauthlevel);
			LOG.debug("++++++++++++++++Inside onshowpopup authlevel is "+tempauthlevel);
			request.setAttribute("countrylist",countries);
			request.setAttribute("businessentitieslist",businessEntities);
			request.setAttribute("tabtype","search");
			// The stored value is upper-cased, for example "y" becomes "Y".
			session.setAttribute("withincontext",withincontext.toUpperCase());
		  }catch(Exception e){
			  e.printStackTrace();
			  LOG.error(e);
		  }
		    return  mapping.findForward("popup");
	  }  
	  
	  
	  /**
	   * Runs a remote search and forwards to "searchResults". It is dispatched directly, and
	   * onGetSearchListNew, onSubsequentSearch and onSearchResultsTab also call it. Those three
	   * catch its exceptions and then continue on the handler path, which is why this method logs
	   * and rethrows instead of handling failures itself.
	   */
	  @SuppressWarnings("unchecked")
	  public ActionForward performNonQuoteSearch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
				    
		  
		// There is no handler proc id on the remote path, so this fixed value is published as
		// procId.
		int procidInteger = 999;
		String authlevel = null;
		List<InstallSiteSelectorDTO> installSites = new ArrayList();
		ErrorDTO errorDto = new ErrorDTO();
		errorDto.setErrorMessage("");
	    try{
	    	LOG.info("********Inside performNonQuoteSearch123******* ");
	            
			HttpSession session = request.getSession();
			
	    	
			String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			
			String callingFrom = request.getParameter("callingfrom");
			
			String withincontext = request.getParameter("withincontext");
			String context = request.getParameter("context");
			String contextvalue = request.getParameter("contextvalue");
			if(contextvalue==null){
		    	contextvalue = request.getParameter("subSearContextValue");
		    }
			String status = request.getParameter("status");
			String sourcesystem = request.getParameter("sourcesystem");
			// The ccouserid parameter is only logged. The identity sent to the service is
			// strCCOUserId, which is overwritten from the session User below.
			String ccouserid = request.getParameter("ccouserid");
			String tempauthlevel = request.getParameter("authlevel");
			String userType = request.getParameter("userType");
			String strCCOUserId = request.getParameter("strCCOUserId");
			String pageNo = request.getParameter("pageNo");
					
			
			HashMap propertiesAndValueMap = new HashMap();
		
			// A missing page number means the first page.
			if( pageNo == null )
			pageNo = "1";
			
			String sortId = request.getParameter("sortId");
			String sortOrder =  request.getParameter("sortOrder");
			String revSortOrder = request.getParameter("revSortOrder");
			String prevSortId =  request.getParameter("prevSortId");
			// status must be present, or NullPointerException is thrown here and rethrown to the
			// caller. "ACTIVE" is sent as "A".
			if(status.equals("ACTIVE"))
				status = "A";
			
			if(tempauthlevel!=null)
				 authlevel = tempauthlevel;
			
		    User user = (User)session.getAttribute("User");
		    if(user.getIsProxy())
			{
				strCCOUserId = user.getProxyUserId();
				authlevel = user.getProxyAuthLevel(); 
				LOG.info("performNonQuoteSearch::Proxy user:: "+strCCOUserId);
				LOG.info("performNonQuoteSearch::Proxy user auth level:: "+authlevel);				
			}
			else
			{
				strCCOUserId = user.getUserAttributes().getUid();
				authlevel = user.getUserAttributes().getAccessLevel()+""; 
				LOG.info("performNonQuoteSearch::strCCOUserId:: "+strCCOUserId);
				LOG.info("performNonQuoteSearch::authlevel:: "+authlevel);	
			}

			String strCountry = request.getParameter("country");
			String strCustomerName = request.getParameter("customerName");
			
			// The service takes "*" as its wildcard, so "%" is translated. Example: "ACME%"
			// becomes "ACME*".
			if(strCustomerName!=null && strCustomerName.indexOf("%")!=-1){
				strCustomerName = strCustomerName.replaceAll("%", "*");
			}
			
			LOG.info("Customer Name before going to LUCENE call ::: "+strCustomerName);
			String customerId = request.getParameter("customerID");
		        
			String businessEntitySearch = request.getParameter("businessEntity");
	
			if(request.getParameter("businessEntity") != null){
			 if(!request.getParameter("businessEntity").equalsIgnoreCase("-1"))
			 {	
				 businessEntitySearch = request.getParameter("businessEntity");
			 }
			}else{
				businessEntitySearch ="";
		 	}
				
			String city = request.getParameter("city");
			String state = request.getParameter("stateProvince");
			String strSiteLoc = request.getParameter("siteID");
			int appendMessageFlag = 0;
			String originalCustomerId = "";
		    LOG.debug("## onGetSearchListNew ccouserid is "+ccouserid);
			LOG.debug("## onGetSearchListNew authlevel is "+authlevel);
			LOG.debug("## in onGetSearchListNew tempauthlevel is "+tempauthlevel);
			LOG.debug("## onGetSearchListNew ccouserid is "+strCustomerName);
			LOG.debug("## onGetSearchListNew country is "+strCountry);
			LOG.debug("## onGetSearchListNew customerID is "+customerId);
			// Code for property & property value
			OracleApplicationSession oas = getOAS(request);
			// A non-empty customer ID is put into the map before the profile lookup so that the
			// handler can replace it. If the ID in the map afterwards differs from the one
			// entered, appendMessageFlag turns on a warning. Example: "123" entered and "456"
			// returned means 456 is searched and the warning is shown. If no ID was entered but
			// the map comes back with one, it also differs from "" and raises the flag.
			if( customerId != null && customerId.length() > 0 ){
				originalCustomerId = customerId;
				propertiesAndValueMap.put("customerid",customerId);
			}
			new InstallSiteSelectorHandler().getProfileValues(propertiesAndValueMap,oas);
			if(propertiesAndValueMap != null && propertiesAndValueMap.get("customerid") != null){
					customerId = (String)propertiesAndValueMap.get("customerid");
					if(!originalCustomerId.equals(customerId))
						appendMessageFlag = 1;					
			}
			// Both profile values come from the same lookup that may have replaced the customer
			// ID. A missing key gives null, and its criterion is then skipped.
			String stcProfileValue=(String)propertiesAndValueMap.get("stcProvileValue");
			String stcResultSetProfileValue=(String)propertiesAndValueMap.get("stcResultProvileValue");
			
			if(request.getParameter("callingfrom") != null )
			{
				callingFrom = request.getParameter("callingfrom");
				LOG.debug("----------inside callingfrom "+callingFrom);
			}
			if( sortId == null || sortId.equals("-1") )
			sortId =  "installSiteName";
			
			
			LOG.debug("## onGetSearchListNew sortOrder in InstallAction ::"+sortOrder);
			LOG.debug("## onGetSearchListNew prevSortId in InstallAction ::"+prevSortId);
			
			// Without a callingfrom parameter, the incoming sort order is discarded and the search
			// starts at ASC.
			if(callingFrom == null){
				sortOrder = "ASC";
				revSortOrder = "DESC";
			}
			
			
			if(LOG.isDebugEnabled())
				LOG.debug("~~~~~~~~ sortId = "+sortId);
			if(LOG.isDebugEnabled())
				LOG.debug("~~~~~~~~ prevSortId = "+prevSortId);
			if(LOG.isDebugEnabled())
				LOG.debug("~~~~~~~~ sortOrder = "+sortOrder);
			if(LOG.isDebugEnabled())
				LOG.debug("~~~~~~~~ revSortOrder = "+revSortOrder);
			if(LOG.isDebugEnabled())
				LOG.debug("~~~~~~~~ callingfrom = "+callingFrom);
			
			// Non-pagination calls follow the same-column rule: a repeated column keeps its order
			// and a new one starts at ASC. Pagination calls flip the order they receive instead:
			// revSortOrder takes the incoming value, ASC becomes DESC, and anything else,
			// including null, becomes ASC. Example: callingfrom=pagination with sortOrder=ASC
			// sends DESC and publishes revSortOrder ASC.
			String sortOrderToUI = sortOrder;
			if(!"pagination".equalsIgnoreCase(callingFrom))
			{
				if(sortId.equalsIgnoreCase(prevSortId))
				{
					String sortOrderTemp = sortOrderToUI;
					// This branch runs only when callingFrom is non-null and not "pagination", so
					// sortOrder comes from the request and must be present.
					if(sortOrderTemp.equals("DESC")){
						sortOrder = "DESC";
						sortOrderToUI = sortOrder;
						revSortOrder = "ASC";
					}else if(sortOrderTemp.equals("ASC")){
						sortOrder = "ASC";
						sortOrderToUI = sortOrder;
						revSortOrder = "DESC";
					}
				}
				else 
				{
					sortOrder = "ASC";
					sortOrderToUI = sortOrder;
					revSortOrder = "DESC";
				}
			}else{
				revSortOrder = sortOrder;
				if(sortOrder!=null && sortOrder.equals("ASC")){
					sortOrderToUI = "DESC";
					sortOrder = "DESC";
				}else{
					sortOrderToUI = "ASC";
					sortOrder = "ASC";
				}
			}
			
			if(LOG.isDebugEnabled())
				LOG.debug("~~~~~~~~ revSortOrder = "+revSortOrder);
			
			// code for assigning prevSortId variable -- this variable needs to be passed to UI for preserving its values
			String prevSortIdUI = sortId;
		            
			//webservice call
			ISelectorAccelerationService client = (ISelectorAccelerationService)FrameworkServiceLocator
					.getInstance().getService("InstallSiteSelectorAccelerationServiceClient");


			SelectorRequestDocument requestDoc = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
			SelectorRequestType selectorRequest = requestDoc.addNewSelectorRequest();
			selectorRequest.setPageNumber(pageNo);
			selectorRequest.setSortColumn(sortId);
			// The order sent to the service is the same value that is published to the page, so
			// the two always agree.
			selectorRequest.setSortOrder(sortOrderToUI);
			selectorRequest.setUserId(strCCOUserId);
			
			LOG.debug("Install Site Selector::userType: "+userType);
			if(StringUtils.isNotEmpty(userType)){
				selectorRequest.setUserType(userType);
			}

			selectorRequest.setWithinContext(withincontext);
			selectorRequest.setContext(context);
			selectorRequest.setContextValue(contextvalue);
			selectorRequest.setStatus(status);
			selectorRequest.setSourceSystem(sourcesystem);

			CriteriaList criteriaList = selectorRequest.addNewCriteriaList();

			// Missing identity or context values only produce a warning. The service decides what
			// to do with the incomplete request.
			if(null == strCCOUserId || null == sourcesystem || null == withincontext
					|| null == context || null == contextvalue)
			{
				LOG.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
			}

			// The criteria are built as in loadNonQuotePage, but here customerName already carries
			// "*" wildcards, and customerID may be the value the profile lookup replaced.
			if( !"".equals(strSiteLoc) && null != strSiteLoc){
				Criteria criteriaOne = criteriaList.addNewCriteria();
				criteriaOne.setCriteriaType("siteID");
				criteriaOne.setCriteriaValue(strSiteLoc);
			} 
			
			if( !"".equals(strCustomerName) && null != strCustomerName){
				Criteria criteriaTwo = criteriaList.addNewCriteria();
				criteriaTwo.setCriteriaType("customerName");
				criteriaTwo.setCriteriaValue(strCustomerName);
			}

			if( !"".equals(strCountry) && null != strCountry){
				Criteria criteriaThree = criteriaList.addNewCriteria();
				criteriaThree.setCriteriaType("country");
				criteriaThree.setCriteriaValue(strCountry);
			}

			if( !"".equals(customerId) && null != customerId){
				Criteria criteriaFour = criteriaList.addNewCriteria();
				criteriaFour.setCriteriaType("customerID");
				criteriaFour.setCriteriaValue(customerId);
			}

			if( !"".equals(city) && null != city){
				Criteria criteriaFive = criteriaList.addNewCriteria();
				criteriaFive.setCriteriaType("city");
				criteriaFive.setCriteriaValue(city);
			}

			if( !"".equals(state) && null != state){
				Criteria criteriaSix = criteriaList.addNewCriteria();
				criteriaSix.setCriteriaType("stateProvince");
				criteriaSix.setCriteriaValue(state);
			}

			if( !"".equals(businessEntitySearch) && null != businessEntitySearch){
				Criteria criteriaEight = criteriaList.addNewCriteria();
				criteriaEight.setCriteriaType("businessEntity");
				criteriaEight.setCriteriaValue(businessEntitySearch);
			}
			
			if( !"".equals(stcProfileValue) && null!=stcProfileValue){
				Criteria criteriaOnetwo = criteriaList.addNewCriteria();
				criteriaOnetwo.setCriteriaType("stcProfileValue");
				criteriaOnetwo.setCriteriaValue(stcProfileValue.replaceAll(",", " "));
			}
			
			if( !"".equals(stcResultSetProfileValue) && null!=stcResultSetProfileValue){
				Criteria criteriaOneThree = criteriaList.addNewCriteria();
				criteriaOneThree.setCriteriaType("stcResultSetProfileValue");
				criteriaOneThree.setCriteriaValue(stcResultSetProfileValue.replaceAll(",", " "));
			}
			
			requestDoc.setSelectorRequest(selectorRequest);

			Date startDate = new Date();
			
			if(LOG.isDebugEnabled())
				LOG.debug("Request being sent : \n"+requestDoc.toString());
			// A failure here propagates to the rethrowing catch. The delegating callers treat that
			// as the remote service being unavailable.
			SelectorRequestResponseDocument responseDoc = client.installSiteSearch(requestDoc);
			
	    	LOG.info("-----------------------------------------------------------------------------------");
			
			String pages = responseDoc.getSelectorRequestResponse().getInstallSitePageCount();  
			
			// A zero page count is published as "1" so that the page shows one page instead of
			// none. A null count stays null.
			if("0".equals(pages) )
				pages = "1";
			
			// This test reads the raw count, not the adjusted pages value, so a count of "0" still
			// skips reading the site list.
			if( (responseDoc.getSelectorRequestResponse().getInstallSitePageCount() !=null) && !(responseDoc.getSelectorRequestResponse().getInstallSitePageCount().equals("0")))
			{
				InstallSite[] installSiteArr = responseDoc.getSelectorRequestResponse().getInstallSiteList().getInstallSiteArray();
				for(int i=0; i<installSiteArr.length; i++){
					InstallSite installSiteTemp = installSiteArr[i];
					InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
					tempInstallSiteSelectorDTO.setCustomerName(installSiteTemp.getSiteName());
					tempInstallSiteSelectorDTO.setAddress1(installSiteTemp.getAddress1());
					tempInstallSiteSelectorDTO.setAddress2(installSiteTemp.getAddress2());
					tempInstallSiteSelectorDTO.setAddress3(installSiteTemp.getAddress3());
					tempInstallSiteSelectorDTO.setCity(installSiteTemp.getCity());
					tempInstallSiteSelectorDTO.setContext(context);
					tempInstallSiteSelectorDTO.setCountry(installSiteTemp.getCountry());
					tempInstallSiteSelectorDTO.setCustomerID(String.valueOf(installSiteTemp.getCustomerId()));
					tempInstallSiteSelectorDTO.setInstallSiteName(installSiteTemp.getSiteName());
					tempInstallSiteSelectorDTO.setSiteID(String.valueOf(installSiteTemp.getSiteId()));
					tempInstallSiteSelectorDTO.setState(installSiteTemp.getState());
					tempInstallSiteSelectorDTO.setStatus(installSiteTemp.getStatus());
					tempInstallSiteSelectorDTO.setZip(installSiteTemp.getPostalCode());
					tempInstallSiteSelectorDTO.setBusinessEntity(installSiteTemp.getBusinessEntity());
					tempInstallSiteSelectorDTO.setParentGu(String.valueOf(installSiteTemp.getParentGuId()));
					installSites.add(tempInstallSiteSelectorDTO);
				}
			}
			
			// Only one message is kept, in this order: a service error first, then the customer-ID
			// replacement warning, and otherwise the session message is cleared.
			if(responseDoc.getSelectorRequestResponse().getError() != null){
				errorDto.setErrorMessage(responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
				request.setAttribute("InstallErrorMsg", responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
				session.setAttribute("InstallErrorMsg", responseDoc.getSelectorRequestResponse().getError().getErrorMessage());
			}else if(appendMessageFlag != 0){
				session.setAttribute("InstallErrorMsg", "Warning: Your Customer ID has been replaced. Please use this new ID for future reference.");
			}else{
				session.setAttribute("InstallErrorMsg", null);
			}
			
			Date endDate = new Date();

			LOG.info("Total time taken to complete the query : " + (endDate.getTime() - startDate.getTime()));
			LOG.info("-----------------------------------------------------------------------------------");
	            
				  request.setAttribute("installSiteResults", installSites);
				  request.setAttribute("pageNo", pageNo);
				  request.setAttribute("numPages", ""+pages);
				  request.setAttribute("procId", "" + procidInteger);
				  LOG.debug("AP# Error msg in action" +session.getAttribute("InstallErrorMsg"));
				  request.setAttribute("pickerselectionvalue",pickerselectionvalue);
				  request.setAttribute("authlevel", authlevel+"");
				  request.setAttribute("sortOrder", sortOrderToUI);
				  request.setAttribute("prevSortId",prevSortIdUI);
				  // revSortOrder can still be null when the same column is repeated with an order
				  // other than ASC or DESC. The attribute is set here only when it has a value.
				  if(revSortOrder != null)
					request.setAttribute("revSortOrder",revSortOrder);
					// The searchResults flag is set only for a fresh search from the search
					// button, not for paging or sorting.
					if("searchbutton".equalsIgnoreCase(request.getParameter("callingfrom")))
						session.setAttribute("searchResults","Y");
			    	  
			    	// code to store searchResults page values in sesssion
			    	request.setAttribute("tabtype","search");
			    	session.setAttribute("pageNo",pageNo);
		            session.setAttribute("searchTabPageNo",pageNo);
		            session.setAttribute("searchTabSortOrder",sortOrderToUI);
		            session.setAttribute("searchTabPrevSortId",prevSortIdUI);
		            request.setAttribute("sortId",sortId);
		            session.setAttribute("sortId",sortId);
		            request.setAttribute("sortOrder", sortOrderToUI);
					request.setAttribute("prevSortId",prevSortIdUI);
					// This repeats the attributes set above, and revSortOrder is now set without a
					// null check. Under the servlet API, setting an attribute to null removes it.
					request.setAttribute("revSortOrder",revSortOrder);
	  } catch (Exception exe) {
	    LOG.error(exe.getMessage());
	    // The exception is rethrown so that the delegating callers can catch it and take the
	    // handler path.
	    throw exe;
	  }
	  LOG.debug("++++++++++++++++Inside onGetSearchListNew  before forwarding to jsp");
	  return  mapping.findForward("searchResults");
	}
	  
	  
	  /**
	   * Handles a search, a page change or a re-sort. When within-context is off or the context is
	   * CONTRACT, it first tries performNonQuoteSearch and returns that result directly. If that
	   * throws, or the context needs it, it uses the handler path: it builds a search object,
	   * obtains a proc id, takes the result list from ListFactory or the session, sorts it, and
	   * maps one page of 25 rows. Exceptions are printed and logged, and the "searchResults"
	   * forward is still returned.
	   */
	  public ActionForward onGetSearchListNew(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		  int procidInteger = -1;
		  int authlevel = 0;
		  List<InstallSiteSelectorDTO> installSites = new ArrayList<InstallSiteSelectorDTO>();
		  EnhancedList enhancedList = null;
		  String wildcardErrorMsg = null;
		  try{
			  uprint("Inside onGetSearchListNew");
			  LOG.info("Inside onGetSearchListNew");

			  String revSortOrder = null;
			  String tempauthlevel = null;
			  String withincontext = request.getParameter("withincontext");
			  LOG.debug("## in onGetSearchListNew withincontext is "+withincontext);
			  String context = request.getParameter("context");
			  LOG.debug("## in onGetSearchListNew context is "+context);
			  String contextvalue = request.getParameter("contextvalue");
			  LOG.debug("## in onGetSearchListNew contextvalue is "+contextvalue);
			  String status = request.getParameter("status");
			  LOG.debug("## in onGetSearchListNew status is "+status);
			  String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			  LOG.debug("## in onGetSearchListNew pickerselectionvalue is "+pickerselectionvalue);
			  String sourcesystem = request.getParameter("sourcesystem");
			  LOG.debug("## in onGetSearchListNew sourcesystem is "+sourcesystem);
			  String ccouserid = request.getParameter("ccouserid");
			  tempauthlevel = request.getParameter("authlevel");
			  String onHold = request.getParameter("onHold");
			  LOG.debug("## in onGetSearchListNew tempauthlevel is "+tempauthlevel);

			  // A non-numeric authlevel throws NumberFormatException. The outer catch absorbs it,
			  // and the page is forwarded with empty results.
			  if(tempauthlevel!=null)
				 authlevel = Integer.parseInt(tempauthlevel);

			  LOG.debug("## onGetSearchListNew ccouserid is "+ccouserid);
			  LOG.debug("## onGetSearchListNew authlevel is "+authlevel);
			  String strInstalledAtSiteName = request.getParameter("customerName");
			 //Strip the special character PLUSULP
		
			  if(strInstalledAtSiteName!=null && strInstalledAtSiteName.indexOf("PLUSULP")!=-1){
				  strInstalledAtSiteName = strInstalledAtSiteName.replaceAll("PLUSULP", "+");
			  	}
		
			  LOG.debug("## onGetSearchListNew ccouserid is "+strInstalledAtSiteName);
			  String strCountry = request.getParameter("country");
			  LOG.debug("## onGetSearchListNew country is "+strCountry);
			  String customerId = request.getParameter("customerID");
			  LOG.debug("## onGetSearchListNew customerID is "+customerId);
			  String address1 = request.getParameter("address1");
			  String businessEntitySearch = null;
			  // Here a missing or "-1" business entity stays null, so the search object carries no
			  // business-entity filter.
			  if(request.getParameter("businessEntity") != null){
				  if(!request.getParameter("businessEntity").equalsIgnoreCase("-1")){
	       		  		businessEntitySearch = request.getParameter("businessEntity");
					}
				}
			  LOG.debug("## onGetSearchListNew  businessentity is "+businessEntitySearch);
		      
			  String address2 = request.getParameter("address2");
			  String address3 = request.getParameter("address3");
			  String city = request.getParameter("city");
			  String state = request.getParameter("stateProvince");
			  String zipPostalCode = request.getParameter("postalCode");
			  String strSiteLoc = request.getParameter("siteID");
			  String callingFrom = null;
			  if(request.getParameter("callingfrom") != null )
			  {
				  callingFrom = request.getParameter("callingfrom");
				  LOG.debug("----------inside callingfrom "+callingFrom);
			  }
				
			  String sortId = request.getParameter("sortId");
			  String sortOrder =  request.getParameter("sortOrder");
			  String prevSortId =  request.getParameter("prevSortId");
			  LOG.debug("## onGetSearchListNew sortOrder in InstallAction ::"+sortOrder);
			  LOG.debug("## onGetSearchListNew prevSortId in InstallAction ::"+prevSortId);

			  // prevSortId must be present, or this throws and the outer catch leaves empty
			  // results. "0" skips the whole block, keeping the incoming sortOrder with no
			  // revSortOrder. "-1" keeps sortOrder and sets revSortOrder to DESC. When the column
			  // repeats, a pagination call flips the order and any other call keeps it; a new
			  // column resets to ASC. Example: prevSortId=city, sortId=city, sortOrder=ASC,
			  // callingfrom=pagination gives DESC with revSortOrder ASC.
			  if(!(prevSortId.equals("0")))
			  {
				  if(!(prevSortId.equals("-1")))
				  {
					  if(prevSortId.equalsIgnoreCase(sortId))
					  {
						  LOG.debug("+++++++++++sortOder is"+sortOrder+"----callingfrom is "+callingFrom);
						  if("ASC".equalsIgnoreCase(sortOrder))
						  {
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
							  else
							  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }
						  }
						  else if("DESC".equalsIgnoreCase(sortOrder)){
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }
							  else
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
						  }
					  }
					  else
					  {
						  LOG.debug("********prevSortid and sortid r not equal****** sortorder ASC");
						  sortOrder = "ASC";
						  revSortOrder = "DESC";
					  }       
				  }
				  else
				  {
					  revSortOrder = "DESC";
					  LOG.debug("rev Sort Order DESC");
				  }

			  }
							
			  try{
					// The remote route handles searches with no context, within-context "N", or
					// within-context "Y" with context CONTRACT. Every other within-context search
					// goes straight to the handler path below.
					if(withincontext==null || (withincontext!=null && withincontext.equalsIgnoreCase("N")) || 
							(withincontext!=null && withincontext.equalsIgnoreCase("Y") && context!= null && context.equalsIgnoreCase("CONTRACT"))){
						return performNonQuoteSearch(mapping,form,request,response);
					}
				}catch(Exception e){
					wildcardErrorMsg = "Wildcard search is currently unavailable.  Please refine your search without wildcards.";
					LOG.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
					LOG.error("QAS server not accessible, Switching to legacy call mode");
					LOG.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				}
				
				// The handler path has no wildcard support, so "%" is removed. Example: "AC%ME%"
				// becomes "ACME". A null name comes back as null.
				String tempCustomerName = wildCardFilter(strInstalledAtSiteName);
				
				LOG.info("InstalledAtSiteName before going to BE call while LUCENE is down in onGetSearchListNew method :::> "+tempCustomerName);

			HttpSession session = request.getSession();
			String strProcId = null;
			
			if( request.getParameter("procId") != null )
				strProcId = request.getParameter("procId");
			LOG.debug("----------in onGetSearchListNew if procid isn not null procId is "+strProcId);
			XxcssCtInstSrchObjType installSearchType = new XxcssCtInstSrchObjType();
			// A search outside context is sent with the within-context flag N and the context
			// GENERIC. Otherwise the request's context is used with the flag Y.
			if(withincontext==null || withincontext.equalsIgnoreCase("N")){
				installSearchType.setWithinContext("N");
				installSearchType.setContext("GENERIC");
			}else{
				installSearchType.setWithinContext("Y");
				installSearchType.setContext(context);
			}
			installSearchType.setContextValue(contextvalue);
			installSearchType.setStatus(status);
			installSearchType.setAddress1(address1);
			installSearchType.setAddress2(address2);
			installSearchType.setAddress3(address3);
			installSearchType.setBusinessEntity(businessEntitySearch);
			installSearchType.setCity(city);
			installSearchType.setCountryCode(strCountry);
			installSearchType.setCustomerId(customerId);
			installSearchType.setInstallSiteName(tempCustomerName);
	        String subSearContextValue = request.getParameter("subSearContextValue");
			LOG.debug("AP# in onGetSearchListNew subSearContextValue is "+subSearContextValue);
	
			// subprocId is set by onshowPopup for a within-context popup and cleared when the
			// popup is opened again. Its value always becomes the working proc id. It is also
			// attached to the search object, but only when a non-blank subSearContextValue shows
			// that the search is a sub-search. Example: subprocId "1234" with an empty
			// subSearContextValue gives procidInteger 1234 while the search object's procId is
			// null.
			String strProcIdSession = (String)session.getAttribute("subprocId");
			LOG.debug("AP# onGetSearchListNew checking for strProcId & subprocId "+strProcIdSession+" contextvalue "+contextvalue);
			if(strProcIdSession!=null)
				procidInteger = Integer.parseInt(strProcIdSession);
			// code to identify if search is performed from sub context or with in context 
			if(strProcIdSession != null ){
				BigDecimal bigProcId = new BigDecimal(strProcIdSession);
				 if (subSearContextValue != null && subSearContextValue.trim().length() != 0) {
					 installSearchType.setProcId(bigProcId);
	        	 } else {
	    		 installSearchType.setProcId(null);
	        	 }
				LOG.debug("AP# after setting  subSearContextValue " + subSearContextValue + "  psearch procid "+ installSearchType.getProcId());
			}else{
					 installSearchType.setProcId(null);
        		}

			installSearchType.setSiteLoc(strSiteLoc);
			LOG.debug("------------stateprovince is "+state);
			installSearchType.setState(state);
			installSearchType.setZipPostalCode(zipPostalCode);
			// The literal text "null" from the page is treated the same as a missing on-hold flag.
			if( onHold != null && !(onHold.equals("null")) ){
				installSearchType.setOnHoldFlag(onHold);
			}else{
				installSearchType.setOnHoldFlag(null);
			}
			
			
			// A new handler search runs only when the search button was pressed and the popup did
			// not just set FromWithinContext. Otherwise that flag is cleared, so the first search
			// after a within-context popup reuses the popup's proc id and the next one runs a
			// fresh search.
			if((session.getAttribute("FromWithinContext")==null) && "searchbutton".equalsIgnoreCase(request.getParameter("callingfrom"))){
				LOG.debug("AP# req.getParameter(sortId) IS  NULL searchbutton calling from ");
				Map resultMap  = new InstallSiteSelectorHandler().installSiteSelector(getSessionUserId(request),sourcesystem,installSearchType);
				String eMsg = (String)resultMap.get("errorMesage");
				// The messages are combined with an HTML line break. Example: the wildcard notice
				// and a handler message give "notice<br>message". If the handler reports nothing,
				// the notice is used alone.
				if(wildcardErrorMsg!=null && resultMap.get("errorMesage")!=null){
					eMsg = wildcardErrorMsg+"<br>"+(String)resultMap.get("errorMesage");
				}
				if(wildcardErrorMsg!=null && resultMap.get("errorMesage")==null){
					eMsg = wildcardErrorMsg;
				}
				session.setAttribute("InstallErrorMsg",eMsg);
				session.setAttribute("searchResults", "Y");
				// The handler's proc id replaces any procId from the request and becomes the
				// working id, provided it parses as an integer.
				strProcId =  (String)resultMap.get("procid");
				if(strProcId!=null)
					procidInteger= Integer.parseInt(strProcId);
				LOG.debug("AP# Action class procIdInt from BE call "+procidInteger);
			}else{
				session.setAttribute("FromWithinContext",null);
			}
			
			
			LOG.debug("++++++++++++++++Inside onGetSearchListNew sortId is "+sortId);
		
			uprint("procId : " + procidInteger);
			LOG.info("in onGetSearchListNew, procid is "+procidInteger);
			String pageNo = request.getParameter("pageNo");
			if( pageNo == null )
			  pageNo = "1";

			int numPages=0;
			uprint("pageNo : " + pageNo);
		
			// Results exist only for a positive proc id. Otherwise the page shows no rows and zero
			// pages.
			if(procidInteger > 0)
			{
				// A fresh list is built only for a search-button call and cached in the session.
				// Paging and sorting calls reuse the cached list. If none is cached, the size call
				// below throws and the outer catch leaves empty results.
				if("searchbutton".equalsIgnoreCase(callingFrom))
				{	  
					enhancedList = ListFactory.getList("InstallSiteSelector",procidInteger);
					session.setAttribute("enhancedList",enhancedList);
				}  
				
				LOG.debug("-------enhancedList----"+enhancedList);

				enhancedList = (EnhancedList)session.getAttribute("enhancedList");
		    
				uprint("Size of enhancedList :" + enhancedList.getSize());
				LOG.debug("+++++++++++++++++++ Size of enhancedList :" + enhancedList.getSize());
		    
				// An unset sort column, or "-1" or "0", falls back to installSiteName. As a
				// result, the following check always passes.
				if( sortId == null || sortId.equalsIgnoreCase("-1") || (sortId.equalsIgnoreCase("0")))
					sortId = "installSiteName";

				if( sortId != null && !sortId.equals("-1")){  
		 
					LOG.info("Sorting on " + sortId);
					session.setAttribute("sortId",sortId);
					session.setAttribute("searchTabSortId",sortId);
		    
					// A pagination call keeps the order the cached list already has. Only new
					// searches and column clicks re-sort it in place.
					if(!"pagination".equalsIgnoreCase(callingFrom))
					{
						LOG.debug("@@@@@@@Inside List condition@@@@@@@@ before sorting");
						enhancedList.sort(sortId,sortOrder);
					}
					
					// prevSortId moves to the current column unless it is "0". That lets the next
					// call's sort block tell a repeated column from a new one.
					if(!(prevSortId.equals("0")))
						prevSortId = sortId;
					
					LOG.info("Sort ID .........." + sortId);
				}
		    
				// Pages hold 25 rows each. The page number from the request is parsed as an
				// integer, and a non-numeric value throws into the outer catch.
				Paginator paginator = enhancedList.getPaginator(25);
				numPages = paginator.pageCount();    
		    	
				LOG.debug("+++++++++++++++++++ numPages in action----" + numPages);
				uprint("Number of pages :" + numPages);
				uprint("Page Number :" + pageNo);
		    	
				if(paginator != null){
					Collection recvdCollection = paginator.getPage(Integer.parseInt(pageNo));
					LOG.debug("Number of records in current page : " + recvdCollection.size());
		    	 
					for(Iterator it = recvdCollection.iterator(); it.hasNext();){
						// Each row is a map from the list. The site name fills both the
						// customer-name and install-site-name fields, and siteLoc becomes the site
						// ID.
						Map resultMap = (Map)it.next();
						InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
						tempInstallSiteSelectorDTO.setAddress1((String)resultMap.get("address1"));
						tempInstallSiteSelectorDTO.setAddress2((String)resultMap.get("address2"));
						tempInstallSiteSelectorDTO.setAddress3((String)resultMap.get("address3"));
						tempInstallSiteSelectorDTO.setCity((String)resultMap.get("city"));
						tempInstallSiteSelectorDTO.setContext(context);
						tempInstallSiteSelectorDTO.setCountry((String)resultMap.get("country"));
						tempInstallSiteSelectorDTO.setCustomerID((String)resultMap.get("customerId"));
						tempInstallSiteSelectorDTO.setCustomerName((String)resultMap.get("installSiteName"));
						tempInstallSiteSelectorDTO.setInstallSiteName((String)resultMap.get("installSiteName"));
						tempInstallSiteSelectorDTO.setSiteID((String)resultMap.get("siteLoc"));
						tempInstallSiteSelectorDTO.setState((String)resultMap.get("state"));
						tempInstallSiteSelectorDTO.setStatus((String)resultMap.get("status"));
						tempInstallSiteSelectorDTO.setZip((String)resultMap.get("zipPostalCode"));
						tempInstallSiteSelectorDTO.setBusinessEntity((String)resultMap.get("businessEntity"));
						tempInstallSiteSelectorDTO.setParentGu((String)resultMap.get("parentGu"));
	    				installSites.add(tempInstallSiteSelectorDTO);
					}
		    		uprint("Size of list being sent back to UI :" + installSites.size());
				}
		    					  
				if( installSites == null)
					uprint("No values found after filtering");
				else
					uprint("Size of the returnedlist : " + installSites.size());
				
				// The published page number is limited to the page count. Rows were already read
				// for the requested number, so a stale page 5 of 3 is shown as "3" with whatever
				// rows page 5 gave.
				if(Integer.parseInt(pageNo) > numPages){
					pageNo = ""+numPages;
				}
		    }

		    request.setAttribute("installSiteResults", installSites);
		    request.setAttribute("pageNo", pageNo);
		    request.setAttribute("numPages", ""+numPages);
		    request.setAttribute("procId", "" + procidInteger);
	    	LOG.debug("AP# Error msg in action" +session.getAttribute("InstallErrorMsg"));
			request.setAttribute("pickerselectionvalue",pickerselectionvalue);
			request.setAttribute("authlevel", authlevel+"");
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId",prevSortId);
			if(revSortOrder != null)
				request.setAttribute("revSortOrder",revSortOrder);
			
			// code to store searchResults page values in sesssion
			request.setAttribute("tabtype","search");
			session.setAttribute("pageNo",pageNo);
	        // The stored procId is the string from the request or the handler. When the working id
	        // came from subprocId, this string can be null even though procidInteger is positive.
	        session.setAttribute("procId",strProcId);
	        session.setAttribute("searchTabPageNo",pageNo);
	        session.setAttribute("searchTabProcId",strProcId);
	        session.setAttribute("searchTabSortOrder",sortOrder);
	        session.setAttribute("searchTabPrevSortId",prevSortId);
	        
	        LOG.debug("***************setted values in onGetSearchListNew------searchTabPageNo is "+pageNo+"----searchTabProcId is "+strProcId+"----searchTabSortId is"+sortId+"----searchTabSortOrder is"+sortOrder+"------searchTabPrevSortId is"+prevSortId);
			  
		  }catch(Exception exe){
			  exe.printStackTrace();
			  LOG.error(exe);
		  }
		  LOG.debug("++++++++++++++++Inside onGetSearchListNew  before forwarding to jsp");
		  return  mapping.findForward("searchResults");
	  }
	  
	/**
	 * Runs a search that is not scoped to the popup's proc id. Like onGetSearchListNew, it first
	 * tries the remote route and then the handler path. Unlike it, every search-button call runs a
	 * fresh handler search whatever FromWithinContext says, the search object never gets a proc
	 * id, and the working id comes only from the request or the handler.
	 */
	public ActionForward onSubsequentSearch(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		  int procidInteger = -1;
		  int authlevel = 0;
		  List<InstallSiteSelectorDTO> installSites = new ArrayList<InstallSiteSelectorDTO>();
		  EnhancedList enhancedList = null;
		  String wildcardErrorMsg = null;
		  // onHold is read before the try block, so it is available where the on-hold flag is set
		  // below.
		  String onHold = request.getParameter("onHold");
		  try{
			  uprint("Inside onSubsequentSearch");
			  LOG.info("Inside onSubsequentSearch");

			  String revSortOrder = null;
			  String tempauthlevel = null;
			  String withincontext = request.getParameter("withincontext");
			  LOG.debug("----------in onSubsequentSearch withincontext is "+withincontext);
			  String context = request.getParameter("context");
			  LOG.debug("----------in onSubsequentSearch context is "+context);
			  String contextvalue = request.getParameter("contextvalue");
			  LOG.debug("----------in onSubsequentSearch contextvalue is "+contextvalue);
			  String status = request.getParameter("status");
			  LOG.debug("----------in onSubsequentSearch status is "+status);
			  String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			  LOG.debug("----------in onSubsequentSearch pickerselectionvalue is "+pickerselectionvalue);
			  String sourcesystem = request.getParameter("sourcesystem");
			  LOG.debug("----------in onSubsequentSearch sourcesystem is "+sourcesystem);
			  String ccouserid = request.getParameter("ccouserid");
			  tempauthlevel = request.getParameter("authlevel");
			  
			  try{
					if(withincontext==null || (withincontext!=null && withincontext.equalsIgnoreCase("N")) || 
							(withincontext!=null && withincontext.equalsIgnoreCase("Y") && context!= null && context.equalsIgnoreCase("CONTRACT"))){
						return performNonQuoteSearch(mapping,form,request,response);
					}
				}catch(Exception e){
					wildcardErrorMsg = "Wildcard search is currently unavailable.  Please refine your search without wildcards.";
					LOG.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
					LOG.error("QAS server not accessible, Switching to legacy call mode");
					LOG.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				}
			  LOG.debug("----------in onSubsequentSearch tempauthlevel is "+tempauthlevel);
			  // A non-numeric authlevel throws into the outer catch, which leaves the page with
			  // empty results.
			  if(tempauthlevel!=null)
				 authlevel = Integer.parseInt(tempauthlevel);
			  LOG.debug("----------in onSubsequentSearch ccouserid is "+ccouserid);
			  LOG.debug("----------in onSubsequentSearch authlevel is "+authlevel);
			  String strInstalledAtSiteName =  request.getParameter("customerName");
			 
				// Here "%" is removed before PLUSULP is decoded, the reverse of
				// onGetSearchListNew. Example: "A%PLUSULPB" becomes "APLUSULPB" and then "A+B".
				String tempCustomerName = wildCardFilter(strInstalledAtSiteName);
				
				LOG.info("InstalledAtSiteName before going to BE call while LUCENE is down in onSubSequentSearch method :::> "+tempCustomerName);
				 strInstalledAtSiteName = tempCustomerName;
				
			//Strip the special character PLUSULP
		
			  if(strInstalledAtSiteName!=null && strInstalledAtSiteName.indexOf("PLUSULP")!=-1){
				  strInstalledAtSiteName = strInstalledAtSiteName.replaceAll("PLUSULP", "+");
			  	}
		
			  LOG.debug("----------in onSubsequentSearch ccouserid is "+strInstalledAtSiteName);
			  String strCountry = request.getParameter("country");
			  LOG.debug("----------in onSubsequentSearch country is "+strCountry);
			  String customerId = request.getParameter("customerID");
			  LOG.debug("----------in onSubsequentSearch customerID is "+customerId);
			  String address1 = request.getParameter("address1");
			  String businessEntitySearch = null;
			  if(request.getParameter("businessEntity") != null){
				  if(!request.getParameter("businessEntity").equalsIgnoreCase("-1")){
	       		  		businessEntitySearch = request.getParameter("businessEntity");
					}
				}
			  LOG.debug("------------onSubsequentSearch  businessentity is "+businessEntitySearch);
		      
			  String address2 = request.getParameter("address2");
			  String address3 = request.getParameter("address3");
			  String city = request.getParameter("city");
			  String state = request.getParameter("stateProvince");
			  String zipPostalCode = request.getParameter("postalCode");
			  String strSiteLoc = request.getParameter("siteID");
			  String callingFrom = null;
			  LOG.debug("----------in onSubsequentSearch ccouserid is "+ccouserid);
				
			  if(request.getParameter("callingfrom") != null )
			  {
				  callingFrom = request.getParameter("callingfrom");
				  LOG.debug("----------inside callingfrom "+callingFrom);
			  }
				
			  String sortId = request.getParameter("sortId");
			  String sortOrder =  request.getParameter("sortOrder");
			  String prevSortId =  request.getParameter("prevSortId");
			  LOG.debug("sortOrder in InstallAction ::"+sortOrder);
			  LOG.debug("prevSortId in InstallAction ::"+prevSortId);

			  // This is the same sort-order rule as in onGetSearchListNew. prevSortId must be
			  // present, and "0" and "-1" are handled the same way.
			  if(!(prevSortId.equals("0")))
			  {
				  if(!(prevSortId.equals("-1")))
				  {
					  if(prevSortId.equalsIgnoreCase(sortId))
					  {
						  LOG.debug("+++++++++++sortOder is"+sortOrder+"----callingfrom is "+callingFrom);
						  if("ASC".equalsIgnoreCase(sortOrder))
						  {
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
							  else
							  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }
						  }
						  else if("DESC".equalsIgnoreCase(sortOrder)){
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }
							  else
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
						  }
					  }
					  else
					  {
						  LOG.debug("********prevSortid and sortid r not equal****** sortorder ASC");
						  sortOrder = "ASC";
						  revSortOrder = "DESC";
					  }       
				  }
				  else
				  {
					  revSortOrder = "DESC";
					  LOG.debug("rev Sort Order DESC");
				  }

			  }
		
			HttpSession session = request.getSession();
			String strProcId = null;
		
			if( request.getParameter("procId") != null )
				strProcId = request.getParameter("procId");
			LOG.debug("----------in onSubsequentSearch if procid isn not null procId is "+strProcId);
			XxcssCtInstSrchObjType installSearchType = new XxcssCtInstSrchObjType();
			if(withincontext==null || withincontext.equalsIgnoreCase("N")){
				installSearchType.setWithinContext("N");
				installSearchType.setContext("GENERIC");
				LOG.debug("------------conext is GENERIC ");
			}
			else{
				installSearchType.setWithinContext("Y");
				installSearchType.setContext(context);
				}
			LOG.debug("------------contextvalue is "+contextvalue);
			installSearchType.setContextValue(contextvalue);
			LOG.debug("------------++++++status is "+status);
			installSearchType.setStatus(status);
			installSearchType.setAddress1(address1);
			installSearchType.setAddress2(address2);
			installSearchType.setAddress3(address3);
			LOG.debug("------------businessentity is "+businessEntitySearch);
			installSearchType.setBusinessEntity(businessEntitySearch);
			installSearchType.setCity(city);
			LOG.debug("------------city is "+city);
			installSearchType.setCountryCode(strCountry);
			installSearchType.setCustomerId(customerId);
			installSearchType.setInstallSiteName(strInstalledAtSiteName);
			// No proc id is attached, so the handler searches the whole selection instead of
			// narrowing an earlier result set.
			installSearchType.setProcId(null);
			
			if( onHold != null && !(onHold.equals("null")) ){
				installSearchType.setOnHoldFlag(onHold);
			}else{
				installSearchType.setOnHoldFlag(null);
			}
	        String subSearContextValue = request.getParameter("subSearContextValue");
			LOG.debug("AP# in onSubsequentSearch subSearContextValue is "+subSearContextValue);
			installSearchType.setSiteLoc(strSiteLoc);
			LOG.debug("------------stateprovince is "+state);
			installSearchType.setState(state);
			installSearchType.setZipPostalCode(zipPostalCode);
			
			LOG.debug(" AP# Inside onSubsequentSearch  before calling the handler method");
			// The handler runs for every search-button call. The wildcard notice is merged with
			// its message in the same way as in onGetSearchListNew.
			if("searchbutton".equalsIgnoreCase(request.getParameter("callingfrom"))){
				LOG.debug(" AP# Inside onSubsequentSearch  searchbutton == calling from.. calling the handler method");
				Map resultMap  = new InstallSiteSelectorHandler().installSiteSelector(getSessionUserId(request),sourcesystem,installSearchType);
				String eMsg = (String)resultMap.get("errorMesage");
				if(wildcardErrorMsg!=null && resultMap.get("errorMesage")!=null){
					eMsg = wildcardErrorMsg+"<br>"+(String)resultMap.get("errorMesage");
				}
				if(wildcardErrorMsg!=null && resultMap.get("errorMesage")==null){
					eMsg = wildcardErrorMsg;
				}
				LOG.debug("------AP# after eMsg in Action is ---- "+eMsg);
				session.setAttribute("InstallErrorMsg",eMsg);
				session.setAttribute("searchResults", "Y");
				strProcId =  (String)resultMap.get("procid");
				LOG.debug("AP# after handler call procid is "+strProcId);
				if(strProcId!=null)
					procidInteger= Integer.parseInt(strProcId);
			}
			
			// A procId from the request counts unless it is "-1". After a handler search, the same
			// id is simply parsed a second time.
			if( strProcId != null && !(strProcId.equals("-1")))
				procidInteger= Integer.parseInt(strProcId);		
			LOG.debug("++++++++++++++++Inside onSubsequentSearch procIdInt is "+procidInteger);
			LOG.debug("++++++++++++++++Inside onSubsequentSearch sortId is "+sortId);	
			uprint("procId : " + procidInteger);
			String pageNo = request.getParameter("pageNo");
			if( pageNo == null )
			  pageNo = "1";
	    	
			int numPages=0;
			
			uprint("pageNo : " + pageNo);
			LOG.info("in onSubsequentSearch, proc id is "+procidInteger);
			
			if(procidInteger > 0)
			{
				// The cached list is replaced only on a search-button call. Pagination and sorting
				// use the list already stored in the session.
				if("searchbutton".equalsIgnoreCase(callingFrom))
				{	  
					enhancedList = ListFactory.getList("InstallSiteSelector",procidInteger);
					session.setAttribute("enhancedList",enhancedList);
				} 
				
				LOG.debug("-------enhancedList----"+enhancedList);

				enhancedList = (EnhancedList)session.getAttribute("enhancedList");
		    
				uprint("Size of enhancedList :" + enhancedList.getSize());
				LOG.debug("+++++++++++++++++++ Size of enhancedList :" + enhancedList.getSize());
		    
				if( sortId == null || sortId.equalsIgnoreCase("-1") || (sortId.equalsIgnoreCase("0")))
					sortId = "installSiteName";

				if( sortId != null && !sortId.equals("-1")){  
		 
					LOG.info("Sorting on " + sortId);
					session.setAttribute("sortId",sortId);
					session.setAttribute("searchTabSortId",sortId);  
					if(!"pagination".equalsIgnoreCase(callingFrom))
					{
						LOG.debug("@@@@@@@Inside List condition@@@@@@@@ before sorting");
						enhancedList.sort(sortId,sortOrder);
					}
					if(!(prevSortId.equals("0")))
						prevSortId = sortId;
					LOG.info("Sort ID .........." + sortId);
				}
		    
				// Paging matches onGetSearchListNew: 25 rows per page, with the published page
				// number limited to the page count after the rows are read.
				Paginator paginator = enhancedList.getPaginator(25);
				numPages = paginator.pageCount();    
		    	
				LOG.debug("+++++++++++++++++++ numPages in action----" + numPages);
				uprint("Number of pages :" + numPages);
				uprint("Page Number :" + pageNo);
		    	
				if(paginator != null){
					Collection recvdCollection = paginator.getPage(Integer.parseInt(pageNo));
					LOG.debug("Number of records in current page : " + recvdCollection.size());
		    	 
					for(Iterator it = recvdCollection.iterator(); it.hasNext();){
						Map resultMap = (Map)it.next();
						InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
						tempInstallSiteSelectorDTO.setAddress1((String)resultMap.get("address1"));
						tempInstallSiteSelectorDTO.setAddress2((String)resultMap.get("address2"));
						tempInstallSiteSelectorDTO.setAddress3((String)resultMap.get("address3"));
						tempInstallSiteSelectorDTO.setCity((String)resultMap.get("city"));
						tempInstallSiteSelectorDTO.setContext(context);
						tempInstallSiteSelectorDTO.setCountry((String)resultMap.get("country"));
						tempInstallSiteSelectorDTO.setCustomerID((String)resultMap.get("customerId"));
						tempInstallSiteSelectorDTO.setCustomerName((String)resultMap.get("installSiteName"));
						tempInstallSiteSelectorDTO.setInstallSiteName((String)resultMap.get("installSiteName"));
						tempInstallSiteSelectorDTO.setSiteID((String)resultMap.get("siteLoc"));
						tempInstallSiteSelectorDTO.setState((String)resultMap.get("state"));
						tempInstallSiteSelectorDTO.setStatus((String)resultMap.get("status"));
						tempInstallSiteSelectorDTO.setZip((String)resultMap.get("zipPostalCode"));
						tempInstallSiteSelectorDTO.setBusinessEntity((String)resultMap.get("businessEntity"));
						tempInstallSiteSelectorDTO.setParentGu((String)resultMap.get("parentGu"));
						installSites.add(tempInstallSiteSelectorDTO);
					}
		    		uprint("Size of list being sent back to UI :" + installSites.size());
				}
		    					  
				if( installSites == null)
					uprint("onSubsequentSearch No values found after filtering");
				else
					uprint("onSubsequentSearch Size of the returnedlist : " + installSites.size());
				
				if(Integer.parseInt(pageNo) > numPages){
					pageNo = ""+numPages;
				}
		    }
		    request.setAttribute("installSiteResults", installSites);
		    request.setAttribute("pageNo", pageNo);
		    request.setAttribute("numPages", ""+numPages);
		    request.setAttribute("procId", "" + procidInteger);
		    LOG.debug("$$$$$$$$$$$$$$$$$$$$ procId is"+procidInteger);
	    	LOG.debug("Error msg in action" +eMsg);
			request.setAttribute("pickerselectionvalue",pickerselectionvalue);
			request.setAttribute("authlevel", authlevel+"");
			request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId",prevSortId);
			if(revSortOrder != null)
				request.setAttribute("revSortOrder",revSortOrder);
			
			// code to store searchResults page values in sesssion
			request.setAttribute("tabtype","search");
			session.setAttribute("pageNo",pageNo);
	        // procId and searchTabProcId keep the proc id string so that onSearchResultsTab can
	        // rebuild this result set later.
	        session.setAttribute("procId",strProcId);
	        session.setAttribute("searchTabPageNo",pageNo);
	        session.setAttribute("searchTabProcId",strProcId);
	        session.setAttribute("searchTabSortOrder",sortOrder);
	        session.setAttribute("searchTabPrevSortId",prevSortId);
	        
	        LOG.debug("***************setted values in onSubsequentSearch------searchTabPageNo is "+pageNo+"----searchTabProcId is "+strProcId+"----searchTabSortId is"+sortId+"----searchTabSortOrder is"+sortOrder+"------searchTabPrevSortId is"+prevSortId);
			  
		  }catch(Exception exe){
			  exe.printStackTrace();
			  LOG.error(exe);
		  }
		  LOG.debug("++++++++++++++++Inside onSubsequentSearch  before forwarding to jsp");
		  return  mapping.findForward("searchResults");
	  }
	  
	  
	  /**
	   * Redraws the search-results tab from saved session state. After the same remote-first check
	   * as the other search methods, it reads searchTabProcId, searchTabSortId, searchTabPageNo,
	   * searchTabSortOrder and searchTabPrevSortId. It then always rebuilds the list from
	   * ListFactory, sorts it and maps one page. Exceptions are printed and logged, and the page
	   * is forwarded with whatever was collected.
	   */
	  public ActionForward onSearchResultsTab(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		  int procidInteger = -1;
		  int authlevel = 0;
		  List<InstallSiteSelectorDTO> installSites = new ArrayList<InstallSiteSelectorDTO>();
		  EnhancedList enhancedList = null;
		  int numPages = 0;
		  try{
			  uprint("Inside onSearchResultsTab");
			  LOG.info("Inside onSearchResultsTab");

			  String revSortOrder = null;
			  String tempauthlevel = null;
			  String withincontext = request.getParameter("withincontext");
			  LOG.debug("----------in onSearchResultsTab withincontext is "+withincontext);
			  String context = request.getParameter("context");
			  LOG.debug("----------in onSearchResultsTab context is "+context);
			  String contextvalue = request.getParameter("contextvalue");
			  LOG.debug("----------in onSearchResultsTab contextvalue is "+contextvalue);
			  String status = request.getParameter("status");
			  LOG.debug("----------in onSearchResultsTab status is "+status);
			  String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			  LOG.debug("----------in onSearchResultsTab pickerselectionvalue is "+pickerselectionvalue);
			  String sourcesystem = request.getParameter("sourcesystem");
			  LOG.debug("----------in onSearchResultsTab sourcesystem is "+sourcesystem);
			  String ccouserid = request.getParameter("ccouserid");
			  tempauthlevel = request.getParameter("authlevel");
			  // When the remote route throws, no wildcard message is kept. The method simply
			  // continues with the saved handler state.
			  try{
					if(withincontext==null || (withincontext!=null && withincontext.equalsIgnoreCase("N")) || 
							(withincontext!=null && withincontext.equalsIgnoreCase("Y") && context!= null && context.equalsIgnoreCase("CONTRACT"))){
						return performNonQuoteSearch(mapping,form,request,response);
					}
				}catch(Exception e){
					LOG.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
					LOG.error("QAS server not accessible, Switching to legacy call mode");
					LOG.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				}
			  LOG.debug("----------in onSearchResultsTab tempauthlevel is "+tempauthlevel);
			  if(tempauthlevel!=null)
				 authlevel = Integer.parseInt(tempauthlevel);
			  LOG.debug("----------in onSearchResultsTab ccouserid is "+ccouserid);
			  LOG.debug("----------in onSearchResultsTab authlevel is "+authlevel);
			  HttpSession session = request.getSession();
			  // The proc id saved by an earlier search is used, and a non-numeric value throws
			  // into the outer catch. Without a saved id, procidInteger stays -1 and no rows are
			  // shown.
			  if(session.getAttribute("searchTabProcId")!=null){
				  procidInteger= Integer.parseInt((String)session.getAttribute("searchTabProcId"));		
			  }
			  String callingFrom = null;
			  if(request.getParameter("callingfrom") != null )
			  {
				  callingFrom = request.getParameter("callingfrom");
				  LOG.debug("----------inside callingfrom "+callingFrom);
			  }
			  // searchTabSortId is written by the handler-path search methods and by this method,
			  // not by the remote route. After a remote search it can therefore hold an older
			  // column or be null.
			  String sortId = (String)session.getAttribute("searchTabSortId");
			  String pageNo = (String)session.getAttribute("searchTabPageNo");
			  	// Without a saved page, the tab opens on page 1.
			  	if( pageNo == null )
			  	  pageNo ="1"; // if pageNo is not found in session then set the value to "1"
			  String sortOrder =  (String)session.getAttribute("searchTabSortOrder");
			  String prevSortId =  (String)session.getAttribute("searchTabPrevSortId");
			  LOG.debug("***************received values in onSearchResultsTab------searchTabPageNo is "+pageNo+"----searchTabProcId is "+procidInteger+"----searchTabSortId is"+sortId+"----searchTabSortOrder is"+sortOrder+"------searchTabPrevSortId is"+prevSortId);
			  // The saved prevSortId must be present, or this throws and the outer catch leaves
			  // empty results. The sort rule is the same as in the other search methods, driven by
			  // the request's callingfrom.
			  if(!(prevSortId.equals("0")))
			  {
				  if(!(prevSortId.equals("-1")))
				  {
					  if(prevSortId.equalsIgnoreCase(sortId))
					  {
						  LOG.debug("+++++++++++sortOder is"+sortOrder+"----callingfrom is "+callingFrom);
						  if("ASC".equalsIgnoreCase(sortOrder))
						  {
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
							  else
							  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }
						  }
						  else if("DESC".equalsIgnoreCase(sortOrder)){
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }
							  else
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
						  }
						  
					  }
					  else
					  {
						  LOG.debug("********prevSortid and sortid r not equal****** sortorder ASC");
						  sortOrder = "ASC";
						  revSortOrder = "DESC";
					  }
						
				  }
				  else
				  {
					  revSortOrder = "DESC";
					  LOG.debug("rev Sort Order DESC");
				  }
				  
			  }
	
			  LOG.info("in onSearchResultsTab, procid is "+procidInteger);
			  if(procidInteger > 0){
				  LOG.debug("AP#  Subsequent search Getting ListFactory.getList for procIdInt "+procidInteger);
				  // Unlike the other search methods, the list is rebuilt from ListFactory on every
				  // visit and then cached in the session again.
				  enhancedList = ListFactory.getList("InstallSiteSelector",procidInteger);
				  LOG.debug("AP# . Subsequent search Sorting after geting List factory for sortId "+sortId);
				  session.setAttribute("enhancedList",enhancedList);
				  uprint("Size of enhancedList :" + enhancedList.getSize());
				  LOG.debug("+++++++++++++++++++ Size of enhancedList :" + enhancedList.getSize());
				  // A null or "-1" column leaves the rebuilt list in its original order, because
				  // there is no default column here. Otherwise the list is sorted even on
				  // pagination calls, since it is new.
				  if( sortId != null && !sortId.equals("-1")){  
					 LOG.debug("AP# Sorting on " + sortId);
				     session.setAttribute("sortId",sortId);
				     session.setAttribute("searchTabSortId",sortId);
				     
				     enhancedList.sort(sortId,sortOrder);
				     if(!(prevSortId.equals("0")))
				        prevSortId = sortId;
				     LOG.info("Sort ID .........." + sortId);
				  }
		    
				  Paginator paginator = enhancedList.getPaginator(25);
		    	  numPages = paginator.pageCount();
		    	   LOG.debug("+++++++++++++++++++ numPages in action----" + numPages);
		    	   uprint("Number of pages :" + numPages);
		    	   uprint("Page Number :" + pageNo);
		    	   if(paginator != null){
		                 Collection recvdCollection = paginator.getPage(Integer.parseInt(pageNo));
		    	     LOG.debug("Number of records in current page : " + recvdCollection.size());
		    	     for(Iterator it = recvdCollection.iterator(); it.hasNext();)
		    	     {
				    	 Map resultMap = (Map)it.next();
				    	 InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
				    	 tempInstallSiteSelectorDTO.setAddress1((String)resultMap.get("address1"));
				    	 tempInstallSiteSelectorDTO.setAddress2((String)resultMap.get("address2"));
				    	 tempInstallSiteSelectorDTO.setAddress3((String)resultMap.get("address3"));
				    	 tempInstallSiteSelectorDTO.setCity((String)resultMap.get("city"));
				    	 tempInstallSiteSelectorDTO.setContext(context);
				    	 tempInstallSiteSelectorDTO.setCountry((String)resultMap.get("country"));
						 tempInstallSiteSelectorDTO.setCustomerID((String)resultMap.get("customerId"));
						tempInstallSiteSelectorDTO.setCustomerName((String)resultMap.get("installSiteName"));
				    	 tempInstallSiteSelectorDTO.setInstallSiteName((String)resultMap.get("installSiteName"));
				    	 tempInstallSiteSelectorDTO.setSiteID((String)resultMap.get("siteLoc"));
				    	 tempInstallSiteSelectorDTO.setState((String)resultMap.get("state"));
				    	 tempInstallSiteSelectorDTO.setStatus((String)resultMap.get("status"));
				    	 tempInstallSiteSelectorDTO.setZip((String)resultMap.get("zipPostalCode"));
				    	 tempInstallSiteSelectorDTO.setBusinessEntity((String)resultMap.get("businessEntity"));
				    	 tempInstallSiteSelectorDTO.setParentGu((String)resultMap.get("parentGu"));
				    	 installSites.add(tempInstallSiteSelectorDTO);
		    	     }
		    		uprint("Size of list being sent back to UI :" + installSites.size());
		    	 
		    	 }
		    	 
		    	if( installSites == null)
		    		uprint("onSubsequentSearch No values found after filtering");
		    	 else
		    		uprint("onSubsequentSearch Size of the returnedlist : " + installSites.size());
		    	 
		    	
		    	 // The published page number is limited to the page count after the rows have been
		    	 // read.
		    	 if(Integer.parseInt(pageNo) > numPages){
		    		 pageNo = ""+numPages;
		    	 }
		      }
		    	 
		    	 request.setAttribute("installSiteResults", installSites);
			     request.setAttribute("pageNo", pageNo);
			     request.setAttribute("numPages", numPages+"");
			     request.setAttribute("procId", "" + procidInteger);
			     LOG.debug("$$$$$$$$$$$$$$$$$$$$ procId is"+procidInteger);
		    	 LOG.debug("Error msg in action" +eMsg);
			   request.setAttribute("pickerselectionvalue",pickerselectionvalue);
			   request.setAttribute("authlevel", authlevel+"");
			   request.setAttribute("sortOrder", sortOrder);
			   request.setAttribute("prevSortId",prevSortId);
			   if(revSortOrder != null)
				   request.setAttribute("revSortOrder",revSortOrder);
			    
			   // code to store searchResults page values in sesssion
			   request.setAttribute("tabtype","search");
			   session.setAttribute("pageNo",pageNo);
			  	// The proc id is saved back as the string form of the integer. When no id was
			  	// found it becomes "-1", and the next visit then shows no rows.
			  	session.setAttribute("procId",procidInteger + "");
			   	session.setAttribute("searchTabPageNo",pageNo);
			        session.setAttribute("searchTabProcId",procidInteger + "");
			        session.setAttribute("searchTabSortOrder",sortOrder);
			        session.setAttribute("searchTabPrevSortId",prevSortId);
		    }catch(Exception e){
		     	e.printStackTrace();
		     	LOG.error(e);
		    }
		    LOG.debug("++++++++++++++++Inside onSubsequentSearch  before forwarding to jsp");
		    return  mapping.findForward("searchResults");
	  }
	 
		/**
		 * Shows one page of the current user's address book on the address tab. The sort and page
		 * values come from the session when a callingTab parameter is present and an address-tab
		 * page was saved earlier, and from the request otherwise. Rows are mapped from
		 * address-book keys rather than search-result keys. Any exception forwards to "error"
		 * instead of "searchResults".
		 */
		public ActionForward onViewAddressBook(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	    {
	    	LOG.info("inside onViewAddressBook");
			Collection addressBookCol = new ArrayList();
		    Collection col = null;
		    String revSortOrder = null;
			int addressBookCount = 0;
			 HttpSession session = request.getSession();
			  User user = (User)session.getAttribute("User");
			  String ccouserid = null;
		      String tempauthlevel = null;
			  // The identity follows the usual proxy rule. It serves as both the address-book key
			  // and the published procId.
			  if(user.getIsProxy()){
					ccouserid = user.getProxyUserId();
					tempauthlevel = user.getProxyAuthLevel();
				}else{
					ccouserid = user.getUserAttributes().getUid();
					tempauthlevel = user.getUserAttributes().getAccessLevel()+"";
				}
			 LOG.debug("----------in onshow popup ccouserid is "+ccouserid);
			  LOG.debug("----------in onshow popup authlevel is "+tempauthlevel);
	   		 // On the address tab, procId carries the user id rather than a search proc id.
	   		 String strProcId = ccouserid;
	    String pickerselectionvalue = request.getParameter("pickerselectionvalue");
		LOG.debug("----------in ongetsearchList pickerselectionvalue is "+pickerselectionvalue);
	    
	    		
	    		LOG.debug("userId in AddressBOOK Action"+ccouserid);
	    		
	    	
	    		LOG.debug("-----ccouserid in AddressBOOK Action"+ccouserid);
	    	
				int numPages = 0;
				
	            String callingFrom = null;
	    		try{
		    		LOG.debug("Inside Bill to screen");
		    		if(request.getParameter("callingfrom") != null )
					{
						callingFrom = request.getParameter("callingfrom");
						LOG.debug("----------inside callingfrom "+callingFrom);
					}
					
					String sortId;
					String pageNo;
					String sortOrder;
					String prevSortId;
					// Returning to the tab with callingTab restores the saved sort and page state.
					// Otherwise the request's values drive a sort or page change.
					if((request.getParameter("callingTab") != null) && (session.getAttribute("addressTabPageNo") != null)){
						LOG.debug("#################################-sortid, pageno sortorder and preevsortid r from session---");
						sortId = (String)session.getAttribute("addressTabSortId");
			    		pageNo = (String)session.getAttribute("addressTabPageNo");
						if( pageNo == null )
		                   	  pageNo = "1";
		    			sortOrder = (String)session.getAttribute("addressTabSortOrder");
		    			prevSortId =  (String)session.getAttribute("addressTabPrevSortId");
					}
					else{
						LOG.debug("#####################################sortid, pageno sortorder and preevsortid r from request---");
						sortId = request.getParameter("sortId");
			    		pageNo = request.getParameter("pageNo");
						if( pageNo == null )
		                   	  pageNo = "1";
		    			sortOrder = request.getParameter("sortOrder");
		    			prevSortId =  request.getParameter("prevSortId");
					}
					
					LOG.debug("--------sortId is "+sortId+"---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is"+prevSortId);
					
					
					// This is the same sort-order rule as the search methods. A missing prevSortId
					// throws and leads to the "error" forward.
					if(!(prevSortId.equals("0")))
					  {
						  if(!(prevSortId.equals("-1")))
						  {
							  if(prevSortId.equalsIgnoreCase(sortId))
							  {
								  LOG.debug("+++++++++++sortOder is"+sortOrder+"----callingfrom is "+callingFrom);
								 if("ASC".equalsIgnoreCase(sortOrder))
								  {
									  if("pagination".equalsIgnoreCase(callingFrom))
									  {
										  sortOrder = "DESC";
										  revSortOrder = "ASC";
									  }
									  else
									  {
										  sortOrder = "ASC";
										  revSortOrder = "DESC";
									  }
								  }
								  else if("DESC".equalsIgnoreCase(sortOrder)){
									  if("pagination".equalsIgnoreCase(callingFrom))
									  {
										  sortOrder = "ASC";
										  revSortOrder = "DESC";
									  }
									  else
									  {
										  sortOrder = "DESC";
										  revSortOrder = "ASC";
									  }
								  }
							  }
							  else
							  {
								  LOG.debug("********prevSortid and sortid r not equal****** sortorder ASC");
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
							  }       
						  }
						  else
						  {
							  revSortOrder = "DESC";
							  LOG.debug("rev Sort Order DESC");
						  }
						  
					  }
					
		    		LOG.debug("Testing before calling LF......");
		   	         // The service setup is given the session's application session before the
		   	         // address-book list is looked up. getOAS creates and stores that object on
		   	         // first use.
		   	         DAOUtilCM.getServices(getOAS(request));
		    		
		    		EnhancedList addressBookList = ListFactory.getList("installAddBook", ccouserid);
		    		
		    		// A null list leaves the count at 0. The sort below then fails on it, and the
		    		// method forwards to "error".
		    		if(null != addressBookList ){
		    			addressBookCount = addressBookList.getSize();
		    		}
		    		
		    		// The address book falls back to sorting by dateAdded when no column is given,
		    		// or when "-1" or "0" is given.
		    		if( sortId == null || sortId.equalsIgnoreCase("-1") || (sortId.equalsIgnoreCase("0")))
					sortId = "dateAdded";

					if( sortId != null && !sortId.equals("-1")){  
			
						LOG.info("Sorting on " + sortId);
						session.setAttribute("sortId",sortId);
						session.setAttribute("addressTabSortId",sortId); 
						LOG.debug("***--------sortId is "+sortId);
						addressBookList.sort(sortId,sortOrder);
						if(!(prevSortId.equals("0")))
						prevSortId = sortId;
			    		LOG.info("Sort ID .........." + sortId);
					}
					LOG.debug("-------before getting Paginator");
					// Address-book pages also hold 25 rows. The requested page number is parsed as
					// an integer before use.
					Paginator paginator = addressBookList.getPaginator(25);
			    	numPages = paginator.pageCount();
			    	LOG.debug("-------numPages----"+numPages+"----Paginator"+paginator );
					
					if(paginator != null){
		    			 
						LOG.debug("-------before Collection pageNo is "+pageNo);

	     			    col =  paginator.getPage(Integer.parseInt(pageNo));
	    			    LOG.debug("Number of records in current page : " + col.size());
	   			    	 
	    			    for(Iterator itr = col.iterator(); itr.hasNext();)
	    			    {
					    	 Map resultMap = (Map)itr.next();
					    	 InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
					    	 tempInstallSiteSelectorDTO.setAddress1((String)resultMap.get("address1"));
					    	 tempInstallSiteSelectorDTO.setAddress2((String)resultMap.get("address2"));
					    	 tempInstallSiteSelectorDTO.setAddress3((String)resultMap.get("address3"));
					    	 tempInstallSiteSelectorDTO.setCity((String)resultMap.get("city"));
					    	 tempInstallSiteSelectorDTO.setCountry((String)resultMap.get("country"));
					    	 // The address-book keys map onto the shared DTO: accountNumber
					    	 // becomes the customer ID, partyName the names, location the site ID,
					    	 // attribute1 the business entity, and companyName the parent field.
					    	 tempInstallSiteSelectorDTO.setCustomerID((String)resultMap.get("accountNumber"));
							tempInstallSiteSelectorDTO.setCustomerName((String)resultMap.get("partyName"));
					    	 tempInstallSiteSelectorDTO.setInstallSiteName((String)resultMap.get("partyName"));
					    	 tempInstallSiteSelectorDTO.setSiteID((String)resultMap.get("location"));
					    	 tempInstallSiteSelectorDTO.setStatus((String)resultMap.get("status"));
					    	 tempInstallSiteSelectorDTO.setState((String)resultMap.get("state"));
				 	    	 tempInstallSiteSelectorDTO.setZip((String)resultMap.get("postalCode"));
					    	 tempInstallSiteSelectorDTO.setBusinessEntity((String)resultMap.get("attribute1"));
					    	 tempInstallSiteSelectorDTO.setParentGu((String)resultMap.get("companyName"));
							 // The value is concatenated with "", so a missing dateAdded becomes
							 // the text "null" instead of null.
							 tempInstallSiteSelectorDTO.setDateAdded(resultMap.get("dateAdded")+"");
							 tempInstallSiteSelectorDTO.setLatestAddedFlag((String)resultMap.get("latestAddedFlag"));
					    	 addressBookCol.add(tempInstallSiteSelectorDTO);
	    			    }

					 	uprint("Size of list being sent back to UI :" + addressBookCol.size());
					}
				   			    
				 	if( addressBookCol == null)
				 		uprint("No values found after filtering");
				 	else
				 		uprint("Size of the returnedlist : " + addressBookCol.size());

				 	// The published page number is limited to the page count after the rows are
				 	// read. An empty book therefore shows page "0".
				 	if(Integer.parseInt(pageNo) > numPages){
				   	 pageNo = "" + numPages;
				 	}

					request.setAttribute("installSiteResults", addressBookCol);
					request.setAttribute("pageNo", pageNo);
					request.setAttribute("numPages", "" + numPages);
					LOG.debug("Error msg in action" +eMsg);
					request.setAttribute("pickerselectionvalue",pickerselectionvalue);
					request.setAttribute("authlevel", tempauthlevel+"");
					request.setAttribute("tabtype","address");
					request.setAttribute("procId",strProcId);
					// This is the total number of entries in the book, not the number of rows on
					// the current page.
					request.setAttribute("addressBookCount",addressBookCount);
					request.setAttribute("sortOrder", sortOrder);
					request.setAttribute("prevSortId",prevSortId);
					   if(revSortOrder != null)
						   request.setAttribute("revSortOrder",revSortOrder);
					// code to store addressBook page values in sesssion
					session.setAttribute("addressTabPageNo",pageNo);
			        session.setAttribute("addressTabSortOrder",sortOrder);
			        session.setAttribute("addressTabPrevSortId",prevSortId);
				    
					LOG.debug("---pageNo is "+pageNo+"-----sortOrder is "+sortOrder+"---prevSortId is"+prevSortId);
				    
				    
	    		}catch(Exception e){
	    			LOG.warn("Throwing CMBase Exception");
					LOG.error(e);
					e.printStackTrace();
					return mapping.findForward("error");
				} 
	    		LOG.debug("++++++++++++++++Inside onViewAddressBook  before forwarding to jsp");
				return  mapping.findForward("searchResults");
			}

		/**
		 * Adds the selected sites to the user's address book for an AJAX caller. The handler's
		 * first returned message is written straight into the response body, and null is returned
		 * so that Struts does no forward. On any exception inside the try, a fixed failure message
		 * is written instead.
		 */
		public ActionForward addToAddressBook(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	    {
	    	LOG.info("inside addToAddressBook");
	    	String userId = getSessionUserId(request);
	    	String objectsList = request.getParameter("objectsList");
	    	LOG.debug("--------objectsList in action is "+objectsList);
	    	LOG.debug("userId in AddressBOOKCM Action"+userId);
	    	LOG.debug("billToObjectsList in AddressBOOKCM Action"+objectsList);
	    	HttpSession session = request.getSession();
	    	String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			LOG.debug("----------in ongetsearchList pickerselectionvalue is "+pickerselectionvalue);
			String tempauthlevel = request.getParameter("authlevel");
		    int authlevel = 0;
	        LOG.debug("----------in ongetsearchList tempauthlevel is "+tempauthlevel);
	    	// This parse runs before the try block. A non-numeric authlevel throws
	    	// NumberFormatException out of the method, and nothing is written to the response.
	    	if(tempauthlevel!=null)
	    	authlevel = Integer.parseInt(tempauthlevel);
	    	String errorMessageStr = null;
	    	InstallSiteSelectorHandler ss  = new InstallSiteSelectorHandler();
			try{
	    		LOG.debug("Inside onDeleteAddBookCM"); 
	    		LOG.debug("Inside Bill to screen");
    			// objectsList must be present. A null value throws here, and the catch then writes
    			// the fixed failure message.
    			LOG.debug("---inside installAction before calling handler.addsitetoAddBook   objectsList is----------"+objectsList.length()); 
    			// The handler receives the session user, a fixed second argument and the raw
    			// objectsList string. Only the first element of its result is used, as the
    			// message.
    			ArrayList retList = ss.addSiteToAddBook(userId,"sss",objectsList);
    			LOG.debug("---inside installAction after calling handler.addsitetoAddBook---  retList.size  is-------"+retList);
    			if(retList != null && retList.size() > 0){
       	    			errorMessageStr = (String)retList.get(0);
    			}
    			// the message is written straight to the response for the ajax caller
    			StringBuffer sb = new StringBuffer();
    			// StringBuffer.append with a null String appends the four characters "null". That
    			// is what the caller receives when the handler returns no message.
    			sb.append(errorMessageStr);
    			response.getWriter().print(sb.toString());
    		
    			LOG.debug("---inside installAction errorMessageStr is ---------"+errorMessageStr);
		    	// These attributes are set after the body has been written. They affect only the
		    	// request and the session, not the response the caller already has.
		    	request.setAttribute("tabtype","search");
		    	session.setAttribute("installTabType","search");
			}catch(Exception e){
	    		LOG.warn("Throwing CMBase Exception");
				LOG.error(e);
				e.printStackTrace();
				errorMessageStr = "Unable to add the sites to your address book.";
				try { response.getWriter().print(errorMessageStr); } catch(Exception ioe) { LOG.error(ioe); }
			} finally {
				LOG.debug("Error Message "+errorMessageStr);
			}
			LOG.debug("-------------before returning null---------");	
			// A null forward tells Struts that the response is complete, so nothing else is
			// rendered after the printed message.
			return null;
		}

		/**
		 * Deletes the selected entries from the user's address book and then redraws the address
		 * tab in the same way as onViewAddressBook. The handler's first message is published as
		 * errorMsg. The saved tab state is used whenever a page was saved earlier, whether or not
		 * callingTab is present. Any exception forwards to "error".
		 */
		public ActionForward onDeleteAddressBook(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	    {
	    	LOG.info("inside onDeleteAddressBook");
			Collection delBookCol = new ArrayList();
	    	String userId = getSessionUserId(request);
		    String objectsList = request.getParameter("objectsList");
		    LOG.debug("----------------objectsList in Action "+objectsList);
		    LOG.debug("userId in AddressBOOKCM Action"+userId);
	    	LOG.debug("billToObjectsList in AddressBOOKCM Action"+objectsList);
	    	HttpSession session = request.getSession();
	    	int authlevel = 0;
	    	String pickerselectionvalue = request.getParameter("pickerselectionvalue");
			LOG.debug("----------in ongetsearchList pickerselectionvalue is "+pickerselectionvalue);
			String tempauthlevel = request.getParameter("authlevel");
	        LOG.debug("----------in ongetsearchList tempauthlevel is "+tempauthlevel);
	    	if(tempauthlevel!=null)
	    	authlevel =Integer.parseInt(tempauthlevel);
		    Collection col = null;
	    	String errorMessageStr = null;
	    	InstallSiteSelectorHandler ss  = new InstallSiteSelectorHandler();
			String callingFrom = null;
			try{
	    		LOG.debug("Inside onDeleteAddBookCM"); 
	    		LOG.debug("Inside Bill to screen");
		    
			// The delete happens before the list is reloaded, so the page built below already
			// reflects it.
			ArrayList retList = ss.deleteAddressBook(userId,"sss",objectsList);
			if(retList != null && retList.size() > 0){
	    			errorMessageStr = (String)retList.get(0);
				}
			LOG.debug("----------------in Action after receiving error message"+errorMessageStr);
	    	if(request.getParameter("callingfrom") != null )
			{
				callingFrom = request.getParameter("callingfrom");
				LOG.debug("----------inside callingfrom "+callingFrom);
			}
			
			String sortId;
			String pageNo;
			String sortOrder;
			String prevSortId;
			String revSortOrder = null;
			// Any saved address-tab page makes the saved sort state win over the request. After a
			// delete, the user therefore stays on the same page and order.
			if(session.getAttribute("addressTabPageNo") != null){
				LOG.debug("#################################-sortid, pageno sortorder and preevsortid r from session---");
				sortId = (String)session.getAttribute("addressTabSortId");
	    		pageNo = (String)session.getAttribute("addressTabPageNo");
				if( pageNo == null )
                   	  pageNo = "1";
    			sortOrder = (String)session.getAttribute("addressTabSortOrder");
    			prevSortId =  (String)session.getAttribute("addressTabPrevSortId");
			}
			else{
				sortId = request.getParameter("sortId");
	    		pageNo = request.getParameter("pageNo");
				if( pageNo == null )
                   	  pageNo = "1";
    			sortOrder = request.getParameter("sortOrder");
    			prevSortId =  request.getParameter("prevSortId");
			}
			
			LOG.debug("sortOrder in InstallAction ::"+sortOrder);
			LOG.debug("prevSortId in InstallAction ::"+prevSortId);
			// This is the same sort-order rule as elsewhere. A missing prevSortId throws and leads
			// to the "error" forward.
			if(!(prevSortId.equals("0")))
			  {
				  if(!(prevSortId.equals("-1")))
				  {
					  if(prevSortId.equalsIgnoreCase(sortId))
					  {
						  LOG.debug("+++++++++++sortOder is"+sortOrder+"----callingfrom is "+callingFrom);
						 if("ASC".equalsIgnoreCase(sortOrder))
						  {
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "DESC";
								  revSortOrder = "ASC";
							  }
					  		  else
					  		  {
								  sortOrder = "ASC";
								  revSortOrder = "DESC";
					  		  }
						  }
						  else if("DESC".equalsIgnoreCase(sortOrder)){
							  if("pagination".equalsIgnoreCase(callingFrom))
							  {
								  sortOrder = "ASC";
					  			  revSortOrder = "DESC";
							  }
							  else
							  {
								  sortOrder = "DESC";
					  			revSortOrder = "ASC";
							  }
						  }
					  }
					  else
					  {
						  LOG.debug("********prevSortid and sortid r not equal****** sortorder ASC");
						  sortOrder = "ASC";
						  revSortOrder = "DESC";
					  }       
				  }
				  else
				  {
					  revSortOrder = "DESC";
					  LOG.debug("rev Sort Order DESC");
				  }
				  
			  }
			int pageCount = 0;
	        LOG.debug("Testing before calling LF......");
    	    DAOUtilCM.getServices(getOAS(request));
	        // The list is looked up by getSessionUserId, which follows the same proxy rule as the
	        // identity in onViewAddressBook.
	        EnhancedList addressBookList = ListFactory.getList("installAddBook", userId);
	        LOG.debug("Size of enhancedList :" + addressBookList.getSize());
	        LOG.debug("Size of enhancedList :" + addressBookList.getSize());   
	        
	        // There is no default column here. A null or "-1" sortId leaves the reloaded list in
	        // its original order.
	        if( sortId != null && !sortId.equals("-1")){  

			    LOG.info("Sorting on " + sortId);
			    session.setAttribute("sortId",sortId);
			    session.setAttribute("addressTabSortId",sortId); 
			    LOG.debug("@@@@@@@Inside List condition@@@@@@@@ before sorting  sortId is"+sortId+"--- sortOrder is"+sortOrder);
			    addressBookList.sort(sortId,sortOrder);
			    
			    if(!(prevSortId.equals("0")))
			    prevSortId = sortId;
				LOG.info("Sort ID .........." + sortId);
			 }
		    else
		    {
		    	LOG.info("sortId is null");
		    }
			LOG.debug("-------before getting Paginator");
			Paginator paginator = addressBookList.getPaginator(25);
	    	pageCount = paginator.pageCount();
	    	LOG.debug("-------numPages----"+pageCount+"----Paginator"+paginator );
			
			if(paginator != null){
				
				// The page number is pulled back before the page is read, so a delete that removes
				// the last page still shows rows. Example: the user is on page 3 and the page
				// count drops to 2, so page 2 is read. With an empty book, pageCount is 0 and no
				// clamp happens here.
				if(pageCount > 0 && Integer.parseInt(pageNo) > pageCount){
					pageNo = "" + pageCount;
				}
				col =  paginator.getPage(Integer.parseInt(pageNo));
			    LOG.debug("Number of records in current page : " + col.size());
				    	 
				for(Iterator itr = col.iterator(); itr.hasNext();)
				{
			    	 Map resultMap = (Map)itr.next();
			    	 InstallSiteSelectorDTO tempInstallSiteSelectorDTO  = new InstallSiteSelectorDTO();
			    	 tempInstallSiteSelectorDTO.setAddress1((String)resultMap.get("address1"));
			    	 tempInstallSiteSelectorDTO.setAddress2((String)resultMap.get("address2"));
			    	 tempInstallSiteSelectorDTO.setAddress3((String)resultMap.get("address3"));
			    	 tempInstallSiteSelectorDTO.setCity((String)resultMap.get("city"));
			    	 tempInstallSiteSelectorDTO.setCountry((String)resultMap.get("country"));
			    	 tempInstallSiteSelectorDTO.setCustomerID((String)resultMap.get("accountNumber"));
					tempInstallSiteSelectorDTO.setCustomerName((String)resultMap.get("partyName"));
			    	 tempInstallSiteSelectorDTO.setInstallSiteName((String)resultMap.get("partyName"));
			    	 tempInstallSiteSelectorDTO.setSiteID((String)resultMap.get("location"));
			    	 tempInstallSiteSelectorDTO.setStatus((String)resultMap.get("status"));
			    	 tempInstallSiteSelectorDTO.setState((String)resultMap.get("state"));
		 	    	 tempInstallSiteSelectorDTO.setZip((String)resultMap.get("postalCode"));
			    	 tempInstallSiteSelectorDTO.setBusinessEntity((String)resultMap.get("attribute1"));
			    	 tempInstallSiteSelectorDTO.setParentGu((String)resultMap.get("companyName"));
					 tempInstallSiteSelectorDTO.setDateAdded(resultMap.get("dateAdded")+"");
					 tempInstallSiteSelectorDTO.setLatestAddedFlag((String)resultMap.get("latestAddedFlag"));
					 LOG.debug("***********************************************888");
					 // Both lookups are only logged. The keys used for the DTO are the ones set
					 // above.
					 LOG.debug("*******  INSTALL SITE NAME"+(String)resultMap.get("INSTALL SITE NAME"));
			    	 LOG.debug("*******  installsitename"+(String)resultMap.get("installSiteName"));
			    	 delBookCol.add(tempInstallSiteSelectorDTO);
				}
     		    
     		    
				uprint("Size of list being sent back to UI :" + delBookCol.size());
			}
		   			    
	    	if( delBookCol == null)
	    		uprint("No values found after filtering");
	    	else
	    		uprint("Size of the returnedlist : " + delBookCol.size());

	    	// The second clamp also covers an empty book. Example: pageNo "1" with a page count of
	    	// 0 publishes "0".
	    	if(Integer.parseInt(pageNo) > pageCount){
	    	 pageNo = "" + pageCount;
	    	}

		    request.setAttribute("installSiteResults", delBookCol);
		    request.setAttribute("pageNo", pageNo);
		    request.setAttribute("numPages", "" + pageCount);
		    request.setAttribute("errorMsg", errorMessageStr);
		    request.setAttribute("pickerselectionvalue",pickerselectionvalue);
		    request.setAttribute("authlevel", authlevel+"");
		    request.setAttribute("procId",userId);
		    request.setAttribute("tabtype","address");
		    request.setAttribute("sortOrder", sortOrder);
			request.setAttribute("prevSortId",prevSortId);
			if(revSortOrder != null)
				request.setAttribute("revSortOrder",revSortOrder);
			
			// code to store addressBook page values in sesssion
			session.setAttribute("addressTabPageNo",pageNo);
	        session.setAttribute("addressTabSortOrder",sortOrder);
	        session.setAttribute("addressTabPrevSortId",prevSortId);
	          
			} catch(Exception e){
	    		LOG.warn("Throwing CMBase Exception");
				LOG.error(e);
				e.printStackTrace();
				return mapping.findForward("error");
			}
			    	 LOG.debug("-------------before returning from onDeleteAddressBook---------");
	        return  mapping.findForward("searchResults");
	    }
		/**
		 * Writes a debug-level log line with a fixed prefix. It is used for progress tracing
		 * throughout the search and address-book methods.
		 */
		public void uprint(String Msg) {
			LOG.debug("<<<< Jordan >>>> " + Msg);
		}
		
		/**
		 * Returns the proxied user's id for a proxy session and the user's own uid otherwise. The
		 * session must hold a "User", or this throws.
		 */
		private String getSessionUserId(HttpServletRequest request) {
			User user = (User)request.getSession().getAttribute("User");
			if(user.getIsProxy()){
				return user.getProxyUserId();
			}
			return user.getUserAttributes().getUid();
		}
		
		/**
		 * Creates the application session object at most once per HTTP session and stores it under
		 * "OAS". It sets the user name from the same proxy rule, the fixed application short name
		 * and the schema package. If one is already stored, nothing changes. The auth level is
		 * only logged.
		 */
		public void setOAS(HttpServletRequest request) throws SQLException{
			HttpSession session = request.getSession();
			User user = (User)session.getAttribute("User");
			String ccouserid = null;
		    String tempauthlevel = null;
			if(user.getIsProxy()){
				ccouserid = user.getProxyUserId();
				tempauthlevel = user.getProxyAuthLevel();
			}else{
				ccouserid = user.getUserAttributes().getUid();
				tempauthlevel = user.getUserAttributes().getAccessLevel()+"";
			}
			LOG.debug("----------in setOAS ccouserid is "+ccouserid);
			LOG.debug("----------in setOAS popup authlevel is "+tempauthlevel);
			OracleApplicationSession oas = null;
			if(session.getAttribute("OAS") == null){
				oas = new OracleApplicationSession();
				oas.setUserName(ccouserid);
				oas.setApplicationShortName(APP_SHORT_NAME);
				oas.setSchemaPackage(SESSION_SCHEMA_UTIL);
				session.setAttribute("OAS",oas);
			}
		}
		
		/**
		 * Returns the session's application session, creating it through setOAS on first use.
		 * Later calls, and the handler and service calls that take the object, get the same stored
		 * instance.
		 */
		public OracleApplicationSession getOAS(HttpServletRequest request) throws SQLException{
			HttpSession session = request.getSession();
			OracleApplicationSession oas = (OracleApplicationSession)session.getAttribute("OAS");
			if(oas == null){
				setOAS(request);
				oas = (OracleApplicationSession)session.getAttribute("OAS");
			}
			return oas;
		}
		/**
		 * Removes every "%" from the name, for example "%AC%ME%" becomes "ACME". A name without
		 * "%" is returned unchanged. A null name makes indexOf throw; the empty catch absorbs
		 * that, and null is returned.
		 */
		public String wildCardFilter(String strCustomer)
		{
		String filteredName = null;
		try
		{
				 		
		 		if(strCustomer.indexOf("%")!= -1 )
		 		{	
		 			filteredName = strCustomer.replaceAll("%", "");
		 		}
		 		else	
		 			filteredName = strCustomer;
			}
		 	catch(Exception e)
		 	{
			}									 	
		return filteredName;
		}
	}
