/*
 * Builds a user's tab menu from database rows, where each row names a primary menu and one child
 * entry under it; rows are grouped into parent beans that hold their child beans. The constructor
 * fixes the user, role and JVM name used as query arguments and the ErrorDTO that receives any
 * database error text. populateMenus or populateHelpMenus then queries, groups, orders and
 * renumbers the rows and stores the result in fields that populateParents reads back. Both
 * populate methods write the same fields, so whichever ran last decides what populateParents
 * returns, and the static data source and services are replaced on every call.
 */
package com.cisco.crosstrack.menu;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.DAOServicesFactory;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.dao.XxcssCtMnuJvmObjType;
import com.cisco.crosstrack.dao.XxcssCtMnuRole;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.crosstrack.data.dto.ErrorDTO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Logger;


public class PopulateMenu {

  public static Logger Log = Logger.getLogger(PopulateMenu.class);

  /**
   * Working list filled slot by slot by tab index, then copied entry by entry into
   * finalParentMenus.
   */
  private ArrayList parentMenus = null;
  /**
   * Stays null until a populate method has run, so populateParents returns null if called first.
   */
  private ArrayList finalParentMenus = null;
  private ArrayList childMenus = new ArrayList();
  private String loggedUser = "";
  private String role = "";
  int accessLevel;
  private String jvmName = "";

  /**
   * Static, so shared by every instance; each populate call assigns both again before its query
   * uses them.
   */
  private static DataSource ds;
  private static DAOServices services;

  private ErrorDTO edto;

  /**
   * loggedUser, role and jvmName are passed unchanged to the menu queries; edto must be non-null
   * whenever a query reports an error, since the message is written into it.
   */
  public PopulateMenu(String loggedUser, String role, int accessLevel,ErrorDTO edto, String jvmName) {
    this.loggedUser = loggedUser;
    this.role = role;
    this.accessLevel = accessLevel;
    this.edto = edto;
    this.jvmName = jvmName;
  }

  public ArrayList populateChilds() {
    return this.childMenus;
  }

  /**
   * Returns the list built by the most recent populateMenus or populateHelpMenus call on this
   * instance.
   */
  public ArrayList populateParents() {
    return this.finalParentMenus;
  }

  /**
   * Groups rows by primary menu, sorts the groups by their first child's numeric tab index, and
   * renumbers the tabs 0, 1, 2 and so on. Every exception, including the no-menus case, is printed
   * and passed to the caller as a SQLException or TabMenuException.
   */
  public ArrayList populateMenus() throws SQLException, InstantiationException, IllegalAccessException, TabMenuException {
    ChildMenuBean bean;
    HashMap mappings = new HashMap();
    // The data source and services are fetched fresh on each call and stored in the static fields
    // before the query runs.
    ds = DAOUtil.getDataSource();
    services = DAOServicesFactory.create(ds);
    XxcssCtMnuRole ctMenuRole = XxcssCtMnuRole.getInstance();
    // One-element arrays act as out-parameters: the role query is handed both arrays and slot 0 of
    // each is read back after the call.
    XxcssIlErrorMessageObj[] errorObject = new XxcssIlErrorMessageObj[1];
    ArrayList[] xxcssCtMenuJvms = new ArrayList[1];
        try{
                ctMenuRole.getmenubyuserandrole(services,loggedUser,role,jvmName,xxcssCtMenuJvms,errorObject);
                // A reported error is only logged and copied into edto; processing goes on, so
                // menus are still built if rows came back as well.
                if (errorObject[0] != null) {
                            String errorMess =errorObject[0].getApplicationShortName() + "-"+
                                            errorObject[0].getMessageNumber() + " : "+
                                            errorObject[0].getErrorMessage();
                            Log.debug("<<<<<<<<<<<<<<error object  is>>>>>>>>>>>>"+errorMess);
                              edto.setErrorMessage( errorMess );
                              Log.debug("<<<<<<<<<<<<<<edto value is  is>>>>>>>>>>>>"+edto.getErrorMessage());
                }
                // Null and empty are treated alike, and this throw reaches the caller.
                if(((xxcssCtMenuJvms[0] == null) || (xxcssCtMenuJvms[0].isEmpty()))){
                     throw new TabMenuException("No Valid Menus present for this user");
                 }

                XxcssCtMnuJvmObjType ctMenuJvmObjType = null;
                // Rows are grouped by primary menu name, and within a group the children keep the
                // order the rows arrived in.
                for (Iterator itr = xxcssCtMenuJvms[0].iterator(); itr.hasNext();) {
                  ctMenuJvmObjType = (XxcssCtMnuJvmObjType)itr.next();
                  Log.debug("getPrimaryMenu() :: " + ctMenuJvmObjType.getPrimaryMenu());
                  if (!mappings.containsKey(ctMenuJvmObjType.getPrimaryMenu())) {
                      // Integer.parseInt throws NumberFormatException for non-numeric or null
                      // order text, which the last catch turns into a TabMenuException.
                      bean =
                    new ChildMenuBean(Integer.parseInt(ctMenuJvmObjType.getPrimaryOrder()),Integer.parseInt(ctMenuJvmObjType.getSecondaryOrder()),ctMenuJvmObjType.getSecondaryMenu(),"",ctMenuJvmObjType.getUrl(),true,ctMenuJvmObjType.getHelpContext(),ctMenuJvmObjType.getSecondaryDisplayMenu(),ctMenuJvmObjType.getPrimaryDisplayMenu());
                      ArrayList tempBeans = new ArrayList();
                      tempBeans.add(bean);
                      mappings.put(ctMenuJvmObjType.getPrimaryMenu(), tempBeans);
                  } else {
                      ArrayList tempBeans = (ArrayList)mappings.get(ctMenuJvmObjType.getPrimaryMenu());
                      tempBeans.add(new ChildMenuBean(Integer.parseInt(ctMenuJvmObjType.getPrimaryOrder()),Integer.parseInt(ctMenuJvmObjType.getSecondaryOrder()),ctMenuJvmObjType.getSecondaryMenu(),"",ctMenuJvmObjType.getUrl(),true,ctMenuJvmObjType.getHelpContext(),ctMenuJvmObjType.getSecondaryDisplayMenu(),ctMenuJvmObjType.getPrimaryDisplayMenu()));
                      mappings.put(ctMenuJvmObjType.getPrimaryMenu(), tempBeans);
                  }
                }
                    // The key iterator is taken here but walked only after the placeholders are
                    // added; the map is not changed in between, so the iterator stays valid.
                    Iterator itr = mappings.keySet().iterator();
                    // One slot per group; each group name lands in finalMappingsKeysOrder exactly
                    // once, so every placeholder string is overwritten before the casts to
                    // ParentMenuBean further down.
                    parentMenus = new ArrayList(mappings.size());
                    finalParentMenus = new ArrayList(mappings.size());
                    // placeholders so the lists can be filled by index below
                    for (int k = 0; k < mappings.size(); k++) {
                      parentMenus.add("tempstrings");
                      finalParentMenus.add("tempstrings");
                    }

          String ParentMnuNo = "";
          Map tempMappings = new HashMap();
          // Initial capacity only; the list grows to hold every group name.
          List finalMappingsKeysOrder = new ArrayList(9);
          // Each group is keyed by its first child's tab index. Groups with the same index share
          // one key and each keeps its own entry in that key's list.
          while (itr.hasNext()) {
            String menuName = (String)itr.next();
            ParentMnuNo =
                    ((ChildMenuBean)((ArrayList)mappings.get(menuName)).get(0)).getParentTabIndex() + "";
            List sameOrderNames = (List)tempMappings.get(ParentMnuNo);
            if (sameOrderNames == null) {
              sameOrderNames = new ArrayList();
              tempMappings.put(ParentMnuNo, sameOrderNames);
            }
            sameOrderNames.add(menuName);
          }
          // Keys are parsed back to ints and sorted numerically, so index 10 comes after 9 instead
          // of before it as string order would give. Example: groups A and C keyed "3" and B keyed
          // "1" sort to [1, 3], giving names B, then A and C.
          int[] mnuOrderArr = new int[tempMappings.size()];
          Object[] arr = tempMappings.keySet().toArray();
          for (int k = 0; k < arr.length; k++) {
            mnuOrderArr[k] = Integer.parseInt(((String)arr[k]));
          }
          Arrays.sort(mnuOrderArr);

          for (int k = 0; k < mnuOrderArr.length; k++) {
            // Names that share a key come out in HashMap iteration order, which is not defined, so
            // groups with the same index have no fixed order relative to each other.
            finalMappingsKeysOrder.addAll((List)tempMappings.get(mnuOrderArr[k] + ""));
          }

          ArrayList tempMenus = null;
          String primaryDisplayMenu = "";
          ParentMenuBean parentMenu = null;

          // A group's position in the sorted name list becomes its tab index, so in the example B,
          // A and C get 0, 1 and 2.
          for (int i = 0; i < finalMappingsKeysOrder.size(); i++) {
            String menuName = (String)finalMappingsKeysOrder.get(i);
            ParentMnuNo = i + "";
            tempMenus = (ArrayList)mappings.get(menuName);
            // The parent's display name comes from its first child, since every row carries the
            // primary display text.
            primaryDisplayMenu = ((ChildMenuBean)tempMenus.get(0)).getPrimaryDisplayMenu();
            Log.debug("primaryDisplayMenu ::" + primaryDisplayMenu);
            parentMenu =
                    new ParentMenuBean(i, menuName, "", "", tempMenus, true, primaryDisplayMenu);
            // Relies on getTabIndex returning the i passed to the constructor, so each slot from 0
            // to size minus one is filled once.
            parentMenus.set(parentMenu.getTabIndex(), parentMenu);
          }
          // Each child's parent tab index is set to its parent's new position; in the example A's
          // children are set to 1 and C's to 2.
          for (int j = 0; j < parentMenus.size(); j++) {
            parentMenu = (ParentMenuBean)parentMenus.get(j);
            tempMenus = parentMenu.getChildren();
            for (int k = 0; k < tempMenus.size(); k++) {
              ((ChildMenuBean)tempMenus.get(k)).setParentTabIndex(j);
            }
            // finalParentMenus ends up holding the same bean objects, in the same order, as
            // parentMenus.
            finalParentMenus.set(j, parentMenu);
          }

        }catch (SQLException e) {
                // The SQLException is printed and rethrown as the same object.
                e.printStackTrace();
                throw e;
        } catch (TabMenuException e) {
                e.printStackTrace();
                throw e;
        } catch(Exception e){
        e.printStackTrace();
        throw new TabMenuException(e.toString());
        }
	return finalParentMenus;

  }

/**
   * This method returns the menu for Help
   */

  public ArrayList populateHelpMenus() throws SQLException, InstantiationException, IllegalAccessException, TabMenuException {
    // Same steps as populateMenus over the help menu rows, with the same error behaviour; keep
    // the two in step when changing grouping or ordering.
    ChildMenuBean bean;
    HashMap mappings = new HashMap();
    ds = DAOUtil.getDataSource();
    services = DAOServicesFactory.create(ds);
    XxcssCtMnuRole ctMenuRole = XxcssCtMnuRole.getInstance();
    XxcssIlErrorMessageObj[] errorObject = new XxcssIlErrorMessageObj[1];
    ArrayList[] xxcssCtMenuJvms = new ArrayList[1];
    try {
        // Only the query differs, so its rows must be XxcssCtMnuJvmObjType objects with the same
        // numeric order fields, because they are built into the same beans.
        ctMenuRole.getHelpMenuByUserAndRole(services, loggedUser, role, jvmName, xxcssCtMenuJvms, errorObject);
        if (errorObject[0] != null) {
            String errorMess = errorObject[0].getApplicationShortName() + "-" + errorObject[0].getMessageNumber() + " : " + errorObject[0].getErrorMessage();
            Log.debug("<<<<<<<<<<<<<<error object  is>>>>>>>>>>>>"+errorMess);
            // As in populateMenus, a reported error is recorded in edto without stopping the
            // build.
            edto.setErrorMessage( errorMess );
            Log.debug("<<<<<<<<<<<<<<edto value is  is>>>>>>>>>>>>"+edto.getErrorMessage());
        }
        if (((xxcssCtMenuJvms[0] == null) || (xxcssCtMenuJvms[0].isEmpty()))) {
            throw new TabMenuException("No Valid Menus present for this user");
        }
        XxcssCtMnuJvmObjType ctMenuJvmObjType = null;
        for (Iterator itr = xxcssCtMenuJvms[0].iterator(); itr.hasNext();) {
            ctMenuJvmObjType = (XxcssCtMnuJvmObjType)itr.next();
            // Logs each row at info level, whereas populateMenus logs the same line at debug.
            Log.info("getPrimaryMenu() :: " + ctMenuJvmObjType.getPrimaryMenu());
            if (!mappings.containsKey(ctMenuJvmObjType.getPrimaryMenu())) {
                bean = new ChildMenuBean(Integer.parseInt(ctMenuJvmObjType.getPrimaryOrder()), Integer.parseInt(ctMenuJvmObjType.getSecondaryOrder()), ctMenuJvmObjType.getSecondaryMenu(), "", ctMenuJvmObjType.getUrl(), true, ctMenuJvmObjType.getHelpContext(), ctMenuJvmObjType.getSecondaryDisplayMenu(), ctMenuJvmObjType.getPrimaryDisplayMenu());
                ArrayList tempBeans = new ArrayList();
                tempBeans.add(bean);
                mappings.put(ctMenuJvmObjType.getPrimaryMenu(), tempBeans);
            } else {
                ArrayList tempBeans = (ArrayList)mappings.get(ctMenuJvmObjType.getPrimaryMenu());
                tempBeans.add(new ChildMenuBean(Integer.parseInt(ctMenuJvmObjType.getPrimaryOrder()), Integer.parseInt(ctMenuJvmObjType.getSecondaryOrder()), ctMenuJvmObjType.getSecondaryMenu(), "", ctMenuJvmObjType.getUrl(), true, ctMenuJvmObjType.getHelpContext(), ctMenuJvmObjType.getSecondaryDisplayMenu(), ctMenuJvmObjType.getPrimaryDisplayMenu()));
                mappings.put(ctMenuJvmObjType.getPrimaryMenu(), tempBeans);
            }
        }
        Iterator itr = mappings.keySet().iterator();
        // These assignments replace any lists that populateMenus built earlier on this instance.
        parentMenus = new ArrayList(mappings.size());
        finalParentMenus = new ArrayList(mappings.size());
        // placeholders so the lists can be filled by index below
        for (int k=0; k<mappings.size(); k++) {
            parentMenus.add("tempstrings");
            finalParentMenus.add("tempstrings");
        }
        String ParentMnuNo = "";
        Map tempMappings = new HashMap();
        List finalMappingsKeysOrder = new ArrayList(9);
        while (itr.hasNext()) {
            String menuName = (String)itr.next();
            ParentMnuNo = ((ChildMenuBean)((ArrayList)mappings.get(menuName)).get(0)).getParentTabIndex() + "";
            List sameOrderNames = (List)tempMappings.get(ParentMnuNo);
            if (sameOrderNames == null) {
                sameOrderNames = new ArrayList();
                tempMappings.put(ParentMnuNo, sameOrderNames);
            }
            sameOrderNames.add(menuName);
        }
        int[] mnuOrderArr = new int[tempMappings.size()];
        Object[] arr = tempMappings.keySet().toArray();
        for (int k = 0; k < arr.length; k++) {
            mnuOrderArr[k] = Integer.parseInt(((String)arr[k]));
        }
        // Numeric sort, as in populateMenus: keys "10" and "9" order as 9 then 10.
        Arrays.sort(mnuOrderArr);
        for (int k = 0; k < mnuOrderArr.length; k++) {
            finalMappingsKeysOrder.addAll((List)tempMappings.get(mnuOrderArr[k] + ""));
        }
        ArrayList tempMenus = null;
        String primaryDisplayMenu = "";
        ParentMenuBean parentMenu = null;
        for (int i = 0; i < finalMappingsKeysOrder.size(); i++) {
            String menuName = (String)finalMappingsKeysOrder.get(i);
            ParentMnuNo = i + "";
            tempMenus = (ArrayList)mappings.get(menuName);
            primaryDisplayMenu = ((ChildMenuBean)tempMenus.get(0)).getPrimaryDisplayMenu();
            Log.debug("primaryDisplayMenu ::" + primaryDisplayMenu);
            parentMenu = new ParentMenuBean(i, menuName, "", "", tempMenus, true, primaryDisplayMenu);
            parentMenus.set(parentMenu.getTabIndex(), parentMenu);
        }
        // Children are renumbered to their parent's final position, exactly as in populateMenus.
        for (int j = 0; j < parentMenus.size(); j++) {
            parentMenu = (ParentMenuBean)parentMenus.get(j);
            tempMenus = parentMenu.getChildren();
            for (int k = 0; k < tempMenus.size(); k++) {
                ((ChildMenuBean)tempMenus.get(k)).setParentTabIndex(j);
            }
            finalParentMenus.set(j, parentMenu);
        }
    } catch (SQLException e) {
        e.printStackTrace();
        throw e;
    } catch (TabMenuException e) {
        e.printStackTrace();
        throw e;
    } catch(Exception e) {
        e.printStackTrace();
        throw new TabMenuException(e.toString());
    }
    return finalParentMenus;
    
  }
}
