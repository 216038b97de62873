/*
 * Runs service-level searches through the XxcssCtSvclvlSelector singleton and turns the
 * procedure's out-parameters into a HashMap for the caller. Each public method opens DAOServices
 * for the given session and passes one-element arrays, which the selector fills with a proc id, a
 * result list and an error object. The method then reads slot 0 of each array. The map uses the
 * keys "procid" (a decimal string) and "serviceProgramlist", and adds "errorMesage" only when
 * something failed. An SQLException becomes a general message in the map, while any other
 * exception is rethrown as a CrosstrackException built from its message.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtSvclvlSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtSvclvlSrchObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class ServiceLevelSelectorDAOImpl extends SelectorDAO {
  private static final Logger log =
    Logger.getLogger(ServiceLevelSelectorDAOImpl.class);
  public static DAOServices daoService = getServices();

  public ServiceLevelSelectorDAOImpl() {
  }

  /**
   * Picks the selector call from the search object's context. Only "SERVICE_COMPATABLE" sends the
   * parsed service ids to getCompServiceLevels; any other or missing context calls
   * getServiceLevels with an empty request-type list. An SQL failure in the lookup leaves only
   * "errorMesage" in the returned map, because "procid" is put after the call.
   */
  public Map serviceLevelSelector(OracleApplicationSession oracleAppSess,
                                         XxcssCtSvclvlSrchObjType  fSvcLvlHr)
      throws CrosstrackException {
    Map servLevMapForm = new HashMap();
    try {
      // Single-element arrays act as out-parameters: the selector writes its results into slot 0,
      // and a slot it leaves null is treated below as no value.
      BigDecimal[] l_procid = new BigDecimal[1];
      XxcssIlErrorMessageObj[] errorObjList =
        new XxcssIlErrorMessageObj[1];
      DAOServices mservice = DAOUtil.getServices(oracleAppSess);
      List[] serviceProList = new List[1];
      ArrayList requestTypeList = new ArrayList();
      XxcssCtSvclvlSelector servLevdao = XxcssCtSvclvlSelector.getInstance();

      log.info("before calling getServiceLevels in DAOIMPL");

      List contV = null;
      String tempServID = null;
      contV = new ArrayList();
      String gwsContext = fSvcLvlHr.getContext();
      // Only the exact, case-sensitive string "SERVICE_COMPATABLE" takes this branch; null, "" and
      // every other context fall through to getServiceLevels.
      if (gwsContext!=null &&!gwsContext.equals("") && gwsContext.equals("SERVICE_COMPATABLE")) {
        // context value is a comma separated list of service ids
        StringTokenizer svcIdStrToke =
          new StringTokenizer(fSvcLvlHr.getContextValue());
        while (svcIdStrToke.hasMoreTokens()) {
          tempServID = svcIdStrToke.nextToken(",").trim();
          contV.add(tempServID);
        }
        servLevdao.getCompServiceLevels(mservice, fSvcLvlHr, l_procid,
                                        serviceProList, contV,
                                        errorObjList);

      } else {
        // requestTypeList is passed in empty as the selector's list argument.
        servLevdao.getServiceLevels(mservice, fSvcLvlHr, l_procid,
                                    serviceProList, requestTypeList,
                                    errorObjList);
      }
      log.debug("after calling getServicePrograms in DAOIMPL is servicePrograms are " +
                serviceProList);
      log.info("after calling getServicePrograms in DAOIMPL is errorObjList is " +
               errorObjList);
      // The proc id defaults to 0 when the selector leaves slot 0 null and is stored as a string.
      // A BigDecimal of 4711 gives "4711", and longValue drops any fractional part.
      long procId = 0;
      if (l_procid[0] != null)
        procId = l_procid[0].longValue();
      servLevMapForm.put("procid", procId + "");
      // if the errorobject[] obj is not null then set the error message
      if (errorObjList[0] != null) {
        // The message is built as short name, dash, number, space-colon-space and text; short name
        // APP, number 123 and text "No data" give "APP-123 : No data".
        String errMsg =
          errorObjList[0].getApplicationShortName() + "-" + errorObjList[0].getMessageNumber() +
          " : " + errorObjList[0].getErrorMessage();
        servLevMapForm.put("errorMesage", errMsg);
        log.info("------inside InstallsiteselectorDAOIMPL errormessg" +
                 errMsg);
      }
      // set the serviceprogramslist in the map object
      if (serviceProList != null) {
        List serviceLevelList = serviceProList[0];
        log.debug("------------------serviceProgramsList in DAOIMPL is " +
                  serviceLevelList);
        servLevMapForm.put("serviceProgramlist", serviceLevelList);
      }
    } catch (SQLException sqlEx) {
      sqlEx.printStackTrace();
      log.debug("------in IMPL SQLExeption----" + sqlEx.getMessage());
      log.error(sqlEx);
      String errorMesg = "";

      // On SQL failure the caller gets a general message looked up by key instead of the driver
      // text, cut to its first 250 characters if it is longer.
      errorMesg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
      if (errorMesg.length() > 250)
        // if errorMessage length > 250 than truncate it
        servLevMapForm.put("errorMesage", errorMesg.substring(0, 250));
      else
        servLevMapForm.put("errorMesage", errorMesg);
    } catch (Exception e) {
      e.printStackTrace();
      log.debug("------in IMPL Exeption----" + e.getMessage());
      log.error(e);
      // Any other exception, including a NullPointerException from the tokenizer or the search
      // object, is rethrown as a CrosstrackException built from the original message only.
      throw new CrosstrackException(e.getMessage());

    }
    return servLevMapForm;
  }
  
  /**
   * Advanced-search variant: the user's contracts, the system contract list and the internal flag
   * go straight to getSerLvlCmAdvsrchPage. The result map uses the same keys and the same error
   * handling as the first overload.
   */
  public Map serviceLevelSelector(OracleApplicationSession oracleAppSess,
                                    XxcssCtSvclvlSrchObjType  fSvcLvlHr,ArrayList userContract,ArrayList systemListContract,String internalFlag)
	throws CrosstrackException {
      
      Map servLevMapForm = new HashMap();
      try {
          BigDecimal[] l_procid = new BigDecimal[1];
          XxcssIlErrorMessageObj[] errorObjList =
              new XxcssIlErrorMessageObj[1];
          DAOServices mservice = DAOUtil.getServices(oracleAppSess);
          List[] serviceProList = new List[1];
          XxcssCtSvclvlSelector servLevdao = XxcssCtSvclvlSelector.getInstance();

          log.info("before calling getServiceLevels in DAOIMPL");

          List contV = null;
          String tempServID = null;
          contV = new ArrayList();
          String gwsContext = fSvcLvlHr.getContext();
          // Any non-empty context enters this branch, not only one spelling. A null context value
          // then throws NullPointerException from the tokenizer, which is rethrown as a
          // CrosstrackException.
          if (gwsContext!=null &&!gwsContext.equals("") ) {
              StringTokenizer svcIdStrToke =
                  new StringTokenizer(fSvcLvlHr.getContextValue());
              while (svcIdStrToke.hasMoreTokens()) {
                  tempServID = svcIdStrToke.nextToken(",").trim();
                  contV.add(tempServID);
              }
              servLevdao.getSerLvlCmAdvsrchPage(mservice, fSvcLvlHr, userContract, systemListContract, internalFlag,l_procid,
                                              serviceProList, 
                                              errorObjList);

          } else {
        	  servLevdao.getSerLvlCmAdvsrchPage(mservice, fSvcLvlHr, userContract, systemListContract, internalFlag,l_procid,
                                             serviceProList, 
                                             errorObjList);
          }
          log.debug("after calling getServicePrograms in DAOIMPL is servicePrograms are " +
                    serviceProList);
          log.info("after calling getServicePrograms in DAOIMPL is errorObjList is " +
                   errorObjList);
          long procId = 0;
          if (l_procid[0] != null)
            procId = l_procid[0].longValue();
          servLevMapForm.put("procid", procId + "");
          // if the errorobject[] obj is not null then set the error message
          if (errorObjList[0] != null) {
            String errMsg =
              errorObjList[0].getApplicationShortName() + "-" + errorObjList[0].getMessageNumber() +
              " : " + errorObjList[0].getErrorMessage();
            servLevMapForm.put("errorMesage", errMsg);
            log.info("------inside InstallsiteselectorDAOIMPL errormessg" +
                     errMsg);
          }
          // set the serviceprogramslist in the map object
          if (serviceProList != null) {
            List serviceLevelList = serviceProList[0];
            log.debug("------------------serviceProgramsList in DAOIMPL is " +
                      serviceLevelList);
            servLevMapForm.put("serviceProgramlist", serviceLevelList);
          }
        } catch (SQLException sqlEx) {
          sqlEx.printStackTrace();
          log.debug("------in IMPL SQLExeption----" + sqlEx.getMessage());
          log.error(sqlEx);
          String errorMesg = "";

          errorMesg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
          if (errorMesg.length() > 250)
            // if errorMessage length > 250 than truncate it
            servLevMapForm.put("errorMesage", errorMesg.substring(0, 250));
          else
            servLevMapForm.put("errorMesage", errorMesg);
        } catch (Exception e) {
          e.printStackTrace();
          log.debug("------in IMPL Exeption----" + e.getMessage());
          log.error(e);
          throw new CrosstrackException(e.getMessage());

      }
      return servLevMapForm;
            }
      
      /**
       * Details lookup: calls getServiceLevels with the caller's contract list in the list
       * argument, where the first overload passes an empty request-type list. It builds the result
       * map with the same keys and the same exception handling.
       */
      public Map getServiceLevelDetails(OracleApplicationSession oracleAppSess,XxcssCtSvclvlSrchObjType  fSvcLvlHr,List userContract) throws CrosstrackException {
          Map servLevMapForm = new HashMap();
          try {
              BigDecimal[] l_procid = new BigDecimal[1];
              XxcssIlErrorMessageObj[] errorObjList = new XxcssIlErrorMessageObj[1];
              DAOServices mservice = DAOUtil.getServices(oracleAppSess);
              List[] serviceProList = new List[1];
              XxcssCtSvclvlSelector servLevdao = XxcssCtSvclvlSelector.getInstance();

              log.info("before calling getServiceLevels in DAOIMPL");

              servLevdao.getServiceLevels(mservice, fSvcLvlHr, l_procid, serviceProList, userContract, errorObjList);

              log.debug("after calling getServicePrograms in DAOIMPL is servicePrograms are "+serviceProList);
              log.info("after calling getServicePrograms in DAOIMPL is errorObjList is "+errorObjList) ;
              long procId = 0;
              if( l_procid[0] != null )
              { procId = l_procid[0].longValue();
              }
              servLevMapForm.put("procid",procId+"");

              // if the errorobject[] obj is not null then set the error message
              if(errorObjList[0] != null )
              {
                 String errMsg = errorObjList[0].getApplicationShortName() + "-" + errorObjList[0].getMessageNumber() + " : " + errorObjList[0].getErrorMessage() ;
                 servLevMapForm.put("errorMesage",errMsg);
                 log.info("------inside InstallsiteselectorDAOIMPL errormessg"+errMsg);
              }

              // set the serviceprogramslist in the map object
              if(serviceProList != null )
              {
                 List serviceLevelList = serviceProList[0];
                 log.debug("------------------serviceProgramsList in DAOIMPL is "+serviceLevelList);
                 servLevMapForm.put("serviceProgramlist",serviceLevelList);
              }
          }
          catch (SQLException sqlEx) {
          sqlEx.printStackTrace();
          log.debug("------in IMPL SQLExeption----"+sqlEx.getMessage());
          log.error(sqlEx);
          String errorMesg = "";

          errorMesg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
          if (errorMesg.length()>250) // if errorMessage length > 250 than truncate it
              servLevMapForm.put("errorMesage",errorMesg.substring(0,250));
          else
              servLevMapForm.put("errorMesage",errorMesg);



        } catch (Exception e) {
          e.printStackTrace();
          log.debug("------in IMPL Exeption----"+e.getMessage());
          log.error(e);
          throw new CrosstrackException(e.getMessage());

        }
        return servLevMapForm;
      }


}
