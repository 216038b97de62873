package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.dao.DAOUtilCM;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.offline.data.genjava.XxccsFrwkOfflineReport;
import com.cisco.crosstrack.offline.data.genjava.XxcssSsfOfflineFrmk;
import com.cisco.crosstrack.selector.data.dto.BillToSelectorBean;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBilltoParamObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBilltoSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtGenUtils;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStateObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStcProfileOption;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmAddrSitesObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmAddsrchPkg;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmErrorMsgObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmRpAddBookPkg;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Bill-to selector data access: proc id and filter lists for a search, the bill-to address book
 * (view, add, delete and download), swapping outdated bill-to ids, and the country, state,
 * business-entity and profile lookups.
 */
public class BillToSelectorDAOImpl extends SelectorDAO {
    private static final Logger log = Logger.getLogger(BillToSelectorDAOImpl.class);

    /** Address-book module code of bill-to sites; install sites use "INST", ship-to "SHIP". */
    private static final String MODULE = "BILL";

    public static BillToSelectorDAOImpl billToSelectorDAOImpl = null;

    private BillToSelectorDAOImpl() {
    }

    public static synchronized BillToSelectorDAOImpl getInstance() {
        if (billToSelectorDAOImpl == null) {
            billToSelectorDAOImpl = new BillToSelectorDAOImpl();
        }
        return billToSelectorDAOImpl;
    }

    /**
     * Runs the bill-to search and returns its proc id (-1 when none) with the country and
     * business-entity lists. Procedure and SQL errors go into errorDTO; the bean is always
     * returned. As in the ship-to search, the user name is sent as the first argument and
     * firstProcId, when given, as the starting proc id.
     */
    public static BillToSelectorBean getProcIdForSearchFilters(OracleApplicationSession oracleAppSess,
            XxcssCtBilltoParamObjType objBillTo, ErrorDTO errorDTO, String firstProcId,
            String userName) throws CrosstrackException {
        log.info("Inside getProcIdForSearchFilters in BillToSelectorDAOImpl");
        List[] countrylst = new List[1];
        List[] bizentialst = new List[1];
        XxcssIlErrorMessageObj[] errObj = new XxcssIlErrorMessageObj[1];
        BigDecimal[] procBigDecID = new BigDecimal[1];
        BillToSelectorBean selectorBean = new BillToSelectorBean();
        try {
            DAOServices services = DAOUtil.getServices(oracleAppSess, "XTRACK");
            if (firstProcId != null) {
                procBigDecID[0] = new BigDecimal(firstProcId);
            }
            XxcssCtBilltoSelector.getInstance().getBilltos(services, userName, objBillTo,
                    procBigDecID, errObj, countrylst, bizentialst);

            if (countrylst[0] != null && countrylst[0].size() > 0) {
                selectorBean.setCountryList(countrylst[0]);
            }
            if (bizentialst[0] != null && bizentialst[0].size() > 0) {
                selectorBean.setBizEntityList(bizentialst[0]);
            }
            // -1 marks a missing proc id
            int procId = (procBigDecID[0] != null) ? procBigDecID[0].intValue() : -1;
            selectorBean.setProcId(procId);
            log.debug("Proc Id :" + procId);

            if (errObj[0] != null) {
                String errMsg = errObj[0].getApplicationShortName() + "-"
                        + errObj[0].getMessageNumber() + " : " + errObj[0].getErrorMessage();
                log.debug("Error message in getProcIdForSearchFilters is : " + errMsg);
                errorDTO.setErrorMessage(errMsg);
            }
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            String errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            log.error("SQLException Error message in getProcIdForSearchFilters is : " + errorMessage);
            if (errorMessage.length() > 250) {
                errorDTO.setErrorMessage(errorMessage.substring(0, 250));
            } else {
                errorDTO.setErrorMessage(errorMessage);
            }
        } catch (Exception loadEx) {
            log.error("Exception occured while loading Billto results ; " + loadEx.getMessage());
            selectorBean.setProcId(-1);
            String errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDTO.setErrorMessage(errorMessage.length() > 250 ? errorMessage.substring(0, 250)
                    : errorMessage);
        }
        return selectorBean;
    }

    /**
     * Looks up the external user's bill-to address book. The list holds the id the procedure
     * returned (when not null), then its error message when there is one.
     */
    public ArrayList viewAddressBookExt(String userId, String userType) throws CrosstrackException {
        log.info("in viewAddressBookExt");
        XxcssScmErrorMsgObjType[] errObjResult = new XxcssScmErrorMsgObjType[1];
        String[] addBook = new String[] { userId };
        String[] desc = new String[1];
        ArrayList statuses = new ArrayList();
        try {
            DAOServices services = DAOUtilCM.getServices();
            XxcssScmAddsrchPkg.getInstance().xxcssCmBillextVAddBook(services, addBook, "E", desc,
                    errObjResult);
            if (addBook[0] != null) {
                statuses.add(addBook[0]);
            }
            if (errObjResult[0] != null) {
                log.debug("Error value is ......." + errObjResult[0].getErrorMessage());
                statuses.add(errObjResult[0].getErrorMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            log.error(ex);
        }
        return statuses;
    }

    /**
     * Adds the comma-separated bill-to site ids to the user's address book. Element 0 of the
     * result is the procedure's error message, the general message when the call failed, or null
     * when it reported none.
     */
    public ArrayList addBillToAddressBook(String userId, String userType, String ids)
            throws CrosstrackException {
        log.info("BillToSelectorDAOImpl addBillToAddressBook");
        OracleApplicationSession oas = new OracleApplicationSession();
        oas.setApplicationShortName("XXCSS_SCM");
        oas.setResponsiblityName("NULL");
        oas.setUserName(userId);
        oas.setSchemaPackage("APPS.xxccs_fea_utl_session");

        ArrayList messages = new ArrayList();
        String[] status = new String[1];
        XxcssScmErrorMsgObjType[] errObj = new XxcssScmErrorMsgObjType[1];
        String error = null;
        try {
            DAOServices daoServices = DAOUtilCM.getServices(oas);
            XxcssScmAddsrchPkg.getInstance().xxcssCmAddToAddbook(daoServices, toSites(ids), MODULE,
                    userId, status, errObj);
            log.debug("add to address book status " + status[0]);
        } catch (Exception ex) {
            ex.printStackTrace();
            log.error(ex);
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
        }
        messages.add(errObj[0] == null ? error : errObj[0].getErrorMessage());
        return messages;
    }

    /**
     * Deletes the comma-separated bill-to site ids from the user's address book, from the
     * internal ("I") book for userType "Internal" and the external ("E") one otherwise. Element 0
     * of the result is the procedure's error message, the general message when the call failed,
     * or null.
     */
    public ArrayList deleteBillToAddressBook(String userId, String userType, String ids)
            throws CrosstrackException {
        log.info("BillToSelectorDAOImpl deleteBillToAddressBook");
        ArrayList messages = new ArrayList();
        String[] status = new String[1];
        XxcssScmErrorMsgObjType[] errObj = new XxcssScmErrorMsgObjType[1];
        String error = null;
        DAOServices daoServices = DAOUtilCM.getServices();
        try {
            String table = "INTERNAL".equalsIgnoreCase(userType) ? "I" : "E";
            XxcssScmAddsrchPkg.getInstance().deleteInstBillSites(daoServices, userId, MODULE,
                    toSites(ids), table, status, errObj);
            log.debug("delete from address book status " + status[0]);
        } catch (Exception ex) {
            ex.printStackTrace();
            log.error(ex);
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
        }
        messages.add(errObj[0] == null ? error : errObj[0].getErrorMessage());
        return messages;
    }

    /** One address-book site object per comma-separated id (not trimmed). */
    private static List toSites(String ids) {
        List sites = new ArrayList();
        String[] idArr = ids.split(",");
        for (int i = 0; i < idArr.length; i++) {
            XxcssScmAddrSitesObjType site = new XxcssScmAddrSitesObjType();
            site.setBilltoSiteId(idArr[i]);
            sites.add(site);
        }
        return sites;
    }

    /**
     * Looks up, for each of the comma-separated bill-to ids of param, the id that replaced it (the
     * replaced-id lookup of xxcss_ct_stc_profile_option). Returns "old=new[,old=new...]/message"
     * when ids were replaced, "" when none was. A database failure puts the generic message into
     * errorDTO and returns null.
     */
    public static String swapBillTo(XxcssCtBilltoParamObjType param, ErrorDTO errorDTO,
            String userId, OracleApplicationSession oas) throws CrosstrackException, Exception {
        log.info("Inside swapBillTo for user " + userId + " ids " + param.getBilltoId());
        StringBuffer swapped = new StringBuffer();
        try {
            DAOServices services = DAOUtil.getServices(oas);
            XxcssCtStcProfileOption profileOptions = XxcssCtStcProfileOption.getInstance();
            String[] ids = param.getBilltoId().split(",");
            for (int i = 0; i < ids.length; i++) {
                String id = ids[i].trim();
                String[] replacedId = new String[1];
                if (id.length() == 0) {
                    continue;
                }
                profileOptions.getStcReplacedCustid(services, id, replacedId, new String[1],
                        new String[1], new String[1], new String[1]);
                if (replacedId[0] != null && !id.equals(replacedId[0])) {
                    swapped.append(swapped.length() == 0 ? "" : ",").append(id).append("=")
                            .append(replacedId[0]);
                }
            }
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            String errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDTO.setErrorMessage(errorMessage.length() > 250 ? errorMessage.substring(0, 250)
                    : errorMessage);
            return null;
        }
        if (swapped.length() == 0) {
            return "";
        }
        return swapped + "/Warning: Your Bill To ID has been replaced. Please use this new ID for "
                + "future reference.";
    }

    /**
     * Fills "stcProvileValue" and "stcResultProvileValue" (and a replaced "customerid" when one
     * was given) into paramMap, which is changed and returned.
     */
    public static HashMap getProfileValues(HashMap paramMap, OracleApplicationSession oas)
            throws CrosstrackException, Exception {
        String[] stcProfileValue = new String[1];
        String[] stcResultProfileValue = new String[1];
        String[] replacedCustId = new String[1];
        String[] exceptionText = new String[1];
        String[] cleanupStatus = new String[1];

        DAOServices services = DAOUtil.getServices(oas);
        XxcssCtStcProfileOption profileOptions = XxcssCtStcProfileOption.getInstance();
        String custId = (String) paramMap.get("customerid");
        if (custId != null && custId.length() > 0) {
            profileOptions.getStcReplacedCustid(services, custId, replacedCustId, stcProfileValue,
                    stcResultProfileValue, exceptionText, cleanupStatus);
            if (replacedCustId[0] != null) {
                paramMap.put("customerid", replacedCustId[0]);
            }
        } else {
            profileOptions.getStcProfileOption(services, stcProfileValue, stcResultProfileValue);
        }
        if (stcProfileValue[0] != null) {
            paramMap.put("stcProvileValue", stcProfileValue[0]);
        }
        if (stcResultProfileValue[0] != null) {
            paramMap.put("stcResultProvileValue", stcResultProfileValue[0]);
        }
        return paramMap;
    }

    /**
     * Creates an offline request (xxcss_ssf_offline_frmk) for the address-book report reportName of
     * the user, with outputUrl[0] as the page where its output is shown; requestId[0] receives its
     * id. ONLINE runs the report now (xxcss_scm_rp_add_book_pkg) and returns the download URL of
     * its output; otherwise the request is submitted to be run and e-mailed to emailTo, and
     * "message:requestId" is returned. Returns null when no request could be created.
     */
    public String onSubmitDownload(String userId, String downloadMode, String reportName,
            String emailTo, BigDecimal[] requestId, String[] outputUrl) throws Exception {
        log.info("Inside onSubmitDownload in BillToSelectorDAOImpl, report " + reportName
                + " mode " + downloadMode);
        OracleApplicationSession oas = new OracleApplicationSession();
        oas.setApplicationShortName("XXCSS_SCM");
        oas.setResponsiblityName("NULL");
        oas.setUserName(userId);
        oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
        DAOServices services = DAOUtilCM.getServices(oas);

        XxcssSsfOfflineFrmk frmk = XxcssSsfOfflineFrmk.getInstance();
        frmk.createProcessRequest(services, reportName, userId, null, outputUrl[0], emailTo, requestId);
        if (requestId[0] == null) {
            log.info("No request id returned for report " + reportName);
            return null;
        }
        if ("ONLINE".equalsIgnoreCase(downloadMode)) {
            String[] errbuf = new String[1];
            BigDecimal[] retcode = new BigDecimal[1];
            XxcssScmRpAddBookPkg.getInstance().adddressBookRptCp(services, errbuf, retcode, null,
                    null, null, null, userId, new String[] { requestId[0].toString() });
            log.info("Report " + reportName + " ran with code " + retcode[0] + " " + errbuf[0]);
            return XxccsFrwkOfflineReport.getInstance().prepareDownloadUrl(services,
                    requestId[0].toString(), reportName, userId);
        }
        BigDecimal[] submitted = new BigDecimal[1];
        frmk.submitProcessRequest(services, requestId[0], null, submitted);
        log.info("Request " + requestId[0] + " submitted, return " + submitted[0]);
        return "Your request has been submitted. You will receive the report via email once the "
                + "request is completed. Request ID is:" + requestId[0];
    }

    /**
     * Returns the procedure's country list as is. A failure surfaces as CrosstrackException.
     */
    public List getCountryList(OracleApplicationSession oracleAppSess) throws CrosstrackException {
        List[] countryLst = new List[1];
        try {
            DAOServices services = DAOUtil.getServices(oracleAppSess, "XTRACK");
            XxcssCtGenUtils.getInstance().getCountries(services, countryLst);
            return countryLst[0];
        } catch (Exception e) {
            e.printStackTrace();
            throw new CrosstrackException(e.getMessage());
        }
    }

    /**
     * Returns the procedure's business-entity list as is. A failure surfaces as
     * CrosstrackException.
     */
    public List getBusinessEntitys(OracleApplicationSession oracleAppSess) throws CrosstrackException {
        List[] businessEntity = new List[1];
        try {
            DAOServices services = DAOUtil.getServices(oracleAppSess, "XTRACK");
            XxcssCtGenUtils.getInstance().getBusinessEntity(services, businessEntity);
            return businessEntity[0];
        } catch (Exception e) {
            e.printStackTrace();
            throw new CrosstrackException(e.getMessage());
        }
    }

    /**
     * The result is flat, with code and description alternating (code1, desc1, code2, desc2). It
     * is empty when the procedure returns nothing.
     */
    public List getStateList(OracleApplicationSession oracleAppSess, String countryCode)
            throws CrosstrackException {
        List[] stateLst = new List[1];
        List stateList = new ArrayList();
        try {
            DAOServices services = DAOUtil.getServices(oracleAppSess, "XTRACK");
            XxcssCtGenUtils.getInstance().getStates(services, countryCode, stateLst);
            if (stateLst[0] != null) {
                for (int i = 0; i < stateLst[0].size(); i++) {
                    XxcssCtStateObjType state = (XxcssCtStateObjType) stateLst[0].get(i);
                    stateList.add(state.getStateCode());
                    stateList.add(state.getStateDescription());
                }
            }
            return stateList;
        } catch (Exception e) {
            e.printStackTrace();
            throw new CrosstrackException(e.getMessage());
        }
    }
}
