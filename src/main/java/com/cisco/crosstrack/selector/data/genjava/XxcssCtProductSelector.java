/*
 * Calls stored routines of the xxcss_ct_product_selector database package through JDBC callable
 * statements, converting arguments between Java objects and Oracle STRUCT and ARRAY values. Each
 * public method borrows a connection from the DAOServices it is given, binds inputs, and registers
 * outputs. It then executes and copies the outputs into slot 0 of caller-supplied arrays. Nested
 * finally blocks close the statement and return the connection. Private static helpers do the
 * conversions: buildFromStruct for the error-message object, buildOracleArrayFromList for outgoing
 * string collections, and two buildListFromOracleArray overloads for incoming string or
 * product-group collections. The class keeps no per-call state and is a lazily created singleton.
 */
package com.cisco.crosstrack.selector.data.genjava;

import com.cisco.ca.fea.daoservices.DAOServices;
import com.cisco.ca.fea.daoservices.util.ConnectionUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;

public class XxcssCtProductSelector implements Serializable { 

    /**
     * Created by the first getInstance call. The class has no instance fields, so this single
     * object only gives access to the methods.
     */
    private static XxcssCtProductSelector theInstance = null;

    /**
     *  Gets the Singleton instance of this class.
     */
    public static synchronized XxcssCtProductSelector getInstance() {
        // The method is synchronized, so concurrent first calls cannot each create an instance.
        if ( theInstance == null) {
            theInstance = new XxcssCtProductSelector();
        }
        return theInstance;
    }

    private XxcssCtProductSelector(){ }

    private static XxcssIlErrorMessageObj buildFromStruct(Connection c,XxcssIlErrorMessageObj o,STRUCT struct)
           throws SQLException, InstantiationException, IllegalAccessException {
        // There are three cases. A null struct yields null even when the caller passed an existing
        // object, so that object drops out of the slot. A null target creates a new object through
        // XxcssIlErrorMessageObj.newFromStruct. Otherwise the existing object is refilled in place
        // and returned, so references the caller already holds see the new values.
        XxcssIlErrorMessageObj result;
        if ( struct==null ){
            result = null;
        } else if ( o==null ){
            result = XxcssIlErrorMessageObj.newFromStruct(c,struct);
        } else {
            result = o;
            o.loadFromStruct(c,struct);
        }

        return result;
    }

    private static ARRAY buildOracleArrayFromList(Connection c,List l,String dir)
           throws SQLException {
        Object[] arrayItems = null;
        // A null dir falls back to APPS.XXCSS_CT_PROD_FAM_TAB_TYPE. Callers pass the category type
        // name explicitly and null for the family table.
        ArrayDescriptor arrayDescriptor = ArrayDescriptor.createDescriptor((dir == null) ? "APPS.XXCSS_CT_PROD_FAM_TAB_TYPE" : dir, c);
        int i = 0;
      
        // A null list leaves arrayItems null, and that null is handed to the ARRAY constructor. An
        // empty list gives a zero-length element array.
        if (l != null) {
          arrayItems = new Object[l.size()];
        
          // i advances with the iterator, so items keep list order; for example, ["A","B"] becomes
          // {"A","B"}. Each element must be a String or null, or the cast throws
          // ClassCastException.
          for (Iterator iter = l.iterator(); iter.hasNext(); i++) {
            arrayItems[i] = (String) iter.next();
          }
        }
      
        return (new ARRAY(arrayDescriptor, c, arrayItems));
      
    }

    private static List buildListFromOracleArray(Connection c,List l,ARRAY a,String dir)
           throws SQLException, InstantiationException, IllegalAccessException {
        Object[] arrayItems;
        // Reuses the caller's list when one is given, so the same list object comes back. The dir
        // argument is only read to choose this String overload.
        List result = (l==null) ? new ArrayList() : l;

        // The reused list is cleared first so that old entries do not mix with the returned rows.
        // With a null ARRAY the result is an empty list, never null.
        if (l != null){
          l.clear();
        }

        if (a != null) {
          // Elements are cast to String one by one, so the collection must hold strings or nulls.
          arrayItems = (Object[]) a.getArray();
      
          for (int i = 0; i < arrayItems.length; i++) {
            result.add((String) arrayItems[i]);
          }
        }

        return result;
    }

    private static List buildListFromOracleArray(Connection c,List l,ARRAY a,XxcssCtProdGrpObjType dir)
           throws SQLException, InstantiationException, IllegalAccessException {
        Object[] arrayItems;
        // Reuses and clears the caller's list exactly as the String overload does. The dir
        // argument only selects this overload.
        List result = (l==null) ? new ArrayList() : l;

        if (l != null){
          l.clear();
        }

        if (a != null) {
          arrayItems = (Object[]) a.getArray();
      
          for (int i = 0; i < arrayItems.length; i++) {
            // Each element is read as a STRUCT. Null elements stay null in the list, so positions
            // match the database collection.
            STRUCT arrayItem = (STRUCT) arrayItems[i];
      
            // Every non-null element becomes a new XxcssCtProdGrpObjType through its factory, one
            // per row.
            result.add((arrayItem == null) ? null : XxcssCtProdGrpObjType.newFromStruct(c,arrayItem));
          }
        }

        return result;
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;xxcss_ct_product_selector.get_products(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_search_term => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, p_entitlement_param => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_expanded_product_level => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_return_status => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_cat_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_fam_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public void getProducts(DAOServices daoservices,String p_search_term,XxcssCtProdParamObjType p_entitlement_param,BigDecimal[] x_expanded_product_level,XxcssIlErrorMessageObj[] x_return_status,List[] x_prod_cat_tab,List[] x_prod_fam_tab)
           throws SQLException, InstantiationException, IllegalAccessException {
        // The search term and parameter object are inputs. The expanded product level is IN OUT:
        // slot 0 is sent and then overwritten. The status object and both tables are output only.
        // Every array argument needs at least one slot, or indexing throws. Because the connection
        // is borrowed first, the finally block returns it even then.
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            // Positional placeholders :1 to :6 follow the parameter order shown in the method's
            // javadoc.
            stmt = c.prepareCall("begin xxcss_ct_product_selector.get_products(:1,:2,:3,:4,:5,:6); end;");

                stmt.setString(1,p_search_term);
                // A null parameter object is bound as SQL NULL. Otherwise asStruct runs on the
                // connection from getNativeConnection(c), not on c itself.
                stmt.setObject(2,(p_entitlement_param==null) ? null : p_entitlement_param.asStruct(daoservices.getNativeConnection(c)));
                // Binding a value and then registering the same index as an out parameter makes :3
                // IN OUT. A null in slot 0 sends SQL NULL.
                stmt.setBigDecimal(3, x_expanded_product_level[0]);
                stmt.registerOutParameter(3, Types.NUMERIC);
                stmt.registerOutParameter(4, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
                // In this method the category and family tables are registered only as outputs.
                // Lists the caller already has in slot 0 are not sent; they are only cleared and
                // refilled afterwards.
                stmt.registerOutParameter(5, Types.ARRAY,"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE");
                stmt.registerOutParameter(6, Types.ARRAY,"APPS.XXCSS_CT_PROD_FAM_TAB_TYPE");
                            
            stmt.execute();

            // Outputs are read only after execute returns. If execute throws, the caller's array
            // slots keep their earlier contents.
            x_expanded_product_level[0] = stmt.getBigDecimal(3);
            
            STRUCT dStructx_return_status = (STRUCT) stmt.getObject(4);
            // Passing the current slot-0 object lets buildFromStruct refill it in place. A null
            // status struct sets the slot to null.
            x_return_status[0] = buildFromStruct(daoservices.getNativeConnection(c),x_return_status[0],dStructx_return_status);
            
            ARRAY arrayx_prod_cat_tab = (ARRAY) stmt.getArray(5);
            // The (String) null cast selects the string overload. The list in slot 0 is reused and
            // cleared, or a new ArrayList is created when the slot is null.
            x_prod_cat_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_cat_tab[0],arrayx_prod_cat_tab,(String) null);
            
            ARRAY arrayx_prod_fam_tab = (ARRAY) stmt.getArray(6);
            x_prod_fam_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_fam_tab[0],arrayx_prod_fam_tab,(String) null);
            
        } finally {
            // closeQuietly sits in its own try, so returnConnection still runs if closing fails.
            // If borrowConnection itself threw, stmt and c are both null when they reach these
            // calls.
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;xxcss_ct_product_selector.get_products_general(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_entitlement_param => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_expanded_product_level => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_return_status => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_cat_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_fam_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public void getProductsGeneral(DAOServices daoservices,XxcssCtProdParamObjType p_entitlement_param,BigDecimal[] x_expanded_product_level,XxcssIlErrorMessageObj[] x_return_status,List[] x_prod_cat_tab,List[] x_prod_fam_tab)
           throws SQLException, InstantiationException, IllegalAccessException {
        // Same flow as getProducts but without a search term, so each position shifts down by one.
        // The category and family tables are IN OUT here: the caller's slot-0 lists are sent, then
        // cleared and refilled with the returned rows.
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            stmt = c.prepareCall("begin xxcss_ct_product_selector.get_products_general(:1,:2,:3,:4,:5); end;");

                stmt.setObject(1,(p_entitlement_param==null) ? null : p_entitlement_param.asStruct(daoservices.getNativeConnection(c)));
                stmt.setBigDecimal(2, x_expanded_product_level[0]);
                stmt.registerOutParameter(2, Types.NUMERIC);
                stmt.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
                // The category type name is given explicitly. The family list at :5 passes null,
                // so the helper falls back to the family table type. A null list is sent as a
                // collection built from a null element array.
                stmt.setArray(4,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_cat_tab[0],"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE"));
                stmt.registerOutParameter(4, Types.ARRAY,"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE");
                stmt.setArray(5,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_fam_tab[0],(String) null));
                stmt.registerOutParameter(5, Types.ARRAY,"APPS.XXCSS_CT_PROD_FAM_TAB_TYPE");
                            
            stmt.execute();

            x_expanded_product_level[0] = stmt.getBigDecimal(2);
            
            STRUCT dStructx_return_status = (STRUCT) stmt.getObject(3);
            // The status object is handled as in getProducts: refilled in place when present, or
            // replaced by null when the routine returns no struct.
            x_return_status[0] = buildFromStruct(daoservices.getNativeConnection(c),x_return_status[0],dStructx_return_status);
            
            ARRAY arrayx_prod_cat_tab = (ARRAY) stmt.getArray(4);
            // The same list objects that were sent are cleared and refilled, so anyone holding
            // them sees only the returned rows afterwards.
            x_prod_cat_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_cat_tab[0],arrayx_prod_cat_tab,(String) null);
            
            ARRAY arrayx_prod_fam_tab = (ARRAY) stmt.getArray(5);
            x_prod_fam_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_fam_tab[0],arrayx_prod_fam_tab,(String) null);
            
        } finally {
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;xxcss_ct_product_selector.get_products_contract(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_entitlement_param => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_expanded_product_level => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_return_status => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_cat_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_fam_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public void getProductsContract(DAOServices daoservices,XxcssCtProdParamObjType p_entitlement_param,BigDecimal[] x_expanded_product_level,XxcssIlErrorMessageObj[] x_return_status,List[] x_prod_cat_tab,List[] x_prod_fam_tab)
           throws SQLException, InstantiationException, IllegalAccessException {
        // Binding and output handling are identical to getProductsGeneral; only the routine name
        // differs. A change to parameter positions in one of these methods has to be made in the
        // other as well.
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            stmt = c.prepareCall("begin xxcss_ct_product_selector.get_products_contract(:1,:2,:3,:4,:5); end;");

                stmt.setObject(1,(p_entitlement_param==null) ? null : p_entitlement_param.asStruct(daoservices.getNativeConnection(c)));
                stmt.setBigDecimal(2, x_expanded_product_level[0]);
                stmt.registerOutParameter(2, Types.NUMERIC);
                stmt.registerOutParameter(3, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
                // The outgoing collections are built from whatever lists sit in slot 0 at call
                // time, so each slot must exist even when it holds null.
                stmt.setArray(4,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_cat_tab[0],"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE"));
                stmt.registerOutParameter(4, Types.ARRAY,"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE");
                stmt.setArray(5,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_fam_tab[0],(String) null));
                stmt.registerOutParameter(5, Types.ARRAY,"APPS.XXCSS_CT_PROD_FAM_TAB_TYPE");
                            
            stmt.execute();

            x_expanded_product_level[0] = stmt.getBigDecimal(2);
            
            STRUCT dStructx_return_status = (STRUCT) stmt.getObject(3);
            x_return_status[0] = buildFromStruct(daoservices.getNativeConnection(c),x_return_status[0],dStructx_return_status);
            
            ARRAY arrayx_prod_cat_tab = (ARRAY) stmt.getArray(4);
            x_prod_cat_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_cat_tab[0],arrayx_prod_cat_tab,(String) null);
            
            ARRAY arrayx_prod_fam_tab = (ARRAY) stmt.getArray(5);
            x_prod_fam_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_fam_tab[0],arrayx_prod_fam_tab,(String) null);
            
        } finally {
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;xxcss_ct_product_selector.get_products_quote(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_search_term => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, p_entitlement_param => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_expanded_product_level => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_return_status => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_cat_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_fam_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public void getProductsQuote(DAOServices daoservices,String p_search_term,XxcssCtProdParamObjType p_entitlement_param,BigDecimal[] x_expanded_product_level,XxcssIlErrorMessageObj[] x_return_status,List[] x_prod_cat_tab,List[] x_prod_fam_tab)
           throws SQLException, InstantiationException, IllegalAccessException {
        // Uses the same six positions as getProducts. Here, though, the category and family tables
        // at :5 and :6 are IN OUT and are sent from the caller's lists, as in getProductsGeneral.
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            stmt = c.prepareCall("begin xxcss_ct_product_selector.get_products_quote(:1,:2,:3,:4,:5,:6); end;");

                stmt.setString(1,p_search_term);
                stmt.setObject(2,(p_entitlement_param==null) ? null : p_entitlement_param.asStruct(daoservices.getNativeConnection(c)));
                stmt.setBigDecimal(3, x_expanded_product_level[0]);
                stmt.registerOutParameter(3, Types.NUMERIC);
                stmt.registerOutParameter(4, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
                stmt.setArray(5,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_cat_tab[0],"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE"));
                stmt.registerOutParameter(5, Types.ARRAY,"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE");
                stmt.setArray(6,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_fam_tab[0],(String) null));
                stmt.registerOutParameter(6, Types.ARRAY,"APPS.XXCSS_CT_PROD_FAM_TAB_TYPE");
                            
            stmt.execute();

            x_expanded_product_level[0] = stmt.getBigDecimal(3);
            
            STRUCT dStructx_return_status = (STRUCT) stmt.getObject(4);
            // The status comes from :4 because the search term takes :1.
            x_return_status[0] = buildFromStruct(daoservices.getNativeConnection(c),x_return_status[0],dStructx_return_status);
            
            ARRAY arrayx_prod_cat_tab = (ARRAY) stmt.getArray(5);
            x_prod_cat_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_cat_tab[0],arrayx_prod_cat_tab,(String) null);
            
            ARRAY arrayx_prod_fam_tab = (ARRAY) stmt.getArray(6);
            x_prod_fam_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_fam_tab[0],arrayx_prod_fam_tab,(String) null);
            
        } finally {
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;xxcss_ct_product_selector.get_products_reg_contracts(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_search_term => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, p_entitlement_param => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_expanded_product_level => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_return_status => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_cat_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_prod_fam_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public void getProductsRegContracts(DAOServices daoservices,String p_search_term,XxcssCtProdParamObjType p_entitlement_param,BigDecimal[] x_expanded_product_level,XxcssIlErrorMessageObj[] x_return_status,List[] x_prod_cat_tab,List[] x_prod_fam_tab)
           throws SQLException, InstantiationException, IllegalAccessException {
        // Same bind layout as getProductsQuote; only the routine name differs.
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            stmt = c.prepareCall("begin xxcss_ct_product_selector.get_products_reg_contracts(:1,:2,:3,:4,:5,:6); end;");

                stmt.setString(1,p_search_term);
                stmt.setObject(2,(p_entitlement_param==null) ? null : p_entitlement_param.asStruct(daoservices.getNativeConnection(c)));
                stmt.setBigDecimal(3, x_expanded_product_level[0]);
                stmt.registerOutParameter(3, Types.NUMERIC);
                stmt.registerOutParameter(4, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
                stmt.setArray(5,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_cat_tab[0],"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE"));
                stmt.registerOutParameter(5, Types.ARRAY,"APPS.XXCSS_CT_PROD_CAT_TAB_TYPE");
                stmt.setArray(6,buildOracleArrayFromList(daoservices.getNativeConnection(c),x_prod_fam_tab[0],(String) null));
                stmt.registerOutParameter(6, Types.ARRAY,"APPS.XXCSS_CT_PROD_FAM_TAB_TYPE");
                            
            stmt.execute();

            x_expanded_product_level[0] = stmt.getBigDecimal(3);
            
            STRUCT dStructx_return_status = (STRUCT) stmt.getObject(4);
            // As in the other methods, the connection passed to the helpers comes from
            // getNativeConnection(c) and is fetched again for each conversion.
            x_return_status[0] = buildFromStruct(daoservices.getNativeConnection(c),x_return_status[0],dStructx_return_status);
            
            ARRAY arrayx_prod_cat_tab = (ARRAY) stmt.getArray(5);
            x_prod_cat_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_cat_tab[0],arrayx_prod_cat_tab,(String) null);
            
            ARRAY arrayx_prod_fam_tab = (ARRAY) stmt.getArray(6);
            x_prod_fam_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_prod_fam_tab[0],arrayx_prod_fam_tab,(String) null);
            
        } finally {
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;xxcss_ct_product_selector.get_product_group_name(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_instance_id => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, x_product_group_tab => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, p_product_number => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public void getProductGroupName(DAOServices daoservices,BigDecimal p_instance_id,List[] x_product_group_tab,String p_product_number)
           throws SQLException, InstantiationException, IllegalAccessException {
        // The only output, :2, sits between the two inputs. Slot 0 of x_product_group_tab receives
        // a list of XxcssCtProdGrpObjType and reuses any list already there. The array needs at
        // least one slot.
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            stmt = c.prepareCall("begin xxcss_ct_product_selector.get_product_group_name(:1,:2,:3); end;");

                stmt.setBigDecimal(1,p_instance_id);
                stmt.registerOutParameter(2, Types.ARRAY,"APPS.XXCSS_CT_PROD_GRP_TAB_TYPE");
                stmt.setString(3,p_product_number);
                            
            stmt.execute();

            
            ARRAY arrayx_product_group_tab = (ARRAY) stmt.getArray(2);
            // The (XxcssCtProdGrpObjType) null cast selects the overload that turns STRUCT
            // elements into objects instead of casting them to String.
            x_product_group_tab[0] = buildListFromOracleArray(daoservices.getNativeConnection(c),x_product_group_tab[0],arrayx_product_group_tab,(XxcssCtProdGrpObjType) null);
            
        } finally {
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


    /**
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;begin
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;:1 := xxcss_ct_product_selector.get_product_group_s(
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;p_instance_id => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;, p_product_number => ?
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;);
     *  <br>&nbsp;&nbsp;&nbsp;&nbsp;end;
     *  <br>
     */
    public String getProductGroupS(DAOServices daoservices,BigDecimal p_instance_id,String p_product_number)
           throws SQLException, InstantiationException, IllegalAccessException {
        Connection c = null;
        CallableStatement stmt = null;
        try {
            c = daoservices.borrowConnection();
            // This calls a database function, not a procedure. :1 receives its return value, so
            // the inputs start at :2.
            stmt = c.prepareCall("begin :1 := xxcss_ct_product_selector.get_product_group_s(:2,:3); end;");

                stmt.setBigDecimal(2,p_instance_id);
                stmt.setString(3,p_product_number);
                // Registering the output after binding the inputs works, because JDBC only
                // requires registration before execute.
                stmt.registerOutParameter(1, Types.VARCHAR);
                            
            stmt.execute();

            String result = null;
            
            result = stmt.getString(1);
            
            // Returning inside try still runs the finally block, so the statement is closed and
            // the connection returned before the caller gets the string. A SQL NULL result comes
            // back as null.
            return result;
        } finally {
            try {
                ConnectionUtil.closeQuietly(stmt);
            } finally {
                daoservices.returnConnection(c);
            }
        }
    }


}
