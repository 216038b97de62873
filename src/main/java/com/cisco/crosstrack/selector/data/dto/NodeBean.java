package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One node of the sales hierarchy as listed by the sales-region DAO. All fields are null until set.
 */
public class NodeBean implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private BigDecimal nodeId;
	private String nodeName;
	/**
	 * Named structuredNodeName here, while SRSDTO calls the same value structureNodeName.
	 */
	private String structuredNodeName;
	private String nodeLevel;
	private String nodeStatus;

	/**
	 * @return Returns the nodeId.
	 */
	public BigDecimal getNodeId() {
		return nodeId;
	}

	/**
	 * @param nodeId The nodeId to set.
	 */
	public void setNodeId(BigDecimal nodeId) {
		this.nodeId = nodeId;
	}

	/**
	 * @return Returns the nodeName.
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * @param nodeName The nodeName to set.
	 */
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * @return Returns the structuredNodeName.
	 */
	public String getStructuredNodeName() {
		return structuredNodeName;
	}

	/**
	 * @param structuredNodeName The structuredNodeName to set.
	 */
	public void setStructuredNodeName(String structuredNodeName) {
		this.structuredNodeName = structuredNodeName;
	}

	/**
	 * @return Returns the nodeLevel.
	 */
	public String getNodeLevel() {
		return nodeLevel;
	}

	/**
	 * @param nodeLevel The nodeLevel to set.
	 */
	public void setNodeLevel(String nodeLevel) {
		this.nodeLevel = nodeLevel;
	}

	/**
	 * @return Returns the nodeStatus.
	 */
	public String getNodeStatus() {
		return nodeStatus;
	}

	/**
	 * @param nodeStatus The nodeStatus to set.
	 */
	public void setNodeStatus(String nodeStatus) {
		this.nodeStatus = nodeStatus;
	}
}
