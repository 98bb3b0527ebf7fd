/*
 * Content types; getByMessageType gives TEXT only for sms and HTML for any other type, null
 * included.
 */
package com.lc.ibps.cloud.mq.core.constants;

public enum ContentType {

	TEXT, HTML;

	public static ContentType getByMessageType(String messageType) {
		return MessageType.SMS.value().equals(messageType) ? TEXT : HTML;
	}

}
