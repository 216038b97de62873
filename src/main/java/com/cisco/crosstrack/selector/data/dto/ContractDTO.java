package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * One contract row for the selector pages, which read it through the getters. The String fields are
 * null and the int fields 0 until set.
 */
public class ContractDTO implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String contractNumber;
	private String contractName;
	private String serviceLevel;
	private String billToName;
	private String installSiteId;
	/**
	 * Parsed from the third token of the bill-to text; it marks contracts with further install
	 * sites. The accessors are getIsMoreInstl/setIsMoreInstl, so the bean property is isMoreInstl.
	 */
	private int isMoreInstl;
	/**
	 * Held as already formatted text; nothing here parses or checks it.
	 */
	private String endDate;
	/**
	 * Whole units only: callers drop any fraction before setting it.
	 */
	private int totalLineListPrice;

	/**
	 * @return Returns the contractNumber.
	 */
	public String getContractNumber() {
		return contractNumber;
	}

	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * @param contractName The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * @return Returns the serviceLevel.
	 */
	public String getServiceLevel() {
		return serviceLevel;
	}

	/**
	 * @param serviceLevel The serviceLevel to set.
	 */
	public void setServiceLevel(String serviceLevel) {
		this.serviceLevel = serviceLevel;
	}

	/**
	 * @return Returns the billToName.
	 */
	public String getBillToName() {
		return billToName;
	}

	/**
	 * @param billToName The billToName to set.
	 */
	public void setBillToName(String billToName) {
		this.billToName = billToName;
	}

	/**
	 * @return Returns the installSiteId.
	 */
	public String getInstallSiteId() {
		return installSiteId;
	}

	/**
	 * @param installSiteId The installSiteId to set.
	 */
	public void setInstallSiteId(String installSiteId) {
		this.installSiteId = installSiteId;
	}

	/**
	 * @return Returns the isMoreInstl.
	 */
	public int getIsMoreInstl() {
		return isMoreInstl;
	}

	/**
	 * @param isMoreInstl The isMoreInstl to set.
	 */
	public void setIsMoreInstl(int isMoreInstl) {
		this.isMoreInstl = isMoreInstl;
	}

	/**
	 * @return Returns the endDate.
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate The endDate to set.
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return Returns the totalLineListPrice.
	 */
	public int getTotalLineListPrice() {
		return totalLineListPrice;
	}

	/**
	 * @param totalLineListPrice The totalLineListPrice to set.
	 */
	public void setTotalLineListPrice(int totalLineListPrice) {
		this.totalLineListPrice = totalLineListPrice;
	}
}
