package com.cisco.crosstrack.selector.data.dto;

/**
 * Proc id plus product category and family lists. Both lists are null until they are set.
 */
public class ProductSelectorBean implements java.io.Serializable {

	/**
	 * Starts at -1 rather than 0, so a bean whose proc id was never set reports -1.
	 * BillToSelectorBean starts at 0 instead.
	 */
	private int procID = -1;

	// This will be the list of product categories
	private java.util.List lProductCategory = null;

	// This will contain list of product Family
	private java.util.List lProductFamily = null;

	/**
	 * @return List
	 */
	public java.util.List getLProductCategory() {
		return lProductCategory;
	}

	/**
	 * Sets the lProductCategory.
	 * 
	 * @param lProductCategory
	 *            The lProductCategory to set
	 */
	public void setLProductCategory(java.util.List lProductCategory) {
		this.lProductCategory = lProductCategory;
	}

	/**
	 * @return List
	 */
	public java.util.List getLProductFamily() {
		return lProductFamily;
	}

	/**
	 * Sets the lProductFamily.
	 * 
	 * @param lProductFamily
	 *            The lProductFamily to set
	 */
	public void setLProductFamily(java.util.List lProductFamily) {
		this.lProductFamily = lProductFamily;
	}

	public int getProcID() {
		return procID;
	}

	public void setProcID(int procID) {
		this.procID = procID;
	}
}
