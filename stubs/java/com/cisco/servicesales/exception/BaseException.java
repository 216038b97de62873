/* Stand-in for the company's internal utility library (not to be had here): an exception with a code and a detail. */
package com.cisco.servicesales.exception;

public class BaseException extends Exception {
    private String code;
    private String detail;

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public BaseException(String code, String message, String detail) {
        this(code, message);
        this.detail = detail;
    }

    public String getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
