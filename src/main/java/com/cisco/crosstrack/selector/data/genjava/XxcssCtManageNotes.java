/*
 * Wraps the procedures of the xxcss_ct_manage_notes database package as Java methods. Each public
 * method borrows a connection from DAOServices, binds its IN arguments by position, registers the
 * OUT parameters, and runs a one-statement PL/SQL block. It then copies the OUT values into
 * element 0 of the caller's one-slot arrays. Note lists travel as Oracle ARRAY values of STRUCTs,
 * converted both ways by the private build helpers through the row classes' asStruct and
 * newFromStruct methods. The instance holds no state, so one shared instance from getInstance
 * serves all callers, and each call gives its connection back in a finally block whether it
 * succeeds or throws.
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
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

public class XxcssCtManageNotes implements Serializable
{
  /**
   * Created lazily by getInstance and never reset afterwards.
   */
  private static XxcssCtManageNotes theInstance = null;

  /**
   * Synchronized so that two threads calling for the first time together cannot both see null and
   * build two instances.
   */
  public static synchronized XxcssCtManageNotes getInstance()
  {
    if( theInstance == null )
    {
      theInstance = new XxcssCtManageNotes();
    }
    return theInstance;
  }

  /**
   * Private, so getInstance is the way to obtain an instance.
   */
  private  XxcssCtManageNotes()
  {
  }

  /**
   * Turns an OUT error STRUCT into an XxcssIlErrorMessageObj. A null struct gives null, even when
   * pObj was supplied. Otherwise pObj, if given, is filled in place and returned; if not, a new
   * object is built with newFromStruct. Callers pass the current contents of their output slot as
   * pObj, so an object left there by an earlier call is refilled rather than replaced.
   */
  private static XxcssIlErrorMessageObj buildFromStruct(Connection pNativeConnection, XxcssIlErrorMessageObj pObj, STRUCT pValue)
      throws SQLException, InstantiationException, IllegalAccessException
  {
    XxcssIlErrorMessageObj results = null;
    if( pValue == null )
    {
      results = null;
    }
    else
    {
      if( pObj == null )
      {
        results = XxcssIlErrorMessageObj.newFromStruct(pNativeConnection, pValue);
      }
      else
      {
        // Reuse the caller's object and load the struct values into it
        XxcssIlErrorMessageObj tmpObj = pObj;
        tmpObj.loadFromStruct(pNativeConnection, pValue);
        results = tmpObj;
      }
    }
    return results;
  }

  /**
   * Builds the APPS.XXCSS_CT_NOTES_TAB_TYPE collection that add_notes and delete_notes take. Each
   * list element is cast to XxcssCtNotesObjType and turned into a STRUCT with asStruct, in list
   * order; for example, a list of two notes gives an ARRAY of two STRUCTs. Every element must be a
   * non-null XxcssCtNotesObjType, or the cast or the asStruct call throws.
   */
  private static ARRAY buildOracleArrayFromList(Connection pNativeConnection, List pList, XxcssCtNotesObjType pType)
      throws SQLException
  {
    oracle.sql.STRUCT singleObjectStruct = null;
    oracle.sql.ARRAY arrayOfStructs = null;
    Object[] objArray = null;
    ArrayDescriptor descriptor = null;
    // The collection descriptor is looked up by type name before any element is converted, so a
    // type the connection cannot resolve fails with SQLException before the list is read.
    descriptor = ArrayDescriptor.createDescriptor("APPS.XXCSS_CT_NOTES_TAB_TYPE", pNativeConnection);
    int count = 0;
    if( pList != null )
    {
      objArray = new Object[pList.size()];
      // count advances with the iterator, so each STRUCT lands at the index its element had in the
      // list.
      for( Iterator i = pList.iterator(); i.hasNext(); )
      {
        XxcssCtNotesObjType data = (XxcssCtNotesObjType) i.next();
        singleObjectStruct = data.asStruct(pNativeConnection);
        objArray[count++] = singleObjectStruct;
      }
    }
    arrayOfStructs = new ARRAY(descriptor, pNativeConnection, objArray);
    return arrayOfStructs;
  }

  /**
   * Converts an OUT note-type collection into a list of XxcssCtNoteTypeObjType, one entry per
   * array element in array order, keeping null elements as null entries. For example, an array [A,
   * null, B] gives the three-entry list [a, null, b]. pType is never read; a typed null selects
   * this overload instead of the one below, which differs only in the row class it builds.
   */
  private static List buildListFromOracleArray(Connection pNativeConnection, List pList, ARRAY pArray, XxcssCtNoteTypeObjType pType)
      throws SQLException, InstantiationException, IllegalAccessException
  {
    oracle.sql.STRUCT singleObjectStruct = null;
    Object[] objArray = null;
    XxcssCtNoteTypeObjType currentObj = null;
    // A caller-supplied list is cleared and refilled rather than replaced, so the caller's list
    // object keeps its identity but loses its previous contents; with no list, a new ArrayList is
    // made.
    List resultsList = (pList == null) ? new ArrayList() : pList;
    if( pList != null )
    {
      pList.clear();
    }
    // A null ARRAY leaves the result as an empty list, not null.
    if( pArray != null )
    {
      objArray = (Object[]) pArray.getArray();
      int len = objArray.length;
      for( int i = 0; i < len; i++ )
      {
        singleObjectStruct = (STRUCT) objArray[i];
        if( singleObjectStruct == null )
        {
          currentObj = null;
        }
        else
        {
          currentObj = XxcssCtNoteTypeObjType.newFromStruct(pNativeConnection, singleObjectStruct);
        }
        resultsList.add(currentObj);
      }
    }
    return resultsList;
  }

  /**
   * Same conversion as the overload above, but it builds XxcssCtNotesObjType rows; getNotes uses
   * it for APPS.XXCSS_CT_NOTES_TAB_TYPE results.
   */
  private static List buildListFromOracleArray(Connection pNativeConnection, List pList, ARRAY pArray, XxcssCtNotesObjType pType)
      throws SQLException, InstantiationException, IllegalAccessException
  {
    oracle.sql.STRUCT singleObjectStruct = null;
    Object[] objArray = null;
    XxcssCtNotesObjType currentObj = null;
    List resultsList = (pList == null) ? new ArrayList() : pList;
    if( pList != null )
    {
      pList.clear();
    }
    if( pArray != null )
    {
      objArray = (Object[]) pArray.getArray();
      int len = objArray.length;
      for( int i = 0; i < len; i++ )
      {
        singleObjectStruct = (STRUCT) objArray[i];
        if( singleObjectStruct == null )
        {
          currentObj = null;
        }
        else
        {
          currentObj = XxcssCtNotesObjType.newFromStruct(pNativeConnection, singleObjectStruct);
        }
        resultsList.add(currentObj);
      }
    }
    return resultsList;
  }

  /**
   * Calls get_note_type_lov, which takes no inputs and has three OUT values: the note-type
   * collection at position 1, a number at 2 and the error object at 3. Results go into element 0
   * of each array, so each array needs at least one slot. A List already in pOutVarchar0_N$data[0]
   * is cleared and refilled, and an error object already in pOutStruct0_0$error_obj[0] is filled
   * in place.
   */
  public void getNoteTypeLov(DAOServices pServices, List[] pOutVarchar0_N$data, BigDecimal[] pOutNumber0_0$data_code, XxcssIlErrorMessageObj[] pOutStruct0_0$error_obj) throws SQLException, InstantiationException, IllegalAccessException
  {
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the getNoteTypeLov.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.get_note_type_lov(:1,:2,:3); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      oracle.sql.ARRAY tempArray = null;
      // OUT struct array
      idx = 1;
      // Collection and object OUT parameters are registered with their database type name so the
      // driver can return an oracle.sql ARRAY or STRUCT.
      call.registerOutParameter(idx, Types.ARRAY, "APPS.XXCSS_CT_NOTE_TYPE_TAB_TYPE");
      // OUT NUMBER
      idx = 2;
      call.registerOutParameter(idx, Types.NUMERIC);
      // OUT STRUCT error object
      idx = 3;
      call.registerOutParameter(idx, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
      // OUT values can be read only after execute, which is why each index is registered above and
      // read again below.
      call.execute();
      // OUT struct array
      idx = 1;
      tempArray = (ARRAY) call.getArray(idx);
      // The helpers get the connection from getNativeConnection, because the oracle.sql descriptor
      // and STRUCT classes they use work on the driver's own connection object.
      pOutVarchar0_N$data[0] = buildListFromOracleArray(pServices.getNativeConnection(conn), pOutVarchar0_N$data[0], tempArray, (XxcssCtNoteTypeObjType) null);
      // OUT NUMBER
      idx = 2;
      pOutNumber0_0$data_code[0] = call.getBigDecimal(idx);
      // OUT STRUCT error object
      idx = 3;
      STRUCT tempStruct = (STRUCT) call.getObject(idx);
      pOutStruct0_0$error_obj[0] = buildFromStruct(pServices.getNativeConnection(conn), pOutStruct0_0$error_obj[0], tempStruct);
    }
    finally
    {
      // The nested finally gives the connection back to DAOServices even if closing the statement
      // throws. The statement is closed first, so it is never closed after its connection has been
      // released.
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

  /**
   * Calls add_notes with the entity name and id as VARCHAR IN values and pIn$notes as a notes
   * collection. It then reads a string, a number and the error object from positions 4 to 6 into
   * element 0 of the three output arrays. The notes list must hold only non-null
   * XxcssCtNotesObjType elements.
   */
  public void addNotes(DAOServices pServices, String pIn$entity_name, String pIn$entity_id, List pIn$notes, String[] pOutVarchar0_0$data, BigDecimal[] pOutNumber0_0$data_code, XxcssIlErrorMessageObj[] pOutStruct0_0$error_obj) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection nativeConnection = null;
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the addNotes.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.add_notes(:1,:2,:3,:4,:5,:6); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      // IN Varchar
      idx = 1;
      call.setString(idx, pIn$entity_name);
      // IN Varchar
      idx = 2;
      call.setString(idx, pIn$entity_id);
      // IN struct array
      idx = 3;
      // The IN collection is built on the native form of the same borrowed connection that runs
      // the call.
      nativeConnection = pServices.getNativeConnection(conn);
      ARRAY tempArray = buildOracleArrayFromList(nativeConnection, pIn$notes, (XxcssCtNotesObjType) null);
      call.setArray(idx, tempArray);
      // OUT Varchar
      idx = 4;
      call.registerOutParameter(idx, Types.VARCHAR);
      // OUT NUMBER
      idx = 5;
      call.registerOutParameter(idx, Types.NUMERIC);
      // OUT STRUCT error object
      idx = 6;
      call.registerOutParameter(idx, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
      call.execute();
      // OUT Varchar
      idx = 4;
      pOutVarchar0_0$data[0] = call.getString(idx);
      // OUT NUMBER
      idx = 5;
      pOutNumber0_0$data_code[0] = call.getBigDecimal(idx);
      // OUT STRUCT error object
      idx = 6;
      STRUCT tempStruct = (STRUCT) call.getObject(idx);
      pOutStruct0_0$error_obj[0] = buildFromStruct(pServices.getNativeConnection(conn), pOutStruct0_0$error_obj[0], tempStruct);
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

  /**
   * Same binding layout and outputs as addNotes, but calls delete_notes; the notes passed in are
   * converted the same way, into an APPS.XXCSS_CT_NOTES_TAB_TYPE collection.
   */
  public void deleteNotes(DAOServices pServices, String pIn$entity_name, String pIn$entity_id, List pIn$notes, String[] pOutVarchar0_0$data, BigDecimal[] pOutNumber0_0$data_code, XxcssIlErrorMessageObj[] pOutStruct0_0$error_obj) throws SQLException, InstantiationException, IllegalAccessException
  {
    Connection nativeConnection = null;
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the deleteNotes.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.delete_notes(:1,:2,:3,:4,:5,:6); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      // IN Varchar
      idx = 1;
      call.setString(idx, pIn$entity_name);
      // IN Varchar
      idx = 2;
      call.setString(idx, pIn$entity_id);
      // IN struct array
      idx = 3;
      nativeConnection = pServices.getNativeConnection(conn);
      ARRAY tempArray = buildOracleArrayFromList(nativeConnection, pIn$notes, (XxcssCtNotesObjType) null);
      call.setArray(idx, tempArray);
      // OUT Varchar
      idx = 4;
      call.registerOutParameter(idx, Types.VARCHAR);
      // OUT NUMBER
      idx = 5;
      call.registerOutParameter(idx, Types.NUMERIC);
      // OUT STRUCT error object
      idx = 6;
      call.registerOutParameter(idx, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
      call.execute();
      // OUT Varchar
      idx = 4;
      pOutVarchar0_0$data[0] = call.getString(idx);
      // OUT NUMBER
      idx = 5;
      pOutNumber0_0$data_code[0] = call.getBigDecimal(idx);
      // OUT STRUCT error object
      idx = 6;
      STRUCT tempStruct = (STRUCT) call.getObject(idx);
      pOutStruct0_0$error_obj[0] = buildFromStruct(pServices.getNativeConnection(conn), pOutStruct0_0$error_obj[0], tempStruct);
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

  /**
   * Calls get_notes for one entity, given by name and id at positions 1 and 2, and returns its
   * notes collection, a number and the error object from positions 3 to 5. As in getNoteTypeLov, a
   * List already in pOutVarchar0_N$data[0] is cleared and refilled instead of replaced, and a null
   * collection yields an empty list.
   */
  public void getNotes(DAOServices pServices, String pIn$entity_name, String pIn$entity_id, List[] pOutVarchar0_N$data, BigDecimal[] pOutNumber0_0$data_code, XxcssIlErrorMessageObj[] pOutStruct0_0$error_obj) throws SQLException, InstantiationException, IllegalAccessException
  {
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the getNotes.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.get_notes(:1,:2,:3,:4,:5); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      oracle.sql.ARRAY tempArray = null;
      // IN Varchar
      idx = 1;
      call.setString(idx, pIn$entity_name);
      // IN Varchar
      idx = 2;
      call.setString(idx, pIn$entity_id);
      // OUT struct array
      idx = 3;
      call.registerOutParameter(idx, Types.ARRAY, "APPS.XXCSS_CT_NOTES_TAB_TYPE");
      // OUT NUMBER
      idx = 4;
      call.registerOutParameter(idx, Types.NUMERIC);
      // OUT STRUCT error object
      idx = 5;
      call.registerOutParameter(idx, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
      call.execute();
      // OUT struct array
      idx = 3;
      tempArray = (ARRAY) call.getArray(idx);
      // The typed null picks the overload that builds XxcssCtNotesObjType rows.
      pOutVarchar0_N$data[0] = buildListFromOracleArray(pServices.getNativeConnection(conn), pOutVarchar0_N$data[0], tempArray, (XxcssCtNotesObjType) null);
      // OUT NUMBER
      idx = 4;
      pOutNumber0_0$data_code[0] = call.getBigDecimal(idx);
      // OUT STRUCT error object
      idx = 5;
      STRUCT tempStruct = (STRUCT) call.getObject(idx);
      pOutStruct0_0$error_obj[0] = buildFromStruct(pServices.getNativeConnection(conn), pOutStruct0_0$error_obj[0], tempStruct);
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

  /**
   * Calls insert_notes_data with seven VARCHAR IN values bound in parameter order at positions 1
   * to 7. The error object at position 8 is its only output and is written into
   * pOutStruct0_0$error_obj[0].
   */
  public void insertNotesData(DAOServices pServices,
      String pIn$entity_name,
      String pIn$entity_id,
      String pIn$note_title,
      String pIn$note_text,
      String pIn$note_type,
      String pIn$note_rowid,
      String pIn$note_status,
      XxcssIlErrorMessageObj[] pOutStruct0_0$error_obj)
      throws SQLException, InstantiationException, IllegalAccessException
  {
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the insertNotesData.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.insert_notes_data(:1,:2,:3,:4,:5,:6,:7,:8); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      // IN Varchar
      idx = 1;
      call.setString(idx, pIn$entity_name);
      // IN Varchar
      idx = 2;
      call.setString(idx, pIn$entity_id);
      // IN Varchar
      idx = 3;
      call.setString(idx, pIn$note_title);
      // IN Varchar
      idx = 4;
      call.setString(idx, pIn$note_text);
      // IN Varchar
      idx = 5;
      call.setString(idx, pIn$note_type);
      // IN Varchar
      idx = 6;
      call.setString(idx, pIn$note_rowid);
      // IN Varchar
      idx = 7;
      call.setString(idx, pIn$note_status);
      // OUT STRUCT error object
      idx = 8;
      call.registerOutParameter(idx, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
      call.execute();

      // OUT STRUCT error object
      idx = 8;
      STRUCT tempStruct = (STRUCT) call.getObject(idx);
      // A null error STRUCT sets the output slot to null, dropping any object the caller had
      // placed there.
      pOutStruct0_0$error_obj[0] = buildFromStruct(pServices.getNativeConnection(conn), pOutStruct0_0$error_obj[0], tempStruct);
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

  /**
   * Calls validate_note_type with a note type and an entity and writes its single VARCHAR result
   * into pOutVarchar0_0$data[0]. Unlike the calls above, it reads back no number and no error
   * object, so that string is its only result.
   */
  public void validateNoteType(DAOServices pServices, String pIn$note_type, String pIn$entity, String[] pOutVarchar0_0$data) throws SQLException, InstantiationException, IllegalAccessException
  {
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the validateNoteType.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.validate_note_type(:1,:2,:3); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      // IN Varchar
      idx = 1;
      call.setString(idx, pIn$note_type);
      // IN Varchar
      idx = 2;
      call.setString(idx, pIn$entity);
      // OUT Varchar
      idx = 3;
      call.registerOutParameter(idx, Types.VARCHAR);
      call.execute();
      // OUT Varchar
      idx = 3;
      pOutVarchar0_0$data[0] = call.getString(idx);
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

  /**
   * Calls copy_notes with the source name and id, the target name and id, and a note type, bound
   * in that order at positions 1 to 5. Like validateNoteType, it has one VARCHAR result, at
   * position 6, and no error object.
   */
  public void copyNotes(DAOServices pServices,
      String pIn$source_entity_name, String pIn$source_entity_id, String pIn$target_entity_name, String pIn$target_entity_id,
      String pIn$note_type, String[] pOutVarchar0_0$data)
      throws SQLException, InstantiationException, IllegalAccessException
  {
    CallableStatement call = null;
    Connection conn = null;
    try
    {
      // Perform the copyNotes.
      conn = pServices.borrowConnection();
      String cmd = "begin xxcss_ct_manage_notes.copy_notes(:1,:2,:3,:4,:5,:6); end;";
      call = conn.prepareCall(cmd);
      int idx = 0;
      // IN Varchar
      idx = 1;
      call.setString(idx, pIn$source_entity_name);
      // IN Varchar
      idx = 2;
      call.setString(idx, pIn$source_entity_id);
      // IN Varchar
      idx = 3;
      call.setString(idx, pIn$target_entity_name);
      // IN Varchar
      idx = 4;
      call.setString(idx, pIn$target_entity_id);
      // IN Varchar
      idx = 5;
      call.setString(idx, pIn$note_type);
      // OUT Varchar
      idx = 6;
      call.registerOutParameter(idx, Types.VARCHAR);
      call.execute();
      // OUT Varchar
      idx = 6;
      pOutVarchar0_0$data[0] = call.getString(idx);
    }
    finally
    {
      try
      {
        ConnectionUtil.closeQuietly(call);
      }
      finally
      {
        pServices.returnConnection(conn);
      }
    }
    return;
  }

}
