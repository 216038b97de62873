/*
 * Holds one breadcrumb's display name and URL for Menu, which accepts only lists of these. The
 * constructor always replaces the # default URL.
 */
package com.cisco.crosstrack.menu;

/*
 * Class used for storing the Breadcrumbs to be displayed
 * */
public class BreadCrumbs {
	private String bdName=null;
	private String bdUrl="#";
	
	public BreadCrumbs(String name,String url){
		this.bdName=name;
		this.bdUrl=url;
	}
	public String getBdName() {
		return bdName;
	}
	public void setBdName(String bdName) {
		this.bdName = bdName;
	}
	public String getBdUrl() {
		return bdUrl;
	}
	public void setBdUrl(String bdUrl) {
		this.bdUrl = bdUrl;
	}
}
