// Stand-in for the workflow engine's instance service.
package com.lc.ibps.stub;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

import com.lc.ibps.bpmn.api.nat.inst.NatProInstService;

@Component
public class NatProInstServiceStub implements NatProInstService {

	private final Map<String, Map<String, Object>> variables = new HashMap<String, Map<String, Object>>();

	public void setVariables(String bpmnInstId, Map<String, Object> vars) {
		variables.put(bpmnInstId, vars);
	}

	@Override
	public Map<String, Object> getVariables(String bpmnInstId) {
		return variables.get(bpmnInstId);
	}

}
