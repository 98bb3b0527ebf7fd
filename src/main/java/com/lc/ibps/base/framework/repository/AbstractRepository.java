/*
 * Base for repositories: subclasses create domain objects, empty or wrapping a persistent object,
 * and supply their query DAO.
 */
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

public abstract class AbstractRepository<PK, P, D> {

	public abstract D newInstance();

	public abstract D newInstance(P po);

	protected abstract IQueryDao<PK, P> getQueryDao();

}
