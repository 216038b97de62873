package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

/**
 * Stateless wrapper around the PL/SQL package xxcss_scm_rp_add_book_pkg; one shared instance
 * serves all callers.
 */
public class XxcssScmRpAddBookPkg implements Serializable {


    private static XxcssScmRpAddBookPkg theInstance = null;
    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized XxcssScmRpAddBookPkg
            getInstance() {
        if (null == theInstance) {
            theInstance = new XxcssScmRpAddBookPkg();
        }
        return theInstance;
    }

    private XxcssScmRpAddBookPkg() {
        ;
    }

    /**
     * Execute this procedure with the Wrapper signature.
     *
     * @param pDaoServices com.cisco.ca.fea.daoservices.DAOServices supplying the connection
     * @param pBizEntity String mapped to an Oracle VARCHAR2 type
     * @param pInstallSite String mapped to an Oracle VARCHAR2 type
     * @param pCountryCode String mapped to an Oracle VARCHAR2 type
     * @param pStateCode String mapped to an Oracle VARCHAR2 type
     * @param pUserId Value of an Oracle NUMBER type
     * @param pErrorMsg Value of an Oracle VARCHAR2 type
     */
    public void adddressBookRptWrapper(DAOServices pDaoServices,
                                       String pBizEntity,
                                       String pInstallSite,
                                       String pCountryCode,
                                       String pStateCode,
                                       BigDecimal[] pUserId,
                                       String[] pErrorMsg) throws SQLException, InstantiationException,
                                                                  IllegalAccessException {

        // pUserId and pErrorMsg are one-element holders: element 0 is sent in and then overwritten
        // with the value returned. Both arrays must have at least one element.
        Connection conn = null;
        CallableStatement call = null;

        try {
            // Borrow a connection from the DAO services
            conn = pDaoServices.borrowConnection();
            call =
                    conn.prepareCall("begin xxcss_scm_rp_add_book_pkg.adddress_book_rpt_wrapper(:1,:2,:3,:4,:5,:6); end;");
            // Register all the IN parameters
            call.setString(1, pBizEntity);
            call.setString(2, pInstallSite);
            call.setString(3, pCountryCode);
            call.setString(4, pStateCode);
            // Register IN or OUT
            call.setBigDecimal(5, pUserId[0]);
            call.registerOutParameter(5, OracleTypes.NUMERIC);
            // Register IN or OUT
            call.setString(6, pErrorMsg[0]);
            call.registerOutParameter(6, OracleTypes.VARCHAR);
            // execute the store procedure
            call.execute();
            // instantiate all the OUT parameters
            pUserId[0] = call.getBigDecimal(5);
            pErrorMsg[0] = call.getString(6);
        } finally {
            // The nested finally returns the connection to the pool even if closing the statement
            // throws.
            try { 
                ConnectionUtil.closeQuietly(call);
            } finally {
                pDaoServices.returnConnection(conn);
            }
        }
    }



    /**
     * Execute this procedure with the CP signature.
     *
     * @param pDaoServices com.cisco.ca.fea.daoservices.DAOServices supplying the connection
     * @param pErrorbuffer Value of an Oracle VARCHAR2 type
     * @param pRetcode Value of an Oracle NUMBER type
     * @param pBizEntity String mapped to an Oracle VARCHAR2 type
     * @param pInstallSite String mapped to an Oracle VARCHAR2 type
     * @param pCountryCode String mapped to an Oracle VARCHAR2 type
     * @param pStateCode BigDecimal mapped to an Oracle NUMBER type
     * @param pUserName String mapped to an Oracle VARCHAR2 type
     * @param pUserId Value of an Oracle VARCHAR2 type
     */
    public void adddressBookRptCp(DAOServices pDaoServices,
                                  String[] pErrorbuffer,
                                  BigDecimal[] pRetcode,
                                  String pBizEntity,
                                  String pInstallSite,
                                  String pCountryCode,
                                  BigDecimal pStateCode,
                                  String pUserName,
                                  String[] pUserId) throws SQLException, InstantiationException,
                                                           IllegalAccessException {

        // Positions 1 and 2 are OUT only, so pErrorbuffer[0] and pRetcode[0] are never read, only
        // written. All three holder arrays still need at least one element.
        Connection conn = null;
        CallableStatement call = null;

        try {
            // Borrow a connection from the DAO services
            conn = pDaoServices.borrowConnection();
            call =
                    conn.prepareCall("begin xxcss_scm_rp_add_book_pkg.adddress_book_rpt_cp(:1,:2,:3,:4,:5,:6,:7,:8); end;");
            // Register IN or OUT
            call.registerOutParameter(1, OracleTypes.VARCHAR);
            // Register IN or OUT
            call.registerOutParameter(2, OracleTypes.NUMERIC);
            // Register all the IN parameters
            call.setString(3, pBizEntity);
            call.setString(4, pInstallSite);
            call.setString(5, pCountryCode);
            // The state code is bound as a NUMBER here, unlike the wrapper procedure, which takes
            // it as VARCHAR2.
            call.setBigDecimal(6, pStateCode);
            call.setString(7, pUserName);
            // Register IN or OUT
            call.setString(8, pUserId[0]);
            call.registerOutParameter(8, OracleTypes.VARCHAR);
            // execute the store procedure
            call.execute();
            // instantiate all the OUT parameters
            pErrorbuffer[0] = call.getString(1);
            pRetcode[0] = call.getBigDecimal(2);
            pUserId[0] = call.getString(8);
        } finally {
            try { 
                ConnectionUtil.closeQuietly(call);
            } finally {
                pDaoServices.returnConnection(conn);
            }
        }
    }


}
