package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * Calls the PL/SQL package xxcss_ct_install_selector and turns its OUT values into Java objects.
 */
public class XxcssCtInstallSelector implements Serializable
{
  private static XxcssCtInstallSelector theInstance = null;

  /** returns the shared instance, creating it on first use
   *
   * @return XxcssCtInstallSelector object
   */
  public static synchronized XxcssCtInstallSelector getInstance()
  {
    // Lazy creation is safe only because the method is synchronized.
    if (theInstance == null)
      theInstance = new XxcssCtInstallSelector();
    return theInstance;
  }

  private XxcssCtInstallSelector()
  {
  }

  /**
   * construct OracleObject xxcssIlErrorMessageObj from a STRUCT.
   * 
   * @param conn a connection object
   * @param xxcssIlErrorMessageObj an OracleObject XxcssIlErrorMessageObj
   * @param anOracleStruct an ORACLE STRUCT object
   * @return an XxcssIlErrorMessageObj object loaded from an ORACLE STRUCT
   */
  private static XxcssIlErrorMessageObj buildFromStruct(
                                                Connection conn,
                                                XxcssIlErrorMessageObj xxcssIlErrorMessageObj,
                                                STRUCT anOracleStruct)
  throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlErrorMessageObj returnValue = null;
    // With a null struct the result is null and the passed object is left unchanged. Otherwise the
    // passed object, if any, is reloaded in place and returned.
    if (anOracleStruct == null)
      returnValue = null;
    else if (xxcssIlErrorMessageObj == null)
    {
      returnValue = XxcssIlErrorMessageObj.newFromStruct(conn,anOracleStruct);
    }
    else
    {
      returnValue = xxcssIlErrorMessageObj;
      xxcssIlErrorMessageObj.loadFromStruct(conn, anOracleStruct);
    }
    return returnValue;
  }


  /**
   * load an ArrayList from an ORACLE ARRAY.
   *
   * @param conn - an ORACLE connection
   * @param arrayList - the ArrayList object who will be loaded.
   * @param oracleArray - the ORACLE Array of objects
   * @param xxcssCtCountryObjType used for class identification
   * @return an array list initialized from an ORACLE ARRAY
   */
  private static List buildListFromOracleArray(
                                                Connection conn,
                                                List arrayList,
                                                ARRAY oracleArray,
                                                XxcssCtCountryObjType xxcssCtCountryObjType
                                              )
  throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtCountryObjType arrayElement = null;
    STRUCT oracleArrayElement = null;
    Object [] oracleArrayOfObjects = null;

    // A list passed in by the caller is reused and cleared, so its old contents are lost. A null
    // array leaves it empty.
    arrayList = (arrayList == null) ? new ArrayList() : arrayList;

    if (arrayList != null)
      arrayList.clear();

    if (oracleArray != null)
    {
      oracleArrayOfObjects = (Object[])oracleArray.getArray();

      // Null elements are kept as null entries, so list positions match the array positions.
      for (int ctr = 0; ctr < oracleArrayOfObjects.length; ctr+=1)
      {
        oracleArrayElement = (STRUCT)oracleArrayOfObjects[ctr];
        // The last parameter is always passed as a typed null; it only chooses this overload over
        // the one for XxcssCtBusiEntiObjType.
        arrayElement = (oracleArrayElement == null) ? null : XxcssCtCountryObjType.newFromStruct(conn,oracleArrayElement);
        arrayList.add(arrayElement);
      }
    }
    return arrayList;
  }


  /**
   * load an ArrayList from an ORACLE ARRAY.
   *
   * @param conn - an ORACLE connection
   * @param arrayList - the ArrayList object who will be loaded.
   * @param oracleArray - the ORACLE Array of objects
   * @param xxcssCtBusiEntiObjType used for class identification
   * @return an array list initialized from an ORACLE ARRAY
   */
  private static List buildListFromOracleArray(
                                                Connection conn,
                                                List arrayList,
                                                ARRAY oracleArray,
                                                XxcssCtBusiEntiObjType xxcssCtBusiEntiObjType
                                              )
  throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssCtBusiEntiObjType arrayElement = null;
    STRUCT oracleArrayElement = null;
    Object [] oracleArrayOfObjects = null;

    arrayList = (arrayList == null) ? new ArrayList() : arrayList;

    if (arrayList != null)
      arrayList.clear();

    if (oracleArray != null)
    {
      // Same rules as the country overload: the caller's list is cleared and reused, and null
      // elements keep their position.
      oracleArrayOfObjects = (Object[])oracleArray.getArray();

      for (int ctr = 0; ctr < oracleArrayOfObjects.length; ctr+=1)
      {
        oracleArrayElement = (STRUCT)oracleArrayOfObjects[ctr];
        arrayElement = (oracleArrayElement == null) ? null : XxcssCtBusiEntiObjType.newFromStruct(conn,oracleArrayElement);
        arrayList.add(arrayElement);
      }
    }
    return arrayList;
  }



  /** This is to get Site details</br>
   *    param 1 :: site info query tuple-->attribute type</br>
   *    param 2 :: x_return_status</br>
   *    param 3 :: site info tuple-->country object type</br>
   *    param 4 :: site info tuple-->busEnt object type</br>
   *    param 5 :: install site error message object</br>
   */
   public void installSiteSelector(DAOServices daoServices,
                                           XxcssCtInstSrchObjType search,//IN XXCSS_CT_INST_SRCH_OBJ_TYPE
                                           BigDecimal[] xReturnStatus, //out
                                           List[] xNOutCountry, //out
                                           List[] xNOutBusiEnt,//out
                                           XxcssIlErrorMessageObj[] xlErrMsgTab //out
                                          )
                                          throws SQLException, InstantiationException, IllegalAccessException

   {
     // Each OUT array needs at least one slot, because the result is written to element 0. Any
     // list or error object already at element 0 is reused and overwritten.
     Connection conn = null;
     CallableStatement cstmt = null;
     try
     {
       conn = daoServices.borrowConnection();
       cstmt = conn.prepareCall
                                  (
                                    "begin xxcss_ct_install_selector.install_site_selector(:1,:2,:3,:4,:5); end;"
                                  );

       // Parameter positions must match the procedure's signature. A null search sends SQL NULL,
       // and the STRUCT is built on the connection returned by getNativeConnection.
       cstmt.setObject(1, search == null ? null : search.asStruct(daoServices.getNativeConnection(conn)));
       cstmt.registerOutParameter(2,java.sql.Types.NUMERIC);
       cstmt.registerOutParameter(3,java.sql.Types.ARRAY, "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");
       cstmt.registerOutParameter(4,java.sql.Types.ARRAY, "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE");
       cstmt.registerOutParameter(5,java.sql.Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

       // If execute throws, none of the OUT arrays is written.
       cstmt.execute();

       // Element 0 is null when the procedure returns a NULL status.
       xReturnStatus[0] = cstmt.getBigDecimal(2);
       ARRAY optxNOutCountry = ((ARRAY)cstmt.getArray(3));
       xNOutCountry[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), xNOutCountry[0], optxNOutCountry,(XxcssCtCountryObjType) null);
       ARRAY optxNOutBusiEnt = ((ARRAY)cstmt.getArray(4));
       xNOutBusiEnt[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn), xNOutBusiEnt[0], optxNOutBusiEnt,(XxcssCtBusiEntiObjType) null);
       STRUCT structBuildFromStruct = ((STRUCT)cstmt.getObject(5));
       xlErrMsgTab[0] = buildFromStruct(daoServices.getNativeConnection(conn), xlErrMsgTab[0], structBuildFromStruct);
     }
     finally {
       try {
         // The statement is closed before the connection is returned. The nested finally still
         // returns the connection if closing throws.
         ConnectionUtil.closeQuietly(cstmt);
       }
       finally {
         daoServices.returnConnection(conn);
       }
     }
   }


}
