/*
 * Gives a node's plugin context of a requested type.
 */
package com.lc.ibps.bpmn.api.define;

import com.lc.ibps.bpmn.api.plugin.context.IBpmPluginContext;

public interface IBpmNodeDefine {

	IBpmPluginContext getPluginContext(Class<? extends IBpmPluginContext> cls);

}
