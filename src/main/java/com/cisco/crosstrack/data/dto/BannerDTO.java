/*
 * Carries one banner message through the application, mostly as plain string fields with getters
 * and setters. The Map constructor copies a fixed set of keys and turns the start and end
 * timestamps into display strings. Its order matters: the start date is stored before the end date
 * because setEndDate reads it. Setting the end date also recomputes endDateAfterStartdate, which
 * records whether the banner's window covers today's date in the PST zone, using parseDay to
 * accept several day formats. Setting the detail message also stores a shortened copy of at most
 * 74 characters in criticalMsg.
 */
package com.cisco.crosstrack.data.dto;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * This class holds all the apllication specific information Banner information
 */
public class BannerDTO {

    private String messageId;

    private String summaryMessage;

    /**
     * Display string, in "MMM dd, yyyy" form when set by the Map constructor, or null when the
     * source had no start timestamp; setEndDate treats null as already started.
     */
    private String startDate;

    private String detailMessage;
    
    private String linkName1;
    
    private String linkURL1;
    
    private String linkName2;
    
    private String linkURL2;
    
    private String linkName3;
    
    private String linkURL3;
    
    private String linkName4;
    
    private String linkURL4;
    
    private String linkName5;
    
    private String linkURL5;
    
    /**
     * Filled from the map key "bannerGroup" by the Map constructor.
     */
    private String owner;
    
    private String statDate;
    
    /**
     * Assigning through setEndDate also recomputes endDateAfterStartdate.
     */
    private String endDate;
    
    /**
     * Filled from the map key "criticality" by the Map constructor.
     */
    private String citicality;
    
    private String displaySequence;
    
    private String createdBy;
    
    private String createdOn;
    
    private String lastUpdatedOn;
    
    private String lastUpdatedBy;
    
    private String ccoUser;
    
    private String trackName;
    
    private String screenName;
    
    private String fieldName;
    
    private String helpText;
    
    private String language;
    
    private String displayFlag;
    
    private String helpLinkName1;
    
    private String helpLinkURL1;
    
    private String helpLinkName2;
    
    private String helpLinkURL2;
    
    private String helpLinkName3;
    
    private String helpLinkURL3;
    
    private String helpLinkName4;
    
    private String helpLinkURL4;
    
    private String helpLinkName5;
    
    private String helpLinkURL5;    
    
    private Map bannerMapObj;
    
    private List bannerKeyObj;    
    
    private String attribute1;
    
    private String attribute2;
    
    private String attribute3;
    
    /**
     * True when the banner's start and end days cover today's PST date. Only setEndDate and this
     * field's own setter change it, so changing startDate afterwards has no effect until
     * setEndDate runs again.
     */
    private boolean endDateAfterStartdate;
    
    /**
     * First 74 characters of the detail message, derived by setCriticalMsg.
     */
    private String criticalMsg;
	
    private static final Logger log = Logger.getLogger(BannerDTO.class);

    public BannerDTO() {
    	
    	
    }
    
    /**
     * Reads the keys messageId, summaryMessage, bannerGroup, startDate, endDate, criticality and
     * displaySequence from the map; other fields stay null.
     */
    public BannerDTO(Map bannerData) {
    	
    	 	
    	
    	try {   		
    		// A missing key or a null value becomes "" for the string fields, but not for the two
    		// dates.
    		setMessageId(bannerData.get("messageId") != null ? bannerData.get("messageId").toString() : "");
    		setSummaryMessage(bannerData.get("summaryMessage") != null ? bannerData.get("summaryMessage").toString() : "");
    		setOwner(bannerData.get("bannerGroup") != null ? bannerData.get("bannerGroup").toString() : "");
    		String fromFormat = "yyyy-mm-dd hh:mm:ss";
    		String toFormat = "MMM dd, yyyy";
    		Timestamp date = null;
    		
    		// This must run before the end date is set, because setEndDate reads startDate to
    		// decide the active flag. A value that is not a Timestamp throws ClassCastException,
    		// which skips every later field.
    		date= bannerData.get("startDate") !=null ? (Timestamp)bannerData.get("startDate") :null; 
    		// A null timestamp makes getFormatedDate log an error and return null, so startDate
    		// ends up null rather than "".
    		setStartDate(getFormatedDate(fromFormat, toFormat,date));
    		date= bannerData.get("endDate") !=null ? (Timestamp)bannerData.get("endDate") :null;
    		setEndDate(getFormatedDate(fromFormat, toFormat,date));
    		setCiticality(bannerData.get("criticality") != null ? bannerData.get("criticality").toString() : "");
    		setDisplaySequence(bannerData.get("displaySequence") != null ? bannerData.get("displaySequence").toString() : "");
    		
    	}
    	
    	catch(Exception em) {
    		// Fields after the failing step stay null, and the object is still built.
    		log.error("Exception in BannerDTO populating values" + em.getMessage());
    		
    	}
    	
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSummaryMessage() {
        return summaryMessage;
    }

    public void setSummaryMessage(String summaryMessage) {
        this.summaryMessage = summaryMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    /**
     * Also derives criticalMsg. A null message is stored and then throws NullPointerException
     * inside setCriticalMsg.
     */
    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
        setCriticalMsg(detailMessage);
     
    }
    
	public String getLinkName1() {
		return linkName1;
	}


	public void setLinkName1(String linkName1) {
		this.linkName1 = linkName1;
	}


	public String getLinkName2() {
		return linkName2;
	}


	public void setLinkName2(String linkName2) {
		this.linkName2 = linkName2;
	}


	public String getLinkName3() {
		return linkName3;
	}


	public void setLinkName3(String linkName3) {
		this.linkName3 = linkName3;
	}


	public String getLinkName4() {
		return linkName4;
	}


	public void setLinkName4(String linkName4) {
		this.linkName4 = linkName4;
	}


	public String getLinkName5() {
		return linkName5;
	}


	public void setLinkName5(String linkName5) {
		this.linkName5 = linkName5;
	}


	public String getLinkURL1() {
		return linkURL1;
	}


	public void setLinkURL1(String linkURL1) {
		this.linkURL1 = linkURL1;
	}


	public String getLinkURL2() {
		return linkURL2;
	}


	public void setLinkURL2(String linkURL2) {
		this.linkURL2 = linkURL2;
	}


	public String getLinkURL3() {
		return linkURL3;
	}


	public void setLinkURL3(String linkURL3) {
		this.linkURL3 = linkURL3;
	}


	public String getLinkURL4() {
		return linkURL4;
	}


	public void setLinkURL4(String linkURL4) {
		this.linkURL4 = linkURL4;
	}


	public String getLinkURL5() {
		return linkURL5;
	}


	public void setLinkURL5(String linkURL5) {
		this.linkURL5 = linkURL5;
	}


	public String getStartDate() {
		return startDate;
	}


	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}


	public String getCiticality() {
		return citicality;
	}


	public void setCiticality(String citicality) {
		this.citicality = citicality;
	}


	public String getDisplaySequence() {
		return displaySequence;
	}


	public void setDisplaySequence(String displaySequence) {
		this.displaySequence = displaySequence;
	}


	public String getEndDate() {
		return endDate;
	}


	public void setEndDate(String endDate) {
		this.endDate = endDate;
		// Parses in the JVM default zone and locale, the same settings the PST formatter uses for
		// month names, so the round trip below lines up.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd");
		// Each of these holds the current instant until replaced; a date whose parsing throws
		// below keeps that value.
		Date endDateValue = new Date();
		Date currentDateValue = new Date();
		Date startDateValue = new Date();
		
		try {
			Date currentDate = new Date();
			// Today's date as seen in PST is formatted and then parsed back in the default zone,
			// giving midnight of that day. This is the same form parseDay returns, so the checks
			// below compare whole days and the same day compares as 0.
			TimeZone pstTime = TimeZone.getTimeZone("PST");
	        DateFormat pstFormatter = new SimpleDateFormat("yyyy-MMM-dd");
	        pstFormatter.setTimeZone(pstTime);
	        String datePST = pstFormatter.format(currentDate);
	        currentDateValue = formatter.parse(datePST);

			// A null end date throws from parsing and is logged like a format error.
			endDateValue=parseDay(endDate);
			// A banner with no start date is treated as already started.
			startDateValue=getStartDate() != null ? parseDay(getStartDate()) : currentDateValue;
		} catch(Exception em) {
			log.error( em.getMessage());
			}

		// Active only if the start date is not after today and the end date is today or later
		if(startDateValue.after(currentDateValue)) {
			 // A future start wins over any end date, so a banner starting tomorrow is inactive
			 // even if its end is far off.
			 endDateAfterStartdate= false;
			 
		 } else if(endDateValue.after(currentDateValue)) {
			 // For example, a start in the past and an end next week make the banner active.
			 endDateAfterStartdate=true;
					
		} else if (endDateValue.compareTo(currentDateValue)== 0 ){
			// end date is today
			endDateAfterStartdate=true;
		}else {
			// Reached when the end day is before today, such as one that ended yesterday, even if
			// the start day is in the past.
			endDateAfterStartdate=false;
		}
	}


	/**
	 * A day in any of the forms the banner code writes: yyyy-MMM-dd (see-all), dd-MMM-yyyy
	 * (detail, add/edit form) and MMM dd, yyyy (admin list).
	 */
	private static Date parseDay(String date) throws java.text.ParseException {
		// Holds the most recent failure so that, when no pattern matches, the caller gets the
		// error from the last pattern tried.
		java.text.ParseException failure = null;
		// Patterns are tried in order and the first strict match wins. A constructor-style "MMM
		// dd, yyyy" value fails the first two patterns at their leading numeric field and matches
		// the third.
		for (String pattern : new String[] {"yyyy-MMM-dd", "dd-MMM-yyyy", "MMM dd, yyyy"}) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			// Strict mode rejects out-of-range parts such as day 32 instead of rolling them over
			// into the next month.
			format.setLenient(false);
			try {
				return format.parse(date);
			} catch (java.text.ParseException e) {
				failure = e;
			}
		}
		throw failure;
	}


	public String getOwner() {
		return owner;
	}


	public void setOwner(String owner) {
		this.owner = owner;
	}


	public String getStatDate() {
		return statDate;
	}


	public void setStatDate(String statDate) {
		this.statDate = statDate;
	}


	public String getCreatedBy() {
		return createdBy;
	}


	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}


	public String getCreatedOn() {
		return createdOn;
	}


	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}


	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}
	
   	public String getLastUpdatedOn() {
		return lastUpdatedOn;
	}


	public void setLastUpdatedOn(String lastUpdatedOn) {
		this.lastUpdatedOn = lastUpdatedOn;
	}


	/**
	 * Formats date with toFormat in the default zone and locale. A null date makes format throw,
	 * which is logged, and the method returns null.
	 */
	private String getFormatedDate(String fromFormat, String toFormat, Timestamp date) {
		
		String finalDate= null;		
		try {
						
			DateFormat converterFrmat = new SimpleDateFormat(toFormat);
			finalDate = converterFrmat.format(date); 
				 							
		} catch (Exception he) {
			
			log.error("Exception in BannerDTO getFormatedDate method" +he.getMessage() );
			
		}
        
		return finalDate;
		
	}
    
	public String getCcoUser() {
		return ccoUser;
	}


	public void setCcoUser(String ccoUser) {
		this.ccoUser = ccoUser;
	}

	public static Logger getLog() {
		return log;
	}

	public String getHelpLinkName1() {
		return helpLinkName1;
	}

	public void setHelpLinkName1(String helpLinkName1) {
		this.helpLinkName1 = helpLinkName1;
	}

	public String getHelpLinkName2() {
		return helpLinkName2;
	}

	public void setHelpLinkName2(String helpLinkName2) {
		this.helpLinkName2 = helpLinkName2;
	}

	public String getHelpLinkName3() {
		return helpLinkName3;
	}

	public void setHelpLinkName3(String helpLinkName3) {
		this.helpLinkName3 = helpLinkName3;
	}

	public String getHelpLinkName4() {
		return helpLinkName4;
	}

	public void setHelpLinkName4(String helpLinkName4) {
		this.helpLinkName4 = helpLinkName4;
	}

	public String getHelpLinkName5() {
		return helpLinkName5;
	}

	public void setHelpLinkName5(String helpLinkName5) {
		this.helpLinkName5 = helpLinkName5;
	}

	public String getHelpLinkURL1() {
		return helpLinkURL1;
	}

	public void setHelpLinkURL1(String helpLinkURL1) {
		this.helpLinkURL1 = helpLinkURL1;
	}

	public String getHelpLinkURL2() {
		return helpLinkURL2;
	}

	public void setHelpLinkURL2(String helpLinkURL2) {
		this.helpLinkURL2 = helpLinkURL2;
	}

	public String getHelpLinkURL3() {
		return helpLinkURL3;
	}

	public void setHelpLinkURL3(String helpLinkURL3) {
		this.helpLinkURL3 = helpLinkURL3;
	}

	public String getHelpLinkURL4() {
		return helpLinkURL4;
	}

	public void setHelpLinkURL4(String helpLinkURL4) {
		this.helpLinkURL4 = helpLinkURL4;
	}

	public String getHelpText() {
		return helpText;
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public String getTrackName() {
		return trackName;
	}

	public void setTrackName(String trackName) {
		this.trackName = trackName;
	}

    public String getDisplayFlag() {
		return displayFlag;
	}


	public void setDisplayFlag(String displayFlag) {
		this.displayFlag = displayFlag;
	}

	public String getHelpLinkURL5() {
		return helpLinkURL5;
	}

	public void setHelpLinkURL5(String helpLinkURL5) {
		this.helpLinkURL5 = helpLinkURL5;
	}

	public String getFieldName() {
		return fieldName;
	}


	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}


	public String getLanguage() {
		return language;
	}


	public void setLanguage(String language) {
		this.language = language;
	}


	public List getBannerKeyObj() {
		return bannerKeyObj;
	}


	public void setBannerKeyObj(List bannerKeyObj) {
		this.bannerKeyObj = bannerKeyObj;
	}


	public Map getBannerMapObj() {
		return bannerMapObj;
	}


	public void setBannerMapObj(Map bannerMapObj) {
		this.bannerMapObj = bannerMapObj;
	}


	public String getAttribute1() {
		return attribute1;
	}


	public void setAttribute1(String attribute1) {
		this.attribute1 = attribute1;
	}


	public String getAttribute2() {
		return attribute2;
	}


	public void setAttribute2(String attribute2) {
		this.attribute2 = attribute2;
	}


	public String getAttribute3() {
		return attribute3;
	}


	public void setAttribute3(String attribute3) {
		this.attribute3 = attribute3;
	}


	public void setEndDateAfterStartdate(boolean endDateAfterStartdate) {
		this.endDateAfterStartdate = endDateAfterStartdate;
	}


	/**
	 * Returns the active-today result computed by setEndDate, not a plain comparison of the end
	 * date with the start date.
	 */
	public boolean isEndDateAfterStartdate() {
		return endDateAfterStartdate;
	}

	/**
	 * A null argument throws NullPointerException at the length check, before criticalMsg changes.
	 */
	public void setCriticalMsg(String detailMessage) {
		
		String shortCriticalMsg = null;
		
		// For example, a 100-character message keeps indexes 0 to 73, which are its first 74
		// characters; a message of exactly 74 characters is stored as is.
		if(detailMessage.length()>74) {
			 shortCriticalMsg = detailMessage.substring(0, 74);
		} else {
			 shortCriticalMsg = detailMessage;
		}
		
		criticalMsg = shortCriticalMsg;
	}


	public String getCriticalMsg() {
		
		return criticalMsg;
	}

}
