/*
 * Spring repository that builds BpmAuthDef domain objects around BpmAuthDefPo data and answers
 * authorization-definition lookups through BpmAuthDefQueryDao. The base AbstractRepository gets
 * its query DAO through getQueryDao. The user-filtered lookup first asks the rights service for
 * the ids the user can reach, then passes them with a LIKE pattern to the DAO.
 */
package com.lc.ibps.bpmn.repository.impl;

import com.lc.ibps.api.common.rights.constants.RightsKey;
import com.lc.ibps.api.common.rights.service.IRightsDefService;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.bpmn.domain.BpmAuthDef;
import com.lc.ibps.bpmn.persistence.dao.BpmAuthDefQueryDao;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;
import com.lc.ibps.bpmn.repository.BpmAuthDefRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 流程授权定义表 资源库实现类
 */
@Repository
public class BpmAuthDefRepositoryImpl extends AbstractRepository<String, BpmAuthDefPo, BpmAuthDef> implements BpmAuthDefRepository {

	@Resource
	private BpmAuthDefQueryDao bpmAuthDefQueryDao;

	@Override
	public BpmAuthDef newInstance() {
		BpmAuthDefPo po = new BpmAuthDefPo();
		// The domain object is taken from the Spring context rather than created with new, so it
		// receives its injected dependencies; the empty po then becomes its data.
		BpmAuthDef dom = AppUtil.getBean(BpmAuthDef.class);
		dom.setData(po);
		return dom;
	}

	@Override
	public BpmAuthDef newInstance(BpmAuthDefPo po) {
		BpmAuthDef dom = AppUtil.getBean(BpmAuthDef.class);
		dom.setData(po);
		return dom;
	}

	@Override
	protected IQueryDao<String, BpmAuthDefPo> getQueryDao() {
		// AbstractRepository's generic queries run against this DAO.
		return bpmAuthDefQueryDao;
	}

	@Resource
	private IRightsDefService rightsDefService;

	@Override
	public List<BpmAuthDefPo> findByAuthId(String authId) {
		return bpmAuthDefQueryDao.findByAuthId(authId);
	}

	@Override
	public List<BpmAuthDefPo> findByUserIdFilter(String userId, String authType) {
		Map<String, Object> filter = new HashMap<String, Object>();
		// Wraps authType in % on both sides, e.g. "read" becomes "%read%", for a contains match; a
		// null authType becomes "%null%".
		filter.put("authType", new StringBuilder("%").append(authType).append("%").toString());
		// The ids are the cross ids that the rights service builds for this user under the
		// BPM_AUTH rights key; the DAO receives both entries in one map.
		filter.put("ids", rightsDefService.buildCrossIds(RightsKey.BPM_AUTH.getKey(), userId));
		return bpmAuthDefQueryDao.findByUserIdFilter(filter);
	}

	@Override
	public List<BpmAuthDefPo> findByAuthIdDefKey(String authId, String defKey) {
		return bpmAuthDefQueryDao.findByAuthIdDefKey(authId, defKey);
	}

}
