// Stand-in for the workflow engine's user rules.
package com.lc.ibps.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

import com.lc.ibps.bpmn.api.identity.IUserPluginQueryHelper;
import com.lc.ibps.bpmn.api.plugin.runtime.IBpmUserCalcPlugin;

@Component
public class UserPluginQueryHelperStub implements IUserPluginQueryHelper {

	@Override
	public List<Map<String, String>> queryUser(IBpmUserCalcPlugin plugin, List<String> rules, Map<String, Object> variables) {
		List<Map<String, String>> users = new ArrayList<Map<String, String>>();
		for (String rule : rules) {
			users.add(Collections.singletonMap("id", (String) variables.get(rule)));
		}
		return users;
	}

}
