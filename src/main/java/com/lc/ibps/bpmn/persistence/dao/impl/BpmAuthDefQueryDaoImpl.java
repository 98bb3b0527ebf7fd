/*
 * Runs the authorization definition queries over JDBC. Each method appends its condition to one
 * shared SELECT and maps rows by column name onto BpmAuthDefPo. The filter query uses named
 * parameters so that a list of IDs can expand into the IN clause.
 */
package com.lc.ibps.bpmn.persistence.dao.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.bpmn.persistence.dao.BpmAuthDefQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;

/**
 * 流程授权定义表 查询DAO的JDBC实现
 */
@Repository
public class BpmAuthDefQueryDaoImpl implements BpmAuthDefQueryDao {

	/**
	 * Ends with WHERE, so every caller must append a condition.
	 */
	private static final String SELECT = "SELECT id, auth_id, def_key, rights FROM ibps_bpm_auth_def WHERE ";

	private static final RowMapper<BpmAuthDefPo> MAPPER = new BeanPropertyRowMapper<BpmAuthDefPo>(BpmAuthDefPo.class);

	@Resource
	private JdbcTemplate jdbcTemplate;

	@Override
	public List<BpmAuthDefPo> findByAuthId(String authId) {
		return jdbcTemplate.query(SELECT + "auth_id = ?", MAPPER, authId);
	}

	@Override
	public List<BpmAuthDefPo> findByUserIdFilter(Map<String, Object> filter) {
		// A missing or empty ids entry returns an empty list without querying, since the expansion
		// would give IN () with no values, which SQL does not accept. A null filter map throws
		// NullPointerException.
		if (BeanUtils.isEmpty(filter.get("ids"))) {
			return new ArrayList<BpmAuthDefPo>();
		}
		// authType goes into LIKE as given, so any % wildcards must already be in it; a bare
		// management would match only rights equal to management, not start,management.
		return new NamedParameterJdbcTemplate(jdbcTemplate).query(SELECT + "auth_id IN (:ids) AND rights LIKE :authType", filter, MAPPER);
	}

	@Override
	public List<BpmAuthDefPo> findByAuthIdDefKey(String authId, String defKey) {
		return jdbcTemplate.query(SELECT + "auth_id = ? AND def_key = ?", MAPPER, authId, defKey);
	}

}
