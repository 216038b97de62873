/*
 * Carries one note's data: type code and description, text, formatted creation date, delete flag,
 * context, user and role details, application short name, authorization level and numeric id.
 * Instances are built empty, from a type code and description, from explicit field values, or from
 * a keyed Map. The map constructor turns each missing string key into an empty string, whereas the
 * other constructors and the setters store values as given.
 */
package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public class ManageNotesDTO implements Serializable{
	private String noteTypeCode;
	private String noteTypeDesc;
	private String noteType;
	private String noteText;
	private String creationDate;
	private String canDelete;
	private String noteContext;
	private String noteContextId;
	private String userId;
	private String userRole;
	private String userIdRole;
	private String ccoUserId;
	private String errMsg;
	private String context;
	private String contextValue;
	private String sourceSystem;
	private String applShortName;
	private String refIndex;
	private String userName;
	private String companyName;
	/**
	 * Defaults to 0 and stays 0 when the map has no "authLevel" entry.
	 */
	private int authLevel;
	private BigDecimal noteID;
	

	/**
	 * Leaves every field null or 0 so that it can be filled through the setters.
	 */
	public ManageNotesDTO() {
	}
	
	/**
	 * Sets only the type code and description; all other fields stay null or 0.
	 */
	public ManageNotesDTO(String inNoteTypeCode, String inNoteTypeDesc)
	{
		noteTypeCode = inNoteTypeCode;
		noteTypeDesc = inNoteTypeDesc;
	}
	
	/**
	 * Reads "description" into noteTypeDesc and "ccoUserid" into ccoUserId. The user id role comes
	 * from the beUseridrole argument rather than the map, and context, sourceSystem, errMsg and
	 * refIndex are not set here.
	 */
	public ManageNotesDTO( Map noteMap, String canDeleteFlg, String beUseridrole)
	{
		setNoteTypeCode(noteMap.get("noteTypeCode") != null ? noteMap.get("noteTypeCode").toString() : "");
		setNoteTypeDesc(noteMap.get("description") != null ? noteMap.get("description").toString() : "");
		setNoteText(noteMap.get("noteText") != null ? noteMap.get("noteText").toString() : "");
		setCcoUserId(noteMap.get("ccoUserid") != null ? noteMap.get("ccoUserid").toString() : "");
		setNoteType(noteMap.get("noteType") != null ? noteMap.get("noteType").toString() : "");
		setNoteContext(noteMap.get("noteContext") != null ? noteMap.get("noteContext").toString() : "");
		setNoteContextId(noteMap.get("noteContextId") != null ? noteMap.get("noteContextId").toString() : "");
		setUserId(noteMap.get("userId") != null ? noteMap.get("userId").toString() : "");
		setUserRole(noteMap.get("userRole") != null ? noteMap.get("userRole").toString() : "");
		setUserIdRole(beUseridrole);
		setContextValue(noteMap.get("contextValue") != null ? noteMap.get("contextValue").toString() : "");
		
		// The value must be a java.util.Date, or the cast throws ClassCastException. It is
		// formatted as a two-digit day, an abbreviated month name in the default locale, and a
		// four-digit year. Without the key, creationDate stays null rather than empty.
		if( noteMap.get("creationDate") != null ) 
		{
			java.util.Date changedDate = (java.util.Date)noteMap.get("creationDate");
			java.text.SimpleDateFormat dtFormat = new java.text.SimpleDateFormat("dd-MMM-yyyy"); 
			setCreationDate(dtFormat.format(changedDate));
		}
		
		setApplShortName(noteMap.get("applShortName") != null ? noteMap.get("applShortName").toString() : "");
		setCanDelete(canDeleteFlg);
		
		int authLvl = 0; 
		// The value must be an Integer, or the cast throws; it is also printed to standard output
		// without a newline.
		if (noteMap.get("authLevel") != null)
		{
			authLvl = ((Integer)noteMap.get("authLevel")).intValue();
			System.out.print("the authLevel for " + authLvl);
		}
		
		setAuthLevel( authLvl );
		
		Object noteId = null;
		// The id is parsed from its toString form, so a Number or numeric text works. Non-numeric
		// text makes the BigDecimal constructor throw NumberFormatException, and a missing key
		// leaves noteID null.
		if (noteMap.get("noteId") != null)
		{
			noteId = noteMap.get("noteId");	
		}
		
		setNoteID(noteId != null ? new BigDecimal(noteId.toString()) : null);		
		setUserName(noteMap.get("userName") != null ? noteMap.get("userName").toString() : "");
		setCompanyName(noteMap.get("companyName") != null ? noteMap.get("companyName").toString() : "");		
		
	}
	
	/**
	 * Stores the arguments unchanged. noteTypeDesc, noteType, ccoUserId, context, contextValue,
	 * sourceSystem, userName, companyName and refIndex stay null, and authLevel stays 0.
	 */
	public ManageNotesDTO(BigDecimal inNoteID, String inApplShortName, String inNoteContext, String inNoteContextId,
		      String inNoteTypeCode, String inUserId, String inUserRole, String inUserIdRole, 
			  String inCreationDate,String inNoteText,String inCanDelete)
	{
        noteID = inNoteID;
		applShortName = inApplShortName;
		noteContext = inNoteContext;
		noteContextId = inNoteContextId;
		noteTypeCode = inNoteTypeCode;
		userId = inUserId;	
		userRole = inUserRole;
		userIdRole = inUserIdRole;
		creationDate = inCreationDate;
		noteText = inNoteText;
		canDelete = inCanDelete;
	}

	public String getNoteTypeCode() {
		return noteTypeCode;
	}

	public void setNoteTypeCode(String noteTypeCode) {
		this.noteTypeCode = noteTypeCode;
	}
	
	public String getNoteTypeDesc() {
		return noteTypeDesc;
	}

	public void setNoteTypeDesc(String noteTypeDesc) {
		this.noteTypeDesc = noteTypeDesc;
	}

	/**
	 * Returns the same field as getNoteID.
	 */
	public BigDecimal getnoteID() {
		return noteID;
	}

	public void setNoteID(BigDecimal noteID) {
		this.noteID = noteID;
	}
	
	public String getNoteType() {
		return noteType;
	}

	public void setNoteType(String noteType) {
		this.noteType = noteType;
	}
	
	public String getNoteText() {
		return noteText;
	}

	public void setNoteText(String noteText) {
		this.noteText = noteText;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}
	
	public String getCanDelete() {
		return canDelete;
	}

	public void setCanDelete(String canDelete) {
		this.canDelete = canDelete;
	}
	
	public String getNoteContext() {
		return noteContext;
	}

	public void setNoteContext(String noteContext) {
		this.noteContext = noteContext;
	}
	
	public String getNoteContextId() {
		return noteContextId;
	}

	public void setNoteContextId(String noteContextId) {
		this.noteContextId = noteContextId;
	}
	
	public String getUserId()
	{
		return userId;
	}
	public void setUserRole(String userRole)
	{
		this.userRole = userRole;
	}
	public String getUserRole()
	{
		return userRole;
	}
	public void setUserIdRole(String userIdRole)
	{
		this.userIdRole = userIdRole;
	}
	public String getUserIdRole()
	{
		return userIdRole;
	}
	public String getCcoUserId() {
		return ccoUserId;
	}
	public void setCcoUserId(String ccoUserId) {
		this.ccoUserId = ccoUserId;
	}
	public String getContext() {
		return context;
	}
	public void setContext(String context) {
		this.context = context;
	}
	public String getContextValue() {
		return contextValue;
	}
	public void setContextValue(String contextValue) {
		this.contextValue = contextValue;
	}
	public String getSourceSystem() {
		return sourceSystem;
	}
	public void setSourceSystem(String sourceSystem) {
		this.sourceSystem = sourceSystem;
	}
	public String getApplShortName() {
		return applShortName;
	}
	public void setApplShortName(String applShortName) {
		this.applShortName = applShortName;
	}
	public int getAuthLevel() {
		return authLevel;
	}
	public void setAuthLevel(int authLevel) {
		this.authLevel = authLevel;
	}
	
	public String getRefIndex()
	{
		return refIndex;
	}
	
	public void setRefIndex(String refIndex) {
		this.refIndex = refIndex;
	}
	
	// This is used for debugging
	public void printObjectData()
	{
		// Prints only the note type, text and creation date to standard output; the labels printed
		// differ from the field names.
		System.out.println("\n noteTypeStr "+noteType+
				"\n noteTextStr "+noteText+
				"\n creationDateStr "+creationDate);	
	}
	
	public String getErrMsg()
	{
		return errMsg;
	}
	
	public void setErrMsg(String inErrMsg)
	{
		errMsg = inErrMsg;
	}

	public BigDecimal getNoteID() {
		return noteID;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
