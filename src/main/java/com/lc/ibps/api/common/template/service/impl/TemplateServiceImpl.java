/*
 * Reads the default template for a type key with one query and maps its subject, plain and html
 * columns onto a TemplateVo.
 */
package com.lc.ibps.api.common.template.service.impl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.lc.ibps.api.common.template.model.TemplateVo;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.util.BeanUtils;

/**
 * 消息模板服务的JDBC实现
 */
@Service
public class TemplateServiceImpl implements TemplateService {

	@Resource
	private JdbcTemplate jdbcTemplate;

	@Override
	public TemplateVo getDefaultTemplate(String key) {
		List<TemplateVo> list = jdbcTemplate.query("SELECT subject, plain, html FROM ibps_msg_template WHERE type_key = ? AND is_default = TRUE",
				new BeanPropertyRowMapper<TemplateVo>(TemplateVo.class), key);
		// With several default rows for one key, the first one returned wins; the query has no
		// ORDER BY, so the database decides which one that is.
		return BeanUtils.isEmpty(list) ? null : list.get(0);
	}

}
