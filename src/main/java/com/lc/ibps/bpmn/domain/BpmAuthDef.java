/*
 * Domain wrapper around one authorization definition row. Being prototype scoped, each bean
 * request yields a separate object, so setting data on one never affects another.
 */
package com.lc.ibps.bpmn.domain;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;

/**
 * 流程授权定义 领域对象，每次取得新实例
 */
@Component
@Scope("prototype")
public class BpmAuthDef {

	private BpmAuthDefPo data;

	public BpmAuthDefPo getData() {
		return data;
	}

	public void setData(BpmAuthDefPo data) {
		this.data = data;
	}

}
