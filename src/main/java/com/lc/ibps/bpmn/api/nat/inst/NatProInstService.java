/*
 * Returns the variables of an engine instance, looked up by its engine instance ID.
 */
package com.lc.ibps.bpmn.api.nat.inst;

import java.util.Map;

public interface NatProInstService {

	Map<String, Object> getVariables(String bpmnInstId);

}
