/*
 * Cleans parameter values as they are read: getParameter and getParameterValues pass each value
 * through filterPattern, which deletes substrings matching a fixed set of regular expressions and
 * then trims. The deletions cover opening and closing tags of listed HTML elements, javascript and
 * jscript schemes, trailing exe and bat extensions, the word ldap and SQL-like keyword runs.
 * Nothing is cached, so each read filters again.
 */
package com.cisco.crosstrack.filter;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.log4j.Logger;

public class ResetableHttpServletRequestWrapper extends HttpServletRequestWrapper { 

	public static Logger Log =  Logger.getLogger(LoginFilter.class);
	public ResetableHttpServletRequestWrapper(HttpServletRequest request) 
	{
		super( request);
	}
	
	/*
	 * Override getParameter to filter values
	 */
    @Override 
   	public String getParameter(String name) 
   	{ 
    	// A missing parameter stays null, because filterPattern returns null for null input.
    	return filterPattern(super.getParameter(name)); 
    } 
    
    /*
     * Override getParameterValues to filter values 
     */
    @Override 
    	public String[] getParameterValues(String name) { 
    	// An absent parameter gives null; otherwise each element is replaced inside the array
    	// received from the wrapped request, and that same array is returned.
    	String[] values =  super.getParameterValues(name);                 

    	if (values == null)  { 
                return null; 
           } 

    	for (int i = 0; i < values.length; i++) { 
           values[i] = filterPattern(values [i]);   
        } 

    	return values; 
    	} 

    /*
     * Filters the parameter values by removing everything that matches the predefined patterns
     * (markup tags, script schemes, executable extensions, LDAP and SQL fragments) and trims the result.
     */
    private String filterPattern(String value) {
    	    	
    	// Any exception in the try is logged, and the value as it stood at that moment is
    	// returned, so a failure partway yields a partly filtered string.
    	try {
    		Log.debug("***********Param Value***********");

    	if (value == null) {     			
   				return null; 
   			} 
    	
        // All patterns are compiled again on each call. Tag patterns match "<", an optional "/",
        // the element name and the shortest run up to the next ">", so "</SCRIPT type=x>" goes
        // whole. With no word boundary after the name, "<formula>" also matches the form pattern.
        Pattern scriptsTag = Pattern.compile("<[/]??script.*?>", Pattern.CASE_INSENSITIVE); 
        Pattern objectsTag = Pattern.compile("<[/]??object.*?>", Pattern.CASE_INSENSITIVE); 
        Pattern appletsTag = Pattern.compile("<[/]??applet.*?>", Pattern.CASE_INSENSITIVE); 
        Pattern formsTag = Pattern.compile("<[/]??form.*?>", Pattern.CASE_INSENSITIVE);
        Pattern imgsTag = Pattern.compile("<[/]??img.*?>", Pattern.CASE_INSENSITIVE);
        
        // Schemes are removed both literally and with the colon percent-encoded as %3A.
        Pattern javaScriptScheme = Pattern.compile("javascript:", Pattern.CASE_INSENSITIVE); 
        Pattern javaScriptSchemeEnc = Pattern.compile("javascript%3A", Pattern.CASE_INSENSITIVE);
        Pattern jScriptScheme = Pattern.compile("jscript:", Pattern.CASE_INSENSITIVE); 
        Pattern jScriptSchemeEnc = Pattern.compile("jscript%3A", Pattern.CASE_INSENSITIVE);
        
        Pattern divsTag = Pattern.compile("<[/]??div.*?>", Pattern.CASE_INSENSITIVE); 
        Pattern stylesTag = Pattern.compile("<[/]??style.*?>", Pattern.CASE_INSENSITIVE);
        Pattern aHref = Pattern.compile("<[/]??a href.*?>", Pattern.CASE_INSENSITIVE); 
        Pattern aHrefEnc = Pattern.compile("<[/]??a%20href.*?>", Pattern.CASE_INSENSITIVE);
        Pattern ifmsTag = Pattern.compile("<[/]??iframe.*?>", Pattern.CASE_INSENSITIVE);
        Pattern inpsTag = Pattern.compile("<[/]??input.*?>", Pattern.CASE_INSENSITIVE);
        Pattern spnsTag = Pattern.compile("<[/]??span.*?>", Pattern.CASE_INSENSITIVE); 
        Pattern embsTag = Pattern.compile("<[/]??embed.*?>", Pattern.CASE_INSENSITIVE);
        Pattern paramsTag = Pattern.compile("<[/]??param.*?>", Pattern.CASE_INSENSITIVE);
        
        // Anchored with $, so only an extension at the very end is removed: "setup.exe" becomes
        // "setup", while "setup.exe.txt" is unchanged.
        Pattern exeExtension = Pattern.compile("((\\.exe)$)", Pattern.CASE_INSENSITIVE);
        Pattern exeExtensionEnc = Pattern.compile("((\\%2Eexe)$)", Pattern.CASE_INSENSITIVE);
        Pattern batExtension = Pattern.compile("((\\.bat)$)", Pattern.CASE_INSENSITIVE);
        Pattern batExtensionEnc = Pattern.compile("((\\%2Ebat)$)", Pattern.CASE_INSENSITIVE);
                
        // The lazy .*? matches nothing, so only "ldap" and an optional leading slash are removed,
        // e.g. "/ldap/x" becomes "/x".
        Pattern ldap = Pattern.compile("[/]??ldap.*?", Pattern.CASE_INSENSITIVE);
        // Greedy .* reaches the last occurrence of the second keyword, and the lazy tail takes
        // nothing. So the text from the first keyword through the second is deleted and what
        // follows stays: "select a from t" becomes " t". Keywords need not be whole words, so
        // "updated settings" loses "updated set".
        Pattern sql1 = Pattern.compile("[/]??select.*.from.*?", Pattern.CASE_INSENSITIVE);
        Pattern sql2 = Pattern.compile("[/]??insert.*.into.*?", Pattern.CASE_INSENSITIVE);
        Pattern sql3 = Pattern.compile("[/]??delete.*.from.*?", Pattern.CASE_INSENSITIVE);
        Pattern sql4 = Pattern.compile("[/]??update.*.set.*?", Pattern.CASE_INSENSITIVE);
        Pattern sql5 = Pattern.compile("[/]??truncate.*.table.*?", Pattern.CASE_INSENSITIVE);
        Pattern sql6 = Pattern.compile("[/]??create.*.table.*?", Pattern.CASE_INSENSITIVE);
        
        // filter8 and filter9 run before filter7 in the loop, because filter7 alone would delete
        // only through "where" and leave the group by and having parts behind.
        Pattern filter7 = Pattern.compile("[/]??select.*.from.*?.where.*?", Pattern.CASE_INSENSITIVE);
        Pattern filter8 = Pattern.compile("[/]??select.*.from.*?.where.*?.group\\sby.*?.having.*?", Pattern.CASE_INSENSITIVE);
        Pattern filter9 = Pattern.compile("[/]??select.*.from.*?.where.*?.having.*?", Pattern.CASE_INSENSITIVE);
        
        String previous;
        // Passes repeat until one changes nothing, since a deletion can join fragments into a new
        // match. "<scr<script>ipt>" loses "<script>" in pass one, leaving "<script>", which goes
        // in pass two. Every pattern matches at least one character, so each changing pass
        // shortens the string and the loop ends.
        do {
        	previous = value;
        value = filter8.matcher(value).replaceAll("");
        value = filter9.matcher(value).replaceAll("");
        value = filter7.matcher(value).replaceAll("");
    	value = scriptsTag.matcher(value).replaceAll(""); 
    	value = objectsTag.matcher(value).replaceAll("");  
    	value = appletsTag.matcher(value).replaceAll(""); 
    	value = formsTag.matcher(value).replaceAll("");
    	value = imgsTag.matcher(value).replaceAll("");

    	value = javaScriptScheme.matcher(value).replaceAll("");
    	value = javaScriptSchemeEnc.matcher(value).replaceAll("");
    	value = jScriptScheme.matcher(value).replaceAll("");
    	value = jScriptSchemeEnc.matcher(value).replaceAll("");
    	
    	value = divsTag.matcher(value).replaceAll(""); 
    	value = stylesTag.matcher(value).replaceAll("");
    	value = aHref.matcher(value).replaceAll("");
    	value = aHrefEnc.matcher(value).replaceAll("");
    	value = ifmsTag.matcher(value).replaceAll("");
    	value = inpsTag.matcher(value).replaceAll("");
    	value = spnsTag.matcher(value).replaceAll("");
    	value = embsTag.matcher(value).replaceAll("");
    	value = paramsTag.matcher(value).replaceAll("");
    	
    	value = exeExtension.matcher(value).replaceAll("");
    	value = exeExtensionEnc.matcher(value).replaceAll("");
    	value = batExtension.matcher(value).replaceAll("");
    	value = batExtensionEnc.matcher(value).replaceAll("");
    	
    	value = ldap.matcher(value).replaceAll("");
    	value = sql1.matcher(value).replaceAll("");
    	value = sql2.matcher(value).replaceAll("");
    	value = sql3.matcher(value).replaceAll("");
    	value = sql4.matcher(value).replaceAll("");
    	value = sql5.matcher(value).replaceAll("");
    	value = sql6.matcher(value).replaceAll(""); 
        } while (!value.equals(previous));
    	    	
		   // Trimming runs once, after the loop, so outer spaces left by deletions go while inner
		   // ones stay.
		   if(null != value && !"".equals(value)) {
		            value = value.trim();
		    }	        			
			  
    	Log.debug("***********Param Value***********");
    	} catch (Exception e) {
    		Log.error("**************In Exception"+e.getMessage());
    		e.printStackTrace();
    	}
	    return value; 
	 } 
    
}
