/*
 * Holds one secondary menu entry: its name, target page and URL, its own tab index and its
 * parent's tab index, an enabled flag, a help context and two display-menu texts. ParentMenuBean
 * accepts only lists of these as its children. Every value comes from the constructor and can be
 * replaced through a setter, and no value is checked.
 */
package com.cisco.crosstrack.menu;

/**
 * Holds the data of secondary menu
 *
 */
public class ChildMenuBean {
	private String tabName = null;
	private String targetURL = null;
	/**
	 * Index of the owning primary entry; nothing here checks that it matches the ParentMenuBean
	 * that actually holds this child.
	 */
	private int parentTabIndex;
	private int tabIndex;
	/**
	 * The constructor always overwrites this default with its isDisplay argument.
	 */
	private boolean enable = true;
	private String targetPage = null;
	private String secondaryOrder=null;
	private String helpContext=null;
	/**
	 * Both display-menu texts default to empty, but the constructor copies whatever is passed,
	 * null included.
	 */
	private String secondaryDisplayMenu="";
	private String primaryDisplayMenu="";
	
	public ChildMenuBean
		(
		int parentTabIndex, 
		int menuIndex,
		String menuName, 
		String targetPageName,
		String url, 
		boolean isDisplay,
		String helpContext,
		String secondaryDisplayMenu,
		String primaryDisplayMenu
		){
	
		
		
		this.parentTabIndex = parentTabIndex;
		// menuIndex is stored as this entry's tabIndex.
		tabIndex=menuIndex;;
		tabName = menuName;
		targetPage = targetPageName;
		targetURL= url;
		// isEnable later reports this value.
		enable = isDisplay ;
		this.helpContext=helpContext;
		
		this.secondaryDisplayMenu =secondaryDisplayMenu;
		this.primaryDisplayMenu =primaryDisplayMenu;
	}
	
	
	
	
	
	public int getParentTabIndex() {
		return parentTabIndex;
	}





	public void setParentTabIndex(int parentTabIndex) {
		this.parentTabIndex = parentTabIndex;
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


	public boolean isEnable() {
		return enable;
	}


	public void setEnable(boolean enable) {
		this.enable = enable;
	}


	/**
	 * sets the HelpContext for the secondary menu selected
	 * @param helpContext
	 */
	public void setHelpContext(String helpContext) {
		this.helpContext = helpContext;
	}

	/**
	 * @return the helpContext associated with this menu
	 */
	public String getHelpContext() {
		return helpContext;
	}

	/**
	 * @param secondaryDisplayMenu the secondaryDisplayMenu to set
	 */
	public void setSecondaryDisplayMenu(String secondaryDisplayMenu) {
		this.secondaryDisplayMenu = secondaryDisplayMenu;
	}

	/**
	 * @return the secondaryDisplayMenu
	 */
	public String getSecondaryDisplayMenu() {
		return secondaryDisplayMenu;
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
