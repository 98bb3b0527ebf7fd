/*
 * Resolves user rules against process variables through a user-calculation plugin into a list of
 * maps, one per user.
 */
package com.lc.ibps.bpmn.api.identity;

import java.util.List;
import java.util.Map;

import com.lc.ibps.bpmn.api.plugin.runtime.IBpmUserCalcPlugin;

/**
 * 按人员规则查询人员，每个人员含id
 */
public interface IUserPluginQueryHelper {

	List<Map<String, String>> queryUser(IBpmUserCalcPlugin plugin, List<String> rules, Map<String, Object> variables);

}
