// Stand-in for the workflow engine's definition reader.
package com.lc.ibps.stub;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

import com.lc.ibps.bpmn.api.define.IBpmDefineReader;
import com.lc.ibps.bpmn.api.define.IBpmNodeDefine;
import com.lc.ibps.bpmn.api.define.IBpmProcDefine;
import com.lc.ibps.bpmn.model.define.BpmProcExtendDefine;

@Component
public class BpmDefineReaderStub implements IBpmDefineReader {

	private final Map<String, BpmProcExtendDefine> defines = new HashMap<String, BpmProcExtendDefine>();

	public void register(String procDefId, String nodeId, BpmProcExtendDefine define) {
		defines.put(procDefId + "/" + nodeId, define);
	}

	private BpmProcExtendDefine define(String procDefId, String nodeId) {
		return defines.getOrDefault(procDefId + "/" + nodeId, new BpmProcExtendDefine());
	}

	@Override
	public IBpmProcDefine getBpmProcDefine(String procDefId) {
		BpmProcExtendDefine define = define(procDefId, null);
		return () -> define;
	}

	@Override
	public IBpmNodeDefine getNode(String procDefId, String nodeId) {
		return define(procDefId, nodeId)::getBpmPluginContext;
	}

}
