/*
 * Plugin context for process notifications. It holds the notify definition and, as a user-query
 * context, names IBpmUserCalcPlugin as the plugin class for resolving receivers.
 */
package com.lc.ibps.bpmn.plugin.execution.procnotify.context;

import com.lc.ibps.bpmn.api.plugin.context.IBpmPluginContext;
import com.lc.ibps.bpmn.api.plugin.context.IUserQueryPluginContext;
import com.lc.ibps.bpmn.api.plugin.runtime.IBpmUserCalcPlugin;
import com.lc.ibps.bpmn.plugin.execution.procnotify.def.ProcNotifyPluginDefine;

/**
 * 流程通知插件上下文
 */
public class ProcNotifyPluginContext implements IBpmPluginContext, IUserQueryPluginContext {

	private ProcNotifyPluginDefine bpmPluginDefine;

	public ProcNotifyPluginDefine getBpmPluginDefine() {
		return bpmPluginDefine;
	}

	public void setBpmPluginDefine(ProcNotifyPluginDefine bpmPluginDefine) {
		this.bpmPluginDefine = bpmPluginDefine;
	}

	@Override
	public Class<IBpmUserCalcPlugin> getUserQueryPluginClass() {
		// Returns the interface type itself rather than an implementation class.
		return IBpmUserCalcPlugin.class;
	}

}
