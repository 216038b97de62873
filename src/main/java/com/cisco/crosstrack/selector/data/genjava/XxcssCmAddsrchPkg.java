package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

/**
 * Wrapper around the procedures and functions of the database package xxcss_cm_addsrch_pkg. It has
 * no instance fields. Each call borrows its own connection from the DAOServices it is given and
 * hands it back before returning, so one instance can serve concurrent callers. Out values come
 * back through the first slot of one-element arrays supplied by the caller.
 */
public class XxcssCmAddsrchPkg  implements Serializable {

	/*=============================================================================================================
	   /** This is the static class variable to hold the
     		singleton object */
	private static XxcssCmAddsrchPkg theInstance = null;

	/** ============================================================================================================
	   /** Access method to get an instance of the singleton object.
     @return an instance of XxcssCmAddsrchPkg */
	public synchronized static XxcssCmAddsrchPkg getInstance()
	{
			// getInstance is synchronized, so concurrent first calls still create only one
			// instance.
			if (theInstance == null)
			{
					theInstance = new XxcssCmAddsrchPkg();
			}
			return theInstance;
	}

	/**
	 * Private: within normal code, instances come only from getInstance.
	 */
	private XxcssCmAddsrchPkg() {
	}

	//This method returns the object reference from the STRUCT
	  private static com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType buildFromStruct(Connection conn, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType currArg, STRUCT currStruct) 
	      throws SQLException, InstantiationException, IllegalAccessException {

	     // Rule shared by all buildFromStruct overloads. A null STRUCT yields null, which discards
	     // any object the caller passed in. With no object passed, a new one is built from the
	     // STRUCT. Otherwise the passed object is loaded in place and the same reference is
	     // returned.
	     com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType returnObj = null;
	      if (currStruct == null)
					returnObj = null;
				else if(currArg == null) 
					returnObj = com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType.newFromStruct(conn, currStruct);
				else {
					returnObj = currArg;
					// currArg is changed in place rather than copied, so every other holder of
					// this reference sees the newly loaded values.
					returnObj.loadFromStruct(conn,currStruct);
				}
				return returnObj;
	  }
	
	  
	//This method returns the object reference from the STRUCT
	  private static com.cisco.crosstrack.selector.data.genjava.XxcssCmCreateOutObjType buildFromStruct(Connection conn, com.cisco.crosstrack.selector.data.genjava.XxcssCmCreateOutObjType currArg, STRUCT currStruct) 
	      throws SQLException, InstantiationException, IllegalAccessException {

	     com.cisco.crosstrack.selector.data.genjava.XxcssCmCreateOutObjType returnObj = null;
	      if (currStruct == null)
					returnObj = null;
				else if(currArg == null) 
					returnObj = com.cisco.crosstrack.selector.data.genjava.XxcssCmCreateOutObjType.newFromStruct(conn, currStruct);
				else {
					returnObj = currArg;
					returnObj.loadFromStruct(conn,currStruct);
				}
				return returnObj;
	  }
	
	  
	//This method returns the object reference from the STRUCT
	  private static com.cisco.crosstrack.selector.data.genjava.XxcssCmElementsOutObjType buildFromStruct(Connection conn, com.cisco.crosstrack.selector.data.genjava.XxcssCmElementsOutObjType currArg, STRUCT currStruct) 
	      throws SQLException, InstantiationException, IllegalAccessException {

	     com.cisco.crosstrack.selector.data.genjava.XxcssCmElementsOutObjType returnObj = null;
	      if (currStruct == null)
					returnObj = null;
				else if(currArg == null) 
					returnObj = com.cisco.crosstrack.selector.data.genjava.XxcssCmElementsOutObjType.newFromStruct(conn, currStruct);
				else {
					returnObj = currArg;
					returnObj.loadFromStruct(conn,currStruct);
				}
				return returnObj;
	  }
	
	  
	//This method builds the oracle array.
	private static ARRAY buildOracleArrayFromList(Connection conn, List javaList, com.cisco.crosstrack.selector.data.genjava.XxcssCmAddrSitesObjType obj) throws 
	  SQLException  {
	    // Builds an APPS.XXCSS_CM_ADDR_SITES_TAB_TYPE value from javaList for use as an IN bind.
	    // Every element must be an XxcssCmAddrSitesObjType, or the cast throws ClassCastException.
	    // No element may be null, since asStruct is called on each one. obj only marks the element
	    // type and is never read.
	    STRUCT currOraObj = null;
	    STRUCT[] currOraObjArray = null;
	    ARRAY currOraArray = null;
	    com.cisco.crosstrack.selector.data.genjava.XxcssCmAddrSitesObjType oracleCast = null;
	    //create the ARRAY descriptor.
	    ArrayDescriptor pkgTabDiscriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_CM_ADDR_SITES_TAB_TYPE", conn);
	    // The descriptor above is looked up by type name on every call, and before the null check,
	    // so it is fetched even when javaList is null. The name must match the database collection
	    // type.
	    int i = 0;
	    if (javaList != null ) {
	      //initialize the struct array.
	      currOraObjArray = new STRUCT[javaList.size()];
	      Iterator iter = javaList.iterator();
	      while (iter.hasNext()){
	      oracleCast = (com.cisco.crosstrack.selector.data.genjava.XxcssCmAddrSitesObjType) iter.next();
	      //create each struct object to add to the array.
	      currOraObj = oracleCast.asStruct(conn);
	      // Order is kept: element k of javaList becomes element k of the collection sent to the
	      // database.
	      currOraObjArray[i++] = currOraObj;
	      }
	    }
	    //create the Oracle array to return.
	    currOraArray = new ARRAY(pkgTabDiscriptor,conn,currOraObjArray);
	    // When javaList is null, currOraObjArray is still null and is passed to the ARRAY
	    // constructor as it is.
	    return currOraArray;
	    	
	  }
	
	//This method builds a list of objects of type com.cisco.crosstrack.selector.data.genjava.XxcssCmCountryObjType
	  private static List buildListFromOracleArray(Connection conn, List currList, ARRAY currOracleArray, com.cisco.crosstrack.selector.data.genjava.XxcssCmCountryObjType obj) throws 
		  SQLException, InstantiationException, IllegalAccessException {
	    // Turns a returned table of XxcssCmCountryObjType into a java List. The obj argument only
	    // picks this overload and is never read. The result is never null: a null currList is
	    // replaced by a new ArrayList, and a null currOracleArray leaves the list empty.
	    Object[] bufRefs = null;
	    int bufLen = 0;
	    STRUCT currOraObject = null;
	    com.cisco.crosstrack.selector.data.genjava.XxcssCmCountryObjType oracleCast = null;
	
	    if (currList == null) {
	      currList = new ArrayList();
	    } 
	    if (currList != null) {
	      // currList cannot be null at this point, so the caller's list is always emptied. Entries
	      // it held before the call are lost even when the database returns no array.
	      currList.clear();
	    }
	    // Begin checking that the currOracleArray is not null
	    if (currOracleArray != null) {
	      bufRefs = (Object[]) currOracleArray.getArray();
	      bufLen = bufRefs.length;
	      // Positions map one to one. An array [s0, null, s2] gives a list of size 3 with null at
	      // index 1, so callers must allow null elements.
	      for (int bufCtr = 0; bufCtr < bufLen; bufCtr++) {
	        // Cast bufRefs[bufCtr] to oracle.sql.STRUCT.
	        currOraObject = (STRUCT) bufRefs[bufCtr];
	        // Create the custom java object and then load it from the
	        // oracle struct. At this point, the currOraObject could be
	        // null. So, append the cast object to the list regardless.
	        if (currOraObject == null) {
	          oracleCast = null;
	        } else {
	          // Each non-null element becomes a new object. Unlike buildFromStruct, no existing
	          // list element is reused.
	          oracleCast = com.cisco.crosstrack.selector.data.genjava.XxcssCmCountryObjType.newFromStruct(conn, currOraObject);
	        }
	        // Add to the list. 
	        currList.add(oracleCast);
	      } // end of for in the oracle array.
	    } // end of not null for the oracle array.
	    return (currList);
	  }
	
	//This method builds a list of objects of type com.cisco.crosstrack.selector.data.genjava.XxcssCmGeolovOutObjType
	  private static List buildListFromOracleArray(Connection conn, List currList, ARRAY currOracleArray, com.cisco.crosstrack.selector.data.genjava.XxcssCmGeolovOutObjType obj) throws 
		  SQLException, InstantiationException, IllegalAccessException {
	    // Same conversion as the XxcssCmCountryObjType overload, for XxcssCmGeolovOutObjType. obj
	    // only selects the overload, the caller's list is cleared and refilled, and null elements
	    // keep their positions.
	    Object[] bufRefs = null;
	    int bufLen = 0;
	    STRUCT currOraObject = null;
	    com.cisco.crosstrack.selector.data.genjava.XxcssCmGeolovOutObjType oracleCast = null;
	
	    if (currList == null) {
	      currList = new ArrayList();
	    } 
	    if (currList != null) {
	      currList.clear();
	    }
	    // Begin checking that the currOracleArray is not null
	    if (currOracleArray != null) {
	      bufRefs = (Object[]) currOracleArray.getArray();
	      bufLen = bufRefs.length;
	      for (int bufCtr = 0; bufCtr < bufLen; bufCtr++) {
	        // Cast bufRefs[bufCtr] to oracle.sql.STRUCT.
	        currOraObject = (STRUCT) bufRefs[bufCtr];
	        // Create the custom java object and then load it from the
	        // oracle struct. At this point, the currOraObject could be
	        // null. So, append the cast object to the list regardless.
	        if (currOraObject == null) {
	          oracleCast = null;
	        } else {
	          oracleCast = com.cisco.crosstrack.selector.data.genjava.XxcssCmGeolovOutObjType.newFromStruct(conn, currOraObject);
	        }
	        // Add to the list. 
	        currList.add(oracleCast);
	      } // end of for in the oracle array.
	    } // end of not null for the oracle array.
	    return (currList);
	  }
	
	//This method builds a list of objects of type com.cisco.crosstrack.selector.data.genjava.XxcssCmIdObjType
	  private static List buildListFromOracleArray(Connection conn, List currList, ARRAY currOracleArray, com.cisco.crosstrack.selector.data.genjava.XxcssCmIdObjType obj) throws 
		  SQLException, InstantiationException, IllegalAccessException {
	    // Same conversion as the XxcssCmCountryObjType overload, for XxcssCmIdObjType. obj only
	    // selects the overload, the caller's list is cleared and refilled, and null elements keep
	    // their positions.
	    Object[] bufRefs = null;
	    int bufLen = 0;
	    STRUCT currOraObject = null;
	    com.cisco.crosstrack.selector.data.genjava.XxcssCmIdObjType oracleCast = null;
	
	    if (currList == null) {
	      currList = new ArrayList();
	    } 
	    if (currList != null) {
	      currList.clear();
	    }
	    // Begin checking that the currOracleArray is not null
	    if (currOracleArray != null) {
	      bufRefs = (Object[]) currOracleArray.getArray();
	      bufLen = bufRefs.length;
	      for (int bufCtr = 0; bufCtr < bufLen; bufCtr++) {
	        // Cast bufRefs[bufCtr] to oracle.sql.STRUCT.
	        currOraObject = (STRUCT) bufRefs[bufCtr];
	        // Create the custom java object and then load it from the
	        // oracle struct. At this point, the currOraObject could be
	        // null. So, append the cast object to the list regardless.
	        if (currOraObject == null) {
	          oracleCast = null;
	        } else {
	          oracleCast = com.cisco.crosstrack.selector.data.genjava.XxcssCmIdObjType.newFromStruct(conn, currOraObject);
	        }
	        // Add to the list. 
	        currList.add(oracleCast);
	      } // end of for in the oracle array.
	    } // end of not null for the oracle array.
	    return (currList);
	  }
	
	//This method builds a list of objects of type com.cisco.crosstrack.selector.data.genjava.XxcssCmCustListObjType
	  private static List buildListFromOracleArray(Connection conn, List currList, ARRAY currOracleArray, com.cisco.crosstrack.selector.data.genjava.XxcssCmCustListObjType obj) throws 
		  SQLException, InstantiationException, IllegalAccessException {
	    // Same conversion as the XxcssCmCountryObjType overload, for XxcssCmCustListObjType. obj
	    // only selects the overload, the caller's list is cleared and refilled, and null elements
	    // keep their positions.
	    Object[] bufRefs = null;
	    int bufLen = 0;
	    STRUCT currOraObject = null;
	    com.cisco.crosstrack.selector.data.genjava.XxcssCmCustListObjType oracleCast = null;
	
	    if (currList == null) {
	      currList = new ArrayList();
	    } 
	    if (currList != null) {
	      currList.clear();
	    }
	    // Begin checking that the currOracleArray is not null
	    if (currOracleArray != null) {
	      bufRefs = (Object[]) currOracleArray.getArray();
	      bufLen = bufRefs.length;
	      for (int bufCtr = 0; bufCtr < bufLen; bufCtr++) {
	        // Cast bufRefs[bufCtr] to oracle.sql.STRUCT.
	        currOraObject = (STRUCT) bufRefs[bufCtr];
	        // Create the custom java object and then load it from the
	        // oracle struct. At this point, the currOraObject could be
	        // null. So, append the cast object to the list regardless.
	        if (currOraObject == null) {
	          oracleCast = null;
	        } else {
	          oracleCast = com.cisco.crosstrack.selector.data.genjava.XxcssCmCustListObjType.newFromStruct(conn, currOraObject);
	        }
	        // Add to the list. 
	        currList.add(oracleCast);
	      } // end of for in the oracle array.
	    } // end of not null for the oracle array.
	    return (currList);
	  }
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.get_countries
	   * 
	   */
	  public void getCountries(DAOServices daoServices,  List[] outArgxxcssCmCountryTabTypeList, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Calls get_countries with three OUT binds: the country table, a VARCHAR2, and the error
	    // message object. Each out array needs at least one slot. The slots are written only after
	    // execute, so an empty array throws after the procedure has already run. An SQL NULL
	    // string comes back as null, and a null error STRUCT sets the error slot to null.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      // Bind positions :1 to :3 follow the procedure's parameter order. The
	      // registerOutParameter indexes below must match them.
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.get_countries(:1,:2,:3); end;");
	      //register the oracle out types.
	      statement.registerOutParameter(1, OracleTypes.ARRAY ,"APPS.XXCSS_CM_COUNTRY_TAB_TYPE");
	      statement.registerOutParameter(2, java.sql.Types.VARCHAR);
	      // Type names given to registerOutParameter must match the database type names exactly,
	      // or the call fails.
	      statement.registerOutParameter(3, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      ARRAY retResultXxcssCmCountryTabTypeList = (oracle.sql.ARRAY) statement.getArray(1);
	      // The trailing typed null only selects the XxcssCmCountryObjType overload of
	      // buildListFromOracleArray. Changing the cast changes which element type gets built. A
	      // list already in the caller's slot is cleared and refilled, not replaced.
	      outArgxxcssCmCountryTabTypeList[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), outArgxxcssCmCountryTabTypeList[0], retResultXxcssCmCountryTabTypeList, (com.cisco.crosstrack.selector.data.genjava.XxcssCmCountryObjType) null);
	      outArgoVarchar2[0] = statement.getString(2);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(3);
	      // An error object already in the caller's slot is reloaded in place; otherwise a new one
	      // is created.
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      // statement can still be null here if borrowConnection or prepareCall threw.
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         // The inner finally gives the connection back even if closing the statement throws.
	         // Every conversion above reads through this connection, so all of them must stay
	         // before this point.
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_cust_list_gen
	   * 
	   */
	  public void xxcssCmCustListGen(DAOServices daoServices,  String iVarchar2_FirstName,  String iVarchar2_LastName,  BigDecimal iNumber_CustomerFrom,  BigDecimal iNumber_CustomerTo,  List[] outArgxxcssCmCustListTabTypeList, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Inputs bind to :1 to :4 and outputs to :5 to :7. The customer list slot is cleared and
	    // refilled, and the error slot follows the same rules as in getCountries.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_cust_list_gen(:1,:2,:3,:4,:5,:6,:7); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_FirstName);
	      statement.setString(2, iVarchar2_LastName);
	      // The BigDecimal bounds are bound as NUMBER exactly as given, including null.
	      statement.setBigDecimal(3, iNumber_CustomerFrom);
	      statement.setBigDecimal(4, iNumber_CustomerTo);
	      statement.registerOutParameter(5, OracleTypes.ARRAY ,"APPS.XXCSS_CM_CUST_LIST_TAB_TYPE");
	      statement.registerOutParameter(6, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(7, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      ARRAY retResultXxcssCmCustListTabTypeList = (oracle.sql.ARRAY) statement.getArray(5);
	      // The typed null selects the XxcssCmCustListObjType overload.
	      outArgxxcssCmCustListTabTypeList[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), outArgxxcssCmCustListTabTypeList[0], retResultXxcssCmCustListTabTypeList, (com.cisco.crosstrack.selector.data.genjava.XxcssCmCustListObjType) null);
	      outArgoVarchar2[0] = statement.getString(6);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(7);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_create_required_ele
	   * 
	   */
	  public void xxcssCmCreateRequiredEle(DAOServices daoServices,  String iVarchar2_CountryName,  com.cisco.crosstrack.selector.data.genjava.XxcssCmElementsOutObjType[] outArgxxcssCmElementsOutObjType, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // The single object OUT at :2 goes through buildFromStruct. An object already in the
	    // caller's slot is reloaded in place, and a NULL result sets the slot to null.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_create_required_ele(:1,:2,:3,:4); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_CountryName);
	      statement.registerOutParameter(2, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ELEMENTS_OUT_OBJ_TYPE");
	      statement.registerOutParameter(3, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(4, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      STRUCT retResultXxcssCmElementsOutObjType = (oracle.sql.STRUCT) statement.getObject(2);
	      outArgxxcssCmElementsOutObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmElementsOutObjType[0], retResultXxcssCmElementsOutObjType);
	      outArgoVarchar2[0] = statement.getString(3);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(4);
	      // Same rule for the error object at :4.
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_srch_and_create_cust
	   * 
	   */
	  public void xxcssCmSrchAndCreateCust(DAOServices daoServices,  String iVarchar2_CompanyName,  String iVarchar2_Country,  List[] outArgxxcssCmIdTabTypeList, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Inputs at :1 and :2, the id table at :3, the status string at :4, and the error object
	    // at :5.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_srch_and_create_cust(:1,:2,:3,:4,:5); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_CompanyName);
	      statement.setString(2, iVarchar2_Country);
	      statement.registerOutParameter(3, OracleTypes.ARRAY ,"APPS.XXCSS_CM_ID_TAB_TYPE");
	      statement.registerOutParameter(4, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(5, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      ARRAY retResultXxcssCmIdTabTypeList = (oracle.sql.ARRAY) statement.getArray(3);
	      // The typed null selects the XxcssCmIdObjType overload. The caller's list in slot 0 is
	      // cleared and refilled.
	      outArgxxcssCmIdTabTypeList[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), outArgxxcssCmIdTabTypeList[0], retResultXxcssCmIdTabTypeList, (com.cisco.crosstrack.selector.data.genjava.XxcssCmIdObjType) null);
	      outArgoVarchar2[0] = statement.getString(4);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(5);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_create_address
	   * 
	   */
	  public void xxcssCmCreateAddress(DAOServices daoServices,  String iVarchar2_CompName,  String iVarchar2_Address1,  String iVarchar2_Address2,  String iVarchar2_Address3,  String iVarchar2_Address4,  String iVarchar2_City,  String iVarchar2_Country,  String iVarchar2_TaxRegNum,  String iVarchar2_Party,  String iVarchar2_LocTax,  String iVarchar2_TaxDist,  String iVarchar2_Ctry,  String iVarchar2_ZipCode,  com.cisco.crosstrack.selector.data.genjava.XxcssCmCreateOutObjType[] outArgxxcssCmCreateOutObjType, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Thirteen string inputs bind to :1 to :13 in parameter list order. Since all of them are
	    // strings, swapping two setString indexes sends values to the wrong parameters without any
	    // error. Outputs are at :14 to :16.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_create_address(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_CompName);
	      statement.setString(2, iVarchar2_Address1);
	      statement.setString(3, iVarchar2_Address2);
	      statement.setString(4, iVarchar2_Address3);
	      statement.setString(5, iVarchar2_Address4);
	      statement.setString(6, iVarchar2_City);
	      statement.setString(7, iVarchar2_Country);
	      statement.setString(8, iVarchar2_TaxRegNum);
	      statement.setString(9, iVarchar2_Party);
	      statement.setString(10, iVarchar2_LocTax);
	      statement.setString(11, iVarchar2_TaxDist);
	      statement.setString(12, iVarchar2_Ctry);
	      statement.setString(13, iVarchar2_ZipCode);
	      statement.registerOutParameter(14, OracleTypes.STRUCT ,"APPS.XXCSS_CM_CREATE_OUT_OBJ_TYPE");
	      statement.registerOutParameter(15, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(16, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      STRUCT retResultXxcssCmCreateOutObjType = (oracle.sql.STRUCT) statement.getObject(14);
	      // An XxcssCmCreateOutObjType already in the caller's slot is reloaded in place; a NULL
	      // result sets the slot to null.
	      outArgxxcssCmCreateOutObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmCreateOutObjType[0], retResultXxcssCmCreateOutObjType);
	      outArgoVarchar2[0] = statement.getString(15);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(16);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_srch_billto_sites
	   * 
	   */
	  public void xxcssCmSrchBilltoSites(DAOServices daoServices,  String iVarchar2_CustNumber,  String iVarchar2_ScanCartId,  String iVarchar2_CompanyName,  String iVarchar2_Email,  String iVarchar2_CompanyWebSite,  String iVarchar2_InternalAddress,  String iVarchar2_InternalTelePhone,  String iVarchar2_InternalCity,  String iVarchar2_InternalZip,  String iVarchar2_InternalCountry,  BigDecimal[] outArgoNumber, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Ten string inputs at :1 to :10. The NUMERIC OUT at :11 is read with getBigDecimal, which
	    // yields null for SQL NULL.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_srch_billto_sites(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_CustNumber);
	      statement.setString(2, iVarchar2_ScanCartId);
	      statement.setString(3, iVarchar2_CompanyName);
	      statement.setString(4, iVarchar2_Email);
	      statement.setString(5, iVarchar2_CompanyWebSite);
	      statement.setString(6, iVarchar2_InternalAddress);
	      statement.setString(7, iVarchar2_InternalTelePhone);
	      statement.setString(8, iVarchar2_InternalCity);
	      statement.setString(9, iVarchar2_InternalZip);
	      statement.setString(10, iVarchar2_InternalCountry);
	      statement.registerOutParameter(11, java.sql.Types.NUMERIC);
	      statement.registerOutParameter(12, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(13, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoNumber[0] = statement.getBigDecimal(11);
	      // Out slots are filled in bind order. If a later read throws, earlier slots have already
	      // been written.
	      outArgoVarchar2[0] = statement.getString(12);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(13);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_srch_install_sites
	   * 
	   */
	  public void xxcssCmSrchInstallSites(DAOServices daoServices,  String iVarchar2_InstId,  String iVarchar2_CompName,  String iVarchar2_Type,  String iVarchar2_CustNumber,  String iVarchar2_Party,  String iVarchar2_Address1,  String iVarchar2_Address2,  String iVarchar2_Address3,  String iVarchar2_Address4,  String iVarchar2_City,  String iVarchar2_FaxNum,  String iVarchar2_PhoneNum,  String iVarchar2_Country,  String iVarchar2_SiteIdText,  String iVarchar2_Location,  String iVarchar2_State,  BigDecimal[] outArgoNumber, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Sixteen string inputs at :1 to :16, all strings, so index order must follow the
	    // parameter list. Outputs are at :17 to :19.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_srch_install_sites(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_InstId);
	      statement.setString(2, iVarchar2_CompName);
	      statement.setString(3, iVarchar2_Type);
	      statement.setString(4, iVarchar2_CustNumber);
	      statement.setString(5, iVarchar2_Party);
	      statement.setString(6, iVarchar2_Address1);
	      statement.setString(7, iVarchar2_Address2);
	      statement.setString(8, iVarchar2_Address3);
	      statement.setString(9, iVarchar2_Address4);
	      statement.setString(10, iVarchar2_City);
	      statement.setString(11, iVarchar2_FaxNum);
	      statement.setString(12, iVarchar2_PhoneNum);
	      statement.setString(13, iVarchar2_Country);
	      statement.setString(14, iVarchar2_SiteIdText);
	      statement.setString(15, iVarchar2_Location);
	      statement.setString(16, iVarchar2_State);
	      statement.registerOutParameter(17, java.sql.Types.NUMERIC);
	      statement.registerOutParameter(18, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(19, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoNumber[0] = statement.getBigDecimal(17);
	      outArgoVarchar2[0] = statement.getString(18);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(19);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.getbillsiteid
	   * 
	   */
	  public String getbillsiteid(DAOServices daoServices,  BigDecimal iNumber_siteUseId)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Function call. The return value is bind :1 and the argument is :2, so input indexes
	    // start at 2. Returns null when the function returns NULL.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin :1 := xxcss_cm_addsrch_pkg.getbillsiteid(:2); end;");
	      //register the oracle out types.
	      statement.setBigDecimal(2, iNumber_siteUseId);
	      statement.registerOutParameter(1, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      String retResultoVarchar2 = null;
	      retResultoVarchar2 = statement.getString(1);
	      return retResultoVarchar2;
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.getinstsiteid
	   * 
	   */
	  public String getinstsiteid(DAOServices daoServices,  BigDecimal iNumber_siteUseId)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Function call laid out like getbillsiteid: return value at :1, argument at :2. Returns
	    // null when the function returns NULL.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin :1 := xxcss_cm_addsrch_pkg.getinstsiteid(:2); end;");
	      //register the oracle out types.
	      statement.setBigDecimal(2, iNumber_siteUseId);
	      statement.registerOutParameter(1, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      String retResultoVarchar2 = null;
	      retResultoVarchar2 = statement.getString(1);
	      return retResultoVarchar2;
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.getguname
	   * 
	   */
	  public String getguname(DAOServices daoServices,  String iVarchar2_lookUpCode)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Function call with the return value at :1 and the lookup code at :2. Returns null when
	    // the function returns NULL.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin :1 := xxcss_cm_addsrch_pkg.getguname(:2); end;");
	      //register the oracle out types.
	      statement.setString(2, iVarchar2_lookUpCode);
	      statement.registerOutParameter(1, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      String retResultoVarchar2 = null;
	      retResultoVarchar2 = statement.getString(1);
	      return retResultoVarchar2;
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.getcustomerid
	   * 
	   */
	  public BigDecimal getcustomerid(DAOServices daoServices,  String iVarchar2_custNumber)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Function call with a NUMERIC return at :1, read as BigDecimal, which is null for SQL
	    // NULL. The argument is at :2.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin :1 := xxcss_cm_addsrch_pkg.getcustomerid(:2); end;");
	      //register the oracle out types.
	      statement.setString(2, iVarchar2_custNumber);
	      statement.registerOutParameter(1, java.sql.Types.NUMERIC);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      BigDecimal retResultoNumber = null;
	      retResultoNumber = statement.getBigDecimal(1);
	      return retResultoNumber;
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.installrecentflag
	   * 
	   */
	  public String installrecentflag(DAOServices daoServices,  String iVarchar2_siteName,  String iVarchar2_Type)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Function call with the return value at :1 and two inputs at :2 and :3.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin :1 := xxcss_cm_addsrch_pkg.installrecentflag(:2,:3); end;");
	      //register the oracle out types.
	      statement.setString(2, iVarchar2_siteName);
	      statement.setString(3, iVarchar2_Type);
	      statement.registerOutParameter(1, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      String retResultoVarchar2 = null;
	      retResultoVarchar2 = statement.getString(1);
	      return retResultoVarchar2;
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.billtorecentflag
	   * 
	   */
	  public String billtorecentflag(DAOServices daoServices,  String iVarchar2_billSiteName,  String iVarchar2_Type)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Function call with the return value at :1 and two inputs at :2 and :3.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin :1 := xxcss_cm_addsrch_pkg.billtorecentflag(:2,:3); end;");
	      //register the oracle out types.
	      statement.setString(2, iVarchar2_billSiteName);
	      statement.setString(3, iVarchar2_Type);
	      statement.registerOutParameter(1, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      String retResultoVarchar2 = null;
	      retResultoVarchar2 = statement.getString(1);
	      return retResultoVarchar2;
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_geolist_values
	   * 
	   */
	  public void xxcssCmGeolistValues(DAOServices daoServices,  String iVarchar2_Loc,  List[] outArgxxcssCmGeolovOutTabTypeList, String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Input at :1, the geo table at :2, the status string at :3, and the error object at :4.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_geolist_values(:1,:2,:3,:4); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_Loc);
	      statement.registerOutParameter(2, OracleTypes.ARRAY ,"APPS.XXCSS_CM_GEOLOV_OUT_TAB_TYPE");
	      statement.registerOutParameter(3, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(4, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      ARRAY retResultXxcssCmGeolovOutTabTypeList = (oracle.sql.ARRAY) statement.getArray(2);
	      // The typed null selects the XxcssCmGeolovOutObjType overload. The caller's list in slot
	      // 0 is cleared and refilled.
	      outArgxxcssCmGeolovOutTabTypeList[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), outArgxxcssCmGeolovOutTabTypeList[0], retResultXxcssCmGeolovOutTabTypeList, (com.cisco.crosstrack.selector.data.genjava.XxcssCmGeolovOutObjType) null);
	      outArgoVarchar2[0] = statement.getString(3);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(4);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_add_to_addbook
	   * 
	   */
	  public void xxcssCmAddToAddbook(DAOServices daoServices,  List pITabAddress,  String iVarchar2_BillTvId,  String iVarchar2_ShipToId,  String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // pITabAddress is converted to the collection type before the string binds are set. Every
	    // element must be a non-null XxcssCmAddrSitesObjType.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_add_to_addbook(:1,:2,:3,:4,:5); end;");
	      //register the oracle out types.
	      //register the ARRAY type
	      statement.setArray(1,buildOracleArrayFromList(daoServices.getNativeConnection(conn), pITabAddress, (com.cisco.crosstrack.selector.data.genjava.XxcssCmAddrSitesObjType) null));
	      statement.setString(2, iVarchar2_BillTvId);
	      statement.setString(3, iVarchar2_ShipToId);
	      statement.registerOutParameter(4, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(5, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoVarchar2[0] = statement.getString(4);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(5);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.delete_inst_bill_sites
	   * 
	   */
	  public void deleteInstBillSites(DAOServices daoServices,  String iVarchar2_InstallStatus,  String iVarchar2_BillToStatus,  List pITabAddrSitesObj,  String pIVarchar2Address,  String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // The site list is bind :3, sitting between the string binds. Its elements must be
	    // non-null XxcssCmAddrSitesObjType.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.delete_inst_bill_sites(:1,:2,:3,:4,:5,:6); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_InstallStatus);
	      statement.setString(2, iVarchar2_BillToStatus);
	      //register the ARRAY type
	      statement.setArray(3,buildOracleArrayFromList(daoServices.getNativeConnection(conn), pITabAddrSitesObj, (com.cisco.crosstrack.selector.data.genjava.XxcssCmAddrSitesObjType) null));
	      // The string binds continue at :4, after the collection at :3.
	      statement.setString(4, pIVarchar2Address);
	      statement.registerOutParameter(5, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(6, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoVarchar2[0] = statement.getString(5);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(6);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.undelete_inst_bill_sites
	   * 
	   */
	  public void undeleteInstBillSites(DAOServices daoServices,  String iVarchar2_InstallStatus,  String iVarchar2_BillToStatus,  List pITabAddrSitesObj,  String pIVarchar2Address,  String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Same binds as deleteInstBillSites: the site list at :3 between the string binds, and
	    // each element must be a non-null XxcssCmAddrSitesObjType.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.undelete_inst_bill_sites(:1,:2,:3,:4,:5,:6); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_InstallStatus);
	      statement.setString(2, iVarchar2_BillToStatus);
	      //register the ARRAY type
	      statement.setArray(3,buildOracleArrayFromList(daoServices.getNativeConnection(conn), pITabAddrSitesObj, (com.cisco.crosstrack.selector.data.genjava.XxcssCmAddrSitesObjType) null));
	      statement.setString(4, pIVarchar2Address);
	      statement.registerOutParameter(5, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(6, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoVarchar2[0] = statement.getString(5);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(6);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.xxcss_cm_billext_view_add_book
	   * 
	   */
	  public void xxcssCmBillextViewAddBook(DAOServices daoServices,  String[] iOVarchar2_OperType,  String iVarchar2_BillToId,  String[] outArgoVarchar2, com.cisco.crosstrack.selector.data.genjava.XxcssCmErrorMsgObjType[] outArgxxcssCmErrorMsgObjType)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Bind :1 is IN OUT. iOVarchar2_OperType[0] is sent in, then overwritten with the value
	    // the procedure leaves there. The array must therefore hold at least one slot even on
	    // input.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.xxcss_cm_billext_view_add_book(:1,:2,:3,:4); end;");
	      //register the oracle out types.
	      statement.setString(1, iOVarchar2_OperType[0]);
	      // Registering index 1 as OUT after setString keeps the value sent in and also makes the
	      // returned value readable after execute.
	      statement.registerOutParameter(1, java.sql.Types.VARCHAR);
	      statement.setString(2, iVarchar2_BillToId);
	      statement.registerOutParameter(3, java.sql.Types.VARCHAR);
	      statement.registerOutParameter(4, OracleTypes.STRUCT ,"APPS.XXCSS_CM_ERROR_MSG_OBJ_TYPE");
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      iOVarchar2_OperType[0] = statement.getString(1);
	      outArgoVarchar2[0] = statement.getString(3);
	      STRUCT retResultXxcssCmErrorMsgObjType = (oracle.sql.STRUCT) statement.getObject(4);
	      outArgxxcssCmErrorMsgObjType[0] = buildFromStruct(daoServices.getNativeConnection(conn), outArgxxcssCmErrorMsgObjType[0], retResultXxcssCmErrorMsgObjType);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.getbilltos
	   * 
	   */
	  public void getbilltos(DAOServices daoServices,  String iVarchar2_lookUpCode,  String[] outArgoVarchar2)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // No error object here; the only output is the VARCHAR2 at :2.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.getbilltos(:1,:2); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_lookUpCode);
	      statement.registerOutParameter(2, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoVarchar2[0] = statement.getString(2);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature
	
	  /**
	   * This method wraps the Oracle procedure call
	   * APPS.xxcss_cm_addsrch_pkg.getcreatebe
	   * 
	   */
	  public void getcreatebe(DAOServices daoServices,  String iVarchar2_crtbillsite,  String iVarchar2_inststatus,  String iVarchar2_billtostatus,  String iVarchar2_busentname,  String[] outArgoVarchar2)   
	    throws SQLException, InstantiationException, IllegalAccessException {
	
	    // Four string inputs and a single VARCHAR2 OUT at :5. There is no error object.
	    Connection conn = null;
	    CallableStatement statement = null;
	    try {
	      conn = daoServices.borrowConnection();
	      statement = conn.prepareCall("begin xxcss_cm_addsrch_pkg.getcreatebe(:1,:2,:3,:4,:5); end;");
	      //register the oracle out types.
	      statement.setString(1, iVarchar2_crtbillsite);
	      statement.setString(2, iVarchar2_inststatus);
	      statement.setString(3, iVarchar2_billtostatus);
	      statement.setString(4, iVarchar2_busentname);
	      statement.registerOutParameter(5, java.sql.Types.VARCHAR);
	      //execute the statement.
	      statement.execute();
	      //Extract the oracle object from the statement and parse it
	      // into the java object
	      outArgoVarchar2[0] = statement.getString(5);
	    } 
	    finally {
	      try {
	        ConnectionUtil.closeQuietly(statement);
	      }
	      finally {
	         daoServices.returnConnection(conn);
	      }
	    }
	  } //end of method signature

}
