/*
 * Serializable data holder for pending-task statistics: an employee's id and name, counts of tasks
 * by kind, and a process definition name and initiator, each with a plain getter and setter that
 * does no checking.
 */
package com.lc.ibps.bpmn.model.statistics;

import java.io.Serializable;

/**
 * @description ： 统计待办VO
 */
public class PandingStatVO implements Serializable {
	/**
	 * Fixed serialization id; keep it as is so that instances serialized earlier can still be read
	 * after compatible field changes.
	 */
	private static final long serialVersionUID = -5204435999106376216L;
	/**
	 * 员工ID
	 */
	private String employeeId;
	/**
	 * 员工名字
	 */
	private String name;
	/**
	 * 正常的
	 */
	private Integer normal;
	/**
	 * 移交的
	 */
	private Integer shift;
	/**
	 * 多实例的数量
	 */
	private Integer assignee;
	/**
	 * 暂停的流程任务
	 */
	private Integer suspend;
	/**
	 * 流程定义名称
	 */
	private String defName;
	/**
	 * 流程发起人
	 */
	private String creator;

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The counts are Integer rather than int, so any getter returns null for a count that was
	 * never set; callers that sum counts must handle that.
	 */
	public Integer getNormal() {
		return normal;
	}

	public void setNormal(Integer normal) {
		this.normal = normal;
	}

	public Integer getShift() {
		return shift;
	}

	public void setShift(Integer shift) {
		this.shift = shift;
	}

	public Integer getAssignee() {
		return assignee;
	}

	public void setAssignee(Integer assignee) {
		this.assignee = assignee;
	}

	public String getDefName() {
		return defName;
	}

	public void setDefName(String defName) {
		this.defName = defName;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Integer getSuspend() {
		return suspend;
	}

	public void setSuspend(Integer suspend) {
		this.suspend = suspend;
	}

}
