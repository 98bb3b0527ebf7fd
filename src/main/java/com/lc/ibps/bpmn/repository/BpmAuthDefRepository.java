/*
 * Repository contract for authorization definitions. findByUserIdFilter takes a user and an auth
 * type instead of the DAO's filter map.
 */
package com.lc.ibps.bpmn.repository;

import java.util.List;

import com.lc.ibps.bpmn.domain.BpmAuthDef;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;

/**
 * 流程授权定义表 资源库
 */
public interface BpmAuthDefRepository {

	BpmAuthDef newInstance();

	BpmAuthDef newInstance(BpmAuthDefPo po);

	List<BpmAuthDefPo> findByAuthId(String authId);

	List<BpmAuthDefPo> findByUserIdFilter(String userId, String authType);

	List<BpmAuthDefPo> findByAuthIdDefKey(String authId, String defKey);

}
