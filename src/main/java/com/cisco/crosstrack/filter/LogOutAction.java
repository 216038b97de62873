/*
 * Builds absolute logout URLs for several sibling applications, plus a dashboard URL, and stores
 * them as request attributes for the logout view. Each URL is the request's scheme and server name
 * followed by a value from the "menu" resource bundle. For the applications, the shared local
 * logout JSP path is appended as well. The action then forwards to the mapping named "logOut",
 * whose page reads the attributes.
 */
package com.cisco.crosstrack.filter;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogOutAction extends Action {

    /**
     * Request attribute names under which the built URLs are stored; the forwarded view has to
     * read these exact names.
     */
    private static final String DASHBOARDURL = "dashBoardURL";
    private static final String QOTLOGOUTURL = "qotLogOutURL";
    private static final String OCMLOGOUTURL = "ocmLogOutURL";
    private static final String SOMLOGOUTURL = "somLogOutURL";
    private static final String POMLOGOUTURL = "pomLogOutURL";
    private static final String XTRACKLOGOUTURL = "xtrackLogOutURL";
    private static final String MMATLOGOUTURL = "mmatLogOutURL";
    //Common Menu Properties Keys
    private static final String dashBoardUrl = "General.url";
    // Context Path 
    private static final String qotContext ="QuotingContext";
    /**
     * Keys in the menu bundle that hold each application's context path; a missing key makes
     * getString throw MissingResourceException, and the action ends without forwarding.
     */
    private static final String ocmContext ="OCMContext";
    private static final String somContext ="SOMContext";
    private static final String pomContext ="POMContext";
    private static final String xtrackContext ="CrossTrackContext";
    private static final String mmatContext ="MCMContext";
    /**
     * Appended after every application context, so a context value "/app" becomes
     * "/app/jsp/LocalLogout.jsp" behind the server path.
     */
    private static final String logOutJSP ="/jsp/LocalLogout.jsp";    
    private static final String ContextPath ="://";
    // Forward Page
    private static final String ForwadPage = "logOut";
	public ActionForward execute(
		 ActionMapping mapping,
		 ActionForm form,
		 HttpServletRequest request,
		 HttpServletResponse response)
		 {
            	
			 // No port is included, so anything after the host name, such as a port or leading
			 // slash, has to come from the bundle values.
			 String serverPath = request.getScheme()+ContextPath+request.getServerName();
			 //Getting menu resource bundle
			 ResourceBundle thisBundle = ResourceBundle.getBundle("menu");
			/////----------------DashBoard
			 StringBuilder urlBuilder = new StringBuilder();
			 // The dashboard URL uses the bundle value as is, with no logout JSP appended.
			 urlBuilder.append(serverPath).append(thisBundle.getString(dashBoardUrl));
			 request.setAttribute(DASHBOARDURL, urlBuilder.toString()); 
			/////----------------Quoting
			 urlBuilder = new StringBuilder();
			 urlBuilder.append(serverPath).append(thisBundle.getString(qotContext)).append(logOutJSP);
			 request.setAttribute(QOTLOGOUTURL, urlBuilder.toString()); 
			 ///////----------------- OCM
			 urlBuilder = new StringBuilder();
			 urlBuilder.append(serverPath).append(thisBundle.getString(ocmContext)).append(logOutJSP);
			 request.setAttribute(OCMLOGOUTURL, urlBuilder.toString()); 
			 ///////----------------- MMAT
			 urlBuilder = new StringBuilder();
			 urlBuilder.append(serverPath).append(thisBundle.getString(mmatContext)).append(logOutJSP);
			 request.setAttribute(MMATLOGOUTURL, urlBuilder.toString());
			 ///////----------------- SOM
			 urlBuilder = new StringBuilder();
			 urlBuilder.append(serverPath).append(thisBundle.getString(somContext)).append(logOutJSP);
			 request.setAttribute(SOMLOGOUTURL, urlBuilder.toString());
			 ///////----------------- POM
			 urlBuilder = new StringBuilder();
			 urlBuilder.append(serverPath).append(thisBundle.getString(pomContext)).append(logOutJSP);
			 request.setAttribute(POMLOGOUTURL, urlBuilder.toString());			
		     ///////----------------- XTRACK
			 urlBuilder = new StringBuilder();
			 urlBuilder.append(serverPath).append(thisBundle.getString(xtrackContext)).append(logOutJSP);
			 request.setAttribute(XTRACKLOGOUTURL, urlBuilder.toString());
		            
		 
		 return mapping.findForward(ForwadPage);

	 }

   
}
