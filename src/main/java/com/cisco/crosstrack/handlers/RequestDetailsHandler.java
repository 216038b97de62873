package com.cisco.crosstrack.handlers;

import com.cisco.crosstrack.data.dao.RequestDetailsDAOImpl;
import com.cisco.crosstrack.data.dto.CrosstrackDTO;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Wrappers over a new RequestDetailsDAOImpl per call. DAO exceptions are not caught here.
 */
public class RequestDetailsHandler {
	
	 private static final Logger log = Logger.getLogger(RequestDetailsHandler.class);
	
	/**
	 * Method to get the list of ref ids associated with the concurrent request
	 * @param requestId
	 * @return
	 * @throws Exception
	 */
	public static List getRefIds(String requestId) throws Exception {
		
		RequestDetailsDAOImpl detailsImpl = new RequestDetailsDAOImpl();
		return detailsImpl.getRefIds(requestId);
		
			
	}

	
	
	/**
	 * Method to get the destination url on the client side
	 * @param userName
	 * @param respName
	 * @param requestId
	 * @return
	  */
	public static String getDestinationUrl(String userName,String respName,String requestId) throws Exception {
		
		String destinationUrl="";
		 
		RequestDetailsDAOImpl detailsImpl = new RequestDetailsDAOImpl();
		destinationUrl = detailsImpl.getDestinationURL(userName,respName,requestId);
		log.info("AP getDestinationUrl ====="+destinationUrl);
		return destinationUrl; 
		
			
	}
    
	/**
	 * Method to get the destination url used in emails
	 * @param userName
	 * @param respName
	 * @param requestId
	 * @return
	  */
	public static String getEmailDestinationUrl(String userName,String respName,String requestId) throws Exception {
		RequestDetailsDAOImpl detailsImpl = new RequestDetailsDAOImpl();
		// Same DAO call and arguments as getDestinationUrl; only the log line is left out.
		return detailsImpl.getDestinationURL(userName,respName,requestId);
			
	}
	
	
	
	/**
	 * Method to get the email subject and body from the database as a hashmap.
	 * 
	 * @param userName
	 * @param respName
	 * @param errorDTO
	 * @return
	 * @throws Exception
	 */
	public HashMap getEmailSubjectBody(String userName,String respName,ErrorDTO errorDTO) throws Exception {
		
		
		RequestDetailsDAOImpl detailsImpl = new RequestDetailsDAOImpl();
		return detailsImpl.getEmailSubjectBody(userName,respName, errorDTO);
	
		 
	}
	
	/**
	 * 
	 * @param userName
	 * @param respName
	 * @param fromAddress
	 * @param toAddress
	 * @param subject
	 * @param requestId
	 * @param mailType
	 * @param mailFlag
	 * @param reserved
	 * @param errorDTO
	 * @param bodyXmlStr
	 * @throws Exception
	 */
	public void sendEmail(String userName, String respName, String fromAddress, String toAddress, String subject,String requestId, String mailType, String mailFlag,String reserved, ErrorDTO errorDTO, String bodyXmlStr) throws Exception {
		
		RequestDetailsDAOImpl detailsImpl = new RequestDetailsDAOImpl();
		// The DAO takes its arguments in a different order, with subject first and the addresses
		// after reserved. Keep this mapping when editing either signature.
		detailsImpl.sendMailWithSubjectBody(userName, respName, subject, requestId, mailType, mailFlag, reserved, fromAddress, toAddress, errorDTO,bodyXmlStr);
	
		 
	}
	
	/**
	 * 
	 * @param userName
	 * @param respName
	 * @param requestId
	 * @param securityGroup
	 * @param cAppShortName
	 * @param errorDTO
	 * @return
	 */
	public List getNewDownloadUrls(String userName, String respName, String requestId, String securityGroup,String cAppShortName, ErrorDTO errorDTO) {
		
		RequestDetailsDAOImpl detailsImpl = new RequestDetailsDAOImpl();
		return detailsImpl.getNewDownloadUrls(userName, respName, requestId, securityGroup,cAppShortName, errorDTO);
	
		 
	}

	/**
	 * subject and body are inserted unescaped, so they must already be valid XML content. Each
	 * value sits on its own line: subject "Hi" gives "<subject>\nHi\n</subject>", so readers see a
	 * leading and trailing newline.
	 */
	public static String getEmailTemplate(String subject,String body) {
		
		String SUBJECT_TAG_START = "<subject>";
		String SUBJECT_TAG_END = "</subject>";
		String BODY_TAG_START = "<body>";
		String BODY_TAG_END = "</body>";
		String XML_DECLARATION = "<?xml version='1.0' encoding='UTF-8'?>";
		String  newline = "\n";

		

		StringBuffer sb = new StringBuffer();
		sb.append("").append(XML_DECLARATION).append(newline);
		sb.append("<Email>").append(newline).append(SUBJECT_TAG_START).append(newline).append(
				subject).append(newline).append(SUBJECT_TAG_END).append(newline).append(
				BODY_TAG_START).append(newline).append(body).append(newline).append(
				BODY_TAG_END).append(newline).append("</Email>");

		return sb.toString();
	}

	
	/**
	 * Method to get the summary details URL based on the function type ie., Portlet, Analysis
	 * @param functionType
	 * @param responsibilityName
	 * @param userName
	 * @param applicationShortName
	 * @param crossTrackErrorDTO
	 * @param portletType
	 * @return
	 */
	public String getSummaryDetailsURL(String functionType, String responsibilityName, String userName,String applicationShortName, ErrorDTO crossTrackErrorDTO, String portletType)
	{
		String summaryURL = "";
		List functionPortletURLList = null;
		try{
			functionPortletURLList = CrosstrackHandler.getPortlets(new CrosstrackDTO(applicationShortName,responsibilityName,userName), crossTrackErrorDTO, portletType);
			
			log.info(functionPortletURLList);
			
			// A null list from getPortlets makes size() throw, which the catch turns into "".
			for (int i=0;i<functionPortletURLList.size();i++)
			{
				log.info("getSummaryDetailsURL ->URL "+((PortletDTO)functionPortletURLList.get(i)).getUrl()+" Portlet "+((PortletDTO)functionPortletURLList.get(i)).getPortlet());
				
				// Case-insensitive match on the portlet name. The loop does not stop, so the last
				// matching portlet's URL wins. A null functionType throws and also yields "".
				if (functionType.equalsIgnoreCase(((PortletDTO)functionPortletURLList.get(i)).getPortlet()))
				{
					log.info("AP# Found summary URL since the functionType matches with portlet "+((PortletDTO)functionPortletURLList.get(i)).getPortlet());
					summaryURL = ((PortletDTO)functionPortletURLList.get(i)).getUrl(); 
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		return summaryURL;
	}

 	
	
	
}
