/*
 * Servlet filter that prepares the HTTP session on each request before passing it down the chain.
 * It stores banner messages and may redirect to a banner page, and it forwards requests for the
 * old host to a redirection page. It builds and caches the User, tab menu, help menu and portlet
 * URLs in the session, records punch-out state, and starts a daemon timer that reloads help-link
 * fields into the servlet context. A failure in these steps forwards to an error JSP instead of
 * calling the chain. The instance fields are shared by every request; saveMsg is synchronized
 * around them, and init must run first because fc supplies the servlet context used for forwards.
 */
package com.cisco.crosstrack.filter;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.exception.CrosstrackException;
import com.cisco.crosstrack.dao.XxcssCtHelpLinkObjType;
import com.cisco.crosstrack.dao.XxcssCtHelpLinkPkg;
import com.cisco.crosstrack.data.dto.CrosstrackDTO;
import com.cisco.crosstrack.data.dto.ErrorDTO;
import com.cisco.crosstrack.data.dto.PortletDTO;
import com.cisco.crosstrack.data.genjava.XxcssCtFunSrchObjType;
import com.cisco.crosstrack.filters.DBHealthChecker;
import com.cisco.crosstrack.handlers.BannerHandler;
import com.cisco.crosstrack.handlers.CrosstrackHandler;
import com.cisco.crosstrack.menu.ChildMenuBean;
import com.cisco.crosstrack.menu.Menu;
import com.cisco.crosstrack.menu.ParentMenuBean;
import com.cisco.crosstrack.menu.TabMenuException;
import com.cisco.crosstrack.user.PilotUser;
import com.cisco.crosstrack.user.User;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class LoginFilter implements Filter {

	public static Logger Log = Logger.getLogger(LoginFilter.class);
	/**
	 * Static flag read after each health check; when true the request is redirected to BANNER_URL
	 * and the chain is skipped. No code in this class assigns it.
	 */
	public static boolean SHOW_BANNER = false;
	private FilterConfig fc;
	/**
	 * 0 until saveMsg first schedules the help-link job, then 1; together with delayFlag it
	 * decides whether saveMsg schedules again.
	 */
	private int timercount;
	DAOServices services ;
	/**
	 * One-element arrays used as out parameters of helpLinkMain; the timer job reads helpfields[0]
	 * after each call.
	 */
	List[] helpfields=  new List[1];
	String[] returnStatus =new String[1];
	/**
	 * Map of help field name to screen name, recreated on each saveMsg call and published by the
	 * job as the helpFields context attribute.
	 */
	HashMap flist;
	DAOServices helpServices;
	User currentUser; 
	XxcssCtHelpLinkPkg helpLinkPkg;
	Timer timer;
	String appCode;
	String language;
	/**
	 * Refresh period read from the lookup table, in minutes until saveMsg converts it to
	 * milliseconds; lastDelay keeps the last raw minutes value, and delayFlag is set when that
	 * value changes so the job is rescheduled.
	 */
	long delay;
	long lastDelay;
	boolean delayFlag;
	
	/**
	 * Cancelling the timer stops its daemon thread from running the help-link job again.
	 */
	public void destroy() {
		if (timer != null)
			timer.cancel();
	}

	public void init(FilterConfig fc) throws ServletException {
		this.fc = fc;
	}

	
	
	/**
	 * Steps run in a fixed order: banner, old-host redirect, cookie handling, building the user
	 * and menus, portlet URLs, punch-out state, then the help-link timer. The chain is called only
	 * if no step redirects, forwards or throws.
	 */
	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {

		ErrorDTO error = new ErrorDTO();	
		ErrorDTO error1 = new ErrorDTO();
		HttpServletRequest hreq = (HttpServletRequest) req;
		HttpServletResponse hres = (HttpServletResponse) res;
		HttpSession hs = hreq.getSession();
		int reloadUser=0;
		String oldcontext="";
		String jvm = hreq.getContextPath();
		ResourceBundle bundle = ResourceBundle
				.getBundle("ApplicationResource");
		try {
			// The returned services object is not kept; an exception thrown here reaches the outer
			// catches and forwards to an error page.
			DAOUtil.getServices();
			try{
				Log.debug("@@@@@@@@@@@@@@@@@@@ Mira Before Banner Call");				
				// A failure loading banner messages is only logged, so the request still proceeds.
				hs.setAttribute("BannerMsg", new BannerHandler().getSummaryMessages());
				Log.debug("@@@@@@@@@@@@@@@@@@@ Mira After Banner Call");
			}catch(Exception e){
				Log.error("Exception in getting Banner Messages"+e.getMessage());
			}
			try {
				Properties prop = new Properties();
				loadAppProperties(prop);
				String jvmName = prop.getProperty("AppName");
				Log.info("************JVM NAME"+jvmName);
				// BANNER_CHECK_TIME_GAP is parsed as a long and the check uses AppName from
				// app.properties; a missing key, a bad number or a failing check is logged and the
				// request continues.
				new DBHealthChecker(Long.parseLong(bundle.getString("BANNER_CHECK_TIME_GAP"))).isShowBanner(jvmName);
				if (SHOW_BANNER){
					hres.sendRedirect(bundle.getString("BANNER_URL"));
					return;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				Log.error("Exception",e1);
			}
		
		/* Redirects requests for the old host */
		String requestedUrl = hreq.getRequestURL().toString();
		// Only URLs containing the old host name take this path; the redirect decision is made
		// once per session and cached under redirectFlag.
		if (requestedUrl.indexOf("tools.corp.example") != -1) {
			Log.debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			long startTime = System.currentTimeMillis();
			Log.debug("requestedUrl is : " + requestedUrl);
			boolean redirectFlag = true;
			Boolean sessionRedirectFlag = (Boolean) hs.getAttribute("redirectFlag");
			if (sessionRedirectFlag == null) {
				// Comma-separated list of context names exempt from redirection; a list of "a,b"
				// exempts any URL containing "/a/" or "/b/".
				String noredirectJVM = bundle.getString("NoRedirectJVMList");
				int j = 0;
				String[] noDir = new String[1];
				noDir[0] = "";
				if (noredirectJVM!=null) {
					noDir = noredirectJVM.split(",");
					j = noDir.length;
				}
				String jvmCheck;
				for (int i = 0; i < j; i++) {
					jvmCheck = noDir[i];
					if (requestedUrl.indexOf("/" + jvmCheck + "/") != -1)
						redirectFlag = false;
					Log.debug("Check jvm : " + jvmCheck + " redirectFlag : "
							+ redirectFlag);
				}
				Log.debug("redirectFlag is set to " + redirectFlag);
				// Caching the flag means the list is parsed only on the first old-host request of
				// the session.
				hs.setAttribute("redirectFlag", new Boolean(redirectFlag));
			} else {
				redirectFlag = sessionRedirectFlag;
				Log.debug("redirectFlag from session is "+redirectFlag);
			}
			long endTime = System.currentTimeMillis();
			Log.debug("Additional time taken for each request : " + (endTime - startTime)+ " millisec");
			Log.debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			if (redirectFlag) {
				if (requestedUrl.indexOf("tools.corp.example") != -1)
					requestedUrl = requestedUrl.replaceFirst("tools", "apps");
				String requestParams = "";
				Map map = hreq.getParameterMap();
				Set keys = map.keySet();
				// Rebuilds the query string from the parameter map, URL-encoding each key and
				// value and emitting one pair per value, so a key with two values appears twice.
				for (Iterator it = keys.iterator(); it.hasNext();) {
					String key = (String) it.next();
					String keyValue[] = (String[]) map.get(key);
					for (int m = 0; m < keyValue.length; m++) {
						requestParams += URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(keyValue[m], "UTF-8") + "&";
					}
				}
				if (!requestParams.equals("")) {
					requestedUrl = requestedUrl + "?" + requestParams;
					// Drops the trailing separator, so "a=1&b=2&" becomes "a=1&b=2".
					requestedUrl = requestedUrl.substring(0, requestedUrl.length() - 1);
				}
				Log.debug("Request for old URL identified. Redirection in progress to "
						+ requestedUrl + "");
				RequestDispatcher reqDispatch = fc.getServletContext()
						.getRequestDispatcher("/jsp/Redirection.jsp");
				// The target URL reaches Redirection.jsp through the session attribute newUrl, and
				// the chain is not called.
				hs.setAttribute("newUrl", requestedUrl);
				reqDispatch.forward(hreq, hres);
				return;
			}
		}
		Log.debug("::::::::::::::::: in Loginfilter :::::::::::::::::");
		
		String loggedUser = hreq.getRemoteUser();
		Log.debug("****----in Loginfilter logged user is " + loggedUser);
		// Cookie security
		Cookie cookies[]=hreq.getCookies(); 
		
		if(cookies!=null){
			for (int i = 0; i <cookies.length; i++) 
	        {  
	            Cookie cookie = cookies[i];  
	            // Cookies named ccoId, ccouserId or strccouserId, matched case-insensitively, are
	            // sent back marked Secure; every other cookie is only checked for being the
	            // session cookie.
	            if(!cookie.getName().equalsIgnoreCase("ccoId") && !cookie.getName().equalsIgnoreCase("ccouserId") && !cookie.getName().equalsIgnoreCase("strccouserId")){
	            	if(cookie!=null && cookie.getName()!=null && cookie.getName().equalsIgnoreCase("JSESSIONID") && cookie.getValue()!=null){
	            		
						// The first four and last six characters are dropped: a 20-character value
						// keeps indices 4 to 13. A 10-character value yields an empty string, and
						// a shorter one throws, which the outer catch forwards to Error.jsp.
						String sessionid=cookie.getValue();
						// keeps only the middle part of the session cookie value
						if(null != sessionid && "" != sessionid)
							sessionid=sessionid.substring(4, sessionid.length()-6);
					 
						hs.setAttribute("userJsessionID",sessionid);
						hs.setAttribute("usrID",loggedUser);
	            	}
	            	
	            }
	            else{
	            	cookie.setSecure(true);
	            	hres.addCookie(cookie);
	            }
	            
	        }
		}
			
		/**
		 * Reloads User object to Session if the user is flipping between various roles
		 */
		if (hs.getAttribute("User")!=null){
			
			// If a User is already cached, the last CSCC_ROLE cookie is compared with its current
			// role, ignoring case; a different value sets reloadUser so user, menus and portlets
			// are rebuilt. A missing cookie or a null current role keeps the cached User.
			String roleCookieValue=null;
			Cookie cookie1=null;
			String role="CSCC_ROLE";
			Cookie cookies1[]=hreq.getCookies(); 
			if(cookies1!=null){
				for (int i = 0; i <cookies1.length; i++) 
				{
					cookie1 = cookies1[i];
					if(cookie1.getName().equalsIgnoreCase(role))
					{
						roleCookieValue=cookie1.getValue();
					}
				}
			}
			User userInSession=(User) hs.getAttribute("User");
			
			if (userInSession.getCurrentRole()!=null){
				if (roleCookieValue!=null && !roleCookieValue.equalsIgnoreCase(userInSession.getCurrentRole())){
					reloadUser=1;
				}
			}
		}
		
		
		// Rebuilds on the first request of a session or after a role change.
		if (hs.getAttribute("User")==null||reloadUser==1){
			/*
			 * Pilot role check
			 */
			String pilotcheck[] =new PilotUser().checkPilotRole(loggedUser);
			// A pilot result of N throws an SQLException carrying pilotcheck[1]; the outer handler
			// forwards to InValidUser.jsp when that message contains "Invalid", and otherwise to
			// CSCCErrorPage.jsp.
			if(pilotcheck[0]!= null && pilotcheck[0].equalsIgnoreCase("N") ){
				Log.debug("---------*****in Loginfilter pilot role is N");
				Log.debug("---------*****in Loginfilter errormsg is "+pilotcheck[1]);
				throw new SQLException(pilotcheck[1]);
			}
			
			User user = new User(loggedUser);
			user.getUserAttributes().getGivenName();
			int accessLevel = user.getUserAttributes().getAccessLevel();

			// If several CSCC_ROLE cookies are present the last one wins; with none, the role
			// stays null.
			String roleCookieValue=null;
					
			Cookie cookie1=null;
			String role="CSCC_ROLE";
			Cookie cookies1[]=hreq.getCookies(); 
				
			if(cookies1!=null){
		        for (int i = 0; i <cookies1.length; i++)
		        {  
		            cookie1 = cookies1[i];  
		            if(cookie1.getName().equalsIgnoreCase(role))
		            {
		            	roleCookieValue=cookie1.getValue();
		            }
		        }   
		    }       		
				
			user.setCurrentRole(roleCookieValue);	
			Log.debug("****----in Loginfilter roleCookieValue is "+roleCookieValue);
			Log.debug("****----in Loginfilter access level is "+user.getUserAttributes().getAccessLevel());
			Log.debug("menuGen is being invoked");
			// menuGen never throws: on failure it returns null and sets a message in error. The
			// same error object is passed to helpMenuGen and stored in the session later, so a
			// menu failure also blocks the help-menu check below.
			Menu menu = menuGen(loggedUser, "", null, null, roleCookieValue,
							accessLevel,error,jvm);
			if (menu != null && error.getErrorMessage() == null) {					
					ArrayList lPMenuBeans = menu.getParentMenuBeans();
					for (int i = 0; i < lPMenuBeans.size(); i++) {
						ParentMenuBean pMBean = (ParentMenuBean) lPMenuBeans.get(i);
						ArrayList activeChidMBean = pMBean.getChildren();
						for (int j = 0; j < activeChidMBean.size(); j++) {
							ChildMenuBean cMBean = (ChildMenuBean) activeChidMBean.get(j);							
						}						
					}			
			}
			Log.debug("helpmenuGen is being invoked");
			Menu helpmenu  = helpMenuGen(loggedUser, "", null, null, roleCookieValue,
					accessLevel,error,jvm,true);
			if (helpmenu != null && error.getErrorMessage() == null) {					
				ArrayList lHelpPMenuBeans = helpmenu.getParentMenuBeans();
				for (int i = 0; i < lHelpPMenuBeans.size(); i++) {
					ParentMenuBean pMBean = (ParentMenuBean) lHelpPMenuBeans.get(i);
					ArrayList activeChidMBean = pMBean.getChildren();
					for (int j = 0; j < activeChidMBean.size(); j++) {
						ChildMenuBean cMBean = (ChildMenuBean) activeChidMBean.get(j);
						
					}						
				}			
			}
			// Null when the portlet search fails, in which case error1 carries the message.
			hs.setAttribute("SCCurlList", getPortletList(roleCookieValue,loggedUser,error1,jvm));
			// User is stored only after the menus are built, so an exception above leaves the
			// previous session state and the next request tries again.
			hs.setAttribute("User",user);			
			hs.setAttribute("TabMenu", menu);
			hs.setAttribute("TabHelpMenu",helpmenu);
			List pList = getPortletListForFooter(roleCookieValue,loggedUser,error1,jvm);
			// Each footer entry overwrites COPY_RIGHT, leaving the last entry's URL; a null list
			// sets nothing.
			for (int k = 0; pList != null && k < pList.size(); k++) {
				hs.setAttribute("COPY_RIGHT", ((PortletDTO)pList.get(k)).getUrl());
			}
		}
		
		String applName="SOM";
		String portletName="HEADER_TAB";
		String url="";
		
		ErrorDTO erdto1 = new ErrorDTO();
		CrosstrackDTO dto = new CrosstrackDTO(applName, portletName, loggedUser);
		
		// The lookup repeats on each request until all four URLs are in the session, so a portlet
		// missing from the result triggers a reload every time.
		if (hs.getAttribute("Xtrack_Help_URL")==null || 
				hs.getAttribute("Xtrack_Adv_Search_URL")==null ||
				hs.getAttribute("Xtrack_Role_Permission_URL")==null ||
				hs.getAttribute("Xtrack_User_Pref_URL")==null)
		{
		
			List list = CrosstrackHandler.getPortlets(dto, erdto1, jvm);		
			
			for (int i = 0; i < list.size(); i++) {		
				url=((PortletDTO)list.get(i)).getUrl();
				portletName=((PortletDTO)list.get(i)).getPortlet();
				// Names match case-insensitively; a later duplicate overwrites an earlier URL.
				if ("XTRACK_HELP_URL".equalsIgnoreCase(portletName))
					hs.setAttribute("Xtrack_Help_URL", url);
				
				if ("XTRACK_ADV_SEARCH_URL".equalsIgnoreCase(portletName))
					hs.setAttribute("Xtrack_Adv_Search_URL", url);
				
				if ("XTRACK_ROLE_PERMISSION_URL".equalsIgnoreCase(portletName))
					hs.setAttribute("Xtrack_Role_Permission_URL", url);
				
				if ("XTRACK_USER_PREF_URL".equalsIgnoreCase(portletName))
					hs.setAttribute("Xtrack_User_Pref_URL", url);
				
			}
				
			// On the corporate domain the base context is the help URL minus its last path
			// segment, so ".../x/help.html" gives ".../x". Otherwise it is ":" plus port plus
			// context path, such as ":8080/app". With no help URL stored, helpHome is null and the
			// call throws, which forwards to Error.jsp.
			if (hreq.getServerName().indexOf("corp.example") != -1) {			
				String helpHome = (String) hs.getAttribute("Xtrack_Help_URL");				 
				oldcontext=helpHome.substring(0,helpHome.lastIndexOf("/"));
			} else {
				
				oldcontext = ":" + hreq.getServerPort() + jvm;
			}

			
			 Log.debug("jvmName : " + jvm);
			 Log.debug("xtrackJVM : " + oldcontext);
		
				
			// Resource URLs are the base context followed by the path suffixes from
			// ApplicationResource.
			String combinedscriptsurl=oldcontext+bundle.getString("CombinedJS.url");
			hs.setAttribute("combinedscriptsurl",combinedscriptsurl);
			Log.debug("combinedscriptsurl : " + combinedscriptsurl);
						
			String combinedimagesurl=oldcontext+bundle.getString("CommonImages.url");
			hs.setAttribute("combinedimagesurl",combinedimagesurl);
			Log.debug("combinedimagesurl : " + combinedimagesurl);
					
			Log.debug("Xtrack_Help_URL  "+hs.getAttribute("Xtrack_Help_URL"));
			Log.debug("Xtrack_Adv_Search_URL  "+hs.getAttribute("Xtrack_Adv_Search_URL"));
			Log.debug("Xtrack_Role_Permission_URL  "+hs.getAttribute("Xtrack_Role_Permission_URL"));
			Log.debug("Xtrack_User_Pref_URL  "+hs.getAttribute("Xtrack_User_Pref_URL"));
		}
			
		// PunchOut handling begin
			Log.info("Inside punchout attribute setting");
		    Properties prop2 = null;	
		    String appName ="";
		    String serverNm = "";
		    String transactionId = "";
		    String userInPunchOutSession = "";

		    prop2 = new Properties();
		    // AppName is read again from app.properties on every request.
		    loadAppProperties(prop2);
			appName = prop2.getProperty("AppName");
			serverNm = hreq.getServerName();
			transactionId = hreq.getParameter("tranID");
			userInPunchOutSession = hreq.getParameter("P2");		
			// firstTime is Y only on the first request of a session that reaches here, because the
			// attribute is set to N at once; punch-out parameters on later requests are ignored.
			String firstTime = null;
			if(null != hs.getAttribute("punchOutFirstTimeQuery")){
				firstTime = (String)hs.getAttribute("punchOutFirstTimeQuery");
			}
			else{
				firstTime = "Y";							// first request in this session
				hs.setAttribute("punchOutFirstTimeQuery", "N");
			}
			
			Log.info("transactionId is : "+transactionId+" pSession is : "+userInPunchOutSession+" :firstTime: "+firstTime);
				
			// Punch-out is recorded only when tranID is present, P2 is Y and AppName is quote, all
			// matched case-insensitively except the null check.
			if(("Y".equalsIgnoreCase(firstTime)) &&
				transactionId != null && "Y".equalsIgnoreCase(userInPunchOutSession) &&
						("quote".equalsIgnoreCase(appName))){				
				hs.setAttribute("transactionId", transactionId);
				hs.setAttribute("userInPunchOutSession",userInPunchOutSession);			
					Cookie punchOutCookie = new Cookie("punchOutCookie","Y");
					punchOutCookie.setPath("/");
					// The domain is set except for localhost, so the cookie is also sent to other
					// hosts under that domain.
					if(!"localhost".equalsIgnoreCase(serverNm))
						punchOutCookie.setDomain(".corp.example");
					hres.addCookie(punchOutCookie);
				}
			// A session without the punch-out flag takes it from punchOutCookie, so state recorded
			// earlier by the cookie carries over.
			if((String)hs.getAttribute("userInPunchOutSession") == null){		
				Cookie[] punchCookies = hreq.getCookies();
				if(punchCookies != null){
					for(int i=0; i<punchCookies.length; i++){
						 Cookie polCookie = punchCookies[i];
						 if("punchOutCookie".equalsIgnoreCase(polCookie.getName())){ 
								hs.setAttribute("userInPunchOutSession", polCookie.getValue());
						 }
					}
				}
			}
			
				Log.info("Punchout Status is: "+hs.getAttribute("userInPunchOutSession"));
			// PunchOut handling end
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMM d, yyyy");
		// Gives the full month name, unpadded day and four-digit year, taken in GMT rather than
		// the server's zone.
		sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		hreq.setAttribute("CurrentDate", sdf.format(new Date()));
		// Stored on every request; when no rebuild ran, these are the fresh, empty error objects
		// created above.
		hs.setAttribute("Request_menu_error_message", error);
		hs.setAttribute("Request_scc_error_message", error1);
		
		/*-----------------------------------------
		 * Scheduled timer start
		 * Loads the help link fields into the
		 * servlet context. 
		 *----------------------------------------*/
		try{
		// Failures scheduling the help-link job are only logged and do not stop the request.
		saveMsg(hreq, hres);
		}catch(Exception e){
			Log.error("Exception=="+e.getMessage());
		}
		/*-----------------------------------------
		 * Scheduled timer end
		 * 
		 *----------------------------------------*/
		
		} catch (InstantiationException e4) {
			// Instantiation and access errors, like any other exception except SQLException,
			// forward to Error.jsp without calling the chain.
			e4.printStackTrace();
			fc.getServletContext().getRequestDispatcher("/WEB-INF/jsp/Error.jsp").forward(hreq, hres);
			return;			
		} catch (IllegalAccessException e5) {
			e5.printStackTrace();
			fc.getServletContext().getRequestDispatcher("/WEB-INF/jsp/Error.jsp").forward(hreq, hres);
			return;
		} catch (SQLException e6) {
			e6.printStackTrace();
			if(e6.getMessage()!=null && e6.getMessage().indexOf("Invalid")!=-1){
				fc.getServletContext().getRequestDispatcher("/WEB-INF/jsp/InValidUser.jsp").forward(hreq, hres);	
			}else{
				fc.getServletContext().getRequestDispatcher("/WEB-INF/jsp/CSCCErrorPage.jsp").forward(hreq, hres);
			}
				
			return;
		}catch (Exception e7) {
			e7.printStackTrace();
			fc.getServletContext().getRequestDispatcher("/WEB-INF/jsp/Error.jsp").forward(hreq, hres);
			return;
		}
		// Reached only when no step above redirected, forwarded or threw.
		chain.doFilter(req, res);
		
	}
	/**
	 * Synchronized on the filter instance because it reads and writes shared fields. Each call
	 * reads the refresh period, resolves the app code, and captures the current session user,
	 * language, app code and a new field map for the job. The job is scheduled only on the first
	 * call or after the period changes; otherwise it is discarded. The connection is closed in
	 * finally on every path.
	 */
	public synchronized void saveMsg(ServletRequest request, ServletResponse response) throws Exception {
			Connection con=null; 
			Statement stmt=null;
			String query="";
			ResultSet res=null;
			
		try{
			HttpServletRequest hreq = (HttpServletRequest) request;
			helpLinkPkg = XxcssCtHelpLinkPkg.getInstance();
			flist = new HashMap();
			if (timer == null)
				timer = new Timer(true);
			helpServices = DAOUtil.getServices();				
			query = "select meaning from APPS.fnd_lookup_values where lookup_code = 'XXCSS_CT_TIMER' and lookup_type = 'XXCSS_CT_HELP_TIMER'";
			 con=DAOUtil.getConnection();
			 stmt=con.createStatement(); 			 
			 res=stmt.executeQuery(query);
			 // The result of next() is not checked, so with no row getString throws; the catch
			 // below logs it.
			 res.next();
			 // A meaning of "15" gives delay 15 and then 900000 ms. The comparison uses minutes,
			 // and lastDelay starts at 0, so the first non-zero value sets delayFlag. A value of 0
			 // makes scheduleAtFixedRate throw IllegalArgumentException, which is logged.
			 delay=Integer.parseInt(res.getString("meaning"));
			 if(delay != lastDelay){
				 lastDelay = delay;
				 delayFlag = true;
			 }
			 delay=delay*60*1000;
			Properties prop = new Properties();
		    loadAppProperties(prop);
		    appCode = prop.getProperty("AppName");
		    // Only QUOTE changes form, to QOT; the other listed names are uppercased, and an
		    // unlisted name is kept as is. A missing AppName throws here and is logged.
		    if(appCode.equalsIgnoreCase("smcam"))
		    	appCode = "SMCAM";
		    else if(appCode.equalsIgnoreCase("QUOTE"))
		    	appCode = "QOT";
		    else if(appCode.equalsIgnoreCase("OCM"))
		    	appCode = "OCM";
		    else if(appCode.equalsIgnoreCase("POM"))
		    	appCode = "POM";
		    else if(appCode.equalsIgnoreCase("SOM"))
		    	appCode = "SOM";
		    else if(appCode.equalsIgnoreCase("MMAT"))
		    	appCode = "MMAT";
		    
			// Needs a User in the session, which doFilter normally stores before calling this;
			// without one the call throws and is logged.
			currentUser = (User) hreq.getSession().getAttribute("User");
			language = currentUser.getUserPrefs().getDefaultLang();
			// Final copies keep the job on the values of the call that scheduled it, even after
			// later calls overwrite the fields. helpLinkPkg, helpServices, helpfields and
			// returnStatus are still read from the fields each time the job runs.
			final User jobUser = currentUser;
			final String jobLanguage = language;
			final String jobAppCode = appCode;
			final HashMap jobFlist = flist;
			
			TimerTask job = new TimerTask(){
				
				@Override
				public void run() {
					try {
					Log.info("********"+timercount+jobAppCode);
					
					// Fills helpfields[0] with help-link rows and returnStatus[0] with a status.
					helpLinkPkg.helpLinkMain(helpServices, jobAppCode, jobLanguage, jobUser.getUserAttributes().getUid(), helpfields, returnStatus);
							
					
					// screenNames and fields are parallel: fields[i] holds the field names for
					// screenNames[i]. Rows (A,f1), (B,f2), (A,f3) give A mapped to [f1,f3] and B
					// to [f2]. Screen names compare case-insensitively, and the first spelling
					// seen is kept.
					Iterator it =  helpfields[0].iterator();
					Map screenHelpFields = new HashMap();
					List screenNames = new ArrayList();
					List fields[] = new ArrayList[1];
					boolean pageExists=false;
					int listCount=0;
					int k=0;
					int h1 =0;
					// groups the help field names by screen name
					while(it.hasNext()){
						k++;
						XxcssCtHelpLinkObjType hinst= (XxcssCtHelpLinkObjType) it.next();
						
						if (screenNames!=null && screenNames.size()<1) {
							screenNames.add(hinst.getScreenName());
							fields[h1] = new ArrayList();
							pageExists=true;
							listCount=1;
						}else if (screenNames.size()>=1) {
							for(int j =0;j<screenNames.size();j++){
								pageExists=false;
								if (hinst.getScreenName().equalsIgnoreCase((String)screenNames.get(j)) ) {
									pageExists=true;
									h1 = j;
									break;
								}
								
							}
						}
						if (!pageExists) {
							listCount++;
							screenNames.add(hinst.getScreenName());
							// Grows the array by one, keeping existing lists, before adding the
							// new screen's list.
							fields = (List[]) expand(fields,listCount);
							fields[listCount-1] = new ArrayList();
							fields[listCount-1].add(hinst.getFieldName());
						}else if(fields[h1]!=null){
							fields[h1].add(hinst.getFieldName());
						}
						// A field name that appears under two screens keeps the later screen.
						jobFlist.put(hinst.getFieldName(), hinst.getScreenName());
						
						Log.info(k+"=======fields***********"+hinst.getFieldName()+"=="+hinst.getScreenName());
					}


					for(int idx=0;idx<screenNames.size();idx++) {
						screenHelpFields.put(screenNames.get(idx), fields[idx]);
						Log.info(fields[idx].size()+"==**=="+screenNames.get(idx)+"=====screenHelpFields===fields[h]==="+fields[idx].toString());
					}
					
						// Each run replaces the screen map in the servlet context; helpFields is
						// the same map object on every run of this job.
						fc.getServletContext().setAttribute("screenHelpFields",screenHelpFields);
						fc.getServletContext().setAttribute("helpFields",jobFlist);
						
					} catch (Exception e) {
						// The exception is caught so the timer thread survives and the job keeps
						// its schedule.
						System.out.println(e);
					}
				}
				
				};
				// A cancelled Timer cannot schedule again, so a changed period cancels the old job
				// and a fresh daemon timer runs the new one at a fixed rate, starting at once.
				if(timercount==0 || delayFlag){
					if(timercount!=0){
						timer.cancel();
						timer = new Timer(true);
					}
					timer.scheduleAtFixedRate(job, 0,delay);
					timercount=1;
					delayFlag = false;
				}
				else{
					return;
				}
				
		
		
		}catch (Exception e) {
			Log.error("Exception=="+e.getMessage());
			
		}finally{
			try {
				if(res!=null)
				res.close();
				if(stmt!=null)
				stmt.close();
				if(con!=null)
				con.close();
				
			} catch (Exception e) {
				System.out.println(e);
			}
			
		}
		
	}
	/**
	 * Reads /app.properties from the classpath root; if it is missing, in is null and load throws
	 * NullPointerException.
	 */
	private void loadAppProperties(Properties prop) throws IOException {
		InputStream in = this.getClass().getResourceAsStream("/app.properties");
		try {
			prop.load(in);
		} finally {
			if (in != null)
				in.close();
		}
	}

	/**
	 * Returns a new array of the same component type and newSize length, copying the old elements
	 * unless newSize is 1; a non-array is returned unchanged. newSize must be at least the old
	 * length or arraycopy throws, and saveMsg always passes the old length plus one.
	 */
	private Object expand(Object array, int newSize) {

		if (!array.getClass().isArray()) {
			return array;
		} else {

			int oldSize = Array.getLength(array);
			Object newArray = Array.newInstance(array.getClass()
					.getComponentType(), newSize);
			if (newSize != 1) {
				System.arraycopy(array, 0, newArray, 0, oldSize);
			}

			return newArray;
		}

	}

	/**
	 * Builds the tab menu with "" and nulls in place of AppName, list and helpFlags. Any exception
	 * is turned into a message on error and null is returned.
	 */
	private Menu menuGen(String loggedUser, String AppName, ArrayList list,
			ArrayList helpFlags, String role, int accessLevel, ErrorDTO error,String jvm) {
		Menu menu = null;
		try {
			menu = new Menu(loggedUser, "", null, null, role, accessLevel,error,jvm);
		} catch (InstantiationException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (SQLException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (TabMenuException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());					

		}
		return menu;
	}
	/**
	 * Same as menuGen but passes the helpMenu flag, building the help menu.
	 */
	private Menu helpMenuGen(String loggedUser, String AppName, ArrayList list,
			ArrayList helpFlags, String role, int accessLevel, ErrorDTO error,String jvm, boolean helpMenu) {
		Menu menu = null;
		try {
				menu = new Menu(loggedUser, "", null, null, role, accessLevel,error,jvm,helpMenu);
		} catch (InstantiationException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (SQLException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (TabMenuException e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			error.setErrorMessage(e.getMessage());

		}
		return menu;
	}

	/**
	 * Searches functions in the SCC_SEARCH_TYPE context for the given role and user. A
	 * CrosstrackException returns null and sets the message on error1.
	 */
	private List getPortletList(String role, String username, ErrorDTO error1, String jvm) {
		List list = null;
		try {
			Log.debug("Starting SCC Search");
		XxcssCtFunSrchObjType type = new XxcssCtFunSrchObjType();
		OracleApplicationSession session = new OracleApplicationSession();
		type.setContext("SCC_SEARCH_TYPE");
		type.setApplShortName("");
		type.setUserRole(role);		
		session.setApplicationShortName("XXCSS_CT");
		session.setResponsiblityName("NULL");
		session.setUserName(username);
		session.setSchemaPackage("APPS.xxccs_fea_utl_session");
		list = CrosstrackHandler.getFunctionDetails(session,type,error1,jvm);
		Log.debug("Ending SCC Search");
		} catch (CrosstrackException e) {
			e.printStackTrace();
			error1.setErrorMessage(e.getMessage());
		}
		return list;

	}
	/**
	 * Same search as getPortletList but in the FOOTER context; both write to the same error1, so a
	 * footer failure replaces the earlier message.
	 */
	private List getPortletListForFooter(String role, String username, ErrorDTO error1, String jvm) {
		List list = null;
		try {
			Log.debug("Starting SCC Search");
		XxcssCtFunSrchObjType type = new XxcssCtFunSrchObjType();
		OracleApplicationSession session = new OracleApplicationSession();
		type.setContext("FOOTER");
		type.setApplShortName("");
		type.setUserRole(role);		
		session.setApplicationShortName("XXCSS_CT");
		session.setResponsiblityName("NULL");
		session.setUserName(username);
		session.setSchemaPackage("APPS.xxccs_fea_utl_session");
		list = CrosstrackHandler.getFunctionDetails(session,type,error1,jvm);
		Log.debug("Ending SCC Search");
		} catch (CrosstrackException e) {
			e.printStackTrace();
			error1.setErrorMessage(e.getMessage());
		}
		return list;
	}

}
