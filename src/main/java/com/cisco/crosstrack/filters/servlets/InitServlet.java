/*
 * Derives JVM-wide system properties when the servlet container initialises this servlet.
 * cisco.life defaults to local when it is unset, and application.environment is set from it as a
 * short environment code. System properties are shared by the whole JVM, so code reading
 * application.environment sees the value only after init has run.
 */
package com.cisco.crosstrack.filters.servlets;

import com.cisco.crosstrack.common.dao.DAOUtil;

import java.sql.Connection;
import java.sql.Statement;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;

public class InitServlet extends HttpServlet {
    private static final Logger log = Logger.getLogger(InitServlet.class);

		private static final String STAGE = "stage";
		private static final String STG = "stg";
		private static final String PRD = "prd";
		private static final String APPLICATION_ENVIRONMENT = "application.environment";
		private static final String PRODUCTION = "prod";
		private static final String CISCO_LIFE = "cisco.life";
		private static final String LOCAL = "local";

		
    /**
     * Get started.
     */
    @Override
    public void init(ServletConfig config) throws ServletException {
        // Runs first so the superclass stores the container's config before anything else happens.
        super.init(config);
        setEnvironmentVars();
       
        log.info("Loading upload definitions");
    }
    
    
    
    private static void setEnvironmentVars() 
    {
      String ciscolife = null;
    	
    			
    	
    	// Only an unset property gets the default, so a value given on the command line is kept.
    	if ((ciscolife = System.getProperty(CISCO_LIFE)) == null)
		{    		
 		           System.setProperty(CISCO_LIFE, LOCAL);
  		 }
		
		 ciscolife = System.getProperty(CISCO_LIFE, LOCAL);
			
		// The mapping ignores case: Stage gives stg, PROD gives prd, and any other value, such as
		// local, is copied unchanged.
		if(STAGE.equalsIgnoreCase(ciscolife))
			 System.setProperty(APPLICATION_ENVIRONMENT, STG); 
		else if (PRODUCTION.equalsIgnoreCase(ciscolife))
			 System.setProperty(APPLICATION_ENVIRONMENT, PRD);
		else
			System.setProperty(APPLICATION_ENVIRONMENT, ciscolife);
		

     }

    
    private static void pingDb() { 
	Connection             conn      = null;
	Statement              stmt      = null;
	try {
	    conn = DAOUtil.getDataSource().getConnection();
	    log.info("Borrowed Connection:: Created Connection");
	    stmt = conn.createStatement();
	    log.info("Created Statement");
	    stmt.executeQuery("Select * from dual");	
	    log.info("Executed Query");
	    log.info("Ping successful");
	} 
	catch (Error e) {
	     e.printStackTrace();
	    }
	catch (Exception e) {
		e.printStackTrace();
	}
     }
}
