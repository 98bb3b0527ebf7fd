/*
 * Message types; value lower-cases the name, so SMS gives sms, as in type strings like mail,sms.
 */
package com.lc.ibps.cloud.mq.core.constants;

public enum MessageType {

	SMS, MAIL;

	public String value() {
		return name().toLowerCase();
	}

}
