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

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

/**
 * Wraps calls to the PL/SQL package xxcss_ct_svclvl_selector. Results come back in slot 0 of
 * caller-supplied arrays, each of length at least 1. A list or error object already in that slot
 * is reused and refilled.
 */
public class XxcssCtSvclvlSelector
  implements Serializable
{
  private static XxcssCtSvclvlSelector theInstance = null;

  public static synchronized XxcssCtSvclvlSelector getInstance()
  {
    if (theInstance == null) {
      theInstance = new XxcssCtSvclvlSelector();
    }
    return theInstance;
  }

  private XxcssCtSvclvlSelector()
  {
  }

  /**
   * A null STRUCT yields null, so the caller's slot is overwritten with null even if it held an
   * object. Otherwise the passed object is loaded in place, or a new one is built when none was
   * passed.
   */
  private static XxcssIlErrorMessageObj buildFromStruct(Connection paramConnection, XxcssIlErrorMessageObj paramXxcssIlErrorMessageObj, STRUCT paramSTRUCT)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlErrorMessageObj localObject = null;
    if (paramSTRUCT == null)
      localObject = null;
    else if (paramXxcssIlErrorMessageObj == null) {
      localObject = XxcssIlErrorMessageObj.newFromStruct(paramConnection, paramSTRUCT);
    } else {
      localObject = paramXxcssIlErrorMessageObj;
      paramXxcssIlErrorMessageObj.loadFromStruct(paramConnection, paramSTRUCT);
    }
    return localObject;
  }

  /**
   * The String parameter only selects this overload. Every element must be a String, or the cast
   * throws ClassCastException. Elements go into APPS.FND_TABLE_OF_VARCHAR2_255 in list order. A
   * null list reaches the ARRAY constructor as a null element array.
   */
  private static ARRAY buildOracleArrayFromList(Connection paramConnection, List paramList, String paramString)
    throws SQLException
  {
    Object localObject = null;

    Object[] arrayOfObject1 = null;
    String str = null;

    ArrayDescriptor localArrayDescriptor = null;
    localArrayDescriptor = ArrayDescriptor.createDescriptor("APPS.FND_TABLE_OF_VARCHAR2_255", paramConnection);

    int k = 0;

    if (paramList != null) {
      int i = paramList.size();

      arrayOfObject1 = new Object[i];

      Iterator localIterator = paramList.iterator();
      while (localIterator.hasNext()) {
        str = (String)localIterator.next();
        arrayOfObject1[(k++)] = str;
      }
    }

    return new ARRAY(localArrayDescriptor, paramConnection, arrayOfObject1);
  }

  /**
   * The last parameter only selects this overload. A passed list is cleared and refilled, so the
   * caller gets back the same list object, and a null ARRAY leaves it empty. Null elements stay as
   * null entries, which keeps positions aligned with the database collection.
   */
  private static List buildListFromOracleArray(Connection paramConnection, List paramList, ARRAY paramARRAY, XxcssCtServicePrgObjType paramXxcssCtServicePrgObjType)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    List localList = null;

    Object[] arrayOfObject = null;
    STRUCT localSTRUCT = null;

    Object localObject = null;
    localList = paramList == null ? new ArrayList() : paramList;

    if (paramList != null) {
      paramList.clear();
    }
    if (paramARRAY != null) {
      arrayOfObject = (Object[])paramARRAY.getArray();

      int i = 0; for (int j = arrayOfObject.length; i < j; i++) {
        localSTRUCT = (STRUCT)arrayOfObject[i];
        if (localSTRUCT == null) {
          localObject = null;
        } else {
          localObject = XxcssCtServicePrgObjType.newFromStruct(paramConnection, localSTRUCT);
        }
        localList.add(localObject);
      }
    }

    return localList;
  }

  /**
   * The third parameter only selects this overload; elements are cast to String.
   */
  private static ARRAY buildOracleArrayFromList(Connection paramConnection, List paramList, XxcssCtServiceLvlObjType paramXxcssCtServiceLvlObjType)
    throws SQLException
  {
    Object localObject = null;

    Object[] arrayOfObject1 = null;
    String str = null;

    ArrayDescriptor localArrayDescriptor = null;
    localArrayDescriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_SERVICE_LVL_TAB_TYPE", paramConnection);

    int k = 0;

    if (paramList != null) {
      int i = paramList.size();

      arrayOfObject1 = new Object[i];

      Iterator localIterator = paramList.iterator();
      while (localIterator.hasNext()) {
        str = (String)localIterator.next();
        arrayOfObject1[(k++)] = str;
      }
    }

    return new ARRAY(localArrayDescriptor, paramConnection, arrayOfObject1);
  }

  public void getServiceLevels(DAOServices paramDAOServices, XxcssCtSvclvlSrchObjType paramXxcssCtSvclvlSrchObjType, BigDecimal[] paramArrayOfBigDecimal, List[] paramArrayOfList, List paramList, XxcssIlErrorMessageObj[] paramArrayOfXxcssIlErrorMessageObj)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection localConnection = null;
    CallableStatement localCallableStatement = null;
    try {
      localConnection = paramDAOServices.borrowConnection();
      String str1 = "begin xxcss_ct_svclvl_selector.get_service_levels(:1,:2,:3,:4); end;";

      localCallableStatement = localConnection.prepareCall(str1);

	
      int i = 1;

      // A null search object is bound as SQL NULL. STRUCT and ARRAY values are built against the
      // connection from getNativeConnection, while the statement runs on the borrowed one.
      STRUCT localSTRUCT = paramXxcssCtSvclvlSrchObjType == null ? null : paramXxcssCtSvclvlSrchObjType.asStruct(paramDAOServices.getNativeConnection(localConnection));

      localCallableStatement.setObject(i++, localSTRUCT);

      // The ARRAY and STRUCT registrations carry the database type name so the result can be
      // mapped.
      localCallableStatement.registerOutParameter(i++, java.sql.Types.NUMERIC);

      String str3 = "APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE";
      localCallableStatement.registerOutParameter(i++, java.sql.Types.ARRAY, str3);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      localCallableStatement.execute();

      // out parameters start at index 2
      i = 1;

      // Each getter pre-increments, so starting i at 1 reads indexes 2, 3 and 4 in registration
      // order.
      paramArrayOfBigDecimal[0] = localCallableStatement.getBigDecimal(++i);
      ARRAY localARRAY = (ARRAY)localCallableStatement.getArray(++i);
      // The existing list in slot 0 is passed in, so it is cleared and reused rather than
      // replaced.
      paramArrayOfList[0] = buildListFromOracleArray(paramDAOServices.getNativeConnection(localConnection), paramArrayOfList[0], localARRAY, (XxcssCtServicePrgObjType)null);

      localSTRUCT = (STRUCT)localCallableStatement.getObject(++i);
      paramArrayOfXxcssIlErrorMessageObj[0] = buildFromStruct(paramDAOServices.getNativeConnection(localConnection), paramArrayOfXxcssIlErrorMessageObj[0], localSTRUCT);
    }
    finally
    {
      // The statement is closed before the connection is returned. The nested finally returns the
      // connection even if closing throws.
      try {
        ConnectionUtil.closeQuietly(localCallableStatement);
      }
      finally {
        paramDAOServices.returnConnection(localConnection);
      }
    }
  }

  public void getCompServiceLevels(DAOServices paramDAOServices, XxcssCtSvclvlSrchObjType paramXxcssCtSvclvlSrchObjType, BigDecimal[] paramArrayOfBigDecimal, List[] paramArrayOfList, List paramList, XxcssIlErrorMessageObj[] paramArrayOfXxcssIlErrorMessageObj)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection localConnection = null;
    CallableStatement localCallableStatement = null;
    try {
      localConnection = paramDAOServices.borrowConnection();
      String str1 = "begin xxcss_ct_svclvl_selector.get_compact_service_levels(:1,:2,:3,:4,:5); end;";

      localCallableStatement = localConnection.prepareCall(str1);

	
      int i = 1;

      STRUCT localSTRUCT = paramXxcssCtSvclvlSrchObjType == null ? null : paramXxcssCtSvclvlSrchObjType.asStruct(paramDAOServices.getNativeConnection(localConnection));

      localCallableStatement.setObject(i++, localSTRUCT);

      // Inputs take indexes 1 and 2 here. Adding an input shifts every out index and the reset of
      // i below.
      localCallableStatement.setArray(i++, buildOracleArrayFromList(paramDAOServices.getNativeConnection(localConnection), paramList, (XxcssCtServiceLvlObjType)null));

      localCallableStatement.registerOutParameter(i++, java.sql.Types.NUMERIC);

      String str3 = "APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE";
      localCallableStatement.registerOutParameter(i++, java.sql.Types.ARRAY, str3);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      localCallableStatement.execute();

      // out parameters start at index 3
      i = 2;

      paramArrayOfBigDecimal[0] = localCallableStatement.getBigDecimal(++i);
      ARRAY localARRAY = (ARRAY)localCallableStatement.getArray(++i);
      paramArrayOfList[0] = buildListFromOracleArray(paramDAOServices.getNativeConnection(localConnection), paramArrayOfList[0], localARRAY, (XxcssCtServicePrgObjType)null);

      localSTRUCT = (STRUCT)localCallableStatement.getObject(++i);
      paramArrayOfXxcssIlErrorMessageObj[0] = buildFromStruct(paramDAOServices.getNativeConnection(localConnection), paramArrayOfXxcssIlErrorMessageObj[0], localSTRUCT);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(localCallableStatement);
      }
      finally {
        paramDAOServices.returnConnection(localConnection);
      }
    }
  }

  public void getSerLvlCmAdvsrchPage(DAOServices paramDAOServices, XxcssCtSvclvlSrchObjType paramXxcssCtSvclvlSrchObjType, List paramList1, List paramList2, String paramString, BigDecimal[] paramArrayOfBigDecimal, List[] paramArrayOfList, XxcssIlErrorMessageObj[] paramArrayOfXxcssIlErrorMessageObj)
    throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection localConnection = null;
    CallableStatement localCallableStatement = null;
    try {
      localConnection = paramDAOServices.borrowConnection();
      String str1 = "begin xxcss_ct_svclvl_selector.get_ser_lvl_cm_advsrch_page(:1,:2,:3,:4,:5,:6,:7); end;";

      localCallableStatement = localConnection.prepareCall(str1);

	
      int i = 1;

      STRUCT localSTRUCT = paramXxcssCtSvclvlSrchObjType == null ? null : paramXxcssCtSvclvlSrchObjType.asStruct(paramDAOServices.getNativeConnection(localConnection));

      localCallableStatement.setObject(i++, localSTRUCT);

      // Inputs take indexes 1 to 4 here, so any added input must also move the reset of i below.
      localCallableStatement.setArray(i++, buildOracleArrayFromList(paramDAOServices.getNativeConnection(localConnection), paramList1, (String)null));

      localCallableStatement.setArray(i++, buildOracleArrayFromList(paramDAOServices.getNativeConnection(localConnection), paramList2, (String)null));

      localCallableStatement.setString(i++, paramString);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.NUMERIC);

      String str3 = "APPS.XXCSS_CT_SERVICE_PRG_TAB_TYPE";
      localCallableStatement.registerOutParameter(i++, java.sql.Types.ARRAY, str3);

      localCallableStatement.registerOutParameter(i++, java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

      localCallableStatement.execute();

      // out parameters start at index 5
      i = 4;

      paramArrayOfBigDecimal[0] = localCallableStatement.getBigDecimal(++i);
      ARRAY localARRAY = (ARRAY)localCallableStatement.getArray(++i);
      paramArrayOfList[0] = buildListFromOracleArray(paramDAOServices.getNativeConnection(localConnection), paramArrayOfList[0], localARRAY, (XxcssCtServicePrgObjType)null);

      localSTRUCT = (STRUCT)localCallableStatement.getObject(++i);
      paramArrayOfXxcssIlErrorMessageObj[0] = buildFromStruct(paramDAOServices.getNativeConnection(localConnection), paramArrayOfXxcssIlErrorMessageObj[0], localSTRUCT);
    }
    finally
    {
      try {
        ConnectionUtil.closeQuietly(localCallableStatement);
      }
      finally {
        paramDAOServices.returnConnection(localConnection);
      }
    }
  }
}
