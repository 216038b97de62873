/*
 * Runs one product-search procedure and packs its results into a ProductSelectorBean: a numeric
 * proc id, optional product category and family lists, and any procedure error written to the
 * caller's ErrorDTO. An optional incoming proc id is parsed and sent in through a single-element
 * array, which the procedure also fills on return. Every exception from the try block is caught
 * and sets the same fixed message capped at 250 characters. An ordinary failure therefore still
 * returns the bean, and the caller must check errorDto to tell success from failure.
 */
package com.cisco.crosstrack.selector.data.dao;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.crosstrack.common.dao.DAOUtil;
import com.cisco.crosstrack.common.util.CrosstrackUtil;
import com.cisco.crosstrack.selector.data.dto.ErrorDTO;
import com.cisco.crosstrack.selector.data.dto.ProductSelectorBean;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtProdParamObjType;
import com.cisco.crosstrack.selector.data.genjava.XxcssCtProductSelector;
import com.cisco.crosstrack.selector.data.genjava.XxcssIlErrorMessageObj;
import com.cisco.cts.util.oa.OracleApplicationSession;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ProductSelectorDaoImpl {

    private static final Logger log = Logger.getLogger(ProductSelectorDaoImpl.class);

    public static ProductSelectorBean getProcIdProductSearch(OracleApplicationSession session,
            XxcssCtProdParamObjType ccto_prodSearchfrmSlots, ErrorDTO errorDto, String strProcId, String strCCOUserId) {

        int intProdID = 0;
        // Created before the try so it is returned even when the search fails; fields the code
        // never reaches keep the bean's own defaults.
        ProductSelectorBean objProductSelectorBean = new ProductSelectorBean();
        DAOServices ds = null;
        try {
            ds = DAOUtil.getServices(session);
            log.info("Inside getProcIdProductSearch");
            XxcssCtProductSelector ccto_ProductSearch = XxcssCtProductSelector.getInstance();
            XxcssIlErrorMessageObj[] errorObj = new XxcssIlErrorMessageObj[1];
            XxcssIlErrorMessageObj s_errorObj;
            BigDecimal[] procID = new BigDecimal[1];

            ArrayList[] listProductCategory = new ArrayList[1];
            ArrayList[] listProductFamily = new ArrayList[1];

            // A null strProcId leaves index 0 null for the procedure. A non-numeric one throws
            // NumberFormatException before the search, which the generic catch handles.
            if (null != strProcId) {
                procID[0] = new BigDecimal(strProcId);
            }

            // toString() is called explicitly while this string is built, so a null search object
            // throws here at any log level, before the search runs.
            log.debug("ProductSelectorDAOImpl::before calling getProducts::Complete Object: "
                    + ccto_prodSearchfrmSlots.toString());
            log.debug("ProductSelectorDAOImpl::before calling getProducts::strCCOUserId: " + strCCOUserId);
            log.debug("ProductSelectorDAOImpl::before calling getProducts::strProcId: " + strProcId);
            log.debug("ProductSelectorDAOImpl::before calling getProducts::Context: "
                    + ccto_prodSearchfrmSlots.getContext());
            log.debug("ProductSelectorDAOImpl::before calling getProducts::ContextValue: "
                    + ccto_prodSearchfrmSlots.getContextValue());
            log.debug("ProductSelectorDAOImpl::before calling getProducts::ProductCategory: "
                    + ccto_prodSearchfrmSlots.getProductCategory());
            log.debug("ProductSelectorDAOImpl::before calling getProducts::ProductFamily: "
                    + ccto_prodSearchfrmSlots.getProductFamily());
            log.debug("ProductSelectorDAOImpl::before calling getProducts::ProductNumber: "
                    + ccto_prodSearchfrmSlots.getProductNumber());
            log.debug("ProductSelectorDAOImpl::before calling getProducts::SourceSystem"
                    + ccto_prodSearchfrmSlots.getSourceSystem());

            ccto_ProductSearch.getProducts(ds, strCCOUserId, ccto_prodSearchfrmSlots, procID, errorObj,
                    listProductCategory, listProductFamily);

            log.info("after getProducts::ProductSelectorDAOImpl::ProcID: " + procID[0]);
            log.debug("after getProducts::ProductSelectorDAOImpl::ProductCategory: " + listProductCategory[0]);
            log.debug("after getProducts::ProductSelectorDAOImpl::ProductFamily: " + listProductFamily[0]);
            log.debug("after getProducts::ProductSelectorDAOImpl::ErrorObject: " + errorObj[0]);

            // A null proc id from the procedure becomes -1; otherwise intValue drops any fraction,
            // so 12.7 becomes 12.
            intProdID = (null != procID[0]) ? procID[0].intValue() : -1;

            log.info("PROC ID:::: " + intProdID);
            objProductSelectorBean.setProcID(intProdID);
            // Each list is set only when the procedure returned one, so a missing list leaves the
            // bean's default in place.
            if (null != listProductFamily[0])
                objProductSelectorBean.setLProductFamily(listProductFamily[0]);
            if (null != listProductCategory[0])
                objProductSelectorBean.setLProductCategory(listProductCategory[0]);
            // The procedure's own error is formatted as "application-number : text"; it does not
            // stop the bean from carrying the id and lists set above.
            if (null != errorObj[0]) {
                s_errorObj = errorObj[0];
                String error = s_errorObj.getApplicationShortName() + "-" + s_errorObj.getMessageNumber() + " : "
                        + s_errorObj.getErrorMessage();
                log.info("Error message is : " + error);
                errorDto.setErrorMessage(error);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            String error = "";
            // Only this branch also logs the exception's text. Every branch ends with the same
            // message, and a 300-character lookup result is cut to its first 250 characters.
            error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            log.info("Error message is : " + error + e.getMessage());
            log.error(e);
            if (error.length() > 250) {
                error = error.substring(0, 250);
                errorDto.setErrorMessage(error);
            } else
                errorDto.setErrorMessage(error);
        } catch (InstantiationException e) {
            e.printStackTrace();
            log.error(e);
            String error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDto.setErrorMessage(error.length() > 250 ? error.substring(0, 250) : error);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            log.error(e);
            String error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDto.setErrorMessage(error.length() > 250 ? error.substring(0, 250) : error);
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e);
            String error = CrosstrackUtil.getMessage("XXCSS_CT-650003");
            errorDto.setErrorMessage(error.length() > 250 ? error.substring(0, 250) : error);
        }
        return objProductSelectorBean;
    }

}
