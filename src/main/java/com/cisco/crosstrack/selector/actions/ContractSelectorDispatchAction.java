/*
 * Serves a contract-selector popup and its search results, forwarding to "popup" or
 * "SearchResults". onshowPopup and getContractSearchFilterList hand some within-context cases to
 * loadNonQuotePage or performNonQuoteSearch, which query the acceleration service with an XML
 * SelectorRequestDocument. If that delegate throws, they log it and fall back to a proc id from
 * ContractSelectorHandler and an EnhancedList paged 25 rows at a time. The session holds that list
 * under XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST for later sorting and paging, plus FirstProcId from
 * the popup. Request attributes are set under the names the search methods read back as
 * parameters, carrying sort and page state.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dto.ContractDTO;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtContParamObjType;
import com.cisco.crosstrack.selector.handlers.ContractSelectorHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.framework.FrameworkServiceLocator;
import com.cisco.servicesales.cm.qas.crosstrack.ISelectorAccelerationService;
import com.cisco.servicesales.crosstrack.qas.data.Contract;
import com.cisco.servicesales.crosstrack.qas.data.Criteria;
import com.cisco.servicesales.crosstrack.qas.data.CriteriaList;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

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
 * DispatchAction calls the public method whose name arrives in the request parameter configured on
 * the Struts mapping, so each of the four methods with the (mapping, form, request, response)
 * signature can be a dispatch target.
 */
public class ContractSelectorDispatchAction extends DispatchAction
{
	private static final Logger log = Logger.getLogger(ContractSelectorDispatchAction.class);
    /**
     * Struts reuses one action instance across requests. Every method here declares its own local
     * session, sortOrder, revSortOrder and error holder that shadow these fields, so the shown
     * code never writes to them.
     */
    HttpSession session;
    private String sortOrder = "ASC";
    private String revSortOrder = null;
    ErrorDTO errDTO = new ErrorDTO();

/**
 * Loads page one of the popup from the acceleration service. It builds a SelectorRequestDocument
 * from the popup's parameters and the effective user, maps the returned Contract array to
 * ContractDTOs, and sets the attributes the popup page and later searches need. Any exception is
 * logged and rethrown, so a caller can catch it and take another path.
 */
public ActionForward loadNonQuotePage(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{
	HttpSession session = null;
	String sortOrder = "ASC";
	String revSortOrder = null;
	ErrorDTO errDTO = new ErrorDTO();
try{
		// procId is never set on this path, so FirstProcId and PROCID end up as "0" below.
		int procId = 0;
		// sortId starts at "-1" and becomes the default contractNumber just below. The request
		// sent to the service carries no sort column.
		java.lang.String sortId = "-1";
		String pageNo = "1";
		Collection collection=new ArrayList();
	    errDTO.setErrorMessage("");	
	    session = request.getSession();	    
	    User user = (User)session.getAttribute("User");
	    String authorizationLevel = null;
	    String cco_id  = null;
	    // A proxy session acts as the proxied user: its id and authority level replace the
	    // logged-in user's, both for the request and for the bill-to rules below.
	    if(user.getIsProxy())
	     { 
		    cco_id = user.getProxyUserId(); 
		    authorizationLevel = user.getProxyAuthLevel();        
	     }
	     else
	     {
		    cco_id = user.getUserAttributes().getUid();
		    authorizationLevel = user.getUserAttributes().getAccessLevel()+"";    
	     } 	   
        // These opening parameter names (strWctx, Context, ContextValue, opt, status) differ from
        // the str-prefixed names the search methods read. The request attributes set further down
        // bridge the two.
        String strWctx = request.getParameter("strWctx");
        String context = request.getParameter("Context");
        String contextValue = request.getParameter("ContextValue");
        String sourceSystem = request.getParameter("strSourceSystem");
        String opt = request.getParameter("opt");
        String status = request.getParameter("status");
		String userType = null;					        
        // The handler's result is cast to ArrayList and exposed as CONTRACTSTATUSES. It is fetched
        // before the service call, so a failure here aborts the load before any search is sent.
        ArrayList contractstatus = (ArrayList)ContractSelectorHandler.getContractStatus(strWctx,context,contextValue,status);
        // The acceleration client is looked up by its registered service name. Its contractSearch
        // call below is what returns the contracts for this page.
        ISelectorAccelerationService acceService = (ISelectorAccelerationService)FrameworkServiceLocator.getInstance().getService("ContractSelectorAccelerationServiceClient");
        SelectorRequestDocument oDoc = null;
        SelectorRequestType oReqType = null;
        oDoc = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
		oReqType = oDoc.addNewSelectorRequest();			
	    // The first load always asks for page "1". Later pages come through performNonQuoteSearch
	    // with the posted page number.
	    oReqType.setPageNumber(pageNo);
	    oReqType.setUserId(cco_id);
	    oReqType.setWithinContext(strWctx);
	    oReqType.setContext(context);
	    oReqType.setContextValue(contextValue);
	    oReqType.setStatus(status);
	    oReqType.setSourceSystem(sourceSystem);
	    if (sortId == null || sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0"))
	    {
	    	sortId = "contractNumber";
	    }
	    if (sortId != null)
		{
			log.info("Sorting on "+sortId);
			sortOrder = "ASC";
			revSortOrder = "DESC";
		}   
	    oDoc.setSelectorRequest(oReqType);
		if(log.isDebugEnabled()){
			log.debug("Request being sent : \n" + oDoc.toString());
		}
	    SelectorRequestResponseDocument oResponse = null;
	    oResponse = acceService.contractSearch(oDoc);
	    if(log.isDebugEnabled()){
		    log.debug("-----------------------------------------------------------------------------------");	    
	    }
	    // The page count arrives as a string and is passed to the page as-is, so a "0" or null
	    // reaches numPages unchanged here. performNonQuoteSearch, by contrast, shows "0" as "1".
	    String numPages = oResponse.getSelectorRequestResponse().getContractPageCount();	    
		// Contracts are mapped only when the count is present and not "0". With no pages the
		// collection stays empty and the page gets an empty result list.
		if(oResponse.getSelectorRequestResponse().getContractPageCount() != null && !(oResponse.getSelectorRequestResponse().getContractPageCount()).equals("0")){
		    Contract[] oContractRequest = oResponse.getSelectorRequestResponse().getContractList().getContractArray();
		    ContractDTO contractDTO = null;
			 String strBillToName1 = null;			
			 String[] stArrList = new String[3];
			 // For users below level 4, the bill-to field holds up to three parts joined by "~#$":
			 // bill-to name, install site id, and a count stored as isMoreInstl. Example:
			 // "North~#$77~#$2" gives name North, install site 77 and isMoreInstl 2. A plain
			 // "North" yields one token, and only the name is set.
			 String delim = "~#$";			
			 StringTokenizer stBillToName = null;
		   for(int startIndex = 0; startIndex < oContractRequest.length; startIndex++){
			   Contract oContract = oContractRequest[startIndex];
			   contractDTO = new ContractDTO();
			   contractDTO.setContractNumber(oContract.getContractNumber());
			   contractDTO.setServiceLevel(oContract.getServiceLevel());
			   try {					    	
			    	// Authority level "4" gets the raw bill-to string unsplit, delimiters
			    	// included, and leaves userType unset.
			    	if(authorizationLevel.equalsIgnoreCase("4")){
			    		if(oContract.getBillToName() != null){
			    			contractDTO.setBillToName(oContract.getBillToName().toString());
			    		}else{
			    			contractDTO.setBillToName("");	    					    			
			    		}	    		
			    	}else{
			    		
				    	if(oContract.getBillToName()!= null){
				    		strBillToName1 = (oContract.getBillToName().toString());							    
				    		// String.replace swaps every literal "~#$" for a newline so
				    		// StringTokenizer can split on it. The tokenizer skips empty tokens,
				    		// so "North~#$~#$2" yields North and 2: "2" becomes the install site
				    		// id and the third slot stays null.
				    		stBillToName = new StringTokenizer(strBillToName1.replace(delim, "\n"), "\n");
				    		// More than one token means install site data is present. A fourth
				    		// token would overrun the three-slot array; that exception is caught
				    		// and logged below, and neither name nor install site is set for that
				    		// contract.
				    		int NumberOfBillTo = stBillToName.countTokens();
				    		int intcnt = 0;
				    		stArrList = new String[3];
				    		 while (stBillToName.hasMoreElements())
				    		 {
				    			stArrList[intcnt] = (stBillToName.nextElement()).toString();
				    			intcnt++;
				    		 }
						 if(NumberOfBillTo > 1){
							 contractDTO.setInstallSiteId(stArrList[1]);						 
							 contractDTO.setBillToName(stArrList[0]);
							 if(stArrList[2]!= null){
								 // Integer.parseInt on the third part throws on non-numeric text.
								 // The catch below logs it after the install site and name are
								 // already set.
								 contractDTO.setIsMoreInstl(Integer.parseInt(stArrList[2]));
							 }			    				
						}else{
						 contractDTO.setBillToName(stArrList[0]);
						}
						// userType becomes "External" as soon as any contract on the page has a
						// bill-to value for a user below level 4. It reaches the page, and
						// performNonQuoteSearch reads it back as the userType parameter.
						userType = "External";
				     }else{
				    	 contractDTO.setBillToName("");
					 }					
			    	}
			    }catch(Exception e){
			    	// A bill-to parsing failure is logged for that contract only and does not stop
			    	// the loop. The remaining fields are still filled and the DTO is still added.
			    	log.error("Error in Getting Install Site Name for Contract Selector :" + stArrList[2] +" "+ e.getMessage());				
			    }

			   contractDTO.setContractName(oContract.getContractName());
			   contractDTO.setEndDate(oContract.getEarliestEndDate());
			   // The amount must be non-null. A null amount throws outside the inner try, which
			   // aborts the whole load and propagates out of this method.
			   contractDTO.setTotalLineListPrice((oContract.getAmount()).intValue());
				collection.add(contractDTO);
		    }
		}	    
	    // A service-reported error is kept and shown through ERRORMSG, even when contracts were
	    // also returned.
	    if(oResponse.getSelectorRequestResponse().getError() != null){
	    	errDTO.setErrorMessage(oResponse.getSelectorRequestResponse().getError().getErrorMessage());
	    }
		if(collection == null){
			log.info("ContractSelectorDispatchAction::onshowPopup::No values found after filtering");
		}else{
			log.info("ContractSelectorDispatchAction::onshowPopup::Size of the returnedlist : " + collection.size());							
		}
	    
	    session.setAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST",collection);		
		log.debug("ContractSelectorDispatchAction::onshowPopup::end of getting results for context based");								

	if(!"".equals(errDTO.getErrorMessage()))
	{
	   request.setAttribute("ERRORMSG",errDTO.getErrorMessage());
	}	        
	
		// This check runs after the search. A missing user id, source system or authority level
		// throws CrosstrackException, which the catch below logs and rethrows.
		if(null == cco_id || null == sourceSystem || null == authorizationLevel){
			log.warn("Throwing Cross Track Exception");
			throw new CrosstrackException("Invalid Parameters");
		}
		if(log.isDebugEnabled()){
			log.debug(cco_id + ":::::"+ sourceSystem+"::::::"+authorizationLevel);
		}
		
		// opt equal to SINGLE in any case gives single selection; any other value gives MULTIPLE.
		if(opt.equalsIgnoreCase("SINGLE"))
		{
			request.setAttribute("selectType", "SINGLE");
		}
		else
		{
			request.setAttribute("selectType", "MULTIPLE");
		}
		
		// These attributes use the parameter names that performNonQuoteSearch and
		// getContractSearchFilterList read: strCCOUserId, strSourceSystem, strSelectType,
		// strWithincontext, strContext, strContextValue, strStatus, sortId, pageNo, prevSortId,
		// sortOrder, revSortOrder and userType. This lets a later search carry the popup's context
		// forward.
		request.setAttribute("strCCOUserId", cco_id);
		request.setAttribute("strSourceSystem", sourceSystem);	
		request.setAttribute("strAuthLevel", authorizationLevel);
		request.setAttribute("strSelectType", opt);
		request.setAttribute("strWithincontext", strWctx);
		request.setAttribute("strContext", context);
		// A non-blank quotenumber parameter replaces the context value shown to the page. Blank or
		// whitespace-only values fall back to ContextValue.
		if(request.getParameter("quotenumber") != null && !"".equalsIgnoreCase(request.getParameter("quotenumber").trim()))
		{
			request.setAttribute("strContextValue", request.getParameter("quotenumber"));
		}
		else
		{
			request.setAttribute("strContextValue", contextValue);
		}
		request.setAttribute("userType", userType);	
		
		request.setAttribute("CONTRACTSTATUSES",contractstatus);
		request.setAttribute("sortOrder", sortOrder);	
		// prevSortId "-1" matches no column, so the first header click posted back is treated as a
		// new column and sorts ascending.
		request.setAttribute("prevSortId", "-1");	
		request.setAttribute("revSortOrder", revSortOrder);
		request.setAttribute("pageNo", pageNo);
		request.setAttribute("sortId", sortId);
		request.setAttribute("numPages", numPages);
		request.setAttribute("strStatus", status);
		request.setAttribute("contractSearchResults", collection);

		
		// Integer.valueOf(...).toString() always returns a string, so the first branch runs and
		// FirstProcId becomes "0" on this path.
		String strProcId1 = Integer.valueOf(procId).toString();
		if(strProcId1 != null)
		{
		    session.setAttribute("FirstProcId", strProcId1);
		    request.setAttribute("PROCID", strProcId1);
		}
		else
		{
		    session.setAttribute("FirstProcId", new Integer(-1).toString());
		    request.setAttribute("procId",new Integer(-1).toString());
		}
		
}catch(Exception e){
	log.error(e.getMessage());
	throw e;
}
return mapping.findForward("popup");
}


/**
 * Runs a filtered search against the acceleration service. It reads the context posted back from
 * the page, works out the sort order, adds one Criteria per filled-in filter, sends the
 * SelectorRequestDocument, and maps the returned Contract array to ContractDTOs for SearchResults.
 * Exceptions are logged and rethrown, so getContractSearchFilterList can fall back to its proc-id
 * path.
 */
public ActionForward performNonQuoteSearch(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{
	ErrorDTO searchErrDTO = new ErrorDTO();
	HttpSession session = null;
	String sortOrder = "ASC";
	String revSortOrder = null;
	searchErrDTO.setErrorMessage("");
	log.info("Inside performNonQuoteSearch ");
	String strAuthLevel = null;		
	try{
	    session = request.getSession();
	    
	    Collection collection=new ArrayList();
		String strWithincontext = request.getParameter("strWithincontext");
		String strcontext = request.getParameter("strContext");
		String strContextValue = request.getParameter("strContextValue");
		String strSelectType = request.getParameter("strSelectType");
		String strCCOUserId = request.getParameter("strCCOUserId");
		String strSourceSystem = request.getParameter("strSourceSystem");
		String strStatus = request.getParameter("strStatus");
		// sortId and pageNo come straight from the request. pageNo is sent to the service only
		// when non-empty and is echoed back unchanged.
		String sortId = request.getParameter("sortId");
		String pageId = request.getParameter("pageNo");
		String userType = request.getParameter("userType");
		String strPrevSortId = request.getParameter("prevSortId");
		revSortOrder = request.getParameter("revSortOrder");
		sortOrder = request.getParameter("sortOrder");
		String callingFrom = request.getParameter("callingfrom");
		log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::strWithincontext " + strWithincontext);
		log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::strStatus " + strStatus);
		String contractUserType = null;	
		// A missing, "-1" or "0" sort id means no explicit choice and defaults to contractNumber.
		if (sortId == null || sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0"))
		{
			sortId = "contractNumber";
		}
		// Without callingfrom, the order resets to ASC. Control then falls into the else branch
		// below, which copies sortOrder into revSortOrder, so both end up "ASC".
		if (callingFrom == null)
		{
			sortOrder = "ASC";
			revSortOrder = "DESC";
		}
		String newSortOrder = sortOrder;
		
		// A callingfrom other than pagination is treated as a header click. Clicking the column
		// named in prevSortId flips the order; any other column starts at ASC. Example:
		// sortId=contractName, prevSortId=contractName, sortOrder=ASC gives sortOrder DESC and
		// revSortOrder ASC. sortId=serviceLevel with the same prevSortId gives ASC and DESC.
		if (callingFrom != null && !callingFrom.equalsIgnoreCase("pagination"))
		{
		    if (sortId.equalsIgnoreCase(strPrevSortId))
		    {
				if (newSortOrder.equals("DESC"))
				{
				    newSortOrder = "ASC";
					sortOrder = "ASC";
				    revSortOrder = "DESC";
				}
				else if (newSortOrder.equals("ASC"))
				{
					newSortOrder = "DESC";
					sortOrder = "DESC";
				    revSortOrder = "ASC";
				}
		    }
		    else
		    {
				newSortOrder = "ASC";
				sortOrder = "ASC";
				revSortOrder = "DESC";
		    }
		}
		else
		{
		    // Paging keeps the posted order. revSortOrder takes the posted sortOrder, and anything
		    // other than ASC, including a missing value, is sent as DESC.
		    revSortOrder = sortOrder;
			if (sortOrder != null && sortOrder.equals("ASC"))
			{
				newSortOrder = "ASC";
				sortOrder = "ASC";
			}
			else
			{
				newSortOrder = "DESC";
				sortOrder = "DESC";
			}
		}
		if (log.isDebugEnabled())
		{
			log.debug("~~~~~~~~ revSortOrder = "+revSortOrder);		
		}
		// From here newSortOrder holds the sort column, not an order. It is exposed as prevSortId
		// so the next click can tell whether the same column was clicked again.
		newSortOrder = sortId;
		// The posted strCCOUserId is replaced by the session user's or proxied user's id before it
		// goes into the request.
		User user = (User)session.getAttribute("User");
		if(user.getIsProxy())
		{
			strCCOUserId = user.getProxyUserId();
			strAuthLevel = user.getProxyAuthLevel();
			log.info("performNonQuoteSearch::Proxy user:: " + strCCOUserId);
			log.info("performNonQuoteSearch::Proxy user auth level:: " + strAuthLevel);
		}
		else
		{
			strCCOUserId = user.getUserAttributes().getUid() ;
			strAuthLevel = user.getUserAttributes().getAccessLevel()+"";
			log.info("performNonQuoteSearch::strCCOUserId:: " + strCCOUserId);
			log.info("performNonQuoteSearch::authlevel:: " + strAuthLevel);
		}
		ISelectorAccelerationService acceService = (ISelectorAccelerationService)FrameworkServiceLocator.getInstance().getService("ContractSelectorAccelerationServiceClient");

		SelectorRequestDocument oDoc = null;
		SelectorRequestType oReqType = null;
		oDoc = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
		oReqType = oDoc.addNewSelectorRequest();			
	    // Unlike loadNonQuotePage, this request carries a sort column and the order worked out
	    // above.
	    oReqType.setSortColumn(sortId);
	    oReqType.setSortOrder(sortOrder);
	    oReqType.setUserId(strCCOUserId);
	    log.debug("ContractSelectorDispatch::userType: " + userType);
	    if (StringUtils.isNotEmpty(userType))
	    {
		    oReqType.setUserType(userType);
	    }
	    log.debug("ContractSelectorDispatch::pageNo: " + pageId);
	    if (StringUtils.isNotEmpty(pageId))
	    {
		    oReqType.setPageNumber(pageId);
	    }
	    oReqType.setWithinContext(strWithincontext);
	    oReqType.setContext(strcontext);
	    oReqType.setContextValue(strContextValue);
	    oReqType.setStatus(strStatus);
	    oReqType.setSourceSystem(strSourceSystem);
	    CriteriaList oCritLst = null;
	    Criteria oCrit = null;
	    // One CriteriaList is always added. Each filter below adds a Criteria with a type name and
	    // the raw value, but only when the value is non-null and non-empty.
	    oCritLst = oReqType.addNewCriteriaList();
	    log.debug("performNonQuoteSearch::" + "pageNo: " + pageId);
	    log.debug("performNonQuoteSearch::" + "strWithincontext:: " + strWithincontext);
	    log.debug("performNonQuoteSearch::" + "strContext:: " + strcontext);
		log.debug("performNonQuoteSearch::" + "strContextValue:: " + strContextValue);	    
	    log.debug("performNonQuoteSearch::" + "strCCOUserId:: " + strCCOUserId);
	    log.debug("performNonQuoteSearch::" + "strSourceSystem:: " + strSourceSystem);
	    log.debug("performNonQuoteSearch::" + "strSelectType:: " + strSelectType);
		
		// Missing context values only produce a warning; the search is still sent.
		if((null == strCCOUserId || null == strSourceSystem || null == strWithincontext || null == strcontext || null == strContextValue)){
			log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
		}		
	    
	    String strCntNo = request.getParameter("Contract#");
	    if(!"".equals(strCntNo) && null != strCntNo){
		    oCrit = oCritLst.addNewCriteria();
		    oCrit.setCriteriaType("contractNumber");
		    oCrit.setCriteriaValue(strCntNo);
	    }	    	    
	    String strBtName = request.getParameter("billToName");
	    if(!"".equals(strBtName) && null != strBtName){
		    oCrit = oCritLst.addNewCriteria();
		    oCrit.setCriteriaType("billToName");
		    oCrit.setCriteriaValue(strBtName);
	    }	    	    
	    String strCntName = request.getParameter("ContractName");
	    if(!"".equals(strCntName) && null != strCntName){
		    oCrit = oCritLst.addNewCriteria();
		    oCrit.setCriteriaType("contractName");
		    oCrit.setCriteriaValue(strCntName);
	    }	    	    
	    // statusCnt is the number of StatusList_i parameters to scan. It must parse as an int, or
	    // a NumberFormatException aborts the search. Checked values are joined with a trailing
	    // comma, kept as-is here: "A" and "B" give "A,B,".
	    int rowCount = (Integer.parseInt(request.getParameter("statusCnt")));
	    String CntStatus = "";
	    for(int i = 0; i < rowCount; i++){
	    	log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::StatusList_ "+ i);
	    	if(null != request.getParameter("StatusList_"+i)){
	    		CntStatus = (CntStatus + (request.getParameter("StatusList_"+i)) + ",");
	    	}
	    }
	    // The contractStatus criterion is added only when at least one status was checked.
	    if(!"".equals(CntStatus) || null == CntStatus){
		    oCrit = oCritLst.addNewCriteria();
		    oCrit.setCriteriaType("contractStatus");
		    oCrit.setCriteriaValue(CntStatus);
	    }
	    // servicelvlCnt works the same way, as the count of servLvl i parameters to scan.
	    int servicelvlrowCount = (Integer.parseInt(request.getParameter("servicelvlCnt"))); 
	    	String CntServiceLevel = "";
	    for(int i = 0; i < servicelvlrowCount; i++){
	    	if(null != request.getParameter("servLvl"+i)){
	    		String Servlvl = (request.getParameter("servLvl"+i));
	    		// Each service level keeps the text before the first "-", minus the one character
	    		// in front of it, so "GOLD - 24x7" becomes "GOLD". A value with no "-", or with
	    		// "-" at position 0, makes substring throw and aborts the search.
	    		String servlvl = Servlvl.substring(0, Servlvl.indexOf("-")-1);  
	    		CntServiceLevel = (CntServiceLevel + servlvl + ",");
	    		
	    	}
	    }
	    if(!"".equals(CntServiceLevel) || null == CntServiceLevel){
		    oCrit = oCritLst.addNewCriteria();
		    oCrit.setCriteriaType("serviceLevel");
		    oCrit.setCriteriaValue(CntServiceLevel);
	    }
	    // Date filters are sent as the posted strings, with no parsing here. The list-framework
	    // path in getContractSearchFilterList converts the same fields through getSqlDate.
	    String earliestBeginDateFr = request.getParameter("from_date");            
	    if(!"".equals(earliestBeginDateFr) && null != earliestBeginDateFr){
	    	oCrit = oCritLst.addNewCriteria();
	    	oCrit.setCriteriaType("earliestBeginDateFrom");
	    	oCrit.setCriteriaValue(earliestBeginDateFr);
	    }
	    String earliestBeginDateTo = request.getParameter("to_date");
	    if(!"".equals(earliestBeginDateTo) && null != earliestBeginDateTo){
	    	oCrit = oCritLst.addNewCriteria();
	    	oCrit.setCriteriaType("earliestBeginDateTo");
	    	oCrit.setCriteriaValue(earliestBeginDateTo);
	    }
	    String earliestEbdDateFr = request.getParameter("from_date2");            
	    if(!"".equals(earliestEbdDateFr) && null != earliestEbdDateFr){
	    	oCrit = oCritLst.addNewCriteria();
	    	oCrit.setCriteriaType("earliestEndDateFrom");
	    	oCrit.setCriteriaValue(earliestEbdDateFr);
	    }
	    String earliestEndDateTo = request.getParameter("to_date2");
	    if(!"".equals(earliestEndDateTo) && null != earliestEndDateTo){
	    	oCrit = oCritLst.addNewCriteria();
	    	oCrit.setCriteriaType("earliestEndDateTo");
	    	oCrit.setCriteriaValue(earliestEndDateTo);
	    }
	    String LastModifiedDateFr = request.getParameter("from_date3");
	    if(!"".equals(LastModifiedDateFr) && null != LastModifiedDateFr){
	    	oCrit = oCritLst.addNewCriteria();
	    	oCrit.setCriteriaType("lastModifiedDateFrom");
	    	oCrit.setCriteriaValue(LastModifiedDateFr);
	    }
	    String LastModifiedDateTo = request.getParameter("to_date3");
	    if(!"".equals(LastModifiedDateTo) && null != LastModifiedDateTo){
	    	oCrit = oCritLst.addNewCriteria();
	    	oCrit.setCriteriaType("lastModifiedDateTo");
	    	oCrit.setCriteriaValue(LastModifiedDateTo);
	    }

		oDoc.setSelectorRequest(oReqType);
		// Start time for the logged duration, taken just before the request is sent. The end time
		// is read after the results are mapped.
		Date selReqPeriod = new Date();
		if(log.isDebugEnabled()){
			log.debug("Request being sent : \n" + oDoc.toString());
		}
		SelectorRequestResponseDocument oResponse = null;
		
		oResponse = acceService.contractSearch(oDoc);
	    if(log.isDebugEnabled()){
		    log.debug("-----------------------------------------------------------------------------------");	    
	    }
		// A page count of "0" is displayed as "1", so a present count never shows zero pages. A
		// null count stays null.
		String numPages = oResponse.getSelectorRequestResponse().getContractPageCount();
		if(numPages != null)
		{
			if (numPages.equals("0"))
			{
				numPages = "1";
			}
		}
		// The mapping check uses the response's own count, so a "0" still means no contracts are
		// mapped even though numPages now says "1".
		if(oResponse.getSelectorRequestResponse().getContractPageCount() != null && !(oResponse.getSelectorRequestResponse().getContractPageCount()).equals("0")){
			Contract[] oContractRequest = oResponse.getSelectorRequestResponse().getContractList().getContractArray();
			ContractDTO contractDTO = null;
			 String strBillToName1 = null;
			 String[] stArrList = new String[3];
			 String delim = "~#$";			
			 StringTokenizer stBillToName = null;
			for(int startIndex = 0; startIndex < oContractRequest.length; startIndex++)
			{
				Contract oContract = oContractRequest[startIndex];
				contractDTO = new ContractDTO();
					contractDTO.setContractNumber(oContract.getContractNumber());
					contractDTO.setServiceLevel(oContract.getServiceLevel());
					
					try {					    	
					    	// Same bill-to rules as loadNonQuotePage: level 4 gets the raw string,
					    	// and other levels get it split on "~#$" into name, install site id
					    	// and isMoreInstl count.
					    	if(strAuthLevel.equalsIgnoreCase("4")){
					    		if(oContract.getBillToName() != null){
					    			contractDTO.setBillToName(oContract.getBillToName().toString());
					    		}else{
					    			contractDTO.setBillToName("");
					    		}	    		
					    	}else{
					    		
						    	if(oContract.getBillToName()!= null){
						    		strBillToName1 = (oContract.getBillToName().toString());
						    		
									stBillToName = new StringTokenizer(strBillToName1.replace(delim, "\n"), "\n");
									int NumberOfBillTo = stBillToName.countTokens();
									int intcnt = 0;
									stArrList = new String[3];
									     		
									     while (stBillToName.hasMoreElements())
									     {
									    	stArrList[intcnt] = (stBillToName.nextElement()).toString();
									    	intcnt++;
									     }
									     
								     if(NumberOfBillTo > 1){
								    	 contractDTO.setInstallSiteId(stArrList[1]);
								    	 contractDTO.setBillToName(stArrList[0]);
										   if(stArrList[2]!= null){
											 contractDTO.setIsMoreInstl(Integer.parseInt(stArrList[2]));											 
										   }
								    	 
								    }else{
									 contractDTO.setBillToName(stArrList[0]);
									}
									// contractUserType is set to "External" under the same
									// condition as userType in loadNonQuotePage, and it is what
									// this method exposes as userType. The posted userType only
									// goes into the service request.
									contractUserType = "External";
							     }else{
							    	 contractDTO.setBillToName("");
								 }

						    }
						}catch(Exception e){
					    	log.error("Error in Getting Install Site Name for Contract Selector :" + stArrList[2] +" "+ e.getMessage());
					    }
					contractDTO.setContractName(oContract.getContractName());
					contractDTO.setEndDate(oContract.getEarliestEndDate());
					// The amount conversion has its own try, so a missing or unconvertible amount
					// leaves the list price at 0 instead of failing the search.
					int ContractValue = 0;
					try
					{
						ContractValue = (oContract.getAmount()).intValue();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					contractDTO.setTotalLineListPrice(ContractValue);
					collection.add(contractDTO);
			    }
		}
		
		// The service error text is placed in ERRORMSG here and again through searchErrDTO below;
		// both carry the same message.
		if(oResponse.getSelectorRequestResponse().getError() != null)
		{
			searchErrDTO.setErrorMessage(oResponse.getSelectorRequestResponse().getError().getErrorMessage());
		}
		
		if(oResponse.getSelectorRequestResponse().getError() != null)
		{
		request.setAttribute("ERRORMSG", oResponse.getSelectorRequestResponse().getError().getErrorMessage());
		}
		
			 java.util.Date date2 = null;
		     date2 = new java.util.Date();
		     // Elapsed milliseconds between the two Date readings, covering the service call and
		     // the DTO mapping.
		     log.info("Total time taken to complete the query : "+(date2.getTime() - selReqPeriod.getTime()));
		     log.info("-----------------------------------------------------------------------------------");
		request.setAttribute("userType", contractUserType);
		request.setAttribute("strCCOUserId", strCCOUserId);
		request.setAttribute("strSourceSystem", strSourceSystem);
		request.setAttribute("strSelectType", strSelectType);
		request.setAttribute("strWithincontext", strWithincontext);
		request.setAttribute("strContext", strcontext);
		// strContextValue is set here and may be overwritten below by a non-blank quotenumber.
		request.setAttribute("strContextValue", strContextValue);
		request.setAttribute("strStatus", strStatus);
		request.setAttribute("pageNo", pageId);
		request.setAttribute("sortId", sortId);
		request.setAttribute("sortOrder", sortOrder);
		// prevSortId receives the sort column held in newSortOrder, so the next header click can
		// detect a repeat.
		request.setAttribute("prevSortId", newSortOrder);
		request.setAttribute("revSortOrder", revSortOrder);
		request.setAttribute("contractSearchResults", collection);
		request.setAttribute("numPages", numPages);
		
		// strSelectType must be posted. Here only an exact-case SINGLE gives single selection;
		// anything else gives MULTIPLE.
		if(strSelectType.equals("SINGLE"))
		{
			request.setAttribute("selectType", "SINGLE");
		}
		else
		{
			request.setAttribute("selectType", "MULTIPLE");
		}
		
		if(request.getParameter("quotenumber") != null && !"".equalsIgnoreCase(request.getParameter("quotenumber").trim()))
		{
			request.setAttribute("strContextValue", request.getParameter("quotenumber"));
		}
		else
		{
			request.setAttribute("strContextValue", strContextValue);
		}
		if(!"".equals(searchErrDTO.getErrorMessage())){
		   request.setAttribute("ERRORMSG", searchErrDTO.getErrorMessage());
		}
		
	}

	catch(Exception e){
		log.error(e.getMessage());
		throw e;
			
	}
	return mapping.findForward("SearchResults");
	 
}


	/**
	 * Opens the contract selector popup. It resolves the effective user, clears the session list,
	 * fetches the profile option and statuses, and tries loadNonQuotePage for within-context
	 * CONTRACT or ALLCONTRACTS. If that throws, or for other cases where within-context is Y and
	 * the source system is not xxcss_pom, it loads page one through a context proc id and the list
	 * framework. Every exception ends in the outer catch, which puts the message in ERRORMSG and
	 * still forwards to popup.
	 */
	public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response){

		log.info("In ContractSelectorDispatchAction::onshowPopup");
		HttpSession session = null;
		String sortOrder = "ASC";
		String revSortOrder = null;
		ErrorDTO errDTO = new ErrorDTO();
		try{
			int procId = 0;
			java.lang.String sortId = "-1";
			String pageId = "1";
			int numPages = 0;
			Collection collection = new ArrayList();
		    errDTO.setErrorMessage("");	
		    session = request.getSession();	    
		    User user = (User)session.getAttribute("User");
		    
		    log.debug("ContractSelectorDispatchAction::onshowPopup::After getting User object");
			// With no User in the session, nothing is loaded or set and the popup is forwarded
			// as-is.
			if(user != null){	    
				log.debug("ContractSelectorDispatchAction::onshowPopup::User object is not null");				
			    String authorizationLevel = null;
			    String cco_id  = null;
			    if(user.getIsProxy())
			     { 
				    cco_id = user.getProxyUserId(); 
				    authorizationLevel = user.getProxyAuthLevel();        
			     }
			     else
			     {
				    cco_id = user.getUserAttributes().getUid();
				    authorizationLevel = user.getUserAttributes().getAccessLevel()+"";    
			     }    
				String strWctx = request.getParameter("strWctx");
				String context = request.getParameter("Context");
				String contextValue = request.getParameter("ContextValue");
				String sourceSystem = request.getParameter("strSourceSystem");
				String opt = request.getParameter("opt");
				String status = request.getParameter("status");
				String userType = null;					        
				log.debug("ContractSelectorDispatchAction::onshowPopup::strStatus is::"+status);
				// Clearing the session list makes the next getContractSearchFilterList call build
				// a fresh EnhancedList instead of reusing one from an earlier popup.
				session.setAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST",null);
				
		        // The handler's profile value for this user and source system goes to the page as
		        // profileValue.
		        String proVal = ContractSelectorHandler.captureProfileoption(cco_id,sourceSystem);
				request.setAttribute("profileValue", proVal);
		        //getting contract statuses for enabling all the statuses in the drop down box
				ArrayList contractstatus = (ArrayList)ContractSelectorHandler.getContractStatus(strWctx,context,contextValue,status);
				log.info(contractstatus);
				log.debug("ContractSelectorDispatchAction::onshowPopup::after getting Contract Statuses");

				try
				{
					// The acceleration path handles within-context Y with context CONTRACT or
					// ALLCONTRACTS, case-insensitive, and its return ends this method. If it
					// throws, only the banner is logged and execution continues to the
					// list-framework path below.
					if((strWctx != null && strWctx.equalsIgnoreCase("Y") && context != null &&
                            context.equalsIgnoreCase("CONTRACT")) || (strWctx != null && strWctx.equalsIgnoreCase("Y") && context != null && context.equalsIgnoreCase("ALLCONTRACTS")))
					{
					return loadNonQuotePage(mapping, form, request, response);
					}
					
				}
				catch (Exception qasException) 
				{
					log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			 		log.error("QAS server not accessible, Switching to legacy call mode");				
			 		log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				}
				XxcssCtContParamObjType objParam = null;
                
				  // The list-framework load needs within-context Y and a source system other than
				  // xxcss_pom; sourceSystem must be non-null when strWctx is Y. The parameter
				  // object starts with blank text filters and no dates, so only the status narrows
				  // the first load. Otherwise the popup opens with an empty list and numPages 0.
				  if(null!= strWctx && "Y".equalsIgnoreCase(strWctx) && (!sourceSystem.equalsIgnoreCase("xxcss_pom")))
				   {
						objParam = new XxcssCtContParamObjType();
						objParam.setContractNumber(""); 
						objParam.setBillTo("");
						objParam.setServiceLevel("");
						objParam.setContractName("");
						objParam.setContractStatus("");
						objParam.setStatus(status);
						objParam.setEarliestBeginFrom(null);
						objParam.setEarliestBeginTo(null);
						objParam.setEarliestEndFrom(null);
						objParam.setEarliestEndTo(null);
						objParam.setLastModifiedFrom(null);
						objParam.setLastModifiedTo(null);
						// The returned proc id is passed to ListFactory below and stored as
						// FirstProcId for later within-context searches.
						procId=getProcIDForContext(objParam,errDTO,context,contextValue,cco_id,sourceSystem);
					    
				    	log.debug("ContractSelectorDispatchAction::onshowPopup::got procID for context based and calling list framework: "+procId);
						// The list is fetched by the "ContractSelectorDec" name and the proc id.
						// Its rows are read below as Maps keyed by contractNumber, serviceLevel,
						// billToName, contractLabel, endDate and totalLineListPrice.
						EnhancedList enhancedList = ListFactory.getList("ContractSelectorDec",procId);
						log.info("ContractSelectorDispatchAction::onshowPopup::Size of enhancedList: " + enhancedList.getSize());
					    if (sortId == null || sortId.equalsIgnoreCase("-1") || sortId.equalsIgnoreCase("0"))
				    	{
				    		sortId = "contractNumber";
				    	}
					    if (sortId != null)
					    {
						log.info("Sorting on "+ sortId);
						// The first load is sorted ascending on contractNumber, matching the
						// sortOrder ASC and revSortOrder DESC sent to the page.
						enhancedList.sort(sortId,"ASC");
						sortOrder = "ASC";
						revSortOrder = "DESC";
					    }
					    // Pages hold 25 rows, the same size getContractSearchFilterList uses, so
					    // page numbers mean the same thing in the popup and in later searches.
					    Paginator pgntr = enhancedList.getPaginator(25);
					    numPages = pgntr.pageCount();
						log.info("ContractSelectorDispatchAction::onshowPopup::Number of pages :" + numPages);
						//checking paginator is not null and reading the requested page
						if(pgntr != null)
						{
							// Only page one is read here, since pageId is fixed at "1".
							Collection pagedList = pgntr.getPage(Integer.parseInt(pageId));
							log.debug("ContractSelectorDispatchAction::onshowPopup::Number of records in current page : " + pagedList.size());
							//looping pagedList to set contract values into DTOs
							ContractDTO dto = null;          
							 String strBillToName1 = null;
							 String[] stArrList = new String[3];
							 String delim = "~#$";			
							 StringTokenizer stBillToName = null;
	
							Iterator iterator = pagedList.iterator();
							while(iterator.hasNext()){
								dto = new ContractDTO();
								Map map = (Map)iterator.next();
								dto.setContractNumber(map.get("contractNumber") != null ? map.get("contractNumber").toString() : "");
								dto.setServiceLevel(map.get("serviceLevel") != null ? map.get("serviceLevel").toString() : "");
							    try {					    	
							    	// Bill-to handling matches loadNonQuotePage; a failure here is
							    	// logged without the third part.
							    	if(authorizationLevel.equalsIgnoreCase("4")){
							    		if(map.get("billToName")!= null){
							    			dto.setBillToName(map.get("billToName") != null ? map.get("billToName").toString() : "");
										 }else{
											 dto.setBillToName("");
										 }
							    	}else{
								    	if(map.get("billToName")!= null){
								    		strBillToName1 = (map.get("billToName").toString());
								    		
											stBillToName = new StringTokenizer(strBillToName1.replace(delim, "\n"), "\n");
											int NumberOfBillTo = stBillToName.countTokens();
											int intcnt = 0;
											stArrList = new String[3];
											     		
											     while (stBillToName.hasMoreElements())
											     {
											    	stArrList[intcnt] = (stBillToName.nextElement()).toString();
											    	intcnt++;
											     }
										     if(NumberOfBillTo > 1){
										    	 dto.setInstallSiteId(stArrList[1]);
											 dto.setBillToName(stArrList[0]);
										  	   if(stArrList[2]!= null){
										  		 dto.setIsMoreInstl(Integer.parseInt(stArrList[2]));											 
											   }

										     }else{
											 	dto.setBillToName(stArrList[0]);
											}									
											userType = "External";
										 }else{
										     dto.setBillToName("");
										 }
									}
								}catch(Exception e){
							    	log.error("Error in Getting Install Site Name for Contract Selector :" + e.getMessage());
							    }								
								
								dto.setContractName(map.get("contractLabel") != null ? map.get("contractLabel").toString() : "");
								if(map.get("endDate")!= null){
								    // endDate must be a java.util.Date in the row map. It is shown
								    // in dd-MMM-yyyy form, using the default locale's month
								    // abbreviations.
								    dto.setEndDate(new SimpleDateFormat("dd-MMM-yyyy").format((java.util.Date)map.get("endDate")));
								}
	
									Object ContractValue = map.get("totalLineListPrice");
									// totalLineListPrice is parsed from its string form as an int.
									// A value such as "1500.50" throws NumberFormatException,
									// which ends in the outer catch and shows its message as
									// ERRORMSG.
									if(ContractValue!= null && !"".equals(ContractValue.toString())){
										dto.setTotalLineListPrice(Integer.parseInt(ContractValue.toString()));
									}
								log.info("region : "+dto);
							    collection.add(dto);
							}
							log.debug("ContractSelectorDispatchAction::onshowPopup::resultList sent back to UI " + collection.size());
							log.info("ContractSelectorDispatchAction::onshowPopup::Size of list being sent back to UI :" + collection.size());							
						}
						
						if(collection == null){
							  
							log.info("ContractSelectorDispatchAction::onshowPopup::No values found after filtering");
						}else{
							log.info("ContractSelectorDispatchAction::onshowPopup::Size of the returnedlist : " + collection.size());							
						}
						// Clamps the page number to the page count. If the paginator reports 0
						// pages, "1" becomes "0".
						if(null != pageId)
						{
							if (Integer.parseInt(pageId) > numPages)
							{
								pageId = numPages +"";
							}
						}
						// The loaded, sorted list is kept in the session so later sort and page
						// requests can re-sort or re-page it without a new proc id.
						session.setAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST",enhancedList);
						log.debug("ContractSelectorDispatchAction::onshowPopup::end of getting results for context based");
					}
				
				if(!"".equals(errDTO.getErrorMessage())){
				   request.setAttribute("ERRORMSG",errDTO.getErrorMessage());
				}                        
					
				// This null check comes after loading. A failure throws CrosstrackException, which
				// the outer catch catches and shows through ERRORMSG.
				if(null == cco_id || null == sourceSystem || null == authorizationLevel){
					log.warn("Throwing Cross Track Exception");
					throw new CrosstrackException("Invalid Parameters");
				}
				log.info(cco_id + ":::::"+ sourceSystem+"::::::"+authorizationLevel);				
				if(opt.equalsIgnoreCase("SINGLE"))
				{
					request.setAttribute("selectType", "SINGLE");
				}
				else
				{
					request.setAttribute("selectType", "MULTIPLE");
				}
				request.setAttribute("userType", userType);
				request.setAttribute("strCCOUserId", cco_id);
				request.setAttribute("strSourceSystem", sourceSystem);
				request.setAttribute("strAuthLevel", authorizationLevel);
				request.setAttribute("strSelectType", opt);
				request.setAttribute("strWithincontext", strWctx);
				request.setAttribute("strContext", context);
				if(request.getParameter("quotenumber") != null && !"".equalsIgnoreCase(request.getParameter("quotenumber").trim()))
				{
					request.setAttribute("strContextValue", request.getParameter("quotenumber"));
				}
				else
				{
					request.setAttribute("strContextValue", contextValue);
				}
				
				request.setAttribute("CONTRACTSTATUSES",contractstatus);
				
				request.setAttribute("sortOrder", sortOrder);
				request.setAttribute("prevSortId", "-1");
				request.setAttribute("revSortOrder", revSortOrder);
				request.setAttribute("pageNo", pageId);
				request.setAttribute("sortId", sortId);
				request.setAttribute("numPages", new Integer(numPages).toString());
				request.setAttribute("strStatus", status);
				request.setAttribute("contractSearchResults", collection);
				// FirstProcId holds the context proc id, or 0 if none was fetched.
				// getContractSearchFilterList passes it to getProcIdForSubsequentContractSearch
				// when a within-context search needs a new proc id.
				String strProcId = Integer.valueOf(procId).toString();
				if(strProcId != null)
				{
				    session.setAttribute("FirstProcId", strProcId);
				    request.setAttribute("PROCID", strProcId);
				}
				else
				{
				    session.setAttribute("FirstProcId", new Integer(-1).toString());
				    request.setAttribute("procId",new Integer(-1).toString());
				}
				log.debug("ContractSelectorDispatchAction::onshowPopup::strProcId in onshowPopup after setting to session :" + session.getAttribute("FirstProcId"));			
			}
			log.debug("ContractSelectorDispatchAction::onshowPopup::before returning to popup jsp");
		}
		catch(Exception e){
			log.error(e.getMessage(), e);
			request.setAttribute("ERRORMSG", e.getMessage());
		}					
		return mapping.findForward("popup");
			
	}

	/**
	 * Handles a search, sort or page request from the results page. Within-context N, absent, or Y
	 * with CONTRACT or ALLCONTRACTS goes to performNonQuoteSearch. If that throws, or for other
	 * contexts, the filters are copied into an XxcssCtContParamObjType and a proc id drives the
	 * list framework. The session EnhancedList is reused unless a new search was requested, then
	 * sorted and paged 25 rows at a time.
	 */
	public ActionForward getContractSearchFilterList(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = null;
		String sortOrder = "ASC";
		String revSortOrder = null;
		ErrorDTO errDTO = new ErrorDTO();
				
		try
		{
			log.info("ContractSelectorDispatchAction::getContracSearchFilterList::inside");
			Collection collection = new ArrayList();
			String userType = null;	
			String callingFrom = null;
			String strProcId1 = null;
			int numPages = 0;

			session = request.getSession();
			errDTO.setErrorMessage("");
			XxcssCtContParamObjType objParam = new XxcssCtContParamObjType();
		    String strWithincontext = request.getParameter("strWithincontext");
			String strcontext = request.getParameter("strContext");
			String strContextValue = request.getParameter("strContextValue");
			String strSelectType = request.getParameter("strSelectType");
			String strCCOUserId = request.getParameter("strCCOUserId");
			String strSourceSystem = request.getParameter("strSourceSystem");
			String strStatus = request.getParameter("strStatus");
			String sortId = request.getParameter("sortId");
            
		    User user = (User)session.getAttribute("User");	
		    userType = null;
		    String strAuthLevel = null;
			if(user.getIsProxy())
			{ 
				strCCOUserId = user.getProxyUserId();
				strAuthLevel = user.getProxyAuthLevel();        
			}
			else
			{
				strCCOUserId = user.getUserAttributes().getUid();
				strAuthLevel = user.getUserAttributes().getAccessLevel()+"";    
			}
		     try{
		     // A return from performNonQuoteSearch ends this method. An exception from it is only
		     // logged, and the filter handling below takes over.
		     if(strWithincontext == null || (null!= strWithincontext && "N".equalsIgnoreCase(strWithincontext))|| (null!= strWithincontext && "Y".equalsIgnoreCase(strWithincontext)&& strcontext != null && strcontext.equalsIgnoreCase("CONTRACT")) ||(null!= strWithincontext && "Y".equalsIgnoreCase(strWithincontext)&& strcontext != null && strcontext.equalsIgnoreCase("ALLCONTRACTS")))
		     {			 				    	
		     	return  performNonQuoteSearch(mapping,form,request,response);
		     }
		}
		catch (Exception qasException) 
		{
			log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
	 		log.error("QAS server not accessible, Switching to legacy call mode");				
	 		log.error("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		}	
		     log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::strWithincontext " + strWithincontext);
			log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::strStatus " + strStatus);
		    if(sortId == null)
		    {
		    	sortId = "-1" ;
		    }
		    
			// pageNo defaults to "1" when absent.
			String pageId = request.getParameter("pageNo");
			if(pageId == null)
			{
				pageId = "1";
			}
			else
			{
				pageId = request.getParameter("pageNo");
			}		     	
			// An absent or empty status is passed to the handler as an empty string rather than
			// null.
			if(strStatus != null && !strStatus.equals(""))
		    {
		    	objParam.setStatus(strStatus);
		    	}
			else
			{
				objParam.setStatus("");
		    	}
			if(!"".equals(request.getParameter("Contract#")) && null != request.getParameter("Contract#"))
			{
				// The trimmed, comma-joined list is only logged: " 11, ,22 " gives "11,22".
				// objParam receives the raw Contract# parameter unchanged.
				String[] contracts = (request.getParameter("Contract#").trim()).split(",");
				String cntrct = "";
				for (int i = 0; i < contracts.length; i++) 
				{
					if(contracts[i].trim().length() != 0)
					{
						cntrct = (cntrct + contracts[i].trim() + ",");
					}
				}
				cntrct = cntrct.length() > 0 ? cntrct.substring(0,cntrct.lastIndexOf(",")) : cntrct;
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::contracts " + cntrct);
				objParam.setContractNumber(request.getParameter("Contract#"));
			}	    	    
			else{
				objParam.setContractNumber(null);
			}
			if(!"".equals(request.getParameter("billToName")) && null != request.getParameter("billToName"))
			{
				String[] billtos = (request.getParameter("billToName").trim()).split(",");
				String bt = "";
				for (int i = 0; i < billtos.length; i++) 
				{
					if(billtos[i].trim().length() != 0)
					{
						bt = ((billtos[i].trim()) + ",");
					}
				}
				bt = bt.length() > 0 ? bt.substring(0,bt.lastIndexOf(",")) : bt;
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::billTos " + bt);
				// objParam receives the raw billToName parameter; the split values above go only
				// to the log.
				objParam.setBillTo(request.getParameter("billToName"));
			}	    	    
			else{
				objParam.setBillTo(null);
			}

			if(!"".equals(request.getParameter("ContractName")) && null != request.getParameter("ContractName")){
				 objParam.setContractName(request.getParameter("ContractName"));
			}	    	    
			else{
				objParam.setContractName(null);
			}
			// statusCnt must parse as an int; a missing value throws NumberFormatException into
			// the outer catch.
			int rowCount = (Integer.parseInt(request.getParameter("statusCnt")));
			String CntStatus = "";
			    for(int i = 0; i < rowCount; i++){
			    	log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::StatusList_ "+ i);
			    	if(null != request.getParameter("StatusList_"+i)){
			    		CntStatus = (CntStatus + (request.getParameter("StatusList_"+i)) + ",");
			    	}
			    }
			// With no checked status the value is null. Otherwise the trailing comma is stripped,
			// and the result replaces the value set just above, so "A,B," becomes "A,B".
			if(CntStatus.equals("")){
				CntStatus = null;
			}	
			log.debug(CntStatus+"ContractSelectorDispatchAction::getContracSearchFilterList::ContractStatus   >>>");
		    objParam.setContractStatus(CntStatus);
		    String strContractStatus = null;
			if(!"".equals(CntStatus) && null != CntStatus  && CntStatus.length() > 1){																						
				strContractStatus = CntStatus.substring(0,CntStatus.length()-1);
		    }
			log.debug(strContractStatus+"ContractSelectorDispatchAction::getContracSearchFilterList::ContractStatus   >>>");
		    objParam.setContractStatus(strContractStatus);
		    // Service levels use the same before-the-dash trimming as performNonQuoteSearch ("GOLD
		    // - 24x7" gives "GOLD") and then lose the trailing comma. If none is selected, the
		    // value is null.
		    int servicelvlrowCount = (Integer.parseInt(request.getParameter("servicelvlCnt"))); 
	    	String CntServiceLevel = "";
		    for(int i = 0; i < servicelvlrowCount; i++){
		    	log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::servLvl"+ i);
		    	if(null != request.getParameter("servLvl"+i)){
		    		String Servlvl = (request.getParameter("servLvl"+i));	
		    		String servlvl = Servlvl.substring(0, Servlvl.indexOf("-")-1);  
		    		CntServiceLevel = (CntServiceLevel + servlvl + ",");			    		
		    	}
		    }
		    String strContractServiceLevels = null;
			if(!"".equals(CntServiceLevel) && null != CntServiceLevel){																						
				strContractServiceLevels = CntServiceLevel.substring(0,CntServiceLevel.length()-1);
		    }
			log.debug(strContractServiceLevels+"ContractSelectorDispatchAction::getContracSearchFilterList::ContractServiceLevels   >>>");
		    objParam.setServiceLevel(strContractServiceLevels);
		    // Each date filter goes through getSqlDate. Text it cannot parse as dd-MMM-yyyy throws
		    // IllegalArgumentException, and the search ends in the outer catch with that message
		    // in ERRORMSG. Empty or missing dates become null.
		    String earliestBeginFromDate1 = request.getParameter("from_date");                        
		    if(!"".equals(earliestBeginFromDate1)&& null != earliestBeginFromDate1){
		    	objParam.setEarliestBeginFrom(getSqlDate(request.getParameter("from_date")));
		    }else{
		    	objParam.setEarliestBeginFrom(null);
		    }
		    String earliestBeginToDate1 = request.getParameter("to_date");
		    if(!"".equals(earliestBeginToDate1)&& null != earliestBeginToDate1){
		    	objParam.setEarliestBeginTo(getSqlDate(request.getParameter("to_date")));
		    }else{
		    	objParam.setEarliestBeginTo(null);
		    }


		    String earliestEndFromDate1 = request.getParameter("from_date2");                        
		    if(!"".equals(earliestEndFromDate1) && null != earliestEndFromDate1){
		    	objParam.setEarliestEndFrom(getSqlDate(request.getParameter("from_date2")));
		    }else{
		    	objParam.setEarliestEndFrom(null);
		    }
		    String earliestEndToDate1 = request.getParameter("to_date2");
		    if(!"".equals(earliestEndToDate1)&& null != earliestEndToDate1){
		    	objParam.setEarliestEndTo(getSqlDate(request.getParameter("to_date2")));
		    }else{
		    	objParam.setEarliestEndTo(null);
		    }

		    String LastModifiedFromDate1 = request.getParameter("from_date3");                        
		    if(!"".equals(LastModifiedFromDate1)&& null != LastModifiedFromDate1){
		    	objParam.setLastModifiedFrom(getSqlDate(request.getParameter("from_date3")));
		    }else{
		    	objParam.setLastModifiedFrom(null);
		    }
		    
		    String LastModifiedToDate1 = request.getParameter("to_date3");
		    if(!"".equals(LastModifiedToDate1)&& null != LastModifiedToDate1){
		    	objParam.setLastModifiedTo(getSqlDate(request.getParameter("to_date3")));
		    }else{
		    	objParam.setLastModifiedTo(null);
		    }
			// strProcId is required; without it strProcId1 stays null and parseInt throws
			// NumberFormatException into the outer catch. The generic branch treats 0 and -1 as no
			// proc id yet, while the context branch treats only -1 that way.
			if(request.getParameter("strProcId") != null)
			{
				strProcId1 = request.getParameter("strProcId");
			}
			int procId = Integer.parseInt(strProcId1);
			log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::After getting Proc Id from request :" + procId);
			
			// Generic and external path: within-context N (reached only after
			// performNonQuoteSearch threw, since N is delegated first) or source system xxcss_pom,
			// which must be non-null here. A proc id of 0 or -1 is replaced by a new one built
			// from the filters above; any other id is reused.
			if((null!= strWithincontext && !strWithincontext.equals("") && "N".equalsIgnoreCase(strWithincontext)) || strSourceSystem.equalsIgnoreCase("xxcss_pom") )
			{

			   	if(procId == 0 || procId == -1)
				{
			   		if(strSourceSystem.equalsIgnoreCase("xxcss_pom"))
			   		{
						log.info("ContractSelectorDispatchAction::getProcIDForContractsExternalPom::ContractsExternalPOM Search with procId" + procId);
			   			procId=getProcIDForContractsExternalPom(objParam,errDTO,strcontext,strContextValue,strCCOUserId,strSourceSystem);
					}
			   		else
			   		{
						log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic Search with procId" + procId);
			   			procId=getProcID(objParam,errDTO,strCCOUserId,strSourceSystem);
			   		}
				}
			   	// callingfrom tells how the request arose: searchbutton reloads the list below,
			   	// and sorting flips the sort order.
			   	if(request.getParameter("callingfrom") != null)
				{
					callingFrom  = request.getParameter("callingfrom");
					log.debug("----------inside callingfrom " + callingFrom);
				}

				java.lang.String sortId1 = request.getParameter("sortId");
				sortOrder = request.getParameter("sortOrder");
				java.lang.String prevSortId = request.getParameter("prevSortId");
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortId: " + sortId1);
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::pageNo: " + pageId);
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortOrder: " + sortOrder);
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::prevSortId: " + prevSortId);
				
				// The session list is reused for sort and page clicks. A callingfrom of
				// searchbutton, or no stored list, reloads it from ListFactory with the current
				// proc id.
				EnhancedList enhancedListUIObj = (EnhancedList)session.getAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST");
				
				if("searchbutton".equalsIgnoreCase(callingFrom) || enhancedListUIObj == null)
				{
					enhancedListUIObj = ListFactory.getList("ContractSelectorDec",procId);
					log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::after getting enhanced List");
				}
				if (sortId1 == null || sortId1.equalsIgnoreCase("-1") || sortId1.equalsIgnoreCase("0"))
		    	{
		    		sortId1 = "contractNumber";
		    	}
				if(pageId == null)
				{
					pageId = "1";
				}
	
				log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Prev Sort Id: " + prevSortId);
			    log.debug("Sort Id======" + sortId1);
			    if(enhancedListUIObj != null)
			    {
				    log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Size of enhancedList :" + enhancedListUIObj.getSize());
				    log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Size of enhancedList :" + enhancedListUIObj.getSize());
				}	
			    if(sortId1 != null && !sortId1.equals("-1"))
			    {
				    log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Sorting on sortId: " + sortId1);
				    request.setAttribute("sortId", sortId1);
				    // prevSortId follows the current column, unless it was posted as "0", which is
				    // then echoed back unchanged.
				    if(!"0".equals(prevSortId))
					prevSortId = sortId1;
				String colString  = enhancedListUIObj.getSortProperty();
	
				log.debug("colString in WithinContext N is :: "+colString);
				// If the list is sorted on another column, switching columns always starts
				// ascending. Otherwise the posted sortOrder flips when callingfrom is sorting and
				// is kept for other callers: ASC with sorting gives DESC, ASC with pagination
				// stays ASC. A missing or "-1" order falls back to ASC.
				if(colString != null && !colString.equalsIgnoreCase(sortId1))
				{
				 sortOrder = "ASC";
				 request.setAttribute("sortOrder", "ASC");
				 revSortOrder = "DESC";
				 enhancedListUIObj.sort(sortId1,"ASC");
				}
				else
				{
				String requestSortOrder = request.getParameter("sortOrder");
				if ("ASC".equalsIgnoreCase(requestSortOrder))
			    {
					if ("sorting".equalsIgnoreCase(callingFrom))
					{
						requestSortOrder = "DESC";
					    revSortOrder = "ASC";
					}
					else
					{
						requestSortOrder = "ASC";
					    revSortOrder = "DESC";
					}
			    }
				else if ("DESC".equalsIgnoreCase(requestSortOrder))
			    {
					if ("sorting".equalsIgnoreCase(callingFrom))
					{
						requestSortOrder = "ASC";
					    revSortOrder = "DESC";
					}
					else
					{
						requestSortOrder = "DESC";
					    revSortOrder = "ASC";
					}
			    }
				if(requestSortOrder == null || requestSortOrder.equalsIgnoreCase("") || requestSortOrder.equalsIgnoreCase("-1"))
				{
				  requestSortOrder = "ASC";
				  revSortOrder = "DESC";
				}
					enhancedListUIObj.sort(sortId1,requestSortOrder);
					request.setAttribute("sortOrder", requestSortOrder);
				}
				 log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Sort ID: " + sortId1);
			    }
			    else
			    {
					   log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::sortId is null");
					   request.setAttribute("sortId","-1");
			    }
	
				// strSelectType must be posted; only an exact-case SINGLE gives single selection.
				if(strSelectType.equals("SINGLE"))
				{
				request.setAttribute("selectType", "SINGLE");
				}
				else
				{
				request.setAttribute("selectType", "MULTIPLE");
				}
	
				// Same 25-row page size as the popup.
				Paginator pgntr = enhancedListUIObj.getPaginator(25);
				numPages = pgntr.pageCount();
				log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Number of pages: " + numPages);
				log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Page Number: " + pageId);
			    
			    if(pgntr != null)
				{
			        // pageId must parse as an int, or the outer catch reports the
			        // NumberFormatException.
			        Collection pagedResult = pgntr.getPage(Integer.parseInt(pageId));
				    log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Number of records in current page : " + pagedResult.size());
					ContractDTO dto = null;          
					 String strBillToName1 = null;
					 String[] stArrList = new String[3];
					 String delim = "~#$";			
					 StringTokenizer stBillToName = null;
					 
					Iterator iterator = pagedResult.iterator();
					while(iterator.hasNext()){
						dto = new ContractDTO();
						Map map = (Map)iterator.next();
						dto.setContractNumber(map.get("contractNumber") != null ? map.get("contractNumber").toString() : "");
						dto.setServiceLevel(map.get("serviceLevel") != null ? map.get("serviceLevel").toString() : "");
					    try {					    	
					    	if(strAuthLevel.equalsIgnoreCase("4")){
					    		if(map.get("billToName")!= null){
					    			dto.setBillToName(map.get("billToName") != null ? map.get("billToName").toString() : "");
								 }else{
									 dto.setBillToName("");
								 }
					    	}else{
						    	// Bill-to parsing as in loadNonQuotePage; userType becomes
						    	// "External" on the same condition.
						    	if(map.get("billToName")!= null){
						    		strBillToName1 = (map.get("billToName").toString());
									stBillToName = new StringTokenizer(strBillToName1.replace(delim, "\n"), "\n");
									int NumberOfBillTo = stBillToName.countTokens();
									int intcnt = 0;
									stArrList = new String[3];
									     		
									     while (stBillToName.hasMoreElements())
									     {
									    	stArrList[intcnt] = (stBillToName.nextElement()).toString();
									    	intcnt++;
									     }
								     if(NumberOfBillTo > 1){
								    	 dto.setInstallSiteId(stArrList[1]);
	
									 dto.setBillToName(stArrList[0]);
								  	   if(stArrList[2]!= null){
								  		 dto.setIsMoreInstl(Integer.parseInt(stArrList[2]));											 
									   }
								    	 
								     }else{
									 	dto.setBillToName(stArrList[0]);
									}									
									userType = "External";
								 }else{
								     dto.setBillToName("");
								 }
							}
						}catch(Exception e){
					    	log.error("Error in Getting Install Site Name for Contract Selector :" + e.getMessage());
					    }								
						dto.setContractName(map.get("contractLabel") != null ? map.get("contractLabel").toString() : "");
						if(map.get("endDate")!= null){
						    dto.setEndDate(new SimpleDateFormat("dd-MMM-yyyy").format((java.util.Date)map.get("endDate")));
						}
	
							Object ContractValue = map.get("totalLineListPrice");
							if(ContractValue!= null && !"".equals(ContractValue.toString())){
								dto.setTotalLineListPrice(Integer.parseInt(ContractValue.toString()));
							}
					    log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::region : "+dto);
					    collection.add(dto);
					}//while
					log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Size of list being sent back to UI :" + collection.size());
				}
				if(collection == null)
				{
					log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::No values found after filtering");
				}
				else
				{
					log.info("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::Size of the returnedlist : " + collection.size());
				}
				// A page number beyond the page count is reported as the last page: page 5 with 3
				// pages becomes "3".
				if(Integer.parseInt(pageId) > numPages)
				{
					pageId = numPages +"";
				}								
			    request.setAttribute("userType", userType);
			    request.setAttribute("contractSearchResults", collection);
			    request.setAttribute("pageNo", pageId);				
			    request.setAttribute("numPages",numPages +""); 
			    request.setAttribute("PROCID",  new Integer(procId).toString());			  
			    request.setAttribute("prevSortId",prevSortId); 
			    if(revSortOrder != null)
				{
			    request.setAttribute("revSortOrder",revSortOrder);
				}
			    
			    request.setAttribute("strStatus", strStatus);
			    // The sorted list goes back into the session, so the next click sees its sort
			    // property.
			    session.setAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST",enhancedListUIObj);
			    // With no handler error, ERRORMSG is set to null, which removes any ERRORMSG
			    // attribute already on the request.
			    if(!"".equals(errDTO.getErrorMessage())){
					   request.setAttribute("ERRORMSG",errDTO.getErrorMessage());
				}  else{
					request.setAttribute("ERRORMSG",null);
				}
			}else{
				// Remaining case: within-context not N and source system not xxcss_pom, such as Y
				// with another context, or a failed delegation. A proc id of -1 is replaced by one
				// the handler derives from the popup's FirstProcId plus the current filters. Other
				// ids, including 0, are used directly.
				if(procId == -1)
				{
					String strFirstProcId = (String)session.getAttribute("FirstProcId");
					log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::First proc id for withincontext Y : " + strFirstProcId);
					procId=getProcIdForSubsequentContractSearch(objParam,errDTO,strFirstProcId,strCCOUserId,strSourceSystem,strWithincontext,strcontext,strContextValue);
					log.info(">>>>>> in Context is Y and procId ::"+procId);
				}
				// If the handler still returns -1, no list is loaded or stored, and only the
				// common attributes below are set, with numPages "0".
				if(procId != -1)
				{
			    	if (request.getParameter("callingfrom") != null)
					{
						callingFrom  = request.getParameter("callingfrom");
						log.debug("----------inside callingfrom " + callingFrom);
					}
					java.lang.String sortId1 = request.getParameter("sortId");
					sortOrder = request.getParameter("sortOrder");
					java.lang.String prevSortId = request.getParameter("prevSortId");
					log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::sortId: " + sortId1);
					log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::pageNo: " + pageId);
					log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::sortOrder: " + sortOrder);
					log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::prevSortId: " + prevSortId);
					// Same reuse rule as the generic path: reload only on searchbutton or when the
					// session has no list.
					EnhancedList enhancedListUIObj = (EnhancedList)session.getAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST");
					if("searchbutton".equalsIgnoreCase(callingFrom) || enhancedListUIObj == null)
					{
						enhancedListUIObj = ListFactory.getList("ContractSelectorDec",procId);
						log.debug("ContractSelectorDispatchAction::getContracSearchFilterList::Generic::after getting enhanced List");
					}
					if (sortId1 == null || sortId1.equalsIgnoreCase("-1") || sortId1.equalsIgnoreCase("0"))
			    	{
			    		sortId1 = "contractNumber";
			    	}
					if(pageId == null)
					{
						pageId = "1";
					}
		
					log.debug("Prev Sort Id======" + prevSortId);
				    log.debug("Sort Id======" + sortId1);
				    if(enhancedListUIObj != null)
				    {
					    log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Size of enhancedList :" + enhancedListUIObj.getSize());
					    log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Size of enhancedList :" + enhancedListUIObj.getSize());
					}	
				    if(sortId1 != null && !sortId1.equals("-1"))
				    {
					    log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Sorting on sortId: " + sortId1);
					    request.setAttribute("sortId", sortId1);
					    if(!"0".equals(prevSortId))
						prevSortId = sortId1;
					String colString  = enhancedListUIObj.getSortProperty();
	
					log.debug(".......colString in WithinContext Y is :: "+colString);
					// Sorting follows the generic path: a new column starts ascending, and the
					// same column flips its order when callingfrom is sorting.
					if(colString != null && !colString.equalsIgnoreCase(sortId1))
					{
					 sortOrder = "ASC";
					 request.setAttribute("sortOrder", "ASC");
					 revSortOrder = "DESC";
					 enhancedListUIObj.sort(sortId1,"ASC");
					}
					else
					{
					String requestSortOrder = request.getParameter("sortOrder");
					if ("ASC".equalsIgnoreCase(requestSortOrder))
				    {
						if ("sorting".equalsIgnoreCase(callingFrom))
						{
							requestSortOrder = "DESC";
						    revSortOrder = "ASC";
						}
						else
						{
							requestSortOrder = "ASC";
						    revSortOrder = "DESC";
						}
				    }
					else if ("DESC".equalsIgnoreCase(requestSortOrder))
				    {
						if ("sorting".equalsIgnoreCase(callingFrom))
						{
							requestSortOrder = "ASC";
						    revSortOrder = "DESC";
						}
						else
						{
							requestSortOrder = "DESC";
						    revSortOrder = "ASC";
						}
				    }
					if(requestSortOrder == null || requestSortOrder.equalsIgnoreCase("") || requestSortOrder.equalsIgnoreCase("-1"))
					{
					  requestSortOrder = "ASC";
					  revSortOrder = "DESC";
					}
					enhancedListUIObj.sort(sortId1,requestSortOrder);
					request.setAttribute("sortOrder", requestSortOrder);
					}
					 log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Sort ID: " + sortId1);
				    }
				    else
				    {
					   log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::sortId is null");
					   request.setAttribute("sortId","-1");
				    }
		
					if(strSelectType.equals("SINGLE"))
					{
						request.setAttribute("selectType", "SINGLE");
					}
					else
					{
						request.setAttribute("selectType", "MULTIPLE");
					}
		
					Paginator pgntr = enhancedListUIObj.getPaginator(25);
					numPages = pgntr.pageCount();
					log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Number of pages: " + numPages);
					log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Page Number: " + pageId);
				    
				    if(pgntr != null)
					{
				        Collection pagedResult = pgntr.getPage(Integer.parseInt(pageId));
					    log.debug("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Number of records in current page : " + pagedResult.size());
						ContractDTO dto = null;          
						 String strBillToName1 = null;
						 String[] stArrList = new String[3];
						 String delim = "~#$";			
						 StringTokenizer stBillToName = null;
						 
						Iterator iterator = pagedResult.iterator();
						while(iterator.hasNext()){
							dto = new ContractDTO();
							Map map = (Map)iterator.next();
							dto.setContractNumber(map.get("contractNumber") != null ? map.get("contractNumber").toString() : "");
							dto.setServiceLevel(map.get("serviceLevel") != null ? map.get("serviceLevel").toString() : "");
						    try {					    	
						    	if(strAuthLevel.equalsIgnoreCase("4")){
						    		if(map.get("billToName")!= null){
						    			dto.setBillToName(map.get("billToName") != null ? map.get("billToName").toString() : "");
									 }else{
										 dto.setBillToName("");
									 }
						    	}else{
							    	if(map.get("billToName")!= null){
							    		strBillToName1 = (map.get("billToName").toString());
										stBillToName = new StringTokenizer(strBillToName1.replace(delim, "\n"), "\n");
										int NumberOfBillTo = stBillToName.countTokens();
										int intcnt = 0;
										stArrList = new String[3];
										     		
										     while (stBillToName.hasMoreElements())
										     {
										    	stArrList[intcnt] = (stBillToName.nextElement()).toString();
										    	intcnt++;
										     }
									     if(NumberOfBillTo > 1){
									    	 dto.setInstallSiteId(stArrList[1]);
	
										 dto.setBillToName(stArrList[0]);
									  	   if(stArrList[2]!= null){
									  		 dto.setIsMoreInstl(Integer.parseInt(stArrList[2]));											 
										   }
									    	 
									     }else{
										 	dto.setBillToName(stArrList[0]);
										}									
										userType = "External";
									 }else{
									     dto.setBillToName("");
									 }
								}
							}catch(Exception e){
						    	log.error("Error in Getting Install Site Name for Contract Selector :" + e.getMessage());
						    }								
							dto.setContractName(map.get("contractLabel") != null ? map.get("contractLabel").toString() : "");
							if(map.get("endDate")!= null){
							    dto.setEndDate(new SimpleDateFormat("dd-MMM-yyyy").format((java.util.Date)map.get("endDate")));
							}
		
								Object ContractValue = map.get("totalLineListPrice");
								if(ContractValue!= null && !"".equals(ContractValue.toString())){
									dto.setTotalLineListPrice(Integer.parseInt(ContractValue.toString()));
								}
						    log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::ContractDTO : "+dto);
						    collection.add(dto);
						}//while
						log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Size of list being sent back to UI :" + collection.size());
					}
					if(collection == null)
					{
						log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::No values found after filtering");
					}
					else
					{
						log.info("ContractSelectorDispatchAction::getContractSearchFilterList::Context::Size of the returnedlist : " + collection.size());
					}
					// Clamps an out-of-range page number to the page count, as in the generic
					// path.
					if(Integer.parseInt(pageId) > numPages)
					{
						pageId = numPages +"";
					}								
				    request.setAttribute("contractSearchResults", collection);
				    request.setAttribute("pageNo", pageId);				
				    request.setAttribute("numPages",numPages +""); 
				    request.setAttribute("PROCID",  new Integer(procId).toString());			  				    
				    request.setAttribute("userType", userType);
				    request.setAttribute("prevSortId",prevSortId); 
				    if(revSortOrder != null)
					{
				    request.setAttribute("revSortOrder",revSortOrder);
					}
				    session.setAttribute("XXCSS_CT_CONTRACT_SLCTR_ENHANCEDLIST",enhancedListUIObj);
				}
			} // if(Y)
		    // Set after either branch. pageNo and numPages repeat values already set inside the
		    // branches, so the page still gets context fields when the context branch loaded
		    // nothing.
		    if(!"".equals(errDTO.getErrorMessage())){
			   request.setAttribute("ERRORMSG",errDTO.getErrorMessage());
			} 
			request.setAttribute("strCCOUserId", strCCOUserId);
			request.setAttribute("strSourceSystem", strSourceSystem);
			request.setAttribute("strSelectType", strSelectType);
			request.setAttribute("strWithincontext", strWithincontext);
			request.setAttribute("strContext", strcontext);
			request.setAttribute("pageNo", pageId);		
			request.setAttribute("numPages",numPages +"");
			request.setAttribute("strStatus", strStatus);
			
			
		}
		catch(Exception e)
		{
			log.error(e.getMessage(), e);
			request.setAttribute("ERRORMSG", e.getMessage());
			
			e.printStackTrace();
		}	
		return mapping.findForward("SearchResults");
		
	}
	
	/**
	 * Generic search: null is passed for context and context value, so the filters, user and
	 * source system are what the handler receives.
	 */
	public int getProcID(XxcssCtContParamObjType objParam, ErrorDTO errDTO, String strCCOUserId, String sourceSystem)
	{
		return ContractSelectorHandler.getProcIdForContractSearch (objParam,errDTO,null,null,strCCOUserId,sourceSystem);
	}
	
	/**
	 * Forwards the context, but passes null in the context-value position of the handler call.
	 */
	public int getProcIDForContractsExternalPom(XxcssCtContParamObjType objParam, ErrorDTO errDTO, String context, String contextValue, String strCCOUserId, String sourceSystem)
	{
		return ContractSelectorHandler.getProcIDForContractsExternalPom (objParam,errDTO,context,null,strCCOUserId,sourceSystem);
	}
	
	/**
	 * Static, so it needs no action instance. onshowPopup uses it for the first within-context
	 * load.
	 */
	public static int getProcIDForContext(XxcssCtContParamObjType objParam, ErrorDTO errDTO, String context, String contextValue, String strCCOUserId, String sourceSystem)
	{
		return ContractSelectorHandler.getProcIdForContextSearch (objParam,errDTO,context,contextValue,strCCOUserId,sourceSystem);
	}
	
	/**
	 * Takes the popup's FirstProcId as a string, along with the filters and context, and returns
	 * the handler's proc id. getContractSearchFilterList treats a result of -1 as no list to load.
	 */
	public static int getProcIdForSubsequentContractSearch(XxcssCtContParamObjType objParam, ErrorDTO errDTO,String strProcId,String strCCOUserId, String sourceSystem,String strWctx,String context,String strContextValue)
	{
		
		return ContractSelectorHandler.getProcIdForSubsequentContractSearch (objParam,errDTO,strProcId,strCCOUserId,sourceSystem,strWctx,context,strContextValue);
	}

	/**
	 * Turns a dd-MMM-yyyy string into a Timestamp at midnight, using the default locale's month
	 * abbreviations. Null or empty input returns null, and an unparseable value is wrapped in
	 * IllegalArgumentException naming the input. parse reads from the start and the formatter is
	 * lenient by default, so trailing text is ignored and a day of 32 rolls into the next month.
	 */
	public java.sql.Timestamp getSqlDate(String dateInString){
		java.sql.Timestamp oracleTimeStamp = null;
		try{
			if(null != dateInString && !"".equals(dateInString)){
				SimpleDateFormat formatter = new SimpleDateFormat ("dd-MMM-yyyy");
				// The calendar from Calendar.getInstance() carries the default time zone, which
				// decides the instant that parsed midnight maps to.
				formatter.setCalendar(Calendar.getInstance());
				java.util.Date date1_toParse = formatter.parse(dateInString);
				log.debug(date1_toParse.toString());
				oracleTimeStamp = new java.sql.Timestamp(date1_toParse.getTime());
				log.debug(oracleTimeStamp);
			}

		}catch(Exception e){
			throw new IllegalArgumentException("Invalid date: " + dateInString, e);
		}
		
		return oracleTimeStamp;
	}
	/**
	 * Builds a SelectorRequestType with the same fields performNonQuoteSearch sets, including sort
	 * column and order.
	 */
	private SelectorRequestType CreateRequestType(java.lang.String pageNo,java.lang.String sortId1,java.lang.String sortOrder,java.lang.String strCCOUserId,java.lang.String userType,java.lang.String strWithincontext,java.lang.String strcontext,java.lang.String strContextValue,java.lang.String strStatus,java.lang.String strSourceSystem)
	{
		SelectorRequestDocument oDoc = null;
		SelectorRequestType oReqType = null;
		oDoc = SelectorRequestDocument.Factory.newInstance(new XmlOptions());
		oReqType = oDoc.addNewSelectorRequest();			
	    oReqType.setSortColumn(sortId1);
	    oReqType.setSortOrder(sortOrder);
	    oReqType.setUserId(strCCOUserId);
	    log.debug("ContractSelectorDispatch::userType: " + userType);
	    // userType and the page number are set only when non-empty; otherwise they stay unset on
	    // the request.
	    if (StringUtils.isNotEmpty(userType))
	    {
		    oReqType.setUserType(userType);
	    }
	    log.debug("ContractSelectorDispatch::pageNo: " + pageNo);
	    if (StringUtils.isNotEmpty(pageNo))
	    {
		    oReqType.setPageNumber(pageNo);
	    }
	    oReqType.setWithinContext(strWithincontext);
	    oReqType.setContext(strcontext);
	    oReqType.setContextValue(strContextValue);
	    oReqType.setStatus(strStatus);
	    oReqType.setSourceSystem(strSourceSystem);
	    return oReqType; 
	}
}
