/*
 * Holds one message template: a subject and two bodies, plain text and HTML, filled by column name
 * from ibps_msg_template rows.
 */
package com.lc.ibps.api.common.template.model;

public class TemplateVo {

	private String subject;
	private String plain;
	private String html;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getPlain() {
		return plain;
	}

	public void setPlain(String plain) {
		this.plain = plain;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

}
