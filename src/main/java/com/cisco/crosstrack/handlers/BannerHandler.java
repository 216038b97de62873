package com.cisco.crosstrack.handlers;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.dao.XxcssCtHelpFieldsObjType;
import com.cisco.crosstrack.dao.XxcssCtHelpFieldsPkg;
import com.cisco.crosstrack.data.dao.BannerImpl;
import com.cisco.crosstrack.data.dto.BannerDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin wrappers over a new BannerImpl per call. Failures are logged and rethrown, except in
 * getBannerMsgDtl, getBannerMsgSeeall and getFormatedDate, which end in a null, empty or partial
 * return, and the saves, which return BannerImpl's error message.
 */
public class BannerHandler{
    private static final Logger log = Logger.getLogger(BannerHandler.class);
	
	/**
	 * Method to get the summary banner messages
	 * @return
	 * @throws Exception
	 */
	public List getSummaryMessages() throws Exception {
		
		List messages = null; 
		
		try {
	       BannerImpl bImpl = new BannerImpl();
	       messages =   bImpl.getSummaryMessages();
			
		
		} catch (Exception e) {
			 
			log.error("Exception in BannerHandler getSummaryMessages method"+e.getMessage());
			throw e;
		}
		 		
		return messages;
		
	}
	/**
	 * Method to Remove Messages
	 * @param messageId
	 */
	public void removeMessage(String messageId) {
		
		 
		try {
	       BannerImpl bImpl = new BannerImpl();
	       bImpl.removeMessage(messageId);
			
		
		} catch (Exception e) {
			 
			log.error("Exception in BannerHandler removeMessage method"+e.getMessage());
			throw new RuntimeException(e);
		}
		 		
		return;
		
	}
	/**
	 * Method to get message details based on the message Id 
	 * @param messageId
	 * @return
	 */
	public BannerDTO getBannerMsgDtl(String messageId) {
		 
		 BannerDTO banner = null;
		
		try {
	       BannerImpl bImpl = new BannerImpl();
	       banner            =   new BannerDTO();
	       // If this call throws, banner is left as the empty DTO built above, not null. It is
	       // null only if the BannerImpl constructor throws.
	       banner               =  bImpl.getBannerMsgDtl(messageId);
			
		
		} catch (Exception e) {
			 
			log.error("Exception in BannerHandler getBannerMsgDtl method"+e.getMessage());
		}
		 		
		return banner;
		
	}
	
	/**
	 * Method to get the details of all banner messages
	 * @return
	 */
	public BannerDTO getBannerMsgSeeall() {
		 
		 BannerDTO banner = null;
		
		try {
	       BannerImpl bImpl = new BannerImpl();
	       banner            =   new BannerDTO();
	       // Same rule as getBannerMsgDtl: an exception here leaves the empty DTO from the line
	       // above.
	       banner               =  bImpl.getBannerMsgSeeall();
			
		
		} catch (Exception e) {
			 
			log.error("Exception in BannerHandler getBannerMsgSeeall method"+e.getMessage());
		}
		 		
		return banner;
		
	}
	
	/**
	 * Method to store the new banner message or modify the existing one
	 * @param banner
	 * @param userId
	 * @return
	 */
	public String saveMessage(BannerDTO banner, String userId) {
			
		// Returns null when the save succeeds, else the error message from BannerImpl.
		try {
	       BannerImpl bImpl = new BannerImpl();
	       return bImpl.saveMessage(banner, userId);
		
		} catch (Exception e) {
			 
			log.error("Exception in BannerHandler saveMessage method"+e.getMessage());
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * Method to store a help message for the given screens and links
	 * @param banner
	 * @param userId
	 * @param screenName
	 * @param linkName
	 * @return
	 */
	public String saveHelpMessage(BannerDTO banner, String userId,String  screenName[],String linkName[]) {
			
		try {
	       BannerImpl bImpl = new BannerImpl();
	       // Returns null on success, else the error message from BannerImpl. The screen and link
	       // arrays are handed to BannerImpl as given.
	       return bImpl.saveHelpMessage(banner, userId,screenName,linkName);
		
		} catch (Exception e) {
			 
			log.error("Exception in BannerHandler saveMessage method"+e.getMessage());
			throw new RuntimeException(e);
		}
		
	}


	
	/**
	 * Method to convert a collection of row maps to a list of BannerDTOs
	 * @param result
	 * @return
	 */
	
	public List getBannerMsgData(Collection result) {
			
		BannerDTO bDto = null;
		// One BannerDTO per row map, in iteration order. An empty collection gives an empty list,
		// and every element must be a Map.
		List finalList = new ArrayList();
	
		for (Iterator iter = result.iterator(); iter.hasNext();) 
		{
			Map bMap =(Map)iter.next();	    
			bDto = new BannerDTO(bMap);
				finalList.add(bDto);
		}  
		return finalList;
		
	}
	
	
	/**
	 * Returns the distinct screen names that have help fields for the application and user
	 * @param application_name
	 * @param user
	 * @return
	 */
	
	
public  Object[] getScreens(String application_name,String user)
    {
        // One-element arrays act as out-parameters that getHelpField fills; only result[0] is
        // read.
        ArrayList result[] = new ArrayList[1];
        DAOServices services = null;
        XxcssCtHelpFieldsObjType dto;
        String errorName[] = new String[1];
        String errorText[] = new String[1];
        String locale=null;
          String screenName=null;

		// The HashSet drops duplicate screen names and does not keep database order.
		HashSet  hsSet = new HashSet();
        try
        {
        	   services = DAOUtil.getServices();
			XxcssCtHelpFieldsPkg helpfields= XxcssCtHelpFieldsPkg.getInstance();
		dto=    XxcssCtHelpFieldsObjType.newInstance();

		helpfields.getHelpField(services,application_name,locale, screenName, null, result, errorName, errorText);
			Iterator itr = result[0].iterator();
			while (itr.hasNext()) {
           dto = (XxcssCtHelpFieldsObjType) itr.next();
		   System.out.println(dto.getScreenName());
		   hsSet.add(dto.getScreenName());
			}
	
         
        } 
        catch (Exception e) {
          log.error("Exception in BannerHandler getScreens method"+e.getMessage());
          throw new RuntimeException(e);
        }
	System.out.println(hsSet.toString());
        // Never null; empty when the application has no help fields.
        return hsSet.toArray();
    }



	/**
	 * Returns the message text, the five link name/URL pairs and the display flag of the help fields
	 * @param application_name
	 * @param screenName
	 * @param user
	 * @param locale
	 * @return
	 */
	
	
public  Object[] getFieldsValues(String application_name,String screenName,String user,String locale)
    {
        ArrayList result[] = new ArrayList[1];
        DAOServices services = null;
        XxcssCtHelpFieldsObjType dto;
        String errorName[] = new String[1];
        String errorText[] = new String[1];
       
		ArrayList ar=new ArrayList();
        try
        {
        	   services = DAOUtil.getServices();
			XxcssCtHelpFieldsPkg helpfields= XxcssCtHelpFieldsPkg.getInstance();
		dto=    XxcssCtHelpFieldsObjType.newInstance();

		helpfields.getHelpField(services,application_name,locale, screenName, null, result, errorName, errorText);
			Iterator itr = result[0].iterator();
			while (itr.hasNext()) {
           dto = (XxcssCtHelpFieldsObjType) itr.next();
		   new BannerDTO();
		   // Layout per row: 0 is the message text, 1 to 10 are the five link name and URL pairs,
		   // and 11 is the display flag; nulls become "". Inserting at fixed indexes puts each
		   // later row's twelve values in front of the earlier ones. With two rows the array has
		   // 24 entries, last row first.
		   ar.add(0, dto.getMessageText()!=null?dto.getMessageText().toString().trim():"");
		   ar.add(1, dto.getLinkName1()!=null?dto.getLinkName1().toString().trim():"");
		   ar.add(2, dto.getLinkUrl1()!=null?dto.getLinkUrl1().toString().trim():"");
		   ar.add(3, dto.getLinkName2()!=null?dto.getLinkName2().toString().trim():"");
		   ar.add(4, dto.getLinkUrl2()!=null?dto.getLinkUrl2().toString().trim():"");
		   ar.add(5, dto.getLinkName3()!=null?dto.getLinkName3().toString().trim():"");
		   ar.add(6, dto.getLinkUrl3()!=null?dto.getLinkUrl3().toString().trim():"");
		   ar.add(7, dto.getLinkName4()!=null?dto.getLinkName4().toString().trim():"");
		   ar.add(8, dto.getLinkUrl4()!=null?dto.getLinkUrl4().toString().trim():"");
		   ar.add(9, dto.getLinkName5()!=null?dto.getLinkName5().toString().trim():"");
		   ar.add(10, dto.getLinkUrl5()!=null?dto.getLinkUrl5().toString().trim():"");
		 ar.add(11, dto.getDisplayFlag()!=null?dto.getDisplayFlag().toString().trim():"");
		  
		}
	
         
        } 
        catch (Exception e) {
          log.error("Exception in BannerHandler getFieldsValues method"+e.getMessage());
          throw new RuntimeException(e);
        }
	System.out.println(ar.toString());
        return ar.toArray();
    }






	/**
	 * Returns the field and display names of the screen's help fields as a JSON array string
	 * @param application_name
	 * @param screenName
	 * @param user
	 * @return
	 */
	
	
public  String getFields1(String application_name,String screenName,String user)
    {
        ArrayList result[] = new ArrayList[1];
        DAOServices services = null;
        XxcssCtHelpFieldsObjType dto;
        String errorName[] = new String[1];
        String errorText[] = new String[1];
        String locale=null;
		JSONArray myJSONArray = new JSONArray();
		JSONObject jObj=null;
		String product_name=null;
        try
        {
        	   services = DAOUtil.getServices();
			XxcssCtHelpFieldsPkg helpfields= XxcssCtHelpFieldsPkg.getInstance();
		dto=    XxcssCtHelpFieldsObjType.newInstance();

		helpfields.getHelpField(services,application_name,locale, screenName, product_name, result, errorName, errorText);
			Iterator itr = result[0].iterator();
			while (itr.hasNext()) {
           dto = (XxcssCtHelpFieldsObjType) itr.next();
		   // The match is exact and case-sensitive; other rows are dropped.
		   if(dto.getScreenName()!=null && dto.getScreenName().equals(screenName)){
		   System.out.println(dto.getScreenName());
		   jObj=new JSONObject();
		   jObj.put("fieldName", dto.getFieldName());
		   // Falls back to the field name when the display name is null or blank.
		   jObj.put("displayName", dto.getDisplayName()==null || "".equals(dto.getDisplayName().trim())?dto.getFieldName():dto.getDisplayName());
		   myJSONArray.put(jObj);

		}
		}
	
         
        } 
        catch (Exception e) {
          log.error("Exception in BannerHandler getFields1 method"+e.getMessage());
          throw new RuntimeException(e);
        }
		
        // Gives "[]" when nothing matches.
        return myJSONArray.toString();
    }

	/**
	 * Method to format the Date String and return the formatted date String 
	 * @param sourceFormat
	 * @param targetFormat
	 * @param strDate
	 * @return
	 */
	public String getFormatedDate(String sourceFormat, String targetFormat, String strDate)
	{
		// A new SimpleDateFormat is built per call, since instances are not thread-safe. Parsing
		// is lenient by default, so out-of-range fields roll over instead of failing. Returns null
		// when a pattern is invalid or strDate cannot be parsed.
		SimpleDateFormat sdfSource = null;
		SimpleDateFormat sdfDestination = null;
		Date dateObj = null;
		String strDateRet = null;
		try
		{
			//create SimpleDateFormat object with source string date format
			sdfSource = new SimpleDateFormat(sourceFormat);

			//parse the string into Date object
			dateObj = sdfSource.parse(strDate);

			//create SimpleDateFormat object with desired date format
			sdfDestination = new SimpleDateFormat(targetFormat);

			//format the date into the target format
			strDateRet = sdfDestination.format(dateObj);
		}
		catch(Exception e)
		{
			log.error("Exception in BannerHandler getFormatedDate method"+e.getMessage());
		}
		return strDateRet;
	}
}
