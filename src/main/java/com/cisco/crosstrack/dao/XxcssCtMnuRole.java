package com.cisco.crosstrack.dao;

import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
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
 * Singleton wrapper for the xxcss_ct_mnu_role menu procedures. Each call borrows its own
 * connection from svc and always hands it back before returning.
 */
public class XxcssCtMnuRole implements Serializable {

    private static XxcssCtMnuRole theInstance = null;

    /**
     * XxcssCtMnuRole getInstance.
     * @return XxcssCtMnuRole
     */
    public static synchronized XxcssCtMnuRole getInstance() {

        // Synchronized, so concurrent first calls still create only one instance.
        if (null == theInstance) {
            theInstance = new XxcssCtMnuRole();
        }

        return XxcssCtMnuRole.theInstance;
    }

    /**
     * Hide default constructor to enforce singleton
     */
    private XxcssCtMnuRole() {
    }


    /**
     * A null struct gives null even when cObject was supplied, so the caller's holder ends up
     * null. A non-null cObject is reloaded in place and returned, keeping the caller's object
     * identity.
     */
    private static XxcssIlErrorMessageObj buildFromStruct ( Connection ncn, XxcssIlErrorMessageObj cObject, STRUCT oStruct  ) throws SQLException, InstantiationException, IllegalAccessException {
        XxcssIlErrorMessageObj p_obj = null;
        if ( null == oStruct ) {
            p_obj = (XxcssIlErrorMessageObj)null;
        } else {
            if (null == cObject) {
                p_obj = XxcssIlErrorMessageObj.newFromStruct(ncn,oStruct );
            } else {
                p_obj = cObject;
                p_obj.loadFromStruct(ncn, oStruct);
            }
        }
        return p_obj;
    };



    /**
     * classRef is never read; the typed null argument only picks which element type gets built. A
     * null array gives an empty list. A non-null p is cleared and refilled, so the caller gets
     * back the same list.
     */
    private static List buildListFromOracleArray (Connection ncn, List p, ARRAY array, XxcssCtMnuJvmObjType classRef) throws SQLException, InstantiationException, IllegalAccessException {
        XxcssCtMnuJvmObjType aObject = null;
        STRUCT oStruct = null;
        List rList = (null == p)?(new ArrayList()):p;

        // clear the result list for removal of any previous content
        if (null != p) {
            p.clear();
        }

        if (null != array) {
            Object[] oArray = (java.lang.Object[]) array.getArray();
            for(int i=0; i<oArray.length; i++) {
                oStruct = (STRUCT)oArray[i];
                if (null != oStruct) {
                    aObject = XxcssCtMnuJvmObjType.newFromStruct(ncn,oStruct);
                    rList.add(aObject);
                } else {
                    // Null elements are kept as null entries so list positions match collection
                    // positions.
                    rList.add(null);
                }
            }
        }
        return rList;
    }



    /**
     * Same rules as the overload above, but elements become XxcssCtMnuObjType.
     */
    private static List buildListFromOracleArray (Connection ncn, List p, ARRAY array, XxcssCtMnuObjType classRef) throws SQLException, InstantiationException, IllegalAccessException {
        XxcssCtMnuObjType bObject = null;
        STRUCT oStruct = null;
        List rList = (null == p)?(new ArrayList()):p;

        // clear the result list for removal of any previous content
        if (null != p) {
            p.clear();
        }

        if (null != array) {
            Object[] oArray = (java.lang.Object[]) array.getArray();
            for(int i=0; i<oArray.length; i++) {
                oStruct = (STRUCT)oArray[i];
                if (null != oStruct) {
                    bObject = XxcssCtMnuObjType.newFromStruct(ncn,oStruct);
                    rList.add(bObject);
                } else {
                    rList.add(null);
                }
            }
        }
        return rList;
    }




    /**
     * Calls the xxcss_ct_mnu_role.getmenubyuserandrole procedure with the user name and role name
     * as IN parameters and returns the menu collection (APPS.XXCSS_CT_MNU_TAB_TYPE) as a list
     * of XxcssCtMnuObjType in p_array[0].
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




            // Out parameters can only be read after execute, and they must be registered before
            // it.
            prepStat.execute();


            oracle.sql.ARRAY mArray = null;

            // process the out collection
            mArray = (oracle.sql.ARRAY)prepStat.getArray(3);
            // need to pass in the connection to work with the oracle integrated classes.
            ncn = svc.getNativeConnection(cn);
            // p_array must have at least one slot, and an existing list in p_array[0] is cleared
            // and reused.
            p_array[0] = buildListFromOracleArray(ncn, p_array[0], mArray, (XxcssCtMnuObjType)null);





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






    /**
     * Calls the xxcss_ct_mnu_role.getmenubyuserandrole procedure with the user name and role name
     * as IN parameters. The menu collection (APPS.XXCSS_CT_MNU_TAB_TYPE) is returned as a list
     * of XxcssCtMnuObjType in p_array[0], the error object in pError[0].
     *
     * @param svc DAO services providing the connection
     * @param pUserName in parameter 
     * @param pRoleName in parameter 
     * @param p_array holder for the output list 
     * @param pError holder for the output error object 
     */
    public void  getmenubyuserandrole ( DAOServices svc , String pUserName , String pRoleName  ,List[] p_array , XxcssIlErrorMessageObj[] pError ) 
                throws  SQLException, InstantiationException, IllegalAccessException {

        final String SQL = "begin xxcss_ct_mnu_role.getmenubyuserandrole(:1,:2,:3,:4); end;";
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
            // Position 4 carries the error object. The binding positions must match the parameter
            // order of the procedure.
            prepStat.registerOutParameter(4, oracle.jdbc.OracleTypes.STRUCT,  "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");




            prepStat.execute();


            oracle.sql.ARRAY mArray = null;

            // process the out collection
            mArray = (oracle.sql.ARRAY)prepStat.getArray(3);
            // need to pass in the connection to work with the oracle integrated classes.
            ncn = svc.getNativeConnection(cn);
            p_array[0] = buildListFromOracleArray(ncn, p_array[0], mArray, (XxcssCtMnuObjType)null);

            // process the struct objects... 
            STRUCT sStruct = null;
            sStruct = (STRUCT)prepStat.getObject(4);
            // pError needs at least one slot. A null error struct leaves pError[0] null, and an
            // object already there is reloaded in place.
            pError[0] = buildFromStruct ( svc.getNativeConnection(cn), pError[0],sStruct);





        } finally {
            try {
                ConnectionUtil.closeQuietly(prepStat);
            } finally {
                svc.returnConnection(cn);
            }
        }
    }






    /**
     * Calls the xxcss_ct_mnu_role.getmenubyuserandrole procedure with the user name, role name and
     * language as IN parameters. The menu collection (APPS.XXCSS_CT_MNU_JVM_TAB_TYPE) is returned as
     * a list of XxcssCtMnuJvmObjType in p_array[0], the error object in pError[0].
     *
     * @param svc DAO services providing the connection
     * @param pUserName in parameter 
     * @param pRoleName in parameter 
     * @param pLanguage in parameter 
     * @param p_array holder for the output list 
     * @param pError holder for the output error object 
     */
    public void  getmenubyuserandrole ( DAOServices svc , String pUserName , String pRoleName  , String pLanguage  ,List[] p_array , XxcssIlErrorMessageObj[] pError ) 
                throws  SQLException, InstantiationException, IllegalAccessException {

        final String SQL = "begin xxcss_ct_mnu_role.getmenubyuserandrole(:1,:2,:3,:4,:5); end;";
        Connection    cn = null;
        Connection ncn = null;
        CallableStatement prepStat = null;

        try {
            cn = svc.borrowConnection();
            prepStat = cn.prepareCall(SQL);


            // build parameters for the function
            prepStat.setString(1,  pUserName);
            prepStat.setString(2,  pRoleName);
            // The language is the third IN parameter, which moves the collection and error out
            // parameters to positions 4 and 5.
            prepStat.setString(3,  pLanguage);

            // register the callFn returned parameters
            prepStat.registerOutParameter(4, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_MNU_JVM_TAB_TYPE");
            prepStat.registerOutParameter(5, oracle.jdbc.OracleTypes.STRUCT,  "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");




            prepStat.execute();


            oracle.sql.ARRAY mArray = null;

            // process the out collection
            mArray = (oracle.sql.ARRAY)prepStat.getArray(4);
            // need to pass in the connection to work with the oracle integrated classes.
            ncn = svc.getNativeConnection(cn);
            // This overload's collection type is the JVM variant, so the typed null selects
            // XxcssCtMnuJvmObjType elements.
            p_array[0] = buildListFromOracleArray(ncn, p_array[0], mArray, (XxcssCtMnuJvmObjType)null);

            // process the struct objects... 
            STRUCT sStruct = null;
            sStruct = (STRUCT)prepStat.getObject(5);
            pError[0] = buildFromStruct ( svc.getNativeConnection(cn), pError[0],sStruct);





        } finally {
            try {
                ConnectionUtil.closeQuietly(prepStat);
            } finally {
                svc.returnConnection(cn);
            }
        }
    }






    /**
     * Calls the xxcss_ct_mnu_role.gethelpmenubyuserandrole procedure with the user name, role name and
     * language as IN parameters. The help menu collection (APPS.XXCSS_CT_MNU_JVM_TAB_TYPE) is returned
     * as a list of XxcssCtMnuJvmObjType in p_array[0], the error object in pError[0].
     *
     * @param svc DAO services providing the connection
     * @param pUserName in parameter 
     * @param pRoleName in parameter 
     * @param pLanguage in parameter 
     * @param p_array holder for the output list 
     * @param pError holder for the output error object 
     */
    public void  getHelpMenuByUserAndRole ( DAOServices svc , String pUserName , String pRoleName  , String pLanguage  ,List[] p_array , XxcssIlErrorMessageObj[] pError ) 
                throws  SQLException, InstantiationException, IllegalAccessException {

        // Same binding layout as the language overload of getmenubyuserandrole, but the
        // gethelpmenubyuserandrole procedure is called.
        final String SQL = "begin xxcss_ct_mnu_role.gethelpmenubyuserandrole(:1,:2,:3,:4,:5); end;";
        Connection    cn = null;
        Connection ncn = null;
        CallableStatement prepStat = null;

        try {
            cn = svc.borrowConnection();
            prepStat = cn.prepareCall(SQL);


            // build parameters for the function
            prepStat.setString(1,  pUserName);
            prepStat.setString(2,  pRoleName);
            prepStat.setString(3,  pLanguage);

            // register the callFn returned parameters
            prepStat.registerOutParameter(4, oracle.jdbc.OracleTypes.ARRAY, "APPS.XXCSS_CT_MNU_JVM_TAB_TYPE");
            prepStat.registerOutParameter(5, oracle.jdbc.OracleTypes.STRUCT,  "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");




            prepStat.execute();


            oracle.sql.ARRAY mArray = null;

            // process the out collection
            mArray = (oracle.sql.ARRAY)prepStat.getArray(4);
            // need to pass in the connection to work with the oracle integrated classes.
            ncn = svc.getNativeConnection(cn);
            // Elements become XxcssCtMnuJvmObjType to match the registered JVM collection type.
            p_array[0] = buildListFromOracleArray(ncn, p_array[0], mArray, (XxcssCtMnuJvmObjType)null);

            // process the struct objects... 
            STRUCT sStruct = null;
            sStruct = (STRUCT)prepStat.getObject(5);
            pError[0] = buildFromStruct ( svc.getNativeConnection(cn), pError[0],sStruct);





        } finally {
            try {
                ConnectionUtil.closeQuietly(prepStat);
            } finally {
                svc.returnConnection(cn);
            }
        }
    }











}
