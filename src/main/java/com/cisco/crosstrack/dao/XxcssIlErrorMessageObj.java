package com.cisco.crosstrack.dao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

/**
 * Java mirror of APPS.XXCSS_IL_ERROR_MESSAGE_OBJ, which the procedures return as an OUT parameter.
 * The project's code names none of its attributes, so the positions read here are inferred from
 * the twelve-attribute layout of XxcssCtErrorMsgObjType, the one error type that carries these
 * fields: errorMessage 3, applicationShortName 6 and messageNumber 8. Check them against the
 * database type.
 */
public class XxcssIlErrorMessageObj {
    private String errorMessage;
    private String applicationShortName;
    private BigDecimal messageNumber;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getApplicationShortName() {
        return applicationShortName;
    }

    public BigDecimal getMessageNumber() {
        return messageNumber;
    }

    public XxcssIlErrorMessageObj loadFromStruct(Connection conn, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException {
        // Nulls replace the current values; a struct with fewer attributes throws
        // ArrayIndexOutOfBoundsException.
        Object[] attrs = struct.getAttributes();
        errorMessage = (String)attrs[3];
        applicationShortName = (String)attrs[6];
        messageNumber = (BigDecimal)attrs[8];
        return this;
    }

    public static XxcssIlErrorMessageObj newFromStruct(Connection conn, STRUCT struct)
        throws SQLException, InstantiationException, IllegalAccessException {
        XxcssIlErrorMessageObj obj = new XxcssIlErrorMessageObj();
        obj.loadFromStruct(conn, struct);
        return obj;
    }
}
