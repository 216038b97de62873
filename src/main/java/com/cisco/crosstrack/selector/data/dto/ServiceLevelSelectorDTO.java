/*
 * Carries one service program and service level choice together with the request context that came
 * with it: user id, context and context value, source system, proc id, auth level, quote id and an
 * error message slot. Fields are private and change only through their setters, with no checks of
 * any kind. Strings stay null and the three int fields stay 0 until set. It implements
 * Serializable, and every field it holds is a String or an int, so an instance can be written out
 * whole and read back.
 */
package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

public class ServiceLevelSelectorDTO implements Serializable {
    /**
     * The no-argument constructor sets nothing, so an instance starts with null strings and zero
     * ints and is filled through the setters.
     */
    public ServiceLevelSelectorDTO() {
    }

    private String serviceProgramCode;
    private String serviceProgramDesc;
    private String serviceLevelCode;
    private String serviceLevelDesc;
    private String serviceLevelType;
    private String serviceCategory;
    /**
     * procID is an int, so an unset value reads back as 0 rather than null, and callers cannot
     * tell an unset id from a real 0.
     */
    private int procID;
    private String ccoUserId;
    private String errMsg;
    private String context;
    private String contextValue;
    private String sourceSystem;
    private String refIndex;
    /**
     * authLevel and quoteId are ints as well and share that 0 default when never set.
     */
    private int authLevel;
    private int quoteId;
    private String serviceLevelGroup;
    private String status;
    private String brandCode;
    private String hardwareSoftware;

    public int getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public String getRefIndex() {
        return refIndex;
    }

    public void setRefIndex(String refIndex) {
        this.refIndex = refIndex;
    }

    /**
     * Writes serviceLevelCode, serviceLevelDesc, serviceLevelType and serviceProgramCode to
     * standard output, each on its own line. All other fields are left out. Because string
     * concatenation is used, a null field prints as the text null instead of throwing.
     */
    public void printObjectData() {
        System.out.println("\n serviceLevelCode " + serviceLevelCode + "\n serviceLevelDesc " +
                           serviceLevelDesc + "\n serviceLevelType " + serviceLevelType + "\n serviceProgramCode " +
                           serviceProgramCode);
    }

    public String getCcoUserId() {
        return ccoUserId;
    }

    public void setCcoUserId(String ccoUserId) {
        this.ccoUserId = ccoUserId;
    }

    public String getContext() {
        return context;
    }


    public void setContext(String context) {
        this.context = context;
    }

    public String getContextValue() {
        return contextValue;
    }

    public void setContextValue(String contextValue) {
        this.contextValue = contextValue;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getProcID() {
        return procID;
    }

    /**
     * setProcIDl is the setter that pairs with getProcID; it writes the same procID field that
     * getProcID returns.
     */
    public void setProcIDl(int procID) {
        this.procID = procID;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getServiceLevelCode() {
        return serviceLevelCode;
    }

    public void setServiceLevelCode(String serviceLevelCode) {
        this.serviceLevelCode = serviceLevelCode;
    }

    public String getServiceLevelDesc() {
        return serviceLevelDesc;
    }

    public void setServiceLevelDesc(String serviceLevelDesc) {
        this.serviceLevelDesc = serviceLevelDesc;
    }

    public String getServiceLevelType() {
        return serviceLevelType;
    }

    public void setServiceLevelType(String serviceLevelType) {
        this.serviceLevelType = serviceLevelType;
    }

    public String getServiceProgramCode() {
        return serviceProgramCode;
    }

    public void setServiceProgramCode(String serviceProgramCode) {
        this.serviceProgramCode = serviceProgramCode;
    }

    public String getServiceProgramDesc() {
        return serviceProgramDesc;
    }

    public void setServiceProgramDesc(String serviceProgramDesc) {
        this.serviceProgramDesc = serviceProgramDesc;
    }

    public int getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public String getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(String serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    public String getServiceLevelGroup() {
        return serviceLevelGroup;
    }

    public void setServiceLevelGroup(String serviceLevelGroup) {
        this.serviceLevelGroup = serviceLevelGroup;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getBrandCode(){
        return brandCode;
    }
    public void setBrandCode(String brandCode){
        this.brandCode=brandCode;
    }
    public String getHardwareSoftware(){
        return hardwareSoftware;
    }
    public void setHardwareSoftware(String hardwareSoftware){
        this.hardwareSoftware=hardwareSoftware;
    }
}
