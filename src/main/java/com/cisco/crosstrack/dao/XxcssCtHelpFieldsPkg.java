/*
 * Calls two stored procedures of the database package xxcss_ct_help_fields_pkg through JDBC and
 * copies their OUT values into holder arrays the caller supplies. Each public method borrows a
 * connection from DAOServices, builds an anonymous PL/SQL block, binds inputs, registers OUT
 * parameters and executes. It then reads the results, closes the statement and returns the
 * connection in nested finally blocks. getInstance hands out one shared instance that keeps no
 * per-call state, since each call works on its own local connection and statement. getHelpField
 * turns the returned collection into a List through buildListFromOracleArray.
 */
package com.cisco.crosstrack.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.SQLException;

public class XxcssCtHelpFieldsPkg
implements Serializable
{
   private static XxcssCtHelpFieldsPkg theInstance = null;

   /**
    * Creates the single instance on first use; synchronized so two first callers cannot each build
    * one.
    */
   public static synchronized XxcssCtHelpFieldsPkg getInstance()
   {
      if (theInstance == null)
         theInstance = new XxcssCtHelpFieldsPkg();

      return theInstance;
   }

   /**
    *@param connection an open database connection
    **/
   private static java.util.List buildListFromOracleArray( java.sql.Connection connection,
                                                             java.util.List list,
                                                             oracle.sql.ARRAY sqlArray,
                                                             XxcssCtHelpFieldsObjType objType )
                                                            throws SQLException, InstantiationException, IllegalAccessException
   {
      oracle.sql.STRUCT vStruct = null;
      java.lang.Object[] vObjects = null;
      java.util.List vList = null;

      // A list passed in is filled in place, so the caller's reference is reused; without one a
      // new ArrayList is returned.
      vList = (list==null)?new java.util.ArrayList():list;

      // Clearing first leaves only this call's rows, so a null or empty array yields an empty
      // list.
      if (list!=null)
         list.clear();

      if (sqlArray != null)
      {
         vObjects = (java.lang.Object[]) sqlArray.getArray();

         for (int i=0;i<vObjects.length;i++)
         {
            // A null element stays a null entry: an array of three with a null in the middle
            // yields [object, null, object], keeping positions.
            vStruct = (oracle.sql.STRUCT)vObjects[i];

             /*
              * Create an object from the Oracle structure
              */
            vList.add((vStruct ==null)?null:XxcssCtHelpFieldsObjType.newFromStruct(connection, vStruct));
         } // end for (int...
      } // end if (sqlArray...

      return vList;
   }

   private XxcssCtHelpFieldsPkg() {}

   public void addHelpField( DAOServices daoServices,
                                       com.cisco.crosstrack.dao.XxcssCtHelpFieldsObjType p_help_obj_type,
                                       java.lang.String p_message,
                                       java.lang.String[] p_type,
                                       java.lang.String[] p_message_out )
                                      throws SQLException, InstantiationException, IllegalAccessException
   {
      java.sql.Connection connection = null;
      java.sql.CallableStatement proc = null;

      try
      {
         // Every exit path after this point reaches the finally block, which returns this
         // connection.
         connection = daoServices.borrowConnection();

         StringBuffer parameter = new StringBuffer();
         parameter.append("begin ");

         parameter.append("xxcss_ct_help_fields_pkg");

         parameter.append(".");
         parameter.append("add_help_field(:1,:2,:3,:4); end;");

         // The assembled call is "begin xxcss_ct_help_fields_pkg.add_help_field(:1,:2,:3,:4);
         // end;" with four positional parameters.
         proc = connection.prepareCall(parameter.toString());

         // A null help object binds SQL NULL; otherwise it is converted to a STRUCT on the
         // connection from getNativeConnection.
         proc.setObject(1, (p_help_obj_type==null)? null:p_help_obj_type.asStruct(daoServices.getNativeConnection(connection)));
         proc.setString(2,p_message);
         proc.registerOutParameter(3,java.sql.Types.VARCHAR);
         proc.registerOutParameter(4,java.sql.Types.VARCHAR);

         proc.execute();

         // OUT values are read only after execute; p_type and p_message_out each need at least one
         // slot, or ArrayIndexOutOfBoundsException is thrown after the procedure has already run.
         p_type[0]=proc.getString(3);
         p_message_out[0]=proc.getString(4);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(proc);
         }
         finally
         {
            // The nested finally returns the connection even if closing the statement throws.
            daoServices.returnConnection(connection);
         }
      }
   }

   public void getHelpField( DAOServices daoServices,
                                       java.lang.String p_application_code,
                                       java.lang.String p_language_code,
                                       java.lang.String p_screen_name,
                                       java.lang.String p_field_name,
                                       java.util.List[] p_help_tab_type,
                                       java.lang.String[] p_type,
                                       java.lang.String[] p_message )
                                      throws SQLException, InstantiationException, IllegalAccessException
   {
      java.sql.Connection connection = null;
      java.sql.CallableStatement proc = null;

      try
      {
         connection = daoServices.borrowConnection();

         StringBuffer parameter = new StringBuffer();
         parameter.append("begin ");

         parameter.append("xxcss_ct_help_fields_pkg");

         parameter.append(".");
         parameter.append("get_help_field(:1,:2,:3,:4,:5,:6,:7); end;");

         proc = connection.prepareCall(parameter.toString());

         proc.setString(1,p_application_code);
         proc.setString(2,p_language_code);
         proc.setString(3,p_screen_name);
         proc.setString(4,p_field_name);
         // The collection OUT parameter is registered with its database type name so the driver
         // can return it as an ARRAY.
         proc.registerOutParameter(5,java.sql.Types.ARRAY,"APPS.XXCSS_CT_HELP_FIELDS_TAB_TYPE");
         proc.registerOutParameter(6,java.sql.Types.VARCHAR);
         proc.registerOutParameter(7,java.sql.Types.VARCHAR);

         proc.execute();

         oracle.sql.ARRAY tmpArray_5 = (oracle.sql.ARRAY)proc.getArray(5);
         // The list already in p_help_tab_type[0] is cleared and refilled; a null slot receives a
         // new list.
         p_help_tab_type[0]=buildListFromOracleArray(daoServices.getNativeConnection(connection),p_help_tab_type[0],tmpArray_5,(XxcssCtHelpFieldsObjType)null);
         p_type[0]=proc.getString(6);
         p_message[0]=proc.getString(7);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(proc);
         }
         finally
         {
            daoServices.returnConnection(connection);
         }
      }
   }

}
