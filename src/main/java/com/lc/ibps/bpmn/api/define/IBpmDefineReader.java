/*
 * Reads a process definition by ID, and a node definition by process ID and node ID.
 */
package com.lc.ibps.bpmn.api.define;

public interface IBpmDefineReader {

	IBpmProcDefine getBpmProcDefine(String procDefId);

	IBpmNodeDefine getNode(String procDefId, String nodeId);

}
