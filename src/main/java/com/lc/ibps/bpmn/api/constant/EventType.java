/*
 * Process events, used as the keys of ProcNotifyPluginDefine's notification map.
 */
package com.lc.ibps.bpmn.api.constant;

public enum EventType {

	START_EVENT, END_EVENT

}
