/*
 * Wraps the database package xxcss_ct_gen_utils so Java callers can run its procedures. Each
 * public method borrows a pooled connection from the given DAOServices and prepares an anonymous
 * PL/SQL block calling one procedure. It then binds the inputs, registers the outputs, executes,
 * and writes results into caller-supplied single-element holder arrays. Object inputs become
 * STRUCTs through their asStruct methods; returned collections and objects become Java objects
 * through the private static buildListFromOracleArray and buildFromStruct overloads. Every
 * conversion runs inside the try block, before the finally block closes the statement and returns
 * the connection.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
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
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

/**
 * Singleton whose only field is its own instance, so every call shares nothing but what is passed
 * in as parameters; each public method needs a DAOServices that can lend and take back a
 * connection.
 */
public class XxcssCtGenUtils implements Serializable {

  /**
   * Lazily created shared instance; it stays null until the first getInstance call and is never
   * reset.
   */
  private static XxcssCtGenUtils theInstance = null;

  /**
   * Method for getInstance.
   * @return XxcssCtGenUtils
   */
  public synchronized static XxcssCtGenUtils getInstance() {
    // The synchronized modifier on getInstance makes concurrent first calls see one
    // check-and-create, so only one instance is built per class loader.
    if (theInstance == null)
      theInstance = new XxcssCtGenUtils();

    return theInstance;
  }

  /**
   * Private so the only way to get an instance is getInstance.
   */
  private XxcssCtGenUtils() {
  }

  /**
   * Turns an error-message STRUCT into an XxcssIlErrorMessageObj: a null struct gives null, a null
   * target gives a new object from newFromStruct, and an existing target is filled in place and
   * returned as the same instance.
   */
  private static XxcssIlErrorMessageObj buildFromStruct(Connection conn, XxcssIlErrorMessageObj obj, STRUCT structObj)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssIlErrorMessageObj retval = null;

    // A null struct yields null even when obj is non-null, so a caller's holder slot that held an
    // object is overwritten with null.
    if (structObj == null)
      retval = null;

    else if (obj == null)
      retval = XxcssIlErrorMessageObj.newFromStruct(conn, structObj);

    else {
      // Reusing the caller's object keeps any references the caller already holds to it pointing
      // at the refreshed data.
      retval = obj;
      retval.loadFromStruct(conn, structObj);
    }

    return retval;
  }

  /**
   * Same three-way logic as the overload above but for XxcssCtErrorMsgObjType; Java picks between
   * the two overloads by the static type of the holder element the caller passes, so the holder
   * type must match the SQL type registered for the out parameter.
   */
  private static XxcssCtErrorMsgObjType buildFromStruct(Connection conn, XxcssCtErrorMsgObjType obj, STRUCT structObj)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssCtErrorMsgObjType retval = null;

    if (structObj == null)
      retval = null;

    else if (obj == null)
      retval = XxcssCtErrorMsgObjType.newFromStruct(conn, structObj);

    else {
      retval = obj;
      retval.loadFromStruct(conn, structObj);
    }

    return retval;
  }

  /**
   * Builds an Oracle collection of APPS.XXCSS_CT_SLTR_DATA_TAB_TYPE from a list whose elements
   * must all be XxcssCtSltrDataObjType, converting each to a STRUCT in list order.
   */
  private static ARRAY buildOracleArrayFromList(Connection conn,
                                                List data,
                                                XxcssCtSltrDataObjType tblType)
    throws SQLException {

    XxcssCtSltrDataObjType dataObj = null;
    STRUCT structObj = null;
    Object[] dataArray = null;
    ARRAY tblArray = null;

    // The descriptor is looked up by type name on every call through the given connection, so that
    // connection must be able to resolve the APPS collection type.
    ArrayDescriptor aDesc =
      ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_SLTR_DATA_TAB_TYPE",
                                       conn);

    int ix = 0;

    // When data is null no element array is allocated and dataArray stays null when the ARRAY is
    // constructed.
    if (data != null) {
      // The element array is sized to the list, so a list of 3 items gives an array of 3 slots
      // filled at indexes 0, 1 and 2.
      dataArray = new Object[data.size()];
      for (Object dataObj1 : data) {
        // Any element of another type fails this cast with a ClassCastException before any
        // statement executes.
        dataObj = (XxcssCtSltrDataObjType)dataObj1;
        structObj = dataObj.asStruct(conn);
        // ix counts up in iteration order, so element order in the database collection matches the
        // list order.
        dataArray[ix++] = structObj;
      }
    }

    tblArray = new ARRAY(aDesc, conn, dataArray);
    return tblArray;
  }

  /**
   * Converts a returned collection of portlet-detail STRUCTs into a list of
   * XxcssCtPortletDtlObjType; the last parameter only selects this overload and callers pass a
   * typed null. For a three-element collection whose second entry is null, the result is [object,
   * null, object].
   */
  private static List buildListFromOracleArray(Connection conn,
                                               List alist,
                                               ARRAY multiData,
                                               XxcssCtPortletDtlObjType objType)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssCtPortletDtlObjType model = null;
    STRUCT structObj = null;
    Object[] dataArray = null;

    // The caller's list is reused when given, so the list returned is the same instance that was
    // passed in; a new ArrayList is made only when alist is null.
    List olist = (alist == null ? new ArrayList() : alist);

    // Clearing first makes the result hold exactly the returned rows, never leftovers from an
    // earlier call with the same holder.
    if (alist != null)
      alist.clear();

    // A null collection leaves the list empty (cleared or new) rather than returning null.
    if (multiData != null) {
      // getArray materialises the collection elements as STRUCT objects, so the connection must
      // still be open here.
      dataArray = (Object[])multiData.getArray();
      for (int ix = 0; ix < dataArray.length; ix++) {
        structObj = (STRUCT)dataArray[ix];
        // Null elements are kept as null entries so list positions line up one-to-one with
        // collection positions.
        if (structObj == null)
          model = null;
        else
          model = XxcssCtPortletDtlObjType.newFromStruct(conn, structObj);
        olist.add(model);
      } //end for
    }

    return olist;
  }

  /**
   * Same reuse-clear-fill logic as the other list builders, producing XxcssCtBusiEntiObjType
   * elements; null collection entries stay null in the list.
   */
  private static List buildListFromOracleArray(Connection conn,
                                               List alist,
                                               ARRAY multiData,
                                               XxcssCtBusiEntiObjType objType)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssCtBusiEntiObjType model = null;
    STRUCT structObj = null;
    Object[] dataArray = null;

    List olist = (alist == null ? new ArrayList() : alist);

    if (alist != null)
      alist.clear();

    if (multiData != null) {
      dataArray = (Object[])multiData.getArray();
      for (int ix = 0; ix < dataArray.length; ix++) {
        structObj = (STRUCT)dataArray[ix];
        if (structObj == null)
          model = null;
        else
          model = XxcssCtBusiEntiObjType.newFromStruct(conn, structObj);
        olist.add(model);
      } //end for
    }

    return olist;
  }

  /**
   * Same reuse-clear-fill logic, producing XxcssCtCountryObjType elements; the typed-null last
   * argument is what routes getCountries here.
   */
  private static List buildListFromOracleArray(Connection conn,
                                               List alist,
                                               ARRAY multiData,
                                               XxcssCtCountryObjType objType)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssCtCountryObjType model = null;
    STRUCT structObj = null;
    Object[] dataArray = null;

    List olist = (alist == null ? new ArrayList() : alist);

    if (alist != null)
      alist.clear();

    if (multiData != null) {
      dataArray = (Object[])multiData.getArray();
      for (int ix = 0; ix < dataArray.length; ix++) {
        structObj = (STRUCT)dataArray[ix];
        if (structObj == null)
          model = null;
        else
          model = XxcssCtCountryObjType.newFromStruct(conn, structObj);
        olist.add(model);
      } //end for
    }

    return olist;
  }

  /**
   * Same reuse-clear-fill logic, producing XxcssCtStateObjType elements for the states returned by
   * get_states.
   */
  private static List buildListFromOracleArray(Connection conn,
                                               List alist,
                                               ARRAY multiData,
                                               XxcssCtStateObjType objType)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssCtStateObjType model = null;
    STRUCT structObj = null;
    Object[] dataArray = null;

    List olist = (alist == null ? new ArrayList() : alist);

    if (alist != null)
      alist.clear();

    if (multiData != null) {
      dataArray = (Object[])multiData.getArray();
      for (int ix = 0; ix < dataArray.length; ix++) {
        structObj = (STRUCT)dataArray[ix];
        if (structObj == null)
          model = null;
        else
          model = XxcssCtStateObjType.newFromStruct(conn, structObj);
        olist.add(model);
      } //end for
    }

    return olist;
  }

  /**
   * Same reuse-clear-fill logic, producing XxcssCtFunDtlObjType elements; every getfunctiondtls
   * overload routes here with a typed null.
   */
  private static List buildListFromOracleArray(Connection conn,
                                               List alist,
                                               ARRAY multiData,
                                               XxcssCtFunDtlObjType objType)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    XxcssCtFunDtlObjType model = null;
    STRUCT structObj = null;
    Object[] dataArray = null;

    List olist = (alist == null ? new ArrayList() : alist);

    if (alist != null)
      alist.clear();

    if (multiData != null) {
      dataArray = (Object[])multiData.getArray();
      for (int ix = 0; ix < dataArray.length; ix++) {
        structObj = (STRUCT)dataArray[ix];
        if (structObj == null)
          model = null;
        else
          model = XxcssCtFunDtlObjType.newFromStruct(conn, structObj);
        olist.add(model);
      } //end for
    }

    return olist;
  }

  /**
   * Calls insert_selector_log with a search id, twenty header strings, a data string and a
   * search-parameter string; nothing is returned to the caller.
   */
  public void insertSelectorLog(final DAOServices daoServices,
                                BigDecimal pSrchId,
                                String pHeader1,
                                String pHeader2,
                                String pHeader3,
                                String pHeader4,
                                String pHeader5,
                                String pHeader6,
                                String pHeader7,
                                String pHeader8,
                                String pHeader9,
                                String pHeader10,
                                String pHeader11,
                                String pHeader12,
                                String pHeader13,
                                String pHeader14,
                                String pHeader15,
                                String pHeader16,
                                String pHeader17,
                                String pHeader18,
                                String pHeader19,
                                String pHeader20,
                                String pData,
                                String pSrchParams)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;

    try {
      // The connection is borrowed inside the try, so if borrowing throws, the finally still runs
      // with connection and stmt both null.
      connection = daoServices.borrowConnection();

      // Positional binds :1 through :23 follow the procedure's parameter order, so the setter
      // indexes below must stay in step with it.
      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.insert_selector_log(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19,:20,:21,:22,:23); end;");
      // Position 1 is the search id and header N goes to position N + 1, so pHeader1 is bound at 2
      // and pHeader20 at 21.
      stmt.setBigDecimal(1, pSrchId);
      stmt.setString(2, pHeader1);
      stmt.setString(3, pHeader2);
      stmt.setString(4, pHeader3);
      stmt.setString(5, pHeader4);
      stmt.setString(6, pHeader5);
      stmt.setString(7, pHeader6);
      stmt.setString(8, pHeader7);
      stmt.setString(9, pHeader8);
      stmt.setString(10, pHeader9);
      stmt.setString(11, pHeader10);
      stmt.setString(12, pHeader11);
      stmt.setString(13, pHeader12);
      stmt.setString(14, pHeader13);
      stmt.setString(15, pHeader14);
      stmt.setString(16, pHeader15);
      stmt.setString(17, pHeader16);
      stmt.setString(18, pHeader17);
      stmt.setString(19, pHeader18);
      stmt.setString(20, pHeader19);
      stmt.setString(21, pHeader20);
      // The last two positions, 22 and 23, carry pData and pSrchParams after the twenty headers.
      stmt.setString(22, pData);
      stmt.setString(23, pSrchParams);

      // A database error surfaces here as SQLException and propagates after the finally block has
      // released resources.
      stmt.execute();

    } finally {
      // The nested try/finally makes returnConnection run even if closing the statement throws, so
      // the borrowed connection goes back to the pool either way.
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Sends a whole list of selector-data rows in one call by converting it into an
   * APPS.XXCSS_CT_SLTR_DATA_TAB_TYPE collection bound to the single parameter.
   */
  public void insertSelectorData(final DAOServices daoServices,
                                 List pSltrData)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.insert_selector_data(:1); end;");
      // The collection is built against the native connection from getNativeConnection rather than
      // the borrowed handle; the null third argument is the only value this class passes for
      // tblType.
      stmt.setArray(1,
                    buildOracleArrayFromList(daoServices.getNativeConnection(connection),
                                             pSltrData,
                                             null));

      stmt.execute();

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Row-at-a-time counterpart of the list overload, binding one selector-data row spread over
   * thirty-two positional parameters.
   */
  public void insertSelectorData(final DAOServices daoServices,
                                 BigDecimal pSrchId,
                                 BigDecimal pRowSeq,
                                 String pHeader1,
                                 String pHeader2,
                                 String pHeader3,
                                 String pHeader4,
                                 String pHeader5,
                                 String pHeader6,
                                 String pHeader7,
                                 String pHeader8,
                                 String pHeader9,
                                 String pHeader10,
                                 String pHeader11,
                                 String pHeader12,
                                 String pHeader13,
                                 String pHeader14,
                                 String pHeader15,
                                 BigDecimal pNumData1,
                                 BigDecimal pNumData2,
                                 BigDecimal pNumData3,
                                 BigDecimal pNumData4,
                                 BigDecimal pNumData5,
                                 BigDecimal pNumData6,
                                 BigDecimal pNumData7,
                                 BigDecimal pNumData8,
                                 BigDecimal pNumData9,
                                 BigDecimal pNumData10,
                                 Timestamp pDateData1,
                                 Timestamp pDateData2,
                                 Timestamp pDateData3,
                                 Timestamp pDateData4,
                                 Timestamp pDateData5)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.insert_selector_data(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19,:20,:21,:22,:23,:24,:25,:26,:27,:28,:29,:30,:31,:32); end;");
      // Positions 1 and 2 are the search id and row sequence, ahead of the fifteen headers.
      stmt.setBigDecimal(1, pSrchId);
      stmt.setBigDecimal(2, pRowSeq);
      // Header N is bound at position N + 2, so pHeader1 is at 3 and pHeader15 at 17.
      stmt.setString(3, pHeader1);
      stmt.setString(4, pHeader2);
      stmt.setString(5, pHeader3);
      stmt.setString(6, pHeader4);
      stmt.setString(7, pHeader5);
      stmt.setString(8, pHeader6);
      stmt.setString(9, pHeader7);
      stmt.setString(10, pHeader8);
      stmt.setString(11, pHeader9);
      stmt.setString(12, pHeader10);
      stmt.setString(13, pHeader11);
      stmt.setString(14, pHeader12);
      stmt.setString(15, pHeader13);
      stmt.setString(16, pHeader14);
      stmt.setString(17, pHeader15);
      // Numeric column N is bound at position N + 17, so pNumData1 is at 18 and pNumData10 at 27.
      stmt.setBigDecimal(18, pNumData1);
      stmt.setBigDecimal(19, pNumData2);
      stmt.setBigDecimal(20, pNumData3);
      stmt.setBigDecimal(21, pNumData4);
      stmt.setBigDecimal(22, pNumData5);
      stmt.setBigDecimal(23, pNumData6);
      stmt.setBigDecimal(24, pNumData7);
      stmt.setBigDecimal(25, pNumData8);
      stmt.setBigDecimal(26, pNumData9);
      stmt.setBigDecimal(27, pNumData10);
      // Date column N is bound at position N + 27, so pDateData1 is at 28 and pDateData5 at 32.
      stmt.setTimestamp(28, pDateData1);
      stmt.setTimestamp(29, pDateData2);
      stmt.setTimestamp(30, pDateData3);
      stmt.setTimestamp(31, pDateData4);
      stmt.setTimestamp(32, pDateData5);

      stmt.execute();

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Runs purge_selector_data and reports its status text and purge count through the caller's
   * holder arrays, each of which must have at least one slot.
   */
  public void purgeSelectorData(final DAOServices daoServices,
                                String[] pStatus,
                                BigDecimal[] pPurgeCount)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.purge_selector_data(:1,:2); end;");
      // Both parameters are outputs only; nothing is bound as input, and the types registered here
      // decide which getters are valid after execute.
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.registerOutParameter(2, Types.NUMERIC);

      stmt.execute();

      // Outputs are read only after execute; an SQL NULL count comes back as a null BigDecimal in
      // pPurgeCount[0].
      pStatus[0] = stmt.getString(1);
      pPurgeCount[0] = stmt.getBigDecimal(2);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Fetches the states for a country code as a list of XxcssCtStateObjType placed in pStates[0]; a
   * list already in pStates[0] is cleared and refilled rather than replaced.
   */
  public void getStates(final DAOServices daoServices,
                        String pCountryCode,
                        List[] pStates)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblStates = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.get_states(:1,:2); end;");
      stmt.setString(1, pCountryCode);
      // The out parameter is registered with the SQL collection type name so the driver can return
      // it as an ARRAY.
      stmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_STATE_TAB_TYPE");

      stmt.execute();

      // The cast to oracle.sql.ARRAY is needed because the list builders take that concrete type.
      tblStates = (ARRAY)stmt.getArray(2);

      // Conversion happens before the finally block returns the connection, since reading the
      // collection and building each element uses the connection.
      pStates[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                            pStates[0],
                                            tblStates,
                                            (XxcssCtStateObjType)null);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Fetches all countries into pCountries[0] through the country-list builder, reusing and
   * clearing any list already in that slot.
   */
  public void getCountries(final DAOServices daoServices,
                           List[] pCountries)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblCountries = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.get_countries(:1); end;");
      // The country collection is the sole parameter, so it is read back from position 1.
      stmt.registerOutParameter(1, Types.ARRAY,
                                "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");

      stmt.execute();

      tblCountries = (ARRAY)stmt.getArray(1);

      // A null collection from the database yields an empty list, not null, in pCountries[0].
      pCountries[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                               pCountries[0],
                                               tblCountries,
                                               (XxcssCtCountryObjType)null);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Fetches business entities into pBusinessEnt[0], reusing and clearing any list already in that
   * slot.
   */
  public void getBusinessEntity(final DAOServices daoServices,
                                List[] pBusinessEnt)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblBusinessEnt = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.get_business_entity(:1); end;");
      stmt.registerOutParameter(1, Types.ARRAY,
                                "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE");

      stmt.execute();

      tblBusinessEnt = (ARRAY)stmt.getArray(1);

      // The typed null cast selects the XxcssCtBusiEntiObjType overload; without it the call would
      // be ambiguous among the list-builder overloads.
      pBusinessEnt[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                 pBusinessEnt[0],
                                                 tblBusinessEnt,
                                                 (XxcssCtBusiEntiObjType)null);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Sends a portlet search object, then returns portlet details in portletdtlobj[0] and an
   * XxcssCtErrorMsgObjType error in errorMsg[0]; both holders need at least one slot.
   */
  public void getportletdtls(final DAOServices daoServices,
                             XxcssCtPortletSrchObjType srchObj,
                             List[] portletdtlobj,
                             XxcssCtErrorMsgObjType[] errorMsg)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblPortletDtl = null;
    STRUCT structErrObj = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3); end;");
      // A null search object binds SQL NULL; otherwise it is converted to a STRUCT against the
      // native connection.
      stmt.setObject(1,
                     srchObj == null ? null :
                     srchObj.asStruct(daoServices.getNativeConnection(connection)));
      stmt.registerOutParameter(2, Types.ARRAY,
                                "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
      // This overload registers APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE, matching the
      // XxcssCtErrorMsgObjType holder and the buildFromStruct overload it reaches.
      stmt.registerOutParameter(3, Types.STRUCT,
                                "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");

      stmt.execute();

      // The details collection is converted before the error struct, but both reads happen after
      // execute and inside the try.
      tblPortletDtl = (ARRAY)stmt.getArray(2);

      portletdtlobj[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                  portletdtlobj[0],
                                                  tblPortletDtl,
                                                  (XxcssCtPortletDtlObjType)null);

      // getObject returns the out struct, which is cast to STRUCT for buildFromStruct.
      structErrObj = (STRUCT)stmt.getObject(3);

      // If the procedure returns no error object, errorMsg[0] becomes null even if it held an
      // object before the call.
      errorMsg[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                    errorMsg[0],
                                    structErrObj);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Sends a function search object and returns function details in functionDtl[0] plus an
   * XxcssCtErrorMsgObjType error in errorMsg[0].
   */
  public void getfunctiondtls(final DAOServices daoServices,
                              XxcssCtFunSrchObjType funObject,
                              List[] functionDtl,
                              XxcssCtErrorMsgObjType[] errorMsg)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblFunctionDtl = null;
    STRUCT structErrObj = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3); end;");
      stmt.setObject(1,
                     funObject == null ? null :
                     funObject.asStruct(daoServices.getNativeConnection(connection)));
      // The error out parameter uses the CT error type here, unlike the two other getfunctiondtls
      // overloads, which use APPS.XXCSS_IL_ERROR_MESSAGE_OBJ.
      stmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
      stmt.registerOutParameter(3, Types.STRUCT,
                                "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");

      stmt.execute();

      tblFunctionDtl = (ARRAY)stmt.getArray(2);

      functionDtl[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                functionDtl[0],
                                                tblFunctionDtl,
                                                (XxcssCtFunDtlObjType)null);

      structErrObj = (STRUCT)stmt.getObject(3);

      errorMsg[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                    errorMsg[0],
                                    structErrObj);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Same three-parameter getportletdtls call as above, but with an XxcssIlErrorMessageObj holder;
   * the holder's element type alone picks this overload over the CT-error one.
   */
  public void getportletdtls(final DAOServices daoServices,
                             XxcssCtPortletSrchObjType portletObject,
                             List[] portletdtlobj,
                             XxcssIlErrorMessageObj[] errorMsg)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblPortletDtl = null;
    STRUCT structErrObj = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3); end;");
      stmt.setObject(1,
                     portletObject == null ? null :
                     portletObject.asStruct(daoServices.getNativeConnection(connection)));
      stmt.registerOutParameter(2, Types.ARRAY,
                                "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
      // Registering APPS.XXCSS_IL_ERROR_MESSAGE_OBJ keeps the returned struct compatible with the
      // XxcssIlErrorMessageObj overload of buildFromStruct.
      stmt.registerOutParameter(3, Types.STRUCT,
                                "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      tblPortletDtl = (ARRAY)stmt.getArray(2);

      portletdtlobj[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                  portletdtlobj[0],
                                                  tblPortletDtl,
                                                  (XxcssCtPortletDtlObjType)null);

      structErrObj = (STRUCT)stmt.getObject(3);

      errorMsg[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                    errorMsg[0],
                                    structErrObj);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Four-parameter getportletdtls variant that also passes an error-token string, so the outputs
   * move to positions 3 and 4.
   */
  public void getportletdtls(final DAOServices daoServices,
                             XxcssCtPortletSrchObjType portletObject,
                             String errorTokens,
                             List[] portletdtlobj,
                             XxcssIlErrorMessageObj[] errorMsg)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblPortletDtl = null;
    STRUCT structErrObj = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3,:4); end;");
      stmt.setObject(1,
                     portletObject == null ? null :
                     portletObject.asStruct(daoServices.getNativeConnection(connection)));
      // errorTokens is bound at position 2, which pushes the details collection to 3 and the error
      // struct to 4.
      stmt.setString(2, errorTokens);
      stmt.registerOutParameter(3, Types.ARRAY,
                                "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
      stmt.registerOutParameter(4, Types.STRUCT,
                                "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      // Output is read from position 3 to match the shifted registration above; reading position 2
      // would fetch the input string.
      tblPortletDtl = (ARRAY)stmt.getArray(3);

      portletdtlobj[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                  portletdtlobj[0],
                                                  tblPortletDtl,
                                                  (XxcssCtPortletDtlObjType)null);

      // The error struct comes from position 4 in this variant.
      structErrObj = (STRUCT)stmt.getObject(4);

      errorMsg[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                    errorMsg[0],
                                    structErrObj);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Calls get_error_object with token, code and module strings plus an optional token object, and
   * writes the resulting XxcssIlErrorMessageObj into pMessages[0].
   */
  public void getErrorObject(final DAOServices daoServices,
                             String pErrorTokens,
                             String pISOStdCode,
                             String pApplicationModule,
                             XxcssIlGenErrToktblObj pTokenObject,
                             XxcssIlErrorMessageObj[] pMessages)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;

    CallableStatement stmt = null;
    STRUCT structObj = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.get_error_object(:1,:2,:3,:4,:5); end;");
      stmt.setString(1, pErrorTokens);
      stmt.setString(2, pISOStdCode);
      stmt.setString(3, pApplicationModule);
      // A null token object binds SQL NULL; otherwise it is converted with asStruct against the
      // native connection.
      stmt.setObject(4,
                     pTokenObject ==
                     null ? null : pTokenObject.asStruct(daoServices.getNativeConnection(connection)));
      stmt.registerOutParameter(5, Types.STRUCT,
                                "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      structObj = (STRUCT)stmt.getObject(5);

      // An existing object in pMessages[0] is loaded in place and kept; a null struct clears the
      // slot.
      pMessages[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                     pMessages[0],
                                     structObj);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Calls throw_exception with the token string and returns nothing; any error raised by the
   * procedure reaches the caller as the SQLException from execute, after the finally block
   * releases resources.
   */
  public void throwException(final DAOServices daoServices,
                             String pErrorTokens)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.throw_exception(:1); end;");
      stmt.setString(1, pErrorTokens);

      stmt.execute();

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Calls checkpilotrole with no inputs and returns two strings through pResult[0] and
   * pTargetURL[0].
   */
  public void checkpilotrole(final DAOServices daoServices,
                             String[] pResult,
                             String[] pTargetURL)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.checkpilotrole(:1,:2); end;");
      // Both positions are VARCHAR outputs, so both are read with getString after execute.
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.registerOutParameter(2, Types.VARCHAR);

      stmt.execute();

      // An SQL NULL output leaves a null String in the holder slot.
      pResult[0] = stmt.getString(1);
      pTargetURL[0] = stmt.getString(2);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Method for getfunctiondtls.
   * @param daoServices DAOServices
   * @param funObject XxcssCtFunSrchObjType
   * @param functionDtl List[]
   * @param pErrorMessageObj XxcssIlErrorMessageObj[]
   * @throws SQLException
   * @throws InstantiationException
   * @throws IllegalAccessException
   */
  public void getfunctiondtls(final DAOServices daoServices,
                              XxcssCtFunSrchObjType funObject,
                              List[] functionDtl,
                              XxcssIlErrorMessageObj[] pErrorMessageObj)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblFunctionDtl = null;
    STRUCT structErrObj = null;

    try {
      connection = daoServices.borrowConnection();

      // Same three-parameter call as the CT-error getfunctiondtls, but the error is returned as
      // XxcssIlErrorMessageObj through pErrorMessageObj.
      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3); end;");
      stmt.setObject(1,
                     funObject == null ? null :
                     funObject.asStruct(daoServices.getNativeConnection(connection)));
      stmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
      // The IL error type registered here must match the XxcssIlErrorMessageObj holder and the
      // buildFromStruct overload it reaches.
      stmt.registerOutParameter(3, Types.STRUCT,
                                "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      tblFunctionDtl = (ARRAY)stmt.getArray(2);

      functionDtl[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                functionDtl[0],
                                                tblFunctionDtl,
                                                (XxcssCtFunDtlObjType)null);

      structErrObj = (STRUCT)stmt.getObject(3);

      // A null error struct sets pErrorMessageObj[0] to null; otherwise any object already in that
      // slot is refreshed in place.
      pErrorMessageObj[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                            pErrorMessageObj[0],
                                            structErrObj);


    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Four-parameter getfunctiondtls variant that passes an error-token string and returns details
   * and an IL error object.
   */
  public void getfunctiondtls(final DAOServices daoServices,
                              XxcssCtFunSrchObjType funObject,
                              String errorTokens,
                              List[] functionDtl,
                              XxcssIlErrorMessageObj[] pErrorMessageObj)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;
    CallableStatement stmt = null;
    ARRAY tblFunctionDtl = null;
    STRUCT structErrObj = null;

    try {
      connection = daoServices.borrowConnection();

      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3,:4); end;");
      stmt.setObject(1,
                     funObject == null ? null :
                     funObject.asStruct(daoServices.getNativeConnection(connection)));
      // The token string sits at position 2, shifting the details collection to 3 and the error
      // struct to 4.
      stmt.setString(2, errorTokens);
      stmt.registerOutParameter(3, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
      stmt.registerOutParameter(4, Types.STRUCT,
                                "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      // Reads position 3 to match the shifted registration of the details collection.
      tblFunctionDtl = (ARRAY)stmt.getArray(3);

      functionDtl[0] = buildListFromOracleArray(daoServices.getNativeConnection(connection),
                                                functionDtl[0],
                                                tblFunctionDtl,
                                                (XxcssCtFunDtlObjType)null);

      // The error struct is taken from position 4 in this variant.
      structErrObj = (STRUCT)stmt.getObject(4);

      pErrorMessageObj[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                            pErrorMessageObj[0],
                                            structErrObj);


    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

  /**
   * Method for callCaasSiteSearch.
   * @param daoServices DAOServices
   * @param pErrorToken String
   * @param pCaasSrchObj XxcssCtInstSrchObjType
   * @param pBilltoSrchObj XxcssCtBilltoParamObjType
   * @param pInstCount BigDecimal[]
   * @param pCaasErrorMesgObj XxcssIlErrorMessageObj[]
   * @throws SQLException
   * @throws InstantiationException
   * @throws IllegalAccessException
   */
  public void callCaasSiteSearch(final DAOServices daoServices,
                                 String pErrorToken,
                                 XxcssCtInstSrchObjType pCaasSrchObj,
                                 XxcssCtBilltoParamObjType pBilltoSrchObj,
                                 BigDecimal[] pInstCount,
                                 XxcssIlErrorMessageObj[] pCaasErrorMesgObj)
    throws SQLException,
           InstantiationException,
           IllegalAccessException {

    Connection connection = null;

    CallableStatement stmt = null;
    STRUCT structObj = null;

    try {
      connection = daoServices.borrowConnection();

      // Binds the token string, two optional search structs, and two outputs: a numeric count and
      // an IL error object.
      stmt =
 connection.prepareCall("begin xxcss_ct_gen_utils.call_caas_site_search(:1,:2,:3,:4,:5); end;");
      stmt.setString(1, pErrorToken);
      // Each search object binds SQL NULL when null, otherwise a STRUCT built against the native
      // connection.
      stmt.setObject(2,
                     pCaasSrchObj ==
                     null ? null : pCaasSrchObj.asStruct(daoServices.getNativeConnection(connection)));
      stmt.setObject(3,
                     pBilltoSrchObj ==
                     null ? null : pBilltoSrchObj.asStruct(daoServices.getNativeConnection(connection)));
      // The count is registered as NUMERIC so it can be read back as a BigDecimal.
      stmt.registerOutParameter(4, Types.NUMERIC);
      stmt.registerOutParameter(5, Types.STRUCT,
                                "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      stmt.execute();

      // An SQL NULL count leaves null in pInstCount[0]; the holder needs at least one slot.
      pInstCount[0] = stmt.getBigDecimal(4);

      structObj = (STRUCT)stmt.getObject(5);

      // The error object is converted last, still inside the try, so the connection is open while
      // the struct is read.
      pCaasErrorMesgObj[0] = buildFromStruct(daoServices.getNativeConnection(connection),
                                             pCaasErrorMesgObj[0],
                                             structObj);

    } finally {
      try {
        ConnectionUtil.closeQuietly(stmt);
      } finally {
        daoServices.returnConnection(connection);
      }
    }
  }

}
