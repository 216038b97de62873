/*
 * Holds one primary menu entry: its index, name, target page and URL, an enabled flag,
 * display-menu text and an ordered list of ChildMenuBean entries. The constructor and setChildren
 * validate the child list before using it. They throw TabMenuException if any element is null or
 * not a ChildMenuBean, so children holds only ChildMenuBean objects unless the list returned by
 * getChildren is altered directly.
 */
package com.cisco.crosstrack.menu;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds a primary menu item and its secondary menu items
 *
 */
public class ParentMenuBean {

	private String tabName = null;
	private String targetURL = null;
	private int tabIndex;
	private java.lang.String targetPage = "";
	/**
	 * The constructor either replaces this empty default with the caller's list or throws, so a
	 * built bean always holds the caller's list itself.
	 */
	private ArrayList children = new ArrayList();
	private boolean enable = true;
	private String primaryDisplayMenu="";

	public ParentMenuBean(
			int menuIndex, 
			String menuName, 
			String targetPageName,
			String targetURL,
			ArrayList childMenuBeans,
			boolean isDisplayTab,
			String primaryDisplayMenu) throws TabMenuException {

		// Validation runs before any field is set. A null childMenuBeans list throws
		// NullPointerException here, while an empty list is accepted and gives an entry with no
		// children.
		if (verifyChildMenuBeans(childMenuBeans)) {
			children = childMenuBeans;
			tabIndex = menuIndex;
			tabName = menuName;
			targetPage = targetPageName;
			this.targetURL=targetURL;
			enable = isDisplayTab;
			this.primaryDisplayMenu=primaryDisplayMenu;
		} else
			throw new TabMenuException(
					"Check the arraylist of ChildMenuBeans. Atleast one of "+
							"them is not an instance of bean ChildMenuBean or is null");
	}

	/**
	 * Stops at the first bad element; null elements fail because instanceof is false for null.
	 */
	private boolean verifyChildMenuBeans(ArrayList list) {
		boolean isCorrect = true;
		Iterator listIt = list.iterator();

		while (listIt.hasNext()) {
			Object o = listIt.next();
			if (o instanceof ChildMenuBean && o != null) {
				continue;
			} else {
				isCorrect = false;
				break;
			}
		}
		return isCorrect;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	public String getTargetPage() {
		return targetPage;
	}

	public void setTargetPage(String targetPage) {
		this.targetPage = targetPage;
	}

	public String getTargetURL() {
		return targetURL;
	}

	public void setTargetURL(String targetURL) {
		this.targetURL = targetURL;
	}
	
	

	/**
	 * @return the children
	 */
	public ArrayList getChildren() {
		return children;
	}

	/**
	 * @param children
	 *            the children to set
	 */
	public void setChildren(ArrayList children) throws TabMenuException {
		// On failure the existing children list is kept unchanged.
		if (verifyChildMenuBeans(children))
			this.children = children;
		else
			throw new TabMenuException(
					"Check the arraylist of ChildMenuBeans. Atleast one of "+
							"them is not an instance of bean ChildMenuBean or is null");
	}

	/**
	 * @return the enable
	 */
	public boolean isEnable() {
		return enable;
	}

	/**
	 * @param enable
	 *            the enable to set
	 */
	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * @param primaryDisplayMenu the primaryDisplayMenu to set
	 */
	public void setPrimaryDisplayMenu(String primaryDisplayMenu) {
		this.primaryDisplayMenu = primaryDisplayMenu;
	}

	/**
	 * @return the primaryDisplayMenu
	 */
	public String getPrimaryDisplayMenu() {
		return primaryDisplayMenu;
	}

}
