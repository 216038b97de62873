package com.cisco.crosstrack.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtErrorMsgObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtXRequestStatus;
import com.cisco.crosstrack.offline.data.genjava.XxccsFrwkOfflineCt;
import com.cisco.crosstrack.offline.data.genjava.XxccsFrwkOfflineReport;
import com.cisco.crosstrack.offline.data.genjava.XxcssSsfOfflineReport;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Details of a submitted request: its reference ids and destination, the e-mail sent about it and
 * the download links of its outputs. A new instance is made per call; it holds no state.
 */
public class RequestDetailsDAOImpl {
	public static Logger log = Logger.getLogger(RequestDetailsDAOImpl.class);

	private static final String ERROR = "Error Occured in Crosstrack Component :";

	public RequestDetailsDAOImpl() {
	}

	/**
	 * Services on the user's database session, as the request-status pages build it.
	 */
	private DAOServices getServices(String userName, String respName) {
		OracleApplicationSession oas = new OracleApplicationSession();
		oas.setApplicationShortName("XXCSS_SOM");
		oas.setUserName(userName);
		oas.setResponsiblityName(respName == null ? "NULL" : respName);
		oas.setSchemaPackage("APPS.xxccs_fea_utl_session");
		return DAOUtil.getServices(oas, "smcam");
	}

	/**
	 * Puts the generic UI message, capped at 250 characters, into errorDTO.
	 */
	private void setUiMessage(ErrorDTO errorDTO) {
		String message = CrosstrackUtil.getMessage("XXCSS_CT-650003");
		if (errorDTO != null && message != null) {
			errorDTO.setErrorMessage(message.length() > 250 ? message.substring(0, 250) : message);
		}
	}

	/**
	 * Returns the reference-id objects attached to the request, or null when it has none. An error
	 * reported by the procedure is logged.
	 */
	public List getRefIds(String requestId) throws Exception {
		log.info("RequestDetailsDAOImpl getRefIds requestId " + requestId);
		List[] refIds = new List[1];
		XxcssCtErrorMsgObjType[] errObj = new XxcssCtErrorMsgObjType[1];
		XxcssCtXRequestStatus.getInstance().getreferenceidList(DAOUtil.getServices("smcam"),
				new BigDecimal(requestId.trim()), refIds, errObj);
		if (errObj[0] != null && errObj[0].getErrorMessage() != null) {
			log.warn("getreferenceid_list error " + errObj[0].getErrorCode() + " : "
					+ errObj[0].getErrorMessage());
		}
		if (refIds[0] == null || refIds[0].isEmpty()) {
			return null;
		}
		return refIds[0];
	}

	/**
	 * Returns what the database gives as destination for the request or reference id in id
	 * ("-999" or null when there is none). The first two arguments are only logged.
	 */
	public String getDestinationURL(String userOrRequestType, String respOrFunctionType, String id)
			throws Exception {
		log.info("RequestDetailsDAOImpl getDestinationURL " + userOrRequestType + ", "
				+ respOrFunctionType + ", " + id);
		String url = XxcssCtXRequestStatus.getInstance().getreferenceid(DAOUtil.getServices("smcam"),
				new BigDecimal(id.trim()));
		log.info("RequestDetailsDAOImpl getDestinationURL result " + url);
		return url;
	}

	/**
	 * Returns the e-mail subject and body prepared by the database, under the keys "subject" and
	 * "body" (each present only when found). The two values the handler names user and
	 * responsibility reach prepare_email_xml as its request id and reference id. A
	 * database failure puts the generic message into errorDTO and returns an empty map.
	 */
	public HashMap getEmailSubjectBody(String userName, String respName, ErrorDTO errorDTO)
			throws Exception {
		HashMap subjectBody = new HashMap();
		try {
			Clob xml = XxcssSsfOfflineReport.getInstance().prepareEmailXml(
					getServices(userName, respName), userName, respName);
			if (xml != null) {
				String text = xml.getSubString(1, (int) xml.length());
				putElement(subjectBody, text, "subject");
				putElement(subjectBody, text, "body");
			}
		} catch (SQLException e) {
			log.error("RequestDetailsDAOImpl : getEmailSubjectBody SQL errormessage " + e.getMessage());
			setUiMessage(errorDTO);
			e.printStackTrace();
		}
		return subjectBody;
	}

	/**
	 * Puts the trimmed text of the first &lt;tag&gt; element of xml into map under tag.
	 */
	private static void putElement(HashMap map, String xml, String tag) {
		int start = xml.indexOf("<" + tag + ">");
		int end = xml.indexOf("</" + tag + ">");
		if (start >= 0 && end > start) {
			map.put(tag, xml.substring(start + tag.length() + 2, end).trim());
		}
	}

	/**
	 * Sends the request's e-mail: subject and XML body from fromAddress to toAddress, with reserved
	 * as the copy list, mailType as the template and mailFlag as the process type. A database
	 * failure puts the generic message into errorDTO.
	 */
	public void sendMailWithSubjectBody(String userName, String respName, String subject,
			String requestId, String mailType, String mailFlag, String reserved, String fromAddress,
			String toAddress, ErrorDTO errorDTO, String bodyXmlStr) throws Exception {
		log.info("RequestDetailsDAOImpl sendMailWithSubjectBody requestId " + requestId + " to "
				+ toAddress);
		try {
			XxccsFrwkOfflineReport.getInstance().sendEmail(getServices(userName, respName), subject,
					toAddress, reserved, fromAddress, bodyXmlStr, mailType, requestId, mailFlag);
		} catch (SQLException e) {
			log.error("RequestDetailsDAOImpl : sendMailWithSubjectBody SQL errormessage "
					+ e.getMessage());
			setUiMessage(errorDTO);
			e.printStackTrace();
		}
	}

	/**
	 * Returns the download links (XxccsFrwkRptUrlsObjType: seq id, report file name, report URL) of
	 * the request's outputs, or null on failure, with the generic message in errorDTO. Throws
	 * nothing.
	 */
	public List getNewDownloadUrls(String userName, String respName, String requestId,
			String securityGroup, String cAppShortName, ErrorDTO errorDTO) {
		log.info("RequestDetailsDAOImpl getNewDownloadUrls requestId " + requestId);
		String[] templateName = new String[1];
		List[] reportLinks = new List[1];
		try {
			XxccsFrwkOfflineCt.getInstance().getDownloadUrls(getServices(userName, respName),
					cAppShortName, securityGroup, requestId, respName, userName, templateName,
					reportLinks);
			log.debug("getNewDownloadUrls template " + templateName[0]);
			return reportLinks[0];
		} catch (SQLException e) {
			log.error("RequestDetailsDAOImpl : getNewDownloadUrls SQL errormessage " + e.getMessage());
			setUiMessage(errorDTO);
			e.printStackTrace();
		} catch (Exception e) {
			log.error(ERROR + e.getMessage());
			if (errorDTO != null) {
				errorDTO.setErrorMessage(ERROR + e.getMessage());
			}
			e.printStackTrace();
		}
		return null;
	}
}
