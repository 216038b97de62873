/*
 * Wraps each request in ResetableHttpServletRequestWrapper before passing it on, so later filters,
 * servlets and actions read pattern-stripped parameter values. init only writes a debug line and
 * destroy does nothing.
 */
package com.cisco.crosstrack.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class IsisInputFilter implements Filter {

	public static Logger Log =  Logger.getLogger(LoginFilter.class);


	public void destroy() {

	}

	public void init(FilterConfig config) throws ServletException {

		Log.debug("************In Init of Security Filter***************");
	}


	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException{
		
		
		// The cast means only HTTP requests can pass through; the response is handed on unchanged.
		chain.doFilter(new ResetableHttpServletRequestWrapper((HttpServletRequest)req),res);		
			
	}

		
}
