/*
 * Looks up sales-region node data through a generated selector procedure object: listing super
 * theaters, listing nodes between two levels, and resolving a proc id by name or by node. Each
 * call goes through the static ds service, created once when the class loads rather than from a
 * caller's session. Lists are mapped row by row into NodeBean objects. Failures are rethrown as
 * plain Exception: SQL errors carry a fixed looked-up message capped at 250 characters, and other
 * failures carry a fixed text naming the operation. The two proc id methods also record a
 * procedure error in errMsg, which the caller reads afterwards through getErrorMessage.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.NodeBean;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtNodelistObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtSalesRgnSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class SalesRegionSelectorDaoImpl {

    private static final Logger log = Logger.getLogger(SalesRegionSelectorDaoImpl.class);

    /**
     * Public and static, so every instance, and any class that reads it, shares this one service,
     * built when the class is first loaded.
     */
    public static DAOServices ds = DAOUtil.getServices();

    /**
     * Per-instance state set by getProcIdSearch and getProcIdFiters and read by getErrorMessage.
     * Nothing clears it, so after a later call that records nothing it still holds the last
     * message recorded on this instance.
     */
    private String errMsg = "";

    public List getSuperTheatersList(String superTheater, String status, String nodeLevel) throws Exception {

        log.info("Inside getsupertheaterslist" + superTheater);

        List superTheaterList = new ArrayList();
        XxcssCtNodelistObjType objRow;
        XxcssCtSalesRgnSelector getsuperTheaterslist = XxcssCtSalesRgnSelector.getInstance();
        XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];

        // Varible for Procedure of getSuperTheaters
        // The level sent is always 1. The nodeLevel argument is passed as the level filter.
        BigDecimal cn_nodeLevel = new BigDecimal("1");
        try {

            ArrayList[] supTheaterListType = new ArrayList[1];

            String[] msgXXCSS = new String[1];

            // The call fills supTheaterListType[0] with rows. If it leaves that null, the iterator
            // call below throws NullPointerException and the caller gets the generic "getting
            // Super Theaters List" exception.
            getsuperTheaterslist.getNodeListAt(ds, superTheater, status, cn_nodeLevel, nodeLevel, msgXXCSS,
                    supTheaterListType, errorObj);

            for (Iterator objList = supTheaterListType[0].iterator(); objList.hasNext();) {

                objRow = (XxcssCtNodelistObjType) objList.next();
                NodeBean nodeBean = new NodeBean();
                nodeBean.setNodeId(objRow.getNodeId());
                // A null node level stays null instead of becoming the string "null".
                nodeBean.setNodeLevel(objRow.getNodeLevel() == null ? null : objRow.getNodeLevel().toString());
                nodeBean.setNodeName(objRow.getNodeName());
                nodeBean.setNodeStatus(objRow.getNodeStatus());
                nodeBean.setStructuredNodeName(objRow.getStructureNodeName());

                superTheaterList.add(nodeBean);

                log.info("SuperTheater name : " + objRow.getNodeName() + "Structured Name::>>"
                        + objRow.getStructureNodeName());
            }
            log.info("After calling getsupertheaterslist " + superTheaterList.size());
        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            // The SQL detail goes only to the log; the thrown message is the fixed lookup result
            // cut to 250 characters, so 300 characters become the first 250.
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            log.info("Error message is : " + error + e.getMessage());
            log.error(e);
            if (error.length() > 250) {
                error = error.substring(0, 250);
            }
            throw new Exception(error);

        } catch (InstantiationException e) {
            // Each catch throws a new Exception with no cause attached, so the trace printed and
            // logged here is the only record of the original failure.
            e.printStackTrace();
            log.error(e);
            throw new Exception("Instantiation Exception has occured in getting Super Theaters List");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Illegal Access Exception has occured in getting Super Theaters List");
        } catch (Exception e) {
            // An exception thrown from an earlier catch of this same try is not caught again here;
            // this branch handles only failures raised inside the try, such as a null row list.
            e.printStackTrace();
            log.error(e);
            throw new Exception("Exception has occured in getting Super Theaters List");
        }

        return superTheaterList;
    }

    public List getNodesList(String strNodeName, String strNodeLevelStatus, String strContext, int intSourceNodeLevel,
            int intDestinationNodeLevel) throws Exception {

        log.info("Inside getNodesList for destinationNodeLevel " + intDestinationNodeLevel);
        List nodesListTemp = new ArrayList();
        XxcssCtNodelistObjType objRow;
        XxcssCtSalesRgnSelector nodesListTempObj = XxcssCtSalesRgnSelector.getInstance();
        XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];

        // Variables for procedure of getNodesList

        ArrayList[] nodesListType = new ArrayList[1];
        String[] nodeList = new String[1];
        // Levels travel as BigDecimal values built from their decimal string, so 3 becomes "3" and
        // then 3.
        BigDecimal CN_SOURCE_LEVEL = new BigDecimal(intSourceNodeLevel + "");
        BigDecimal CN_DESTINATION_LEVEL = new BigDecimal(intDestinationNodeLevel + "");
        try {
            // This empty list is replaced by the call's output. If the call leaves index 0 null,
            // iterating throws and the caller gets the generic "getting Nodes List" exception.
            ArrayList nodesListResultSet = new ArrayList();

            nodesListTempObj.getNodesAtLevel(ds, strNodeName, strNodeLevelStatus, CN_SOURCE_LEVEL, strContext,
                    CN_DESTINATION_LEVEL, nodeList, nodesListType, errorObj);

            nodesListResultSet = nodesListType[0];
            for (Iterator objList = nodesListResultSet.iterator(); objList.hasNext();) {

                objRow = (XxcssCtNodelistObjType) objList.next();
                NodeBean nodeBean = new NodeBean();
                nodeBean.setNodeId(objRow.getNodeId());
                nodeBean.setNodeLevel(objRow.getNodeLevel() == null ? null : objRow.getNodeLevel().toString());
                nodeBean.setNodeName(objRow.getNodeName());
                nodeBean.setNodeStatus(objRow.getNodeStatus());
                nodeBean.setStructuredNodeName(objRow.getStructureNodeName());

                nodesListTemp.add(nodeBean);

            }
            log.info("After calling getNodesList " + nodesListResultSet.size());
        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            log.info("Error message is : " + error + e.getMessage());
            log.error(e);
            if (error.length() > 250) {
                error = error.substring(0, 250);
            }
            throw new Exception(error);

        } catch (InstantiationException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Instantiation Exception has occured in getting Nodes List");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Illegal Access Exception has occured in getting Nodes List");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Exception has occured in getting Nodes List");
        }

        return nodesListTemp;
    }

    /**
     * Method which calls the package XXCSS_CT_SALES_RGN_SELECTOR of procedure getsalesregionsByName. It executes the procedure
     * on the DB and get the 'ProcID' of Node
     * 
     * @param cp_sup_th_name
     * @param cp_status
     * @param cp_level_filtr
     * @param user
     * @return the proc id
     * @throws Exception if the lookup fails
     */
    public int getProcIdSearch(String cp_sup_th_name, String cp_status, String cp_level_filtr, String user)
            throws Exception {

        // Unlike the list methods, a procedure error here does not throw: it is stored in errMsg
        // and the proc id is still returned.
        XxcssIlErrorMessageObj[] errorObj;
        XxcssCtSalesRgnSelector getsuperTheaterslist = null;
        errorObj = new XxcssIlErrorMessageObj[1];

        int procID = 0;

        BigDecimal procIDConverted[] = new BigDecimal[1];

        try {
            getsuperTheaterslist = XxcssCtSalesRgnSelector.getInstance();
            getsuperTheaterslist.getSalesRegionsByName(ds, cp_sup_th_name, cp_status, cp_level_filtr, procIDConverted,
                    user, errorObj);
            // If the procedure leaves index 0 null, this throws NullPointerException, which is
            // rethrown as the generic "ProcId Search" exception; intValue drops any fraction.
            procID = procIDConverted[0].intValue();

            // Together the two checks record the error for any proc id except exactly 1. With an
            // error present, 0 or 5 sets errMsg, while 1 leaves the previous errMsg in place.
            if (procID > 1 && null != errorObj[0]) {
                errMsg = creatErrorMessage(errorObj[0]);
            }
            if (procID < 1 && null != errorObj[0]) {
                errMsg = creatErrorMessage(errorObj[0]);
            }

        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            log.info("Error message is : " + error + e.getMessage());
            log.error(e);
            if (error.length() > 250) {
                error = error.substring(0, 250);
            }
            throw new Exception(error);

        } catch (InstantiationException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Instantiation Exception has occured in getting ProcId Search");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Illegal Access Exception has occured in getting ProcId Search");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Exception has occured in getting ProcId Search");
        }

        return procID;
    }

    public int getProcIdFiters(String cp_h_name, String cp_user, String cp_status, String cp_src_nd_lvl,
            String cp_src_nd_nm) throws Exception {

        XxcssIlErrorMessageObj[] errorObj;
        XxcssCtSalesRgnSelector getNodeDetails = null;
        XxcssIlErrorMessageObj s_errorObj;

        int procID = 0;

        BigDecimal procIDConverted[];
        BigDecimal cp_src_nd_lvl_big_decimal;

        try {
            errorObj = new XxcssIlErrorMessageObj[1];
            s_errorObj = new XxcssIlErrorMessageObj();
            getNodeDetails = XxcssCtSalesRgnSelector.getInstance();
            procIDConverted = new BigDecimal[1];
            // The source level string must be a decimal number. Null or text such as "two" throws
            // before the procedure runs and surfaces as the generic "ProcId Fiters" exception.
            cp_src_nd_lvl_big_decimal = new BigDecimal(cp_src_nd_lvl);
            log.info("strHName,strStatus,srcNodeLvl,srcNodeName" + cp_h_name + " " + cp_status + " " + cp_src_nd_lvl + " "
                    + cp_src_nd_nm);
            getNodeDetails.getSalesRegionsByNode(ds, cp_h_name, cp_user, cp_src_nd_lvl_big_decimal, cp_src_nd_nm,
                    cp_status, procIDConverted, errorObj);
            // The procedure's error, or null, replaces the empty object made above, so only an
            // error the procedure reports is formatted.
            s_errorObj = errorObj[0];

            procID = procIDConverted[0].intValue();
            // Same rule as getProcIdSearch: any id other than exactly 1 records a reported error
            // in errMsg.
            if (procID > 1 && null != s_errorObj) {
                errMsg = creatErrorMessage(s_errorObj);
            }
            if (procID < 1 && null != s_errorObj) {
                errMsg = creatErrorMessage(s_errorObj);
            }

        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            log.info("Error message is : " + error + e.getMessage());
            log.error(e);
            if (error.length() > 250) {
                error = error.substring(0, 250);
            }
            throw new Exception(error);

        } catch (InstantiationException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Instantiation Exception has occured in getting ProcId Fiters");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Illegal Access Exception has occured in getting ProcId Fiters");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e);
            throw new Exception("Exception has occured in getting ProcId Fiters");
        }

        return procID;
    }

    /**
     * @return the errMsg
     */
    public String getErrorMessage() {
        // Returns the message from the latest proc id call on this instance that recorded one, or
        // the empty string if none has.
        return errMsg;
    }

    private String creatErrorMessage(XxcssIlErrorMessageObj s_errorObj) {
        // Application "APP", number 12 and text "Bad" give "APP-12 : Bad", which is logged before
        // it is returned.
        String error = s_errorObj.getApplicationShortName() + "-" + s_errorObj.getMessageNumber() + " : "
                + s_errorObj.getErrorMessage();
        log.info("Error message is : " + error);
        return error;
    }

}
