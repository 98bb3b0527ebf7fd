/*
 * Template variable names. Each constant carries the exact camel-case key that templates reference
 * as ${key}; for example, TASK_SUBJECT is taskSubject.
 */
package com.lc.ibps.bpmn.api.constant;

public enum TemplateVar {

	BASE_URL("baseUrl"),
	WECHAT_BASE_URL("wechatBaseUrl"),
	TASK_SUBJECT("taskSubject"),
	INST_SUBJECT("instSubject"),
	TASK_ID("taskId"),
	INST_ID("instId"),
	NODE_NAME("nodeName"),
	CAUSE("cause"),
	RECEIVERID("receiverId"),
	CURRENT_USER("currentUser");

	private final String key;

	TemplateVar(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
