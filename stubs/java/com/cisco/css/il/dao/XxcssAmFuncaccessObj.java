/* Stand-in for the company's integration-layer library (not to be had here): a responsibility or function, the project's own CAAM function-access object. */
package com.cisco.css.il.dao;

import com.cisco.crosstrack.dao.XxccsCaamFuncaccessObjType;

public class XxcssAmFuncaccessObj extends XxccsCaamFuncaccessObjType {

    public static XxcssAmFuncaccessObj newInstance() {
        return new XxcssAmFuncaccessObj();
    }
}
