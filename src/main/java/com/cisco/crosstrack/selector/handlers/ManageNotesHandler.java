package com.cisco.crosstrack.selector.handlers;

import com.cisco.crosstrack.selector.data.dao.ManageNotesDaoImpl;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Every instance of this handler forwards note requests to one DAO instance, because the field
 * holding it is static.
 */
public class ManageNotesHandler {
	private static final Logger log = Logger
	.getLogger(ManageNotesHandler.class);
	/**
	 * This DAO is created once when the class loads and is then shared by all callers.
	 */
	private static ManageNotesDaoImpl manageNotesDaoImpl = new ManageNotesDaoImpl();
	
	/** 
	 * This method populates the OracleApplicationSession
	 * @param userName
	 * @param applicationShortName
	 * @return
	 */
	public OracleApplicationSession getOracleApplicationSession(String userName, String applicationShortName){
		// The responsibility name is the four-letter string "NULL", not a null reference. The
		// schema package is fixed, so only the user name and the application short name vary.
		OracleApplicationSession oracleApplicationSession = new OracleApplicationSession();
		oracleApplicationSession.setApplicationShortName(applicationShortName);
		oracleApplicationSession.setUserName(userName);
		oracleApplicationSession
				.setResponsiblityName("NULL");
		oracleApplicationSession
				.setSchemaPackage("APPS.xxccs_fea_utl_session");
		log.info("set and return OracleSession");
		return oracleApplicationSession;
	}
	
	
	/**
	 * This method is used to call the getNoteTypeLOV in ManageNotesDaoImpl 
	 * class under DataAccess Layer.@return List @throws SQLException,
	 * IllegalAccessException, InstantiationException, Exception
	 */
	public List getNoteTypeLOV(OracleApplicationSession oracleSession,ErrorDTO errorDTO) throws SQLException,
		IllegalAccessException, InstantiationException, Exception {
		log.info("ManageNotesHandler::getNoteTypeLOV<<<<");
		List notesTypeList= new ArrayList();
		// Every exception from the DAO is printed and rethrown to the caller.
		try {
			notesTypeList=manageNotesDaoImpl.getNoteTypeLOV(oracleSession,errorDTO);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		log.info("ManageNotesHandler::getNoteTypeLOV>>>>"+notesTypeList);
	return notesTypeList;
	

	}
	public String insertNotesData(OracleApplicationSession oracleSession,String applShortName,
			String noteContext,String noteContextId,String noteTypeCode,String userId,String noteText,ErrorDTO errorDTO)
	throws SQLException,
			InstantiationException, IllegalAccessException, Exception {
		 log.info("ManageNotesDaoImpl::insertNotesData<<<<");
		 String noteErrorRequestId=null;
		
		// On any exception the stack trace is printed and the exception is rethrown.
		try {
			noteErrorRequestId=manageNotesDaoImpl.insertNotesData(oracleSession,applShortName,noteContext,noteContextId,noteTypeCode,userId,noteText,errorDTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		log.info("ManageNotesHandler::insertNotesData>>>>");
		return noteErrorRequestId;
	}
	
	public String[] deleteNotes(OracleApplicationSession oracleSession,String noteContext,String noteContextId,String notesData,ErrorDTO errorDTO) throws SQLException,
	InstantiationException, IllegalAccessException, Exception{
		 log.info("ManageNotesDaoImpl::deleteNotes<<<<");
		 String[] noteIds=null;
		
		// On any exception the stack trace is printed and the exception is rethrown.
		try {
			noteIds=manageNotesDaoImpl.deleteNotes(oracleSession,noteContext,noteContextId,notesData,errorDTO);
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		log.info("ManageNotesHandler::deleteNotes>>>>");
		return noteIds;
	}
}
