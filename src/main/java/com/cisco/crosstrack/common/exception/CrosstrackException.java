/*
 * Defines a checked application exception whose three constructors pass one, two or three strings
 * straight to BaseException.
 */
package com.cisco.crosstrack.common.exception;

import com.cisco.servicesales.exception.BaseException;

public class CrosstrackException extends BaseException {

    public CrosstrackException(String message) {
        super(message);
    }
    public CrosstrackException(String s, String str) {

        super(s, str);
    }
    public CrosstrackException(String s, String str, String detail) {

        super(s, str, detail);
    }

}
