/*
 * Plain data holder for an offline-processing prompt: process name, message text, request name and
 * process type, all strings with unchecked getters and setters; OfflineAction fills one and puts
 * it in request scope under "offline".
 */
package com.cisco.crosstrack.offline.data.dto;

public class OfflineDTO {

	private String ProcessName;
	private String MsgTxt;
	private String RequestName;
	private String ProcessType;
	

	public String getMsgTxt() {
		return MsgTxt;
	}

	public void setMsgTxt(String msgTxt) {
		MsgTxt = msgTxt;
	}

	public String getProcessName() {
		return ProcessName;
	}

	public void setProcessName(String processName) {
		ProcessName = processName;
	}

	public String getProcessType() {
		return ProcessType;
	}

	public void setProcessType(String processType) {
		ProcessType = processType;
	}

	public String getRequestName() {
		return RequestName;
	}

	public void setRequestName(String requestName) {
		RequestName = requestName;
	}

	

}
