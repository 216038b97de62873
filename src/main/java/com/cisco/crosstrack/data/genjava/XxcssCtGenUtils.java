package com.cisco.crosstrack.data.genjava;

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
 * The wrapper for the Oracle database package XXCSS_CT_GEN_UTILS.
 */
@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
public class XxcssCtGenUtils implements Serializable
{
    /*
     * Property fields
     */

    private static XxcssCtGenUtils theInstance = null;

    /*
     * Public static methods
     */

    public static synchronized XxcssCtGenUtils getInstance()
    {
        // synchronized on the class lock means concurrent first calls still create just one
        // instance.
        if (theInstance == null)
        {
            // The private constructor makes this the only place an instance is created.
            theInstance = new XxcssCtGenUtils();
        }
        return theInstance;
    }

    /*
     * Constructor
     */

    private XxcssCtGenUtils()
    {
    }

    /*
     * Private static methods
     */

    /**
     * Creates a new instance of XxcssIlErrorMessageObj from a STRUCT, if the
     * second parameter is null. Otherwise, it loads the second parameter from a
     * STRUCT and returns it.
     * 
     * @param conn         The native JDBC connection
     * @param copy         null to create a new instance; non-null to reload from
     *                     the STRUCT
     * @param struct       The Oracle STRUCT to read
     * @return The transformed instance of XxcssIlErrorMessageObj
     */
    private static XxcssIlErrorMessageObj buildFromStruct(Connection conn, XxcssIlErrorMessageObj copy, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Object nullObj = null;
        
        XxcssIlErrorMessageObj instance = null;
        
        // A null STRUCT gives null even when copy is set. The caller's out slot is then
        // overwritten with null rather than keeping its old object.
        if (struct == null)
        {
            instance = null;
        }
        else if (copy == null)
        {
            instance = XxcssIlErrorMessageObj.newFromStruct(conn, struct);
        }
        else
        {
            // The caller's existing object is reloaded in place rather than replaced, so every
            // holder of that reference sees the new field values.
            instance = copy;
            instance.loadFromStruct(conn, struct);
        }
        
        return (instance);
    }

    /**
     * Creates a new instance of XxcssCtErrorMsgObjType from a STRUCT, if the
     * second parameter is null. Otherwise, it loads the second parameter from a
     * STRUCT and returns it.
     * 
     * @param conn         The native JDBC connection
     * @param copy         null to create a new instance; non-null to reload from
     *                     the STRUCT
     * @param struct       The Oracle STRUCT to read
     * @return The transformed instance of XxcssCtErrorMsgObjType
     */
    private static XxcssCtErrorMsgObjType buildFromStruct(Connection conn, XxcssCtErrorMsgObjType copy, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Object nullObj = null;
        
        XxcssCtErrorMsgObjType instance = null;
        
        // Same rule as the other overload: a null STRUCT returns null and discards copy from the
        // caller's slot.
        if (struct == null)
        {
            instance = null;
        }
        else if (copy == null)
        {
            instance = XxcssCtErrorMsgObjType.newFromStruct(conn, struct);
        }
        else
        {
            // The existing XxcssCtErrorMsgObjType is reused and mutated in place.
            instance = copy;
            instance.loadFromStruct(conn, struct);
        }
        
        return (instance);
    }

   /**
    * Converts a {@code java.util.List} of JAVA instances of {@link XxcssCtSltrDataObjType}
    * to an Oracle ARRAY in a specific database connection.
    *
    * @param conn        The native JDBC connection
    * @param list        The list of instances of {@link XxcssCtSltrDataObjType}
    * @param nullObj     A null XxcssCtSltrDataObjType 
    * @return the Oracle ARRAY created and filled
    */
   private static ARRAY buildOracleArrayFromList(Connection conn, List list, XxcssCtSltrDataObjType nullObj)
       throws SQLException
   {
        Object nullObject = null;
        
        ARRAY returnValue = null;
        Object[] objectArray = null;
        ArrayDescriptor descriptor = null;
        
        // The descriptor names the schema-qualified collection type that insert_selector_data
        // takes. The ARRAY built below is typed by it.
        descriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_SLTR_DATA_TAB_TYPE", conn);
        // i is the write position in objectArray. It advances once per element, so the ARRAY keeps
        // the list's order.
        int i = 0;

        // With a null list, objectArray stays null, and that null is what the ARRAY constructor
        // receives.
        if (list != null)
        {
            // The array is sized to the list, so the loop fills every slot in list order.
            objectArray = new Object[list.size()];

            // Each element is cast to XxcssCtSltrDataObjType. An element of any other type fails
            // the cast here before anything is sent to the database.
            for (XxcssCtSltrDataObjType myused : (List<XxcssCtSltrDataObjType>)list)
            {
                STRUCT struct = myused.asStruct(conn);
                objectArray[i++] = struct;
            }
        }

        returnValue = new ARRAY(descriptor, conn, objectArray);

        return (returnValue);
    }

   /**
    * Converts an Oracle ARRAY to an {@code java.util.List} of JAVA instances of XxcssCtBusiEntiObjType
    * in a specific database connection.
    * 
    * @param conn The native JDBC connection
    * @param list The list of instances of {@link XxcssCtBusiEntiObjType}
    * @param array The Oracle ARRAY object with XxcssCtBusiEntiObjType inside
    * @param nullObj     A null XxcssCtBusiEntiObjType 
    * @return the final list of instances of {@link XxcssCtBusiEntiObjType}
    */
   private static List buildListFromOracleArray(Connection conn, List list, ARRAY array, XxcssCtBusiEntiObjType nullObj)
       throws SQLException, InstantiationException, IllegalAccessException
   {
        Object nullObject = null;
        
        Object[] objectArray = null;
        STRUCT struct = null;
        XxcssCtBusiEntiObjType myUsedObj = null;
        List returnList = null;

        // When the caller passes a list, that same object is cleared, refilled and returned, so
        // any other reference to it sees the new rows. Only a null list gets a fresh ArrayList.
        returnList = (list == null) ? new ArrayList() : list;
        
        // The clear happens before the null check on the array. A null collection from the
        // database therefore still empties the caller's list instead of leaving the previous
        // call's rows in it.
        if (list != null)
        {
            list.clear();
        }
        
        if (array != null)
        {
            // getArray returns the collection elements as Object[], each cast to STRUCT below. An
            // empty collection gives a zero-length array, so the returned list is empty.
            objectArray = (Object[])array.getArray();

            for (int i = 0; i < objectArray.length; i++)
            {
                struct = (STRUCT)objectArray[i];
                // A null element in the collection becomes a null entry, so list positions match
                // the database collection one for one. For example, a collection of three with a
                // null in the middle gives a list of size 3 with index 1 null.
                myUsedObj = (struct == null) ? null : XxcssCtBusiEntiObjType.newFromStruct(conn,struct);
                returnList.add(myUsedObj);
            }
        }

        return (returnList);
    }

   /**
    * Converts an Oracle ARRAY to an {@code java.util.List} of JAVA instances of XxcssCtCountryObjType
    * in a specific database connection.
    * 
    * @param conn The native JDBC connection
    * @param list The list of instances of {@link XxcssCtCountryObjType}
    * @param array The Oracle ARRAY object with XxcssCtCountryObjType inside
    * @param nullObj     A null XxcssCtCountryObjType 
    * @return the final list of instances of {@link XxcssCtCountryObjType}
    */
   private static List buildListFromOracleArray(Connection conn, List list, ARRAY array, XxcssCtCountryObjType nullObj)
       throws SQLException, InstantiationException, IllegalAccessException
   {
        Object nullObject = null;
        
        Object[] objectArray = null;
        STRUCT struct = null;
        XxcssCtCountryObjType myUsedObj = null;
        List returnList = null;

        returnList = (list == null) ? new ArrayList() : list;
        
        if (list != null)
        {
            list.clear();
        }
        
        if (array != null)
        {
            objectArray = (Object[])array.getArray();

            for (int i = 0; i < objectArray.length; i++)
            {
                struct = (STRUCT)objectArray[i];
                myUsedObj = (struct == null) ? null : XxcssCtCountryObjType.newFromStruct(conn,struct);
                returnList.add(myUsedObj);
            }
        }

        return (returnList);
    }

   /**
    * Converts an Oracle ARRAY to an {@code java.util.List} of JAVA instances of XxcssCtFunDtlObjType
    * in a specific database connection.
    * 
    * @param conn The native JDBC connection
    * @param list The list of instances of {@link XxcssCtFunDtlObjType}
    * @param array The Oracle ARRAY object with XxcssCtFunDtlObjType inside
    * @param nullObj     A null XxcssCtFunDtlObjType 
    * @return the final list of instances of {@link XxcssCtFunDtlObjType}
    */
   private static List buildListFromOracleArray(Connection conn, List list, ARRAY array, XxcssCtFunDtlObjType nullObj)
       throws SQLException, InstantiationException, IllegalAccessException
   {
        Object nullObject = null;
        
        Object[] objectArray = null;
        STRUCT struct = null;
        XxcssCtFunDtlObjType myUsedObj = null;
        List returnList = null;

        returnList = (list == null) ? new ArrayList() : list;
        
        if (list != null)
        {
            list.clear();
        }
        
        if (array != null)
        {
            objectArray = (Object[])array.getArray();

            for (int i = 0; i < objectArray.length; i++)
            {
                struct = (STRUCT)objectArray[i];
                myUsedObj = (struct == null) ? null : XxcssCtFunDtlObjType.newFromStruct(conn,struct);
                returnList.add(myUsedObj);
            }
        }

        return (returnList);
    }

   /**
    * Converts an Oracle ARRAY to an {@code java.util.List} of JAVA instances of XxcssCtPortletDtlObjType
    * in a specific database connection.
    * 
    * @param conn The native JDBC connection
    * @param list The list of instances of {@link XxcssCtPortletDtlObjType}
    * @param array The Oracle ARRAY object with XxcssCtPortletDtlObjType inside
    * @param nullObj     A null XxcssCtPortletDtlObjType 
    * @return the final list of instances of {@link XxcssCtPortletDtlObjType}
    */
   private static List buildListFromOracleArray(Connection conn, List list, ARRAY array, XxcssCtPortletDtlObjType nullObj)
       throws SQLException, InstantiationException, IllegalAccessException
   {
        Object nullObject = null;
        
        Object[] objectArray = null;
        STRUCT struct = null;
        XxcssCtPortletDtlObjType myUsedObj = null;
        List returnList = null;

        returnList = (list == null) ? new ArrayList() : list;
        
        if (list != null)
        {
            list.clear();
        }
        
        if (array != null)
        {
            objectArray = (Object[])array.getArray();

            for (int i = 0; i < objectArray.length; i++)
            {
                struct = (STRUCT)objectArray[i];
                myUsedObj = (struct == null) ? null : XxcssCtPortletDtlObjType.newFromStruct(conn,struct);
                returnList.add(myUsedObj);
            }
        }

        return (returnList);
    }

   /**
    * Converts an Oracle ARRAY to an {@code java.util.List} of JAVA instances of XxcssCtStateObjType
    * in a specific database connection.
    * 
    * @param conn The native JDBC connection
    * @param list The list of instances of {@link XxcssCtStateObjType}
    * @param array The Oracle ARRAY object with XxcssCtStateObjType inside
    * @param nullObj     A null XxcssCtStateObjType 
    * @return the final list of instances of {@link XxcssCtStateObjType}
    */
   private static List buildListFromOracleArray(Connection conn, List list, ARRAY array, XxcssCtStateObjType nullObj)
       throws SQLException, InstantiationException, IllegalAccessException
   {
        Object nullObject = null;
        
        Object[] objectArray = null;
        STRUCT struct = null;
        XxcssCtStateObjType myUsedObj = null;
        List returnList = null;

        returnList = (list == null) ? new ArrayList() : list;
        
        if (list != null)
        {
            list.clear();
        }
        
        if (array != null)
        {
            objectArray = (Object[])array.getArray();

            for (int i = 0; i < objectArray.length; i++)
            {
                struct = (STRUCT)objectArray[i];
                myUsedObj = (struct == null) ? null : XxcssCtStateObjType.newFromStruct(conn,struct);
                returnList.add(myUsedObj);
            }
        }

        return (returnList);
    }

    /*
     * Public instance methods
     */

    /**
     * runs the stored procedure insert_selector_log. (through a DAOServices
     * connection)
     * 
     * 
     * @param pSelectorId
     *          the following in parameter is to be wrapped and passed to function
     * @param pIso
     *          the following in parameter is to be wrapped and passed to function
     * @param pUrl
     *          the following in parameter is to be wrapped and passed to function
     * @param pPcsl
     *          the following in parameter is to be wrapped and passed to function
     * @param pLang
     *          the following in parameter is to be wrapped and passed to function
     * @param pGapiKey
     *          the following in parameter is to be wrapped and passed to function
     * @param pmglkJs
     *          the following in parameter is to be wrapped and passed to function
     * @param pavoKey
     *          the following in parameter is to be wrapped and passed to function
     * @param pfrmlst
     *          the following in parameter is to be wrapped and passed to function
     * @param psitutp
     *          the following in parameter is to be wrapped and passed to function
     * @param ppincde
     *          the following in parameter is to be wrapped and passed to function
     * @param pstate
     *          the following in parameter is to be wrapped and passed to function
     * @param pcounty
     *          the following in parameter is to be wrapped and passed to function
     * @param pcountry
     *          the following in parameter is to be wrapped and passed to function
     * @param pcity
     *          the following in parameter is to be wrapped and passed to function
     * @param paddrln2
     *          the following in parameter is to be wrapped and passed to function
     * @param paddrln1
     *          the following in parameter is to be wrapped and passed to function
     * @param pcaddrlnOvrde
     *          the following in parameter is to be wrapped and passed to function
     * @param pactuSite
     *          the following in parameter is to be wrapped and passed to function
     * @param paopver
     *          the following in parameter is to be wrapped and passed to function
     * @param pispver
     *          the following in parameter is to be wrapped and passed to function
     * @param pivepst
     *          the following in parameter is to be wrapped and passed to function
     * @param pbilltoId
     *          the following in parameter is to be wrapped and passed to function
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void insertSelectorLog(DAOServices daoServices, BigDecimal pSelectorId, String pIso, 
                                     String pUrl, String pPcsl, String pLang, String pGapiKey, 
                                     String pmglkJs, String pavoKey, String pfrmlst, String psitutp, 
                                     String ppincde, String pstate, String pcounty, String pcountry, 
                                     String pcity, String paddrln2, String paddrln1, String pcaddrlnOvrde, 
                                     String pactuSite, String paopver, String pispver, String pivepst, 
                                     String pbilltoId) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            // The setX calls below must follow the positional placeholders :1 to :23 in order. The
            // Java parameters are listed in that same order, for example pSelectorId is :1 and
            // pbilltoId is :23.
            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.insert_selector_log(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19,:20,:21,:22,:23); end;");
            
            cstmt.setBigDecimal(1, pSelectorId);
            cstmt.setString(2, pIso);
            cstmt.setString(3, pUrl);
            cstmt.setString(4, pPcsl);
            cstmt.setString(5, pLang);
            cstmt.setString(6, pGapiKey);
            cstmt.setString(7, pmglkJs);
            cstmt.setString(8, pavoKey);
            cstmt.setString(9, pfrmlst);
            cstmt.setString(10, psitutp);
            cstmt.setString(11, ppincde);
            cstmt.setString(12, pstate);
            cstmt.setString(13, pcounty);
            cstmt.setString(14, pcountry);
            cstmt.setString(15, pcity);
            cstmt.setString(16, paddrln2);
            cstmt.setString(17, paddrln1);
            cstmt.setString(18, pcaddrlnOvrde);
            cstmt.setString(19, pactuSite);
            cstmt.setString(20, paopver);
            cstmt.setString(21, pispver);
            cstmt.setString(22, pivepst);
            cstmt.setString(23, pbilltoId);
            cstmt.execute();
        }
        finally
        {
            // In the nested finally, the connection goes back to daoServices even if closing the
            // statement throws, and the statement is closed before its connection is returned. If
            // borrowConnection threw, conn is still null and that null is what reaches
            // returnConnection.
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure insert_selector_data. (through a DAOServices
     * connection)
     * 
     * @param pctSltrData
     *          the following in parameter is to be wrapped and passed to function
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void insertSelectorData(DAOServices daoServices, List pctSltrData) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            // This one-argument call and the 32-argument call below use the same procedure name.
            // The database tells them apart by argument count and types.
            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.insert_selector_data(:1); end;");
            
            // The typed null only selects the overload by element type; the value is never read.
            // STRUCT and ARRAY values are built on the native connection because createDescriptor
            // and asStruct are given that connection.
            cstmt.setArray(1, buildOracleArrayFromList(daoServices.getNativeConnection(conn),pctSltrData,(XxcssCtSltrDataObjType)null));
            cstmt.execute();
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure insert_selector_data. (through a DAOServices
     * connection)
     * 
     * 
     * @param pOrderHeaderId
     *          the following in parameter is to be wrapped and passed to function
     * @param pSltrId
     *          the following in parameter is to be wrapped and passed to function
     * @param pIso
     *          the following in parameter is to be wrapped and passed to function
     * @param pUrl
     *          the following in parameter is to be wrapped and passed to function
     * @param pPcsl
     *          the following in parameter is to be wrapped and passed to function
     * @param pLang
     *          the following in parameter is to be wrapped and passed to function
     * @param pGapiKey
     *          the following in parameter is to be wrapped and passed to function
     * @param pmglkJs
     *          the following in parameter is to be wrapped and passed to function
     * @param pavoKey
     *          the following in parameter is to be wrapped and passed to function
     * @param pfrmlst
     *          the following in parameter is to be wrapped and passed to function
     * @param psitutp
     *          the following in parameter is to be wrapped and passed to function
     * @param ppincde
     *          the following in parameter is to be wrapped and passed to function
     * @param pstate
     *          the following in parameter is to be wrapped and passed to function
     * @param pcounty
     *          the following in parameter is to be wrapped and passed to function
     * @param pcountry
     *          the following in parameter is to be wrapped and passed to function
     * @param pcity
     *          the following in parameter is to be wrapped and passed to function
     * @param paddrln2
     *          the following in parameter is to be wrapped and passed to function
     * @param pEcmCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pTxdCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pPpzCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pIsoCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pFltCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pMapCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pVtxCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pValCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pApiCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pLogCnt
     *          the following in parameter is to be wrapped and passed to function
     * @param pTxdDate
     *          the following in parameter is to be wrapped and passed to function
     * @param pPpzDate
     *          the following in parameter is to be wrapped and passed to function
     * @param pEcmDate
     *          the following in parameter is to be wrapped and passed to function
     * @param pApiDate
     *          the following in parameter is to be wrapped and passed to function
     * @param pLogDate
     *          the following in parameter is to be wrapped and passed to function
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void insertSelectorData(DAOServices daoServices, BigDecimal pOrderHeaderId, 
                                      BigDecimal pSltrId, String pIso, String pUrl, 
                                      String pPcsl, String pLang, String pGapiKey, 
                                      String pmglkJs, String pavoKey, String pfrmlst, 
                                      String psitutp, String ppincde, String pstate, 
                                      String pcounty, String pcountry, String pcity, 
                                      String paddrln2, 
                                      BigDecimal pEcmCnt, BigDecimal pTxdCnt, BigDecimal pPpzCnt, 
                                      BigDecimal pIsoCnt, BigDecimal pFltCnt, BigDecimal pMapCnt, 
                                      BigDecimal pVtxCnt, BigDecimal pValCnt, BigDecimal pApiCnt, 
                                      BigDecimal pLogCnt, Timestamp pTxdDate, Timestamp pPpzDate, 
                                      Timestamp pEcmDate, Timestamp pApiDate, Timestamp pLogDate) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            // Placeholders :1 to :32 are bound in order: :1 and :2 are numbers, :3 to :17 strings,
            // :18 to :27 counts as BigDecimal, and :28 to :32 timestamps. Adding or moving an
            // argument shifts every later index.
            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.insert_selector_data(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19,:20,:21,:22,:23,:24,:25,:26,:27,:28,:29,:30,:31,:32); end;");
            
            cstmt.setBigDecimal(1, pOrderHeaderId);
            cstmt.setBigDecimal(2, pSltrId);
            cstmt.setString(3, pIso);
            cstmt.setString(4, pUrl);
            cstmt.setString(5, pPcsl);
            cstmt.setString(6, pLang);
            cstmt.setString(7, pGapiKey);
            cstmt.setString(8, pmglkJs);
            cstmt.setString(9, pavoKey);
            cstmt.setString(10, pfrmlst);
            cstmt.setString(11, psitutp);
            cstmt.setString(12, ppincde);
            cstmt.setString(13, pstate);
            cstmt.setString(14, pcounty);
            cstmt.setString(15, pcountry);
            cstmt.setString(16, pcity);
            cstmt.setString(17, paddrln2);
            cstmt.setBigDecimal(18, pEcmCnt);
            cstmt.setBigDecimal(19, pTxdCnt);
            cstmt.setBigDecimal(20, pPpzCnt);
            cstmt.setBigDecimal(21, pIsoCnt);
            cstmt.setBigDecimal(22, pFltCnt);
            cstmt.setBigDecimal(23, pMapCnt);
            cstmt.setBigDecimal(24, pVtxCnt);
            cstmt.setBigDecimal(25, pValCnt);
            cstmt.setBigDecimal(26, pApiCnt);
            cstmt.setBigDecimal(27, pLogCnt);
            cstmt.setTimestamp(28, pTxdDate);
            cstmt.setTimestamp(29, pPpzDate);
            cstmt.setTimestamp(30, pEcmDate);
            cstmt.setTimestamp(31, pApiDate);
            cstmt.setTimestamp(32, pLogDate);
            cstmt.execute();
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure purge_selector_data. (through a DAOServices
     * connection)
     * 
     * @param pRetSts
     *          the following out parameter will be assigned after this method executes  
     * @param pRowsDeleted
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void purgeSelectorData(DAOServices daoServices, String[] pRetSts, BigDecimal[] pRowsDeleted) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.purge_selector_data(:1,:2); end;");
            
            // Out parameters must be registered before execute, and their values are read only
            // after execute returns. pRetSts and pRowsDeleted each need at least one element, and
            // only index 0 is written.
            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.NUMERIC);
            cstmt.execute();
            pRetSts[0] = cstmt.getString(1);
            // Per JDBC, getBigDecimal returns null when the NUMERIC out value is SQL NULL, so
            // pRowsDeleted[0] can be null.
            pRowsDeleted[0] = cstmt.getBigDecimal(2);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure get_states. (through a DAOServices
     * connection)
     * 
     * 
     * @param pCountryCode
     *          the following in parameter is to be wrapped and passed to function
     * @param lState
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getStates(DAOServices daoServices, String pCountryCode, List[] lState) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.get_states(:1,:2); end;");
            
            cstmt.setString(1, pCountryCode);
            // Registering with the schema-qualified collection type name lets the driver return
            // the value as an ARRAY, which the cast on getArray relies on.
            cstmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_STATE_TAB_TYPE");
            cstmt.execute();

            ARRAY array = null;
            // Read from position 2, which matches the out registration above; pCountryCode is the
            // only in value.
            array = (ARRAY)cstmt.getArray(2);
            // lState[0] is read as well as written: a list already in slot 0 is cleared and
            // refilled, and a null slot gets a new list. lState must have at least one element.
            lState[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lState[0],array,(XxcssCtStateObjType)null);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure get_countries. (through a DAOServices
     * connection)
     * 
     * 
     * @param lCountry
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getCountries(DAOServices daoServices, List[] lCountry) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.get_countries(:1); end;");
            
            // get_countries has only the out collection, so it sits at position 1.
            cstmt.registerOutParameter(1, Types.ARRAY, "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(1);
            // lCountry[0] is refilled in place when it already holds a list, otherwise a new list
            // is stored. lCountry needs at least one element.
            lCountry[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lCountry[0],array,(XxcssCtCountryObjType)null);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure get_business_entity. (through a DAOServices
     * connection)
     * 
     * 
     * @param lBe
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getBusinessEntity(DAOServices daoServices, List[] lBe) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.get_business_entity(:1); end;");
            
            // The business entity collection is the only parameter, so it is registered and read
            // at position 1.
            cstmt.registerOutParameter(1, Types.ARRAY, "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(1);
            // Same slot rule as the other list results: an existing list in lBe[0] is cleared and
            // refilled.
            lBe[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lBe[0],array,(XxcssCtBusiEntiObjType)null);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getportletdtls and gets the list of portlets for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param lPortlet
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getportletdtls(DAOServices daoServices, XxcssCtPortletSrchObjType pSrchCrit, List[] lPortlet, XxcssCtErrorMsgObjType[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3); end;");
            
            // The search object is converted to a STRUCT on the native connection. A null search
            // object is handed to setObject as null without conversion.
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
            // This overload registers XXCSS_CT_ERROR_MSG_OBJ_TYPE, while the overload below
            // registers XXCSS_IL_ERROR_MESSAGE_OBJ. The element type of outputError picks the
            // overload, and the buildFromStruct overload used at the end must match the registered
            // type.
            cstmt.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(2);
            // Each element of the portlet collection becomes an XxcssCtPortletDtlObjType entry.
            // lPortlet needs at least one element.
            lPortlet[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lPortlet[0],array,(XxcssCtPortletDtlObjType)null);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(3);
            // outputError[0], when set, is the object reloaded in place. A null error STRUCT
            // replaces it with null.
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getfunctiondtls and gets the list of functions for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param lFunction
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getfunctiondtls(DAOServices daoServices, XxcssCtFunSrchObjType pSrchCrit, List[] lFunction, XxcssCtErrorMsgObjType[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3); end;");
            
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
            cstmt.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(2);
            // The function collection is read from position 2, before the error STRUCT at position
            // 3.
            lFunction[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lFunction[0],array,(XxcssCtFunDtlObjType)null);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(3);
            // The XxcssCtErrorMsgObjType overload of buildFromStruct is chosen by the type of
            // outputError.
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getportletdtls and gets the list of portlets for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param lPortlet
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getportletdtls(DAOServices daoServices, XxcssCtPortletSrchObjType pSrchCrit, List[] lPortlet, XxcssIlErrorMessageObj[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3); end;");
            
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
            // The error out parameter here is XXCSS_IL_ERROR_MESSAGE_OBJ, so outputError must be
            // an XxcssIlErrorMessageObj array for buildFromStruct to read it.
            cstmt.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(2);
            lPortlet[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lPortlet[0],array,(XxcssCtPortletDtlObjType)null);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(3);
            // The XxcssIlErrorMessageObj overload of buildFromStruct is chosen here, matching the
            // IL error type registered at position 3.
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getportletdtls and gets the list of portlets for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param pConfigId
     *          the following in parameter is to be wrapped and passed to function
     * @param lPortlet
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getportletdtls(DAOServices daoServices, XxcssCtPortletSrchObjType pSrchCrit, String pConfigId, List[] lPortlet, XxcssIlErrorMessageObj[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            // The extra pConfigId at position 2 shifts the out parameters to 3 and 4. The getArray
            // and getObject indexes below must shift with them.
            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getportletdtls(:1,:2,:3,:4); end;");
            
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.setString(2, pConfigId);
            cstmt.registerOutParameter(3, Types.ARRAY, "APPS.XXCSS_CT_PORTLET_DTL_TAB_TYPE");
            cstmt.registerOutParameter(4, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();

            ARRAY array = null;
            // Position 3 matches the collection registration after the pConfigId shift.
            array = (ARRAY)cstmt.getArray(3);
            lPortlet[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lPortlet[0],array,(XxcssCtPortletDtlObjType)null);

            STRUCT struct = null;
            // The error STRUCT is at position 4 in this variant.
            struct = (STRUCT)cstmt.getObject(4);
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure get_error_object. (through a DAOServices
     * connection)
     * 
     * 
     * @param pMessageCode
     *          the following in parameter is to be wrapped and passed to function
     * @param pLang
     *          the following in parameter is to be wrapped and passed to function
     * @param pLanguage
     *          the following in parameter is to be wrapped and passed to function
     * @param pRecord
     *          the following in parameter is to be wrapped and passed to function
     * @param pMessage
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getErrorObject(DAOServices daoServices, String pMessageCode, String pLang, 
                                  String pLanguage, XxcssIlGenErrToktblObj pRecord, XxcssIlErrorMessageObj[] pMessage) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.get_error_object(:1,:2,:3,:4,:5); end;");
            
            cstmt.setString(1, pMessageCode);
            cstmt.setString(2, pLang);
            cstmt.setString(3, pLanguage);
            // pRecord is sent as a STRUCT built on the native connection. A null pRecord goes to
            // setObject as null.
            cstmt.setObject(4, ((pRecord == null) ? null : pRecord.asStruct(daoServices.getNativeConnection(conn))));
            // The message out parameter is the last position, so it stays at 5 after the four in
            // values.
            cstmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(5);
            // pMessage[0], if set, is reloaded in place. Otherwise a new XxcssIlErrorMessageObj is
            // created, or null is stored when no STRUCT came back.
            pMessage[0] = buildFromStruct(daoServices.getNativeConnection(conn),pMessage[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure throw_exception. (through a DAOServices
     * connection)
     * 
     * 
     * @param pErrorMessage
     *          the following in parameter is to be wrapped and passed to function
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void throwException(DAOServices daoServices, String pErrorMessage) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.throw_exception(:1); end;");
            
            // Any error the procedure raises reaches the caller as SQLException from execute, and
            // the finally block still closes the statement and returns the connection.
            cstmt.setString(1, pErrorMessage);
            cstmt.execute();
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure checkpilotrole. (through a DAOServices
     * connection)
     * 
     * 
     * @param pIsPilot
     *          the following out parameter will be assigned after this method executes  
     * @param pRetSts
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void checkpilotrole(DAOServices daoServices, String[] pIsPilot, String[] pRetSts) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.checkpilotrole(:1,:2); end;");
            
            // Both results are VARCHAR out parameters with no in values. pIsPilot and pRetSts each
            // need at least one element.
            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.execute();
            pIsPilot[0] = cstmt.getString(1);
            pRetSts[0] = cstmt.getString(2);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getfunctiondtls and gets the list of functions for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param lFunction
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getfunctiondtls(DAOServices daoServices, XxcssCtFunSrchObjType pSrchCrit, List[] lFunction, XxcssIlErrorMessageObj[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3); end;");
            
            // This overload takes the IL error type but uses the same three-position layout as the
            // CT-error overload above.
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
            cstmt.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(2);
            lFunction[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lFunction[0],array,(XxcssCtFunDtlObjType)null);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(3);
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getfunctiondtls and gets the list of functions for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param pProfile
     *          the following in parameter is to be wrapped and passed to function
     * @param lFunctionPlt
     *          the following out parameter will be assigned after this method executes  
     * @param lFunctionNonPlt
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getfunctiondtls(DAOServices daoServices, XxcssCtFunSrchObjType pSrchCrit, String pProfile, List[] lFunctionPlt, List[] lFunctionNonPlt, XxcssIlErrorMessageObj[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3,:4,:5); end;");
            
            // pProfile at position 2 pushes both collections to 3 and 4 and the error STRUCT to 5.
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.setString(2, pProfile);
            cstmt.registerOutParameter(3, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
            // Both out collections share one element type, so only their position tells them
            // apart: position 3 fills lFunctionPlt and position 4 fills lFunctionNonPlt.
            cstmt.registerOutParameter(4, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
            cstmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(3);
            lFunctionPlt[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lFunctionPlt[0],array,(XxcssCtFunDtlObjType)null);

            // The array local is reused for the second collection. The first list has already been
            // built from it by this point.
            array = (ARRAY)cstmt.getArray(4);
            lFunctionNonPlt[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lFunctionNonPlt[0],array,(XxcssCtFunDtlObjType)null);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(5);
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * This method calls the package xxcss_ct_gen_utils.getfunctiondtls and gets the list of functions for that particular response.
     * 
     * @param pSrchCrit
     *          the following in parameter is to be wrapped and passed to function
     * @param pProfile
     *          the following in parameter is to be wrapped and passed to function
     * @param lFunction
     *          the following out parameter will be assigned after this method executes  
     * @param outputError
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void getfunctiondtls(DAOServices daoServices, XxcssCtFunSrchObjType pSrchCrit, String pProfile, List[] lFunction, XxcssIlErrorMessageObj[] outputError) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.getfunctiondtls(:1,:2,:3,:4); end;");
            
            // This four-argument variant has pProfile at position 2, so the single collection is
            // at 3 and the error at 4.
            cstmt.setObject(1, ((pSrchCrit == null) ? null : pSrchCrit.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.setString(2, pProfile);
            cstmt.registerOutParameter(3, Types.ARRAY, "APPS.XXCSS_CT_FUN_DTL_TAB_TYPE");
            cstmt.registerOutParameter(4, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();

            ARRAY array = null;
            array = (ARRAY)cstmt.getArray(3);
            // lFunction[0] is cleared and refilled when present, or replaced by a new list when
            // null.
            lFunction[0] = buildListFromOracleArray(daoServices.getNativeConnection(conn),lFunction[0],array,(XxcssCtFunDtlObjType)null);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(4);
            outputError[0] = buildFromStruct(daoServices.getNativeConnection(conn),outputError[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

    /**
     * runs the stored procedure call_caas_site_search. (through a DAOServices
     * connection)
     * 
     * 
     * @param p_sold_to_org_id
     *          the following in parameter is to be wrapped and passed to function
     * @param p_input_parms
     *          the following in parameter is to be wrapped and passed to function
     * @param p_bill_to_parms
     *          the following in parameter is to be wrapped and passed to function
     * @param p_uom_code
     *          the following out parameter will be assigned after this method executes  
     * @param p_output_parms
     *          the following out parameter will be assigned after this method executes  
     * @throws
     *           SQLException   
     *           InstantiationException
     *           IllegalAccessException      
     */
    public void callCaasSiteSearch(DAOServices daoServices, String p_sold_to_org_id, XxcssCtInstSrchObjType p_input_parms, XxcssCtBilltoParamObjType p_bill_to_parms, BigDecimal[] p_uom_code, XxcssIlErrorMessageObj[] p_output_parms) 
        throws SQLException, InstantiationException, IllegalAccessException 
    {
        Connection conn = null;
        CallableStatement cstmt = null;
        
        try 
        {
            conn = daoServices.borrowConnection();

            cstmt = conn.prepareCall("begin xxcss_ct_gen_utils.call_caas_site_search(:1,:2,:3,:4,:5); end;");
            
            cstmt.setString(1, p_sold_to_org_id);
            // Both object parameters are converted to STRUCTs on the native connection. Either may
            // be null and is then passed to setObject as null.
            cstmt.setObject(2, ((p_input_parms == null) ? null : p_input_parms.asStruct(daoServices.getNativeConnection(conn))));
            cstmt.setObject(3, ((p_bill_to_parms == null) ? null : p_bill_to_parms.asStruct(daoServices.getNativeConnection(conn))));
            // The NUMERIC out value is read as BigDecimal into p_uom_code[0]. It is null when the
            // procedure returns SQL NULL.
            cstmt.registerOutParameter(4, java.sql.Types.NUMERIC);
            cstmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.execute();
            p_uom_code[0] = cstmt.getBigDecimal(4);

            STRUCT struct = null;
            struct = (STRUCT)cstmt.getObject(5);
            // p_output_parms[0] is reloaded in place when already set. Both out arrays need at
            // least one element.
            p_output_parms[0] = buildFromStruct(daoServices.getNativeConnection(conn),p_output_parms[0],struct);
        }
        finally
        {
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(conn);
            }
        }
    }

}
