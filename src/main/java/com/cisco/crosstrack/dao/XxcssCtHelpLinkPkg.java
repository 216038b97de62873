/*
 * Calls three procedures of the database package xxcss_ct_help_link_pkg through JDBC, each time
 * borrowing a connection, binding positional parameters to an anonymous PL/SQL block, executing
 * and copying OUT values into single-slot holder arrays. helpLinkMain returns a collection of
 * help-link objects, turned into a List by buildListFromOracleArray. helpLinkMsg passes a
 * help-fields object both in and out and, through buildFromStruct, reloads the caller's own object
 * from the returned value. appendText returns one combined string. The shared instance from
 * getInstance keeps no state between calls; statements are closed and connections returned in
 * nested finally blocks.
 */
package com.cisco.crosstrack.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public class XxcssCtHelpLinkPkg
implements Serializable
{
   private static XxcssCtHelpLinkPkg theInstance = null;

   public static synchronized XxcssCtHelpLinkPkg getInstance()
   {
      if (theInstance == null)
         theInstance = new XxcssCtHelpLinkPkg();

      return theInstance;
   }

   /**
    *@param connection an open database connection
    **/
   private static com.cisco.crosstrack.dao.XxcssCtHelpFieldsObjType buildFromStruct( Connection connection,
                                                                                     XxcssCtHelpFieldsObjType objType,
                                                                                     oracle.sql.STRUCT vStruct )
                                                                                   throws SQLException, InstantiationException, IllegalAccessException
   {
      // Three outcomes: a null struct yields null even when an object was given; with no object
      // given, a new one is made through newFromStruct; a given object is reloaded in place and
      // returned, so the caller's reference sees the new values.
      XxcssCtHelpFieldsObjType vResult=null;

      /*
       * Create or reload the object from the Oracle structure
       */
      if (vStruct==null)
         vResult=null;
      else
      if (objType==null)
         vResult=XxcssCtHelpFieldsObjType.newFromStruct(connection, vStruct);
      else
      {
         vResult=objType;
         vResult.loadFromStruct(connection, vStruct);
      } // end if (vStruct...

      return vResult;
   }

   /**
    *@param connection an open database connection
    **/
   private static java.util.List buildListFromOracleArray( java.sql.Connection connection,
                                                             java.util.List list,
                                                             oracle.sql.ARRAY sqlArray,
                                                             XxcssCtHelpLinkObjType objType )
                                                            throws SQLException, InstantiationException, IllegalAccessException
   {
      oracle.sql.STRUCT vStruct = null;
      java.lang.Object[] vObjects = null;
      java.util.List vList = null;

      // A supplied list is cleared and refilled, otherwise a new ArrayList is made; a null array
      // leaves it empty, and null elements stay as null entries at their positions.
      vList = (list==null)?new java.util.ArrayList():list;

      if (list!=null)
         list.clear();

      if (sqlArray != null)
      {
         vObjects = (java.lang.Object[]) sqlArray.getArray();

         for (int i=0;i<vObjects.length;i++)
         {
            vStruct = (oracle.sql.STRUCT)vObjects[i];

             /*
              * Create an object from the Oracle structure
              */
            vList.add((vStruct ==null)?null:XxcssCtHelpLinkObjType.newFromStruct(connection, vStruct));
         } // end for (int...
      } // end if (sqlArray...

      return vList;
   }

   private XxcssCtHelpLinkPkg() {}

   public void helpLinkMain( DAOServices daoServices,
                                       java.lang.String p_application_code,
                                       java.lang.String p_language_code,
                                       java.lang.String p_screen_name,
                                       java.util.List[] p_help_link_tab_type,
                                       java.lang.String[] p_message )
                                      throws SQLException, InstantiationException, IllegalAccessException
   {
      java.sql.Connection connection = null;
      java.sql.CallableStatement proc = null;

      try
      {
         // Borrowed here and returned in the finally block on every path, including a failing
         // execute.
         connection = daoServices.borrowConnection();

         StringBuffer parameter = new StringBuffer();
         parameter.append("begin ");

         parameter.append("xxcss_ct_help_link_pkg");

         parameter.append(".");
         parameter.append("help_link_main(:1,:2,:3,:4,:5); end;");

         proc = connection.prepareCall(parameter.toString());

         proc.setString(1,p_application_code);
         proc.setString(2,p_language_code);
         proc.setString(3,p_screen_name);
         // Registering the collection with its database type name lets getArray return it as an
         // ARRAY.
         proc.registerOutParameter(4,java.sql.Types.ARRAY,"APPS.XXCSS_CT_HELP_LINK_TAB_TYPE");
         proc.registerOutParameter(5,java.sql.Types.VARCHAR);

         proc.execute();

         oracle.sql.ARRAY tmpArray_4 = (oracle.sql.ARRAY)proc.getArray(4);
         // Reuses the list already in p_help_link_tab_type[0]; a null slot receives a new list.
         p_help_link_tab_type[0]=buildListFromOracleArray(daoServices.getNativeConnection(connection),p_help_link_tab_type[0],tmpArray_4,(XxcssCtHelpLinkObjType)null);
         p_message[0]=proc.getString(5);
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

   public void helpLinkMsg( DAOServices daoServices,
                                       com.cisco.crosstrack.dao.XxcssCtHelpFieldsObjType[] p_field_type,
                                       java.lang.String p_error_msg,
                                       java.lang.String[] p_status )
                                      throws SQLException, InstantiationException, IllegalAccessException
   {
      java.sql.Connection connection = null;
      java.sql.CallableStatement proc = null;

      try
      {
         connection = daoServices.borrowConnection();

         StringBuffer parameter = new StringBuffer();
         parameter.append("begin ");

         parameter.append("xxcss_ct_help_link_pkg");

         parameter.append(".");
         parameter.append("help_link_msg(:1,:2,:3); end;");

         proc = connection.prepareCall(parameter.toString());

         // Parameter 1 is both input and output: it is bound first and then registered as a STRUCT
         // of type APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE; p_field_type needs at least one slot, and a
         // null entry binds SQL NULL.
         proc.setObject(1, (p_field_type[0]==null)? null:p_field_type[0].asStruct(daoServices.getNativeConnection(connection)));
         proc.registerOutParameter(1,java.sql.Types.STRUCT,"APPS.XXCSS_CT_HELP_FIELDS_OBJ_TYPE");
         proc.setString(2,p_error_msg);
         proc.registerOutParameter(3,java.sql.Types.VARCHAR);

         proc.execute();

         oracle.sql.STRUCT tmpStruct_1 = (oracle.sql.STRUCT)proc.getObject(1);
         // The object in p_field_type[0] is overwritten in place with the returned attributes; if
         // the procedure returns a null struct the slot becomes null.
         p_field_type[0]=buildFromStruct(daoServices.getNativeConnection(connection),p_field_type[0],tmpStruct_1);
         // p_status needs at least one slot; it is written after execute, so a too-short array
         // fails only after the procedure has run.
         p_status[0]=proc.getString(3);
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

   public void appendText( DAOServices daoServices,
                                       java.lang.String p_error_msg,
                                       java.lang.String p_type,
                                       java.lang.String p_message,
                                       java.lang.String[] p_appended_error_msg )
                                      throws SQLException, InstantiationException, IllegalAccessException
   {
      java.sql.Connection connection = null;
      java.sql.CallableStatement proc = null;

      try
      {
         connection = daoServices.borrowConnection();

         StringBuffer parameter = new StringBuffer();
         parameter.append("begin ");

         parameter.append("xxcss_ct_help_link_pkg");

         parameter.append(".");
         parameter.append("append_text(:1,:2,:3,:4); end;");

         proc = connection.prepareCall(parameter.toString());

         proc.setString(1,p_error_msg);
         proc.setString(2,p_type);
         proc.setString(3,p_message);
         proc.registerOutParameter(4,java.sql.Types.VARCHAR);

         proc.execute();

         // Read only after execute; p_appended_error_msg must have at least one slot.
         p_appended_error_msg[0]=proc.getString(4);
      }
      finally
      {
         try
         {
            ConnectionUtil.closeQuietly(proc);
         }
         finally
         {
            // The inner finally returns the connection even if closing the statement throws.
            daoServices.returnConnection(connection);
         }
      }
   }

}
