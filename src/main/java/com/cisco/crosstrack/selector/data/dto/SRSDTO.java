package com.cisco.crosstrack.selector.data.dto;

import java.io.Serializable;

/**
 * One sales-region row for the selector results, which the page reads through the getters. Both
 * fields are null until set.
 */
public class SRSDTO implements Serializable {

	/**
	 * Fixed at 1L so that serialized instances still deserialize after compatible field changes.
	 * It has to change when a change breaks compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String nodeName;
	private String structureNodeName;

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
	 * @return Returns the structureNodeName.
	 */
	public String getStructureNodeName() {
		return structureNodeName;
	}

	/**
	 * @param structureNodeName The structureNodeName to set.
	 */
	public void setStructureNodeName(String structureNodeName) {
		this.structureNodeName = structureNodeName;
	}
}
