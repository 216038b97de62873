/*
 * Holds what a tab menu needs for display: a user name, a header name, a list of parent menu beans
 * and, optionally, a list of breadcrumbs. Each list is checked element by element whenever a
 * constructor or setter receives it, and a list containing any null or wrongly typed element is
 * refused with a TabMenuException.
 */
package com.cisco.crosstrack.menu;

import java.util.ArrayList;
import java.util.Iterator;

public class TabMenuBean {
  private String userName = null;
  private String headerName = null;
  private ArrayList breadCrumbs = null;
  private ArrayList parentMenuBeans = null;

  /**
   * Breadcrumbs stay null with this constructor. An empty menu list is accepted, while a null list
   * fails inside the check with a NullPointerException rather than a TabMenuException.
   */
  public TabMenuBean(String userName,String headerName,ArrayList parentMenuBeans) throws TabMenuException {

    if (verifyMenuBeans(parentMenuBeans)) {
        this.parentMenuBeans =  parentMenuBeans;
        this.userName =  userName;
        this.headerName = headerName;
        this.parentMenuBeans =  parentMenuBeans;
     }  else {
        throw new TabMenuException("Check the arraylist of ParentMenuBeans. Atleast one of them is not an instance of ParentMenuBean or is null");
     }

  }

  public TabMenuBean( String userName,String headerName,ArrayList breadCrumbs, ArrayList parentMenuBeans) throws TabMenuException {

        // Breadcrumbs are checked first, so a bad breadcrumb list is the error reported even when
        // the menu list is also bad.
        if (verifyBreadCrumbBeans(breadCrumbs)){
                this.breadCrumbs =  breadCrumbs;
                if (verifyMenuBeans(parentMenuBeans)) {
                        this.parentMenuBeans =  parentMenuBeans;
                        this.headerName = headerName;
                        this.userName =  userName;
                } else {
                     throw new TabMenuException("Check the arraylist of ParentMenuBeans. Atleast one of them is not an instance of ParentMenuBean or is null");
                }

        } else {
                throw new TabMenuException("Check the arraylist of BreadCrumbs. Atleast one of them is not an instance of bean BreadCrumbs or is null");
        }


  }

   /**
    * Stops at the first failing element; a null element fails because instanceof is false for
    * null.
    */
   private boolean verifyMenuBeans(ArrayList parentMenusVec){
     for(Iterator itr = parentMenusVec.iterator();itr.hasNext();) {
      Object o = itr.next();
      if ((!(o instanceof ParentMenuBean)) || (o == null)) {
        return false;
      }
    }
    return true;
  }

  private boolean verifyBreadCrumbBeans(ArrayList breadCrumbVec){
     for(Iterator itr = breadCrumbVec.iterator();itr.hasNext();) {
      Object o = itr.next();
      if ((!(o instanceof BreadCrumbs)) || (o ==null)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Null when the three-argument constructor was used and setBreadCrumbs has not run since.
   */
  public ArrayList getBreadCrumbs() {
          return breadCrumbs;
  }

  /**
   * The caller's own list object is stored, so elements added to it later are not checked.
   */
  public void setBreadCrumbs(ArrayList breadCrumbs) throws TabMenuException {
    if (verifyBreadCrumbBeans(breadCrumbs)){
            this.breadCrumbs =  breadCrumbs;
    } else {
               throw new TabMenuException("Check the arraylist of BreadCrumbs. Atleast one of them is not an instance of bean BreadCrumbs or is null");
    }
  }

  public ArrayList getParentMenuBeans() {
          return parentMenuBeans;

  }

  public void setParentMenuBeans(ArrayList parentMenuBeans) throws TabMenuException {

    if  (verifyMenuBeans(parentMenuBeans))  {
     this.parentMenuBeans = parentMenuBeans;
    } else {
            throw new TabMenuException("Check the arraylist of ParentMenuBeans. Atleast one of them is not an instance of ParentMenuBean or is null");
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
