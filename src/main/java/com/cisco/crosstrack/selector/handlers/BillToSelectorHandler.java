/*
 * Serves the bill-to selector's lookups and actions. Most methods fill an OracleApplicationSession
 * with a user name, the source system as application short name, a "NULL" responsibility and a
 * fixed session package, then hand it to the BillToSelectorDAOImpl singleton or its static
 * methods. The no-argument and country-code variants instead read through CountryStateDAO and
 * flatten the typed rows into plain lists. Address-book, swap, profile and download calls pass
 * their arguments straight through to the DAO.
 */
package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.selector.data.dao.BillToSelectorDAOImpl;
import com.cisco.crosstrack.selector.data.dao.CountryStateDAO;
import com.cisco.crosstrack.selector.data.dto.BillToSelectorBean;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBilltoParamObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBusiEntiObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCountryObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStateObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The class has no instance state apart from the static logger, so one instance can serve any
 * number of calls.
 */
public class BillToSelectorHandler {

    private static final Logger log =
        Logger.getLogger(BillToSelectorHandler.class);

    /**
     * Returns a flat list alternating code and description, for example [code1, desc1, code2,
     * desc2]. Returns null when there are no countries. Any exception becomes a CrosstrackException.
     */
    public List getCountryList() throws CrosstrackException {
        log.info("In get Country List ");

        List countryListInDB = null;
        List countryCodeName = null;

        CountryStateDAO countryStateDAO = new CountryStateDAO();
        try {
            // Only the first list in the DAO's returned array is used; any other elements are
            // ignored.
            countryListInDB = countryStateDAO.getCountries()[0];
            if (countryListInDB != null && countryListInDB.size() > 0) {
                countryCodeName = new ArrayList();
                for (Iterator it = countryListInDB.iterator();
                     it.hasNext(); ) {
                    XxcssCtCountryObjType xxcssCtCountryObjType =
                        (XxcssCtCountryObjType)it.next();
                    // Null rows are skipped, so the result always holds complete code/description
                    // pairs.
                    if (xxcssCtCountryObjType != null) {
                        log.info("Country Code " +
                                 xxcssCtCountryObjType.getCountryCode());
                        log.info("DESC " +
                                 xxcssCtCountryObjType.getCountryDescription());
                        countryCodeName.add(xxcssCtCountryObjType.getCountryCode());
                        countryCodeName.add(xxcssCtCountryObjType.getCountryDescription());
                    }
                }
            }
        } catch (Exception ex) {
            // Only the message is logged. The new exception carries no cause, so the original
            // stack trace is lost at this point.
            log.error("Unable to Get Country List.. " + ex.getMessage());
            throw new CrosstrackException("Unable to Get Country List");
        }
        return countryCodeName;
    }

    /**
     * sourceSystem is used as the application short name. The responsibility is the literal string
     * "NULL", not a null reference.
     */
    public List getBEListGeneral(String userName,
                             String sourceSystem) throws CrosstrackException {
        log.info("In getBEListGeneral ");


        BillToSelectorDAOImpl billToSelectorDaoImpl =
            BillToSelectorDAOImpl.getInstance();
        OracleApplicationSession oas = new OracleApplicationSession();
        oas.setApplicationShortName(sourceSystem);
        oas.setResponsiblityName("NULL");
        oas.setUserName(userName);
        oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
        return billToSelectorDaoImpl.getBusinessEntitys(oas);
    }

    /**
     * Unlike the no-argument overload, this returns the DAO's list exactly as received. Nothing is
     * flattened, and a null from the DAO is passed back to the caller as null.
     */
    public List getCountryList(String userName,
                             String sourceSystem) throws CrosstrackException {
        log.info("In getCountryList ");


        BillToSelectorDAOImpl billToSelectorDaoImpl =
            BillToSelectorDAOImpl.getInstance();
        OracleApplicationSession oas = new OracleApplicationSession();
        oas.setApplicationShortName(sourceSystem);
        oas.setResponsiblityName("NULL");
        oas.setUserName(userName);
        oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
        List countryList = billToSelectorDaoImpl.getCountryList(oas);
        // The null check here only chooses the debug message; the list is returned either way.
        if(countryList != null)
            log.debug(" Country List size in handler "+countryList.size());
        else
            log.debug(" Country List size in handler is NULL ");
        return countryList;
    }

    /**
     * The country code goes to the DAO next to the session, not into it. The DAO's list is
     * returned as it is.
     */
    public List getStateList(String countryCode,
                             String userName,
                             String sourceSystem) throws CrosstrackException {
        log.info(">>>>>>>>>In get State List<<<<<<<<<<<");


        BillToSelectorDAOImpl billToSelectorDaoImpl =
            BillToSelectorDAOImpl.getInstance();
        OracleApplicationSession oas = new OracleApplicationSession();
        oas.setApplicationShortName(sourceSystem);
        oas.setResponsiblityName("NULL");
        oas.setUserName(userName);
        oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
        return billToSelectorDaoImpl.getStateList(oas,countryCode);
    }

    /**
     * Same flat code/description pairing as getCountryList(). Returns null when there are no
     * states. As in the country version, any failure is rethrown as CrosstrackException, and the
     * original message is only logged.
     */
    public List getStateList(String countryCode) throws CrosstrackException {
        log.info(" In get State List ");
        List stateListInDB = null;
        List stateCodeName = null;
        CountryStateDAO countryStateDAO = new CountryStateDAO();
        try{
        // The return statement sits inside the try, so a bad row type (a ClassCastException in the
        // loop) is also turned into a CrosstrackException.
        stateListInDB = countryStateDAO.getStates(countryCode)[0];
        if (stateListInDB != null && stateListInDB.size() > 0) {
            stateCodeName = new ArrayList();
            for (Iterator it = stateListInDB.iterator();
                 it.hasNext(); ) {
                XxcssCtStateObjType xxcssCtStateObjType =
                    (XxcssCtStateObjType)it.next();
                if (xxcssCtStateObjType != null) {
                    stateCodeName.add(xxcssCtStateObjType.getStateCode());
                    log.debug("The state code is " + xxcssCtStateObjType.getStateCode());
                    stateCodeName.add(xxcssCtStateObjType.getStateDescription());
                }
            }
        }
        return stateCodeName;
        }catch(Exception ex){
            log.warn("Throwing Cross Track Exception"+ex.getMessage());
            throw new CrosstrackException ("Unable to Get State List");
        }
    }


    /**
     * The application short name comes from the parameter object's source system. firstProcId is
     * passed to the DAO separately and is not used for the session.
     */
    public static BillToSelectorBean getProcIdForBillToSearch(XxcssCtBilltoParamObjType xxcssCtBilltoParamObjType,
                                                     ErrorDTO errorDTO,
                                                     String firstProcId,
                                                     String userName) throws CrosstrackException {
       log.info("In getProcIdForBillToSearch ");
       BillToSelectorBean billToSelectorBean=new BillToSelectorBean();
       OracleApplicationSession oas = new OracleApplicationSession();
       oas.setApplicationShortName(xxcssCtBilltoParamObjType.getSourceSystem());
       oas.setResponsiblityName("NULL");
       oas.setUserName(userName);
       oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
       log.debug("Inside the getProcIdForBillToSearch method");
       // The DAO's bean replaces the one created above. It carries both the proc id and the
       // business entity list logged below.
       billToSelectorBean=BillToSelectorDAOImpl.getProcIdForSearchFilters(oas, xxcssCtBilltoParamObjType,errorDTO,firstProcId,userName);
           log.debug("Inside the handler Proc Id : " + billToSelectorBean.getProcId());
           List bizEntityList = billToSelectorBean.getBizEntityList();
           if (bizEntityList != null) {
               log.debug("Inside the handler The size of business entity is " + bizEntityList.size());
           } else {
               log.debug("Inside the handler business entity is NULL ");
           }
           return billToSelectorBean;
        }

    /**
     * Unlike the country and state lists, this holds one entry per business entity (only its code,
     * with no description). It returns null when the DAO has no rows, and any exception is
     * rethrown as a CrosstrackException without a cause.
     */
    public List getBEListGeneral() throws CrosstrackException {
        log.info(" In get BusinessEntity List ");
        List bizEntityListInDB = null;
        List bizEntityName = null;
        CountryStateDAO countryStateDAO = new CountryStateDAO();
        try {
            // As with countries, only element 0 of the DAO's returned array is read.
            bizEntityListInDB = countryStateDAO.getBusinessEntity()[0];
            if (bizEntityListInDB != null && bizEntityListInDB.size() > 0) {
                bizEntityName = new ArrayList();
                for (Iterator it = bizEntityListInDB.iterator();
                     it.hasNext(); ) {
                    XxcssCtBusiEntiObjType xxcssCtBusiEntiObjType =
                        (XxcssCtBusiEntiObjType)it.next();
                    if (xxcssCtBusiEntiObjType != null) {
                        log.info("BusinessEntity Code " +
                                  xxcssCtBusiEntiObjType.getBusinessEntity());
                          bizEntityName.add(xxcssCtBusiEntiObjType.getBusinessEntity());

                    }
                }
            }
            return bizEntityName;
        } catch (Exception ex) {
            log.warn("Throwing Cross Track Exception" + ex.getMessage());
            throw new CrosstrackException("Unable to Get BusinessEntity List");
        }
    }

    /**
     * This and the next two methods fetch the DAO singleton on each call and return its list
     * unchanged. They add no logging or exception wrapping.
     */
    public ArrayList viewAddBookForExtUser(String userId, String userType) throws CrosstrackException{
           BillToSelectorDAOImpl billToSelectorDaoImpl =
               BillToSelectorDAOImpl.getInstance();
           return billToSelectorDaoImpl.viewAddressBookExt(userId,userType);

       }

    public ArrayList addBillToAddressBook(String userId, String userType,String billToSiteId) throws CrosstrackException{
              BillToSelectorDAOImpl billToSelectorDaoImpl =
                  BillToSelectorDAOImpl.getInstance();
              return billToSelectorDaoImpl.addBillToAddressBook(userId,userType,billToSiteId);

          }

    public ArrayList deleteBillToAddressBook(String userId, String userType,String billToSiteId) throws CrosstrackException{
                        BillToSelectorDAOImpl billToSelectorDaoImpl =
                            BillToSelectorDAOImpl.getInstance();
                        return billToSelectorDaoImpl.deleteBillToAddressBook(userId,userType,billToSiteId);
                    }

    /**
     * This is a static DAO call. The caller supplies the session, so this method does not build
     * one.
     */
    public String swapBillTo(XxcssCtBilltoParamObjType xxcssCtBilltoParamObjType,ErrorDTO errorDTO,
                    String userId,OracleApplicationSession oas) throws CrosstrackException, Exception{
                    return BillToSelectorDAOImpl.swapBillTo(xxcssCtBilltoParamObjType,errorDTO,
                                    userId,oas);

                }

    /**
     * The same map object passed in is returned. Any entries the DAO adds or changes in it are
     * therefore what the caller sees.
     */
    public HashMap getProfileValues(HashMap actionParameters,
                                             OracleApplicationSession oas) throws CrosstrackException, Exception {
                BillToSelectorDAOImpl.getProfileValues(actionParameters,oas);
                return actionParameters;
            }

    /**
     * requestId and outputUrl are passed to the DAO by reference, so values the DAO stores in
     * their elements reach the caller. The DAO's string result is returned unchanged.
     */
    public String onSubmitDownload(String userId,
                            String downloadMode,
                            String reportName,
                            String emailTo,
                            BigDecimal[] requestId,
                            String[] outputUrl) throws Exception{
              log.debug("Before Calling onSubmitEmail() DAO Call in Handler *****");
              BillToSelectorDAOImpl billToSelectorDaoImpl = BillToSelectorDAOImpl.getInstance();
                log.debug("After Calling onSubmitEmail() DAO Call in Handler *****");
              return billToSelectorDaoImpl.onSubmitDownload(userId,downloadMode,reportName,emailTo,requestId,outputUrl);

            }
}
