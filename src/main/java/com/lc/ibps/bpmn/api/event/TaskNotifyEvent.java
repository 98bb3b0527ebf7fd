/*
 * Wraps a model as an application event; ApplicationEvent rejects a null source, so the model must
 * not be null.
 */
package com.lc.ibps.bpmn.api.event;

import org.springframework.context.ApplicationEvent;

/**
 * 任务通知事件，source为NotifyTaskModel
 */
public class TaskNotifyEvent extends ApplicationEvent {

	private static final long serialVersionUID = 1L;

	public TaskNotifyEvent(NotifyTaskModel model) {
		super(model);
	}

}
