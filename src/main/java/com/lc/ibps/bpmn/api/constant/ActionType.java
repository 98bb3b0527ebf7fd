/*
 * Task actions; NotifyUtilTest expects a REVOKE model to publish no notify event.
 */
package com.lc.ibps.bpmn.api.constant;

public enum ActionType {

	AGREE, REVOKE

}
