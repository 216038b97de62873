/*
 * Calls the stored-procedure wrappers XxcssCtContractSelector and XxcssCtStcProfileOption. Each
 * method takes the wrapper's singleton, passes one-element arrays as out slots, and reads slot 0
 * after the call. The process-id methods return an int and never throw; they report problems by
 * writing a message into the caller's ErrorDTO. When a call throws, the id stays at its starting
 * 0, and most catch paths store the text under key XXCSS_CT-650003, cut to 250 characters.
 * getContractStatus uses the class-level DAOServices, while the other methods build services from
 * the caller's OracleApplicationSession.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtContParamObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtContractSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtStcProfileOption;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class ContractorSelectorDaoImpl {
	
	private static final Logger log = Logger
	.getLogger(ContractorSelectorDaoImpl.class);
	
	/**
	 * Built once at class load with no session and shared by all callers; only getContractStatus
	 * uses it, and every other method creates services from the session it is given.
	 */
	public static DAOServices ds = DAOUtil.getServices() ;
	
	private String errMsg = "";
	/** gets all the available contract status lookup values
	 * @return List of contract status lookup objects*/
	public List getContractStatus(String wCtx,String ctx,String ctxVal, String strStatus){
		// The three context arguments and the status filter go to the package unchanged, and the
		// resulting list comes back in slot 0 of finalStatus.
		log.info("ContractorSelectorDaoImpl::getContractStatus::Inside getContractStatus");
		List contractStatus = new ArrayList();
		XxcssCtContractSelector contSel= XxcssCtContractSelector.getInstance();
		// One-element out array that the package fills; slot 0 stays null if the call fails before
		// writing it.
		ArrayList finalStatus[]=new ArrayList[1];
		try {
			log.debug("ContractorSelectorDaoImpl::getContractStatus::wCtx "+wCtx);
			log.debug("ContractorSelectorDaoImpl::getContractStatus::ctx "+ctx);
			log.debug("ContractorSelectorDaoImpl::getContractStatus::ctxVal "+ctxVal);
			log.debug("ContractorSelectorDaoImpl::getContractStatus::strStatus "+strStatus);
			
			
			contSel.getContractStatuses(ds,wCtx,ctx,ctxVal,strStatus,finalStatus);
		
			// If the package left slot 0 null, contractStatus becomes null and the size call below
			// throws NullPointerException. The last catch prints it, and the method returns null
			// instead of the empty list created above.
			contractStatus = finalStatus[0];
			
			log.info("ContractorSelectorDaoImpl::getContractStatus::After calling getContractStatus "+ contractStatus.size());
			
			log.debug("ContractorSelectorDaoImpl::getContractStatus::contractStatus" + contractStatus.size());
			} catch (SQLException e) {
				e.printStackTrace();
			}catch (InstantiationException e) {
				e.printStackTrace();
			}catch (IllegalAccessException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		return contractStatus;
	}
	
	/** Gets the process id of a contract search by context.
	 * @param session 
	 * @param paramObj XxcssCtContParamObjType containing passed parameters in a PLSQL object array.
	 * @param errObj ErrorDTO containing error message.
	 */
	public static int getProcIdForCtxSearch(OracleApplicationSession session, XxcssCtContParamObjType paramObj,ErrorDTO errObj,String ctx,String ctxVal,String userName) {	
		// Context search: passes the fixed "Y" as the second argument to getContracts, like
		// getProcIDForContractsExternalPom, while getProcIdForSearchFilters passes "N".
		log.info("ContractorSelectorDaoImpl::getProcIdForCtxSearch::Inside ");
		XxcssCtContractSelector contSel= XxcssCtContractSelector.getInstance();
		// Out slot that the package may fill with a single error message object; it is read after
		// the call only when non-null.
		XxcssIlErrorMessageObj errorMessagesObj[]  = new XxcssIlErrorMessageObj[1];	
		// Out slot for the process id. If the package leaves it null, intValue throws
		// NullPointerException, the general handler sets the default error in errObj, and 0 is
		// returned.
		BigDecimal[] procId= new BigDecimal [1];
    	int procID = 0;

		try {
			
			// These services are bound to the caller's session, unlike the shared static ds.
			DAOServices dsContract = DAOUtil.getServices(session) ;
			
			log.debug("ContractorSelectorDaoImpl::getProcIdForCtxSearch::ctx "+ctx);
			log.debug("ContractorSelectorDaoImpl::getProcIdForCtxSearch::ctxVal "+ctxVal);
			
			// procId and errorMessagesObj are both out parameters filled by the package; paramObj
			// and userName are passed through as given.
			contSel.getContracts(dsContract,"Y",ctx,ctxVal,userName,paramObj,procId,errorMessagesObj);
			
			procID=procId[0].intValue();
			
			log.debug("ContractorSelectorDaoImpl::getProcIdForCtxSearch::procID "+procID);
			
			
			log.info("ContractorSelectorDaoImpl::getProcIdForCtxSearch::procID: " + procID);		
			log.debug("ContractorSelectorDaoImpl::getProcIdForCtxSearch::Error Message: " + errorMessagesObj[0]);
			
			// A package message is copied into errObj only when the id is above 1 or below 1, so
			// an id of exactly 1 copies no message. Example: id 0 with short name X, number 5 and
			// text T stores "X-5 : T".
			if (procID > 1){
				if(procID > 1){
					if(errorMessagesObj[0] != null){
						String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
						log.info("Error message is : "+errMsg);
						errObj.setErrorMessage(errMsg);
					}
				}
			}
			
			if (procID < 1){
				if(procID < 1){
					if(errorMessagesObj[0] != null){
						String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
						log.info("Error message is : "+errMsg);
						errObj.setErrorMessage(errMsg);
					}
				}
			}
  			} catch (SQLException e) {
			e.printStackTrace();
			String errMsg = "";
			errMsg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
			log.info("Error message is : "+errMsg + e.getMessage());
			if(errMsg.length()> 250) {
				errObj.setErrorMessage(errMsg.substring(0, 250));
			} else {
				errObj.setErrorMessage(errMsg);
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
			setDefaultError(errObj);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			setDefaultError(errObj);
		} catch (Exception e) {
			e.printStackTrace();
			setDefaultError(errObj);
		}
		return procID;	
	}
	/** Gets the process id of a contract search by search filters.
	 * @param paramObj XxcssCtContParamObjType containing passed parameters in a PLSQL object array.
	 * @param errObj ErrorDTO containing error message.
	 */
	public static int getProcIdForSearchFilters(OracleApplicationSession session, XxcssCtContParamObjType paramObj,ErrorDTO errObj,String ctx,String ctxVal,String userName) {
		// Filter search: the same flow as getProcIdForCtxSearch but with "N" as the second
		// argument to getContracts and services created inline from the session.
		log.info("ContractorSelectorDaoImpl::getProcIdForSearchFilters::Inside ");
		XxcssCtContractSelector contSel= XxcssCtContractSelector.getInstance();
		XxcssIlErrorMessageObj errorMessagesObj[]  = new XxcssIlErrorMessageObj[1];	
		BigDecimal[] procId= new BigDecimal [1];
    	int procID = 0;

		try {
			
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::ctx "+ctx);
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::ctxVal "+ctxVal);
			
			// paramObj must be non-null, because these getters run before the call; a null ends in
			// the general catch with the default message and a return of 0.
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::paramObj.getBillTo() "+paramObj.getBillTo());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::paramObj.getContractName() "+paramObj.getContractName());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::paramObj.getContractNumber() "+paramObj.getContractNumber());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::paramObj.getStatus() "+paramObj.getStatus());
			contSel.getContracts(DAOUtil.getServices(session),"N",ctx,ctxVal,userName,paramObj,procId,errorMessagesObj);
			
			// As in the context search, an empty slot throws here, and the general handler sets
			// the default message and returns 0.
			procID=procId[0].intValue();
			
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::procID "+procID);
			
			
			log.info("ContractorSelectorDaoImpl::getProcIdForSearchFilters::procID: " + procID);		
			log.debug("ContractorSelectorDaoImpl::getProcIdForSearchFilters::Error Message: " + errorMessagesObj[0]);
			
			if (procID > 1){
				if(procID > 1){
					if(errorMessagesObj[0] != null){
						String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
						log.info("Error message is : "+errMsg);						
						errObj.setErrorMessage(errMsg);
					}
				}
			}
			
			if (procID < 1){
				if(procID < 1){
					if(errorMessagesObj[0] != null){
						String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
						log.info("Error message is : "+errMsg);
						errObj.setErrorMessage(errMsg);
					}
				}
			}
  			} catch (SQLException e) {
			e.printStackTrace();
			String errMsg = "";
			errMsg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
			log.info("Error message is : "+errMsg + e.getMessage());
			if(errMsg.length()> 250) {
				errObj.setErrorMessage(errMsg.substring(0, 250));
			} else {
				errObj.setErrorMessage(errMsg);
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			setDefaultError(errObj);
		}
		return procID;
		
	}
	
	/**
	 * Refines an earlier search: the previous process id arrives as a string and is converted to
	 * BigDecimal. It is then handed to contractSearchSet together with the filters and the three
	 * context values, and the id the package leaves behind is returned.
	 */
	public static int getProcIdForSubsequentContractSearch(OracleApplicationSession session, XxcssCtContParamObjType paramObj,ErrorDTO errObj,String strProcId,String ctx,String ctxVal,String wCtx) {
		log.info("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::Inside ");
		
		XxcssCtContractSelector contSel= XxcssCtContractSelector.getInstance();
		XxcssIlErrorMessageObj errorMessagesObj[]  = new XxcssIlErrorMessageObj[1];	
		BigDecimal[] procId= new BigDecimal [1];
    	int procID = 0;

		try {
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::strProcId "+strProcId);
			
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getBillTo() "+paramObj.getBillTo());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getContractName() "+paramObj.getContractName());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getContractNumber() "+paramObj.getContractNumber());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getContractStatus() "+paramObj.getContractStatus());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getStatus() "+paramObj.getStatus());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getServiceLevel() "+paramObj.getServiceLevel());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getEarliestBeginFrom() "+paramObj.getEarliestBeginFrom());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getEarliestBeginTo() "+paramObj.getEarliestBeginTo());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getEarliestEndFrom() "+paramObj.getEarliestEndFrom());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getEarliestEndTo() "+paramObj.getEarliestEndTo());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getLastModifiedFrom() "+paramObj.getLastModifiedFrom());
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::paramObj.getLastModifiedTo() "+paramObj.getLastModifiedTo());
			DAOServices dsContract = DAOUtil.getServices(session) ;
			
			// A null strProcId leaves the slot null going in. A non-numeric one makes the
			// BigDecimal constructor throw NumberFormatException, which the general catch turns
			// into the default message with 0 returned. Example: "42" puts 42 in slot 0.
			if(strProcId!=null)
				procId[0] = new BigDecimal(strProcId);
			
			// procId is both input and output here: it is read as the existing id and overwritten
			// with the result. If slot 0 ends up null, -1 is returned.
			contSel.contractSearchSet(dsContract,procId,paramObj,errorMessagesObj,ctx,ctxVal,wCtx);
			
			if(procId[0]!=null)
			procID=procId[0].intValue();
			else
				procID=-1;
			
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::procID: " + procID);		
			log.info("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::procID: " + procID);		
			log.debug("ContractorSelectorDaoImpl::getProcIdForSubsequentContractSearch::Error Message: " + errorMessagesObj[0]);
			// Unlike the getContracts-based methods, any package message is copied whatever the id
			// value is.
			if(errorMessagesObj[0] != null){
				String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
				log.info("Error message is : "+errMsg);
				errObj.setErrorMessage(errMsg);
			}
  			} catch (SQLException e) {
			e.printStackTrace();
			String errMsg = "";
			errMsg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
			log.info("Error message is : "+errMsg + e.getMessage());
			if(errMsg.length()> 250) {
				errObj.setErrorMessage(errMsg.substring(0, 250));
			} else {
				errObj.setErrorMessage(errMsg);
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			setDefaultError(errObj);
		}
		return procID;
	}

    /** Gets the process id of a contract search for the external POM.
	 * @param paramObj XxcssCtContParamObjType containing passed parameters in a PLSQL object array.
	 * @param errObj ErrorDTO containing error message.
	 */
	public static int getProcIDForContractsExternalPom(OracleApplicationSession session, XxcssCtContParamObjType paramObj,ErrorDTO errObj,String ctx,String ctxVal,String userName) {
		// Makes the same "Y" getContracts call as getProcIdForCtxSearch, with the paramObj filters
		// logged first. Its catch handling matches getProcIdForSearchFilters: only the SQL and
		// general cases write to errObj.
		log.info("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::Inside ");
		XxcssCtContractSelector contSel= XxcssCtContractSelector.getInstance();
		XxcssIlErrorMessageObj errorMessagesObj[]  = new XxcssIlErrorMessageObj[1];	
		BigDecimal[] procId= new BigDecimal [1];
    	int procID = 0;

		try {
			
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::ctx "+ctx);
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::ctxVal "+ctxVal);
			
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::paramObj.getBillTo() "+paramObj.getBillTo());
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::paramObj.getContractName() "+paramObj.getContractName());
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::paramObj.getContractNumber() "+paramObj.getContractNumber());
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::paramObj.getStatus() "+paramObj.getStatus());
			contSel.getContracts(DAOUtil.getServices(session),"Y",ctx,ctxVal,userName,paramObj,procId,errorMessagesObj);
			
			procID=procId[0].intValue();
			
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::procID "+procID);
			
			
			log.info("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::procID: " + procID);		
			log.debug("ContractorSelectorDaoImpl::getProcIDForContractsExternalPom::Error Message: " + errorMessagesObj[0]);
			
			if (procID > 1){
				if(procID > 1){
					if(errorMessagesObj[0] != null){
						String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
						log.info("Error message is : "+errMsg);
						errObj.setErrorMessage(errMsg);
					}
				}
			}
			
			if (procID < 1){
				if(procID < 1){
					if(errorMessagesObj[0] != null){
						String errMsg = errorMessagesObj[0].getApplicationShortName() + "-"+errorMessagesObj[0].getMessageNumber()+" : "+errorMessagesObj[0].getErrorMessage();
						log.info("Error message is : "+errMsg);
						errObj.setErrorMessage(errMsg);
					}
				}
			}
  			} catch (SQLException e) {
			e.printStackTrace();
			String errMsg = "";
			errMsg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
			log.info("Error message is : "+errMsg + e.getMessage());
			if(errMsg.length()> 250) {
				errObj.setErrorMessage(errMsg.substring(0, 250));
			} else {
				errObj.setErrorMessage(errMsg);
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			setDefaultError(errObj);
		}
		return procID;
	}
	
	/**
	 * Shared fallback for the catch paths: looks up the text under key XXCSS_CT-650003 and stores
	 * at most 250 characters of it. Example: a 300-character text is stored as its first 250
	 * characters.
	 */
	private static void setDefaultError(ErrorDTO errObj) {
		String errMsg = CrosstrackUtil.getMessage("XXCSS_CT-650003");
		errObj.setErrorMessage(errMsg.length() > 250 ? errMsg.substring(0, 250) : errMsg);
	}
	
	/**
	 * Reads the STC profile option through the session's services and returns null when the
	 * package leaves the slot empty. Unlike the process-id methods, it lets every exception
	 * propagate to the caller.
	 */
	public static String captureProfileoption(OracleApplicationSession session) throws Exception{
		XxcssCtStcProfileOption profOp = XxcssCtStcProfileOption.getInstance();
		String profOption[] = new String[1];
		String profVl = null;		
		profOp.getStcProfileOption(DAOUtil.getServices(session), profOption);
		
		if(profOption[0] != null)
		{
			profVl = profOption[0].toString();	
		}
		return profVl;
	}
}
