package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * One product row for the selector results, read back through the getters by the page and by the
 * select-all JSON. All fields are null until set.
 */
public class ProductSelectorDTO implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String productNumber;
	private String productDesc;
	private String productCategory;
	private String productFamily;
	/**
	 * The accessors are getGroupS/setGroupS, so the bean property is groupS. Some result paths
	 * never set it, so it stays null there.
	 */
	private String groupS;

	/**
	 * @return Returns the productNumber.
	 */
	public String getProductNumber() {
		return productNumber;
	}

	/**
	 * @param productNumber The productNumber to set.
	 */
	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	/**
	 * @return Returns the productDesc.
	 */
	public String getProductDesc() {
		return productDesc;
	}

	/**
	 * @param productDesc The productDesc to set.
	 */
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	/**
	 * @return Returns the productCategory.
	 */
	public String getProductCategory() {
		return productCategory;
	}

	/**
	 * @param productCategory The productCategory to set.
	 */
	public void setProductCategory(String productCategory) {
		this.productCategory = productCategory;
	}

	/**
	 * @return Returns the productFamily.
	 */
	public String getProductFamily() {
		return productFamily;
	}

	/**
	 * @param productFamily The productFamily to set.
	 */
	public void setProductFamily(String productFamily) {
		this.productFamily = productFamily;
	}

	/**
	 * @return Returns the groupS.
	 */
	public String getGroupS() {
		return groupS;
	}

	/**
	 * @param groupS The groupS to set.
	 */
	public void setGroupS(String groupS) {
		this.groupS = groupS;
	}
}
