/*
 * Serves the product-selector popup as a Struts dispatch action. Each handler reads request
 * parameters, fetches products, and hands the results to the view through request and session
 * attributes. Products come from two sources: a remote product-search service called with an XML
 * request document, and a server-side enhanced list looked up by a proc id that
 * ProductSelectorHandler creates from the search parameters. onshowPopup stores FirstProcId and
 * the enhanced list in the session, and the paging and sorting calls of getProductSearchList and
 * getAllProductSearchList depend on that state. The two select-all paths turn their result DTOs
 * into a single JSON string.
 */
package com.cisco.crosstrack.selector.actions;

import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ProductSelectorBean;
import com.cisco.crosstrack.selector.data.dto.ProductSelectorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtProdParamObjType;
import com.cisco.crosstrack.selector.handlers.ProductSelectorHandler;
import com.cisco.crosstrack.user.User;
import com.cisco.crosstrack.user.UserAttributes;
import com.cisco.framework.FrameworkServiceLocator;
import com.cisco.servicesales.cm.qas.crosstrack.ISelectorAccelerationService;
import com.cisco.servicesales.crosstrack.qas.data.Criteria;
import com.cisco.servicesales.crosstrack.qas.data.CriteriaList;
import com.cisco.servicesales.crosstrack.qas.data.Product;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestResponseDocument;
import com.cisco.servicesales.crosstrack.qas.data.SelectorRequestType;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.net.URLDecoder;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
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
import org.apache.xmlbeans.XmlOptions;

/**
 * Title:  ProductSelectorDispatchAction
 * Description: Class is a dispatch action belongs to Product Selector component and used to load and search the list of product
 *
 */

public class ProductSelectorDispatchAction extends DispatchAction {

  /**
   * Shared class logger. Debug lines trace each input parameter; info lines trace proc ids, list
   * sizes and the time taken by each service round trip.
   */
  private static final Logger log = Logger.getLogger(ProductSelectorDispatchAction.class);
  /**
   * Rows per page for the enhanced-list paginator in onshowPopup and getProductSearchList.
   * getAllProductSearchList asks for ten times this value, 250 rows, so select-all receives one
   * large page.
   */
  private static final int PER_PAGE_RECORDS = 25;
  // Initialize sorting parameters
  private String sortOrder = "ASC";
  private String revSortOrder = null;
  HttpSession session;

  /**
   * This method loads up all the non-quote products for non-quote with in context making a webservice call.
   * 
   */
  public ActionForward loadNonQuotePage(ActionMapping mapping, ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response)
    throws Exception {

    // These lists start empty. Context N replaces them with the lists from the
    // ProductSelectorBean; context Y appends the distinct families and categories from the service
    // response. Both are then stored in the session for the popup's filter choices.
    List<String> alProductCategories = new ArrayList<String>();
    List<String> alProductFamilies = new ArrayList<String>();
    // The message starts as an empty string, so any non-empty value afterwards means getProcID or
    // the service reported an error. The context-N branch relies on exactly this comparison
    // against "" to decide what ERRORMSG holds.
    ErrorDTO errorDTO = new ErrorDTO();
    errorDTO.setErrorMessage("");
    log.info("Inside loadNonQuotePage ");
    String prevSortId = null;
    // These locals shadow the instance fields of the same name, so the sort state computed in this
    // method belongs to this request only.
    String sortOrder = "ASC";
    String revSortOrder = null;
    // Passed to getProcID as its firstProcId argument. It is always null on this path, so the
    // handler receives no earlier proc id when the selector first loads.
    String procIdForSelProd_new = null;

    try {
      HttpSession session = request.getSession();
      // Holds ProductSelectorDTO rows built from the service response. It stays empty for context
      // N, where this method only loads filter values and not products.
      Collection searchCollection = new ArrayList();
      // Create parameter object to pass search data
      XxcssCtProdParamObjType prodParam = XxcssCtProdParamObjType.newInstance();

      // Every input arrives as a request parameter from the page that opens the selector, and any
      // of them is null when the page omits it.
      String strWithincontext = request.getParameter("strWithincontext");
      String strContext = request.getParameter("strContext");
      String strContextValue = request.getParameter("strContextValue");
      String strQuoteNumber = request.getParameter("strQuoteNumber");
      String strSourceSystem = request.getParameter("strSourceSystem");
      String strSelectType = request.getParameter("strSelectType");
      String strStatus = request.getParameter("strStatus");

      String strCCOUserId = null;
      // The logged-in User has to be in the session under "User" because it is used without a null
      // check. A proxy session searches as the proxied user id; otherwise the user's own uid is
      // used.
      User userObject = (User)session.getAttribute("User");

      if (userObject.getIsProxy()) {
        strCCOUserId = userObject.getProxyUserId();
        String authlevel = userObject.getProxyAuthLevel();
        log.info("loadNonQuotePage::Proxy user:: " + strCCOUserId);
        log.info("loadNonQuotePage::Proxy user auth level:: " + authlevel);
      } else {
        strCCOUserId = userObject.getUserAttributes().getUid();
        String authlevel = userObject.getUserAttributes().getAccessLevel() + "";
        log.info("loadNonQuotePage::strCCOUserId:: " + strCCOUserId);
        log.info("loadNonQuotePage::authlevel:: " + authlevel);
      }

      // Fixed defaults for a first load: no sort column ("-1"), page "1", and "0" pages until the
      // service reports a page count.
      String strSortId = "-1";
      String pageNo = "1";
      String numPages = "0";

      log.debug("loadNonQuotePage::pageNo: " + pageNo);
      log.debug("loadNonQuotePage::strWithincontext:: " + strWithincontext);
      log.debug("loadNonQuotePage::strContext:: " + strContext);
      log.debug("loadNonQuotePage::strContextValue:: " + strContextValue);
      log.debug("loadNonQuotePage::strQuoteNumber:: " + strQuoteNumber);
      log.debug("loadNonQuotePage::strCCOUserId:: " + strCCOUserId);
      log.debug("loadNonQuotePage::strSourceSystem:: " + strSourceSystem);
      log.debug("loadNonQuotePage::strSelectType:: " + strSelectType);
      ProductSelectorBean prodSelectorBean = null;

      //get the mandatory parameters checked
      if ((null == strCCOUserId) || (null == strSourceSystem) || (null == strWithincontext) ||
          (null == strContext) || (null == strContextValue)) {
        //Log the warning
        log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
      }
      //Build the prodParam with input parameters
      if ((strWithincontext != null) && !(strWithincontext.equals(""))) {
        // The null check above only logs a warning and processing goes on. Here null and empty
        // inputs both become "" on the parameter object, so getProcID never receives null for
        // within-context, source system, context or context value.
        prodParam.setWithinContext(strWithincontext);
      } else {
        prodParam.setWithinContext("");
      }

      if ((strSourceSystem != null) && !(strSourceSystem.equals(""))) {
        prodParam.setSourceSystem(strSourceSystem);
      } else {
        prodParam.setSourceSystem("");
      }

      if ((strContext != null) && !(strContext.equals(""))) {
        prodParam.setContext(strContext);
      } else {
        prodParam.setContext("");
      }

      if ((strContextValue != null) && !(strContextValue.equals(""))) {
        prodParam.setContextValue(strContextValue);
      } else {
        prodParam.setContextValue("");
      }

      // A page load carries no product filters, so number, family and category are blank. The
      // status is passed through unchanged, including null.
      prodParam.setProductNumber("");
      prodParam.setProductFamily("");
      prodParam.setProductCategory("");
      prodParam.setProductStatus(strStatus);

      // Neither value is changed anywhere in this method. The session therefore always ends up
      // with a null enhanced list and FirstProcId "0" after a call here.
      EnhancedList enhanceList = null;
      int firstProcId = 0;
      log.debug("Enhance List is set null in to session  ");
      //generic search
      if ((strWithincontext != null) && !(strWithincontext.equals("")) &&
          strWithincontext.equalsIgnoreCase("N")) {
        // Context N calls the handler only to obtain the category and family lists. The proc id it
        // returns is logged but not kept in the request or the session.
        procIdForSelProd_new = null;
        log.info("loadNonQuotePage::Before calling getProcID for strWithincontext as  N");
        prodSelectorBean =
            getProcID(prodParam, errorDTO, procIdForSelProd_new, strCCOUserId);
        // A null bean yields 0 here instead of failing, and the checks below skip the lists in the
        // same case.
        int getProcId_new = (prodSelectorBean != null) ? prodSelectorBean.getProcID() : 0;

        log.info("loadNonQuotePage::After getting procId for strWithincontext as N:: " +
                 getProcId_new);
          
        // The bean's lists replace the empty defaults only when they are non-null, so a missing
        // list leaves an empty drop-down rather than a null attribute.
        if (prodSelectorBean != null && null != prodSelectorBean.getLProductCategory()) {
          alProductCategories = prodSelectorBean.getLProductCategory();
        }
        if (prodSelectorBean != null && null != prodSelectorBean.getLProductFamily()) {
          alProductFamilies = prodSelectorBean.getLProductFamily();
        }

        // ERRORMSG is set to null when no error text was written, so the view sees no message;
        // otherwise it receives the handler's text.
        if (!"".equals(errorDTO.getErrorMessage())) {
          request.setAttribute("ERRORMSG", errorDTO.getErrorMessage());
        } else {
          request.setAttribute("ERRORMSG", null);
        }
      } else if ((strWithincontext != null) && !(strWithincontext.equals("")) &&
                 strWithincontext.equalsIgnoreCase("Y") &&
                 (strContext != null) && !(strContext.equals(""))) {

        // Context Y with a non-empty context: products come from the remote search service, which
        // is looked up by name through the framework service locator on every call.
        ISelectorAccelerationService selectorAccelerationService =
          (ISelectorAccelerationService)FrameworkServiceLocator.getInstance().getService("SelectorAccelerationServiceClient");

        SelectorRequestResponseDocument selectorResponseDoc = null;

        SelectorRequestDocument selectorRequestDoc =
          SelectorRequestDocument.Factory.newInstance(new XmlOptions());
        // prevSortId and sortOrder echo what the page displayed last, which lets a repeated click
        // on the same column reverse the order.
        String prevSortId1 = request.getParameter("prevSortId");
        revSortOrder = request.getParameter("revSortOrder");
        String currentSortOrder = request.getParameter("sortOrder");
        sortOrder = currentSortOrder;
        // strSortId still holds the fixed "-1" here, so the sort column on this path is always
        // productNumber.
        if (strSortId == null || strSortId.equalsIgnoreCase("-1") ||
            strSortId.equalsIgnoreCase("0")) {
          //If no Order param given, set current sort to productNumber.
          strSortId = "productNumber";
        }
        SelectorRequestType selectorRequest = selectorRequestDoc.addNewSelectorRequest();

        // Toggle rule: the same column as last time flips the order, and a different column starts
        // ascending. Example: prevSortId "productNumber" with sortOrder "ASC" gives DESC and
        // revSortOrder ASC. prevSortId "productFamily" gives ASC and revSortOrder DESC. Any
        // sortOrder other than ASC or DESC is sent as posted, and revSortOrder keeps its posted
        // value.
        if ((strSortId).equalsIgnoreCase(prevSortId1)) {
          sortOrder = currentSortOrder;
          if (sortOrder.equals("ASC")) {
            sortOrder = "DESC";
            revSortOrder = "ASC";
          } else if (sortOrder.equals("DESC")) {
            sortOrder = "ASC";
            revSortOrder = "DESC";
          }
        } else {
          sortOrder = "ASC";
          revSortOrder = "DESC";
        }

        // Returned to the page as prevSortId so the next request can recognise a repeated click on
        // this column.
        prevSortId = strSortId;

        // The request always asks for page "1" with user type "I", whatever the caller's access
        // level.
        selectorRequest.setPageNumber(pageNo);
        selectorRequest.setSortColumn(strSortId);
        selectorRequest.setSortOrder(sortOrder);
        selectorRequest.setUserId(strCCOUserId);
        selectorRequest.setUserType("I");
        selectorRequest.setWithinContext(strWithincontext);
        selectorRequest.setContext(strContext);
        selectorRequest.setContextValue(strContextValue);
        selectorRequest.setStatus(strStatus);
        selectorRequest.setSourceSystem(strSourceSystem);
        // A single pageLoad=Y criterion marks the call as the initial load rather than a filtered
        // search; no product filters are added.
        CriteriaList criteriaList = selectorRequest.addNewCriteriaList();
        Criteria criteria = criteriaList.addNewCriteria();
        criteria.setCriteriaType("pageLoad");
        criteria.setCriteriaValue("Y");

        // The start and end times bracket the service call and the response parsing, and their
        // difference in milliseconds is logged.
        Date startDate = new Date();
        log.info("Request being sent : \n" + selectorRequestDoc.toString());
        // Any exception thrown by the service reaches the catch at the end of the method, which
        // logs it and rethrows it.
        selectorResponseDoc = selectorAccelerationService.productSearch(selectorRequestDoc);

        log.info("-----------------------------------------------------------------------------------");
        // The page count arrives as a string. Null or "0" means no products, so numPages stays "0"
        // and no rows are copied.
        if (selectorResponseDoc.getSelectorRequestResponse().getProductPageCount() !=
            null &&
            !selectorResponseDoc.getSelectorRequestResponse().getProductPageCount().equals("0")) {

          numPages = selectorResponseDoc.getSelectorRequestResponse().getProductPageCount();

          Product[] products =
            selectorResponseDoc.getSelectorRequestResponse().getProductList().getProductArray();

          // Each service Product becomes one DTO with number, category, family and description. No
          // groups value is set on this path.
          for (int i = 0; i < products.length; i++) {
            Product product = products[i];
            ProductSelectorDTO dto = new ProductSelectorDTO();
            dto.setProductNumber(product.getProductNumber());
            dto.setProductCategory(product.getProductCategory());
            dto.setProductFamily(product.getProductFamily());
            dto.setProductDesc(product.getProductDescription());

            searchCollection.add(dto);
          }
            
        }
            
        // Distinct families and categories are appended to the lists declared at the top, which
        // are still empty on this branch, so the result holds exactly the service's values.
        if (null !=selectorResponseDoc.getSelectorRequestResponse().getProductFamilyList() &&
            selectorResponseDoc.getSelectorRequestResponse().getProductFamilyList().sizeOfProductFamilyArray() !=
            0) {
          log.info("Number of distinct families : " +
                   selectorResponseDoc.getSelectorRequestResponse().getProductFamilyList().sizeOfProductFamilyArray());
          String[] productFams =
            selectorResponseDoc.getSelectorRequestResponse().getProductFamilyList().getProductFamilyArray();
          for (int i = 0; i < productFams.length; i++) {
            alProductFamilies.add(productFams[i]);
          }

        }

        if (null != selectorResponseDoc.getSelectorRequestResponse().getProductCategoryList() &&
            selectorResponseDoc.getSelectorRequestResponse().getProductCategoryList().sizeOfProductCategoryArray() !=
            0) {
          log.info("Number of distinct categories : " +
                   selectorResponseDoc.getSelectorRequestResponse().getProductCategoryList().sizeOfProductCategoryArray());
          String[] productCats =
            selectorResponseDoc.getSelectorRequestResponse().getProductCategoryList().getProductCategoryArray();
          for (int i = 0; i < productCats.length; i++) {
            alProductCategories.add(productCats[i]);
          }
        }

        Date endDate = new Date();
        long startms = startDate.getTime();
        long endms = endDate.getTime();
        log.info("Total time taken to complete the query : " + (endms - startms));
        log.info("-----------------------------------------------------------------------------------");

        // A service error is copied both to errorDTO and to ERRORMSG. When there is no error,
        // ERRORMSG is not set at all on this branch.
        if (selectorResponseDoc.getSelectorRequestResponse().getError() !=
            null) {
          errorDTO.setErrorMessage(selectorResponseDoc.getSelectorRequestResponse().getError().getErrorMessage());
        }
        if (selectorResponseDoc.getSelectorRequestResponse().getError() !=
            null) {
          request.setAttribute("ERRORMSG", selectorResponseDoc.getSelectorRequestResponse().getError().getErrorMessage());
        }
      }

      // Any value other than SINGLE, in any letter case, selects MULTIPLE. The parameter has to be
      // present because equalsIgnoreCase is called on it directly.
      if (strSelectType.equalsIgnoreCase("SINGLE")) {
        request.setAttribute("selectType", "SINGLE");
      } else {
        request.setAttribute("selectType", "MULTIPLE");
      }

      // Feed request parameters back into the request.
      request.setAttribute("strCCOUserId", strCCOUserId);
      // Echoing each input back lets the view build the next search or paging request with the
      // same user, source system and context.
      request.setAttribute("strSourceSystem", strSourceSystem);
      request.setAttribute("strSelectType", strSelectType);
      request.setAttribute("strWithincontext", strWithincontext);
      request.setAttribute("strContext", strContext);
      request.setAttribute("strContextValue", strContextValue);
      request.setAttribute("strQuoteNumber", strQuoteNumber);
      request.setAttribute("strStatus", strStatus);
      // Families and categories go into the session rather than the request, and
      // getProductSearchList reads them back from there on context-Y requests.
      session.setAttribute("alProductFamilies", alProductFamilies);
      session.setAttribute("alProductCategories", alProductCategories);
      request.setAttribute("pageNo", pageNo);
      request.setAttribute("sortId", strSortId);
      request.setAttribute("numPages", numPages);
        
      // Rows for the results table. The collection is empty for context N and for a service
      // response with no pages.
      request.setAttribute("productSearchResults", searchCollection);
      request.setAttribute("sortId", strSortId);
      request.setAttribute("sortOrder", sortOrder);
      request.setAttribute("prevSortId", prevSortId);
      request.setAttribute("revSortOrder", revSortOrder);

      // firstProcId is never assigned after its declaration, so FirstProcId and procId are always
      // "0" after this method.
      String strFirstProcId = new Integer(firstProcId).toString();
      session.setAttribute("FirstProcId", strFirstProcId);
      request.setAttribute("procId", strFirstProcId);
      // Storing null removes any enhanced list an earlier onshowPopup left in the session. A later
      // paging call that does not request a fresh list therefore finds none.
      session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                           enhanceList); //No Enhanced List for Non-Quote for any search.
      log.info("strProcId in loadNonQuotePage after setting to session :" +
               session.getAttribute("procId"));
    }

    catch (Exception e) {
      // The error is logged and rethrown, so Struts exception handling decides the response
      // instead of the popup forward.
      log.error(e.getMessage());
      throw e;
    }
    // The forward name "popup" has to exist in this action's mapping.
    return mapping.findForward("popup");
  }


    /**
     * This method performs the quote/non-quote search by making a webservice call.
     * 
     */
    public ActionForward performNonQuoteSearch(ActionMapping mapping, ActionForm form,
                                               HttpServletRequest request,
                                               HttpServletResponse response)
        throws Exception {
            
            List<String> alProductCategories = new ArrayList<String>();
            List<String> alProductFamilies = new ArrayList<String>();
            // Reset to an empty message so that only a service error can fill it.
            ErrorDTO errorDTO = new ErrorDTO();
            errorDTO.setErrorMessage("");
            log.info("Inside performNonQuoteSearch ");
            String prevSortId = null;
            String revSortOrder = null;
            
            try {
                HttpSession session = request.getSession();
                Collection searchCollection = new ArrayList();
                // Create parameter object to pass search data
                XxcssCtProdParamObjType prodParam = XxcssCtProdParamObjType.newInstance();
                
                // These are the same context parameters as in loadNonQuotePage, plus the search
                // filters, page and sort inputs read below.
                String strWithincontext = request.getParameter("strWithincontext");
                String strContext = request.getParameter("strContext");
                String strContextValue = request.getParameter("strContextValue");
                String strQuoteNumber = request.getParameter("strQuoteNumber");
                String strSourceSystem = request.getParameter("strSourceSystem");
                String strSelectType = request.getParameter("strSelectType");
                String strStatus = request.getParameter("strStatus");
                String strProductNumSearch = request.getParameter("productNumSearchStr");
                log.debug("<><><><><><><><><><>strProductNumSearch in getProductSearchList: " +
                          strProductNumSearch);
                // URL-decoding runs before the PLUSULP replacement further down. URLDecoder turns
                // each literal '+' into a space, while a '+' produced by the replacement
                // afterwards survives into the criterion.
                if (strProductNumSearch != null) {
                    strProductNumSearch = URLDecoder.decode(strProductNumSearch, "UTF-8");
                }
                log.debug("<><><><><><><><><><>After decoding strProductNumSearch in getProductSearchList: " +
                          strProductNumSearch);
                // A filter value that is null, blank after trimming, or "-1" counts as no filter
                // when the criteria are built.
                String strSelProdCat = request.getParameter("productCategory");
                String strSelProdFam = request.getParameter("productFamily");
                String strPageNo = request.getParameter("pageNo");
                String strSortId = request.getParameter("sortId");
                // callingfrom chooses the sort behaviour. Null resets to ascending, "sorting"
                // toggles against prevSortId, and any other value keeps the posted order.
                String callingFrom = request.getParameter("callingfrom");
                String allProductsQuery = request.getParameter("allProductsQuery");
                
                // A missing page number defaults to "1". The value is sent to the service as a
                // string and is never parsed here.
                if (strPageNo == null) {
                    strPageNo = "1";
                }
    
                String strCCOUserId = null;
                User userObject = (User)session.getAttribute("User");
                
                // A proxy session searches as the proxied user, the same rule as in
                // loadNonQuotePage.
                if (userObject.getIsProxy()) {
                    strCCOUserId = userObject.getProxyUserId();
                    String authlevel = userObject.getProxyAuthLevel();
                    log.info("performNonQuoteSearch::Proxy user:: " + strCCOUserId);
                    log.info("performNonQuoteSearch::Proxy user auth level:: " + authlevel);
                } else {
                    strCCOUserId = userObject.getUserAttributes().getUid();
                    String authlevel = userObject.getUserAttributes().getAccessLevel() + "";
                    log.info("performNonQuoteSearch::strCCOUserId:: " + strCCOUserId);
                    log.info("performNonQuoteSearch::authlevel:: " + authlevel);
                }
                
                String pageNo = strPageNo;
                String numPages = "0";
                
                log.debug("performNonQuoteSearch::pageNo: " + pageNo);
                log.debug("performNonQuoteSearch::strWithincontext:: " + strWithincontext);
                log.debug("performNonQuoteSearch::strContext:: " + strContext);
                log.debug("performNonQuoteSearch::strContextValue:: " + strContextValue);
                log.debug("performNonQuoteSearch::strQuoteNumber:: " + strQuoteNumber);
                log.debug("performNonQuoteSearch::strCCOUserId:: " + strCCOUserId);
                log.debug("performNonQuoteSearch::strSourceSystem:: " + strSourceSystem);
                log.debug("performNonQuoteSearch::strSelectType:: " + strSelectType);
                
                //get the mandatory parameters checked
                if ((null == strCCOUserId) || (null == strSourceSystem) || (null == strWithincontext) ||
                    (null == strContext) || (null == strContextValue)) {
                    //Log the warning
                    log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
                }
                //Build the prodParam with input parameters
                if ((strWithincontext != null) && !(strWithincontext.equals(""))) {
                    prodParam.setWithinContext(strWithincontext);
                } else {
                    prodParam.setWithinContext("");
                }
                
                if ((strSourceSystem != null) && !(strSourceSystem.equals(""))) {
                    prodParam.setSourceSystem(strSourceSystem);
                } else {
                    prodParam.setSourceSystem("");
                }
                
                if ((strContext != null) && !(strContext.equals(""))) {
                    prodParam.setContext(strContext);
                } else {
                    prodParam.setContext("");
                }
                
                if ((strContextValue != null) && !(strContextValue.equals(""))) {
                    prodParam.setContextValue(strContextValue);
                } else {
                    prodParam.setContextValue("");
                }
                
                prodParam.setProductNumber("");
                prodParam.setProductFamily("");
                prodParam.setProductCategory("");
                prodParam.setProductStatus(strStatus);
                
                // No enhanced list is built on this path, and the null stored later clears any
                // list left in the session.
                EnhancedList enhanceList = null;
                int firstProcId = 0;
                log.debug("Enhance List is set null in to session  ");
                
                // Unlike loadNonQuotePage, this handler calls the service for every within-context
                // value, N and Y alike.
                ISelectorAccelerationService selectorAccelerationService =
                    (ISelectorAccelerationService)FrameworkServiceLocator.getInstance().getService("SelectorAccelerationServiceClient");
                
                SelectorRequestResponseDocument selectorResponseDoc = null;
                
                SelectorRequestDocument selectorRequestDoc =
                    SelectorRequestDocument.Factory.newInstance(new XmlOptions());
                String prevSortId1 = request.getParameter("prevSortId");
                revSortOrder = request.getParameter("revSortOrder");
                String currentSortOrder = request.getParameter("sortOrder");
                // The sort column defaults to productNumber when sortId is absent, "-1" or "0".
                if (strSortId == null || strSortId.equalsIgnoreCase("-1") ||
                    strSortId.equalsIgnoreCase("0")) {
                    //If no sort column given, sort on productNumber.
                    strSortId = "productNumber";
                }
                SelectorRequestType selectorRequest = selectorRequestDoc.addNewSelectorRequest();
                
                // A fresh search without callingfrom always starts ascending and ignores the
                // posted order.
                if (callingFrom == null) {
                    currentSortOrder = "ASC";
                    revSortOrder = "DESC";
                }
                // Toggle example: sortId "productFamily" equal to prevSortId with sortOrder DESC
                // becomes ASC with revSortOrder DESC, and a different column resets to ASC. With
                // callingfrom set to any other value, such as a paging value, the posted order and
                // revSortOrder are sent unchanged.
                if (callingFrom != null && callingFrom.equalsIgnoreCase("sorting")) {
                    if ((strSortId).equalsIgnoreCase(prevSortId1)) {
                        if (currentSortOrder.equals("ASC")) {
                            currentSortOrder = "DESC";
                            revSortOrder = "ASC";
                        } else if (currentSortOrder.equals("DESC")) {
                            currentSortOrder = "ASC";
                            revSortOrder = "DESC";
                        }
                    } else {
                        currentSortOrder = "ASC";
                        revSortOrder = "DESC";
                    }
                }
                
                prevSortId = strSortId;
                
                // The page number and sort order go to the service, which pages and sorts on its
                // side. This action only copies back the page it returns.
                selectorRequest.setPageNumber(pageNo);
                selectorRequest.setSortColumn(strSortId);
                selectorRequest.setSortOrder(currentSortOrder);
                selectorRequest.setUserId(strCCOUserId);
                selectorRequest.setUserType("I");
                selectorRequest.setWithinContext(strWithincontext);
                selectorRequest.setContext(strContext);
                selectorRequest.setContextValue(strContextValue);
                selectorRequest.setStatus(strStatus);
                selectorRequest.setSourceSystem(strSourceSystem);
                
                CriteriaList criteriaList = selectorRequest.addNewCriteriaList();
                
                // Each PLUSULP token in the product-number search is replaced by "+" before the
                // criterion is built. Example: "ABPLUSULPC" becomes "AB+C".
                if(strProductNumSearch != null && strProductNumSearch.indexOf("PLUSULP") != -1) {
                    strProductNumSearch = strProductNumSearch.replaceAll("PLUSULP", "+");    
                }
                // Criteria are added only for real filters; null, blank after trimming, or "-1"
                // are skipped. Example: category "-1" with family "F1" produces a single
                // productFamily criterion with value F1.
                if (strProductNumSearch != null && !strProductNumSearch.trim().equalsIgnoreCase("") &&
                    !strProductNumSearch.trim().equalsIgnoreCase("-1")) {
                    Criteria productNumCriteria = criteriaList.addNewCriteria();
                    productNumCriteria.setCriteriaType("productNumber");
                    productNumCriteria.setCriteriaValue(strProductNumSearch);
                }
        
                if (strSelProdCat != null && !strSelProdCat.trim().equalsIgnoreCase("") &&
                    !strSelProdCat.trim().equalsIgnoreCase("-1")) {
                    Criteria productCategoryCriteria = criteriaList.addNewCriteria();
                    productCategoryCriteria.setCriteriaType("productCategory");
                    productCategoryCriteria.setCriteriaValue(strSelProdCat);
                }
        
                if (strSelProdFam != null && !strSelProdFam.trim().equalsIgnoreCase("") &&
                    !strSelProdFam.trim().equalsIgnoreCase("-1")) {
                    Criteria productFamilyCriteria = criteriaList.addNewCriteria();
                    productFamilyCriteria.setCriteriaType("productFamily");
                    productFamilyCriteria.setCriteriaValue(strSelProdFam);
                }
                
                // allProductsQuery=Y adds a marker criterion to the request. After the response
                // arrives, it also routes the result to the JSON builder instead of the results
                // page.
                if((allProductsQuery != null) && (allProductsQuery.trim().equalsIgnoreCase("Y"))) {
                    Criteria productCategoryCriteria = criteriaList.addNewCriteria();
                    productCategoryCriteria.setCriteriaType("allProductsQuery");
                    productCategoryCriteria.setCriteriaValue("Y");
                }
                        
                Date startDate = new Date();
                log.info("Request being sent : \n" + selectorRequestDoc.toString());
                // Any exception from the call reaches the catch at the end, which logs it and
                // rethrows it.
                selectorResponseDoc = selectorAccelerationService.productSearch(selectorRequestDoc);
                
                log.info("-----------------------------------------------------------------------------------");
                // As in loadNonQuotePage, a null or "0" page count leaves numPages at "0" and adds
                // no rows.
                if (selectorResponseDoc.getSelectorRequestResponse().getProductPageCount() !=
                    null &&
                    !selectorResponseDoc.getSelectorRequestResponse().getProductPageCount().equals("0")) {
                    
                    numPages = selectorResponseDoc.getSelectorRequestResponse().getProductPageCount();
                    
                    Product[] products =
                    selectorResponseDoc.getSelectorRequestResponse().getProductList().getProductArray();
                    
                    for (int i = 0; i < products.length; i++) {
                    Product product = products[i];
                    ProductSelectorDTO dto = new ProductSelectorDTO();
                    dto.setProductNumber(product.getProductNumber());
                    dto.setProductCategory(product.getProductCategory());
                    dto.setProductFamily(product.getProductFamily());
                    dto.setProductDesc(product.getProductDescription());
                    
                    searchCollection.add(dto);
                    }
                
                }
                Date endDate = new Date();
                long startms = startDate.getTime();
                long endms = endDate.getTime();
                log.info("Total time taken to complete the query : " + (endms - startms));
                log.info("-----------------------------------------------------------------------------------");
                    
                    // A service error is recorded both in errorDTO and in ERRORMSG. Without an
                    // error, ERRORMSG is left unset.
                    if (selectorResponseDoc.getSelectorRequestResponse().getError() !=
                        null) {
                        errorDTO.setErrorMessage(selectorResponseDoc.getSelectorRequestResponse().getError().getErrorMessage());
                    }
                    if (selectorResponseDoc.getSelectorRequestResponse().getError() !=
                        null) {
                        request.setAttribute("ERRORMSG", selectorResponseDoc.getSelectorRequestResponse().getError().getErrorMessage());
                    }
                
                if (strSelectType.equalsIgnoreCase("SINGLE")) {
                    request.setAttribute("selectType", "SINGLE");
                } else {
                    request.setAttribute("selectType", "MULTIPLE");
                }
                
                // Feed request parameters back into the request.
                request.setAttribute("strCCOUserId", strCCOUserId);
                request.setAttribute("strSourceSystem", strSourceSystem);
                request.setAttribute("strSelectType", strSelectType);
                request.setAttribute("strWithincontext", strWithincontext);
                request.setAttribute("strContext", strContext);
                request.setAttribute("strContextValue", strContextValue);
                request.setAttribute("strQuoteNumber", strQuoteNumber);
                request.setAttribute("strStatus", strStatus);
                // pageNo is echoed as requested, and numPages is the service's count, which the
                // view needs to show the pager.
                request.setAttribute("pageNo", pageNo);
                request.setAttribute("numPages", numPages);
                    
                request.setAttribute("productSearchResults", searchCollection);
                request.setAttribute("sortId", strSortId);
                // The resolved order, not the posted one, goes back to the page, so the next
                // header click toggles from the order actually shown.
                request.setAttribute("sortOrder", currentSortOrder);
                request.setAttribute("prevSortId", prevSortId);
                request.setAttribute("revSortOrder", revSortOrder);
                
                // FirstProcId is reset to "0" and the enhanced list to null, because this path
                // builds neither of them.
                String strFirstProcId = new Integer(firstProcId).toString();
                session.setAttribute("FirstProcId", strFirstProcId);
                request.setAttribute("procId", strFirstProcId);
                session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                        enhanceList); //No Enhanced List for Non-Quote for any search.
                log.info("strProcId in performNonQuoteSearch after setting to session :" +
                         session.getAttribute("procId"));
                    
            // The select-all call has to come after productSearchResults is set above, because
            // allProductsQueryResults reads that request attribute rather than receiving the rows
            // directly.
            if((allProductsQuery != null) && allProductsQuery.equalsIgnoreCase("Y")) {

                return allProductsQueryResults(mapping,form,request,response);
            }
        }
            
        catch (Exception e) {
            // Logged and rethrown for Struts to handle; neither forward is returned in that case.
            log.error(e.getMessage());
            throw e;
        }
            // Ordinary searches forward to the results table page.
            return mapping.findForward("SearchResults");
        }

    public ActionForward allProductsQueryResults(ActionMapping mapping, ActionForm form,
                                                              HttpServletRequest request,
                                                              HttpServletResponse response) {
        // Requires the productSearchResults attribute that performNonQuoteSearch sets in the same
        // request before it delegates here.
        Collection productSearchResults = (Collection)request.getAttribute("productSearchResults");
        String finalJson="";
        String productNumber=null;
        String productDesc=null;
        String productFamily=null;
        String productCategory=null;
        // The JSON is built by string concatenation: an opening that ends in a space, then one
        // object followed by a comma for each row.
        String origJsonSelectData = "{\"ProductSelector\" : [ ";
        
        
        Iterator productSearchResultsIterator = productSearchResults.iterator();
        while(productSearchResultsIterator.hasNext()) {
            ProductSelectorDTO dto = (ProductSelectorDTO)productSearchResultsIterator.next();
            productNumber = dto.getProductNumber();
            productDesc = dto.getProductDesc();
            productFamily = dto.getProductFamily();
            productCategory = dto.getProductCategory();
            // Each value goes through escapeJson. A null value is concatenated as the text null
            // inside quotes, so the field holds the string "null".
            origJsonSelectData+= " {\"ProductNumber\":\"" + escapeJson(productNumber) +"\",\"ProductDescription\":\"" + escapeJson(productDesc) +"\",\"ProductFamily\":\"" + escapeJson(productFamily) +"\",\"ProductCategory\":\"" + escapeJson(productCategory) +"\"},";
        }        
        // Drop the trailing comma (or the trailing blank when there are no products)
        finalJson = origJsonSelectData.substring(0, origJsonSelectData.length()-1);
        // Worked example: with no rows, cutting the last character removes the opening's trailing
        // space, and this suffix gives {"ProductSelector" : [ ] }. With two rows, the cut removes
        // the final comma, giving {"ProductSelector" : [  {...}, {...} ] }.
        finalJson+=" ] }";
        // Handed to the "allResultsData" forward as selectAllDataJson; the rows themselves stay in
        // productSearchResults.
        request.setAttribute("selectAllDataJson", finalJson);    
        return mapping.findForward("allResultsData");
    }
/**
 * This method loads up the quote/non-quote search pop up(product-selector) and does the processing of input parameters
 * 
 */
    public ActionForward onshowPopup(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response) {
        // These lists start empty and are replaced by the bean's lists when present. Both are
        // stored in the session at the end of the method.
        List<String> alProductCategories = new ArrayList<String>();
        List<String> alProductFamilies = new ArrayList<String>();
        // Paginator over the enhanced list at 25 rows per page. It stays null when no list is
        // found.
        Paginator pag = null;
        log.info("Inside onshowPopup ");
        // Empty-string defaults keep the user id and auth level non-null when the session has no
        // User.
        String procIdForSelProd_new = new String();
        String strCCOUserId = new String();
        String authlevel = new String();
        String sortOrder = "ASC";
        String revSortOrder = null;
        try {
            HttpSession session = request.getSession();
            Collection searchCollection = new ArrayList();

            ErrorDTO errorDTO = new ErrorDTO();
            errorDTO.setErrorMessage("");

            // Create parameter object to pass search data
            XxcssCtProdParamObjType prodParam = XxcssCtProdParamObjType.newInstance();

            String strWithincontext = request.getParameter("strWithincontext");
            String strContext = request.getParameter("strContext");
            String strContextValue = request.getParameter("strContextValue");
            String strQuoteNumber = request.getParameter("strQuoteNumber");
            String strSourceSystem = request.getParameter("strSourceSystem");
            String strSelectType = request.getParameter("strSelectType");

            String strStatus = request.getParameter("strStatus");
            // screenFrom is copied from the request parameter to the request attribute unchanged,
            // for the view.
            request.setAttribute("screenFrom",
                                 request.getParameter("screenFrom"));
            User userObject = (User)session.getAttribute("User");
            // Unlike the other handlers, this one accepts a missing User. The user id then becomes
            // "" and the user type becomes "E".
            UserAttributes uAttr = (userObject != null) ? userObject.getUserAttributes() : null;
            if (userObject != null) userObject.getUserRoles();
            String UserIorE = "I";
                  if (userObject != null) {
                      if (userObject.getIsProxy()) {
                          strCCOUserId = userObject.getProxyUserId();
                          authlevel = userObject.getProxyAuthLevel();
                          log.info("onshowPopup::Proxy user:: " + strCCOUserId);
                          log.info("onshowPopup::Proxy user auth level:: " + authlevel);
                      } else {
                          strCCOUserId = userObject.getUserAttributes().getUid();
                          authlevel = userObject.getUserAttributes().getAccessLevel() + "";
                          log.info("onshowPopup::strCCOUserId:: " + strCCOUserId);
                          log.info("onshowPopup::authlevel:: " + authlevel);
                      }
                  } else {
                      strCCOUserId = "";
                  }
                      // Access level 4 marks an internal user "I"; every other level, and a
                      // missing user, gives "E". Example: access level 2 yields "E".
                      if (uAttr != null && uAttr.getAccessLevel() == 4)
                          UserIorE = "I";
                      else
                          UserIorE = "E";
                      request.setAttribute("UserIorE", UserIorE);
                  
            // The first display always uses page "1" and no sort column; the sort column is later
            // defaulted to productNumber in context Y.
            String strSortId = "-1";
            String pageNo = "1";

            int numPages = 0;

            log.debug("onshowPopup::pageNo: " + pageNo);
            log.debug("onshowPopup::strWithincontext:: " + strWithincontext);
            log.debug("onshowPopup::strContext:: " + strContext);
            log.debug("onshowPopup::strContextValue:: " + strContextValue);
            log.debug("onshowPopup::strQuoteNumber:: " + strQuoteNumber);
            log.debug("onshowPopup::strCCOUserId:: " + strCCOUserId);
            log.debug("onshowPopup::strSourceSystem:: " + strSourceSystem);
            log.debug("onshowPopup::strSelectType:: " + strSelectType);
            ProductSelectorBean prodSelectorBean = null;

            //get the mandatory parameters checked
            if ((null == strCCOUserId) || (null == strSourceSystem) ||
                (null == strWithincontext) || (null == strContext) ||
                (null == strContextValue)) {
                //Log the warning
                log.warn("Null values in CCOUserId or SourceSystem or WithInContext or Context or ContextValue...");
            }
            //Build the prodParam with input parameters
            if ((strWithincontext != null) && !(strWithincontext.equals(""))) {
                prodParam.setWithinContext(strWithincontext);
            } else {
                prodParam.setWithinContext("");
            }

            if ((strSourceSystem != null) && !(strSourceSystem.equals(""))) {
                prodParam.setSourceSystem(strSourceSystem);
            } else {
                prodParam.setSourceSystem("");
            }

            if ((strContext != null) && !(strContext.equals(""))) {
                prodParam.setContext(strContext);
            } else {
                prodParam.setContext("");
            }

            if ((strContextValue != null) && !(strContextValue.equals(""))) {
                prodParam.setContextValue(strContextValue);
            } else {
                prodParam.setContextValue("");
            }

            prodParam.setProductNumber("");
            prodParam.setProductFamily("");
            prodParam.setProductCategory("");
            prodParam.setProductStatus(strStatus);

            // Only context Y assigns this list. The session value is cleared just below so that a
            // failed or context-N opening never leaves a stale list for the paging handlers.
            EnhancedList enhanceList = null;
            // Stays 0 unless context Y obtains a bean. It becomes the FirstProcId session value
            // that getProductSearchList passes back to getProcID.
            int firstProcId = 0;
            // Setting Enhanced List to null. To screen for next request from the page.
            session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                 null);
            log.debug("Enhance List is set null in to session  ");

            //generic search
            if ((strWithincontext != null) &&
                !(strWithincontext.equals(""))
                && strWithincontext.equalsIgnoreCase("N")) {
                // Context N uses getProcID only for the category and family lists.
                // getProductSearchList obtains its own proc id later when none is posted.
                procIdForSelProd_new = null;
                log.info("onshowPopup::Before calling getProcID for strWithincontext as  N");
                prodSelectorBean =
                        getProcID(prodParam, errorDTO, procIdForSelProd_new,
                                  strCCOUserId);
                int getProcId_new = prodSelectorBean.getProcID();

                log.info("onshowPopup::After getting procId for strWithincontext as N:: " +
                         getProcId_new);
                if (null != prodSelectorBean.getLProductCategory()) {
                    alProductCategories =
                            prodSelectorBean.getLProductCategory();
                }
                if (null != prodSelectorBean.getLProductFamily()) {
                    alProductFamilies =
                            prodSelectorBean.getLProductFamily();
                }

                // ERRORMSG holds the handler's error text, or null when errorDTO is still empty.
                if (!"".equals(errorDTO.getErrorMessage())) {
                    request.setAttribute("ERRORMSG",
                                         errorDTO.getErrorMessage());
                } else {
                    request.setAttribute("ERRORMSG",
                                         null);
                }
            } else if ((strWithincontext != null) &&
                       !(strWithincontext.equals("")) &&
                       strWithincontext.equalsIgnoreCase("Y") &&
                       (strContext != null) && !(strContext.equals(""))) {
                // Context Y: the proc id from getProcID keys the server-side product list for this
                // context and is kept as FirstProcId.
                procIdForSelProd_new = null;
                log.info("onshowPopup::Before calling getProcID for strWithincontext as Y");
                prodSelectorBean =
                        getProcID(prodParam, errorDTO, procIdForSelProd_new,
                                  strCCOUserId);
                // A null bean skips all list work and sets ERRORMSG to "", leaving numPages 0,
                // pageNo "1" and an empty result.
                if (prodSelectorBean != null) {
                    firstProcId = prodSelectorBean.getProcID();
                    log.info("onshowPopup::After getting procId for strWithincontext as Y:: " +
                             firstProcId);

                    session = request.getSession();
                    // Get the product list for this proc id
                    enhanceList =
                            ListFactory.getList("prodSelector",
                                                              firstProcId);
                    // ListFactory.getList just above looked up the "prodSelector" list for this
                    // proc id. A null list leaves the paginator null and the page empty.
                    int numRecords = 0;
                    if (enhanceList != null) {
                        pag =
                                enhanceList.getPaginator(PER_PAGE_RECORDS);
                        numRecords = enhanceList.getSize();
                        log.info("onshowPopup::Size of enhancedList:: " +
                                 numRecords);
                    }

                    // Sorting Stuff
                    if ((strSortId == null) ||
                        strSortId.equalsIgnoreCase("-1") ||
                        strSortId.equalsIgnoreCase("0")) {
                        //If no Order param given, set current sort to productNumber.
                        strSortId = "productNumber";
                    }
                    // The new list is sorted ascending by productNumber before paging.
                    // revSortOrder is set to the opposite order, DESC, to go back to the page.
                    if (strSortId != null && enhanceList != null) {
                        log.info("Sorting on " +
                                 strSortId);
                        enhanceList.sort(strSortId, "ASC");
                        sortOrder = "ASC";
                        revSortOrder = "DESC";
                    }
                    // The page count comes from the paginator built with 25 rows per page.
                    if (pag != null) {
                        numPages = pag.pageCount();
                    }
                    log.info("onshowPopup::Number of pages:: " +
                             numPages);
                    log.info("onshowPopup::Page Number:: " +
                             pageNo);
                    Collection list = null;
                    if (pag != null) {
                        // pageNo is still "1" here, so only the first page of rows is converted.
                        list =
                                pag.getPage(Integer.parseInt(pageNo));
                        log.info("onshowPopup::Number of records in current page:: " +
                                 list.size());
                        Map rec = null;
                        Iterator entries = list.iterator();
                        // Each row is a Map keyed by productNumber, productDesc, productCategory,
                        // productFamily and groups. Null description, category, family and groups
                        // values become "".
                        while (entries.hasNext()) {
                            // put in collection to present to display
                            rec =
                                    (Map)entries.next();
                            ProductSelectorDTO dto = new ProductSelectorDTO();
                            dto.setProductNumber(rec.get("productNumber").toString() !=
                                                 null ?
                                                 rec.get("productNumber").toString() :
                                                 "");
                            dto.setProductDesc(rec.get("productDesc") !=
                                               null ?
                                               rec.get("productDesc").toString() :
                                               "");

                            dto.setProductCategory(rec.get("productCategory") !=
                                                   null ?
                                                   rec.get("productCategory").toString() :
                                                   "");
                            dto.setProductFamily(rec.get("productFamily") !=
                                                 null ?
                                                 rec.get("productFamily").toString() :
                                                 "");
                            dto.setGroupS(rec.get("groups") !=
                                                 null ?
                                                 rec.get("groups").toString() :
                                                 "");
                            searchCollection.add(dto);
                        }
                        log.info("onshowPopup::Size of list being sent back to UI:: " +
                                 searchCollection.size());
                    }
                    if (searchCollection == null) {
                        //this code will not be executed.
                        log.info("onshowPopup::No values found after filtering");
                    } else {
                        log.info("onshowPopup::Size of the returnedlist:: " +
                                 searchCollection.size());
                    }

                    // An empty list sets numPages to 0 whatever the paginator reported.
                    if ((enhanceList != null) &&
                        (enhanceList.getSize() == 0)) {
                        numPages = 0;
                    }

                    // Clamp: a page number above the page count is lowered to it. With zero pages,
                    // pageNo "1" becomes "0".
                    if ((null != pageNo) &&
                        (Integer.parseInt(pageNo) > numPages)) {
                        pageNo = "" + numPages;
                    }
                    log.info("onshowPopup::numPages:: " +
                             numPages);
                    // Category and family lists from the bean are used when present, the same as
                    // in context N.
                    if (null != prodSelectorBean.getLProductCategory()) {
                        alProductCategories =
                                prodSelectorBean.getLProductCategory();
                    }
                    if (null != prodSelectorBean.getLProductFamily()) {
                        alProductFamilies =
                                prodSelectorBean.getLProductFamily();
                    }

                    if (!"".equals(errorDTO.getErrorMessage())) {
                        request.setAttribute("ERRORMSG",
                                             errorDTO.getErrorMessage());
                    } else {
                        request.setAttribute("ERRORMSG",
                                             null);
                    }
                } else {
                    // Without a bean, the error attribute is an empty string rather than null.
                    request.setAttribute("ERRORMSG", "");
                }
            }


            if (strSelectType.equalsIgnoreCase("SINGLE")) {
                request.setAttribute("selectType",
                                     "SINGLE");
            } else {
                request.setAttribute("selectType",
                                     "MULTIPLE");
            }

            // Feed request parameters back into the request.
            request.setAttribute("strCCOUserId",
                                 strCCOUserId);
            request.setAttribute("strSourceSystem",
                                 strSourceSystem);
            request.setAttribute("strSelectType",
                                 strSelectType);
            request.setAttribute("strWithincontext",
                                 strWithincontext);
            request.setAttribute("strContext",
                                 strContext);
            request.setAttribute("strContextValue",
                                 strContextValue);
            request.setAttribute("strQuoteNumber",
                                 strQuoteNumber);
            request.setAttribute("strStatus",
                                 strStatus);
            // The filter lists go into the session so that getProductSearchList can read them on
            // later calls.
            session.setAttribute("alProductFamilies", alProductFamilies);
            session.setAttribute("alProductCategories",
                                 alProductCategories);
            request.setAttribute("pageNo",
                                 pageNo);
            request.setAttribute("sortId", strSortId);
            // numPages is an int in this method and is turned into a string to match what the
            // other handlers set.
            request.setAttribute("numPages", new Integer(numPages).toString());
            request.setAttribute("productSearchResults", searchCollection);
            request.setAttribute("sortOrder",
                                 sortOrder);
            // prevSortId starts at "-1" on every opening. getProductSearchList replaces any posted
            // value other than "0" with the clicked column.
            request.setAttribute("prevSortId",
                                 "-1");
            request.setAttribute("revSortOrder", revSortOrder);
            // FirstProcId is this opening's proc id, or "0" when no context-Y bean was obtained.
            // getProductSearchList reads it back when a context-Y request posts no proc id.
            String strFirstProcId = new Integer(firstProcId).toString();
            session.setAttribute("FirstProcId",
                                 strFirstProcId);
            request.setAttribute("procId",
                                 strFirstProcId);
            // Keeping the sorted list in the session lets later paging and sorting requests reuse
            // and re-sort it without fetching it again.
            session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                 enhanceList);
            log.info("strProcId in onshowPopup after setting to session :" +
                     session.getAttribute("procId"));


        } catch (Exception e) {
            // Exceptions are printed and logged but not rethrown. The popup forward still happens
            // with whatever attributes were set before the failure.
            e.printStackTrace();
            log.error(e);
        }
        return mapping.findForward("popup");
    }

    /**
     * This method searches the list of products depending upon the parameters passed as search criteria
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return
     */
    public ActionForward getProductSearchList(ActionMapping mapping,
                                              ActionForm form,
                                              HttpServletRequest request,
                                              HttpServletResponse response) {
        ArrayList alProductCategories = new ArrayList();
        ArrayList alProductFamilies = new ArrayList();
        Paginator pag = null;
        HttpSession session = request.getSession();
        String sortOrder = "ASC";
        String revSortOrder = null;
        // The proc id the page posts as strProcId; it is parsed into procId and stays 0 when
        // absent.
        String procIdForSelProd = null;
        String firstProcId = null;
        int procId = 0;
        ProductSelectorBean prodSelectorBean = null;
        String colString = null;
        String prevSortId = null;
        String clickedOn = null;
        String callingFrom = null;
        Iterator entries = null;
        EnhancedList enhanceList = null;

        try {

            log.info("Inside getProductSearchList");
            // Create parameter object to pass search data
            XxcssCtProdParamObjType prodParam = XxcssCtProdParamObjType.newInstance();

            Collection searchCollection = new ArrayList();
            ErrorDTO errorCode = new ErrorDTO();
            errorCode.setErrorMessage("");

            String strWithincontext = request.getParameter("strWithincontext");
            String strContext = request.getParameter("strContext");
            String strContextValue = request.getParameter("strContextValue");
            // getCCOUserId applies the same proxy rule the load handlers use inline; it needs a
            // User in the session.
            String strCCOUserId = getCCOUserId((User)session.getAttribute("User"));
            String strSourceSystem = request.getParameter("strSourceSystem");
            String strSelectType = request.getParameter("strSelectType");
            String strStatus = request.getParameter("strStatus");
            String strProductNumSearch = request.getParameter("productNumSearchStr");
            User userObject = (User)session.getAttribute("User");
            UserAttributes uAttr = userObject.getUserAttributes();
            userObject.getUserRoles();
            String UserIorE = "I";
               // Access level 4 gives user type "I" and any other level gives "E". Here a User is
               // required, because its attributes are read without a check.
               if (uAttr.getAccessLevel() == 4)
                     UserIorE = "I";
                            else
                               UserIorE = "E";
                   request.setAttribute("UserIorE", UserIorE);
            
            // Each PLUSULP token becomes "+". This path does no URL decoding first.
            if(strProductNumSearch != null && strProductNumSearch.indexOf("PLUSULP") != -1) {
                strProductNumSearch = strProductNumSearch.replaceAll("PLUSULP", "+");
            }
            String strSelProdCat = request.getParameter("productCategory");
            String strSelProdFam = request.getParameter("productFamily");
            String strSortId = request.getParameter("sortId");
            // A missing sortId becomes "-1", which the sorting step below treats as no column
            // clicked.
            if (strSortId == null) {
                strSortId = "-1";
            }
            // pageNo defaults to "1". It is later parsed with Integer.parseInt, so a non-numeric
            // value throws and ends in the catch block, which still forwards to the results page.
            String strPageNo = request.getParameter("pageNo");
            if (strPageNo == null) {
                strPageNo = "1";
            }
            int numPages = 0;
            String colString1 = null;

            log.debug("getProductSearchList::pageNo:: " + strPageNo);
            log.debug("getProductSearchList::strWithincontext:: " + strWithincontext);
            log.debug("getProductSearchList::strContext:: " + strContext);
            log.debug("getProductSearchList::strContextValue:: " + strContextValue);
            log.debug("getProductSearchList::strCCOUserId:: " + strCCOUserId);
            log.debug("getProductSearchList::strSourceSystem:: " + strSourceSystem);
            log.debug("getProductSearchList::strSelectType:: " + strSelectType);
            log.debug("getProductSearchList::strProductNumSearch:: " +
                    strProductNumSearch);
            log.debug("getProductSearchList::strSelProductCat:: " + strSelProdCat);
            log.debug("getProductSearchList::strSelProductFam:: " + strSelProdFam);


            //Build the prodParam with input parameters
            if ((request.getParameter("strWithincontext") != null) &&
                !(request.getParameter("strWithincontext").equals(""))) {
                // The parameters are read from the request again rather than from the locals
                // above; blanks become "" exactly as in the other handlers.
                prodParam.setWithinContext(request.getParameter("strWithincontext"));
            } else {
                prodParam.setWithinContext("");
            }

            if ((request.getParameter("strContext") != null) &&
                !(request.getParameter("strContext").equals(""))) {
                prodParam.setContext(request.getParameter("strContext"));
            } else {
                prodParam.setContext("");
            }

            if ((request.getParameter("strSourceSystem") != null) &&
                !(request.getParameter("strSourceSystem").equals(""))) {
                prodParam.setSourceSystem(request.getParameter("strSourceSystem"));
            } else {
                prodParam.setSourceSystem("");
            }

            if ((request.getParameter("strContextValue") != null) &&
                !(request.getParameter("strContextValue").equals(""))) {
                prodParam.setContextValue(request.getParameter("strContextValue"));
            } else {
                prodParam.setContextValue("");
            }

            // Unlike the page-load handlers, the typed filters go to getProcID, so a newly created
            // proc id reflects the product number, family and category the user entered.
            if ((strProductNumSearch != null) && !(strProductNumSearch.equals(""))) {
                prodParam.setProductNumber(strProductNumSearch);
            } else {
                prodParam.setProductNumber("");
            }

            // A family or category that is "-1" after trimming counts as no filter and becomes "".
            if ((strSelProdFam != null) && !strSelProdFam.trim().equals("-1") &&
                !(strSelProdFam.equals(""))) {
                prodParam.setProductFamily(strSelProdFam);
            } else {
                prodParam.setProductFamily("");
            }

            if ((strSelProdCat != null) && !strSelProdCat.trim().equals("-1") &&
                !(strSelProdCat.equals(""))) {
                prodParam.setProductCategory(strSelProdCat);
            } else {
                prodParam.setProductCategory("");
            }

            // A posted proc id lets paging keep using the same server-side list. A value of 0 or
            // -1 means there is none and triggers getProcID.
            if (request.getParameter("strProcId") != null) {
                procIdForSelProd = request.getParameter("strProcId");
            }
            // Integer.parseInt throws on a non-numeric strProcId, and that exception ends in the
            // catch block.
            procId = (procIdForSelProd != null) ? Integer.parseInt(procIdForSelProd) : 0;
            log.info("getProductSearchList::After getting Proc Id from request:: " +
                    procId);
            //generic search
            if ((strWithincontext != null) &&
                !(strWithincontext.equals(""))
                && strWithincontext.equalsIgnoreCase("N")) {
                // Context N: obtaining a fresh proc id also refreshes the session's category and
                // family lists with the bean's values, when they are non-null.
                if ((procId == 0) || (procId == -1)) {
                    prodSelectorBean =
                            getProcID(prodParam, errorCode, null,
                                      strCCOUserId);
                    int getProcId_new = prodSelectorBean.getProcID();
                    procId = getProcId_new;

                    if (null != prodSelectorBean.getLProductCategory()) {
                        session.setAttribute("alProductCategories",
                                             prodSelectorBean.getLProductCategory());
                    }
                    if (null != prodSelectorBean.getLProductFamily()) {
                        session.setAttribute("alProductFamilies", prodSelectorBean.getLProductFamily());
                    }

                    log.info("getProductSearchList::procId for generic search:: " +
                            getProcId_new);
                }
                if (null != request.getParameter("callingfrom")) {
                    callingFrom = request.getParameter("callingfrom");
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::---inside callingfrom " +
                                    callingFrom);
                }

                // The session list is reused for paging and sorting. Only callingfrom=searchbutton
                // fetches a new list for procId from ListFactory.
                enhanceList = (EnhancedList)session.getAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST");
                if ("searchbutton".equalsIgnoreCase(callingFrom)) {
                    enhanceList =
                            ListFactory.getList("prodSelector",
                                                              procId);
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::after getting enhanced List");
                }
                // strSortId is defaulted here, but the sort below works on clickedOn, the raw
                // sortId parameter.
                if ((strSortId == null) ||
                    strSortId.equalsIgnoreCase("-1") ||
                    strSortId.equalsIgnoreCase("0")) {
                    strSortId = "productNumber";
                }
                if (strPageNo == null) {
                    strPageNo = "1";
                }
                Collection list = null;
                int numRecords = 0;
                // clickedOn is the column the user clicked. Null or "-1" means the list keeps its
                // current order.
                clickedOn = request.getParameter("sortId");
                sortOrder = request.getParameter("sortOrder");
                prevSortId = request.getParameter("prevSortId");

                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::sortId:: " +
                                        clickedOn);
                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::pageNo:: " +
                                        strPageNo);
                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::sortOrder:: " +
                                        sortOrder);
                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::prevSortId:: " +
                                        prevSortId);

                // Without a list, sorting and paging are skipped, so the page shows no rows and
                // numPages stays 0.
                if (enhanceList != null) {
                    numRecords = enhanceList.getSize();
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of enhancedList :" +
                                            numRecords);

                    // Sorting Stuff
                    if (clickedOn != null && !clickedOn .equals("-1")) {
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::sortId::Sorting on " +
                                                clickedOn);
                        request.setAttribute("sortId", clickedOn);

                        // A posted prevSortId of "0" is kept as is; any other value is replaced by
                        // the clicked column.
                        if (!prevSortId.equals("0")) {
                            prevSortId = clickedOn;

                        }
                        // The list remembers the column it was last sorted on. Comparing that
                        // column with the clicked one decides between starting ascending and
                        // toggling.
                        colString1 = enhanceList.getSortProperty();
                        log.debug("colString in WithinContext N is :: " +
                                                colString1);

                        // Different column: always ascending. Example: the list is sorted on
                        // productNumber and the user clicks productFamily, giving ASC with
                        // revSortOrder DESC.
                        if (colString1 != null && !(colString1.equalsIgnoreCase(clickedOn))) {

                            request.setAttribute("sortOrder", "ASC");
                            sortOrder = "ASC";
                            revSortOrder = "DESC";

                            enhanceList.sort(clickedOn, "ASC");

                        } else {

                            // Same column, or a list that has no sort column yet: the posted order
                            // is flipped only when callingfrom is "sorting" and the list has a
                            // sort column; otherwise it is kept. Example: productNumber, ASC,
                            // sorting gives DESC and revSortOrder ASC, while the same request from
                            // paging stays ASC.
                            String order1 =
                                request.getParameter("sortOrder");
                            if ("ASC".equalsIgnoreCase(order1)) {
                                if("sorting".equalsIgnoreCase(callingFrom) && (colString1 != null)) {
                                    order1 = "DESC";
                                    revSortOrder = "ASC";
                                } else {
                                    order1 = "ASC";
                                    revSortOrder = "DESC";
                                }
                            } else if ("DESC".equalsIgnoreCase(order1)) {
                                 if("sorting".equalsIgnoreCase(callingFrom) && (colString1 != null)) {
                                      order1 = "ASC";
                                      revSortOrder = "DESC";
                                  } else{
                                order1 = "DESC";
                                revSortOrder = "ASC";
                                  }
                            }
                            // An order of null, "" or "-1" matches neither ASC nor DESC above, so
                            // it reaches here unchanged and becomes ASC with revSortOrder DESC.
                            if (order1 == null ||
                                order1.equalsIgnoreCase("") ||
                                order1.equalsIgnoreCase("-1")) {
                                //If no sort order given, sort ascending.
                                order1 = "ASC";
                                revSortOrder = "DESC";
                            }

                            if (enhanceList != null) {
                                enhanceList.sort(clickedOn,
                                                 order1);
                            }

                            request.setAttribute("sortOrder", order1);

                        }

                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Sort ID: " +
                                                clickedOn);

                    } else {
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::GenericsortId is null");
                        // sortId "-1" tells the page that no column is active.
                        request.setAttribute("sortId", "-1");
                    }

                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of enhancedList:: " +
                                            enhanceList.getSize());

                }


                if  (strSelectType.equalsIgnoreCase("SINGLE"))  {
                            request.setAttribute("selectType", "SINGLE");
                } else  {
                            request.setAttribute("selectType", "MULTIPLE");
                }

                // The list is paged at 25 rows per page; the page count and the requested page
                // both come from this paginator.
                if (enhanceList != null)
                    pag = enhanceList.getPaginator(PER_PAGE_RECORDS);

                        if (pag != null) {
                            numPages = pag.pageCount();
                }
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::numPages:: " +
                                                numPages);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::pageNo:: " +
                                                strPageNo);
                        if (pag != null) {
                            list = pag.getPage(Integer.parseInt(strPageNo));
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Number of records in current page:: " +
                                                    list.size());
                            Map rec = null;
                            entries = list.iterator();
                    // Rows become DTOs the same way as in onshowPopup, including the groups value,
                    // with nulls mapped to "".
                    while (entries.hasNext()) {
                        rec = (Map)entries.next();
                        ProductSelectorDTO dto = new ProductSelectorDTO();
                        
                        dto.setProductNumber(rec.get("productNumber").toString() != null?rec.get("productNumber").toString():"" );
                        dto.setProductDesc( rec.get("productDesc") != null?rec.get("productDesc").toString():"" );
                        dto.setProductCategory(rec.get("productCategory") != null?rec.get("productCategory").toString():"" );
                        dto.setProductFamily(rec.get("productFamily") != null?rec.get("productFamily").toString():"" );
                        dto.setGroupS(rec.get("groups") != null?rec.get("groups").toString():"" );

                        searchCollection.add(dto);
                    }
                            log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of list being sent back to UI:: " +
                                                    searchCollection.size());
                        }

                if (searchCollection == null) {
                    // this code will not be executed.
                            log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::No values found after filtering");
                } else {
                            log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of the returnedlist : " +
                                                searchCollection.size());
                        }

                // The reported page number is clamped to the page count. Example: with 2 pages, a
                // requested page "5" is reported as "2"; with 0 pages it is reported as "0".
                if (Integer.parseInt(strPageNo) > numPages) {
                            strPageNo = "" + numPages;
                        }
                        request.setAttribute("productSearchResults", searchCollection);
                        request.setAttribute("pageNo", strPageNo);
                        request.setAttribute("numPages", "" + numPages);
                        // prevSortId holds the clicked column unless the page posted "0".
                        request.setAttribute("prevSortId", prevSortId);
                // revSortOrder is written only when a sort step computed it; otherwise the
                // attribute is left unset.
                if (revSortOrder != null) {
                            request.setAttribute("revSortOrder", revSortOrder);
                }
                // The proc id, whether new or posted, goes back to the page so the next page or
                // sort request reuses the same list.
                request.setAttribute("procId", new Integer(procId).toString());
                // Storing the possibly re-sorted list keeps the chosen order across later page
                // requests.
                session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                                     enhanceList);

                        if (!"".equals(errorCode.getErrorMessage())) {
                            request.setAttribute("ERRORMSG", errorCode.getErrorMessage());
                } else {
                            request.setAttribute("ERRORMSG", null);
                }
             
            } else if ((strWithincontext != null) &&
                       !(strWithincontext.equals("")) &&
                       strWithincontext.equalsIgnoreCase("Y") &&
                       (strContext != null) && !(strContext.equals(""))) {

                // Context Y without a posted proc id: FirstProcId from onshowPopup is passed to
                // getProcID together with the current filters, and the proc id returned is used
                // for this search.
                if ((procId == 0) || (procId == -1)) {
                    //No Proc Id for current search given. Regenerate ProcId and continue
                    firstProcId =
                            (String)session.getAttribute("FirstProcId");
                    log.info("ProductSelectorDispatchAction::getProductSearchList::Context::strFirstProcID for withincontext as Y :" +
                            firstProcId);
                    ProductSelectorBean procIdClassObj =
                            getProcID(prodParam, errorCode, firstProcId,
                                      strCCOUserId);
                    procId = procIdClassObj.getProcID();
                    prodSelectorBean = procIdClassObj;
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::after getting new procId for search results:: " +
                            procId);
                }
                // A proc id of -1 skips all list work. The request then receives an empty result,
                // numPages 0 and the posted or default page number.
                if ((procId != -1)) {
                    if (null != request.getParameter("callingfrom")) {
                        callingFrom = request.getParameter("callingfrom");
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::inside callingfrom " + callingFrom);
                    }
                    // strSortId is read from the request again, so when sortId is absent the
                    // earlier "-1" default is replaced by null and then by productNumber below.
                    strSortId = request.getParameter("sortId");
                    sortOrder = request.getParameter("sortOrder");
                    prevSortId = request.getParameter("prevSortId");

                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortId:: " +
                            strSortId);
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::pageNo:: " +
                            strPageNo);
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortOrder:: " +
                            sortOrder);
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::prevSortId:: " +
                            prevSortId);

                    // As in context N, the session list is reused unless callingfrom is
                    // "searchbutton", which fetches a fresh list for procId.
                    enhanceList = (EnhancedList)session.getAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST");

                    if ("searchbutton".equalsIgnoreCase(callingFrom)) {
                        enhanceList =
                                ListFactory.getList("prodSelector",
                                                                  procId);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::after getting enhanced List");
                    }

                    if ((strSortId == null) ||
                        strSortId.equalsIgnoreCase("-1") ||
                        strSortId.equalsIgnoreCase("0")) {
                        //If no sort column given, sort on productNumber.
                        strSortId = "productNumber";
                    }

                    if (strPageNo == null) {
                        strPageNo = "1";
                    }
                    Collection list = null;

                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::prevSortId:: " + prevSortId);
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortId:: " + strSortId);

                    if (enhanceList != null) {

                        // strSortId can no longer be "-1" here, because that value was mapped to
                        // productNumber above, so this branch always sorts the list.
                        if (strSortId != null &&
                            !strSortId.equals("-1")) {
                            log.info("ProductSelectorDispatchAction::getProductSearchList::Context::sortId::Sorting on:: " +
                                                    strSortId);
                            request.setAttribute("sortId", strSortId);

                            if (!prevSortId.equals("0")) {
                                prevSortId = strSortId;

                            }
                            if (enhanceList != null) {
                                colString = enhanceList.getSortProperty();
                                log.debug("colString in WithinContext Y is :: " +
                                                        colString);
                            }

                            // Same toggle rule as context N: a column different from the list's
                            // current one starts ascending. Example: the list is on productNumber
                            // and sortId is productFamily, giving ASC and revSortOrder DESC.
                            if (colString != null && !(colString.equalsIgnoreCase(strSortId))) {

                                request.setAttribute("sortOrder", "ASC");
                                sortOrder = "ASC";
                                revSortOrder = "DESC";

                                enhanceList.sort(strSortId, "ASC");


                            } else {

                                // Same column, or no column recorded yet: the order flips only for
                                // callingfrom "sorting" on a list with a sort column; otherwise
                                // the posted order is kept.
                                String order = request.getParameter("sortOrder");
                                if ("ASC".equalsIgnoreCase(order)) {
                                    if("sorting".equalsIgnoreCase(callingFrom) && (colString != null)) {
                                        order = "DESC";
                                        revSortOrder = "ASC";
                                    } else {
                                        order = "ASC";
                                        revSortOrder = "DESC";
                                    }
                                } else if ("DESC".equalsIgnoreCase(order)) {
                                     if("sorting".equalsIgnoreCase(callingFrom) && (colString != null)) {
                                          order = "ASC";
                                          revSortOrder = "DESC";
                                      }else{
                                    order = "DESC";
                                    revSortOrder = "ASC";
                                      }
                                }
                                // A null, blank or "-1" order matched neither branch above and
                                // falls back to ASC with revSortOrder DESC.
                                if (order == null ||
                                    order.equalsIgnoreCase("") ||
                                    order.equalsIgnoreCase("-1")) {
                                    //If no sort order given, sort ascending.
                                    order = "ASC";
                                    revSortOrder = "DESC";
                                }

                                enhanceList.sort(strSortId, order);

                                request.setAttribute("sortOrder", order);

                            }

                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::Sort ID: " +
                                                    strSortId);

                        } else {
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortId is null");
                            request.setAttribute("sortId", "-1");
                        }
                    }

                    if(strSelectType.equalsIgnoreCase("SINGLE"))  {
                        request.setAttribute("selectType", "SINGLE");
                    } else  {
                        request.setAttribute("selectType", "MULTIPLE");
                    }

                    // Paging works as in context N, at 25 rows per page.
                    if (enhanceList != null)
                        pag = enhanceList.getPaginator(PER_PAGE_RECORDS);

                    if (pag != null) {
                        numPages = pag.pageCount();
                    }
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::numPages:: " +
                            numPages);
                    log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::pageNo:: " +
                            strPageNo);
                    if (pag != null) {
                        list = pag.getPage(Integer.parseInt(strPageNo));
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::Number of records in current page:: " +
                                list.size());
                        Map rec = null;
                          entries = list.iterator();
                        while (entries.hasNext()) {
                            rec = (Map)entries.next();
                            ProductSelectorDTO dto = new ProductSelectorDTO();
                            dto.setProductNumber(rec.get("productNumber").toString() != null?rec.get("productNumber").toString():"" );
                            dto.setProductDesc( rec.get("productDesc") != null?rec.get("productDesc").toString():"" );
                            dto.setProductCategory(rec.get("productCategory") != null?rec.get("productCategory").toString():"" );
                            dto.setProductFamily(rec.get("productFamily") != null?rec.get("productFamily").toString():"" );
                            dto.setGroupS(rec.get("groups") != null?rec.get("groups").toString():"" );
                            searchCollection.add(dto);
                        }
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::Size of list being sent back to UI:: " +
                                searchCollection.size());

                    }
                    if (searchCollection == null) {
                        //this code will not be executed.
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::No values found after filtering");
                    } else {
                        log.debug("getProductSearchList::Size of the returnedlist:: " +
                                searchCollection.size());
                    }

                    // Clamp the reported page number to the page count; zero pages reports "0".
                    if (Integer.parseInt(strPageNo) > numPages) {
                        strPageNo = "" + numPages;
                    }
                }

                request.setAttribute("productSearchResults", searchCollection);
                request.setAttribute("pageNo", strPageNo);
                request.setAttribute("numPages", "" + numPages);
                request.setAttribute("prevSortId", prevSortId);
                if (revSortOrder != null) {
                    request.setAttribute("revSortOrder", revSortOrder);
                }

                if (session.getAttribute("alProductCategories") != null) {
                    alProductCategories =
                            (ArrayList)session.getAttribute("alProductCategories");
                }
                if (session.getAttribute("alProductFamilies") != null) {
                    alProductFamilies =
                            (ArrayList)session.getAttribute("alProductFamilies");
                }
                // procId goes back to the page as a string; a search that ended at -1 reports
                // "-1".
                request.setAttribute("procId", new Integer(procId).toString());
                session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                     enhanceList);

                if (!"".equals(errorCode.getErrorMessage())) {
                    request.setAttribute("ERRORMSG", errorCode.getErrorMessage());
                } else {
                    request.setAttribute("ERRORMSG", null);
                }


            }
            // Common tail for both branches: the inputs and results are echoed. For a
            // within-context value other than N or Y, the results are empty and numPages is 0.
            request.setAttribute("strCCOUserId", strCCOUserId);
            request.setAttribute("strSourceSystem", strSourceSystem);
            request.setAttribute("strSelectType", strSelectType);
            request.setAttribute("strWithincontext", strWithincontext);
            request.setAttribute("strContext", strContext);
            request.setAttribute("pageNo", strPageNo);
            request.setAttribute("numPages", "" + numPages);
            request.setAttribute("productSearchResults", searchCollection);
            request.setAttribute("strStatus", strStatus);

            // The selected filters are echoed for the drop-downs, with "-1" when none was chosen.
            if ((strSelProdCat != null) && !(strSelProdCat.equals(""))) {
                request.setAttribute("selProductCat", strSelProdCat);
            } else {
                request.setAttribute("selProductCat", new Integer(-1).toString());
            }

            if ((strSelProdFam != null) && !(strSelProdFam.equals(""))) {
                request.setAttribute("selProductFam", strSelProdFam);
            } else {
                request.setAttribute("selProductFam", new Integer(-1).toString());
            }
        } catch (Exception e) {
            // Errors are printed and logged, and the results page is still shown with whatever
            // attributes were set.
            e.printStackTrace();
            log.error(e);
        }
        return mapping.findForward("SearchResults");
    }



       /**
        * Delegates to ProductSelectorHandler.getProcIdForProductSearch with the filled parameter
        * object, the error holder, an optional earlier proc id and the user id. It returns the
        * handler's bean unchanged and logs when that bean is null. Callers read the proc id and
        * the category and family lists from the bean, and they detect a failure by testing
        * errorCode's message against "".
        */
       public ProductSelectorBean getProcID(XxcssCtProdParamObjType prodParam, ErrorDTO errorCode, String firstProcId, String strCCOUserId) {
           
           log.info("Inside getProcID");
           ProductSelectorBean prodSelectorBean =
           ProductSelectorHandler.getProcIdForProductSearch(prodParam, errorCode, firstProcId, strCCOUserId);
           if(prodSelectorBean == null) {
               log.info("getProcID::Product Selector Bean is returned as NULL");
           }
           return prodSelectorBean;
       }

    /**
     * @param missingDate
     * @return Timestamp This function returns the date in appropriate database format
     */

    public Timestamp getSqlDate(String missingDate) {
        // Stays null for null or empty input and for text that fails to parse.
        Timestamp missingdate = null;

        try {
            if (null != missingDate && !"".equals(missingDate)) {
                // The pattern is a two-digit day, an abbreviated month name and a four-digit year
                // separated by hyphens. Month names are matched in the default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
                // A Calendar in the default time zone, so the parsed value is midnight local time
                // of the given day.
                formatter.setCalendar(Calendar.getInstance());
                Date f = formatter.parse(missingDate);
                log.debug("getSqlDate::date:: " + f.toString());
                // The Timestamp carries the parsed Date's millisecond value.
                missingdate = new Timestamp(f.getTime());
                log.debug("getSqlDate::MISSING_DATE:: " + missingdate);
            }
        } catch (Exception exception) {
            // Parse errors are printed and swallowed, and the caller receives null.
            exception.printStackTrace();
        }

        return missingdate;
    }

    /**
     * Escapes backslashes first and then double quotes, so the backslash added in front of a quote
     * is not doubled a second time. For the input a"b\ the result is a\"b\\. All other characters
     * pass through unchanged, and null input returns null.
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Returns true only when the value is non-null and something remains after trimming. For
     * example, "  " gives false and " a " gives true.
     */
    private boolean checkNull(String value) {
        if (value != null && value.trim().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the proxied user's id for a proxy session and the user's own uid otherwise, the same
     * rule the load handlers apply inline. The User passed in must not be null.
     */
    private String getCCOUserId(User userObject) {
        if (userObject.getIsProxy()) {
            return userObject.getProxyUserId();
        }
        return userObject.getUserAttributes().getUid();
    }

        /**
         * Select-all variant of getProductSearchList. It uses the same proc id, session list and
         * sort handling, but with pages of 250 rows and no groups value. It also serializes the
         * resulting page to a JSON string and forwards to "allResultsData" instead of the results
         * table.
         */
        public ActionForward getAllProductSearchList(ActionMapping mapping,
                                                     ActionForm form,
                                                     HttpServletRequest request,
                                                     HttpServletResponse response) {
            ArrayList alProductCategories = new ArrayList();
            ArrayList alProductFamilies = new ArrayList();
            Paginator pag = null;
            HttpSession session = request.getSession();
            String sortOrder = "ASC";
            String revSortOrder = null;
            String procIdForSelProd = null;
            String firstProcId = null;
            int procId = 0;
            ProductSelectorBean prodSelectorBean = null;
            String colString = null;
            String prevSortId = null;
            String clickedOn = null;
            String callingFrom = null;
            Iterator entries = null;
            EnhancedList enhanceList = null;

            try {

                // Log lines here reuse the getProductSearchList prefix, so entries from both
                // handlers look alike in the log.
                log.info("Inside getProductSearchList");
                // Create parameter object to pass search data
                XxcssCtProdParamObjType prodParam = XxcssCtProdParamObjType.newInstance();

                Collection searchCollection = new ArrayList();
                ErrorDTO errorCode = new ErrorDTO();
                errorCode.setErrorMessage("");

                String strWithincontext = request.getParameter("strWithincontext");
                String strContext = request.getParameter("strContext");
                String strContextValue = request.getParameter("strContextValue");
                String strCCOUserId = getCCOUserId((User)session.getAttribute("User"));
                String strSourceSystem = request.getParameter("strSourceSystem");
                String strSelectType = request.getParameter("strSelectType");
                String strStatus = request.getParameter("strStatus");
                String strProductNumSearch = request.getParameter("productNumSearchStr");

                User userObject = (User)session.getAttribute("User");
                UserAttributes uAttr = userObject.getUserAttributes();
                userObject.getUserRoles();
                String UserIorE = "I";
                if (uAttr.getAccessLevel() == 4)
                  UserIorE = "I";
                else
                  UserIorE = "E";
                request.setAttribute("UserIorE", UserIorE);

                if (strProductNumSearch != null &&
                    strProductNumSearch.indexOf("PLUSULP") != -1) {
                    strProductNumSearch =
                            strProductNumSearch.replaceAll("PLUSULP", "+");
                }
                String strSelProdCat = request.getParameter("productCategory");
                String strSelProdFam = request.getParameter("productFamily");
                String strSortId = request.getParameter("sortId");
                if (strSortId == null) {
                    strSortId = "-1";
                }
                String strPageNo = request.getParameter("pageNo");
                if (strPageNo == null) {
                    strPageNo = "1";
                }
                int numPages = 0;
                String colString1 = null;

                log.debug("getProductSearchList::pageNo:: " + strPageNo);
                log.debug("getProductSearchList::strWithincontext:: " + strWithincontext);
                log.debug("getProductSearchList::strContext:: " + strContext);
                log.debug("getProductSearchList::strContextValue:: " + strContextValue);
                log.debug("getProductSearchList::strCCOUserId:: " + strCCOUserId);
                log.debug("getProductSearchList::strSourceSystem:: " + strSourceSystem);
                log.debug("getProductSearchList::strSelectType:: " + strSelectType);
                log.debug("getProductSearchList::strProductNumSearch:: " +
                        strProductNumSearch);
                log.debug("getProductSearchList::strSelProductCat:: " + strSelProdCat);
                log.debug("getProductSearchList::strSelProductFam:: " + strSelProdFam);


                //Build the prodParam with input parameters
                if ((request.getParameter("strWithincontext") != null) &&
                    !(request.getParameter("strWithincontext").equals(""))) {
                    prodParam.setWithinContext(request.getParameter("strWithincontext"));
                } else {
                    prodParam.setWithinContext("");
                }

                if ((request.getParameter("strContext") != null) &&
                    !(request.getParameter("strContext").equals(""))) {
                    prodParam.setContext(request.getParameter("strContext"));
                } else {
                    prodParam.setContext("");
                }

                if ((request.getParameter("strSourceSystem") != null) &&
                    !(request.getParameter("strSourceSystem").equals(""))) {
                    prodParam.setSourceSystem(request.getParameter("strSourceSystem"));
                } else {
                    prodParam.setSourceSystem("");
                }

                if ((request.getParameter("strContextValue") != null) &&
                    !(request.getParameter("strContextValue").equals(""))) {
                    prodParam.setContextValue(request.getParameter("strContextValue"));
                } else {
                    prodParam.setContextValue("");
                }

                if ((strProductNumSearch != null) && !(strProductNumSearch.equals(""))) {
                    prodParam.setProductNumber(strProductNumSearch);
                } else {
                    prodParam.setProductNumber("");
                }

                if ((strSelProdFam != null) && !strSelProdFam.trim().equals("-1") &&
                    !(strSelProdFam.equals(""))) {
                    prodParam.setProductFamily(strSelProdFam);
                } else {
                    prodParam.setProductFamily("");
                }

                if ((strSelProdCat != null) && !strSelProdCat.trim().equals("-1") &&
                    !(strSelProdCat.equals(""))) {
                    prodParam.setProductCategory(strSelProdCat);
                } else {
                    prodParam.setProductCategory("");
                }

                if (request.getParameter("strProcId") != null) {
                    procIdForSelProd = request.getParameter("strProcId");
                }
                // Same proc id rule as getProductSearchList: absent means 0, and 0 or -1 triggers
                // getProcID.
                procId = (procIdForSelProd != null) ? Integer.parseInt(procIdForSelProd) : 0;
                log.info("getProductSearchList::After getting Proc Id from request:: " +
                        procId);
                //generic search
                if ((strWithincontext != null) &&
                    !(strWithincontext.equals(""))
                    && strWithincontext.equalsIgnoreCase("N")) {
                    if ((procId == 0) || (procId == -1)) {
                        prodSelectorBean =
                                getProcID(prodParam, errorCode, null,
                                          strCCOUserId);
                        int getProcId_new = prodSelectorBean.getProcID();
                        procId = getProcId_new;

                        if (null != prodSelectorBean.getLProductCategory()) {
                            session.setAttribute("alProductCategories",
                                                 prodSelectorBean.getLProductCategory());
                        }
                        if (null != prodSelectorBean.getLProductFamily()) {
                            session.setAttribute("alProductFamilies", prodSelectorBean.getLProductFamily());
                        }

                        log.info("getProductSearchList::procId for generic search:: " +
                                getProcId_new);
                    }
                    if (null != request.getParameter("callingfrom")) {
                        callingFrom = request.getParameter("callingfrom");
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::---inside callingfrom " +
                                        callingFrom);
                    }

                    // In context N a fresh list is fetched only for callingfrom=searchAllButton,
                    // while context Y below fetches one on searchbutton. Any other value reuses
                    // the session list.
                    enhanceList = (EnhancedList)session.getAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST");
                    if ("searchAllButton".equalsIgnoreCase(callingFrom)) {
                        enhanceList =
                                ListFactory.getList("prodSelector",
                                                                  procId);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::after getting enhanced List");
                    }
                    if ((strSortId == null) ||
                        strSortId.equalsIgnoreCase("-1") ||
                        strSortId.equalsIgnoreCase("0")) {
                        strSortId = "productNumber";
                    }
                    if (strPageNo == null) {
                        strPageNo = "1";
                    }
                    Collection list = null;
                    int numRecords = 0;
                    clickedOn = request.getParameter("sortId");
                    sortOrder = request.getParameter("sortOrder");
                    prevSortId = request.getParameter("prevSortId");

                    log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::sortId:: " +
                                            clickedOn);
                    log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::pageNo:: " +
                                            strPageNo);
                    log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::sortOrder:: " +
                                            sortOrder);
                    log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::prevSortId:: " +
                                            prevSortId);

                    if (enhanceList != null) {
                        numRecords = enhanceList.getSize();
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of enhancedList :" +
                                                numRecords);

                        // Sorting Stuff
                        if (clickedOn != null && !clickedOn .equals("-1")) {
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::sortId::Sorting on " +
                                                    clickedOn);
                            request.setAttribute("sortId", clickedOn);

                            if (!prevSortId.equals("0")) {
                                prevSortId = clickedOn;

                            }
                            colString1 = enhanceList.getSortProperty();
                            log.debug("colString in WithinContext N is :: " +
                                                    colString1);

                            // Same toggle rule as getProductSearchList: a new column starts
                            // ascending, and the same column flips only for callingfrom "sorting".
                            if (colString1 != null && !(colString1.equalsIgnoreCase(clickedOn))) {

                                request.setAttribute("sortOrder", "ASC");
                                sortOrder = "ASC";
                                revSortOrder = "DESC";

                                enhanceList.sort(clickedOn, "ASC");

                            } else {

                                String order1 =
                                    request.getParameter("sortOrder");
                                if ("ASC".equalsIgnoreCase(order1)) {
                                    if("sorting".equalsIgnoreCase(callingFrom) && (colString1 != null)) {
                                        order1 = "DESC";
                                        revSortOrder = "ASC";
                                    } else {
                                        order1 = "ASC";
                                        revSortOrder = "DESC";
                                    }
                                } else if ("DESC".equalsIgnoreCase(order1)) {
                                     if("sorting".equalsIgnoreCase(callingFrom) && (colString1 != null)) {
                                          order1 = "ASC";
                                          revSortOrder = "DESC";
                                      } else{
                                    order1 = "DESC";
                                    revSortOrder = "ASC";
                                      }
                                }
                                if (order1 == null ||
                                    order1.equalsIgnoreCase("") ||
                                    order1.equalsIgnoreCase("-1")) {
                                    //If no sort order given, sort ascending.
                                    order1 = "ASC";
                                    revSortOrder = "DESC";
                                }

                                if (enhanceList != null) {
                                    enhanceList.sort(clickedOn,
                                                     order1);
                                }

                                request.setAttribute("sortOrder", order1);

                            }

                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Sort ID: " +
                                                    clickedOn);

                        } else {
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::GenericsortId is null");
                            request.setAttribute("sortId", "-1");
                        }

                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of enhancedList:: " +
                                                enhanceList.getSize());

                    }


                    if  (strSelectType.equalsIgnoreCase("SINGLE"))  {
                                request.setAttribute("selectType", "SINGLE");
                    } else  {
                                request.setAttribute("selectType", "MULTIPLE");
                    }

                    // Ten times larger pages for the select-all data
                    if (enhanceList != null)
                        pag = enhanceList.getPaginator(PER_PAGE_RECORDS * 10);

                            // The paginator built just above holds 250 rows per page, so page 1
                            // carries up to 250 products for select-all.
                            if (pag != null) {
                                numPages = pag.pageCount();
                    }
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::numPages:: " +
                                                    numPages);
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::pageNo:: " +
                                                    strPageNo);
                            if (pag != null) {
                                list = pag.getPage(Integer.parseInt(strPageNo));
                                log.debug("ProductSelectorDispatchAction::getProductSearchList::Generic::Number of records in current page:: " +
                                                        list.size());
                                Map rec = null;
                                entries = list.iterator();
                        // Rows become DTOs without a groups value, unlike getProductSearchList;
                        // null description, category and family become "".
                        while (entries.hasNext()) {
                            rec = (Map)entries.next();
                            ProductSelectorDTO dto = new ProductSelectorDTO();
                            
                            dto.setProductNumber(rec.get("productNumber").toString() != null?rec.get("productNumber").toString():"" );
                            dto.setProductDesc( rec.get("productDesc") != null?rec.get("productDesc").toString():"" );
                            dto.setProductCategory(rec.get("productCategory") != null?rec.get("productCategory").toString():"" );
                            dto.setProductFamily(rec.get("productFamily") != null?rec.get("productFamily").toString():"" );
                      
                            searchCollection.add(dto);
                        }
                                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of list being sent back to UI:: " +
                                                        searchCollection.size());
                            }

                    if (searchCollection == null) {
                        // this code will not be executed.
                                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::No values found after filtering");
                    } else {
                                log.info("ProductSelectorDispatchAction::getProductSearchList::Generic::Size of the returnedlist : " +
                                                    searchCollection.size());
                            }

                    // Clamp the reported page number to the page count, exactly as in
                    // getProductSearchList.
                    if (Integer.parseInt(strPageNo) > numPages) {
                                strPageNo = "" + numPages;
                            }
                            request.setAttribute("productSearchResults", searchCollection);
                            request.setAttribute("pageNo", strPageNo);
                            request.setAttribute("numPages", "" + numPages);
                            request.setAttribute("prevSortId", prevSortId);
                    if (revSortOrder != null) {
                                request.setAttribute("revSortOrder", revSortOrder);
                    }
                    request.setAttribute("procId", new Integer(procId).toString());
                    session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                                         enhanceList);

                            if (!"".equals(errorCode.getErrorMessage())) {
                                request.setAttribute("ERRORMSG", errorCode.getErrorMessage());
                    } else {
                                request.setAttribute("ERRORMSG", null);
                    }
                 
                } 
                //if withincontext as Y
                else if ((strWithincontext != null) &&
                           !(strWithincontext.equals("")) &&
                           strWithincontext.equalsIgnoreCase("Y") &&
                           (strContext != null) && !(strContext.equals(""))) {

                    // Context Y without a posted proc id passes FirstProcId and the current
                    // filters to getProcID for a proc id.
                    if ((procId == 0) || (procId == -1)) {
                        //No Proc Id for current search given. Regenerate ProcId and continue
                        firstProcId =
                                (String)session.getAttribute("FirstProcId");
                        log.info("ProductSelectorDispatchAction::getProductSearchList::Context::strFirstProcID for withincontext as Y :" +
                                firstProcId);
                        ProductSelectorBean procIdClassObj =
                                getProcID(prodParam, errorCode, firstProcId,
                                          strCCOUserId);
                        procId = procIdClassObj.getProcID();
                        prodSelectorBean = procIdClassObj;
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::after getting new procId for search results:: " +
                                procId);
                    }
                    if ((procId != -1)) {
                        if (null != request.getParameter("callingfrom")){
                        callingFrom=request.getParameter("callingfrom");
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::inside callingfrom " + callingFrom);
                        }    
                        strSortId = request.getParameter("sortId");
                        sortOrder = request.getParameter("sortOrder");
                        prevSortId = request.getParameter("prevSortId");
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortId:: " + strSortId);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::pageNo:: " + strPageNo);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortOrder:: " + sortOrder);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::prevSortId:: " + prevSortId);

                        enhanceList = (EnhancedList)session.getAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST");
                        // Context Y fetches a fresh list on "searchbutton", not on
                        // "searchAllButton".
                        if ("searchbutton".equalsIgnoreCase(callingFrom)) {
                        enhanceList =
                                ListFactory.getList("prodSelector",
                                                                  procId);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::after getting enhanced List");
                        }
                      
                        if ((strSortId == null) ||
                            strSortId.equalsIgnoreCase("-1") ||
                            strSortId.equalsIgnoreCase("0")) {
                            //If no sort column given, sort on productNumber.
                            strSortId = "productNumber";
                        }

                        if (strPageNo == null) {
                            strPageNo = "1";
                        }
                        Collection list = null;


                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::prevSortId:: " + prevSortId);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortId:: " +strSortId);

                        if (enhanceList != null) {

                            // strSortId cannot be "-1" here after the default above, so this
                            // branch always sorts the list.
                            if (strSortId != null &&
                                !strSortId.equals("-1")) {   
                                log.info("ProductSelectorDispatchAction::getProductSearchList::Context::sortId::Sorting on:: " +
                                                        strSortId);
                                request.setAttribute("sortId", strSortId);

                                if (!prevSortId.equals("0")) {
                                    prevSortId = strSortId;

                                }
                                if (enhanceList != null) {
                                    colString = enhanceList.getSortProperty();
                                    log.debug("colString in WithinContext Y is :: " + colString);                                
                                }

                                if (colString != null && !(colString.equalsIgnoreCase(strSortId))) {

                                    request.setAttribute("sortOrder", "ASC");
                                    sortOrder = "ASC";
                                    revSortOrder = "DESC";

                                    enhanceList.sort(strSortId, "ASC");


                                } else {

                                    // Same column, or none recorded: the order flips only for
                                    // callingfrom "sorting" on a list that has a sort column;
                                    // null, blank or "-1" falls back to ASC.
                                    String order = request.getParameter("sortOrder");
                                    if ("ASC".equalsIgnoreCase(order)) {
                                        if("sorting".equalsIgnoreCase(callingFrom) && (colString != null)) {
                                            order = "DESC";
                                            revSortOrder = "ASC";
                                        } else {
                                            order = "ASC";
                                            revSortOrder = "DESC";
                                        }
                                    } else if ("DESC".equalsIgnoreCase(order)) {
                                         if("sorting".equalsIgnoreCase(callingFrom) && (colString != null)) {
                                              order = "ASC";
                                              revSortOrder = "DESC";
                                          }else{
                                        order = "DESC";
                                        revSortOrder = "ASC";
                                          }
                                    }
                                    if (order == null ||
                                        order.equalsIgnoreCase("") ||
                                        order.equalsIgnoreCase("-1")) {
                                        //If no sort order given, sort ascending.
                                        order = "ASC";
                                        revSortOrder = "DESC";
                                    }
                                    enhanceList.sort(strSortId, order);
                                 
                                    request.setAttribute("sortOrder", order);

                                }

                                log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::Sort ID: " +
                                                        strSortId);

                            } else {
                                log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::sortId is null");
                                request.setAttribute("sortId", "-1");
                            }
                        }

                        if(strSelectType.equalsIgnoreCase("SINGLE"))  {
                            request.setAttribute("selectType", "SINGLE");
                        } else  {
                            request.setAttribute("selectType", "MULTIPLE");
                        }

                        // Ten times larger pages for the select-all data
                        if (enhanceList != null)
                            pag = enhanceList.getPaginator(PER_PAGE_RECORDS * 10);

                        // Page count at 250 rows per page.
                        if (pag != null) {
                            numPages = pag.pageCount();
                        }
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::numPages:: " + numPages);
                        log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::pageNo:: " + strPageNo);
                        if (pag != null) {
                            list = pag.getPage(Integer.parseInt(strPageNo));
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::Number of records in current page:: " +
                                    list.size());
                            Map rec = null;
                              entries = list.iterator();
                            while (entries.hasNext()) {
                                rec = (Map)entries.next();
                                ProductSelectorDTO dto = new ProductSelectorDTO();
                                dto.setProductNumber(rec.get("productNumber").toString() != null?rec.get("productNumber").toString():"" );
                                dto.setProductDesc( rec.get("productDesc") != null?rec.get("productDesc").toString():"" );
                                dto.setProductCategory(rec.get("productCategory") != null?rec.get("productCategory").toString():"" );
                                dto.setProductFamily(rec.get("productFamily") != null?rec.get("productFamily").toString():"" );
                                searchCollection.add(dto);
                            }
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::Size of list being sent back to UI:: " +
                                    searchCollection.size());

                        }
                        if (searchCollection == null) {
                            //this code will not be executed.
                            log.debug("ProductSelectorDispatchAction::getProductSearchList::Context::No values found after filtering");
                        } else {
                            log.debug("getProductSearchList::Size of the returnedlist:: " +
                                    searchCollection.size());
                        }

                        // Clamp the reported page number to the page count.
                        if (Integer.parseInt(strPageNo) > numPages) {
                            strPageNo = "" + numPages;
                        }
                    }

                    request.setAttribute("productSearchResults", searchCollection);
                    request.setAttribute("pageNo", strPageNo);
                    request.setAttribute("numPages", "" + numPages);
                    request.setAttribute("prevSortId", prevSortId);
                    if (revSortOrder != null) {
                        request.setAttribute("revSortOrder", revSortOrder);
                    }

                    if (session.getAttribute("alProductCategories") != null) {
                        alProductCategories =
                                (ArrayList)session.getAttribute("alProductCategories");
                    }
                    if (session.getAttribute("alProductFamilies") != null) {
                        alProductFamilies =
                                (ArrayList)session.getAttribute("alProductFamilies");
                    }
                    request.setAttribute("procId", new Integer(procId).toString());
                    session.setAttribute("XXCSS_CT_PRODUCT_SLCTR_ENHANCEDLIST",
                                         enhanceList);

                    if (!"".equals(errorCode.getErrorMessage())) {
                        request.setAttribute("ERRORMSG", errorCode.getErrorMessage());
                    } else {
                        request.setAttribute("ERRORMSG", null);
                    }


                }
                // Common tail: inputs and results are echoed. For a within-context value other
                // than N or Y, the rows are empty and numPages is 0.
                request.setAttribute("strCCOUserId", strCCOUserId);
                request.setAttribute("strSourceSystem", strSourceSystem);
                request.setAttribute("strSelectType", strSelectType);
                request.setAttribute("strWithincontext", strWithincontext);
                request.setAttribute("strContext", strContext);
                request.setAttribute("pageNo", strPageNo);
                request.setAttribute("numPages", "" + numPages);
                request.setAttribute("productSearchResults", searchCollection);
                request.setAttribute("strStatus", strStatus);
                
                // Build the JSON data for select all
                String finalJson="";
                String productNumber=null;
                String productDesc=null;
                String productFamily=null;
                String productCategory=null;
                // Same JSON shape as allProductsQueryResults, built from this handler's own rows.
                // With no rows the output is {"ProductSelector" : [ ] }.
                String origJsonSelectData = "{\"ProductSelector\" : [ ";
                
                Iterator productSearchResultsIterator = searchCollection.iterator();
                while(productSearchResultsIterator.hasNext()) {
                    ProductSelectorDTO dto1 = (ProductSelectorDTO)productSearchResultsIterator.next();
                    productNumber = dto1.getProductNumber();
                    productDesc = dto1.getProductDesc();
                    productFamily = dto1.getProductFamily();
                    productCategory = dto1.getProductCategory();
                    // Each value goes through escapeJson, and a null value appears as the quoted
                    // text null.
                    origJsonSelectData+= " {\"ProductNumber\":\"" + escapeJson(productNumber) +"\",\"ProductDescription\":\"" + escapeJson(productDesc) +"\",\"ProductFamily\":\"" + escapeJson(productFamily) +"\",\"ProductCategory\":\"" + escapeJson(productCategory) +"\"},";
                }
                // Cutting the last character removes the trailing comma, or the opening's trailing
                // space when there are no rows.
                finalJson = origJsonSelectData.substring(0, origJsonSelectData.length()-1);
                finalJson+=" ] }";
                request.setAttribute("selectAllDataJson", finalJson);    

                // The selected filters are echoed for the drop-downs, with "-1" when none was
                // chosen.
                if ((strSelProdCat != null) && !(strSelProdCat.equals(""))) {
                    request.setAttribute("selProductCat", strSelProdCat);
                } else {
                    request.setAttribute("selProductCat", new Integer(-1).toString());
                }

                if ((strSelProdFam != null) && !(strSelProdFam.equals(""))) {
                    request.setAttribute("selProductFam", strSelProdFam);
                } else {
                    request.setAttribute("selProductFam", new Integer(-1).toString());
                }
            } catch (Exception e) {
                // Errors are printed and logged, and the "allResultsData" forward still happens. A
                // failure before the JSON step leaves selectAllDataJson unset.
                e.printStackTrace();
                log.error(e);
            }
            return mapping.findForward("allResultsData");
        }

    }
