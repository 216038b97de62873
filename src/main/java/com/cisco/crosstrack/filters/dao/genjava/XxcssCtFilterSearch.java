/*
 * Calls the database package procedures insert_data, retrieve_data, delete_data and get_search_set
 * of xxcss_ct_filter_search, and converts their results into Java objects. Each public method
 * borrows a connection from the DAOServices, binds its inputs, registers the Oracle-typed OUT
 * parameters, executes, and passes the returned STRUCT or ARRAY to a private build helper. The
 * result goes into element 0 of an array the caller supplies. insertData, retrieveData and
 * deleteData each have two overloads that differ only in the Oracle error type registered for the
 * status parameter and the Java class that receives it. Nested finally blocks close the statement
 * and free any temporary CLOB, and still return the connection if that cleanup throws.
 */
package com.cisco.crosstrack.filters.dao.genjava;

import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CLOB;
import oracle.sql.STRUCT;

 public class XxcssCtFilterSearch implements Serializable
{
   /**
    * Created lazily on the first getInstance call. The instance holds no per-call state, so all
    * callers share it.
    */
   private static XxcssCtFilterSearch theInstance = null;

   /**
    * Synchronized so that concurrent first calls cannot create two instances.
    */
   public static synchronized XxcssCtFilterSearch getInstance()
   {

   if (theInstance == null)
   theInstance = new XxcssCtFilterSearch();
   return theInstance;

   }

   /**
    * Private so that getInstance is the only way to obtain an instance.
    */
   private XxcssCtFilterSearch()   {
}

   /**
    * A null struct always yields null, so a non-null object the caller passed in STATUS[0] is
    * replaced by null. Otherwise a non-null inObject is reloaded in place and returned, and a null
    * inObject gets a fresh object from newFromStruct.
    */
   private static XxcssIlErrorMessageObj buildFromStruct(Connection con, XxcssIlErrorMessageObj inObject, STRUCT inSTRUCT)
         throws SQLException, InstantiationException, IllegalAccessException
      {
         XxcssIlErrorMessageObj returnObj = null;

         if (inSTRUCT == null)
         {

             returnObj  = null;
         }
         else if (inObject == null)
         {
             returnObj  = XxcssIlErrorMessageObj.newFromStruct(con, inSTRUCT);
         }
         else
         {
             returnObj  = inObject;

             returnObj.loadFromStruct(con, inSTRUCT);

          }
         return returnObj;
      }

      /**
       * Same logic as the XxcssIlErrorMessageObj overload. The compile-time type of inObject
       * decides which overload the public methods reach.
       */
      private static XxcssCtErrorMsgObjType buildFromStruct(Connection con, XxcssCtErrorMsgObjType inObject, STRUCT inSTRUCT)
         throws SQLException, InstantiationException, IllegalAccessException
      {
         XxcssCtErrorMsgObjType returnObj = null;

         if (inSTRUCT == null)
         {

             returnObj  = null;
         }
         else if (inObject == null)
         {
             returnObj  = XxcssCtErrorMsgObjType.newFromStruct(con, inSTRUCT);
         }
         else
         {
             returnObj  = inObject;

             returnObj.loadFromStruct(con, inSTRUCT);

          }
         return returnObj;
      }


   /**
    * The dummy parameter only selects this overload, and callers pass a typed null. Each list
    * element must be an XxcssCtSearchObjType or the cast throws ClassCastException. Elements are
    * converted in iteration order, so the array order matches the list order.
    */
   private static ARRAY buildOracleArrayFromList(Connection con, List inList, XxcssCtSearchObjType dummy)
         throws SQLException
      {

       ARRAY returnVal = null;
       STRUCT returnStruct  = null;
       Object[] returnObject  = null;
       XxcssCtSearchObjType inObj = null;
       // The collection descriptor is looked up before the null check, so it is resolved even when
       // inList is null.
       ArrayDescriptor aryDesc = ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_SEARCH_TAB_TYPE", con);
       int counter = 0;

       if (inList != null)
      {
          returnObject = new Object[inList.size()];

          Iterator iter = inList.iterator();
          while (iter.hasNext())
          {
             inObj = (XxcssCtSearchObjType) iter.next();


             returnStruct = inObj.asStruct(con);
             returnObject[counter++] = returnStruct;
          }
      }

      // When inList is null, returnObject stays null and that null is what reaches the ARRAY
      // constructor.
      returnVal = new ARRAY(aryDesc, con, returnObject);
      return returnVal;
   }


   /**
    * When outList is given, it is cleared and refilled, and the caller's list object is returned.
    * Otherwise a new ArrayList is returned. A null ARRAY leaves the result empty. Null STRUCT
    * entries are added as null elements, so a three-entry array with one null gives a
    * three-element list.
    */
   private static List buildListFromOracleArray(Connection con, List outList, ARRAY inOraArray, XxcssCtSavesetObjType dummy)
         throws SQLException, InstantiationException, IllegalAccessException
      {
         List returnVal = outList == null ?
         new ArrayList() : outList;
         XxcssCtSavesetObjType outObj = null;
         Object[] inObject  = null;
         STRUCT inStruct  = null;

         if (outList != null)
         {
            outList.clear();
         }

         if (inOraArray != null)
         {
            inObject = (Object[]) inOraArray.getArray();

           for (int i=0; i < inObject.length; i++)
           {
               inStruct  = (STRUCT) inObject[i];

               outObj =  inStruct == null ? null : XxcssCtSavesetObjType.newFromStruct(con, inStruct);

               returnVal.add(outObj);
           }
         }
         return returnVal;
      }

 /**
  * STATUS must have at least one element, since the result is written to STATUS[0]. A non-null
  * STATUS[0] is reused and reloaded by buildFromStruct.
  */
 public void insertData(DAOServices conMan, String XxcssCtFilterApplScreen  ,  String XxcssCtFilterUserKey  ,  String XxcssCtFilterLastChange  ,   String XxcssCtFilterSet, XxcssCtErrorMsgObjType[] STATUS )
         throws SQLException, InstantiationException, IllegalAccessException
   {

    Connection sqlCon = null;
    CallableStatement stmt = null;
    CLOB lclob = null;

     try
     {

          sqlCon = conMan.borrowConnection();

          stmt =  sqlCon.prepareCall("begin xxcss_ct_filter_search.insert_data(:1,:2,:3,:4,:5); end;");
          stmt.setString(1, XxcssCtFilterApplScreen);
          stmt.setString(2, XxcssCtFilterUserKey);
          stmt.setString(3, XxcssCtFilterLastChange);
          // oracle.sql.CLOB needs the driver's own connection, hence getNativeConnection. The CLOB
          // is created for session duration and freed in the finally block.
          lclob = CLOB.createTemporary(conMan.getNativeConnection(sqlCon), false, CLOB.DURATION_SESSION);

          // LOB offsets start at 1, so the whole string is written from the start of the CLOB.
          lclob.putString(1, XxcssCtFilterSet);
          stmt.setClob(4, lclob);

          stmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");

          stmt.execute();

       STRUCT cpSTRUCT5 = (STRUCT) stmt.getObject(5);
       STATUS[0]  =  buildFromStruct(conMan.getNativeConnection(sqlCon), STATUS[0]  , cpSTRUCT5);

      }
      finally
      {
         try
         {
          // The statement is closed before the CLOB is freed. The inner finally still returns the
          // connection if freeTemporary throws.
          ConnectionUtil.closeQuietly(stmt);
          if (lclob != null)
          {
             lclob.freeTemporary();
          }
         }
        finally
        {
          conMan.returnConnection(sqlCon);
        }
      }
 }

 /**
  * The filter set comes back as a driver CLOB object in XxcssCtFilterSet[0]; this method never
  * reads it into a String. Both array arguments need at least one element.
  */
 public void retrieveData(DAOServices conMan, String XxcssCtFilterApplScreen  ,  String XxcssCtFilterUserKey  ,  String XxcssCtFilterLastChange  ,  CLOB[] XxcssCtFilterSet, XxcssCtErrorMsgObjType[] STATUS )
         throws SQLException, InstantiationException, IllegalAccessException
   {

    Connection sqlCon = null;
    CallableStatement stmt = null;

     try
     {

          sqlCon = conMan.borrowConnection();

          stmt =  sqlCon.prepareCall("begin xxcss_ct_filter_search.retrieve_data(:1,:2,:3,:4,:5); end;");
          stmt.setString(1, XxcssCtFilterApplScreen);
          stmt.setString(2, XxcssCtFilterUserKey);
          stmt.setString(3, XxcssCtFilterLastChange);
          // The CLOB OUT parameter is registered without a type name, unlike the STRUCT parameter,
          // which needs the qualified object type.
          stmt.registerOutParameter(4, Types.CLOB);

          stmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");

          stmt.execute();

       // getClob returns java.sql.Clob, and the cast assumes the Oracle driver's implementation.
       XxcssCtFilterSet[0]  = (oracle.sql.CLOB) stmt.getClob(4);
       STRUCT cpSTRUCT5 = (STRUCT) stmt.getObject(5);
       STATUS[0]  =  buildFromStruct(conMan.getNativeConnection(sqlCon), STATUS[0]  , cpSTRUCT5);
      }
      finally
      {
         try
         {
          ConnectionUtil.closeQuietly(stmt);
         }
        finally
        {
          conMan.returnConnection(sqlCon);
        }
      }
 }

 /**
  * Same steps as the other insertData. Only the registered status type,
  * APPS.XXCSS_IL_ERROR_MESSAGE_OBJ, and the STATUS element class differ.
  */
 public void insertData(DAOServices conMan, String XxcssCtFilterApplScreen  ,  String XxcssCtFilterUserKey  ,  String XxcssCtFilterLastChange  ,   String XxcssCtFilterSet, XxcssIlErrorMessageObj[] STATUS )
         throws SQLException, InstantiationException, IllegalAccessException
   {

    Connection sqlCon = null;
    CallableStatement stmt = null;
    CLOB lclob = null;

     try
     {

          sqlCon = conMan.borrowConnection();

          stmt =  sqlCon.prepareCall("begin xxcss_ct_filter_search.insert_data(:1,:2,:3,:4,:5); end;");
          stmt.setString(1, XxcssCtFilterApplScreen);
          stmt.setString(2, XxcssCtFilterUserKey);
          stmt.setString(3, XxcssCtFilterLastChange);
          lclob = CLOB.createTemporary(conMan.getNativeConnection(sqlCon), false, CLOB.DURATION_SESSION);

          lclob.putString(1, XxcssCtFilterSet);
          stmt.setClob(4, lclob);

          stmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

          stmt.execute();

       STRUCT cpSTRUCT5 = (STRUCT) stmt.getObject(5);
       STATUS[0]  =  buildFromStruct(conMan.getNativeConnection(sqlCon), STATUS[0]  , cpSTRUCT5);

      }
      finally
      {
         try
         {
          ConnectionUtil.closeQuietly(stmt);
          if (lclob != null)
          {
             lclob.freeTemporary();
          }
         }
        finally
        {
          conMan.returnConnection(sqlCon);
        }
      }
 }

 /**
  * Same steps as the other retrieveData, except that the status is read as an
  * XxcssIlErrorMessageObj.
  */
 public void retrieveData(DAOServices conMan, String XxcssCtFilterApplScreen  ,  String XxcssCtFilterUserKey  ,  String XxcssCtFilterLastChange  ,  CLOB[] XxcssCtFilterSet, XxcssIlErrorMessageObj[] STATUS )
         throws SQLException, InstantiationException, IllegalAccessException
   {

    Connection sqlCon = null;
    CallableStatement stmt = null;

     try
     {

          sqlCon = conMan.borrowConnection();

          stmt =  sqlCon.prepareCall("begin xxcss_ct_filter_search.retrieve_data(:1,:2,:3,:4,:5); end;");
          stmt.setString(1, XxcssCtFilterApplScreen);
          stmt.setString(2, XxcssCtFilterUserKey);
          stmt.setString(3, XxcssCtFilterLastChange);
          stmt.registerOutParameter(4, Types.CLOB);

          stmt.registerOutParameter(5, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

          stmt.execute();

       XxcssCtFilterSet[0]  = (oracle.sql.CLOB) stmt.getClob(4);
       STRUCT cpSTRUCT5 = (STRUCT) stmt.getObject(5);
       STATUS[0]  =  buildFromStruct(conMan.getNativeConnection(sqlCon), STATUS[0]  , cpSTRUCT5);
      }
      finally
      {
         try
         {
          ConnectionUtil.closeQuietly(stmt);
         }
        finally
        {
          conMan.returnConnection(sqlCon);
        }
      }
 }

 /**
  * The list is sent as a single APPS.XXCSS_CT_SEARCH_TAB_TYPE collection built by
  * buildOracleArrayFromList. STATUS[0] receives the error object, or null if none is returned.
  */
 public void deleteData(DAOServices conMan, List XxcssCtFilterChunks  , XxcssCtErrorMsgObjType[] STATUS )
         throws SQLException, InstantiationException, IllegalAccessException
   {

   Connection sqlCon = null;
   CallableStatement stmt = null;

    try
    {

         sqlCon = conMan.borrowConnection();

         stmt = sqlCon.prepareCall("begin xxcss_ct_filter_search.delete_data(:1,:2); end;");
         // The cast of null picks the buildOracleArrayFromList overload; its value is never read.
         stmt.setArray(1, buildOracleArrayFromList(conMan.getNativeConnection(sqlCon), XxcssCtFilterChunks, (XxcssCtSearchObjType) null));
         stmt.registerOutParameter(2, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");

         stmt.execute();

         STRUCT cpSTRUCT2 = (STRUCT) stmt.getObject(2);


         STATUS[0]  =  buildFromStruct(conMan.getNativeConnection(sqlCon), STATUS[0]  , cpSTRUCT2);

    }
     finally
     {
        try
        {
         ConnectionUtil.closeQuietly(stmt);
        }
       finally
       {
         conMan.returnConnection(sqlCon);
       }
     }




 }

 /**
  * Identical to the other deleteData except for the status type registered and built.
  */
 public void deleteData(DAOServices conMan, List XxcssCtFilterChunks  , XxcssIlErrorMessageObj[] STATUS )
         throws SQLException, InstantiationException, IllegalAccessException
   {

   Connection sqlCon = null;
   CallableStatement stmt = null;

    try
    {

         sqlCon = conMan.borrowConnection();

         stmt = sqlCon.prepareCall("begin xxcss_ct_filter_search.delete_data(:1,:2); end;");
         stmt.setArray(1, buildOracleArrayFromList(conMan.getNativeConnection(sqlCon), XxcssCtFilterChunks, (XxcssCtSearchObjType) null));
         stmt.registerOutParameter(2, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");

         stmt.execute();

         STRUCT cpSTRUCT2 = (STRUCT) stmt.getObject(2);


         STATUS[0]  =  buildFromStruct(conMan.getNativeConnection(sqlCon), STATUS[0]  , cpSTRUCT2);

    }
     finally
     {
        try
        {
         ConnectionUtil.closeQuietly(stmt);
        }
       finally
       {
         conMan.returnConnection(sqlCon);
       }
     }




 }

 /**
  * The collection is converted to a list of XxcssCtSavesetObjType. If SaveSetTable[0] already
  * holds a list, that same list is cleared and refilled, so existing references to it see the new
  * rows.
  */
 public void getSearchSet(DAOServices conMan, String XxcssCtSearchName  , List[] SaveSetTable )
         throws SQLException, InstantiationException, IllegalAccessException
   {
   Connection sqlCon = null;
   CallableStatement stmt = null;

    try
    {

              sqlCon = conMan.borrowConnection();

              stmt = sqlCon.prepareCall("begin xxcss_ct_filter_search.get_search_set(:1,:2); end;");

              stmt.setString(1, XxcssCtSearchName);
              // A collection OUT parameter needs the qualified type name so the driver can build
              // the ARRAY.
              stmt.registerOutParameter(2, Types.ARRAY, "APPS.XXCSS_CT_SAVESET_TAB_TYPE");

              stmt.execute();

              oracle.sql.ARRAY ora_arr2 = (oracle.sql.ARRAY) stmt.getArray(2);

              SaveSetTable[0] = buildListFromOracleArray(conMan.getNativeConnection(sqlCon), SaveSetTable[0], ora_arr2, (XxcssCtSavesetObjType) null);
     }
     finally
     {
        try
        {
         ConnectionUtil.closeQuietly(stmt);
        }
       finally
       {
         conMan.returnConnection(sqlCon);
       }
     }

 }

}
