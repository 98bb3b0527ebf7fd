/*
 * Groups the notification items configured for one event; the tests expect their messages in list
 * order.
 */
package com.lc.ibps.bpmn.plugin.task.tasknotify.def.model;

import java.util.List;

public class NotifyVo {

	private List<NotifyItem> notifyItemList;

	public List<NotifyItem> getNotifyItemList() {
		return notifyItemList;
	}

	public void setNotifyItemList(List<NotifyItem> notifyItemList) {
		this.notifyItemList = notifyItemList;
	}

}
