/* Stand-in for the company's integration-layer library (not to be had here): a user attribute, the project's own CAAM attribute object. */
package com.cisco.css.il.dao;

import com.cisco.crosstrack.dao.XxccsCaamUserAttrObjType;

public class XxcssAmUserAttribObj extends XxccsCaamUserAttrObjType {

    public static XxcssAmUserAttribObj newInstance() {
        return new XxcssAmUserAttribObj();
    }
}
