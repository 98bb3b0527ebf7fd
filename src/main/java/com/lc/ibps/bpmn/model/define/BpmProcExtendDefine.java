/*
 * Holds a process's plugin contexts and finds the first one of a requested type.
 */
package com.lc.ibps.bpmn.model.define;

import java.util.ArrayList;
import java.util.List;

import com.lc.ibps.bpmn.api.plugin.context.IBpmPluginContext;

/**
 * 流程的扩展定义，持有插件上下文
 */
public class BpmProcExtendDefine {

	private List<IBpmPluginContext> bpmPluginContextList = new ArrayList<IBpmPluginContext>();

	public void setBpmPluginContextList(List<IBpmPluginContext> bpmPluginContextList) {
		// Keeps the given list as it is; a null list makes getBpmPluginContext throw
		// NullPointerException.
		this.bpmPluginContextList = bpmPluginContextList;
	}

	public IBpmPluginContext getBpmPluginContext(Class<? extends IBpmPluginContext> cls) {
		for (IBpmPluginContext context : bpmPluginContextList) {
			// isInstance also matches subtypes and interfaces, so asking for IBpmPluginContext
			// returns the first entry. In the notify test an anonymous context comes first, and
			// ProcNotifyPluginContext is still found by its own class. No match gives null.
			if (cls.isInstance(context)) {
				return context;
			}
		}
		return null;
	}

}
