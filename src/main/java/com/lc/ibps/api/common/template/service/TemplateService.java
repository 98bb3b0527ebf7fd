/*
 * Contract for reading a type key's default template, answered from the database by
 * TemplateServiceImpl.
 */
package com.lc.ibps.api.common.template.service;

import com.lc.ibps.api.common.template.model.TemplateVo;

/**
 * 消息模板服务：取该类型的默认模板，没有时为null
 */
public interface TemplateService {

	TemplateVo getDefaultTemplate(String key);

}
