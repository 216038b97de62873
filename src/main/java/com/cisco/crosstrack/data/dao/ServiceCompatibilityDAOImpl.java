/*
 * Reads service compatibility rows from the backend through one static DAOServices and shapes them
 * for a matrix view, and also submits offline report requests. Both matrix methods fill a
 * one-element list array, group consecutive rows by ServiceLevel1 into a map, and collect distinct
 * ServiceLevel1 and ServiceLevel2 values as row and column headers on a ServiceCompatibilityBean.
 * getServiceLvlMatrix passes two level filters to the backend, while getServicePrgMatrix passes
 * none. onSubmitOffline either queues an emailed report or returns a download link when the
 * backend reports a zero line count.
 */
package com.cisco.crosstrack.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.data.dto.ServiceCompatibilityBean;
import com.cisco.crosstrack.data.genjava.XxcssMktCompatObjType;
import com.cisco.crosstrack.data.genjava.XxcssMktCompatPkg;
import com.cisco.crosstrack.offline.data.genjava.XxccsFrwkOfflineReport;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.apache.log4j.Logger;

public class ServiceCompatibilityDAOImpl { 
    private static final Logger log = Logger.getLogger(ServiceCompatibilityDAOImpl.class);

    
	/**
	 * Created once at class load with no session argument, and shared by every call in this class.
	 */
	public static DAOServices ds = DAOUtil.getServices();

	/**
	 * Groups rows by ServiceLevel1 into reportMap, with one list per level. Row and column headers
	 * keep first-seen order. Grouping follows runs of equal ServiceLevel1, so rows must come
	 * grouped by that level; a level that shows up again later replaces its earlier entry in the
	 * map. A SQLException is passed to the caller; any other exception, including a null result
	 * list, is printed and the bean is returned with nothing set.
	 */
	public ServiceCompatibilityBean getServicePrgMatrix() throws SQLException, 
    InstantiationException, IllegalAccessException,IOException {
		XxcssMktCompatPkg xxcssFrwkpkg = XxcssMktCompatPkg.getInstance();
		XxcssMktCompatObjType xxcssObj = new XxcssMktCompatObjType();
		// Out parameter: the package call puts the result rows in element 0. errBuf and retCode
		// are filled the same way.
		List servicePrgList[] = new List[1];
		String errBuf[] = new String[1];
		BigDecimal retCode[] = new BigDecimal[1];
		retCode[0] = new BigDecimal("1");
		ServiceCompatibilityBean serviceCompatBean = new ServiceCompatibilityBean();
		LinkedHashSet setRowserviceparam = new LinkedHashSet();
		LinkedHashSet setColserviceparam = new LinkedHashSet();
		List rowServiceLvlsList = new ArrayList();
		List colseviceLvlsList = new ArrayList();
		HashMap reportMap = new HashMap();
		XxcssMktCompatObjType serviceCompatibility = null;
		List sub_catServiceLvlList = new ArrayList();
		// Replaced by row 0's level on the first pass, before any comparison uses it.
		String prevCategory = "";
		int index = 0;
		try {
			xxcssFrwkpkg.xxcssMktCompatServPrg(ds, errBuf, retCode, servicePrgList);
			List ServicePrgMatrix = servicePrgList[0];
				
		    if (ServicePrgMatrix.size() > 0) {		
				serviceCompatibility = (XxcssMktCompatObjType) servicePrgList[0]
						.get(0);
					// Trace for levels A, A, B. Rows 0 and 1 collect into [A0, A1]. Row 2 is last
					// and B differs, so A maps to [A0, A1] and a new list [B2] starts; the
					// last-row test below then stores B mapped to [B2]. For A, A, A, the last row
					// joins the list and A maps to all three. Comparison ignores case, so a and A
					// fall into one group.
					while(index<servicePrgList[0].size()){
						serviceCompatibility = (XxcssMktCompatObjType) servicePrgList[0]
								.get(index);
				    
						//Set the starting value for the ts "prevCategory"
						if (index == 0) {
							prevCategory = serviceCompatibility.getServiceLevel1();
						}
						setRowserviceparam.add(serviceCompatibility.getServiceLevel1());
						setColserviceparam.add(serviceCompatibility.getServiceLevel2());
						
						// The last row joins the current group before that group is stored; when it
						// starts a new level, the current group is stored first and the row gets its own.
						if (index == servicePrgList[0].size()-1) {
							if (prevCategory.equalsIgnoreCase(serviceCompatibility.getServiceLevel1())) {
								sub_catServiceLvlList.add(serviceCompatibility);
							} else {
								reportMap.put(prevCategory, sub_catServiceLvlList);
								prevCategory = serviceCompatibility.getServiceLevel1();
								sub_catServiceLvlList = new ArrayList();
								sub_catServiceLvlList.add(serviceCompatibility);
							}
						}
						// Flushes the finished group when the level changes. It also flushes on
						// the last row, so the final group reaches the map.
						if   (!prevCategory.equalsIgnoreCase(serviceCompatibility.getServiceLevel1()) || index == servicePrgList[0].size()-1) {
							
							reportMap.put(prevCategory, sub_catServiceLvlList);
							sub_catServiceLvlList = new ArrayList();
							
						}
						
						    prevCategory = serviceCompatibility.getServiceLevel1();
						    
						    sub_catServiceLvlList.add(serviceCompatibility);
							index++;
						}
				
			    Iterator itr = setRowserviceparam.iterator();
				while (itr.hasNext()) {
					   rowServiceLvlsList.add(itr.next());
					  }
				Iterator itrCol = setColserviceparam.iterator();
				while (itrCol.hasNext()) {
					   colseviceLvlsList.add(itrCol.next());
					  }
				serviceCompatBean.setRowserviceLevels(rowServiceLvlsList);
				serviceCompatBean.setColserviceLevels(colseviceLvlsList);
				serviceCompatBean.setReportMap(reportMap);
		} else { //end of if
			log.debug("BE Object Data" + xxcssObj);
		}
		} catch (SQLException e){
			throw e;
		} catch (Exception e){
			e.printStackTrace();
		}
		return serviceCompatBean;
	}
	
	
	//This method returns the Service Level Martix Information from Backend
	public ServiceCompatibilityBean getServiceLvlMatrix(String serviceLevel1, String serviceLevel2)
	throws SQLException, InstantiationException, IllegalAccessException,java.io.IOException {
			XxcssMktCompatPkg xxcssFrwkpkg = XxcssMktCompatPkg.getInstance();
			List servicePrgList[] = new List[1];
			String errBuf[] = new String[1];
			BigDecimal retCode[] = new BigDecimal[1];
			retCode[0] = new BigDecimal("1");
			ServiceCompatibilityBean serviceCompatBean = new ServiceCompatibilityBean();
			LinkedHashSet setRowserviceparam = new LinkedHashSet();
			LinkedHashSet setColserviceparam = new LinkedHashSet();
			List rowServiceLvlsList = new ArrayList();
			List colseviceLvlsList = new ArrayList();
			HashMap reportMap = new HashMap();
			XxcssMktCompatObjType serviceCompatibility = null;
			List sub_catServiceLvlList = new ArrayList();
			String prevCategory = "";

			try {
			// Uses the same grouping as getServicePrgMatrix, but the backend call receives both
			// level filters. Here the header sets are filled after each row is grouped, which
			// yields the same first-seen order.
			xxcssFrwkpkg.xxcssMktCompatServLvl(ds, errBuf, retCode, servicePrgList, serviceLevel1, serviceLevel2);
			List ServicePrgMatrix = servicePrgList[0];
			 // An empty result skips the bean setters, and a SQLException is rethrown. Other
			 // exceptions are printed and the bean comes back with nothing set, because the
			 // setters run only after the loop. Rows must arrive grouped by ServiceLevel1, since a
			 // level that appears again later overwrites its earlier map entry.
			 if(ServicePrgMatrix.size()>0){
			 serviceCompatibility = (XxcssMktCompatObjType) servicePrgList[0]
			 .get(0);
			 // Example with levels A, B, B. Row 0 starts [A0]. Row 1 differs, so A maps to [A0]
			 // and [B1] begins. Row 2 is last and matches B, so it joins to give [B1, B2], which
			 // is stored under B.
			 for (int index = 0; index < servicePrgList[0].size(); index++) {
			 serviceCompatibility = (XxcssMktCompatObjType) servicePrgList[0]
			 .get(index);
			 
			 if (index == 0) {
			 prevCategory = serviceCompatibility.getServiceLevel1();
			 }
			 if(index==servicePrgList[0].size()-1){
			 	if(prevCategory.equalsIgnoreCase(serviceCompatibility.getServiceLevel1())){
			 	 sub_catServiceLvlList.add(serviceCompatibility);
			 	}else{
			 	 reportMap.put(prevCategory, sub_catServiceLvlList);
			 	 prevCategory = serviceCompatibility.getServiceLevel1();
			 	 sub_catServiceLvlList = new ArrayList();
			 	 sub_catServiceLvlList.add(serviceCompatibility);
			 	}
			 }
			 if ( !prevCategory
			 .equalsIgnoreCase(serviceCompatibility
			 .getServiceLevel1())
			 || index == servicePrgList[0].size()-1) {
			 reportMap.put(prevCategory, sub_catServiceLvlList);
			 sub_catServiceLvlList = new ArrayList();
			 }
			 prevCategory = serviceCompatibility
			 .getServiceLevel1();
			 sub_catServiceLvlList.add(serviceCompatibility);
				setRowserviceparam.add(serviceCompatibility.getServiceLevel1());
				setColserviceparam.add(serviceCompatibility.getServiceLevel2());

			}
				
				log.info("row-->"+setRowserviceparam);
				log.info("Column-->"+setColserviceparam);

			 
				// Logs the backend row count, not the map size.
				log.info("Map-->"+servicePrgList[0].size());
							  
			     Iterator itr = setRowserviceparam.iterator();
					  while (itr.hasNext()) {
						   rowServiceLvlsList.add(itr.next());
						  }
					  Iterator itrCol = setColserviceparam.iterator();
					  while (itrCol.hasNext()) {
						   colseviceLvlsList.add(itrCol.next());
						  }
					  serviceCompatBean.setRowserviceLevels(rowServiceLvlsList);
					  serviceCompatBean.setColserviceLevels(colseviceLvlsList);
					  serviceCompatBean.setReportMap(reportMap);
			 }
	  	} catch (SQLException e){
			throw e;
		} catch (Exception e){
			e.printStackTrace();
		}
	  return serviceCompatBean;
			}

	

	//This method will initiate ofline download process
	public String onSubmitOffline(String ccoId, String emailTo, String emailCc, String urlpath, String downloadMethod) 
												{
		log.info("Inside onSubmitDownload method in DAO &&&&&&&");
		log.info("onSubmitDownload method in DAO xtrkUrl ###########" + urlpath);
		log.info("Method in Email " + downloadMethod);
		log.info("emailTo in Email " + emailTo);
		log.info("emailCC in Email " + emailCc);
		log.info("ccoUserId in EMail " + ccoId);
		
		// requestId, errorBuff and reportLineCount are out parameters: preProcessOfflineFwrk fills
		// element 0 of each.
		String errorBuff[] = new String[1];
		BigDecimal requestId[] = new BigDecimal[1];
		String jspWindowMessage = null;
		XxcssMktCompatPkg xxcssFrwkpkg = XxcssMktCompatPkg.getInstance();
        BigDecimal reportLineCount[] = new BigDecimal[1];
        String BeReturnedXtrkId = null;
		
		try {

			// downloadMethod must be non-null, since equals is called on it and no catch below
			// handles a NullPointerException. Only the exact, case-sensitive value EMAIL takes
			// this branch; every other value goes to the save-now branch.
			if(downloadMethod.equals("EMAIL")) {
			xxcssFrwkpkg.preProcessOfflineFwrk(ds, ccoId, emailTo, emailCc, urlpath, downloadMethod, requestId, errorBuff, reportLineCount);
			log.info("After Email API call");
			log.info("xtrackReqId[0] " + requestId[0]);
	  
			// Without a request id, the method returns null and the backend error is only logged.
			if(requestId[0] != null) {
	     	     jspWindowMessage = "Your request has been submitted. You will recieve the report via email once the request is completed. Request ID is: "+requestId[0];
			} else {
	     	 log.info("Request Id is Null: "+ requestId[0]);
	  	     log.debug(errorBuff);
			}
		} else {
		   
			xxcssFrwkpkg.preProcessOfflineFwrk(ds, ccoId, emailTo, emailCc, urlpath, downloadMethod, requestId, errorBuff, reportLineCount);
			// In this branch the backend must fill requestId[0]; a null id throws NullPointerException to
			// the caller.
			BeReturnedXtrkId=requestId[0].toString();
						
			// A null line count returns null. Zero fetches a download URL for the request, and any
			// other value returns the fixed refusal text instead.
			if(reportLineCount[0]!=null)
			 {
			if(reportLineCount[0].intValue()==0){
            log.info("ResultsID "+requestId[0].toString());
		// The returned URL text becomes the page message.
		jspWindowMessage = XxccsFrwkOfflineReport.getInstance().prepareDownloadUrl(ds, BeReturnedXtrkId,"",ccoId);
			}
			else{
				jspWindowMessage="Report with more than 2000 lines cannot be downloaded on-line using the save now option.Only Email Option can be selected";
				
				log.info(jspWindowMessage);
			}
			} else {
	     	 log.info("Return Status is Null--> " + reportLineCount[0]);
	  	     log.debug(errorBuff);
			}
		}	
		
		} catch(SQLException e) {
		e.printStackTrace();
		} catch(InstantiationException e) {
		e.printStackTrace();
		} catch(IllegalAccessException e) {
		e.printStackTrace();
		} 
		return jspWindowMessage;
		}//end of Submit Offline method 

	

}
