/*
 * Runs the database procedure apps.xxcss_ct_billto_selector.billto_selector with a search-criteria
 * record. It hands back the numeric status and the error object through one-element arrays the
 * caller supplies. billtoSelector borrows a connection from DAOServices, converts the criteria
 * with asStruct, executes, and reads the two outputs. The statement is always closed and the
 * connection returned. getInstance lazily creates one shared instance.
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

import oracle.sql.STRUCT;

/**
 * Concrete generator Java Implementation class for PLSQL Package XXCSS_CT_BILLTO_SELECTOR.
 */
public class XxcssCtBilltoSelectorImpl implements Serializable
{
    private static XxcssCtBilltoSelectorImpl theInstance = null;

    public static synchronized XxcssCtBilltoSelectorImpl getInstance()
    {
        if (theInstance == null)
        {
            theInstance = new XxcssCtBilltoSelectorImpl();
        }

        return theInstance;
    }

    private XxcssCtBilltoSelectorImpl()
    {
        // Intentionally empty
    }
    
    

    /**
     * Returns null for a null struct. Otherwise it refills the caller's existing error object in
     * place, or builds one through the factory when there is none.
     */
    private static XxcssCtErrorMsgObjType buildFromStruct(Connection conn, XxcssCtErrorMsgObjType existing, STRUCT struct)
            throws SQLException, InstantiationException, IllegalAccessException
    {
        XxcssCtErrorMsgObjType struct_return = null;
        
        if (struct == null)
        {
            struct_return = null;
        }
        else if (existing == null)
        {
            struct_return = XxcssCtErrorMsgObjType.newFromStruct(conn, struct);
        }
        else
        {
            struct_return = existing;
            struct_return.loadFromStruct(conn, struct);
        }
    
        return struct_return;
    }    
    
    public void billtoSelector(
        DAOServices daoServices,
        XxcssCtBilltoSrchType p_search_criteria,
        BigDecimal [] p_status, 
        /*out*/ XxcssCtErrorMsgObjType [] p_billto_search_errors 
        )
        throws SQLException, InstantiationException, IllegalAccessException
    {
  
            Connection rawConn = null;
            CallableStatement cstmt = null;
            try
            {
                rawConn = daoServices.borrowConnection();
                cstmt = rawConn.prepareCall(
                             "begin apps.xxcss_ct_billto_selector.billto_selector(:1,:2,:3); end;" );
        
                 // Null criteria are bound as null.
                 STRUCT struct_search_criteria =  p_search_criteria == null ? null : p_search_criteria.asStruct(daoServices.getNativeConnection(rawConn));
        
                int index = 1;
                cstmt.setObject(index++, struct_search_criteria);
                // Unlike the return code in getBilltos, the status is registered as output only,
                // so p_status[0] is never sent and is overwritten after execute.
                cstmt.registerOutParameter(index++, Types.NUMERIC);
                cstmt.registerOutParameter(index++, Types.STRUCT, "APPS.XXCSS_CT_ERROR_MSG_OBJ_TYPE");
 		
                cstmt.execute();
                
                // Reads start at 2, the first output parameter, in the order the outputs were
                // registered.
                index = 2;
                p_status[0]  = cstmt.getBigDecimal(index++);
                STRUCT struct_p_billto_search_errors = (STRUCT)cstmt.getObject(index++);
                if (struct_p_billto_search_errors == null)
                {
                    p_billto_search_errors[0] = null;
                }
                else
                {
                    p_billto_search_errors[0] = buildFromStruct(daoServices.getNativeConnection(rawConn), p_billto_search_errors[0], struct_p_billto_search_errors);
                }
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
