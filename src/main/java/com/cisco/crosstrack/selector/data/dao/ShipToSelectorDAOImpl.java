/*
 * Reads and updates ship-to data through generated stored-procedure wrappers and returns the
 * results as beans or plain lists. Shipping-site searches go through XxcssCtShiptoSelector, the
 * country, state and business-entity lookups through XxcssCtGenUtils, and the address-book view,
 * add and delete through XxcssScmAddsrchPkg. Each wrapper is fetched by getInstance and given a
 * DAOServices built for the call, and results come back in slot 0 of one-element arrays used as
 * out-parameters. The address-book methods report errors as list elements and swallow most
 * exceptions, the lookup methods rethrow failures as CrosstrackException, and the search method
 * writes errors into the caller's ErrorDTO.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.dao.DAOUtilCM;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ShipToSelectorBean;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtBusiEntiObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtCountryObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtGenUtils;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtInstSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtShiptoSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStateObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmAddrSitesObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmAddsrchPkg;
import com.cisco.crosstrack.selector.data.genjava.XxcssScmErrorMsgObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ShipToSelectorDAOImpl extends SelectorDAO{
private static final Logger log =
    Logger.getLogger(ShipToSelectorDAOImpl.class);
  /**
   * Lazily created shared instance returned by getInstance; the constructor is private, so
   * getInstance is the only way to obtain an instance.
   */
  public static ShipToSelectorDAOImpl shipToSelectorDAOImpl = null;
  public static DAOServices ds=DAOUtil.getServices();

    private ShipToSelectorDAOImpl() {
    }

    /**
     * Creates the instance on the first call, while the field is still null, and returns that same
     * object on later calls.
     */
    public static ShipToSelectorDAOImpl getInstance() {
        if (shipToSelectorDAOImpl == null) {
            shipToSelectorDAOImpl = new ShipToSelectorDAOImpl();
        }
        return shipToSelectorDAOImpl;
    }
      
      /**
       * The bean is always returned. Procedure and SQL errors go into errorDTO, and any other
       * exception gives the generic message (capped at 250 characters after an SQLException);
       * the bean keeps whatever was set before the failure.
       */
      public static  ShipToSelectorBean getProcIdForSearchFilters(OracleApplicationSession oracleAppSess, XxcssCtInstSrchObjType 
        objShipTo,ErrorDTO errorDTO,String firstProcId,String userName) throws CrosstrackException {
        
        log.info("Inside getProcIdForSearchFilters in DAOImpl");
        // One-element out-arrays: getShiptos fills slot 0 of the country list, the business-entity
        // list, the proc id and the error object.
        ArrayList[] countrylst = new ArrayList [1];
        ArrayList[] bizentialst = new ArrayList [1];
        XxcssCtShiptoSelector shipToObject= XxcssCtShiptoSelector.getInstance();
        XxcssIlErrorMessageObj[] xxcssIlErrorMessageObj = new XxcssIlErrorMessageObj[1];
        ShipToSelectorBean selectorBean = new ShipToSelectorBean();
        BigDecimal procBigDecID[] = new BigDecimal[1];
        int procId = 0;
        String errMsg;      
        try
        {
            DAOServices services = DAOUtil.getServices(oracleAppSess,"XTRACK");   
            if(firstProcId != null)
            {
               // firstProcId is sent in as the starting proc id and must be a numeric string. A
               // non-numeric value goes to the generic handler, and setProcId is never called.
               procBigDecID[0] = new BigDecimal(firstProcId); 
            }                   
            // procBigDecID carries firstProcId in and the proc id from the procedure out; with a
            // null firstProcId the slot starts null.
            shipToObject.getShiptos(services,userName,objShipTo,procBigDecID,xxcssIlErrorMessageObj,countrylst,bizentialst);
            
            // countrylst itself is not null here, but a null slot 0 throws NullPointerException,
            // which the generic handler catches, so setProcId and the error copy below are
            // skipped. A list is set on the bean only when it has at least one entry; an empty
            // list leaves the bean's own value in place.
            if(countrylst!=null && countrylst[0].size() > 0)
            {
              selectorBean.setCountryList(countrylst[0]);                    
            }
            if(bizentialst!=null && bizentialst[0].size() > 0)
            {
              selectorBean.setBizEntityList(bizentialst[0]);                    
            }
            // -1 marks a missing proc id
            if(procBigDecID[0] !=null)
            {
             // intValue keeps only the integer part and wraps values beyond the int range, so 42
             // stays 42.
             procId = procBigDecID[0].intValue();
            }
            else
            {
             procId = -1;
            }
            log.debug("Proc Id :"+procId);
            selectorBean.setProcId(procId);
            log.info("Bean Proc Id :"+selectorBean.getProcId());   
            if(selectorBean.getBizEntityList() != null)  {
                log.info("The size of business entity is " + selectorBean.getBizEntityList().size());
            } else {
                log.info("business entity is NULL ");
            }
            if(selectorBean.getCountryList() != null) {
                    log.info("The size of country list is " + selectorBean.getCountryList().size());
            } else {
                    log.info("country list is NULL");
            }
            
            log.debug("PROC ID:::: "+selectorBean.getProcId());
            
                    // if the errorobject[] obj is not null then set the error message
            if(xxcssIlErrorMessageObj[0] != null )
            {
                // Procedure errors are formatted as short name, dash, number, colon and text, for
                // example "APP-20 : text". The bean is still returned with its lists and proc id
                // already set.
                errMsg = xxcssIlErrorMessageObj[0].getApplicationShortName() + "-" + xxcssIlErrorMessageObj[0].getMessageNumber() + " : " + xxcssIlErrorMessageObj[0].getErrorMessage() ;                  
                log.debug("Error message in getProcIdForSearchFilters is : "+errMsg);    
                errorDTO.setErrorMessage(errMsg);
               
            }
          
        }
        catch (SQLException sqlEx)
        {  
          sqlEx.printStackTrace();                                   
          String errorMessage = "";
          errorMessage = CrosstrackUtil.getMessage("XXCSS_CT-650003");
          log.error("SQLException Error message in getProcIdForSearchFilters is : "+errorMessage);
          if (errorMessage.length()>250) // if errorMessage length > 250 than truncate it
              errorDTO.setErrorMessage(errorMessage.substring(0,250));
          else
              errorDTO.setErrorMessage(errorMessage);  
          
        }
        catch(InstantiationException instanceExcep)
        {
          log.error("Instantiation exception", instanceExcep);  
          errorDTO.setErrorMessage(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
        } catch(IllegalAccessException illegalExcep)
        {
          log.error("Illegal Access Exception", illegalExcep);
          errorDTO.setErrorMessage(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
        } catch(Exception loadEx)
        {
          log.error("Exception occured while loading Shiptoresults ; ", loadEx);        
          errorDTO.setErrorMessage(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
        }
        return selectorBean;
      }  
      
      /**
       * Looks up the given user in the address book extension.
       * @param userId
       * @return the returned site id and any error message
       */
   public ArrayList viewAddressBookExt(String userId,String userType) throws CrosstrackException {
       log.info("in viewAddressBookExt");
       XxcssScmErrorMsgObjType[] errObjResult = new XxcssScmErrorMsgObjType[1];
       String[] siteIds = new String[1];
       String [] currentVersionOutput= new String [1];
       ArrayList statuses = new ArrayList();
        // The user id goes in as slot 0 of siteIds, and the same slot is read back as the returned
        // site id after the call.
        siteIds[0] = userId;
       try
       {
           DAOServices services = DAOUtilCM.getServices();          
           XxcssScmAddsrchPkg billToReadObject= XxcssScmAddsrchPkg.getInstance();
           
           billToReadObject.xxcssCmBillextVAddBook(services,siteIds,"E",currentVersionOutput,errObjResult); //THIS IS FOR EXTERNAL USERS
           // The list has no fixed layout: it holds the site id when slot 0 is non-null, then the
           // error message when there is one. With a null site id, the error text therefore
           // becomes element 0. After an SQL error the list holds the user id and the general
           // message; other exceptions are only printed, leaving whatever was already added.
           if(siteIds[0]!=null)
           statuses.add(siteIds[0]);
           if(errObjResult[0]!=null){
          log.debug("Error value is ......."+errObjResult[0].getErrorMessage());
           statuses.add(errObjResult[0].getErrorMessage());
           }
           
     } catch (SQLException sqlEx) {
      sqlEx.printStackTrace();  
      statuses.add(userId);
      statuses.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
     }
     catch (InstantiationException instantiationEx) {
       instantiationEx.printStackTrace();
     } catch (IllegalAccessException sqlEx) {
      sqlEx.printStackTrace();
     }
    catch (Exception sqlEx) {
      sqlEx.printStackTrace();  
     }
       
           return statuses;
       }
   
      
     /**
      * The session is built for the given user with the literal responsibility name "NULL". Element
      * 0 of the returned list is the procedure's error message, "" when there is none, or the
      * general message after an SQL error. Other exceptions are printed and swallowed, and the
      * list is then empty.
      */
     public ArrayList addShipToAddressBook(String strCCOUserId,String internalflag,String ids) throws CrosstrackException {
         log.info("ShipToSelectDAOImpl addShipToAddressBook");
         // The session is filled before any call, with XXCSS_SCM as application short name, the
         // first argument as user name and the session package name. It is then used to open the
         // DAOServices below.
         OracleApplicationSession cis_sess_bean = new OracleApplicationSession();
         cis_sess_bean.setApplicationShortName("XXCSS_SCM");
         cis_sess_bean.setResponsiblityName("NULL");
         cis_sess_bean.setUserName(strCCOUserId);
         cis_sess_bean.setSchemaPackage("APPS.xxccs_fea_utl_session");
         List lShipTos =new ArrayList();
         
         ArrayList activeobjects = new ArrayList();
         String [] resultString = new String[1];
        XxcssScmErrorMsgObjType[] xxcssScmErrorMsgObjType =new XxcssScmErrorMsgObjType[1];
         
         try{
             DAOServices daoServices = DAOUtilCM.getServices(cis_sess_bean);
             XxcssScmAddsrchPkg addToAddbookSrc = XxcssScmAddsrchPkg.getInstance();
         
          // split keeps empty middle entries and drops trailing ones, and nothing is trimmed.
          // "a,,b" gives "a", "" and "b", "a,b," gives "a" and "b", and "a, b" keeps " b". A null
          // ids fails here and yields an empty list.
          String []strAddrId=ids.split(",");
          log.debug("---------objArr in impl ------"+strAddrId);
          for(int i=0;i<strAddrId.length;i++){
                // Each id becomes its own XxcssScmAddrSitesObjType carrying only the install site
                // id, in input order; "7,9" gives two site objects with ids "7" and "9".
                XxcssScmAddrSitesObjType installSite = new XxcssScmAddrSitesObjType();
                installSite.setInstallSiteId(strAddrId[i]);
                log.debug("---------objArr[i] in impl ------"+strAddrId[i]);
                lShipTos.add(installSite);
          }
         log.debug("---inside ShipToSelectorDAOImpl  services ---"+daoServices);
         log.debug("---------lShipTos------"+lShipTos);
         log.debug("---------strCCOUserId------"+strCCOUserId);
         log.debug("---inside ShipToSelectorDAOImpl before calling handler.addsitetoAddBook----------");
         // All sites go in one call with the address type "SHIP", so only one error object comes
         // back for the whole batch.
         addToAddbookSrc.xxcssCmAddToAddbook(daoServices  ,  lShipTos, "SHIP", strCCOUserId, resultString, xxcssScmErrorMsgObjType);
         log.debug("---inside ShipToSelectorDAOImpl after calling handler.addsitetoAddBook----------");  
         if (xxcssScmErrorMsgObjType[0] != null)
         {
             activeobjects.add(xxcssScmErrorMsgObjType[0].getErrorMessage()); 
              log.debug("--------inDAOIMPL  xxcssCmErrorMessageObj[0].getErrorMessage() is "+xxcssScmErrorMsgObjType[0].getErrorMessage());
         }
         else
         {
             activeobjects.add("");
         }
         
     } catch (SQLException sqlEx) {
      sqlEx.printStackTrace();  
      activeobjects.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
     }
     catch (InstantiationException instantiationEx) {
       instantiationEx.printStackTrace();
     } catch (IllegalAccessException sqlEx) {
      sqlEx.printStackTrace();
     }
    catch (Exception sqlEx) {
      sqlEx.printStackTrace();  
     }
    return activeobjects;
     }
    
    /**
     * Removes the listed ship-to sites from the user's address book. On normal completion it
     * returns a one-element list holding the procedure's error message, or "" when there is none.
     */
    public ArrayList deleteShipToAddressBook(String strCCOUserId,
                                             String internalflag,
                                             String ids) throws CrosstrackException {
        List lInstallSite = new ArrayList();
        ArrayList activeobjects = new ArrayList();
        String[] resultString = new String[1];
        XxcssScmErrorMsgObjType[] xxcssScmErrorMsgObjType = new XxcssScmErrorMsgObjType[1];
        // This call sits outside the try, so anything it throws reaches the caller. Failures
        // inside the try other than SQL errors are swallowed instead; an SQL error gives the
        // general message as element 0.
        DAOServices daoServices = DAOUtilCM.getServices();
        try {
           
            log.debug("---------objectsList in impl ------"+ids);
            XxcssScmAddsrchPkg  addToAddbookSrc = XxcssScmAddsrchPkg.getInstance();
        
            // Ids are split on commas as in addShipToAddressBook, without trimming. A null ids
            // throws inside the try, so the caller gets an empty list.
            String strDelId[] = ids.split(",");
            log.debug("---------delArr.length in impl ------"+strDelId.length);
            for (int i = 0; i < strDelId.length; i++) {
                XxcssScmAddrSitesObjType installSiteDel =
                    new XxcssScmAddrSitesObjType();
                log.debug("--------------inIMPL--delArr[i] is " +
                          strDelId[i]);
                installSiteDel.setInstallSiteId(strDelId[i]);
                lInstallSite.add(installSiteDel);
            }
        
            // A flag equal to "INTERNAL" in any letter case selects the "I" mode, and anything
            // else, null included, selects "E"; the rest of the call is identical.
            if (internalflag != null && internalflag != "" &&
                internalflag.equalsIgnoreCase("INTERNAL")) {
                addToAddbookSrc.deleteInstBillSites(daoServices, strCCOUserId,
                                                    "SHIP", lInstallSite,
                                                    "I", resultString,
                                                    xxcssScmErrorMsgObjType);
            } else {
                addToAddbookSrc.deleteInstBillSites(daoServices, strCCOUserId,
                                                    "SHIP", lInstallSite,
                                                    "E", resultString,
                                                    xxcssScmErrorMsgObjType);
            }
            if (xxcssScmErrorMsgObjType[0] != null) {
                 activeobjects.add(xxcssScmErrorMsgObjType[0].getErrorMessage());
                 log.debug("--------------inIMPL--xxcssCmErrorMessageObj[0].getErrorMessage() is " +
                             xxcssScmErrorMsgObjType[0].getErrorMessage());
            } else {
                activeobjects.add("");
            }
        } catch (SQLException sqlEx) {
            sqlEx.printStackTrace();
            activeobjects.add(CrosstrackUtil.getMessage("XXCSS_CT-650003"));
        } catch (InstantiationException instantiationEx) {
            instantiationEx.printStackTrace();
        } catch (IllegalAccessException sqlEx) {
            sqlEx.printStackTrace();
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
        }
        return activeobjects;
    } 
      
      /**
       * Returns the list object from slot 0 as filled by getCountries. The loop casts every
       * element to XxcssCtCountryObjType, so a null list or an element of another type fails there
       * and comes back as a CrosstrackException.
       */
      public List getCountryList(OracleApplicationSession oracleAppSess) throws CrosstrackException {
      ArrayList [] countryLst = new ArrayList [1];
      try
    {
        DAOServices services = DAOUtil.getServices(oracleAppSess,"XTRACK");
        XxcssCtGenUtils genUtil= XxcssCtGenUtils.getInstance();
        genUtil.getCountries(services,countryLst);
         List countrylst = countryLst[0];
      
       XxcssCtCountryObjType countryObjType;
        for(int i=0;i<countrylst.size();i++){
             countryObjType=(XxcssCtCountryObjType)countrylst.get(i);
           String code =  countryObjType.getCountryCode();
          String desc=  countryObjType.getCountryDescription();
            
        }
        return countrylst;
    }
      catch(SQLException e)
      {
          e.printStackTrace();
          // SQL and other failures are both printed and rethrown as a CrosstrackException built
          // from the message only.
          throw new CrosstrackException(e.getMessage());
      }
      catch(Exception e)
      {
          e.printStackTrace();
          throw new CrosstrackException(e.getMessage());
      }
      }
      
      
      /**
       * Flattens the states of countryCode into alternating code and description strings. Two
       * states (CA, California) and (NY, New York) give ["CA", "California", "NY", "New York"]. A
       * null list from getStates gives an empty list, and failures come back as a
       * CrosstrackException.
       */
      public List getStateList(OracleApplicationSession oracleAppSess,String countryCode) throws CrosstrackException {
      ArrayList [] stateLst = new ArrayList [1];
      List stateList= new ArrayList();
      try
    {
        DAOServices services = DAOUtil.getServices(oracleAppSess,"XTRACK");
        XxcssCtGenUtils genUtil= XxcssCtGenUtils.getInstance();
        genUtil.getStates(services,countryCode,stateLst);
         List statelst = stateLst[0];
            if(statelst != null)
        {    
       XxcssCtStateObjType stateObjType;
        for(int i=0;i<statelst.size();i++){
             stateObjType=(XxcssCtStateObjType)statelst.get(i);
           String code =  stateObjType.getStateCode();
          String desc = stateObjType.getStateDescription();
            // Pairs are added code first, so callers read element 2i as the code and element 2i+1
            // as the description.
            stateList.add(code);
            stateList.add(desc);
        }
        }
        return stateList;
        
    }
      catch(SQLException e)
      {
          e.printStackTrace();
          throw new CrosstrackException(e.getMessage());
      }
      catch(Exception e)
      {
          e.printStackTrace();
          throw new CrosstrackException(e.getMessage());
      }
      }
      
          /**
           * Same pattern as getCountryList: returns slot 0 as filled by getBusinessEntity, after a
           * loop that casts each element to XxcssCtBusiEntiObjType. A null list or an element of
           * another type therefore ends in a CrosstrackException.
           */
          public List getBusinessEntitys(OracleApplicationSession oracleAppSess) throws CrosstrackException {
          ArrayList [] bussinessEntity = new ArrayList [1];
          try
        {
            DAOServices services = DAOUtil.getServices(oracleAppSess,"XTRACK");
            XxcssCtGenUtils genUtil= XxcssCtGenUtils.getInstance();
            genUtil.getBusinessEntity(services,bussinessEntity);
          List businessenti = bussinessEntity[0];
        
           XxcssCtBusiEntiObjType businessEntityptObjType;
            for(int x=0;x<businessenti.size();x++){
                 businessEntityptObjType=(XxcssCtBusiEntiObjType)businessenti.get(x);
               String code =  businessEntityptObjType.getBusinessEntity();
              String desc=  businessEntityptObjType.getDescription();
            }
            return businessenti;
        }
          catch(SQLException e)
          {
              e.printStackTrace();
              throw new CrosstrackException(e.getMessage());
          }
          catch(Exception e)
          {
              e.printStackTrace();
              throw new CrosstrackException(e.getMessage());
          }
          
      }
      
      
    }
