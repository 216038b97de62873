/*
 * Wraps three database calls on notes through one shared generated-procedure object: listing note
 * types, inserting one note, and deleting notes described by a delimited string. Each method gets
 * DAOServices from the caller's session and passes single-element arrays that the call fills as
 * output values. A returned error object becomes "application-number : text" on the caller's
 * ErrorDTO. Exceptions raised in the try blocks are all caught, so callers learn of failure only
 * through the ErrorDTO or a short or empty result. deleteNotes uses populateXxcssCtNotesObjType to
 * turn each parsed record into the procedure's row type.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ManageNotesDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtManageNotes;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtNoteTypeObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtNotesObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ManageNotesDaoImpl {

    private static final Logger log = Logger.getLogger(ManageNotesDaoImpl.class);

    /**
     * Obtained once when the class loads and shared by every instance of this DAO.
     */
    private static XxcssCtManageNotes xxcssCtManageNotes = XxcssCtManageNotes.getInstance();

    public ManageNotesDaoImpl() {
    }

    public List getNoteTypeLOV(OracleApplicationSession session, ErrorDTO errorDTO) throws SQLException,
            IllegalAccessException, InstantiationException, Exception {
        log.info("getNoteTypeLOV<<<<");
        List responseList = new ArrayList();
        // Single-element arrays serve as output parameters that getNoteTypeLov fills at index 0.
        ArrayList[] objLstType = new ArrayList[1];
        BigDecimal[] noteTypeCount = new BigDecimal[1];
        XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];
        XxcssCtNoteTypeObjType objRow;

        try {
            DAOServices daoServices = DAOUtil.getServices(session);
            xxcssCtManageNotes.getNoteTypeLov(daoServices, objLstType, noteTypeCount, errorObj);
            if (null != errorObj[0]) {
                // Application "APP", number 12 and text "Bad input" give "APP-12 : Bad input".
                // Rows that came back are still converted below, so the caller can receive both an
                // error and data.
                String error = errorObj[0].getApplicationShortName() + "-" + errorObj[0].getMessageNumber() + " : "
                        + errorObj[0].getErrorMessage();
                log.info("Error message is : " + error);
                errorDTO.setErrorMessage(error);
            }
            if (null != objLstType) {
                // If the call left index 0 null, size() throws NullPointerException, and the
                // generic catch returns the list empty without setting a message.
                List lstObjCtNoteType = objLstType[0];
                for (int i = 0; i < lstObjCtNoteType.size(); i++) {
                    objRow = XxcssCtNoteTypeObjType.newInstance();
                    objRow = ((XxcssCtNoteTypeObjType) lstObjCtNoteType.get(i));
                    // Null rows are skipped, so the result can be shorter than the returned list;
                    // each kept row becomes a DTO holding only its code and description.
                    if (null != objRow) {
                        ManageNotesDTO dto = new ManageNotesDTO(objRow.getNoteTypeCode(), objRow.getNoteTypeDesc());
                        log.info("NoteTypeCode: "+objRow.getNoteTypeCode());
                        log.info("NoteTypeDesc: "+objRow.getNoteTypeDesc());
                        responseList.add(dto);
                    }
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            // Any SQL failure replaces the detail with one fixed message looked up by key and cut
            // to its first 250 characters, so a 300-character message keeps characters 0 to 249.
            // It overwrites any message set from errorObj above.
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            if (error.length() > 250) {
                error = error.substring(0, 250);
                errorDTO.setErrorMessage(error);
            } else
                errorDTO.setErrorMessage(error);
        } catch (InstantiationException e) {
            // These three branches only print the trace: errorDTO stays as it was and the rows
            // gathered so far are returned.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        log.info("getNoteTypeLOV>>>>"+ responseList);
        return responseList;
    }

    public String insertNotesData(OracleApplicationSession session, String applShortName, String noteContext,
            String noteContextId, String noteTypeCode, String userId, String noteText, ErrorDTO errorDTO)
            throws SQLException, IllegalAccessException, InstantiationException, Exception {
        log.info("insertNotesData<<<<");
        // Every normal return yields "Y". The insert call receives this String reference by value
        // and cannot make this local point elsewhere, so success or failure shows only in
        // errorDTO.
        String result = new String("Y");
        XxcssIlErrorMessageObj[] s_errorObj = new XxcssIlErrorMessageObj[1];// To record errorMessage
        try {
            log.info("Before inserting notes: ");
            log.info("applShortName: "+applShortName);
            log.info("noteContext: "+noteContext);
            log.info("noteContextId: "+noteContextId);
            log.info("noteTypeCode: "+noteTypeCode);
            log.info("userId: "+userId);
            log.info("noteText: "+noteText);

            DAOServices daoServices = DAOUtil.getServices(session);
            xxcssCtManageNotes.insertNotesData(daoServices, applShortName, noteContext, noteContextId, noteTypeCode,
                    userId, noteText, result, s_errorObj);

            // The procedure reports business errors through s_errorObj rather than by throwing;
            // the formatted message goes on errorDTO while the method still returns "Y".
            if (null != s_errorObj[0]) {
                String error = s_errorObj[0].getApplicationShortName() + "-" + s_errorObj[0].getMessageNumber()
                        + " : " + s_errorObj[0].getErrorMessage();
                log.info("Error message is : " + error);
                errorDTO.setErrorMessage(error);
            }

        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            if (error.length() > 250) {
                error = error.substring(0, 250);
                errorDTO.setErrorMessage(error);
            } else
                errorDTO.setErrorMessage(error);

        } catch (InstantiationException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();

        } catch (Exception e) {
            // Unlike getNoteTypeLOV, a generic failure here also sets the fixed message capped at
            // 250 characters; the instantiation and access branches above still set nothing.
            e.printStackTrace();
            String error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDTO.setErrorMessage(error.length() > 250 ? error.substring(0, 250) : error);
        }
        log.info("insertNotesData>>>>");
        return result;

    }

    public String[] deleteNotes(OracleApplicationSession session, String noteContext, String noteContextId,
            String notesData, ErrorDTO errorDTO) throws SQLException, IllegalAccessException, InstantiationException,
            Exception {

        log.info("deleteNotes<<<<");
        // The caller gets this empty array if any step below throws; it is replaced by the
        // one-element noteId array only after the delete call completes.
        String result[] = {};
        XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];
        BigDecimal[] rowCount = new BigDecimal[1];
        String[] noteId = new String[1];

        try {
            log.info("deleteNotes<<<<noteContext: "+noteContext);
            log.info("deleteNotes<<<<noteContextId: "+noteContextId);
            log.info("deleteNotes<<<<notesData: "+notesData);
            List notesToDelete = new ArrayList();

            // notesData holds comma-separated records, each with at least seven colon-separated
            // fields, and field 0 must parse as a decimal note id: "101:a:b:c:d:e:f" builds one
            // record with id 101. A null or empty string, a record with fewer than seven fields,
            // or a non-numeric id throws before the delete call, and the generic catch sets the
            // fixed message. A comma or colon inside note text shifts the fields.
            String[] notesDataTokens = notesData.split(",");
            String[] tokens;
	        for(int i=0;i<notesDataTokens.length;i++){
	        	tokens = notesDataTokens[i].split(":");
	        	// Fields 3, 4, 5, 2, 1 and then 6 fill the constructor's string arguments in that
	        	// order, with four null arguments before the last; changing the token layout means
	        	// changing this index order.
	        	ManageNotesDTO manageNotesDTO = new ManageNotesDTO(new BigDecimal(tokens[0]),tokens[3],tokens[4],tokens[5],tokens[2],tokens[1],null,null,null,null,tokens[6]);
	        	notesToDelete.add(populateXxcssCtNotesObjType(manageNotesDTO));
			}      
	        log.info("note id's to be deleted are : "+notesToDelete);

            DAOServices daoServices = DAOUtil.getServices(session);
            xxcssCtManageNotes.deleteNotes(daoServices, noteContext, noteContextId,
                    notesToDelete, noteId, rowCount, errorObj);

            if (null != errorObj[0]) {
                String error = errorObj[0].getApplicationShortName() + "-" + errorObj[0].getMessageNumber() + " : "
                        + errorObj[0].getErrorMessage();
                log.info("Error message is : " + error);
                errorDTO.setErrorMessage(error);
            }
            result = noteId;

        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            if (error.length() > 250) {
                error = error.substring(0, 250);
                errorDTO.setErrorMessage(error);
            } else
                errorDTO.setErrorMessage(error);
        } catch (InstantiationException e) {
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            String error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDTO.setErrorMessage(error.length() > 250 ? error.substring(0, 250) : error);
        }
        log.info("ManageNotesHandler::deleteNotes>>>>");
        return result;
    }
    /**
     * Copies each DTO field onto a new procedure row object; the creation time is always sent as
     * null.
     */
    private XxcssCtNotesObjType populateXxcssCtNotesObjType(ManageNotesDTO manageNotesDTO) throws SQLException {
    	XxcssCtNotesObjType notesObjRows;
    	notesObjRows = new XxcssCtNotesObjType();
    	notesObjRows.setApplShortName(manageNotesDTO.getApplShortName());
    	notesObjRows.setNoteId(manageNotesDTO.getnoteID());
    	notesObjRows.setUserId(manageNotesDTO.getUserId());
    	notesObjRows.setUserRole(manageNotesDTO.getUserRole());
    	notesObjRows.setNoteContext(manageNotesDTO.getNoteContext());
    	notesObjRows.setNoteContextId(manageNotesDTO.getNoteContextId());
    	notesObjRows.setNoteTypeCode(manageNotesDTO.getNoteTypeCode());
    	notesObjRows.setNoteText(manageNotesDTO.getNoteText());
    	notesObjRows.setCreationTime(null);
    	notesObjRows.setCanDelete(manageNotesDTO.getCanDelete());
		return notesObjRows;
    	
    }

}
