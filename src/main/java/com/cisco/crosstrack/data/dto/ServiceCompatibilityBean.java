package com.cisco.crosstrack.data.dto;

import java.util.HashMap;
import java.util.List;

/**
 * This class holds service compatibility results information
 */
public class ServiceCompatibilityBean {

    /**
     * These fields are public, so callers can read and replace them without the accessors. All
     * three are null until set.
     */
    public List rowserviceLevels;

    public List colserviceLevels;

    public HashMap reportMap;

    /**
     * @return the reportMap
     */
    public HashMap getReportMap() {
        return reportMap;
    }

    /**
     * @param reportMap
     *            the reportMap to set
     */
    public void setReportMap(HashMap reportMap) {
        this.reportMap = reportMap;
    }

    /**
     * @return the rowserviceLevels
     */
    public List getRowserviceLevels() {
        return rowserviceLevels;
    }

    /**
     * @param rowserviceLevels
     *            the rowserviceLevels to set
     */
    public void setRowserviceLevels(List rowserviceLevels) {
        this.rowserviceLevels = rowserviceLevels;
    }

    /**
     * @return the colserviceLevels
     */
    public List getColserviceLevels() {
        return colserviceLevels;
    }

    /**
     * @param colserviceLevels
     *            the colserviceLevels to set
     */
    public void setColserviceLevels(List colserviceLevels) {
        this.colserviceLevels = colserviceLevels;
    }

}
