/*
 * Converts filter maps to XML and back through FilterUtils and forwards every storage call to one
 * FilterDao. getFilterDao creates that DAO on first use and then shares it with all callers.
 * Writes check the map for null, serialise it and pass the XML string to the DAO, while reads
 * fetch the XML string and deserialise it only when it is not empty. The search-set and function
 * lookups pass their arguments straight to the DAO and return its results unchanged.
 */
package com.cisco.crosstrack.filters;

import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.filters.dao.FilterDao;
import com.cisco.crosstrack.filters.utils.FilterUtils;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class is involved in providing the Filter Functionalities to the User
 */
public final class FilterManager
{
    private static final Logger log = Logger.getLogger(FilterManager.class);

    /**
     * Only getFilterDao assigns this field, so methods reach the DAO through that method rather
     * than reading the field directly.
     */
    private static FilterDao filterDao;

    /**
     * Synchronized, so concurrent first calls create a single DAO that all later calls share.
     */
    public synchronized static FilterDao getFilterDao()
    {
        if ( null == filterDao ){
            filterDao = new FilterDao();
            log.info("Filter Dao Created ::" + filterDao);
        }
        return filterDao;
    }

    /**
     * A null map fails with a plain Exception before any serialisation or DAO call. Otherwise the
     * XML from FilterUtils.serialise is stored for the given process type, process value and
     * screen.
     */
    public static void setFilters(OracleApplicationSession oas, String processType, String processValue, String screenName, HashMap hm)
    throws
    java.sql.SQLException,
	java.lang.IllegalAccessException,
	java.lang.Exception,
	java.lang.InstantiationException {
    	
    	log.info("Calling serialise method to Generate XMLString");

        if(null == hm){
            log.warn("Could not find values for FilterValues throwing Exception");
            throw new Exception();
        }
        String XmlGenerated = FilterUtils.serialise(hm);
        log.info("After calling serilaise Method XMLString generated:: " +XmlGenerated);
        log.info("Before Making Backend API CAll");
        
        getFilterDao().setFiltersForPage(oas, processType, processValue, screenName, XmlGenerated);
        
        log.info("After Making successful Backend API CAll");
    }
    
    /**
     * Same null check and serialisation as the five-argument form, followed by the same DAO call
     * with the same arguments.
     */
    public static void setFilters(OracleApplicationSession oas, String processType, String processValue, String screenName, HashMap hm, ErrorDTO dto)
    throws
    java.sql.SQLException,
    java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception {
    	
    	log.info("Calling serialise method to Generate XMLString");

        if(null == hm){
            log.warn("Could not find values for FilterValues throwing Exception");
            throw new Exception();
        }
        String XmlGenerated = FilterUtils.serialise(hm);
        
        log.info("Before Making Backend API CAll");
        log.info("AP# parameters for setFiltersForPage processType "+processType + "processValue " +processValue + " screenName "+ screenName + "xmlGenerated " +XmlGenerated);
        
        getFilterDao().setFiltersForPage(oas, processType, processValue, screenName, XmlGenerated);
        
        
        log.info("After Making successful Backend API CAll");
    }

    /**
     * The null-map exception is thrown inside the try, so it is caught like any DAO error. The
     * method then rethrows it to the caller.
     */
    public static String saveSearchSet(OracleApplicationSession oas, String processType, String processValue, String screenName, HashMap hm)
    throws
    java.sql.SQLException,
    java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception{
    	
    	String result = null;
    	
    	try {
	    	log.info("Calling serialise method to Generate XMLString");
	
	        if(null == hm){
	            log.warn("Could not find values for FilterValues throwing Exception");
	            throw new Exception();
	        }
	        String XmlGenerated = FilterUtils.serialise(hm);
	        log.info("After calling serilaise Method XMLString generated:: " +XmlGenerated);
	        log.info("Before Making Backend API CAll");
	        
	        // The DAO's return value becomes this method's result.
	        result = getFilterDao().saveSearchSet(oas, processType, processValue, screenName, XmlGenerated);
	        
	        log.info("After Making successful Backend API CAll");
    	}
    	catch (Exception e) {
    		// The stack trace is printed here, and FilterHandler.saveSearchSet logs the same
    		// exception again after the rethrow.
    		e.printStackTrace();
    		throw e;
    	}
		return result;
    }

    /**
     * Returns null when the DAO gives an empty string, so callers must handle a null map. Any
     * other string, such as one written earlier by setFilters, is passed to
     * FilterUtils.deserialise.
     */
    public static HashMap getFilters(OracleApplicationSession oas, String processType, String processValue, String screenName)
    throws
    SQLException,
	java.io.IOException,
	java.lang.IllegalAccessException,
	java.lang.Exception,
	java.lang.InstantiationException {

        HashMap hm = null;
        log.info("Making call to DAO for retriving the XML String");	
        String xmlString = getFilterDao().getFiltersForPage(oas, processType,processValue, screenName);
        log.info("Retrived XMLString :: " + xmlString);
        log.info("Calling the deserialise method on the XMLString :: "+ xmlString);
          
        // Written as "".equals(xmlString), so a null string does not throw at this comparison.
        if(!"".equals(xmlString)){
            hm = FilterUtils.deserialise(xmlString);
            log.info("After deserialising HashMap Generated :: " + hm.values());
        }
        return hm;
    }
    
    /**
     * Reads dto.getErrorMessage whenever the stored string is not empty, so dto must not be null
     * in that case.
     */
    public static HashMap getFilters(OracleApplicationSession oas, String processType, String processValue, String screenName, ErrorDTO dto)
    throws
    java.sql.SQLException,
    java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception{
    	
            HashMap hm = null;
            log.info("Making call to DAO for retriving the XML String");	
            String xmlString = getFilterDao().getFiltersForPage(oas, processType,processValue, screenName);
            log.info("Retrived XMLString :: " + xmlString);
            log.info("Calling the deserialise method on the XMLString :: "+ xmlString);
            
            if(!"".equals(xmlString)){
                hm = FilterUtils.deserialise(xmlString);
                
                // A non-empty error message goes into the same map as the filter values, under the
                // key Error_retrieve_data, so callers see it as one more entry among the filters.
                if(!"".equalsIgnoreCase(dto.getErrorMessage()))
                	hm.put("Error_retrieve_data", dto.getErrorMessage());
                
                log.info("After deserialising HashMap Generated :: " + hm.values());
            }
            return hm;
        
    }
    
    /**
     * Deletes the whole list in one DAO call and returns the DAO's boolean unchanged.
     */
    public static boolean deleteSearchSet(OracleApplicationSession oas, List searchSets)
	throws java.sql.SQLException,
	java.lang.InstantiationException,
	java.lang.IllegalAccessException,
	java.lang.Exception{
    	boolean result = false;
    	    
    	result = getFilterDao().deleteSearchSet(oas, searchSets);
    	    
        log.info("Calling Deleted:: ");
        return result;
    }
    
    /**
     * FilterHandler reads each element of this list as XxcssCtSavesetObjType.
     */
    public static List getSearchSet(OracleApplicationSession oas, String processName)
    throws SQLException, java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception{
    	return getFilterDao().getSearchSet(oas, processName);
    }   
    
    /**
     * FilterHandler reads each element of this list as PortletDTO.
     */
    public static List getFunctions(OracleApplicationSession oas, String context)
    throws SQLException, java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception{
    	return getFilterDao().getFunctionDetails(oas, context);
    }
    
    /**
     * Same lookup as the two-argument form, but it also hands functionDef to the DAO's
     * getFunctionDetails.
     */
    public static List getFunctions(OracleApplicationSession oas, String context, String functionDef)
    throws SQLException, java.lang.InstantiationException,
    java.lang.IllegalAccessException,
    java.lang.Exception{
    	return getFilterDao().getFunctionDetails(oas, context, functionDef);
    }
}
