/*
 * Maps each process event to its notification settings; an event missing from the map gives null
 * on lookup.
 */
package com.lc.ibps.bpmn.plugin.execution.procnotify.def;

import java.util.Map;

import com.lc.ibps.bpmn.api.constant.EventType;
import com.lc.ibps.bpmn.plugin.task.tasknotify.def.model.NotifyVo;

/**
 * 流程通知插件定义，每个事件的通知
 */
public class ProcNotifyPluginDefine {

	private Map<EventType, NotifyVo> notifyVoMap;

	public Map<EventType, NotifyVo> getNotifyVoMap() {
		return notifyVoMap;
	}

	public void setNotifyVoMap(Map<EventType, NotifyVo> notifyVoMap) {
		this.notifyVoMap = notifyVoMap;
	}

}
