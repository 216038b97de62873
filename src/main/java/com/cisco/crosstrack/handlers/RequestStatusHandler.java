/*
 * Serves a request-status screen by pairing a per-user session object with data sources. The call*
 * methods fetch the function, status and request-type lookup lists from the RequestStatusDAOImpl
 * singleton. initialCall loads the first 25-row page of the user's own requests from the list
 * framework as RequestStatusBean rows. saveAsDefault and restoreDefaults write and read the user's
 * filter defaults through FilterHandler under the REQUEST-STATUS page key. Each DAO or filter call
 * first builds a fresh session from the user name with getOracleSession, so no session state is
 * kept between calls.
 */
package com.cisco.crosstrack.handlers;

import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dao.RequestDetailsDAOImpl;
import com.cisco.crosstrack.data.dao.RequestStatusBean;
import com.cisco.crosstrack.data.dao.RequestStatusDAOImpl;
import com.cisco.crosstrack.data.dto.CrosstrackDTO;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtFunSrchObjType;
import com.cisco.crosstrack.filters.FilterHandler;
import com.cisco.cts.util.oa.OracleApplicationSession;
import com.cisco.servicesales.list.EnhancedList;
import com.cisco.servicesales.list.Filter;
import com.cisco.servicesales.list.ListFactory;
import com.cisco.servicesales.list.Paginator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class RequestStatusHandler {
	private static final Logger log = Logger.getLogger(RequestStatusHandler.class);
	/**
	 * Looked up once when the class loads. It is shown to the user through errDto when initialCall
	 * fails, cut to 250 characters if longer.
	 */
	private static final String UI_PORTLET_MESSAGE = CrosstrackUtil.getMessage("XXCSS_CT-650003");
	/**
	 * Builds the Oracle application session for the given user.
	 * @param userName
	 * @return OracleApplicationSession
	 */
	public OracleApplicationSession getOracleSession(String userName) {
		log.info("getOracleSession");
		OracleApplicationSession oraclesession = new OracleApplicationSession();
		log.info("new OracleSession");
		
		// The application short name, responsibility and schema package are the same for every
		// session; only the user name varies.
		oraclesession.setApplicationShortName("XXCSS_SOM");
		
		oraclesession.setUserName(userName);
		
		// This is the four-character text NULL, not a Java null reference.
		oraclesession.setResponsiblityName("NULL");
		
		oraclesession.setSchemaPackage("APPS.xxccs_fea_utl_session");
		
		log.info("set and return OracleSession");
		return oraclesession;
	}
	
	/**
	 * Fetches the function lookup list for the user, letting the DAO fill errDto. Any exception,
	 * including one from building the session, is rethrown as CrosstrackException with the
	 * exception's message as both message arguments.
	 */
	public List callFunctionList(String userName, ErrorDTO errDto) throws Exception
	{
		
		RequestStatusDAOImpl rsImpl = null;
		List funcList = null;
		
		try{
			
		rsImpl = RequestStatusDAOImpl.getInstance();
		funcList = rsImpl.getFunctionList(getOracleSession(userName),errDto);
		
		}
		
		catch(Exception e)
		{
			// The error code is the exception's hash code as decimal text, so the same failure can
			// give a different code on each run.
			String errCode = new Integer(e.hashCode()).toString();
		    e.printStackTrace();
			throw new CrosstrackException(errCode, e.getMessage(), e.getMessage());	
			
		}
		
		return funcList;
	}
	
	/**
	 * Same pattern as callFunctionList, but asks the DAO for the status lookup list.
	 */
	public List callStatusList(String userName, ErrorDTO errDto) throws Exception{
		
		RequestStatusDAOImpl rsImpl = null;
		List statusList = null;
		
		try{
			
		rsImpl = RequestStatusDAOImpl.getInstance();
		statusList = rsImpl.getStatusList(getOracleSession(userName),errDto);
		log.info("callStatusList");
		}
		
		catch(Exception e)
		{
			String errCode = new Integer(e.hashCode()).toString();
		    e.printStackTrace();
			throw new CrosstrackException(errCode, e.getMessage(), e.getMessage());	
		}
		
		
		return statusList;
		}
	/**
	 * This method calls the RequestStatusDAOImpl and returns the Function details.
	 * @param oraclesession
	 * @param errDto
	 * @return List 
	 * @throws CrosstrackException
	 */
	public static List getFunctionDetails(
			OracleApplicationSession oraclesession, 
			XxcssCtFunSrchObjType func,
			ErrorDTO errDto,
			String grantedFntype
			)
			throws CrosstrackException {
		log.info("AP# Requeststatushandler getFunctionDetails ");
		

		List portList = null;
		
		// Unlike the call* methods there is no catch here, so a CrosstrackException from the DAO
		// reaches the caller unchanged, and a null list is returned as is.
		portList = RequestStatusDAOImpl.getInstance().getFunctionDetails(oraclesession,func, errDto,grantedFntype);
		if(portList != null){
			CrosstrackUtil.uprint("portletList returned in Handler method :"+ portList.size());
		}

		return portList;

	}
	
	/**
	 * Same pattern as callFunctionList, but asks the DAO for the request-type lookup list.
	 */
	public List callRequestTypeList(String userName, ErrorDTO errDto) throws Exception{
		
		RequestStatusDAOImpl rsImpl = null;
		List rtList = null;
		
		try{
			
		rsImpl = RequestStatusDAOImpl.getInstance();
		rtList = rsImpl.getRequestTypeList(getOracleSession(userName),errDto);
		log.info("requestTypeList");
		}
		
		catch(Exception e)
		{
			String errCode = new Integer(e.hashCode()).toString();
		    e.printStackTrace();
			throw new CrosstrackException(errCode, e.getMessage(), e.getMessage());	
		}
		
		
		return rtList;
		}
	
	/*
	 * Loads the first page of the user's requests from the RequestStatus list
	 * and converts each row into a RequestStatusBean.
	 */
	
	public List initialCall(String userName, ErrorDTO errDto) throws Exception
	{
		
		// Stays empty, not null, when the page holds no rows.
		List resultList = new ArrayList() ;
		EnhancedList list= null;
		String currentPage="1";
		try
		{
		 // The RequestStatus list is scoped by userName and then narrowed to rows whose
		 // requestorId equals the upper-cased user name. As a result, a user name given in any
		 // letter case selects the same rows.
		 list= ListFactory.getList("RequestStatus", userName);
		 
		 log.info("Handler call enhancedList-->" + list.getSize());
		 
		 list.andFilter(new Filter("requestorId", userName.toUpperCase(), 0));
		 
		 // Pages are sized at 25 rows, and only page 1 is read below, so later pages never become
		 // beans here.
		 Paginator pages = list.getPaginator(25);
		 
		 int count = pages.pageCount();
		 
		 	if (pages != null)
		 	{
			
			for (Iterator itPages = pages.getPage(Integer.parseInt(currentPage)).iterator(); itPages.hasNext();) 
			
			{
				// Each row is a map from column key to value. Each recognised key sets one bean
				// field, and any other key is ignored.
				Map pageMap = (Map)itPages.next();
				Iterator itElements = pageMap.entrySet().iterator();
				// A new bean per row, so fields missing from a row keep the bean's defaults.
				RequestStatusBean bean = new RequestStatusBean();
				
				
				
				while (itElements.hasNext()) 
				{
					
					Map.Entry mEntry =  (Map.Entry) itElements.next();
					
					Object key = mEntry.getKey();
					Object value = mEntry.getValue();
					
					if(key.equals("requestDate") )
							{
						  // The date is stored as Date.toString() text with no formatting. A value
						  // of another type fails the cast and ends in the catch below.
						  bean.setRequestDate(((Date)value).toString());
							}
					
					if(key.equals("requestId"))
						
						{
						  	bean.setRequestIdi(((BigDecimal)value));
						}
					
					if(key.equals("functionType"))
					{				
					
					 bean.setFunctionTypeStr((String)value);
					 
					 // Each row with a function type triggers its own portlet lookup, so one page
					 // can cause up to 25 lookups. An empty result means no portlet matched or the
					 // lookup failed.
					 String url=getSummaryDetailsURL((String)value, "REQ_SUM_DETAIL_URL", "SOM",userName, errDto, "");
					 if(!"".equalsIgnoreCase(url))
					 {
						 log.info("AP# Requeststatushandler initialcall ************* summaryURL "+url);
					 }
	    			 
						 	 // The URL is stored even when empty, so callers must treat an empty
						 	 // reference URL as no link.
						 	 bean.setReferenceURL(url);
					 
					}
					
					if(key.equals("requestType"))
						
					{
						bean.setRequestTypeStr((String)value);
					 }
				
					
					if(key.equals("requestName"))
						
						{
							bean.setRequestNameStr((String)value);
			 	}
						
					 
					if(key.equals("referenceId"))
						
						{
							bean.setReferenceIdStr((String)value);
						}
					
					
					if(key.equals("status"))
						{
							bean.setStatusStr((String)value);
						}
						
						
						
						if(key.equals("requestorId"))
						{
							bean.setRequestorID((String)value);
						}
					
					}
				// Beans are added in the order the page returns its rows.
				resultList.add(bean);
				
			}
			
			log.info("Handler call resultList-->" + resultList.size());
		 	}
			
		 
		 
		}catch(Exception e)  {
			// The user sees the fixed portlet message rather than the exception text. The
			// exception text goes into the rethrown CrosstrackException instead.
			String msg = UI_PORTLET_MESSAGE;
			if(msg.length() > 250) {
				errDto.setErrorMessage(msg.substring(0, 250));
			} else {
				errDto.setErrorMessage(msg);
			}
			String errCode = new Integer(e.hashCode()).toString();
		    e.printStackTrace();
			throw new CrosstrackException(errCode, e.getMessage(), e.getMessage());	

		}
		return resultList;
	}
		

	
	/**
	 * Gets the portlets configured for appName and urlKey from CrosstrackHandler.getPortlets and
	 * returns the URL of the one whose portlet name equals fnType, ignoring case. The loop does
	 * not stop at a match, so if several portlets match, the last one wins. With no match, a null
	 * fnType or any exception, the result is the empty string.
	 */
	public String getSummaryDetailsURL(String fnType,String urlKey,String appName,String userName, ErrorDTO errDto, String responsibility){
		String urlFin="";
		
		try{
			CrosstrackDTO dto=new CrosstrackDTO(appName,urlKey, userName);
			List list=CrosstrackHandler.getPortlets(dto,errDto,responsibility);
			log.info(list);
			for(int i=0;i<list.size();i++){
				
				if(fnType.equalsIgnoreCase(((PortletDTO)list.get(i)).getPortlet()))
				{
					urlFin=((PortletDTO)list.get(i)).getUrl();
				
				}
						
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return urlFin;
	}
	
	/**
	 * Saves the given search values as the user's default REQUEST-STATUS filters. It returns any
	 * error message FilterHandler leaves in errDto, or the text success when that message is
	 * empty.
	 */
	public String saveAsDefault
	(String function,
     String requestType, 
     String status, 
     String userName, 
     String requestId, 
     String requestor, 
     String requestDateFrom,
     String requestDateTo,
     String referenceId)
	throws CrosstrackException {
		ErrorDTO errDto=new ErrorDTO();
		
		try{
//			 Prepare parameters
			
			HashMap<String,ArrayList> hashMap=new HashMap<String,ArrayList>();
			
			ArrayList<String> functionStr =new ArrayList<String>();
		    ArrayList<String> requestTypeStr = new ArrayList<String>();
		    ArrayList<String> statusStr = new ArrayList<String>();
		    ArrayList<String> requestorID = new ArrayList<String>();
		    ArrayList<String> requestIdStr = new ArrayList<String>();
		    ArrayList<String> requestDateF = new ArrayList<String>();
		    ArrayList<String> requestDateT = new ArrayList<String>();
		    ArrayList<String> refId = new ArrayList<String>();
		   
		    	functionStr.add(function); 
				requestTypeStr.add(requestType);
				statusStr.add(status);
				requestIdStr.add(requestId);
				requestorID.add(requestor);
				requestDateF.add(requestDateFrom);
				requestDateT.add(requestDateTo);
				refId.add(referenceId);
				
				
					
					// Status, function and request type are always stored, even when null or
					// empty. The optional fields below are stored only when non-empty, so a blank
					// field is absent from the map rather than saved as blank.
					hashMap.put("statusStr", statusStr);				
				    hashMap.put("functionStr", functionStr);
				    hashMap.put("requestTypeStr", requestTypeStr);

				if(null!=requestId&&!"".equals(requestId))
				{	
			    hashMap.put("requestIdStr",requestIdStr);
				}
			    if(null!=requestor&&!"".equals(requestor))
			    {
				hashMap.put("requestorIdStr", requestorID);
			    }
				
			    if(null!=requestDateFrom&&!"".equals(requestDateFrom))
			    {
			    hashMap.put("requestDateFrom", requestDateF);
			    }
		
			    if(null!=requestDateTo&&!"".equals(requestDateTo))
			    {
			    hashMap.put("requestDateTo", requestDateT);
			    }
			    
			    
			    // referenceId is stored only when it is not the empty string.
			    if(!"".equalsIgnoreCase(referenceId))
			    {
			     hashMap.put("referenceIdStr", refId);
			    }
			    
				
				 // Call handler to save defaults
				FilterHandler.getInstance().setPageFilters(
						getOracleSession(userName.toUpperCase()),
						"F",
						"USER",
						"REQUEST-STATUS", 
					 hashMap,
						errDto);
		}catch(Exception e){
			String errCode = new Integer(e.hashCode()).toString();
		    e.printStackTrace();
			throw new CrosstrackException(errCode, e.getMessage(), e.getMessage());	
		}
		
		// A non-empty message in errDto replaces success, so callers must compare the result with
		// the literal text success.
		if(!"".equalsIgnoreCase(errDto.getErrorMessage()))
			 return errDto.getErrorMessage();
		else return "success";
	}


	/**
	 * Reads the page filters with the same F and REQUEST-STATUS arguments saveAsDefault writes
	 * with, using filterOwner where saveAsDefault passes USER. An error message left in errDto is
	 * only logged; the map FilterHandler returned is still returned.
	 */
	public HashMap restoreDefaults(String filterOwner, String userName) throws CrosstrackException{
		HashMap hashMap=new HashMap();
		 ErrorDTO errDto=new ErrorDTO();
			
		try{
			 hashMap = FilterHandler.getInstance().getPageFilters(
					getOracleSession(userName.toUpperCase()), 
					"F", 
					filterOwner, 
					"REQUEST-STATUS",
					errDto);
			log.info("$$$$$$$$$$$$$$$$  Handler call restoreDefaults Hashmap-->" + hashMap.size() + " error Message " +errDto.getErrorMessage());
		}catch(Exception e){
			String errCode = new Integer(e.hashCode()).toString();
		    e.printStackTrace();
			throw new CrosstrackException(errCode, e.getMessage(), e.getMessage());	
		}
		 return hashMap;
		 
	}
	
	/**
	 * Asks RequestDetailsDAOImpl for the destination URL of a request. It reports true only when
	 * the result is neither null nor the text -999, and any exception is logged and yields false.
	 */
	public boolean checkDestinationUrl(String requestTyp,String functionType,String referenceId){
		
		boolean hasDestinationUrl=false;
		
    	//	Get the URL to be displayed for the referenceId
		try{
			String strurl=new String();
    		RequestDetailsDAOImpl impl=new RequestDetailsDAOImpl();
    	strurl=impl.getDestinationURL(requestTyp, functionType, referenceId);
    	
   	log.info("RequestStatusHandler checkDestinationUrl  strurl "+strurl);
    		// A null strurl fails the first comparison without throwing, then the null check
    		// rejects it.
    		if(!"-999".equalsIgnoreCase(strurl) && strurl!=null)
    		{
    			hasDestinationUrl = true;
    		}
    		else
   	    		 {
    		 		hasDestinationUrl = false;
   	    		 }
    		
    		log.info("flag=="+hasDestinationUrl);
		}catch(Exception ex){
			log.warn("Entering onto Exception");
			log.error(ex.getMessage());
		}    		
    		
		return hasDestinationUrl;
	}

}
