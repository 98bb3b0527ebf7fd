/*
 * Supplies an approval opinion string through its only method.
 */
package com.lc.ibps.bpmn.api.cmd;

public interface TaskFinishCmd {

	String getApprovalOpinion();

}
