package com.lc.ibps.cloud.mq.core.constants;

/**
 * 消息内容类型：短信为纯文本，其他为HTML
 */
public enum ContentType {

	TEXT, HTML;

	public static ContentType getByMessageType(String messageType) {
		return MessageType.SMS.value().equals(messageType) ? TEXT : HTML;
	}

}
