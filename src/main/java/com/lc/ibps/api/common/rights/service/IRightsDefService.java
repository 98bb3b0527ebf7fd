/*
 * Contract that RightsDefServiceImpl answers with a single database query.
 */
package com.lc.ibps.api.common.rights.service;

import java.util.List;

/**
 * 权限定义服务：用户有权限的该类型实体的ID
 */
public interface IRightsDefService {

	List<String> buildCrossIds(String entityType, String userId);

}
