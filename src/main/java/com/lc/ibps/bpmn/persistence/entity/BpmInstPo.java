package com.lc.ibps.bpmn.persistence.entity;

public class BpmInstPo {

	private String id;
	/**
	 * The notify tests register definitions in the reader under this value.
	 */
	private String procDefId;
	private String bpmnDefId;
	/**
	 * Key for the instance's variables; the notify tests set b1 here, and b1's variables yield the
	 * expected receiver s1.
	 */
	private String bpmnInstId;
	private String subject;
	private String createBy;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public String getBpmnDefId() {
		return bpmnDefId;
	}

	public String getBpmnInstId() {
		return bpmnInstId;
	}

	public void setBpmnInstId(String bpmnInstId) {
		this.bpmnInstId = bpmnInstId;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

}
