/*
 * Calls the stored procedures and functions of the database package xxcss_scm_addsrch_pkg, which
 * cover customer and address search, address creation, address-book changes, site lookups and
 * reference lists. Every public method follows one pattern. It borrows a connection from the
 * supplied DAOServices and prepares an anonymous PL/SQL block. It binds the IN values by position,
 * registers the OUT values with their database type names and executes. It then copies each OUT
 * value into element 0 of a caller-supplied holder array, or returns it. The private
 * buildFromStruct and buildListFromOracleArray overloads turn returned STRUCT and ARRAY values
 * into the generated Java types, and buildOracleArrayFromList does the reverse for list inputs.
 * The shared singleton holds no state between calls, so each call stands alone.
 */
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
 * Procedure outputs are handed back through one-element arrays, so each array passed as an output
 * must have length at least one. That element is written only after execute succeeds; if it fails,
 * the SQLException propagates and the holder keeps its old value.
 */
public class XxcssScmAddsrchPkg implements Serializable
{
   /**
    * Lazily created single instance, filled in only by getInstance.
    */
   private static XxcssScmAddsrchPkg theInstance = null;

   /**
    * Synchronized so that two threads calling this at once both see one instance. The first call
    * creates it and later calls return the same object.
    */
   public static synchronized XxcssScmAddsrchPkg getInstance()
   {
      if (theInstance == null)
      {
         theInstance = new XxcssScmAddsrchPkg();
      }
      return theInstance;
   }
   /**
    * Private so that getInstance is the only way to obtain an instance.
    */
   private XxcssScmAddsrchPkg()
   {
   }

   /**
    * Converts an OUT STRUCT into a XxcssScmCreateOutObjType, reusing the caller's object when one
    * is given. The three cases are: a null struct gives null, which overwrites whatever the holder
    * had; a null target builds a fresh object through newFromStruct; otherwise loadFromStruct
    * fills the existing target in place and that same reference is returned. The other two
    * buildFromStruct overloads follow the same rule for their own types.
    */
   private static XxcssScmCreateOutObjType buildFromStruct(Connection conn, XxcssScmCreateOutObjType targetObj, STRUCT struct)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssScmCreateOutObjType result;
      if (struct == null)
      {
         result = null;
      }
      else if (targetObj == null)
      {
         result = XxcssScmCreateOutObjType.newFromStruct(conn, struct);
      }
      else
      {
         // Reusing the target keeps any reference the caller already holds to it pointing at the
         // refreshed data.
         result = targetObj;
         result.loadFromStruct(conn, struct);
      }
      return result;
   }

   /**
    * Same three-way rule as the overload above, for the element output record.
    */
   private static XxcssScmEleOutObjType buildFromStruct(Connection conn, XxcssScmEleOutObjType targetObj, STRUCT struct)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssScmEleOutObjType result;
      if (struct == null)
      {
         result = null;
      }
      else if (targetObj == null)
      {
         result = XxcssScmEleOutObjType.newFromStruct(conn, struct);
      }
      else
      {
         result = targetObj;
         result.loadFromStruct(conn, struct);
      }
      return result;
   }

   /**
    * Same three-way rule, for the error-message object that most procedures return as their last
    * OUT parameter.
    */
   private static XxcssScmErrorMsgObjType buildFromStruct(Connection conn, XxcssScmErrorMsgObjType targetObj, STRUCT struct)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      XxcssScmErrorMsgObjType result;
      if (struct == null)
      {
         result = null;
      }
      else if (targetObj == null)
      {
         result = XxcssScmErrorMsgObjType.newFromStruct(conn, struct);
      }
      else
      {
         result = targetObj;
         result.loadFromStruct(conn, struct);
      }
      return result;
   }

   /**
    * Builds the database collection APPS.XXCSS_SCM_ADDR_SITES_TAB_TYPE from a Java list so it can
    * be bound as an IN array. The dummy argument is never read; its declared type only picks this
    * overload. Each list entry must be a XxcssScmAddrSitesObjType, or the cast throws
    * ClassCastException.
    */
   private static ARRAY buildOracleArrayFromList(Connection conn, List list, XxcssScmAddrSitesObjType dummy)
   throws SQLException
   {
      Object sqlObj = null;
      Object[] elements = null;
      ARRAY result;
      // The descriptor is looked up by type name on every call, using the connection passed in,
      // which the callers get from getNativeConnection.
      ArrayDescriptor desc = ArrayDescriptor.createDescriptor("APPS.XXCSS_SCM_ADDR_SITES_TAB_TYPE", conn);
      int i = 0;
      // A null list leaves elements null, and that null is passed straight to the ARRAY
      // constructor. A non-null list gets an array sized exactly to list.size().
      if (list != null)
      {
         elements = new Object[list.size()];
         for (Iterator iter = list.iterator(); iter.hasNext(); )
         {
            // Each entry is turned into a STRUCT by its own asStruct. For example, a list of two
            // site objects yields a two-element array in the same order, with i ending at 2.
            XxcssScmAddrSitesObjType obj = (XxcssScmAddrSitesObjType)iter.next();
            sqlObj = obj.asStruct(conn);
            elements[i++] = (STRUCT)sqlObj;
         }
      }
      result = new ARRAY(desc, conn, elements);
      return result;
   }

   /**
    * Turns an OUT collection of XxcssScmGeolovOutObjType into a Java list, filling the caller's
    * list when one is supplied. The dummy argument only picks the overload. The result is never
    * null, even when the database returns a null collection. Positions are kept: a null entry in
    * the collection stays a null entry in the list.
    */
   private static List buildListFromOracleArray(Connection conn, List targetList, ARRAY array, XxcssScmGeolovOutObjType dummy)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] elements = null;
      STRUCT obj = null;
      XxcssScmGeolovOutObjType newObj = null;
      List result;
      // With no target a new ArrayList is created. Otherwise the caller's list instance is reused,
      // so the holder and any other reference to that list see the new contents.
      if (targetList == null)
      {
         result = new ArrayList();
      }
      else
      {
         result = targetList;
      }
      // A reused list is emptied first. For example, a caller list holding 5 old entries and a
      // returned collection of 2 ends up holding exactly those 2.
      if (targetList != null)
      {
         result.clear();
      }
      // A null collection skips the loop, giving an empty new list or the cleared caller list.
      if (array != null)
      {
         elements = (Object[])array.getArray();
         for (int i = 0; i < elements.length; i++)
         {
            obj = (STRUCT)elements[i];
            // A null STRUCT is added as null rather than skipped, so list index i always matches
            // collection index i.
            if (obj == null)
            {
               newObj = null;
            }
            else
            {
               newObj = XxcssScmGeolovOutObjType.newFromStruct(conn, obj);
            }
            result.add(newObj);
         }
      }
      return result;
   }

   /**
    * Same conversion and reuse rules as the overload above, for customer-list rows.
    */
   private static List buildListFromOracleArray(Connection conn, List targetList, ARRAY array, XxcssScmCustListObjType dummy)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] elements = null;
      STRUCT obj = null;
      XxcssScmCustListObjType newObj = null;
      List result;
      if (targetList == null)
      {
         result = new ArrayList();
      }
      else
      {
         result = targetList;
      }
      if (targetList != null)
      {
         result.clear();
      }
      if (array != null)
      {
         elements = (Object[])array.getArray();
         for (int i = 0; i < elements.length; i++)
         {
            obj = (STRUCT)elements[i];
            if (obj == null)
            {
               newObj = null;
            }
            else
            {
               newObj = XxcssScmCustListObjType.newFromStruct(conn, obj);
            }
            result.add(newObj);
         }
      }
      return result;
   }

   /**
    * Same conversion and reuse rules, for business-entity rows.
    */
   private static List buildListFromOracleArray(Connection conn, List targetList, ARRAY array, XxcssScmBusiEntiObjType dummy)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] elements = null;
      STRUCT obj = null;
      XxcssScmBusiEntiObjType newObj = null;
      List result;
      if (targetList == null)
      {
         result = new ArrayList();
      }
      else
      {
         result = targetList;
      }
      if (targetList != null)
      {
         result.clear();
      }
      if (array != null)
      {
         elements = (Object[])array.getArray();
         for (int i = 0; i < elements.length; i++)
         {
            obj = (STRUCT)elements[i];
            if (obj == null)
            {
               newObj = null;
            }
            else
            {
               newObj = XxcssScmBusiEntiObjType.newFromStruct(conn, obj);
            }
            result.add(newObj);
         }
      }
      return result;
   }

   /**
    * Same conversion and reuse rules, for country rows.
    */
   private static List buildListFromOracleArray(Connection conn, List targetList, ARRAY array, XxcssScmCountryObjType dummy)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] elements = null;
      STRUCT obj = null;
      XxcssScmCountryObjType newObj = null;
      List result;
      if (targetList == null)
      {
         result = new ArrayList();
      }
      else
      {
         result = targetList;
      }
      if (targetList != null)
      {
         result.clear();
      }
      if (array != null)
      {
         elements = (Object[])array.getArray();
         for (int i = 0; i < elements.length; i++)
         {
            obj = (STRUCT)elements[i];
            if (obj == null)
            {
               newObj = null;
            }
            else
            {
               newObj = XxcssScmCountryObjType.newFromStruct(conn, obj);
            }
            result.add(newObj);
         }
      }
      return result;
   }

   /**
    * Same conversion and reuse rules, for ID rows.
    */
   private static List buildListFromOracleArray(Connection conn, List targetList, ARRAY array, XxcssScmIdObjType dummy)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] elements = null;
      STRUCT obj = null;
      XxcssScmIdObjType newObj = null;
      List result;
      if (targetList == null)
      {
         result = new ArrayList();
      }
      else
      {
         result = targetList;
      }
      if (targetList != null)
      {
         result.clear();
      }
      if (array != null)
      {
         elements = (Object[])array.getArray();
         for (int i = 0; i < elements.length; i++)
         {
            obj = (STRUCT)elements[i];
            if (obj == null)
            {
               newObj = null;
            }
            else
            {
               newObj = XxcssScmIdObjType.newFromStruct(conn, obj);
            }
            result.add(newObj);
         }
      }
      return result;
   }

   /**
    * For a collection of plain strings the elements need no conversion and are cast directly. The
    * clear and reuse rules match the object overloads, and null elements pass through as null.
    */
   private static List buildListFromOracleArray(Connection conn, List targetList, ARRAY array, String dummy)
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Object[] elements = null;
      String obj = null;
      List result;
      if (targetList == null)
      {
         result = new ArrayList();
      }
      else
      {
         result = targetList;
      }
      if (targetList != null)
      {
         result.clear();
      }
      if (array != null)
      {
         elements = (Object[])array.getArray();
         for (int i = 0; i < elements.length; i++)
         {
            obj = (String)elements[i];
            result.add(obj);
         }
      }
      return result;
   }


   /**
    * Fills out_cntry_list[0] with the country rows from get_countries, plus a status string and an
    * error-message object. The procedure takes no IN parameters.
    */
   public void getCountries
   (
      DAOServices factory,
      List[] out_cntry_list,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         // The connection is borrowed inside the try, so the finally block hands it back even if
         // prepareCall, binding or execute throws. If borrowing itself throws, returnConnection is
         // still called, with null.
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.get_countries(:1,:2,:3); end;");
         // Collection and object OUT parameters must be registered with their database type names.
         // Without these names the driver cannot tell which type's STRUCT or ARRAY it should
         // return.
         hCStmt.registerOutParameter(1, OracleTypes.ARRAY, "APPS.XXCSS_SCM_COUNTRY_TAB_TYPE");
         hCStmt.registerOutParameter(2, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(3, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         ARRAY temp_cntry_list = (ARRAY)hCStmt.getArray(1);
         // The existing out_cntry_list[0] is passed as the target, so a list the caller put in the
         // holder is cleared and refilled rather than replaced.
         out_cntry_list[0] = buildListFromOracleArray(factory.getNativeConnection(hConn), out_cntry_list[0], temp_cntry_list, (XxcssScmCountryObjType)null);
         x_return_status[0] = hCStmt.getString(2);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(3);
         // Passing x_msg_struct[0] lets an error object already in the holder be refilled in
         // place. If the procedure returns a null object, the holder is set to null.
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         // The nested try/finally makes sure the connection goes back to the factory even if
         // closing the statement throws.
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Runs a customer search with seven string filters, bound in positions 1 to 7 in the order
    * declared. The matching rows go into out_cust_list[0] as XxcssScmCustListObjType entries.
    */
   public void xxcssCmCustListGen
   (
      DAOServices factory,
      String p_status,
      String p_cntry,
      String p_party_name,
      String p_add1,
      String p_add2,
      String p_city,
      String p_region,
      List[] out_cust_list,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         // Bind positions follow the placeholder order, so adding or reordering procedure
         // parameters means renumbering every setString and registerOutParameter call below.
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_cust_list_gen(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10); end;");
         hCStmt.setString(1,p_status);
         hCStmt.setString(2,p_cntry);
         hCStmt.setString(3,p_party_name);
         hCStmt.setString(4,p_add1);
         hCStmt.setString(5,p_add2);
         hCStmt.setString(6,p_city);
         hCStmt.setString(7,p_region);
         // Positions 8 to 10 are OUT only; they are registered, not set.
         hCStmt.registerOutParameter(8, OracleTypes.ARRAY, "APPS.XXCSS_SCM_CUST_LIST_TAB_TYPE");
         hCStmt.registerOutParameter(9, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(10, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         // The collection is read back by the same position it was registered under, 8.
         ARRAY temp_cust_list = (ARRAY)hCStmt.getArray(8);
         out_cust_list[0] = buildListFromOracleArray(factory.getNativeConnection(hConn), out_cust_list[0], temp_cust_list, (XxcssScmCustListObjType)null);
         x_return_status[0] = hCStmt.getString(9);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(10);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Passes a status string and receives one element output record in out_ele_rec[0], together
    * with the usual status and error object.
    */
   public void xxcssCmCreateRequiredEle
   (
      DAOServices factory,
      String p_status,
      XxcssScmEleOutObjType[] out_ele_rec,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_create_required_ele(:1,:2,:3,:4); end;");
         hCStmt.setString(1,p_status);
         hCStmt.registerOutParameter(2, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ELE_OUT_OBJ_TYPE");
         hCStmt.registerOutParameter(3, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(4, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         STRUCT out_ele_rec_tmp = (STRUCT)hCStmt.getObject(2);
         // The caller's existing record is refilled in place when present; a null STRUCT from the
         // database sets the holder to null.
         out_ele_rec[0] = buildFromStruct(factory.getNativeConnection(hConn), out_ele_rec[0], out_ele_rec_tmp);
         x_return_status[0] = hCStmt.getString(3);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(4);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Sends a type code and a search ID and receives a collection of IDs in out_party_ids[0],
    * converted to XxcssScmIdObjType entries.
    */
   public void xxcssCmSrchAndCreateCust
   (
      DAOServices factory,
      String p_cttype,
      String p_search_id,
      List[] out_party_ids,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_srch_and_create_cust(:1,:2,:3,:4,:5); end;");
         hCStmt.setString(1,p_cttype);
         hCStmt.setString(2,p_search_id);
         // The IDs come back as an object collection, not as numbers, which is why the ID-object
         // overload of buildListFromOracleArray is used.
         hCStmt.registerOutParameter(3, OracleTypes.ARRAY, "APPS.XXCSS_SCM_ID_TAB_TYPE");
         hCStmt.registerOutParameter(4, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(5, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         ARRAY out_party_ids_tmp = (ARRAY)hCStmt.getArray(3);
         out_party_ids[0] = buildListFromOracleArray(factory.getNativeConnection(hConn), out_party_ids[0], out_party_ids_tmp, (XxcssScmIdObjType)null);
         x_return_status[0] = hCStmt.getString(4);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(5);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }
   
   /**
    * Binds fifteen string inputs and receives a create-output record. Its binding is identical to
    * xxcssCmCreateAddress; only the procedure name in the call string differs.
    */
   public void xxcssCmCreateAddressOld
   (
      DAOServices factory,
      String p_partyid,
      String p_creategl,
      String p_bill,
      String p_inst,
      String p_address1,
      String p_address2,
      String p_address3,
      String p_address4,
      String p_city,
      String p_state,
      String p_county,
      String p_zip,
      String p_country,
      String p_status,
      String p_alanguage,
      XxcssScmCreateOutObjType[] out_create_rec,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         // Positions 1 to 15 are the IN strings in declared order, and positions 16 to 18 are the
         // record, status and error outputs.
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_create_address_old(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18); end;");
         hCStmt.setString(1,p_partyid);
         hCStmt.setString(2,p_creategl);
         hCStmt.setString(3,p_bill);
         hCStmt.setString(4,p_inst);
         hCStmt.setString(5,p_address1);
         hCStmt.setString(6,p_address2);
         hCStmt.setString(7,p_address3);
         hCStmt.setString(8,p_address4);
         hCStmt.setString(9,p_city);
         hCStmt.setString(10,p_state);
         hCStmt.setString(11,p_county);
         hCStmt.setString(12,p_zip);
         hCStmt.setString(13,p_country);
         hCStmt.setString(14,p_status);
         hCStmt.setString(15,p_alanguage);
         // The create-output object comes back as a single STRUCT, converted by the
         // XxcssScmCreateOutObjType overload of buildFromStruct.
         hCStmt.registerOutParameter(16, OracleTypes.STRUCT, "APPS.XXCSS_SCM_CREATE_OUT_OBJ_TYPE");
         hCStmt.registerOutParameter(17, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(18, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         STRUCT out_create_rec_tmp = (STRUCT)hCStmt.getObject(16);
         out_create_rec[0] = buildFromStruct(factory.getNativeConnection(hConn), out_create_rec[0], out_create_rec_tmp);
         x_return_status[0] = hCStmt.getString(17);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(18);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }
   
   /**
    * Same fifteen inputs and three outputs as xxcssCmCreateAddressOld, calling
    * xxcss_cm_create_address.
    */
   public void xxcssCmCreateAddress
   (
      DAOServices factory,
      String p_partyid,
      String p_creategl,
      String p_bill,
      String p_inst,
      String p_address1,
      String p_address2,
      String p_address3,
      String p_address4,
      String p_city,
      String p_state,
      String p_county,
      String p_zip,
      String p_country,
      String p_status,
      String p_alanguage,
      XxcssScmCreateOutObjType[] out_create_rec,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_create_address(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18); end;");
         hCStmt.setString(1,p_partyid);
         hCStmt.setString(2,p_creategl);
         hCStmt.setString(3,p_bill);
         hCStmt.setString(4,p_inst);
         hCStmt.setString(5,p_address1);
         hCStmt.setString(6,p_address2);
         hCStmt.setString(7,p_address3);
         hCStmt.setString(8,p_address4);
         hCStmt.setString(9,p_city);
         hCStmt.setString(10,p_state);
         hCStmt.setString(11,p_county);
         hCStmt.setString(12,p_zip);
         hCStmt.setString(13,p_country);
         hCStmt.setString(14,p_status);
         hCStmt.setString(15,p_alanguage);
         hCStmt.registerOutParameter(16, OracleTypes.STRUCT, "APPS.XXCSS_SCM_CREATE_OUT_OBJ_TYPE");
         hCStmt.registerOutParameter(17, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(18, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         STRUCT out_create_rec_tmp = (STRUCT)hCStmt.getObject(16);
         // As elsewhere, an existing out_create_rec[0] is reused and refilled, while a null STRUCT
         // clears the holder.
         out_create_rec[0] = buildFromStruct(factory.getNativeConnection(hConn), out_create_rec[0], out_create_rec_tmp);
         x_return_status[0] = hCStmt.getString(17);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(18);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Sends a party ID, address lines, city, state, country, zip and a language value, and receives
    * a single numeric site ID in out_billto_site_id[0].
    */
   public void xxcssCmSrchBilltoSites
   (
      DAOServices factory,
      String p_party_id,
      String p_add1,
      String p_add2,
      String p_add3,
      String p_add4,
      String p_city,
      String p_state,
      String p_country,
      String p_zip,
      String p_alanguage,
      BigDecimal[] out_billto_site_id,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_srch_billto_sites(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13); end;");
         hCStmt.setString(1,p_party_id);
         hCStmt.setString(2,p_add1);
         hCStmt.setString(3,p_add2);
         hCStmt.setString(4,p_add3);
         hCStmt.setString(5,p_add4);
         hCStmt.setString(6,p_city);
         hCStmt.setString(7,p_state);
         hCStmt.setString(8,p_country);
         hCStmt.setString(9,p_zip);
         hCStmt.setString(10,p_alanguage);
         // A NUMBER OUT parameter is read back with getBigDecimal, so there is no precision loss.
         // A database null comes back as a null BigDecimal.
         hCStmt.registerOutParameter(11, OracleTypes.NUMBER);
         hCStmt.registerOutParameter(12, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(13, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         out_billto_site_id[0] = hCStmt.getBigDecimal(11);
         x_return_status[0] = hCStmt.getString(12);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(13);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Sixteen string inputs, including the bill-to site and extra street, district, province, PO
    * box and postal fields, and one numeric install-site ID out. The inputs are bound in positions
    * 1 to 16 in declared order.
    */
   public void xxcssCmSrchInstallSites
   (
      DAOServices factory,
      String p_partyid,
      String p_billtosite,
      String p_address1,
      String p_address2,
      String p_address3,
      String p_address4,
      String p_city,
      String p_state,
      String p_country,
      String p_street1,
      String p_street2,
      String p_distr,
      String p_province,
      String p_pobox,
      String p_postal,
      String p_alanguage,
      BigDecimal[] out_install_site_id,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_srch_install_sites(:1,:2,:3,:4,:5,:6,:7,:8,:9,:10,:11,:12,:13,:14,:15,:16,:17,:18,:19); end;");
         hCStmt.setString(1,p_partyid);
         hCStmt.setString(2,p_billtosite);
         hCStmt.setString(3,p_address1);
         hCStmt.setString(4,p_address2);
         hCStmt.setString(5,p_address3);
         hCStmt.setString(6,p_address4);
         hCStmt.setString(7,p_city);
         hCStmt.setString(8,p_state);
         hCStmt.setString(9,p_country);
         hCStmt.setString(10,p_street1);
         hCStmt.setString(11,p_street2);
         hCStmt.setString(12,p_distr);
         hCStmt.setString(13,p_province);
         hCStmt.setString(14,p_pobox);
         hCStmt.setString(15,p_postal);
         hCStmt.setString(16,p_alanguage);
         // Outputs start at 17, directly after the last input; the ID, status and error object
         // take positions 17, 18 and 19.
         hCStmt.registerOutParameter(17, OracleTypes.NUMBER);
         hCStmt.registerOutParameter(18, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(19, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         out_install_site_id[0] = hCStmt.getBigDecimal(17);
         x_return_status[0] = hCStmt.getString(18);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(19);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }
   
   /**
    * Sends one geography ID and receives a list of XxcssScmGeolovOutObjType rows in
    * out_geo_recs[0].
    */
   public void xxcssCmGeolistValues
   (
      DAOServices factory,
      String p_geo_id,
      List[] out_geo_recs,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_geolist_values(:1,:2,:3,:4); end;");
         hCStmt.setString(1,p_geo_id);
         hCStmt.registerOutParameter(2, OracleTypes.ARRAY, "APPS.XXCSS_SCM_GEOLOV_OUT_TAB_TYPE");
         hCStmt.registerOutParameter(3, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(4, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         ARRAY out_geo_recs_tmp = (ARRAY)hCStmt.getArray(2);
         // The caller's list, if any, is cleared and refilled, and a null collection from the
         // database gives an empty list, never null.
         out_geo_recs[0] = buildListFromOracleArray(factory.getNativeConnection(hConn), out_geo_recs[0], out_geo_recs_tmp, (XxcssScmGeolovOutObjType)null);
         x_return_status[0] = hCStmt.getString(3);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(4);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Sends a list of XxcssScmAddrSitesObjType entries as a collection, along with a type and an
    * ID, and receives only a status and an error object.
    */
   public void xxcssCmAddToAddbook
   (
      DAOServices factory,
      List addData,
      String p_type,
      String p_add_id,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_add_to_addbook(:1,:2,:3,:4,:5); end;");
         // The IN collection is built with the connection from getNativeConnection, the same one
         // the OUT conversions use. A null addData list is passed on as an ARRAY built from a null
         // element array.
         hCStmt.setArray(1, buildOracleArrayFromList(factory.getNativeConnection(hConn), addData, (XxcssScmAddrSitesObjType)null));
         hCStmt.setString(2,p_type);
         hCStmt.setString(3,p_add_id);
         hCStmt.registerOutParameter(4, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(5, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         x_return_status[0] = hCStmt.getString(4);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(5);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }
   
   /**
    * Sends a party ID, a PO number, a list of sites as a collection and a table name to
    * delete_inst_bill_sites, and receives a status and error object.
    */
   public void deleteInstBillSites
   (
      DAOServices factory,
      String p_old_party_id,
      String p_ponumber,
      List sites,
      String p_table_name,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.delete_inst_bill_sites(:1,:2,:3,:4,:5,:6); end;");
         hCStmt.setString(1,p_old_party_id);
         hCStmt.setString(2,p_ponumber);
         // The sites list is converted at bind time, so a wrong element type fails with
         // ClassCastException before the procedure runs.
         hCStmt.setArray(3, buildOracleArrayFromList(factory.getNativeConnection(hConn), sites, (XxcssScmAddrSitesObjType)null));
         hCStmt.setString(4,p_table_name);
         hCStmt.registerOutParameter(5, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(6, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         x_return_status[0] = hCStmt.getString(5);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(6);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Same arguments and binding as deleteInstBillSites, calling undelete_inst_bill_sites.
    */
   public void undeleteInstBillSites
   (
      DAOServices factory,
      String p_old_party_id,
      String p_ponumber,
      List sites,
      String p_table_name,
      String[] x_return_status,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.undelete_inst_bill_sites(:1,:2,:3,:4,:5,:6); end;");
         hCStmt.setString(1,p_old_party_id);
         hCStmt.setString(2,p_ponumber);
         hCStmt.setArray(3, buildOracleArrayFromList(factory.getNativeConnection(hConn), sites, (XxcssScmAddrSitesObjType)null));
         hCStmt.setString(4,p_table_name);
         hCStmt.registerOutParameter(5, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(6, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         x_return_status[0] = hCStmt.getString(5);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(6);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }
   
   /**
    * Position 1 is an IN OUT parameter. p_add_book[0] supplies the value sent and receives the
    * value returned, so the caller must put the input there before calling.
    */
   public void xxcssCmBillextVAddBook
   (
      DAOServices factory,
      String[] p_add_book,
      String p_ter,
      String[] x_return_desc,
      XxcssScmErrorMsgObjType[] x_msg_struct
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.xxcss_cm_billext_v_add_book(:1,:2,:3,:4); end;");
         // Both setString and registerOutParameter are called on position 1, which is what makes
         // it IN OUT. Reading p_add_book[0] here means an empty array throws inside the try, after
         // the connection has been borrowed.
         hCStmt.setString(1,p_add_book[0]);
         hCStmt.registerOutParameter(1, OracleTypes.VARCHAR);
         hCStmt.setString(2,p_ter);
         hCStmt.registerOutParameter(3, OracleTypes.VARCHAR);
         hCStmt.registerOutParameter(4, OracleTypes.STRUCT, "APPS.XXCSS_SCM_ERROR_MSG_OBJ_TYPE");
         hCStmt.execute();

         // The returned value replaces the caller's input in the same array slot.
         p_add_book[0] = hCStmt.getString(1);
         x_return_desc[0] = hCStmt.getString(3);
         STRUCT temp_msg_struct = (STRUCT)hCStmt.getObject(4);
         x_msg_struct[0] = buildFromStruct(factory.getNativeConnection(hConn), x_msg_struct[0], temp_msg_struct);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * The only output is a description string in x_return_desc[0]; unlike most methods here, there
    * is no status or error-message object.
    */
   public void getcreatebe
   (
      DAOServices factory,
      String p_ter,
      String p_partyid,
      String p_institopt,
      String p_cntrycd,
      String[] x_return_desc
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.getcreatebe(:1,:2,:3,:4,:5); end;");
         hCStmt.setString(1,p_ter);
         hCStmt.setString(2,p_partyid);
         hCStmt.setString(3,p_institopt);
         hCStmt.setString(4,p_cntrycd);
         hCStmt.registerOutParameter(5, OracleTypes.VARCHAR);
         hCStmt.execute();

         x_return_desc[0] = hCStmt.getString(5);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Sends one string and receives a collection of VARCHAR2 values in x_string_rec[0] as a list of
    * Strings.
    */
   public void gettablefromcommasep
   (
      DAOServices factory,
      String p_stringtoparse,
      List[] x_string_rec
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.gettablefromcommasep(:1,:2); end;");
         hCStmt.setString(1,p_stringtoparse);
         // The collection type APPS.FND_TABLE_OF_VARCHAR2_255 holds plain strings, so the String
         // overload of buildListFromOracleArray is used and no struct conversion happens.
         hCStmt.registerOutParameter(2, OracleTypes.ARRAY, "APPS.FND_TABLE_OF_VARCHAR2_255");
         hCStmt.execute();

         ARRAY x_string_rec_tmp = (ARRAY)hCStmt.getArray(2);
         x_string_rec[0] = buildListFromOracleArray(factory.getNativeConnection(hConn), x_string_rec[0], x_string_rec_tmp, (String)null);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Calls a database function rather than a procedure. Bind :1 is the function's return value, so
    * the single input goes in position 2.
    */
   public String getbillsiteid
   (
      DAOServices factory,
      BigDecimal p_old_bill_site_id
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin :1 := xxcss_scm_addsrch_pkg.getbillsiteid(:2); end;");
         hCStmt.setBigDecimal(2, p_old_bill_site_id);
         hCStmt.registerOutParameter(1, OracleTypes.VARCHAR);
         hCStmt.execute();

         // The value is read before the finally block closes the statement and returns the
         // connection, so returning from inside the try is fine.
         return hCStmt.getString(1);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
   }

   /**
    * Function call with the same shape as getbillsiteid: the return value is registered at
    * position 1 and the numeric input is bound at position 2.
    */
   public String getinstsiteid
   (
      DAOServices factory,
      BigDecimal p_old_install_site_id
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin :1 := xxcss_scm_addsrch_pkg.getinstsiteid(:2); end;");
         hCStmt.setBigDecimal(2, p_old_install_site_id);
         hCStmt.registerOutParameter(1, OracleTypes.VARCHAR);
         hCStmt.execute();

         return hCStmt.getString(1);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
   }

   /**
    * Function call taking one string at position 2 and returning a string from position 1.
    */
   public String getguname
   (
      DAOServices factory,
      String p_lookup_type
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin :1 := xxcss_scm_addsrch_pkg.getguname(:2); end;");
         hCStmt.setString(2, p_lookup_type);
         hCStmt.registerOutParameter(1, OracleTypes.VARCHAR);
         hCStmt.execute();

         return hCStmt.getString(1);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
   }

   /**
    * Function call whose return value is a NUMBER, read back as a BigDecimal; a database null
    * returns null.
    */
   public BigDecimal getcustomerid
   (
      DAOServices factory,
      String p_proposalid
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin :1 := xxcss_scm_addsrch_pkg.getcustomerid(:2); end;");
         hCStmt.setString(2, p_proposalid);
         hCStmt.registerOutParameter(1, OracleTypes.NUMBER);
         hCStmt.execute();

         return hCStmt.getBigDecimal(1);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
   }

   /**
    * Function call with two string inputs at positions 2 and 3 and a string result at position 1.
    */
   public String installrecentflag
   (
      DAOServices factory,
      String p_old_partyid,
      String p_new_partyid
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin :1 := xxcss_scm_addsrch_pkg.installrecentflag(:2,:3); end;");
         hCStmt.setString(2, p_old_partyid);
         hCStmt.setString(3, p_new_partyid);
         hCStmt.registerOutParameter(1, OracleTypes.VARCHAR);
         hCStmt.execute();

         return hCStmt.getString(1);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
   }

   /**
    * Same binding as installrecentflag, calling billtorecentflag.
    */
   public String billtorecentflag
   (
      DAOServices factory,
      String p_old_partyid,
      String p_new_partyid
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin :1 := xxcss_scm_addsrch_pkg.billtorecentflag(:2,:3); end;");
         hCStmt.setString(2, p_old_partyid);
         hCStmt.setString(3, p_new_partyid);
         hCStmt.registerOutParameter(1, OracleTypes.VARCHAR);
         hCStmt.execute();

         return hCStmt.getString(1);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
   }

   /**
    * Sends two strings and receives a single message string in x_message[0]; there is no
    * error-message object.
    */
   public void getErrorMessage
   (
      DAOServices factory,
      String p_old_table_column_name,
      String p_old_error_message_code,
      String[] x_message
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.get_error_message(:1,:2,:3); end;");
         hCStmt.setString(1, p_old_table_column_name);
         hCStmt.setString(2, p_old_error_message_code);
         hCStmt.registerOutParameter(3, OracleTypes.VARCHAR);
         hCStmt.execute();

         x_message[0] = hCStmt.getString(3);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }

   /**
    * Takes no inputs and fills out_be_recs[0] with XxcssScmBusiEntiObjType rows from
    * get_business_entity.
    */
   public void getBusinessEntity
   (
      DAOServices factory,
      List[] out_be_recs
   )
   throws SQLException, InstantiationException, IllegalAccessException
   {
      Connection hConn = null;
      CallableStatement hCStmt = null;

      try
      {
         hConn = factory.borrowConnection();
         hCStmt = hConn.prepareCall("begin xxcss_scm_addsrch_pkg.get_business_entity(:1); end;");
         // The collection type name here is spelled with the TYP suffix and must match the
         // database type exactly, or registration fails when the statement runs.
         hCStmt.registerOutParameter(1, OracleTypes.ARRAY, "APPS.XXCSS_SCM_BUSI_ENTI_TAB_TYP");
         hCStmt.execute();

         ARRAY out_be_recs_tmp = (ARRAY)hCStmt.getArray(1);
         out_be_recs[0] = buildListFromOracleArray(factory.getNativeConnection(hConn), out_be_recs[0], out_be_recs_tmp, (XxcssScmBusiEntiObjType)null);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(hCStmt);
         }
         finally
         {
            factory.returnConnection(hConn);
         }
      }
      return;
   }
}
