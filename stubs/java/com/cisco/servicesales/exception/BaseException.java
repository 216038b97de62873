/* Stand-in for the company's internal utility library (not to be had here): an exception with a message; the code and detail that its constructors take are not kept. */
package com.cisco.servicesales.exception;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String code, String message) {
        super(message);
    }

    public BaseException(String code, String message, String detail) {
        this(code, message);
    }
}
