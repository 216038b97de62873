package com.cisco.crosstrack.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.dao.XxcssCtHelpFieldsObjType;
import com.cisco.crosstrack.dao.XxcssCtHelpFieldsPkg;
import com.cisco.crosstrack.data.dto.BannerDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtBannerMsgObjType;
import com.cisco.crosstrack.data.genjava.XxcssCtBannerMsgPkg;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Maps banner rows returned by XxcssCtBannerMsgPkg to BannerDTO objects. Each public method
 * catches every exception and logs it, so callers get an empty, partly filled or message
 * result instead of an exception.
 */
public class BannerImpl {
	private static final Logger log = Logger.getLogger(BannerImpl.class);

	/**
	 * This method is to get the data from EBiz in side the GetBannerMsgSum
	 * package and get the Banner as a output and set the values to the
	 * DataObject.
	 */
	public List getSummaryMessages() {
		// The package call fills these out-parameter arrays; only index 0 of bannerMessages is
		// read afterwards.
		ArrayList[] bannerMessages = null;
		String[] errorCode = null;
		String[] errorMessage = null;
		List bannerlist = null;
		try {
			DAOServices dao = DAOUtil.getServices();
			bannerMessages = new ArrayList[2];
			errorCode = new String[2];
			errorMessage = new String[2];
			bannerlist = new ArrayList();
			XxcssCtBannerMsgPkg xxcssCtBannerMsgPkg = XxcssCtBannerMsgPkg
					.getInstance();
			xxcssCtBannerMsgPkg.getBannerMsgSum(dao, bannerMessages, errorCode,
					errorMessage);
			// A row with a null id or start date throws here. The catch then returns only the rows
			// added before it, and the list is empty if slot 0 was never filled.
			for (int i = 0; i < bannerMessages[0].size(); i++) {
				BannerDTO bannerDTO = new BannerDTO();
				XxcssCtBannerMsgObjType xxcssCtBannerMsgObjectType = (XxcssCtBannerMsgObjType) bannerMessages[0]
						.get(i);
				bannerDTO.setMessageId(xxcssCtBannerMsgObjectType
						.getBannerMessageId().toString());
				bannerDTO.setSummaryMessage(xxcssCtBannerMsgObjectType
						.getBannerSummary());
				bannerDTO.setCiticality(xxcssCtBannerMsgObjectType
						.getCritical());
				// The start date is shown as year, short month name and day, in the default locale
				// and time zone.
				bannerDTO.setStartDate(convertTimestampToString(xxcssCtBannerMsgObjectType
						.getActiveStartDate().getTime()));
				bannerDTO.setAttribute2(xxcssCtBannerMsgObjectType
						.getAttribute2());
				bannerDTO.setLinkName1(xxcssCtBannerMsgObjectType.getLinkName1());
				bannerDTO.setLinkURL1(xxcssCtBannerMsgObjectType.getLinkUrl1());
				bannerlist.add(bannerDTO);
			}
		} catch (Exception e) {
			log.error("Exception in BannerHandler getSummaryMessages method"
					+ e.getMessage());
		}
		return bannerlist;
	}

	/**
	 * Deletes the banner message with the given id through the EBiz
	 * delete_banner_msg package.
	 */
	public void removeMessage(String messageId) {
		BigDecimal messageIdValue = null;
		String[] errorCode = null;
		String[] errorMessage = null;
		DAOServices dao = null;
		try {
			dao = DAOUtil.getServices();
			errorCode = new String[2];
			errorMessage = new String[2];
			// A null or non-numeric id throws before the package is called. It is only logged, so
			// nothing is deleted and the caller is not told.
			messageIdValue = new BigDecimal(messageId);
			XxcssCtBannerMsgPkg xxcssCtBannerMsgPkg = XxcssCtBannerMsgPkg
					.getInstance();
			xxcssCtBannerMsgPkg.deleteBannerMsg(dao, messageIdValue,
					errorCode, errorMessage);
		} catch (Exception e) {
			log.error("Exception in BannerImpl removeMessage method"
					+ e.getMessage());
		}

	}

	/**
	 * This method is to get the data from EBiz in side the getBannerMsgDtl
	 * package and get the messages Details as a output and set the values to
	 * the DataObject.
	 */
	public BannerDTO getBannerMsgDtl(String messageId) {
		XxcssCtBannerMsgPkg xxcssCtBannerMsgPkg = null;
		DAOServices dao = null;
		String[] errorCode = null;
		String[] errorMessage = null;
		BigDecimal messageIdValue = null;
		ArrayList[] bannerMessages = null;
		BannerDTO bannerDTO = null;
		try {
			xxcssCtBannerMsgPkg = XxcssCtBannerMsgPkg.getInstance();
			errorCode = new String[2];
			errorMessage = new String[2];
			bannerMessages = new ArrayList[2];
			// The DTO is created before the call, so on failure the caller gets a DTO holding
			// whatever fields were set so far, never null.
			bannerDTO = new BannerDTO();

			messageIdValue = new BigDecimal(messageId);
			dao = DAOUtil.getServices();
			xxcssCtBannerMsgPkg.getBannerMsgDtl(dao, messageIdValue,
					bannerMessages, errorCode, errorMessage);
			// Only the first row is used. An empty result throws, and the mostly empty DTO is
			// returned.
			XxcssCtBannerMsgObjType xxcssCtBannerMsgObjectType = (XxcssCtBannerMsgObjType) bannerMessages[0]
					.get(0);
			bannerDTO.setMessageId(xxcssCtBannerMsgObjectType.getBannerMessageId().toString());
			bannerDTO.setSummaryMessage(xxcssCtBannerMsgObjectType.getBannerSummary());
			bannerDTO.setDetailMessage(xxcssCtBannerMsgObjectType.getBannerMessage());
			bannerDTO.setLinkName1(xxcssCtBannerMsgObjectType.getLinkName1());
			bannerDTO.setLinkURL1(xxcssCtBannerMsgObjectType.getLinkUrl1());
			bannerDTO.setLinkName2(xxcssCtBannerMsgObjectType.getLinkName2());
			bannerDTO.setLinkURL2(xxcssCtBannerMsgObjectType.getLinkUrl2());
			bannerDTO.setLinkName3(xxcssCtBannerMsgObjectType.getLinkName3());
			bannerDTO.setLinkURL3(xxcssCtBannerMsgObjectType.getLinkUrl3());
			bannerDTO.setLinkName4(xxcssCtBannerMsgObjectType.getLinkName4());
			bannerDTO.setLinkURL4(xxcssCtBannerMsgObjectType.getLinkUrl4());
			bannerDTO.setLinkName5(xxcssCtBannerMsgObjectType.getLinkName5());
			bannerDTO.setLinkURL5(xxcssCtBannerMsgObjectType.getLinkUrl5());
			bannerDTO.setOwner(xxcssCtBannerMsgObjectType.getBannerGroup());
			Timestamp activeStartDate = xxcssCtBannerMsgObjectType.getActiveStartDate();
			Timestamp activeEndDate = xxcssCtBannerMsgObjectType.getActiveEndDate();
			// The upper-cased dd-MMM-yyyy form matches the pattern saveMessage parses start and
			// end dates with.
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
			SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			bannerDTO.setStartDate(format.format(activeStartDate).toUpperCase());
			bannerDTO.setEndDate(format.format(activeEndDate).toUpperCase());
			bannerDTO.setCiticality(xxcssCtBannerMsgObjectType.getCritical());
			if (xxcssCtBannerMsgObjectType.getDisplaySequence() != null) {
				bannerDTO.setDisplaySequence(xxcssCtBannerMsgObjectType.getDisplaySequence().toString());
			}
			bannerDTO.setCreatedBy(xxcssCtBannerMsgObjectType.getCreatedBy());
			// Timestamp.toString adds fractional seconds. DateFormat.parse(String) stops after the
			// seconds field, so the fraction is ignored. These dates are not upper-cased, unlike
			// start and end.
			bannerDTO.setCreatedOn(format.format(timestampFormat.parse(xxcssCtBannerMsgObjectType.getCreationDate().toString())));
			bannerDTO.setLastUpdatedBy(xxcssCtBannerMsgObjectType.getLastUpdatedBy());
			bannerDTO.setLastUpdatedOn(format.format(timestampFormat.parse(xxcssCtBannerMsgObjectType.getLastUpdateDate().toString())));
			bannerDTO.setAttribute1(xxcssCtBannerMsgObjectType.getAttribute1());
			bannerDTO.setAttribute2(xxcssCtBannerMsgObjectType.getAttribute2());
		} catch (Exception e) {
			log.error("Exception in BannerHandler getBannerMsgDtl method"
					+ e.getMessage());
			bannerDTO
					.setAttribute3("Exception:- An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case");
		}
		return bannerDTO;
	}

	/**
	 * This method is to get the data from EBiz in side the BannerMsgSeeall
	 * package and get all the Items as a output and set the values to the
	 * BannerDTO Object.
	 */
	public BannerDTO getBannerMsgSeeall() {
		XxcssCtBannerMsgPkg xxcssCtBannerMsgPkg = XxcssCtBannerMsgPkg
				.getInstance();
		ArrayList[] bannerMessages = new ArrayList[1];
		String[] errorCode = new String[2];
		String[] errorMessage = new String[2];
		BannerDTO bannerDTO = new BannerDTO();
		// This sits outside the try, so a failure to get services reaches the caller.
		DAOServices dao = DAOUtil.getServices();
		try {
			xxcssCtBannerMsgPkg.getBannerMsgSeeall(dao, bannerMessages,
					errorCode, errorMessage);
			// Keys are "yyyy-MMM" strings. HashMap order is undefined, so bannerKeys keeps the
			// order in which months were first seen.
			Map bannerAllMessages = new HashMap();
			List bannerKeys = new ArrayList();
			List bannerMessageList[] = new ArrayList[1];
			bannerMessageList = bannerMsgSeeallCall(bannerMessages, bannerDTO,
					bannerKeys, bannerMessageList);
			// bannerMessageList must have at least as many entries as bannerKeys;
			// bannerMsgSeeallCall keeps them the same length.
			for (int h = 0; h < bannerKeys.size(); h++) {
				bannerAllMessages.put(bannerKeys.get(h),
						bannerMessageList[h]);
				log.info(bannerMessageList[h].size() + "==**=="
						+ bannerKeys.get(h)
						+ "=====bannerAllMessageInfo===bannerMessageList[h]==="
						+ bannerMessageList[h].toString());
			}
			bannerDTO.setBannerMapObj(bannerAllMessages);
			bannerDTO.setBannerKeyObj(bannerKeys);
		} catch (Exception e) {
			log.error("Exception in BannerHandler getBannerMsgSeeall method"
					+ e.getMessage());
			// attribute3 carries the user-facing message on failure. On an empty result
			// bannerMsgSeeallCall puts "No records found " there instead.
			bannerDTO
					.setAttribute3("Exception:- An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case");
		}
		return bannerDTO;
	}

	/**
	 * Groups the banner messages by the year and month of their start date;
	 * the keys go into bannerKeys and the messages into the list at the same
	 * index of the returned array.
	 */
	private List[] bannerMsgSeeallCall(List bannerMessages[],
			BannerDTO bannerDTO, List bannerKeys, List bannerMessageList[]) {
		// h counts the distinct keys and j is the index of the list that receives the current row.
		// Invariant: bannerKeys.get(k) belongs to bannerMessageList[k]. Example: rows in months
		// M1, M1, M2 give keys [M1, M2] and lists [[r1, r2], [r3]].
		int h = 0;
		int j = 0;
		boolean keyStatus = false;
		if (bannerMessages == null || (bannerMessages[0] == null)
				|| (bannerMessages[0].size() <= 0)) {
			bannerDTO.setAttribute3("No records found ");
		} else {
			for (int i = 0; i < bannerMessages[0].size(); i++) {
				XxcssCtBannerMsgObjType xxcssCtBannerMsgObjectType = (XxcssCtBannerMsgObjType) bannerMessages[0]
						.get(i);
				// Null rows are skipped and create no key.
				if (xxcssCtBannerMsgObjectType != null) {
					if ((bannerKeys != null) && (bannerKeys.size() < 1)) {
						bannerKeys.add(convertTimestampToStringseeAll(xxcssCtBannerMsgObjectType.getActiveStartDate().getTime()));
						bannerMessageList[j] = new ArrayList();
						// keyStatus stays true, so the first row falls through to the add at index
						// j, which is 0.
						keyStatus = true;
						h++;
					} else if (bannerKeys.size() >= 1) {
						for (int t = 0; t < bannerKeys.size(); t++) {
							keyStatus = false;
							// Months are compared ignoring case.
							if (convertTimestampToStringseeAll(xxcssCtBannerMsgObjectType.getActiveStartDate().getTime())
									.equalsIgnoreCase((String) bannerKeys
											.get(t))) {
								keyStatus = true;
								j = t;
								break;

							}
						}
					}
					if (!keyStatus) {
						h++;
						bannerKeys.add(convertTimestampToStringseeAll(xxcssCtBannerMsgObjectType
								.getActiveStartDate().getTime()));
						// The array grows by one slot per new month, copying the existing lists.
						bannerMessageList = (List[]) expand(
								bannerMessageList, h);
						bannerMessageList[h - 1] = new ArrayList();
						bannerMessageList[h - 1].add(getbannerDTO(xxcssCtBannerMsgObjectType));

					} else if (bannerMessageList[j] != null) {
						bannerMessageList[j].add(getbannerDTO(xxcssCtBannerMsgObjectType));
					}
				}
			}
		}
		return bannerMessageList;
	}

	/**
	 * Builds the DTO for one row. An exception leaves the remaining fields unset but the DTO is
	 * still returned and grouped. Start and end use yyyy-MMM-dd here, not the dd-MMM-yyyy form of
	 * getBannerMsgDtl.
	 */
	private BannerDTO getbannerDTO(
			XxcssCtBannerMsgObjType xxcssCtBannerMsgObjectType) {
		BannerDTO bannerDTO = new BannerDTO();
		try {
			bannerDTO.setMessageId(xxcssCtBannerMsgObjectType
					.getBannerMessageId().toString());
			bannerDTO.setSummaryMessage(xxcssCtBannerMsgObjectType
					.getBannerSummary());
			bannerDTO.setDetailMessage(xxcssCtBannerMsgObjectType
					.getBannerMessage());
			bannerDTO.setLinkName1(xxcssCtBannerMsgObjectType.getLinkName1());
			bannerDTO.setLinkURL1(xxcssCtBannerMsgObjectType.getLinkUrl1());
			bannerDTO.setLinkName2(xxcssCtBannerMsgObjectType.getLinkName2());
			bannerDTO.setLinkURL2(xxcssCtBannerMsgObjectType.getLinkUrl2());
			bannerDTO.setLinkName3(xxcssCtBannerMsgObjectType.getLinkName3());
			bannerDTO.setLinkURL3(xxcssCtBannerMsgObjectType.getLinkUrl3());
			bannerDTO.setLinkName4(xxcssCtBannerMsgObjectType.getLinkName4());
			bannerDTO.setLinkURL4(xxcssCtBannerMsgObjectType.getLinkUrl4());
			bannerDTO.setLinkName5(xxcssCtBannerMsgObjectType.getLinkName5());
			bannerDTO.setLinkURL5(xxcssCtBannerMsgObjectType.getLinkUrl5());
			bannerDTO.setOwner(xxcssCtBannerMsgObjectType.getBannerGroup());
			bannerDTO.setStartDate(convertTimestampToString(xxcssCtBannerMsgObjectType
					.getActiveStartDate().getTime()));
			bannerDTO.setEndDate(convertTimestampToString(xxcssCtBannerMsgObjectType
					.getActiveEndDate().getTime()));
			bannerDTO.setCiticality(xxcssCtBannerMsgObjectType.getCritical());
			if (xxcssCtBannerMsgObjectType.getDisplaySequence() != null) {
				bannerDTO.setDisplaySequence(xxcssCtBannerMsgObjectType
						.getDisplaySequence().toString());
			} else {
				bannerDTO.setDisplaySequence(null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bannerDTO;
	}

	/**
	 * Returns a new array of the given size with the contents of the given
	 * array; for size 1 the new array is left empty.
	 */
	private Object expand(Object a, int size) {
		// A non-array argument is returned unchanged.
		if (!a.getClass().isArray()) {
			return a;

		}
		int length = Array.getLength(a);
		// The runtime component type of a is kept, so the caller can cast the result back to its
		// array type.
		Object arr = Array.newInstance(a.getClass().getComponentType(), size);
		if (size != 1) {
			// length must not exceed size, or arraycopy throws IndexOutOfBoundsException.
			System.arraycopy(a, 0, arr, 0, length);
		}
		return arr;
	}

	/**
	 * This method is to get the data from EBiz in side the addBannerMsg and
	 * editBannerMsg package edit and add the dataobject values to the database.
	 */
	public String saveMessage(BannerDTO bannerDTO, String messageAction) {
		DAOServices dao = null;
		try {

			XxcssCtBannerMsgObjType xxcssCtBannerMsgObjectType = XxcssCtBannerMsgObjType
					.newInstance();
			XxcssCtBannerMsgPkg xxcssCtBannerMsgPkg = XxcssCtBannerMsgPkg
					.getInstance();
			String[] errorCode = new String[1];
			String[] errorMessage = new String[1];
			List messageArray = new ArrayList();
			// An empty id leaves the id unset.
			if (bannerDTO.getMessageId() != null
					&& !"".equals(bannerDTO.getMessageId())) {
				xxcssCtBannerMsgObjectType.setBannerMessageId(new BigDecimal(
						bannerDTO.getMessageId()));
			}
			xxcssCtBannerMsgObjectType.setBannerGroup(bannerDTO.getOwner());
			xxcssCtBannerMsgObjectType.setBannerSummary(bannerDTO
					.getSummaryMessage());
			xxcssCtBannerMsgObjectType.setBannerMessage(bannerDTO
					.getDetailMessage());
			xxcssCtBannerMsgObjectType.setLinkName1(bannerDTO.getLinkName1());
			xxcssCtBannerMsgObjectType.setLinkName2(bannerDTO.getLinkName2());
			xxcssCtBannerMsgObjectType.setLinkName3(bannerDTO.getLinkName3());
			xxcssCtBannerMsgObjectType.setLinkName4(bannerDTO.getLinkName4());
			xxcssCtBannerMsgObjectType.setLinkName5(bannerDTO.getLinkName5());
			xxcssCtBannerMsgObjectType.setLinkUrl1(bannerDTO.getLinkURL1());
			xxcssCtBannerMsgObjectType.setLinkUrl2(bannerDTO.getLinkURL2());
			xxcssCtBannerMsgObjectType.setLinkUrl3(bannerDTO.getLinkURL3());
			xxcssCtBannerMsgObjectType.setLinkUrl4(bannerDTO.getLinkURL4());
			xxcssCtBannerMsgObjectType.setLinkUrl5(bannerDTO.getLinkURL5());
			SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
			// Start and end dates must be in dd-MMM-yyyy form. An unparsable value is logged,
			// nothing is saved and a message is returned.
			Date date = format.parse(bannerDTO.getStartDate());
			Timestamp dateTime = new Timestamp(date.getTime());
			xxcssCtBannerMsgObjectType.setActiveStartDate(dateTime);
			date = format.parse(bannerDTO.getEndDate());
			dateTime = new Timestamp(date.getTime());
			xxcssCtBannerMsgObjectType.setActiveEndDate(dateTime);
			xxcssCtBannerMsgObjectType.setCritical(bannerDTO.getCiticality());
			if ((bannerDTO.getDisplaySequence() != null)
					&& (!"".equals(bannerDTO.getDisplaySequence()))) {
				xxcssCtBannerMsgObjectType.setDisplaySequence(new BigDecimal(bannerDTO.getDisplaySequence()));
			} else {
				xxcssCtBannerMsgObjectType.setDisplaySequence(null);
			}
			xxcssCtBannerMsgObjectType.setAttribute2(bannerDTO.getAttribute2());
			messageArray.add(xxcssCtBannerMsgObjectType);
			// Services are obtained only after the object is built, so bad input fails before
			// connecting.
			dao = DAOUtil.getServices();
			// Any action other than Edit or Add sends nothing. A null action throws, is logged
			// and a message is returned.
			if (messageAction.equalsIgnoreCase("Edit")) {
				xxcssCtBannerMsgPkg.editBannerMsg(dao, messageArray,
						bannerDTO.getCcoUser(), errorCode, errorMessage);
			} else if (messageAction.equalsIgnoreCase("Add")) {
				xxcssCtBannerMsgPkg.addBannerMsg(dao, messageArray,
						bannerDTO.getCcoUser(), errorCode, errorMessage);
			}
			// Null when saved; otherwise the package's error message.
			return errorMessage[0];
		} catch (Exception e) {
			log.error("Exception in BannerHandler saveMessage method"
					+ e.getMessage());
			return "Exception:- An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case";
		}
	}

	/**
	 * Adds the help field values of the dataobject to the database through
	 * the EBiz addHelpField package.
	 */
	public String saveHelpMessage(BannerDTO bannerDTO, String messageAction,
			String[] errorCode, String[] errorMessage) {
		DAOServices dao = null;
		try {
			XxcssCtHelpFieldsObjType xxcssCtHelpFieldsObjectType = XxcssCtHelpFieldsObjType
					.newInstance();
			XxcssCtHelpFieldsPkg xxcssCtHelpFieldsPkg = XxcssCtHelpFieldsPkg
					.getInstance();
			List helpMessageArray = new ArrayList();
			xxcssCtHelpFieldsObjectType.setApplicationCode(bannerDTO
					.getTrackName());
			xxcssCtHelpFieldsObjectType.setScreenName(bannerDTO
					.getScreenName());
			xxcssCtHelpFieldsObjectType.setFieldName(bannerDTO.getFieldName());
			xxcssCtHelpFieldsObjectType.setMessageText(bannerDTO.getHelpText());
			xxcssCtHelpFieldsObjectType.setLinkName1(bannerDTO
					.getHelpLinkName1());
			xxcssCtHelpFieldsObjectType.setLinkName2(bannerDTO
					.getHelpLinkName2());
			xxcssCtHelpFieldsObjectType.setLinkName3(bannerDTO
					.getHelpLinkName3());
			xxcssCtHelpFieldsObjectType.setLinkName4(bannerDTO
					.getHelpLinkName4());
			xxcssCtHelpFieldsObjectType.setLinkName5(bannerDTO
					.getHelpLinkName5());
			xxcssCtHelpFieldsObjectType.setLanguageCode(bannerDTO.getLanguage());
			xxcssCtHelpFieldsObjectType.setLinkUrl1(bannerDTO.getHelpLinkURL1());
			xxcssCtHelpFieldsObjectType.setLinkUrl2(bannerDTO.getHelpLinkURL2());
			xxcssCtHelpFieldsObjectType.setLinkUrl3(bannerDTO.getHelpLinkURL3());
			xxcssCtHelpFieldsObjectType.setLinkUrl4(bannerDTO.getHelpLinkURL4());
			xxcssCtHelpFieldsObjectType.setLinkUrl5(bannerDTO.getHelpLinkURL5());
			// Any non-empty flag value becomes "Y".
			if ((bannerDTO.getDisplayFlag() != null)
					&& (!"".equals(bannerDTO.getDisplayFlag()))) {
				xxcssCtHelpFieldsObjectType.setDisplayFlag("Y");
			} else {
				xxcssCtHelpFieldsObjectType.setDisplayFlag("N");
			}
			helpMessageArray.add(xxcssCtHelpFieldsObjectType);
			dao = DAOUtil.getServices();
			xxcssCtHelpFieldsPkg.addHelpField(dao,
					xxcssCtHelpFieldsObjectType, bannerDTO.getCcoUser(),
					errorCode, errorMessage);

		} catch (Exception e) {
			log.error("Exception in BannerHandler saveHelpMessage method"
					+ e.getMessage());
			return "Exception:- An unexpected error occurred. Please retry your action. If this does not resolve the issue, then open a case";
		}
		return null;
	}

	public String convertTimestampToString(long dbTimestamp) {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MMM-dd");
		Date date = new Date();
		date.setTime(dbTimestamp);
		return format.format(date);
	}

	public String convertTimestampToStringseeAll(long dbTimestamp) {
		// Month-level key used to group messages in bannerMsgSeeallCall.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MMM");
		Date date = new Date();
		date.setTime(dbTimestamp);
		return format.format(date);
	}

	public static void main(String[] args) {
		BannerImpl bannerImpl = new BannerImpl();
		bannerImpl.getSummaryMessages();
	}
}
