/*
 * Runs the database procedure xxcss_ct_billto_selector.get_billtos and turns its results into Java
 * objects. getBilltos borrows a pooled connection from DAOServices and binds the context string
 * and the parameter record as a STRUCT. It then registers four outputs, executes, and writes each
 * output into slot 0 of an array the caller supplies. The private helpers convert the returned
 * error STRUCT and the two ARRAY results. The statement is closed and the connection returned
 * whether or not the call succeeds.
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
import java.util.List;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

/**
 * Concrete generator Java Implementation class for PLSQL Package XXCSS_CT_BILLTO_SELECTOR.
 */
public class XxcssCtBilltoSelector implements Serializable
{
    private static XxcssCtBilltoSelector theInstance = null;

    /**
     * Being synchronized makes the null check and the creation atomic, so concurrent first calls
     * still get one shared instance.
     */
    public static synchronized XxcssCtBilltoSelector getInstance()
    {
        if (theInstance == null)
        {
            theInstance = new XxcssCtBilltoSelector();
        }

        return theInstance;
    }

    private XxcssCtBilltoSelector()
    {
        // Intentionally empty
    }
    
    
    /**
     * Returns null for a null struct. Otherwise it refills the caller's existing object in place,
     * or builds a new one through the factory class when there is none.
     */
    private static XxcssIlErrorMessageObj buildFromStruct(Connection conn, XxcssIlErrorMessageObj existing, STRUCT struct)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        XxcssIlErrorMessageObj struct_return = null;
        
        if (struct == null)
        {
            struct_return = null;
        }
        else if (existing == null)
        {
            struct_return = XxcssIlErrorMessageObj.newFromStruct(conn, struct);
        }
        else
        {
            struct_return = existing;
            struct_return.loadFromStruct(conn, struct);
        }
    
        return struct_return;
    }
    
    /**
     * The last parameter is never read. The typed null passed by the caller only chooses this
     * overload, and with it the element type that gets built.
     */
    private static List buildListFromOracleArray(Connection conn, List list_return, ARRAY ary, XxcssCtBusiEntiObjType typeHelper)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        Object array_objs[] = null;
        
        // A list the caller supplies is reused and emptied, so anything it held before is
        // discarded.
        if (list_return == null)
        {
            list_return = new ArrayList();
        }
        
        // Start with an empty list
        if (list_return != null)
        {
            list_return.clear();
        }
        
        // A null ARRAY leaves an empty list, not null.
        if (ary != null)
        {
            array_objs = (Object[])ary.getArray();
            for (int struct_idx=0 ; struct_idx < array_objs.length ; struct_idx++)
            {
                STRUCT struct = (STRUCT)array_objs[struct_idx];
                Object member = null;
    
                // A null element stays a null entry, so positions line up. For example, three
                // structs with the middle one null give [object, null, object].
                if (struct == null)
                {
                    member = null;
                }
                else
                {
                    member = XxcssCtBusiEntiObjType.newFromStruct(conn, struct);
                }
                list_return.add(member);
            }
        }
        return list_return;
    }
    
    
    /**
     * Same conversion as the overload above, but it builds country objects.
     */
    private static List buildListFromOracleArray(Connection conn, List list_return, ARRAY ary, XxcssCtCountryObjType typeHelper)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        Object array_objs[] = null;
        
        if (list_return == null)
        {
            list_return = new ArrayList();
        }
        
        // Start with an empty list
        if (list_return != null)
        {
            list_return.clear();
        }
        
        if (ary != null)
        {
            array_objs = (Object[])ary.getArray();
            for (int struct_idx=0 ; struct_idx < array_objs.length ; struct_idx++)
            {
                STRUCT struct = (STRUCT)array_objs[struct_idx];
                Object member = null;
    
                if (struct == null)
                {
                    member = null;
                }
                else
                {
                    member = XxcssCtCountryObjType.newFromStruct(conn, struct);
                }
                list_return.add(member);
            }
        }
        return list_return;
    }
    
    
    
    public void getBilltos(
            DAOServices daoServices,
            String p_context,
            XxcssCtBilltoParamObjType p_input_rec,
            BigDecimal[] p_return_code,
            /*out*/ XxcssIlErrorMessageObj[] p_error_message,
            /*out*/ List[] p_output_countries,
            /*out*/ List[] p_output_busi_entis)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        Connection rawConn = null;
        CallableStatement cstmt = null;
    
        try
        {
            rawConn = daoServices.borrowConnection();
    
            // Six positional placeholders: 1 context, 2 parameter record, 3 return code (in and
            // out), 4 error message, 5 country table, 6 business entity table.
            cstmt = rawConn.prepareCall(
                    "begin xxcss_ct_billto_selector.get_billtos(:1,:2,:3,:4,:5,:6); end;");
    
            int index = 1;
            cstmt.setString(index++, p_context);
            // A null record is bound as null. Otherwise asStruct builds the STRUCT with the
            // connection that getNativeConnection returns for rawConn.
            cstmt.setObject(index++, (p_input_rec == null ? null : p_input_rec.asStruct(daoServices.getNativeConnection(rawConn))));
            // Parameter 3 is set and then registered as an output at the same index before index
            // advances. The caller's value is therefore sent in and replaced after execute.
            // p_return_code must have at least one slot, or this throws before the call runs.
            cstmt.setBigDecimal(index, p_return_code[0]);
            cstmt.registerOutParameter(index++, Types.NUMERIC);
            cstmt.registerOutParameter(index++, Types.STRUCT, "APPS.XXCSS_IL_ERROR_MESSAGE_OBJ");
            cstmt.registerOutParameter(index++, Types.ARRAY, "APPS.XXCSS_CT_COUNTRY_TAB_TYPE");
            cstmt.registerOutParameter(index++, Types.ARRAY, "APPS.XXCSS_CT_BUSI_ENTI_TAB_TYPE");
            cstmt.execute();
            
            // Reads restart at 3, the first output, and must follow the order in which the outputs
            // were registered.
            index = 3;
            p_return_code[0] = cstmt.getBigDecimal(index++);
            STRUCT struct_error_message = (STRUCT)cstmt.getObject(index++);
            if (struct_error_message == null)
            {
                p_error_message[0] = null;
            }
            else
            {
                p_error_message[0] = buildFromStruct(daoServices.getNativeConnection(rawConn), p_error_message[0], struct_error_message);
            }
            ARRAY ary_output_countries = (ARRAY)cstmt.getArray(index++);
            // The list already in p_output_countries[0] is cleared and refilled rather than
            // replaced.
            p_output_countries[0] = buildListFromOracleArray(daoServices.getNativeConnection(rawConn), p_output_countries[0], ary_output_countries, (XxcssCtCountryObjType)null);
            
            ARRAY ary_output_busi_entis = (ARRAY)cstmt.getArray(index++);
            p_output_busi_entis[0] = buildListFromOracleArray(daoServices.getNativeConnection(rawConn), p_output_busi_entis[0], ary_output_busi_entis, (XxcssCtBusiEntiObjType)null);
        }
    
        finally
        {
            // The nested finally returns the connection even if closing the statement throws.
            try
            {
                ConnectionUtil.closeQuietly(cstmt);
            }
            finally
            {
                daoServices.returnConnection(rawConn);
            }
        }
    }
    
    

}
