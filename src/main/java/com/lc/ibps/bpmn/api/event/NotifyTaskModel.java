/*
 * Carries one task notification: the action, template variables and receiver identities. addVars
 * returns the model itself, so calls can be chained.
 */
package com.lc.ibps.bpmn.api.event;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lc.ibps.bpmn.api.constant.ActionType;

/**
 * 任务通知的数据
 */
public class NotifyTaskModel {

	private ActionType actionType;
	/**
	 * Created empty and never replaced, so getVars never returns null. Callers get this live map,
	 * and their changes show in the model.
	 */
	private Map<String, Object> vars = new HashMap<String, Object>();
	private List<Map<String, String>> identitys;

	public NotifyTaskModel addVars(String key, Object value) {
		vars.put(key, value);
		return this;
	}

	public ActionType getActionType() {
		return actionType;
	}

	public void setActionType(ActionType actionType) {
		this.actionType = actionType;
	}

	public Map<String, Object> getVars() {
		return vars;
	}

	public void setIdentitys(List<Map<String, String>> identitys) {
		this.identitys = identitys;
	}

}
