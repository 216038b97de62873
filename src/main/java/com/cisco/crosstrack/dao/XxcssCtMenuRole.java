package com.cisco.crosstrack.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * Singleton wrapper around the xxcss_ct_mnu_role.getmenubyuserandrole call. It keeps no per-call
 * state, so one instance can serve every caller.
 */
public class XxcssCtMenuRole implements Serializable {

    private static XxcssCtMenuRole theInstance = null;

    /**
     * XxcssCtMenuRole getInstance.
     * @return XxcssCtMenuRole
     */
    public static synchronized XxcssCtMenuRole getInstance() {

        // The method is synchronized, so concurrent first calls still create only one instance.
        if (null == theInstance) {
            theInstance = new XxcssCtMenuRole();
        }

        return XxcssCtMenuRole.theInstance;
    }

    /**
     * Hide default constructor to enforce singleton
     */
    private XxcssCtMenuRole() {
    }



    /**
     * classRef is never read; the typed null passed in only selects this overload. A null array
     * gives an empty list. A non-null p is cleared and refilled, so the caller gets back the same
     * list object.
     */
    private static List buildListFromOracleArray (Connection ncn, List p, ARRAY array, XxcssCtMenuObjType classRef) throws SQLException, InstantiationException, IllegalAccessException {
        List rList = (null == p)?(new ArrayList()):p;

        // clear the result list for removal of any previous content
        if (null != p) {
            p.clear();
        }

        if (null != array) {
            Object[] oArray = (java.lang.Object[]) array.getArray();
            for(int i=0; i<oArray.length; i++) {
                rList.add(XxcssCtMenuObjType.newFromStruct(ncn,(STRUCT)oArray[i]));
            }
        }
        return rList;
    }




    /**
     * Calls the xxcss_ct_mnu_role.getmenubyuserandrole procedure with the user name and role name
     * as IN parameters and returns the menu collection (APPS.XXCSS_CT_MNU_TAB_TYPE) as a list
     * of XxcssCtMenuObjType in p_array[0].
     *
     * @param svc DAO services providing the connection
     * @param pUserName in parameter 
     * @param pRoleName in parameter 
     * @param p_array holder for the output list 
     */
    public void  getmenubyuserandrole ( DAOServices svc , String pUserName , String pRoleName  ,List[] p_array ) 
                throws  SQLException, InstantiationException, IllegalAccessException {

        final String SQL = "begin xxcss_ct_mnu_role.getmenubyuserandrole(:1,:2,:3); end;";
        Connection    cn = null;
        Connection ncn = null;
        CallableStatement prepStat = null;

        try {
            cn = svc.borrowConnection();
            prepStat = cn.prepareCall(SQL);


            // build parameters for the function
            prepStat.setString(1,  pUserName);
            prepStat.setString(2,  pRoleName);

            // register the callFn returned parameters
            prepStat.registerOutParameter(3, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_MNU_TAB_TYPE");




            prepStat.execute();


            oracle.sql.ARRAY mArray = null;

            // process the out collection
            mArray = (oracle.sql.ARRAY)prepStat.getArray(3);
            // need to pass in the connection to work with the oracle integrated classes.
            ncn = svc.getNativeConnection(cn);
            // p_array must have at least one slot. A list already in p_array[0] is reused rather
            // than replaced.
            p_array[0] = buildListFromOracleArray(ncn, p_array[0], mArray, (XxcssCtMenuObjType)null);





        } finally {
            // The nested try hands the connection back to svc even when closing the statement
            // throws.
            try {
                ConnectionUtil.closeQuietly(prepStat);
            } finally {
                svc.returnConnection(cn);
            }
        }
    }











}
