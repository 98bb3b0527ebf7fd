/*
 * Task data with an ID, a name and a subject; the notify test expects the subject in templates as
 * taskSubject.
 */
package com.lc.ibps.bpmn.persistence.entity;

public class BpmTaskPo {

	private String id;
	private String name;
	private String subject;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

}
