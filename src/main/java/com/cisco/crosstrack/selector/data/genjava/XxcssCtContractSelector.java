/*
 * Calls procedures of the xxcss_ct_contract_selector PL/SQL package through Oracle JDBC and maps
 * their results back into Java objects. Each public method borrows a connection from DAOServices,
 * binds its arguments, runs one anonymous begin...end block, then reads the OUT values. It writes
 * them into slot 0 of the one-element arrays the caller passed, which act as holders for OUT and
 * IN OUT parameters. Object-typed OUT values go through the two private helpers, which use the
 * native connection. Every method closes its statement and hands its connection back in a finally
 * block, whether or not the call succeeded.
 */
package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

public class XxcssCtContractSelector
      implements Serializable
{
   /**
    * Lazily created by getInstance. The class has no other fields, so one shared instance serves
    * every caller.
    */
   private static XxcssCtContractSelector theInstance = null;

   /**
    * @return
    */
   public static synchronized XxcssCtContractSelector getInstance()
   {
      // The method is synchronized on the class, so two threads racing here cannot both see null
      // and build two instances.
      if (theInstance == null)
      {
         theInstance = new XxcssCtContractSelector();
      }
      return theInstance;
   }

   /**
    * Private, so instances come only from getInstance.
    */
   private XxcssCtContractSelector()
   {
   }

//////////////////////////////////////////////////////////////////////////
// Utility Methods
//////////////////////////////////////////////////////////////////////////

   /**
    * @param connection
    * @param pObj
    * @param struct
    * @return
    * @throws java.sql.SQLException
    */
   private static XxcssIlErrorMessageObj buildFromStruct(Connection connection,
                                                         XxcssIlErrorMessageObj pObj,
                                                         STRUCT struct) throws SQLException, InstantiationException, IllegalAccessException
   {
      // There are three cases. A null STRUCT gives null even when pObj was passed, so a caller
      // that stores the result loses its old object. With no pObj, a new object is built through
      // the factory. Otherwise pObj is refilled in place and returned, so the caller keeps its own
      // instance.
      XxcssIlErrorMessageObj result = null;
      if (struct == null)
      {
         result = null;
      }
      else if (pObj == null)
      {
         result = XxcssIlErrorMessageObj.newFromStruct(connection, struct);
      }
      else
      {
         result = pObj;
         result.loadFromStruct(connection, struct);
      }
      return result;
   }

   /**
    * @param connection
    * @param list
    * @param pArray
    * @param elementSample
    * @return
    * @throws java.sql.SQLException
    */
   private static List buildListFromOracleArray(Connection connection,
                                                List list,
                                                ARRAY pArray,
                                                XxcssCtStatusObjType elementSample) throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssCtStatusObjType aValue = null;
      STRUCT str = null;
      Object[] array = null;

           // A list supplied by the caller is cleared and refilled, so the same List object is
           // returned and its earlier contents are lost. Only a null list leads to a new
           // ArrayList.
           List result = (list == null) ? new ArrayList() : list;
      if (list != null)
      {
         list.clear();
      }

      // A null ARRAY, meaning the OUT collection was NULL, yields an empty list rather than null.
      if (pArray != null)
      {
         array = (Object[]) pArray.getArray();
         for (int i = 0; i < array.length; i++)
         {
                 // Each element is cast to STRUCT, and a null element is kept as a null entry. For
                 // a non-null array, the list therefore has one entry per array element, in the
                 // same order.
                 str = (STRUCT) array[i];
            aValue = (str == null) ? null : XxcssCtStatusObjType.newFromStruct(connection, str);
            result.add(aValue);
         }
      }
      return result;
   }

///////////////////////////////////////////////////////////////////////////////
// Selector Procedures
///////////////////////////////////////////////////////////////////////////////

   public void getContractStatuses(DAOServices daoservices,
                                   String pSourceSystem,
                                   String pSystemId,
                                   String pSystemIdContext,
                                   String pContractNumber,
                                   List[] pTable) throws SQLException, InstantiationException, IllegalAccessException
   {
      // pTable is a holder. pTable[0] may carry a list to reuse and afterwards holds the status
      // list built from OUT parameter 5, so the array needs at least one slot.
      Connection connection = null;
      CallableStatement callStmt = null;

      try
      {
         connection = daoservices.borrowConnection();
         callStmt = connection.prepareCall("begin " +
               "xxcss_ct_contract_selector.get_contract_statuses(" +
               ":1,:2,:3,:4,:5);"
               + " end;");
         callStmt.setString(1, pSourceSystem);
         callStmt.setString(2, pSystemId);
         callStmt.setString(3, pSystemIdContext);
         callStmt.setString(4, pContractNumber);
         // The OUT collection is registered with its database type name so the driver can return
         // it as an oracle.sql.ARRAY.
         callStmt.registerOutParameter(5, OracleTypes.ARRAY, "APPS.XXCSS_CT_STATUS_TAB_TYPE");
         callStmt.execute();

         // Get the OUT variable
         ARRAY xps = (ARRAY) callStmt.getArray(5);

         // Build the result list from the returned array
         Connection tmpCon = daoservices.getNativeConnection(connection);
         // The element STRUCTs are decoded on the native connection taken from the pooled one. Any
         // list already in pTable[0] is reused rather than replaced.
         pTable[0] = buildListFromOracleArray(tmpCon, pTable[0], xps, (XxcssCtStatusObjType) null);
      }
      finally
      {
         // closeQuietly sits in an inner try, so returnConnection in the nested finally still runs
         // when closing the statement throws.
         try
         {
            ConnectionUtil.closeQuietly(callStmt);
         }
         finally
         {
            daoservices.returnConnection(connection);
         }
      }
   }

   /**
    * @param daoservices
    * @param pCustomerId
    * @param pSearchParameters
    * @param pError
    * @param pExternalPomContUid
    * @param pSegment2
    * @param pSegment3
    * @throws java.sql.SQLException
    */
   public void contractSearchSet(DAOServices daoservices,
                                 BigDecimal[] pCustomerId,
                                 XxcssCtContParamObjType pSearchParameters,
                                 XxcssIlErrorMessageObj[] pError,
                                 String pExternalPomContUid,
                                 String pSegment2,
                                 String pSegment3) throws SQLException, InstantiationException, IllegalAccessException
   {
      // pCustomerId and pError are one-element holders. The value in pCustomerId[0] is sent in and
      // then replaced by the value the procedure returns, and pError[0] receives the error object.
      Connection connection = null;
      CallableStatement callStmt = null;

      try
      {
         connection = daoservices.borrowConnection();
         callStmt = connection.prepareCall("begin " +
               "xxcss_ct_contract_selector.contract_search_set(" +
               ":1,:2,:3,:4,:5,:6);" + " end;");
         //set in
         callStmt.setBigDecimal(1, pCustomerId[0]);
         // Parameter 1 is IN OUT, so it needs both the setBigDecimal above and this registration.
         // Without the registration, getBigDecimal(1) after execute would fail.
         callStmt.registerOutParameter(1, Types.NUMERIC);
         // A null search object is bound as SQL NULL. Otherwise it is converted to a STRUCT on the
         // native connection.
         callStmt.setObject(2, (pSearchParameters == null) ? null : pSearchParameters.asStruct(daoservices.getNativeConnection(connection)));
         callStmt.registerOutParameter(3, OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
         callStmt.setString(4, pExternalPomContUid);
         callStmt.setString(5, pSegment2);
         callStmt.setString(6, pSegment3);
         callStmt.execute();

         // Overwrites the caller's input value with the returned one, which may be null.
         pCustomerId[0] = callStmt.getBigDecimal(1);

         STRUCT str = (STRUCT) callStmt.getObject(3);
         // If the procedure returns no error object, pError[0] becomes null. Otherwise an existing
         // pError[0] is refilled in place.
         pError[0] = buildFromStruct(daoservices.getNativeConnection(connection), pError[0], str);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(callStmt);
         }
         finally
         {
            daoservices.returnConnection(connection);
         }
      }
   }

   /**
    * @param daoservices
    * @param pSrcSystem
    * @param pSystemId
    * @param pSegment2
    * @param pSegment3
    * @param pContParam
    * @param pDebugLevel
    * @param pError
    * @throws java.sql.SQLException
    */
   public void getContracts(DAOServices daoservices,
                            String pSrcSystem,
                            String pSystemId,
                            String pSegment2,
                            String pSegment3,
                            XxcssCtContParamObjType pContParam,
                            BigDecimal[] pDebugLevel,
                            XxcssIlErrorMessageObj[] pError) throws SQLException, InstantiationException, IllegalAccessException
   {
      // Here pDebugLevel is OUT only, as parameter 6. Its slot 0 is never read on input and is
      // replaced after the call.
      Connection connection = null;
      CallableStatement callStmt = null;

      try
      {
         connection = daoservices.borrowConnection();
         callStmt = connection.prepareCall("begin " +
               "xxcss_ct_contract_selector.get_contracts(" +
               ":1,:2,:3,:4,:5,:6,:7);"
               + " end;");
         callStmt.setString(1, pSrcSystem);
         callStmt.setString(2, pSystemId);
         callStmt.setString(3, pSegment2);
         callStmt.setString(4, pSegment3);

         callStmt.setObject(5, (pContParam == null) ? null : pContParam.asStruct(daoservices.getNativeConnection(connection)));
         callStmt.registerOutParameter(6, Types.NUMERIC);
         callStmt.registerOutParameter(7, OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
         callStmt.execute();

         // Both holder arrays must have at least one slot, or these writes throw
         // ArrayIndexOutOfBoundsException after the procedure has already run.
         pDebugLevel[0] = callStmt.getBigDecimal(6);

         STRUCT str = (STRUCT) callStmt.getObject(7);
         pError[0] = buildFromStruct(daoservices.getNativeConnection(connection), pError[0], str);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(callStmt);
         }
         finally
         {
            daoservices.returnConnection(connection);
         }
      }
   }

   /**
    * @param daoservices
    * @param pContParam
    * @param pExtPomNumber
    * @param pDebugLevel
    * @param pError
    * @throws java.sql.SQLException
    */
   public void getContractsExternalPom(DAOServices daoservices,
                                       XxcssCtContParamObjType pContParam,
                                       String pExtPomNumber,
                                       BigDecimal[] pDebugLevel,
                                       XxcssIlErrorMessageObj[] pError) throws SQLException, InstantiationException, IllegalAccessException
   {
      // Unlike in getContracts, pDebugLevel[0] is read and sent as IN OUT parameter 3. The slot
      // must exist before the call and is overwritten afterward.
      Connection connection = null;
      CallableStatement callStmt = null;

      try
      {
         connection = daoservices.borrowConnection();
         callStmt = connection.prepareCall("begin " +
               "xxcss_ct_contract_selector.get_contracts_external_pom(" +
               ":1,:2,:3,:4);" + " end;");

         callStmt.setObject(1, (pContParam == null) ? null : pContParam.asStruct(daoservices.getNativeConnection(connection)));
         callStmt.setString(2, pExtPomNumber);
         callStmt.setBigDecimal(3, pDebugLevel[0]);
         callStmt.registerOutParameter(3, Types.NUMERIC);
         callStmt.registerOutParameter(4, OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
         callStmt.execute();

         pDebugLevel[0] = callStmt.getBigDecimal(3);

         STRUCT str = (STRUCT) callStmt.getObject(4);
         pError[0] = buildFromStruct(daoservices.getNativeConnection(connection), pError[0], str);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(callStmt);
         }
         finally
         {
            daoservices.returnConnection(connection);
         }
      }
   }

   /**
    * Returns two OUT values through holders: pError[0] gets the error object from parameter 2, and
    * pStcReturn[0] gets the VARCHAR from parameter 3.
    */
   public void getContractsStc(final DAOServices daoservices,
                               XxcssCtContParamObjType pContParam,
                               XxcssIlErrorMessageObj[] pError,
                               String[] pStcReturn) throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection connection = null;
      CallableStatement callStmt = null;

      try
      {
         connection = daoservices.borrowConnection();
         callStmt = connection.prepareCall("begin " +
               "xxcss_ct_contract_selector.get_contracts_stc(" +
               ":1,:2,:3);"
               + " end;");

         callStmt.setObject(1, (pContParam == null) ? null : pContParam.asStruct(daoservices.getNativeConnection(connection)));
         callStmt.registerOutParameter(2, OracleTypes.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
         callStmt.registerOutParameter(3, Types.VARCHAR);
         callStmt.execute();

         STRUCT str = (STRUCT) callStmt.getObject(2);
         pError[0] = buildFromStruct(daoservices.getNativeConnection(connection), pError[0], str);
         pStcReturn[0] = callStmt.getString(3);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(callStmt);
         }
         finally
         {
            daoservices.returnConnection(connection);
         }
      }
   }

}
