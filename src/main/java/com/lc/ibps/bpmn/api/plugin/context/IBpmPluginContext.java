/*
 * Marker type for plugin contexts; it declares no methods, so lookups select by concrete type.
 */
package com.lc.ibps.bpmn.api.plugin.context;

public interface IBpmPluginContext {
}
