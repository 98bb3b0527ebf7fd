/*
 * One notification rule: message types in one comma-separated string such as mail,sms, plus the
 * user rules that pick receivers. In the tests each listed type yields one message.
 */
package com.lc.ibps.bpmn.plugin.task.tasknotify.def.model;

import java.util.List;

/**
 * 通知项：消息类型（逗号分隔）和人员规则
 */
public class NotifyItem {

	private String messageTypes;
	private List<String> userAssignRules;

	public String getMessageTypes() {
		return messageTypes;
	}

	public void setMessageTypes(String messageTypes) {
		this.messageTypes = messageTypes;
	}

	public List<String> getUserAssignRules() {
		return userAssignRules;
	}

	public void setUserAssignRules(List<String> userAssignRules) {
		this.userAssignRules = userAssignRules;
	}

}
