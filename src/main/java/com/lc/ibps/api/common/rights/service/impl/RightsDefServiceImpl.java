/*
 * Answers rights lookups with one query on ibps_rights_def, matching the entity type and the user
 * ID.
 */
package com.lc.ibps.api.common.rights.service.impl;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

import com.lc.ibps.api.common.rights.service.IRightsDefService;

/**
 * 权限定义服务的JDBC实现
 */
@Service
public class RightsDefServiceImpl implements IRightsDefService {

	@Resource
	private JdbcTemplate jdbcTemplate;

	@Override
	public List<String> buildCrossIds(String entityType, String userId) {
		// The rights type is fixed to employee, so a right held through another type, such as
		// role, is ignored even when its rights_id is the user ID; in the repository test u1 gets
		// a1 but not a2. No match gives an empty list.
		return jdbcTemplate.queryForList("SELECT entity_id FROM ibps_rights_def WHERE entity_type = ? AND rights_type = ? AND rights_id = ?",
				String.class, entityType, "employee", userId);
	}

}
