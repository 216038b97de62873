/*
 * Holds the context of an error: the user id, the context, the source system and a message. All
 * four fields start as null, the three-argument constructor fills all but errorMsg, and errorMsg
 * is set only through its setter.
 */
package com.cisco.crosstrack.data.dto;

/**
 * This class holds crosstrack throw and catch exception error messages
 */
public class CrosstrackDTO {

    String ccouserId = null;
    String context = null;
    String sourcesystem = null;
    String errorMsg = null;

    public CrosstrackDTO() {

    }

    /**
     * The order of the arguments differs from the order the fields are declared in: source system
     * first, then context, then user id.
     */
    public CrosstrackDTO(String sourcesystem, String context, String ccouserId) {
        this.sourcesystem = sourcesystem;
        this.context = context;
        this.ccouserId = ccouserId;

    }

    public String getCcouserId() {
        return ccouserId;
    }

    public void setCcouserId(String ccouserId) {
        this.ccouserId = ccouserId;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getSourcesystem() {
        return sourcesystem;
    }

    public void setSourcesystem(String sourcesystem) {
        this.sourcesystem = sourcesystem;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
