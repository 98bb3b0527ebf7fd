/*
 * One receiver of a notification record with its read flag, a string; the tests expect N for a new
 * receiver.
 */
package com.lc.ibps.bpmn.persistence.entity;

public class BpmOperNotifyRecerPo {

	private String isRead;
	private String receiverId;

	public String getIsRead() {
		return isRead;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

}
