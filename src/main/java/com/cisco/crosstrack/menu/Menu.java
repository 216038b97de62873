/*
 * Builds a user's menu model. The constructors fetch primary menu entries from PopulateMenu,
 * either standard or help menus, and keep them with a header name, a user name and a breadcrumb
 * list that starts empty. The constructors and both list setters accept a list only if each
 * element is a ParentMenuBean or a BreadCrumbs as required, and throw TabMenuException otherwise.
 * getParentMenuBeans therefore returns null or a list holding only ParentMenuBean objects.
 */
package com.cisco.crosstrack.menu;

import com.cisco.crosstrack.data.dto.ErrorDTO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class Menu {
	private String userName=null;
	private String headerName=null;
	/**
	 * Replaced by a fresh empty list in each constructor; afterwards it changes only through
	 * setBreadCrumbs.
	 */
	private ArrayList breadCrumbs=new ArrayList();
	private ArrayList parentMenuBeans=null;
	private ArrayList parents=null;
	private PopulateMenu pMenu; 
	public static Logger Log = Logger.getLogger(Menu.class);
	
	
	/**
	 * Menu entries come from PopulateMenu for the given user, role, access level and
	 * JVM, and breadcrumbs always start empty. A null result leaves parentMenuBeans
	 * null, while a list with any element that is not a ParentMenuBean fails construction.
	 */
	public Menu(String userName,
							String headerName,
							ArrayList breadCrumbList,
							ArrayList menuBeanList,
							String role,
							int accessLevel,
							ErrorDTO errDto,
							String jvmName)
		throws SQLException,InstantiationException,IllegalAccessException,TabMenuException
	{
		
		pMenu=new PopulateMenu(userName,role,accessLevel, errDto,jvmName );
		parents=pMenu.populateMenus();
		
		this.breadCrumbs = new ArrayList();
		
		if(parents !=null)
		{
			if(verifyMenuBeans(parents))
				this.parentMenuBeans=parents;
			else
				throw new TabMenuException
						("Check the arraylist of ParentMenuBeans. Atleast one of them is not an instance of ParentMenuBean or is null");
		}
		
		this.headerName=headerName;
		
		this.userName=userName;
	}
	
	/**
	 * Selected by the extra boolean argument, whatever its value, and loads entries through
	 * populateHelpMenus instead of populateMenus. Every other step matches the first constructor.
	 */
	public Menu(String userName,
			String headerName,
			ArrayList breadCrumbList,
			ArrayList menuBeanList,
			String role,
			int accessLevel,
			ErrorDTO errDto,
			String jvmName,boolean helpMenu)
		throws SQLException,InstantiationException,IllegalAccessException,TabMenuException
	{
		
		pMenu=new PopulateMenu(userName,role,accessLevel, errDto,jvmName );
		parents=pMenu.populateHelpMenus();
		
		this.breadCrumbs = new ArrayList();
		
		if(parents !=null)
		{
			if(verifyMenuBeans(parents))
				this.parentMenuBeans=parents;
			else
				throw new TabMenuException
						("Check the arraylist of ParentMenuBeans. Atleast one of them is not an instance of ParentMenuBean or is null");
		}
		
		this.headerName=headerName;
		
		this.userName=userName;
	}

	 
	/**
	 * Checks whether the object passed to it are belonging to instance of ParentMenuBean
	 * @param list
	 * @return
	 */
	private boolean verifyMenuBeans(ArrayList list){
		// An empty list passes. The scan stops at the first null or non-ParentMenuBean element,
		// and null fails because instanceof is false for null.
		boolean isCorrect=true;
		Iterator listIt=list.iterator();
		
		while(listIt.hasNext()){
			Object o=listIt.next();
			if(o instanceof ParentMenuBean && o!=null)
			{
				continue;
			}
			else
			{
				isCorrect=false;
				break;
			}
		}
		return isCorrect;
	}
	
	/**
	 * Same check as verifyMenuBeans for BreadCrumbs elements. A null list argument throws
	 * NullPointerException at iterator().
	 */
	private boolean verifyBreadCrumbBeans(ArrayList list){
		boolean isCorrect=true;
		Iterator listIt=list.iterator();
		
		while(listIt.hasNext()){
			Object o=listIt.next();
			if(o instanceof BreadCrumbs && o!=null)
			{
				continue;
			}
			else
			{
				isCorrect=false;
				break;
			}
		}
		return isCorrect;
	}
	
	public ArrayList getBreadCrumbs() {
		return breadCrumbs;
	}

	/**
	 * Validates before assigning, so on failure the previous breadcrumb list stays in place.
	 */
	public void setBreadCrumbs(ArrayList breadCrumbs)
	throws TabMenuException{
		if(verifyBreadCrumbBeans(breadCrumbs)){
			
			this.breadCrumbs = breadCrumbs;
		}
		else
			throw new TabMenuException
			("Check the arraylist of BreadCrumbs. Atleast one of them is not an instance of bean BreadCrumbs or is null");
	}

	public ArrayList getParentMenuBeans() {
		return parentMenuBeans;
	}

	/**
	 * Unlike the constructors, a null list here throws NullPointerException from the check rather
	 * than leaving the field null; on a bad element the old list is kept.
	 */
	public void setParentMenuBeans(
			ArrayList parentMenuBeans)
	throws TabMenuException{
		if(verifyMenuBeans(parentMenuBeans))
			this.parentMenuBeans = parentMenuBeans;
		else{
			throw new TabMenuException
			("Check the arraylist of ParentMenuBeans. Atleast one of them is not an instance of ParentMenuBean or is null");
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHeaderName() {
		return headerName;
	}

	public void setHeaderName(String headerName) {
		this.headerName = headerName;
	}

	
	
	
}
