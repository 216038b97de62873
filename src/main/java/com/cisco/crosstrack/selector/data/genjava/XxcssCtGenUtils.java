package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * Wraps the procedures of xxcss_ct_gen_utils. Each public method borrows its own connection, runs
 * one call, and returns the connection before it exits. Out values are handed back through
 * single-element arrays, whose index 0 the caller reads after the call.
 */
public class XxcssCtGenUtils implements Serializable
{
   private static XxcssCtGenUtils theInstance = null;
   private XxcssCtGenUtils()
   {
   }
   /**
    * The instance is created lazily on the first call. The method is synchronized so that
    * concurrent first calls still get one shared instance. The class has no instance fields, so
    * callers can share the instance freely.
    */
   public static synchronized XxcssCtGenUtils getInstance()
   {
      if (theInstance == null) {
         theInstance = new XxcssCtGenUtils();
      }
      return theInstance;
   }
   /**
    * Turns a returned object value into an error message object. A null value always gives null,
    * even when a target was passed, so the caller's slot is cleared. A non-null target is reloaded
    * in place and returned, keeping the caller's instance.
    */
   private static XxcssCtErrorMsgObjType buildFromStruct(final Connection connection, XxcssCtErrorMsgObjType target, final STRUCT structToLoad) throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtErrorMsgObjType retVal;
      if (structToLoad == null) {
         retVal = null;
      } else if (target == null) {
         retVal = XxcssCtErrorMsgObjType.newFromStruct(connection, structToLoad);
      } else {
         target.loadFromStruct(connection, structToLoad);
         retVal = target;
      }
      return retVal;
   }
   /**
    * Copies a returned collection into a list. The last parameter is never read; its declared type
    * only picks which element class is built, so callers pass a null cast to that type. Without
    * the cast the five same-named methods could not be told apart and the call would not compile.
    */
   private static List buildListFromOracleArray(final Connection connection, List target, final ARRAY arrayToLoadFrom, XxcssCtPortletDtlObjType elementClassPlaceholder) throws SQLException, InstantiationException, IllegalAccessException
   {
      List retVal;
      Object[] objectArray;
      STRUCT struct;
      if (target == null) {
         retVal = new ArrayList<>();
      } else {
         retVal = target;
      }
      // A list passed in is emptied and refilled in place, so the caller's own list object is what
      // comes back. Only a null target gets a fresh ArrayList.
      if (target != null) {
         target.clear();
      }
      // A null collection returns an empty list, either new or the cleared target, never null.
      if (arrayToLoadFrom != null) {
         // The element array is reused to hold the converted objects, replacing each STRUCT in its
         // slot before it is added.
         objectArray = (Object[])arrayToLoadFrom.getArray();
         for (int i = 0; i < objectArray.length; i++) {
            struct = (STRUCT) objectArray[i];
            // place struct object into the output target List
            if (struct == null) {
               // Null elements are kept as null entries, so the list always has the same length
               // and order as the returned collection. For example, three elements with the middle
               // one null give a list of size 3 with null at index 1.
               objectArray[i] = null;
            } else {
               objectArray[i] = XxcssCtPortletDtlObjType.newFromStruct(connection, struct);
            }
            // Elements are appended after the clear, so nothing left over from an earlier call
            // remains in a reused list.
            retVal.add(objectArray[i]);
         } // for
      } // if
      return retVal;
   } // buildListFromOracleArray
   private static List buildListFromOracleArray(final Connection connection, List target, final ARRAY arrayToLoadFrom, XxcssCtCountryObjType elementClassPlaceholder) throws SQLException, InstantiationException, IllegalAccessException
   {
      List retVal;
      Object[] objectArray;
      STRUCT struct;
      if (target == null) {
         retVal = new ArrayList<>();
      } else {
         retVal = target;
      }
      if (target != null) {
         target.clear();
      }
      if (arrayToLoadFrom != null) {
         objectArray = (Object[])arrayToLoadFrom.getArray();
         for (int i = 0; i < objectArray.length; i++) {
            struct = (STRUCT) objectArray[i];
            // place struct object into the output target List
            if (struct == null) {
               objectArray[i] = null;
            } else {
               objectArray[i] = XxcssCtCountryObjType.newFromStruct(connection, struct);
            }
            retVal.add(objectArray[i]);
         } // for
      } // if
      return retVal;
   } // buildListFromOracleArray
   private static List buildListFromOracleArray(final Connection connection, List target, final ARRAY arrayToLoadFrom, XxcssCtFunDtlObjType elementClassPlaceholder) throws SQLException, InstantiationException, IllegalAccessException
   {
      List retVal;
      Object[] objectArray;
      STRUCT struct;
      if (target == null) {
         retVal = new ArrayList<>();
      } else {
         retVal = target;
      }
      if (target != null) {
         target.clear();
      }
      if (arrayToLoadFrom != null) {
         objectArray = (Object[])arrayToLoadFrom.getArray();
         for (int i = 0; i < objectArray.length; i++) {
            struct = (STRUCT) objectArray[i];
            // place struct object into the output target List
            if (struct == null) {
               objectArray[i] = null;
            } else {
               objectArray[i] = XxcssCtFunDtlObjType.newFromStruct(connection, struct);
            }
            retVal.add(objectArray[i]);
         } // for
      } // if
      return retVal;
   } // buildListFromOracleArray
   private static List buildListFromOracleArray(final Connection connection, List target, final ARRAY arrayToLoadFrom, XxcssCtBusiEntiObjType elementClassPlaceholder) throws SQLException, InstantiationException, IllegalAccessException
   {
      List retVal;
      Object[] objectArray;
      STRUCT struct;
      if (target == null) {
         retVal = new ArrayList<>();
      } else {
         retVal = target;
      }
      if (target != null) {
         target.clear();
      }
      if (arrayToLoadFrom != null) {
         objectArray = (Object[])arrayToLoadFrom.getArray();
         for (int i = 0; i < objectArray.length; i++) {
            struct = (STRUCT) objectArray[i];
            // place struct object into the output target List
            if (struct == null) {
               objectArray[i] = null;
            } else {
               objectArray[i] = XxcssCtBusiEntiObjType.newFromStruct(connection, struct);
            }
            retVal.add(objectArray[i]);
         } // for
      } // if
      return retVal;
   } // buildListFromOracleArray
   private static List buildListFromOracleArray(final Connection connection, List target, final ARRAY arrayToLoadFrom, XxcssCtStateObjType elementClassPlaceholder) throws SQLException, InstantiationException, IllegalAccessException
   {
      List retVal;
      Object[] objectArray;
      STRUCT struct;
      if (target == null) {
         retVal = new ArrayList<>();
      } else {
         retVal = target;
      }
      if (target != null) {
         target.clear();
      }
      if (arrayToLoadFrom != null) {
         objectArray = (Object[])arrayToLoadFrom.getArray();
         for (int i = 0; i < objectArray.length; i++) {
            struct = (STRUCT) objectArray[i];
            // place struct object into the output target List
            if (struct == null) {
               objectArray[i] = null;
            } else {
               objectArray[i] = XxcssCtStateObjType.newFromStruct(connection, struct);
            }
            retVal.add(objectArray[i]);
         } // for
      } // if
      return retVal;
   } // buildListFromOracleArray
   /**
    * get_states
    * XxcssCtGenUtils.getStates(...)
    * param ctName in - IN VARCHAR2
    * param outstatelist out - OUT APPS.XXCSS_CT_STATE_TAB_TYPE
    */
   public void getStates(final DAOServices daoServices, final String ctName, final List[] outstatelist) throws SQLException, InstantiationException, IllegalAccessException
   {
      // The connection and statement start as null so the finally block can tell whether they were
      // ever set.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.get_states(:1,:2); end;");
         // assign the parameters
         // parameter ctName mode IN
         statement.setString(1, ctName);
         // parameter outStateList mode OUT
         statement.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_STATE_TAB_TYPE");
         // execute the command
         statement.execute();
         // assign list data directly
         ARRAY pl_array_outStateList_2 = (ARRAY)statement.getArray(2);
         // The list slot is both input and output. A list already in outstatelist[0] is reused and
         // refilled, and a null slot gets a new list. The array must have at least one element.
         // The null cast selects the overload that builds state objects.
         outstatelist[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection), outstatelist[0], pl_array_outStateList_2, (XxcssCtStateObjType) null);
      } finally {
         // The statement is closed before the connection is handed back. The inner finally makes
         // sure the connection is returned even if closing throws. If borrowing failed,
         // returnConnection is still called, with a null connection.
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * get_countries
    * XxcssCtGenUtils.getCountries(...)
    * param countrylist out - OUT APPS.XXCSS_CT_COUNTRY_TAB_TYPE
    */
   public void getCountries(final DAOServices daoServices, final List[] outcountrylist) throws SQLException, InstantiationException, IllegalAccessException
   {
      // This method follows the same borrow, call, close, return sequence as getStates, with a
      // single OUT collection.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.get_countries(:1); end;");
         // assign the parameters
         // parameter outCountryList mode OUT
         statement.registerOutParameter(1, Types.ARRAY, "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");
         // execute the command
         statement.execute();
         // assign list data directly
         ARRAY pl_array_outCountryList_1 = (ARRAY)statement.getArray(1);
         // The same slot rule applies: outcountrylist[0] is refilled if present or replaced by a
         // new list, and the array needs at least one element.
         outcountrylist[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection), outcountrylist[0], pl_array_outCountryList_1, (XxcssCtCountryObjType) null);
      } finally {
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * get_business_entity
    * XxcssCtGenUtils.getBusinessEntity(...)
    * param businessentitylist out - OUT APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE
    */
   public void getBusinessEntity(final DAOServices daoServices, final List[] outbusinessentitylist) throws SQLException, InstantiationException, IllegalAccessException
   {
      // This method has the same structure as getCountries, with a single OUT collection of
      // business entities.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.get_business_entity(:1); end;");
         // assign the parameters
         // parameter outBusinessEntityList mode OUT
         statement.registerOutParameter(1, Types.ARRAY, "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE");
         // execute the command
         statement.execute();
         // assign list data directly
         ARRAY pl_array_outBusinessEntityList_1 = (ARRAY)statement.getArray(1);
         // outbusinessentitylist[0] follows the same slot rule, and the cast selects the overload
         // for business entity elements.
         outbusinessentitylist[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection), outbusinessentitylist[0], pl_array_outBusinessEntityList_1, (XxcssCtBusiEntiObjType) null);
      } finally {
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * Insert selector data.
    *
    * XxcssCtGenUtils.insertSelectorData(...)
    * param selectorId in - IN NUMBER
    * param selectorProxyId in - IN NUMBER
    * param selectorEnv in - IN VARCHAR2
    * param selectorDeviceFamilyTyp in - IN VARCHAR2
    * param selectorDescription in - IN VARCHAR2
    * param selectorExternalUserId in - IN VARCHAR2
    * param selectorOs in - IN VARCHAR2
    * param selectorStatus in - IN VARCHAR2
    * param selectorUserType in - IN VARCHAR2
    * param selectorCompanyName in - IN VARCHAR2
    * param selectorUserGuid in - IN VARCHAR2
    * param selectorUserName in - IN VARCHAR2
    * param selectorUserRole in - IN VARCHAR2
    * param selectorClientId in - IN VARCHAR2
    * param selectorDeviceInfo in - IN VARCHAR2
    * param selectorOracleSid in - IN VARCHAR2
    * param selectorModuleId in - IN VARCHAR2
    * param selectorWebApp in - IN NUMBER
    * param selectorResponseTime in - IN NUMBER
    * param selectorGeo in - IN NUMBER
    * param selectorEbi in - IN NUMBER
    * param selectorCito in - IN NUMBER
    * param selectorCcw in - IN NUMBER
    * param selectorInference in - IN NUMBER
    * param selectorMds in - IN NUMBER
    * param selectorTotal in - IN NUMBER
    * param selectorSwapCount in - IN NUMBER
    * param selectorCreatedDate in - IN TIMESTAMP
    * param selectorCreatedBy in - IN TIMESTAMP
    * param selectorLastUpdateDate in - IN TIMESTAMP
    * param selectorLastUpdateBy in - IN TIMESTAMP
    * param selectorLastUpdateLogin in - IN TIMESTAMP
    */
   public void insertSelectorData(final DAOServices daoServices, final BigDecimal inSelectorId, final BigDecimal inSelectorProxyId, final String inSelectorEnv, final String inSelectorDeviceFamilyTyp, final String inSelectorDescription, final String inSelectorExternalUserId, final String inSelectorOs, final String inSelectorStatus, final String inSelectorUserType, final String inSelectorCompanyName, final String inSelectorUserGuid, final String inSelectorUserName, final String inSelectorUserRole, final String inSelectorClientId, final String inSelectorDeviceInfo, final String inSelectorOracleSid, final String inSelectorModuleId, final BigDecimal inSelectorWebApp, final BigDecimal inSelectorResponseTime, final BigDecimal inSelectorGeo, final BigDecimal inSelectorEbi, final BigDecimal inSelectorCito, final BigDecimal inSelectorCcw, final BigDecimal inSelectorInference, final BigDecimal inSelectorMds, final BigDecimal inSelectorTotal, final BigDecimal inSelectorSwapCount, final Timestamp inSelectorCreatedDate, final Timestamp inSelectorCreatedBy, final Timestamp inSelectorLastUpdateDate, final Timestamp inSelectorLastUpdateBy, final Timestamp inSelectorLastUpdateLogin) throws SQLException, InstantiationException, IllegalAccessException
   {
      // All 32 values are bound by position. Each index must match the placeholder order in the
      // call text, and adding or removing a parameter means renumbering every later bind. A null
      // argument is passed to the procedure as-is.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.insert_selector_data(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19,:20,:21,:22,:23,:24,:25,:26,:27,:28,:29,:30,:31,:32); end;");
         // assign the parameters
         // parameter selectorId mode IN
         statement.setBigDecimal(1, inSelectorId);
         // parameter selectorProxyId mode IN
         statement.setBigDecimal(2, inSelectorProxyId);
         // parameter selectorEnv mode IN
         statement.setString(3, inSelectorEnv);
         // parameter selectorDeviceFamilyTyp mode IN
         statement.setString(4, inSelectorDeviceFamilyTyp);
         // parameter selectorDescription mode IN
         statement.setString(5, inSelectorDescription);
         // parameter selectorExternalUserId mode IN
         statement.setString(6, inSelectorExternalUserId);
         // parameter selectorOs mode IN
         statement.setString(7, inSelectorOs);
         // parameter selectorStatus mode IN
         statement.setString(8, inSelectorStatus);
         // parameter selectorUserType mode IN
         statement.setString(9, inSelectorUserType);
         // parameter selectorCompanyName mode IN
         statement.setString(10, inSelectorCompanyName);
         // parameter selectorUserGuid mode IN
         statement.setString(11, inSelectorUserGuid);
         // parameter selectorUserName mode IN
         statement.setString(12, inSelectorUserName);
         // parameter selectorUserRole mode IN
         statement.setString(13, inSelectorUserRole);
         // parameter selectorClientId mode IN
         statement.setString(14, inSelectorClientId);
         // parameter selectorDeviceInfo mode IN
         statement.setString(15, inSelectorDeviceInfo);
         // parameter selectorOracleSid mode IN
         statement.setString(16, inSelectorOracleSid);
         // parameter selectorModuleId mode IN
         statement.setString(17, inSelectorModuleId);
         // parameter selectorWebApp mode IN
         statement.setBigDecimal(18, inSelectorWebApp);
         // parameter selectorResponseTime mode IN
         statement.setBigDecimal(19, inSelectorResponseTime);
         // parameter selectorGeo mode IN
         statement.setBigDecimal(20, inSelectorGeo);
         // parameter selectorEbi mode IN
         statement.setBigDecimal(21, inSelectorEbi);
         // parameter selectorCito mode IN
         statement.setBigDecimal(22, inSelectorCito);
         // parameter selectorCcw mode IN
         statement.setBigDecimal(23, inSelectorCcw);
         // parameter selectorInference mode IN
         statement.setBigDecimal(24, inSelectorInference);
         // parameter selectorMds mode IN
         statement.setBigDecimal(25, inSelectorMds);
         // parameter selectorTotal mode IN
         statement.setBigDecimal(26, inSelectorTotal);
         // parameter selectorSwapCount mode IN
         statement.setBigDecimal(27, inSelectorSwapCount);
         // parameter selectorCreatedDate mode IN
         statement.setTimestamp(28, inSelectorCreatedDate);
         // parameter selectorCreatedBy mode IN
         statement.setTimestamp(29, inSelectorCreatedBy);
         // parameter selectorLastUpdateDate mode IN
         statement.setTimestamp(30, inSelectorLastUpdateDate);
         // parameter selectorLastUpdateBy mode IN
         statement.setTimestamp(31, inSelectorLastUpdateBy);
         // parameter selectorLastUpdateLogin mode IN
         statement.setTimestamp(32, inSelectorLastUpdateLogin);
         // execute the command
         statement.execute();
      } finally {
         // This is the same close-then-return order as above, so the connection goes back to
         // daoServices on every path.
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * Purge selector data.
    *
    * XxcssCtGenUtils.purgeSelectorData(...)
    * param inputDays out - OUT VARCHAR2
    * param purgeRecords out - OUT NUMBER
    */
   public void purgeSelectorData(final DAOServices daoServices, final String[] inputDays, final BigDecimal[] purgeRecords) throws SQLException, InstantiationException, IllegalAccessException
   {
      // Both parameters are OUT values filled by the procedure. Each array must have at least one
      // element, and only index 0 is written.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.purge_selector_data(:1,:2); end;");
         // assign the parameters
         // parameter inputDays mode OUT
         statement.registerOutParameter(1, Types.VARCHAR);
         // parameter purgeRecords mode OUT
         statement.registerOutParameter(2, Types.NUMERIC);
         // execute the command
         statement.execute();
         // retrieve the output values
         inputDays[0] = statement.getString(1);
         // Outputs are read only after execute has run. If execute throws, inputDays[0] and
         // purgeRecords[0] keep whatever the caller put there.
         purgeRecords[0] = statement.getBigDecimal(2);
      } finally {
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * This procedure is used to fetch the portlet information according to the search criteria.
    *
    * XxcssCtGenUtils.getportletdtls(...)
    * param pPortletSrchObj in - IN APPS.XXCSS_CT_PORTLET_SRCH_OBJ_TYPE
    * param returnPortletDtls out - OUT APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE
    * param returnErrorMsg out - OUT APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE
    */
   public void getportletdtls(final DAOServices daoServices, final XxcssCtPortletSrchObjType inParamPortletSrchObj, final List[] outreturnPortletDtls, final XxcssCtErrorMsgObjType[] outreturnErrorMsg) throws SQLException, InstantiationException, IllegalAccessException
   {
      // The search object is turned into a database object on the native connection. A null search
      // object is bound as SQL NULL rather than converted.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3); end;");
         // assign the parameters
         // parameter pPortletSrchObj mode IN
         statement.setObject(1, inParamPortletSrchObj == null ? null : inParamPortletSrchObj.asStruct(daoServices.getNativeConnection(connection)));
         // parameter returnPortletDtls mode OUT
         statement.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
         // parameter returnErrorMsg mode OUT
         statement.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
         // execute the command
         statement.execute();
         // assign list data directly
         ARRAY pl_array_returnPortletDtls_2 = (ARRAY)statement.getArray(2);
         // The element objects are built against the native connection returned by daoServices,
         // not the borrowed one. If this conversion throws, the error slot below keeps its earlier
         // value.
         outreturnPortletDtls[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection), outreturnPortletDtls[0], pl_array_returnPortletDtls_2, (XxcssCtPortletDtlObjType) null);
         // retrieve return object value, if any
         STRUCT pl_struct_returnErrorMsg_3 = (STRUCT) statement.getObject(3);
         // The error message is read only after the list has been converted. A null result sets
         // outreturnErrorMsg[0] to null, even if it held an object before.
         outreturnErrorMsg[0] = buildFromStruct(daoServices.getNativeConnection(connection), outreturnErrorMsg[0], pl_struct_returnErrorMsg_3);
      } finally {
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * Insert a selector log entry.
    *
    * XxcssCtGenUtils.insertSelectorLog(...)
    * param selectorIdin in - IN NUMBER
    * param selectorEnvin in - IN VARCHAR2
    * param selectorDeviceFamilyTypin in - IN VARCHAR2
    * param selectorDescriptionin in - IN VARCHAR2
    * param selectorExternalUserIdin in - IN VARCHAR2
    * param selectorOsin in - IN VARCHAR2
    * param selectorStatusin in - IN VARCHAR2
    * param selectorUserTypein in - IN VARCHAR2
    * param selectorCompanyNamein in - IN VARCHAR2
    * param selectorUserGuidin in - IN VARCHAR2
    * param selectorUserNamein in - IN VARCHAR2
    * param selectorUserRolein in - IN VARCHAR2
    * param selectorClientidin in - IN VARCHAR2
    * param selectorDeviceInfoin in - IN VARCHAR2
    * param selectorOracleSidin in - IN VARCHAR2
    * param selectorModuleidin in - IN VARCHAR2
    * param selectorWebAppin in - IN VARCHAR2
    * param selectorResponseTimein in - IN VARCHAR2
    * param selectorGeoin in - IN VARCHAR2
    * param selectorEbiin in - IN VARCHAR2
    * param selectorCitoin in - IN VARCHAR2
    * param selectorCcwin in - IN VARCHAR2
    * param selectorInferencein in - IN VARCHAR2
    */
   public void insertSelectorLog(final DAOServices daoServices, final BigDecimal inSelectorIdin, final String inSelectorEnvin, final String inSelectorDeviceFamilyTypin, final String inSelectorDescriptionin, final String inSelectorExternalUserIdin, final String inSelectorOsin, final String inSelectorStatusin, final String inSelectorUserTypein, final String inSelectorCompanyNamein, final String inSelectorUserGuidin, final String inSelectorUserNamein, final String inSelectorUserRolein, final String inSelectorClientidin, final String inSelectorDeviceInfoin, final String inSelectorOracleSidin, final String inSelectorModuleidin, final String inSelectorWebAppin, final String inSelectorResponseTimein, final String inSelectorGeoin, final String inSelectorEbiin, final String inSelectorCitoin, final String inSelectorCcwin, final String inSelectorInferencein) throws SQLException, InstantiationException, IllegalAccessException
   {
      // There are 23 positional binds, and indexes 17 to 23 are bound as strings. Each index must
      // match the placeholder order in the call text.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.insert_selector_log(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19,:20,:21,:22,:23); end;");
         // assign the parameters
         // parameter selectorIdin mode IN
         statement.setBigDecimal(1, inSelectorIdin);
         // parameter selectorEnvin mode IN
         statement.setString(2, inSelectorEnvin);
         // parameter selectorDeviceFamilyTypin mode IN
         statement.setString(3, inSelectorDeviceFamilyTypin);
         // parameter selectorDescriptionin mode IN
         statement.setString(4, inSelectorDescriptionin);
         // parameter selectorExternalUseridin mode IN
         statement.setString(5, inSelectorExternalUserIdin);
         // parameter selectorOsin mode IN
         statement.setString(6, inSelectorOsin);
         // parameter selectorStatusin mode IN
         statement.setString(7, inSelectorStatusin);
         // parameter selectorUserTypein mode IN
         statement.setString(8, inSelectorUserTypein);
         // parameter selectorCompanyNamein mode IN
         statement.setString(9, inSelectorCompanyNamein);
         // parameter selectorUserGuidin mode IN
         statement.setString(10, inSelectorUserGuidin);
         // parameter selectorUserNamein mode IN
         statement.setString(11, inSelectorUserNamein);
         // parameter selectorUserRolein mode IN
         statement.setString(12, inSelectorUserRolein);
         // parameter selectorClientidin mode IN
         statement.setString(13, inSelectorClientidin);
         // parameter selectorDeviceInfoin mode IN
         statement.setString(14, inSelectorDeviceInfoin);
         // parameter selectorOracleSidin mode IN
         statement.setString(15, inSelectorOracleSidin);
         // parameter selectorModuleidin mode IN
         statement.setString(16, inSelectorModuleidin);
         // parameter selectorWebAppin mode IN
         statement.setString(17, inSelectorWebAppin);
         // parameter selectorResponseTimein mode IN
         statement.setString(18, inSelectorResponseTimein);
         // parameter selectorGeoin mode IN
         statement.setString(19, inSelectorGeoin);
         // parameter selectorEbiin mode IN
         statement.setString(20, inSelectorEbiin);
         // parameter selectorCitoin mode IN
         statement.setString(21, inSelectorCitoin);
         // parameter selectorCcwin mode IN
         statement.setString(22, inSelectorCcwin);
         // parameter selectorInferencein mode IN
         statement.setString(23, inSelectorInferencein);
         // execute the command
         statement.execute();
      } finally {
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
   /**
    * This procedure is used to fetch the function information according to the search criteria.
    *
    * XxcssCtGenUtils.getfunctiondtls(...)
    * param pFunSrchObj in - IN APPS.XXCSS_CT_FUN_SRCH_OBJ_TYPE
    * param returnFunctionDtls out - OUT APPS.XXCSS_CT_FUN_DTL_TAB_TYPE
    * param returnErrorMsg out - OUT APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE
    */
   public void getfunctiondtls(final DAOServices daoServices, final XxcssCtFunSrchObjType inParampFunSrchObj, final List[] outreturnFunctionDtls, final XxcssCtErrorMsgObjType[] outreturnErrorMsg) throws SQLException, InstantiationException, IllegalAccessException
   {
      // A null search object is bound as SQL NULL. Otherwise it is converted on the native
      // connection before binding.
      Connection connection = null;
      CallableStatement statement = null;
      try {
         // borrow a new connection from DAOServices
         connection = daoServices.borrowConnection();
         // allocate the statement
         statement = connection.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3); end;");
         // assign the parameters
         // parameter pFunSrchObj mode IN
         statement.setObject(1, inParampFunSrchObj == null ? null : inParampFunSrchObj.asStruct(daoServices.getNativeConnection(connection)));
         // parameter returnFunctionDtls mode OUT
         statement.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
         // parameter returnErrorMsg mode OUT
         statement.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
         // execute the command
         statement.execute();
         // assign list data directly
         ARRAY pl_array_returnFunctionDtls_2 = (ARRAY)statement.getArray(2);
         // This is the same reuse-or-create rule as the portlet list. If conversion fails,
         // outreturnErrorMsg[0] is left untouched.
         outreturnFunctionDtls[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection), outreturnFunctionDtls[0], pl_array_returnFunctionDtls_2, (XxcssCtFunDtlObjType) null);
         // retrieve return object value, if any
         STRUCT pl_struct_returnErrorMsg_3 = (STRUCT) statement.getObject(3);
         // A null error result clears outreturnErrorMsg[0], and a non-null one reloads any object
         // already there.
         outreturnErrorMsg[0] = buildFromStruct(daoServices.getNativeConnection(connection), outreturnErrorMsg[0], pl_struct_returnErrorMsg_3);
      } finally {
         try {
            ConnectionUtil.closeQuietly(statement);
         } finally {
            // give the connection back to DAOServices
            daoServices.returnConnection(connection);
         }
      }
   }
}
