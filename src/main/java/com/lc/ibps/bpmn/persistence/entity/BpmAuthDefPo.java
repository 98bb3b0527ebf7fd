/*
 * Row of ibps_bpm_auth_def: ID, auth ID, definition key and rights. As the test data shows, rights
 * can hold several names separated by commas, such as start,management.
 */
package com.lc.ibps.bpmn.persistence.entity;

/**
 * 流程授权定义表 实体对象
 */
public class BpmAuthDefPo {

	private String id;
	private String authId;
	private String defKey;
	private String rights;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAuthId(String authId) {
		this.authId = authId;
	}

	public void setDefKey(String defKey) {
		this.defKey = defKey;
	}

	public String getRights() {
		return rights;
	}

	public void setRights(String rights) {
		this.rights = rights;
	}

}
