package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * Where one node sits in the sales hierarchy, held as six independent strings. No field is derived
 * from or checked against another.
 */
public class NodeHeirarchyBean implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;
	private String superTheater;

	private String theater;

	private String consolidation;

	private String area;

	private String operation;
	
	private String salesRegion;

	/**
	 * @return the area
	 */
	public String getArea() {
		return area;
	}

	/**
	 * @param area
	 *            the area to set
	 */
	public void setArea(String area) {
		this.area = area;
	}

	/**
	 * @return the consolidation
	 */
	public String getConsolidation() {
		return consolidation;
	}

	/**
	 * @param consolidation
	 *            the consolidation to set
	 */
	public void setConsolidation(String consolidation) {
		this.consolidation = consolidation;
	}

	/**
	 * @return the operation
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * @param operation
	 *            the operation to set
	 */
	public void setOperation(String operation) {
		this.operation = operation;
	}

	/**
	 * @return the superTheater
	 */
	public String getSuperTheater() {
		return superTheater;
	}

	/**
	 * @param superTheater
	 *            the superTheater to set
	 */
	public void setSuperTheater(String superTheater) {
		this.superTheater = superTheater;
	}

	/**
	 * @return the theater
	 */
	public String getTheater() {
		return theater;
	}

	/**
	 * @param theater
	 *            the theater to set
	 */
	public void setTheater(String theater) {
		this.theater = theater;
	}

	/**
	 * @return the salesRegion
	 */
	public String getSalesRegion() {
		return salesRegion;
	}

	/**
	 * @param salesRegion the salesRegion to set
	 */
	public void setSalesRegion(String salesRegion) {
		this.salesRegion = salesRegion;
	}
}
