/*
 * Returns a process's extended definition typed only as Object, so users must cast it to the
 * concrete type.
 */
package com.lc.ibps.bpmn.api.define;

public interface IBpmProcDefine {

	Object getBpmProcExtendDefine();

}
