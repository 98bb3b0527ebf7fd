/*
 * Marker type for user-calculation plugins; it declares no methods.
 */
package com.lc.ibps.bpmn.api.plugin.runtime;

public interface IBpmUserCalcPlugin {
}
