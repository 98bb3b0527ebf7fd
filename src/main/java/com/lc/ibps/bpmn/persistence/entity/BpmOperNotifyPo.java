/*
 * Notification record for a process operation. It holds who notified and who created it, the
 * rendered title and bodies, the template type, the definition, instance and node IDs, and one
 * receiver row per recipient.
 */
package com.lc.ibps.bpmn.persistence.entity;

import java.util.List;

public class BpmOperNotifyPo {

	private String bpmnDefId;
	private String bpmnInstId;
	private String procDefId;
	private String procInstId;
	private String nodeId;
	/**
	 * In the tests the notifier is the given user and the message sender, while the creator comes
	 * from the instance's createBy.
	 */
	private String notifier;
	private String creator;
	private String notifyTitle;
	/**
	 * In the tests COPYTO gives type cc.
	 */
	private String type;
	private String notifyContent;
	private String notifyHtmlContent;
	/**
	 * Null until set. The tests expect it to stay null for an instance with no procDefId, and to
	 * be empty when only a START_EVENT configuration exists.
	 */
	private List<BpmOperNotifyRecerPo> bpmOperNotifyRecerPoList;

	/**
	 * Sets every field except nodeId and the receiver list, which stay null until set.
	 */
	public BpmOperNotifyPo(String bpmnDefId, String bpmnInstId, String procDefId, String procInstId, String notifier, String creator,
			String notifyTitle, String type, String notifyContent, String notifyHtmlContent) {
		this.bpmnDefId = bpmnDefId;
		this.bpmnInstId = bpmnInstId;
		this.procDefId = procDefId;
		this.procInstId = procInstId;
		this.notifier = notifier;
		this.creator = creator;
		this.notifyTitle = notifyTitle;
		this.type = type;
		this.notifyContent = notifyContent;
		this.notifyHtmlContent = notifyHtmlContent;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public String getNotifier() {
		return notifier;
	}

	public String getCreator() {
		return creator;
	}

	public String getNotifyTitle() {
		return notifyTitle;
	}

	public String getType() {
		return type;
	}

	public String getNotifyContent() {
		return notifyContent;
	}

	public String getNotifyHtmlContent() {
		return notifyHtmlContent;
	}

	public List<BpmOperNotifyRecerPo> getBpmOperNotifyRecerPoList() {
		return bpmOperNotifyRecerPoList;
	}

	public void setBpmOperNotifyRecerPoList(List<BpmOperNotifyRecerPo> bpmOperNotifyRecerPoList) {
		this.bpmOperNotifyRecerPoList = bpmOperNotifyRecerPoList;
	}

}
