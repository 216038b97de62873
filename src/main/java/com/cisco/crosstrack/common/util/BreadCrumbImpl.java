package com.cisco.crosstrack.common.util;

import com.cisco.crosstrack.menu.BreadCrumbs;
import com.cisco.crosstrack.menu.Menu;
import com.cisco.crosstrack.user.User;

import java.util.ArrayList;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * This class sets the bread crumb labels at runtime
 * based on the menu property file
 */
public class BreadCrumbImpl {
    /**
     * Per instance, so each BreadCrumbImpl keeps the bundle chosen for its own request.
     */
    private PropertyResourceBundle breadCrumbResource;
    public static Logger log = Logger.getLogger(BreadCrumbImpl.class);
    private Menu menuObj = null;
    private String contextPath = null;

    /**
     * It is necessary to call the constructor first before calling getBreadCrumb() method as
     * we need to set menuObj here
     */
    public BreadCrumbImpl(HttpServletRequest request) throws Exception {
        HttpSession session = request.getSession();
        // This local shadows the field. The field is set only after the null check, and the bundle
        // is left unchanged when this throws.
        Menu menuObj = (Menu) session.getAttribute("TabMenu");
        this.contextPath = request.getContextPath();

        if (menuObj == null) {
            throw new Exception("TabMenu is not present in session. Please check Crosstrack jar");
        }
        this.menuObj = menuObj;

        // With no User in the session the Japanese bundle is used. Any code other than ja, es or
        // fr falls back to "menu".
        String defLangCode = "ja";
        User user = (User) session.getAttribute("User");
        if (user != null) {
            defLangCode = user.getUserPrefs().getLangCode();
            log.info("defLangCode in BreadCrumbImpl :: " + defLangCode);

        }


        if ("ja".equals(defLangCode)) {

            breadCrumbResource = (PropertyResourceBundle) ResourceBundle.getBundle("menu_ja");

        } else if ("es".equals(defLangCode)) {

            breadCrumbResource = (PropertyResourceBundle) ResourceBundle.getBundle("menu_es");

        } else if ("fr".equals(defLangCode)) {

            breadCrumbResource = (PropertyResourceBundle) ResourceBundle.getBundle("menu_fr");

        } else {
            breadCrumbResource = (PropertyResourceBundle) ResourceBundle.getBundle("menu");

        }
    }

    /**
     * Clears and returns the bread crumb list of the menu
     */
    public ArrayList getDefaultBreadCrumbs() throws Exception {
        ArrayList breadCrumbs = menuObj.getBreadCrumbs();
        // A list created here is not stored on the menu, so crumbs added to it never reach the
        // menu.
        if (breadCrumbs == null) {
            breadCrumbs = new ArrayList();
        }
        // Clearing in place lets createBreadCrumb refill the menu's own list.
        breadCrumbs.clear();
        return breadCrumbs;
    }

    /**
     * Returns the BreadCrumbs object corresponding to the key
     */
    public BreadCrumbs getBreadCrumb(String key) throws Exception {
        // Both key.text and key.url must exist. A missing one throws MissingResourceException.
        String text = breadCrumbResource.getString(key + ".text");
        String url = breadCrumbResource.getString(key + ".url");

        return new BreadCrumbs(text, url);
    }


    /**
     * Returns the comma separated keys configured for the given key
     */
    public String[] getKeys(String key) {
        // Entries are not trimmed here, so "home, orders" gives "home" and " orders". An empty
        // value yields one empty key.
        return breadCrumbResource.getString(key).split(",");
    }

    /**
     * Sets the page heading and fills the menu's bread crumbs for the key
     */
    public void createBreadCrumb(String key) throws Exception {
        log.info("Creating breadcumb for " + key);
        // The heading is set and the list cleared before any crumb loads. A missing key therefore
        // leaves the new heading with a partial list.
        menuObj.setHeaderName(getHeading(key));

        ArrayList breadCrmbs = getDefaultBreadCrumbs();
        String[] keys = getKeys(key);
        for (int i = 0; i < keys.length; i++) {
            breadCrmbs.add(getBreadCrumb(keys[i].trim()));
        }
        log.debug("Number of elements in the breadCrmbs = " + breadCrmbs.size());
    }


    /**
     * Returns the header/title for the page
     */
    public String getHeading(String key) {
        return breadCrumbResource.getString(key + ".heading");
    }

}
