package com.cisco.crosstrack.selector.data.dto;

import java.math.BigDecimal;

/**
 * Customer selector result. The name and id start as null, procIdl as 0 and OpportunityIdl as null
 * until they are set.
 */
public class CustomerSelectorDTO 
{
	private String customerNameStr=null;
	private String customerIdStr=null;
	/**
	 * A long here, whereas the other selector beans keep the proc id as an int or a String.
	 */
	private long procIdl;
	private String errorMsgStr;
	private String sourceSystemStr;
	private String requestedDataStr;
	/**
	 * The field name starts with a capital, but the accessors are
	 * getOpportunityIdl/setOpportunityIdl, so the bean property is opportunityIdl.
	 */
	private BigDecimal OpportunityIdl;
	
	/**
	 * @return Returns the customerNameStr.
	 */
	public String getCustomerNameStr() {
		return customerNameStr;
	}
	/**
	 * @param customerNameStr The customerNameStr to set.
	 */
	public void setCustomerNameStr(String customerNameStr) {
		this.customerNameStr = customerNameStr;
	}
	/**
	 * @return Returns the errorMsgStr.
	 */
	public String getErrorMsgStr() {
		return errorMsgStr;
	}
	/**
	 * @param errorMsgStr The errorMsgStr to set.
	 */
	public void setErrorMsgStr(String errorMsgStr) {
		this.errorMsgStr = errorMsgStr;
	}
	/**
	 * @return Returns the procIdl.
	 */
	public long getProcIdl() {
		return procIdl;
	}
	/**
	 * @param procIdl The procIdl to set.
	 */
	public void setProcIdl(long procIdl) {
		this.procIdl = procIdl;
	}
	
	
	/**
	* @return Returns the customerIdStr.
	*/
   public String getCustomerIdStr() {
	   return customerIdStr;
   }
   /**
	* @param customerIdStr The customerIdStr to set.
	*/
   public void setCustomerIdStr(String customerIdStr) {
	   this.customerIdStr = customerIdStr;
   }
	/**
	 * @return Returns the opportunityIdl.
	 */
	public BigDecimal getOpportunityIdl() {
		return OpportunityIdl;
	}
	/**
	 * @param opportunityIdl The opportunityIdl to set.
	 */
	public void setOpportunityIdl(BigDecimal opportunityIdl) {
		OpportunityIdl = opportunityIdl;
	}
	/**
	 * @return Returns the requestedDataStr.
	 */
	public String getRequestedDataStr() {
		return requestedDataStr;
	}
	/**
	 * @param requestedDataStr The requestedDataStr to set.
	 */
	public void setRequestedDataStr(String requestedDataStr) {
		this.requestedDataStr = requestedDataStr;
	}
	
	public String getSourceSystemStr() {
		return sourceSystemStr;
	}
	public void setSourceSystemStr(String sourceSystemStr) {
		this.sourceSystemStr = sourceSystemStr;
	}
	
	
}
