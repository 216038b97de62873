/*
 * Data access for saved page filters, saved search sets and the function list, done through the
 * generated stored-procedure wrappers XxcssCtFilterSearch and XxcssCtGenUtils. Each public method
 * builds a DAOServices from DAOUtil's data source and the caller's OracleApplicationSession and
 * calls one wrapper with one-element arrays as out parameters. Most of them then check the
 * returned error object. The plain overloads report failure by throwing a SQLException built from
 * the XXCSS_CT-650003 message. The overloads taking an ErrorDTO write the message into it instead,
 * and getConcatString cuts generic messages to at most 250 characters.
 */
package com.cisco.crosstrack.filters.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtErrorMsgObjType;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtFilterSearch;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtFunDtlObjType;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtFunSrchObjType;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtGenUtils;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import oracle.sql.CLOB;

import org.apache.log4j.Logger;

public class FilterDao  {

    private final static Logger log = Logger.getLogger(FilterDao.class);
    /**
     * Static, so it is shared by all instances and replaced on every getDataSource call; it holds
     * only the latest lookup.
     */
    private static DataSource dataSource;
    /**
     * Overwritten on each getDAOServices call; the methods below use the returned value directly,
     * not this field.
     */
    private DAOServices daoServices;

    /**
     * Generic error text looked up once, when the class loads; every error path below is built
     * from it.
     */
    private static final String XXCSS_CT_650003 = CrosstrackUtil.getMessage("XXCSS_CT-650003");

    /**
     * Looks the data source up again on every call; synchronized on this instance.
     */
    public synchronized DataSource getDataSource() {
        dataSource = DAOUtil.getDataSource();
        log.info("DataSource Created ::" + dataSource);
        return dataSource;
    }

    /**
     * Creates a new DAOServices per call, tying the data source to the caller's Oracle application
     * session.
     */
    public  synchronized DAOServices  getDAOServices(OracleApplicationSession session) {
        daoServices = DAOServicesFactory.create(getDataSource(), session);
        log.info("DAO Services Created ::" + daoServices);
        return daoServices;
    }


    /**
     * Stores the filter XML for one screen, process type and value. A procedure error becomes a
     * SQLException with text of the form shortName-number : message, which the catch below wraps
     * again as the generic message plus that text, cut to 250 characters.
     */
    public void setFiltersForPage(OracleApplicationSession session,
                                  String processType,
                                  String processValue,
                                  String screenName ,
                                  String XMLstr) throws
                                                  SQLException, InstantiationException, 
                                                  IllegalAccessException, Exception {

        XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
        log.info("Gen Java DAO Object Created ::" + xxcssCtFilterSearch);
        // Slot 0 is read after the call; a non-null value there counts as a procedure error.
        XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];
        
        getDAOServices(session);
        
        try {            
            log.info("AP# ******* setFiltersForPage params proc screenName " + screenName + " processType " + processType + " processValue " + processValue + " XMLstr " + XMLstr);
            xxcssCtFilterSearch.insertData(getDAOServices(session), screenName, processType, processValue, XMLstr, errorObjArr);
             if(errorObjArr[0] != null) {
                 String errMsgIns = getErrMessage(errorObjArr[0]);
                 log.error(errMsgIns);
                 throw new SQLException(errMsgIns);
             }
            log.info("Values Inserted :: Successfully");

        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003 + se.getMessage();
            se.printStackTrace();
            throw new SQLException(getConcatString(errMsg));
        } catch(Exception e){
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Same insert, but errors inside the try never leave the method: a procedure error goes into
     * dto untrimmed, and any caught exception is replaced by the trimmed generic message alone.
     * The getDAOServices call before the try can still throw.
     */
    public void setFiltersForPage(OracleApplicationSession session,
                                  String processType,
                                  String processValue,
                                  String screenName ,
                                  String XMLstr,
                                  ErrorDTO dto) throws
                                                  SQLException, IllegalAccessException, 
                                                  InstantiationException, Exception {

        XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
        log.info("Gen Java DAO Object Created ::" + xxcssCtFilterSearch);
        XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];

        getDAOServices(session);
        
        try {

            log.info("AP# ******* setFiltersForPage params proc screenName " + screenName + " processType " + processType + " processValue " + processValue + " XMLstr " + XMLstr);
            xxcssCtFilterSearch.insertData(getDAOServices(session), screenName, processType, processValue, XMLstr, errorObjArr);
             if(errorObjArr[0] != null) {
                    log.info("AP# ***********  setFiltersForPage  errorObjArr is not null " + errorObjArr[0]);		
                    XxcssIlErrorMessageObj errObjSFP = errorObjArr[0];
					String errMsgSFP = errObjSFP.getApplicationShortName() + "-" + errObjSFP.getMessageNumber() + " : " + errObjSFP.getErrorMessage();
					CrosstrackUtil.uprint("AP# ***********  setFiltersForPage errMsg " + errMsgSFP);		
                dto.setErrorMessage(errMsgSFP);
              } 
            log.info("Values Inserted :: Successfully");

        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003;
            se.printStackTrace();
            dto.setErrorMessage(getConcatString(errMsg));
        } catch(Exception e){
            e.printStackTrace();
            dto.setErrorMessage(getConcatString(XXCSS_CT_650003));
        }
    }
    /**
     * Same insert as setFiltersForPage, with success reported as the fixed string success. The
     * procedure's own message is only logged; the SQLException that reaches the caller carries
     * just the generic text, cut to 250 characters.
     */
    public String saveSearchSet(OracleApplicationSession session,
                              String processType,
                              String processValue,
                              String screenName ,
                              String XMLstr) throws
                                              SQLException, InstantiationException, 
                                              IllegalAccessException, Exception {
        // The only value ever returned; failure is signalled by an exception instead.
        String retStatus = "success";

        XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
        log.info("Gen Java DAO Object Created ::" + xxcssCtFilterSearch);
        XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];
        
        getDAOServices(session);

        try {


            xxcssCtFilterSearch.insertData(getDAOServices(session), screenName, processType, processValue, XMLstr, errorObjArr);
            if(errorObjArr[0] != null) {
                String errMsgSave = getErrMessage(errorObjArr[0]);
                log.info(errMsgSave);
                throw new SQLException(errMsgSave);
            }
            log.info("Values Inserted :: Successfully");

        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003;
            se.printStackTrace();
            throw new SQLException(getConcatString(errMsg));
        } catch(Exception e){
            e.printStackTrace();
            throw e;
        }
        return retStatus;
    }


    /**
     * Loads the saved filter XML. A null CLOB gives an empty string, not null, and a procedure
     * error is only logged while the text read is still returned.
     */
    public String getFiltersForPage(OracleApplicationSession session,
                                  String processType,
                                  String processValue,
                                  String screenName) throws
                                                SQLException, InstantiationException, 
                                                IllegalAccessException, Exception {

            // One-element holder whose slot 0 becomes the return value.
            String[] results = new String[1];
            
            try {
                XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
                log.info("Gen Java DAO Object Created ::" + xxcssCtFilterSearch);
                XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];
                
                String xmlString = "";
                CLOB[] clob = new CLOB[1];
                xxcssCtFilterSearch.retrieveData(getDAOServices(session), screenName, processType, processValue, clob, errorObjArr);

                if (clob[0] != null) {
                    xmlString = asciiText(clob[0]);
                  }
                  results[0] = xmlString;
                  if(errorObjArr[0] != null) log.info(getErrMessage(errorObjArr[0]));
                  log.info("AP# 5555555555555  XML Value retrivied :: " + results);

            } catch (SQLException se) {
                String errMsg = XXCSS_CT_650003;
                // The original exception goes to the log; the caller gets only the generic text.
                log.error("", se);
                throw new SQLException(getConcatString(errMsg));
            } catch(Exception e){
                e.printStackTrace();
                throw e;
            }
        return results[0];
    }


    /**
     * ErrorDTO form of the load. An exception caught before results[0] is filled makes the method
     * return null, with the trimmed generic message in errorDTO. A procedure error leaves the XML
     * as the return value and puts its own untrimmed message in errorDTO.
     */
    public String getFiltersForPage(OracleApplicationSession session,
                                  String processType,
                                  String processValue,
                                  String screenName,
                                  ErrorDTO errorDTO) throws
                                                IOException, SQLException, 
                                                IllegalAccessException, 
                                                InstantiationException, Exception {

        String[] results = new String[1];
        
            try {
                XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
                log.info("Gen Java DAO Object Created ::" + xxcssCtFilterSearch);
                XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];
                
                String xmlString = "";
                CLOB[] clob = new CLOB[1];
                xxcssCtFilterSearch.retrieveData(getDAOServices(session), screenName, processType, processValue, clob, errorObjArr);

                if (clob[0] != null) {
                    xmlString = asciiText(clob[0]);
                  }
                  results[0] = xmlString;
                  if(errorObjArr[0] != null) {
					log.info("AP# ***********  getFiltersForPage  errorObjArr is not null " + errorObjArr[0]);		
                    
					XxcssIlErrorMessageObj errObjFFP = errorObjArr[0];
					String errMsgFFP = errObjFFP.getApplicationShortName() + "-" + errObjFFP.getMessageNumber() + " : " + errObjFFP.getErrorMessage();
					CrosstrackUtil.uprint("AP# getFiltersForPage errMsg " + errMsgFFP);		
					
					errorDTO.setErrorMessage(errMsgFFP);
				}
                  log.info("AP# 5555555555555  XML Value retrivied :: " + results);

            } catch (SQLException se) {
                String errMsg = XXCSS_CT_650003;
                se.printStackTrace();
                errorDTO.setErrorMessage(getConcatString(errMsg));
            } catch(Exception e){
                e.printStackTrace();
                errorDTO.setErrorMessage(getConcatString(XXCSS_CT_650003));
            }
        return results[0];
    }

    /**
     * Deletes the given saved sets in one procedure call. Returns false when the procedure reports
     * an error, which is only logged, and true otherwise; a SQLException is rethrown with the
     * generic text.
     */
    public boolean deleteSearchSet(OracleApplicationSession session,
                                    List savedsets ) throws
                                                    SQLException, 
                                                    InstantiationException, 
                                                    IllegalAccessException, Exception {

        boolean retStatus = true;

        XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
        log.info("Gen Java DAO Object Created ::" + xxcssCtFilterSearch);  
        
        // This procedure uses XxcssCtErrorMsgObjType for errors, which is why getErrMessage has
        // two overloads.
        XxcssCtErrorMsgObjType[] errorObjArr = new XxcssCtErrorMsgObjType [1];

        try {

            xxcssCtFilterSearch.deleteData(getDAOServices(session), savedsets, errorObjArr);
            if(errorObjArr[0] != null) {
                log.info(getErrMessage(errorObjArr[0]));
                retStatus = false;
            }
            log.info("XML Value retrivied :: " + savedsets);
        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003;
            se.printStackTrace();
            throw new SQLException(getConcatString(errMsg));
        } catch(Exception e){
            e.printStackTrace();
            throw e;
        }
        return retStatus;
    }

    /**
     * Returns whatever list the procedure put in arlst[0]. The empty ArrayList made here is
     * replaced, so the result is null if the slot stays unset. No error object is passed or
     * checked.
     */
    public List getSearchSet(OracleApplicationSession session,
                            String functionID) throws SQLException, InstantiationException, 
                                             IllegalAccessException, Exception {

        List savedSet = new ArrayList();

        
        ArrayList[] arlst = new ArrayList[1];
        try {
            XxcssCtFilterSearch xxcssCtFilterSearch = XxcssCtFilterSearch.getInstance();
            xxcssCtFilterSearch.getSearchSet(getDAOServices(session), functionID, arlst);
            savedSet = arlst[0];
            CrosstrackUtil.uprint("After calling getFunctionDetails ");
        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003;
            se.printStackTrace();
            throw new SQLException(getConcatString(errMsg));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        
        return savedSet;
    }
    
    /**
     * Lists the functions for one context as PortletDTOs built with the four-argument constructor,
     * so their portlet fields stay null. Null rows are skipped, an empty or missing result gives
     * an empty list, and a procedure error is only logged.
     */
    public List getFunctionDetails(OracleApplicationSession session, String context) throws SQLException, InstantiationException, 
                                             IllegalAccessException, Exception {

        List functionList = new ArrayList();

        
        XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];

        try {
            XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateFunctionSearchObj(context);
        	ArrayList[] arlst = new ArrayList[1];
        	
        	// Fetch the function details for the given context
        	
                    log.info("Before making call to genJava");
            XxcssCtGenUtils.getInstance().getfunctiondtls(getDAOServices(session), xxcssCtFunSrchObjType, arlst, errorObjArr);
                    log.info("After making call to genJava");
      		
		  //Convert the fetched function details into PortletDTOs
		        if (arlst != null && arlst.length > 0){
		        	List tempList = arlst[0];
		        	if (tempList != null && tempList.size() > 0){
		        		functionList = new ArrayList();
		        		for (int i = 0; i < tempList.size(); i++){
		        			XxcssCtFunDtlObjType xxcssCtFunDtlObjType = (XxcssCtFunDtlObjType) tempList.get(i);
		        			if (xxcssCtFunDtlObjType != null) {
		        				PortletDTO portletDTO = new PortletDTO(xxcssCtFunDtlObjType.getFunctionName(), 
		        						xxcssCtFunDtlObjType.getFunctionDesc(), xxcssCtFunDtlObjType.getFunctionGroup(), 
		        						xxcssCtFunDtlObjType.getUrl());
		        				functionList.add(portletDTO);
                                        log.info("Function Name" + xxcssCtFunDtlObjType.getFunctionName());
		        			}	        			
		        		}
		        	}
		        }
                            if(errorObjArr[0] != null) log.info(getErrMessage(errorObjArr[0]));
        	CrosstrackUtil.uprint("After calling getFunctionDetails ");
        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003;
            se.printStackTrace();
            throw new SQLException(getConcatString(errMsg));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        log.info("functionList : " + " " + functionList);
        return functionList;
    }
    /**
     * Same as the two-argument form with group also passed to the procedure; here function names
     * are not logged per row.
     */
    public List getFunctionDetails(OracleApplicationSession session, String context, String group) throws SQLException, InstantiationException, 
                                             IllegalAccessException, Exception {

        List functionList = new ArrayList();

        
        XxcssIlErrorMessageObj[] errorObjArr = new XxcssIlErrorMessageObj [1];

        try {
            XxcssCtFunSrchObjType xxcssCtFunSrchObjType = populateFunctionSearchObj(context);
        	ArrayList[] arlst = new ArrayList[1];
        	
        	// Fetch the function details for the given context and group
        	
                    log.info("Before making call to genJava");
            XxcssCtGenUtils.getInstance().getfunctiondtls(getDAOServices(session), xxcssCtFunSrchObjType, group, arlst, errorObjArr);
                    log.info("After making call to genJava");
      		
		  //Convert the fetched function details into PortletDTOs
		        if (arlst != null && arlst.length > 0){
		        	List tempList = arlst[0];
		        	if (tempList != null && tempList.size() > 0){
		        		functionList = new ArrayList();
		        		for (int i = 0; i < tempList.size(); i++){
		        			XxcssCtFunDtlObjType xxcssCtFunDtlObjType = (XxcssCtFunDtlObjType) tempList.get(i);
		        			if (xxcssCtFunDtlObjType != null) {
		        				PortletDTO portletDTO = new PortletDTO(xxcssCtFunDtlObjType.getFunctionName(), 
		        						xxcssCtFunDtlObjType.getFunctionDesc(), xxcssCtFunDtlObjType.getFunctionGroup(), 
		        						xxcssCtFunDtlObjType.getUrl());
		        				functionList.add(portletDTO);
		        			}	        			
		        		}
		        	}
		        }
                            if(errorObjArr[0] != null) log.info(getErrMessage(errorObjArr[0]));
        	CrosstrackUtil.uprint("After calling getFunctionDetails ");
        } catch (SQLException se) {
            String errMsg = XXCSS_CT_650003;
            se.printStackTrace();
            throw new SQLException(getConcatString(errMsg));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
        log.info("functionList : " + " " + functionList);
        return functionList;
    }
    
    
    /**
     * Only context gets a value; every other search field is set to null explicitly.
     */
    private XxcssCtFunSrchObjType populateFunctionSearchObj(String context) {
    	CrosstrackUtil.uprint("Inside populateFunctionSearchObj method");    	
    	
    	XxcssCtFunSrchObjType xxcssCtFunSrchObjType = new XxcssCtFunSrchObjType();
		xxcssCtFunSrchObjType.setApplShortName(null);
		xxcssCtFunSrchObjType.setContext(context);
		xxcssCtFunSrchObjType.setMeaning(null);
		xxcssCtFunSrchObjType.setAmFunction(null);
		xxcssCtFunSrchObjType.setUserRole(null);					
					
	    return xxcssCtFunSrchObjType;
	}

    /**
     * Removes the ORA-20701 business-exception text if present, then cuts to 250 characters: a
     * 300-character message keeps its first 250, and a 40-character one is unchanged.
     */
    private String getConcatString(String errmsg) {
        try {
            if (errmsg.indexOf("ORA-20701: A business exception has occurred") != -1) {
                errmsg = errmsg.replaceAll("ORA-20701: A business exception has occurred.", "");
            }
        } catch (NullPointerException e) {
        }

        if (errmsg.length() > 250) {
            errmsg = errmsg.substring(0, 250);
        }
        return errmsg;
    }

	/**
	 * Joins short name, hyphen, message number, space-colon-space and text: short name AB, number
	 * 12 and text Failed give AB-12 : Failed.
	 */
	private String getErrMessage(XxcssCtErrorMsgObjType errorObj) {

		log.info("XxcssCtErrorMsgObjType is not null "+ errorObj);
		return errorObj.getApplicationShortName() + "-" + errorObj.getMessageNumber() + " : " +
        errorObj.getErrorMessage();
	}

	/**
	 * Same format for the error type used by the insert, load and function-list procedures.
	 */
	private String getErrMessage(XxcssIlErrorMessageObj errorObj) {

		log.info("XxcssIlErrorMessageObj is not null "+ errorObj);
		return errorObj.getApplicationShortName() + "-" + errorObj.getMessageNumber() + " : " +
        errorObj.getErrorMessage();
	}
    
    /** The CLOB's text from its ASCII stream, up to its end or a NUL; the stream is closed. */
    private static String asciiText(CLOB clob) throws SQLException, IOException {
        String xmlString = "";
        try (InputStream is = clob.asciiStreamValue()) {
            int aChar = is.read();
            // read gives -1 at the end, so the test stops at the end and at a NUL byte alike:
            // bytes A, B, 0, C give AB.
            while (aChar > 0)
            {
              // Each byte becomes the char with the same code, one character per byte.
              xmlString = xmlString + (char)aChar;
              aChar = is.read();
            }
        }
        return xmlString;
    }
}
