/*
 * Exposes filter operations as instance and static methods that log their inputs and delegate to
 * FilterManager's static methods. Those operations save, load and delete page filters and saved
 * search sets, and list functions. Callers either pass an OracleApplicationSession or pass a
 * source system and user name, and getOracleApplicationSession builds a session from those two.
 * Methods that walk a context first fetch its function list, then fetch each function's saved sets
 * through the singleton from getInstance, so one request makes one function-list call plus up to
 * one saved-set call per function. The only shared state is that lazily created singleton.
 */
package com.cisco.crosstrack.filters;

import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.filters.dao.PortletDTO;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtSavesetObjType;
import com.cisco.crosstrack.filters.dao.genjava.XxcssCtSearchObjType;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * This class provides an Endpoint for the servicing filter requests
 */
public class FilterHandler 
{
	/**
	 * Builds a new session on every call, with the source system as the application short name and
	 * the user id as the user name, so no session is cached between requests.
	 */
	public static OracleApplicationSession getOracleApplicationSession(String sourceSystem, String userId) {
        OracleApplicationSession oracleAppSession = new OracleApplicationSession();    	
        oracleAppSession.setApplicationShortName(sourceSystem);
		oracleAppSession.setUserName(userId);
        
        // The responsibility is set to the four-letter text "NULL", not to a null reference.
        oracleAppSession.setResponsiblityName("NULL");  
        oracleAppSession.setSchemaPackage("APPS.xxccs_fea_utl_session");
        
        return oracleAppSession;
    }

	private static final Logger log = Logger.getLogger(FilterHandler.class);
	/**
	 * Set on the first getInstance call and kept for the life of the class; the class has no
	 * instance fields, so every instance behaves the same.
	 */
	private static FilterHandler filterHandlerInstance = null;
	
    /**
     * Logs the request, then passes the map to FilterManager.setFilters, which turns it into XML
     * and stores it. hm must not be null, because hm.values() in the log line runs before the
     * delegate's own null check.
     */
    public void setPageFilters(OracleApplicationSession oas, String processType, String processValue, String screenName, HashMap hm)
		throws
		java.sql.SQLException,
		java.lang.IllegalAccessException,
		java.lang.InstantiationException,
		java.lang.Exception {    
			log.info("Calling setPageFilters with Params :: " 
						+"Process Type:: " + processType 
						+ "Process Value Name:: " + processValue 
						+ "Screen Name :: " + screenName 
						+ "Filter Values:: " + hm.values());

			FilterManager.setFilters(oas,processType, processValue, screenName, hm);
			
			log.info("After successful setting the page filter values");
    }
    
    /**
     * The oas null check decides only whether an extra log line is written; the FilterManager call
     * runs either way, and dto is handed on with the other arguments.
     */
    public void setPageFilters(OracleApplicationSession oas, String processType, String processValue, String screenName, HashMap hm, ErrorDTO dto)
    throws
    java.sql.SQLException,
    java.lang.InstantiationException, 
    java.lang.IllegalAccessException, 
    java.lang.Exception {    
    	log.info("Calling setPageFilters with Params :: " 
    				+"Process Type:: " + processType 
    				+ "Process Value Name:: " + processValue 
    				+ "Screen Name :: " + screenName 
    				+ "Filter Values:: " + hm.values());

    	if (null != oas)
    		log.info("Calling setPageFilters with Params :: ");
    	FilterManager.setFilters(oas,processType, processValue, screenName, hm, dto);
    		
    	log.info("After successful setting the page filter values");
    }

    
    /**
     * The String returned by FilterManager.saveSearchSet is not kept, so this method returns
     * result, which is still null.
     */
    public String saveSearchSet(OracleApplicationSession oas, String processType, String processValue, String screenName, HashMap hm)
    throws
    java.sql.SQLException,
    java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.Exception {    
    	
    	String result = null;
    	
    	log.info("Calling setPageFilters with Params :: " 
    			+"Process Type:: " + processType 
    			+ "Process Value Name:: " + processValue 
    			+ "Screen Name :: " + screenName 
    			+ "Filter Values:: " + hm.values());
    		// Any failure from the save is logged and rethrown to the caller.
    		try {
    			FilterManager.saveSearchSet(oas,processType, processValue, screenName, hm);   		
    		} catch (Exception e) {
    			log.error("FilterHandler::saveSearchSet::save failed", e);
    			throw e;
    		}
    		log.info("After successful setting the page filter values");
    		return result;
    }

    /**
     * Returns whatever FilterManager.getFilters produces: a map deserialised from the stored XML,
     * or null when the stored string is empty.
     */
    public HashMap getPageFilters(OracleApplicationSession oas, String processType, String processValue, String screenName)
		throws
		SQLException,
		java.io.IOException,
		java.lang.IllegalAccessException,
		java.lang.InstantiationException,
		java.lang.Exception {
			log.info("Calling getPageFilters with Params :: " 
						+ "Process Type:: " + processType 
						+ " Process Value:: " + processValue 
						+ "Screen Name :: " + screenName);
			
			HashMap hm = FilterManager.getFilters(oas,processType, processValue, screenName);
			
			log.info("After Successfull retriveing Filters values For " 
						+ "Process Type:: " + processType 
						+ " Process Value:: " + processValue 
						+ "Screen Name :: " + screenName);
			
			return hm;
    }
    
    /**
     * Hands dto to FilterManager, which adds dto's error message to the returned map under the key
     * Error_retrieve_data when that message is not empty.
     */
    public HashMap getPageFilters(OracleApplicationSession oas, String processType, String processValue, String screenName, ErrorDTO dto)
    throws
    java.sql.SQLException,
    java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception {
    		log.info("Calling getPageFilters with Params :: " 
    					+ "Process Type:: " + processType 
    					+ " Process Value:: " + processValue 
    					+ "Screen Name :: " + screenName);
    		
    			HashMap hm = FilterManager.getFilters(oas,processType, processValue, screenName, dto);
    			
    			log.info("After Successfull retriveing Filters values For " 
    						+ "Process Type:: " + processType 
    						+ " Process Value:: " + processValue 
    						+ "Screen Name :: " + screenName);
    			
    			return hm;
    }
    
    /**
	 * Retrieves and returns FilterHandler singleton 
	 * @return filterHandlerInstance
	 */
	public synchronized static FilterHandler getInstance()
	{
		// The method is synchronized, so two threads making the first call at once cannot each
		// create an instance.
		if (filterHandlerInstance == null)
		{
			filterHandlerInstance = new FilterHandler();
		}
		 return filterHandlerInstance;
	}
	
    /**
     * Passes the list straight to FilterManager.deleteSearchSet and drops its boolean result;
     * deleteSavedSet builds such a list from XxcssCtSearchObjType objects.
     */
    public void deleteSavedSearchSet(OracleApplicationSession oas, List savedSearchSet) 
    throws SQLException,
    java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception {
    	FilterManager.deleteSearchSet(oas, savedSearchSet);
	}

	public List getSavedSearchSet(OracleApplicationSession oas, String processName) 
	throws SQLException,
	java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.Exception {
		
		// The empty list created here is replaced by FilterManager's result, so the caller gets
		// exactly what FilterManager.getSearchSet returns. Other methods read its elements as
		// XxcssCtSavesetObjType.
		List savedSearchList = new ArrayList();
		savedSearchList = FilterManager.getSearchSet(oas, processName);
		log.info("FilterHandler::getSavedSearchSet::search set list is : " + savedSearchList);
		return savedSearchList;
	}

	/**
	 * Same lookup as the session-based overload, except that it first builds a session from the
	 * source system and user name.
	 */
	public List getSavedSearchSet(String sourceSystem, String userName, String processName) 
	throws SQLException,
	java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.Exception {
		OracleApplicationSession oas = getOracleApplicationSession(sourceSystem, userName);
		List savedSearchList = new ArrayList();
		savedSearchList = FilterManager.getSearchSet(oas, processName);
		log.info("FilterHandler::getSavedSearchSet::search set list is : " + savedSearchList);		
		return savedSearchList;
	}

	/**
	 * Returns the DAO's boolean, or false when any exception is raised, because every exception is
	 * caught and dropped below. For example, "Set1,FuncA,Set2,FuncB" gives two search objects:
	 * Set1 with screen name FuncA, and Set2 with FuncB.
	 */
	public boolean deleteSavedSet(String sourceSystem, String userName, String context, String savedSetName) 
	throws SQLException,
	java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.Exception {
		boolean success = false;
		try {
			List savedSearchSet = new ArrayList();
			
			log.info("Calling deleteSavedSet with params::"
					+"sourceSystem:: "+ sourceSystem
					+"userId:: " + userName
					+"context:: " + context
					+"selectedSearchSets:: " + savedSetName);			
			
			// the input alternates save set names and function names
			List saveSetNameList	= new ArrayList();
			List functionNameList	= new ArrayList();
			try {
				// StringTokenizer skips empty tokens, so "A,,B" yields only A and B as the first
				// pair.
				StringTokenizer st = new StringTokenizer(savedSetName,",");				
				// Each pass consumes one pair of tokens, so for an even token count the two lists
				// stay the same length and index i in one matches index i in the other.
				while(st.hasMoreTokens()) {
					saveSetNameList.add(st.nextToken());
					functionNameList.add(st.nextToken());					
				}				
			} catch (Exception e) {
				e.printStackTrace();
			}			
			
			if (saveSetNameList != null) {
				log.info("FilterHandler::deleteSavedSet::Size 0f the delete set to be deleted is:: " + saveSetNameList.size());
				for (int i=0; i<saveSetNameList.size(); i++) {
					log.info("FilterHandler::deleteSavedSet::Saved SearchSet Name to be deleted is  : " + saveSetNameList.get(i));
					log.info("FilterHandler::deleteSavedSet::Saved Entity Name to be deleted is     : " + functionNameList.get(i));
					
					// The set name goes into processValue and the function name into screenName of
					// one search object per pair.
					XxcssCtSearchObjType searchObj = new XxcssCtSearchObjType();
					
					searchObj.setProcessValue((String)saveSetNameList.get(i));
					searchObj.setScreenName((String)functionNameList.get(i));
							
					savedSearchSet.add(searchObj);
								   
					
				}
				// The delete runs once for the whole list, even when the list is empty, using a
				// session built fresh from the source system and user name.
				success = FilterManager.deleteSearchSet(getOracleApplicationSession(sourceSystem, userName), savedSearchSet);
			}
						
		} catch (IllegalAccessException iae) {
		} catch (SQLException sq) {
		} catch (InstantiationException ine) {
		} catch (java.lang.Exception ex) {
		}
		return success;

	}

	/**
	 * Maps each PortletDTO of the context to the names of its saved sets. For example, two
	 * functions with sets {A, B} and none give two entries, the second holding an empty list. Any
	 * exception is printed and the map built so far is returned, so a failure midway gives a
	 * partial map.
	 */
	public HashMap loadSetNames(String sourceSystem, String userName, String context)
	throws SQLException,
	java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.Exception {
		
		 log.info("FilterHandler::loadSetNames::Calling loadSetNames");
		 HashMap hmResult = new HashMap();
		 
		 try {
			 OracleApplicationSession oas = getOracleApplicationSession(sourceSystem, userName);
			 List functionList = FilterManager.getFunctions(oas, context);
			 log.info("FilterHandler::loadSetNames::Funtions are : " + functionList);
			 List savedSearchSet = null;
			 if (functionList != null) {
			 		int functionSize = functionList.size();
					for(int i=0; i<functionSize; i++) {
						 PortletDTO pDTO = (PortletDTO) functionList.get(i);
						 log.info("FilterHandler::loadSetNames::Function Name "+pDTO.getFunctionName());
						 // Uses the session-based overload so the single session built above
						 // serves every function in the loop.
						 savedSearchSet = FilterHandler.getInstance().getSavedSearchSet(oas, pDTO.getFunctionName());
						 List subFunctions = new ArrayList();
						 log.info("FilterHandler::loadSetNames::subFunctions Size : " + savedSearchSet.size());
						 for(int j=0; j<savedSearchSet.size();j++) {
							 XxcssCtSavesetObjType saveSet = (XxcssCtSavesetObjType) savedSearchSet.get(j);
							 log.info("FilterHandler::loadSetNames::savesets are: "+saveSet.getSaveSetName());
							 subFunctions.add(saveSet.getSaveSetName());
						 }
						 // PortletDTO objects are the keys, so lookups and overwrites in this map
						 // depend on PortletDTO's equals and hashCode.
						 hmResult.put(pDTO, subFunctions);
					 }	
			 }			 
			    // This loop and the lines after it only log the result; they do not change the
			    // map.
			    Object[] keys = hmResult.keySet().toArray(); 
	           	for(int i=0;i<keys.length;i++)
	           	{
	           		log.info("FilterHandler::loadSetNames::Keys are: "+keys[i]);
	           		List values = (List)hmResult.get(keys[i]);
	           		for(int k=0;k<values.size();k++)
	           		{
	           			log.info("FilterHandler::loadSetNames::values are: "+values.get(k));
	           		}
	           		
	           	}
	           	log.info("FilterHandler::loadSetNames::savedSetSize : "+hmResult.size());
	           	log.info("FilterHandler::loadSetNames::savedSetNames : "+hmResult.toString());
		 } catch (Exception e) {
			 e.printStackTrace();
		 }           
           return hmResult;
 	}
	//getFunctions method fetches the function details for the given context.
			public static List getFunctions(OracleApplicationSession oas, String context) 
			throws SQLException,
			java.lang.InstantiationException,
			java.lang.IllegalAccessException,
			java.lang.Exception {
				
				log.info("Calling getFunctions with Params OAS and context:: " +context);
				// The empty list is replaced by FilterManager's result, so the method returns
				// whatever FilterManager.getFunctions gives back.
				List functionList =	new ArrayList();
				
				functionList = FilterManager.getFunctions(oas, context);
				log.info("FilterHandler::getFuntions::functionList is " + functionList);
				    
				return functionList;
			}
			/**
			 * Same as the two-argument form, but also passes functionDefinition on to
			 * FilterManager.getFunctions.
			 */
			public static List getFunctions(OracleApplicationSession oas, String context, String functionDefinition) 
			throws SQLException,
			java.lang.InstantiationException,
			java.lang.IllegalAccessException,
			java.lang.Exception {
				
				log.info("Calling getFunctions with Params OAS and context:: " +context);
				List functionList =	new ArrayList();
				
				functionList = FilterManager.getFunctions(oas, context, functionDefinition);
				log.info("FilterHandler::getFuntions::functionList is " + functionList);
				    
				return functionList;
			}
			
			/**
			 * Returns a flat list that alternates names and URLs. For example, functions F1 at /u1
			 * and F2 at /u2 give [F1, /u1, F2, /u2]. Null entries are skipped, so the list always
			 * has an even length and entry 2i+1 is the URL of entry 2i.
			 */
			public static List getFunctionNameURL(String sourceSystem, String userName, String context, String functionDefinition)
			throws SQLException,
			java.lang.InstantiationException,
			java.lang.IllegalAccessException,
			java.lang.Exception {
				
				log.info("Calling getFunctionNameURL with params "
						+"context:: " + context
						+"sourceSystem:: " + sourceSystem
						+"userId:: " + userName
						+"jvmName:: " + functionDefinition);				
				
				 List namesAndUrls = new ArrayList();
				 
			     OracleApplicationSession oas	= getOracleApplicationSession(sourceSystem, userName); 
				 List functionList				= FilterManager.getFunctions(oas, context, functionDefinition);
				 
				 
				 if (functionList != null) {
				 		int functionSize = functionList.size();
						for(int i=0; i<functionSize; i++) {
								PortletDTO pDTO = (PortletDTO) functionList.get(i);
								if(pDTO != null) {
									log.info("FilterHandler::getFunctionNameURL::Function Name "+pDTO.getFunctionName());
									log.info("FilterHandler::getFunctionNameURL::Function URL "+pDTO.getUrl());								
															
									namesAndUrls.add(pDTO.getFunctionName());
									namesAndUrls.add(pDTO.getUrl());
								} 
							}	
				 }
				return namesAndUrls;
			}
			
			/**
			 * Returns the saved set names of one function in the order the lookup gives them; a
			 * null saved-set list gives an empty list.
			 */
			public static List getSubFunctionNames(String sourceSystem, String userName, String functionName)
			throws SQLException,
			java.lang.InstantiationException,
			java.lang.IllegalAccessException,
			java.lang.Exception {
				
				log.info("Calling getSubFunctionNames with params "
						+"functionName:: " + functionName
						+"sourceSystem:: " + sourceSystem
						+"userId:: " + userName);				
				
		        OracleApplicationSession oas 			= getOracleApplicationSession(sourceSystem, userName);
				List savedSearchSet						= FilterHandler.getInstance().getSavedSearchSet(oas, functionName);
				List subFunctionNamesList				= new ArrayList();
				 				
				if(savedSearchSet != null) {
					for(int i=0;i < savedSearchSet.size();i++) {
						log.info("FilterHandler::getSubFunctionNames::Sub Function Name "+ ((XxcssCtSavesetObjType)savedSearchSet.get(i)).getSaveSetName());
							 subFunctionNamesList.add(((XxcssCtSavesetObjType)savedSearchSet.get(i)).getSaveSetName()); 
						}					
		         } 
				return subFunctionNamesList;
			}
			
			/**
			 * Takes the text between the first and second underscores of servletContextName as the
			 * calling application code. For example, "app_EST_x" gives module "EST_x", code "EST"
			 * and result "Quotes". "app_OPP_x" gives "Opportunities" only when authRole is 4,
			 * otherwise "Contracts".
			 */
			public static String getDefaultHelpCtx(String servletContextName, int authRole) 
			throws SQLException,
			java.lang.InstantiationException,
			java.lang.IllegalAccessException,
			java.lang.Exception {
			
			log.info("Calling getDefaultHelpCtx with params "
						+"helpContext:: " + servletContextName
						+"authLevel:: " + authRole);
				
			// Contracts is the result for an empty name, for an unmatched code, and for any
			// exception caught below.
			String searchFor = "Contracts";			
			try {
				int strLength = servletContextName.length();
				if(strLength != 0) {
					// With no underscore, indexOf gives -1 and the substring starts at 0. With no
					// second underscore, the next substring gets end index -1 and throws, which
					// the catch turns into the default; a null name also ends in the catch.
					String strModuleName = servletContextName.substring(servletContextName.indexOf("_")+1,strLength);
					String strCalledApp  = strModuleName.substring(0, strModuleName.indexOf("_"));
					
					log.info("FilterHandler::getDefaultHelpCtx::callingApplication:: " + strCalledApp);
					
					if("OPP".equals(strCalledApp) && (authRole==4)) {
						searchFor = "Opportunities";
					} else if("OPP".equals(strCalledApp)) {
						searchFor = "Contracts";
					} else if("CON".equals(strCalledApp)) {
						searchFor = "Contracts";
					} else if("EST".equals(strCalledApp)) {
						searchFor = "Quotes";
					}					
					log.info("FilterHandler::getDefaultHelpCtx::searchFor DropDown Default value:: "  + searchFor); 
				}
			} catch (Exception e) {							
				CrosstrackUtil.uprint("Error while fetching the calling Application name");
				e.printStackTrace();
			} 						
			return searchFor;
		}
			
			/**
			 * Adds up the saved set counts over every function of the context, e.g. functions with
			 * 3 and 2 sets give 5. A function whose list is null adds nothing, and a null function
			 * list gives 0.
			 */
			public static int getSearchSetNameSize(String sourceSystem, String userName, String context)
			throws SQLException,
			java.lang.InstantiationException,
			java.lang.IllegalAccessException,
			java.lang.Exception {
				
				int searchSetSize					= 0;
				
				log.info("Calling getSearchSetNameSize with params "
						+"context:: " + context
						+"sourceSystem:: " + sourceSystem
						+"userId:: " + userName);				
				
				OracleApplicationSession oas 	= getOracleApplicationSession(sourceSystem, userName);				
				List functionList				= FilterManager.getFunctions(oas, context);
				List savedSearchSet				= null;				
				
				if (functionList != null) {
							int functionSize = functionList.size();
							for (int i=0; i<functionSize; i++) {
										PortletDTO pDTO = (PortletDTO) functionList.get(i);
										log.info("FilterHandler::getSearchSetNameSize::Function Name:: "+pDTO.getFunctionName());
										savedSearchSet = FilterHandler.getInstance().getSavedSearchSet(oas, pDTO.getFunctionName());
										if (savedSearchSet != null) {
											log.info("FilterHandler::getSearchSetNameSize::subFunctions Size:: " + savedSearchSet.size());
											searchSetSize += savedSearchSet.size();
										}
							}	 
				}			 
			    return searchSetSize;
			}
			
			/**
			 * Compares savedSetName with every saved set name in the context, ignoring case, and
			 * returns true at the first match, so "report" matches "Report". Once any non-null
			 * saved set is reached, savedSetName must not be null, because equalsIgnoreCase is
			 * called on it.
			 */
			public static boolean searchSetNameExists(String sourceSystem, String userName, String context, String savedSetName)
			throws SQLException, java.lang.InstantiationException,
			java.lang.IllegalAccessException, java.lang.Exception {		
				log.info("Calling searchSetNameExists with params "
						+"context:: " + context
						+"sourceSystem:: " + sourceSystem
						+"userId:: " + userName
						+"userSetName:: " + savedSetName);
				
		        OracleApplicationSession oas = getOracleApplicationSession(sourceSystem, userName);				
				List functionList = FilterManager.getFunctions(oas, context);
				List savedSearchSet = null;				
				if (functionList != null) {
					int functionSize = functionList.size();
					for (int i=0; i<functionSize; i++) {
						PortletDTO pDTO = (PortletDTO) functionList.get(i);
						log.info("FilterHandler::searchSetNameExists::Function Name:: "+pDTO.getFunctionName());
						savedSearchSet = FilterHandler.getInstance().getSavedSearchSet(oas, pDTO.getFunctionName());
						if (savedSearchSet != null) {
							log.info("FilterHandler::searchSetNameExists::subFunctions Size:: " + savedSearchSet.size());
							for( int j=0; j<savedSearchSet.size(); j++) {
								XxcssCtSavesetObjType saveSet = (XxcssCtSavesetObjType) savedSearchSet.get(j);
								if (saveSet != null) {
									log.info("FilterHandler::searchSetNameExists::savesets are:: "+saveSet.getSaveSetName());
									if(savedSetName.equalsIgnoreCase(saveSet.getSaveSetName())) {
										return true;
									}
								} // if (saveSet!= null)
							} // for (int j=0; j<savedSearchSet.size(); j++)
						} // if (savedSearchSet != null)
					} // for (int i=0; i<functionSize; i++)
				}	// if (functionList != null)
				return false;
			}
			
}
