/*
 * Lets a plugin context name the plugin class that queries its users.
 */
package com.lc.ibps.bpmn.api.plugin.context;

import com.lc.ibps.bpmn.api.plugin.runtime.IBpmUserCalcPlugin;

/**
 * 查询人员的插件上下文
 */
public interface IUserQueryPluginContext {

	Class<IBpmUserCalcPlugin> getUserQueryPluginClass();

}
