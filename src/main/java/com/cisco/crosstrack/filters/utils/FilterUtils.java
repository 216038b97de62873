/*
 * Converts between a map of string keys to lists of string values and a small XML form: a filters
 * root holding one element per key, with one fieldvalue element per value. serialise URL-encodes
 * each value as UTF-8. deserialise parses the text, walks the root's children with getData and
 * getValues, URL-decodes the values back and logs them along the way. A key with an empty list is
 * written as an empty element and read back as absent. A null value comes back as an empty string.
 */
package com.cisco.crosstrack.filters.utils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilterUtils {
	public static Logger log = Logger.getLogger(FilterUtils.class);
	
	/**
	 * Logs each value of every list; every map value must be an ArrayList or the cast throws.
	 */
	public static void printNodeValues(HashMap hm)
	{
		Set keys = hm.keySet();
		Iterator itr = null;
		String key = null;
		ArrayList list = null;
		int length = 0;
		itr = keys.iterator();
		while(itr.hasNext())
		{
			key = (String)itr.next(); 
			list = (ArrayList)hm.get(key);
			length = list.size();
			for (int i=0; i< length; i++)
			{
				log.info(" : "+list.get(i));
			}
		}
				
	}

	
	/**
	 * Returns null when parent has no child nodes, which getData uses to skip it.
	 */
	public static ArrayList getValues(Node parent)
	{
		NodeList _nl       = parent.getChildNodes();

		int _nl_size = _nl.getLength();
		if (_nl_size > 0) {
			Node _value = null;
			ArrayList list = new ArrayList();
			
		    // Every child counts as one value, so a whitespace text node between fieldvalue
		    // elements has no child and would add an empty string; serialise writes no whitespace.
		    for(int i=0;i<_nl_size;i++)
		    {
		    	_value = _nl.item(i);
		    	// An empty value is written as an empty element, which has no text node.
		    	String text = _value.getFirstChild() == null ? "" : _value.getFirstChild().getNodeValue();
		    	log.info(" Node value as "+text);
		    	try {
		    		list.add(URLDecoder.decode(text,"UTF-8"));
		    	}
		    	catch(UnsupportedEncodingException e) {
		    		/* As Required by the java api for URLDecoder
		    		 * This exception should never occur. The UTF-8 is handled by the underlying java runtime
		    		 */
		    		
		    	}
		    }
		    return list;
		}
		else {
			return null;
		}
	}
	
	public static HashMap getData(Node parent)
	{
		HashMap output  = new HashMap();
		NodeList _nl       = parent.getChildNodes();
		int      _nl_size  = _nl.getLength();
		Node     _node     = null;

		ArrayList   list = null;

		for(int i=0;i<_nl_size; i++)
		{
			_node      = _nl.item(i);
			//Build values list.
			 
			list = getValues(_node);
			
			if (list != null) {
				// A repeated element name replaces the earlier list for that key.
				output.put(_node.getNodeName(), list);
				log.info(" no of values "+list.size());
				
			}
		}

		printNodeValues(output);
		return output;
	}
	
	
	
	public  static HashMap deserialise(String s) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Reject DOCTYPE declarations so external entities are never resolved
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	     DocumentBuilder builder = factory.newDocumentBuilder();
	     
	     
	     Document doc = builder.parse(new ByteArrayInputStream(s.getBytes()));
	
	     
	     NodeList nl = doc.getChildNodes(); 
	      Node     _node     = null;
	     String name;
	     HashMap output = null;
	     int length = nl.getLength();
	     // Each document child replaces output, so only the last one counts; a comment after the
	     // root element has no children and would give an empty map.
	     for (int i=0; i<length; i++)
	     {
	    	 _node = nl.item(i);
	    	 name = _node.getNodeName();
	    	 log.info("Name is "+ name);
	    	 output = getData(_node);
	    		     	 
	     }
	     return output;
	}
	
	
	public static String serialise(HashMap hm) 
	{
		Set keys = hm.keySet();
		Iterator itr = null;
		String key = null;
		
		StringBuffer output = new StringBuffer();
		output.append(FiltersConstants.XMLDeclaration);
		output.append(FiltersConstants.RootStartName);
		
		itr = keys.iterator();
		while(itr.hasNext())
		{
			key = (String)itr.next();
			// HashMap key order is unspecified, so the key elements can come out in any order.
			output.append(getXMLElement(hm, key));
		}
		
		output.append(FiltersConstants.RootEndName);
		
		return output.toString();
	}
	
	public static String getXMLElement(HashMap hm, String key)
	{
		ArrayList list = null;
		int length = 0;
		Object result = hm.get(key);
		if (result != null) {
			list = (ArrayList)result;
			StringBuffer sb = new StringBuffer();
			// Keys are written unescaped, so deserialise can read them back only if each one is a
			// valid XML element name.
			sb.append("<"+key+">");
		    length = list.size();
		    for (int i=0; i< length; i++)
		    {
		    	sb.append(FiltersConstants.ValueStartName);
		    	// URL-encoding turns a b&c into a+b%26c, so no value carries XML markup
		    	// characters.
		    	try {
		    		// A null value is written as an empty one.
		    		sb.append(list.get(i) == null ? "" : URLEncoder.encode((String)list.get(i), "UTF-8"));
		    	}
		    	catch(UnsupportedEncodingException e) {
		    		/* As Required by the java api for URLEncoder
		    		 * This exception should never occur. The UTF-8 is handled by the underlying java runtime
		    		 */
		    	
		    	}
		    	sb.append(FiltersConstants.ValueEndName);
		    }
			sb.append("</"+key+">");
			
			return sb.toString();
	  		
		}
		else {
			return null;
		}
	}
	
}
