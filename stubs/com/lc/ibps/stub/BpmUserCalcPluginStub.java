// Stand-in for the workflow engine's user-calc plug-in bean.
package com.lc.ibps.stub;

import org.springframework.stereotype.Component;

import com.lc.ibps.bpmn.api.plugin.runtime.IBpmUserCalcPlugin;

@Component
public class BpmUserCalcPluginStub implements IBpmUserCalcPlugin {
}
