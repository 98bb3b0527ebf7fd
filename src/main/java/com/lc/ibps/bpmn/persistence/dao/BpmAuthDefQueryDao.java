/*
 * Query DAO for authorization definition rows: by auth ID, by auth ID and definition key, or by a
 * filter map whose ids and authType entries the JDBC implementation reads.
 */
package com.lc.ibps.bpmn.persistence.dao;

import java.util.List;
import java.util.Map;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;

/**
 * 流程授权定义表 查询DAO
 */
public interface BpmAuthDefQueryDao extends IQueryDao<String, BpmAuthDefPo> {

	List<BpmAuthDefPo> findByAuthId(String authId);

	List<BpmAuthDefPo> findByUserIdFilter(Map<String, Object> filter);

	List<BpmAuthDefPo> findByAuthIdDefKey(String authId, String defKey);

}
