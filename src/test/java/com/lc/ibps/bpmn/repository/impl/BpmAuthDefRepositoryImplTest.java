/*
 * Tests the authorization repository against the context's database, using one context for the
 * whole class. The data is seeded once before the tests, and the context is closed after them.
 */
package com.lc.ibps.bpmn.repository.impl;

import static org.junit.Assert.*;

import org.junit.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import com.lc.ibps.IbpsConfiguration;
import com.lc.ibps.bpmn.persistence.entity.BpmAuthDefPo;
import com.lc.ibps.bpmn.repository.BpmAuthDefRepository;

public class BpmAuthDefRepositoryImplTest {

	private static AnnotationConfigApplicationContext context;
	private static BpmAuthDefRepository repository;

	@BeforeClass
	public static void start() {
		context = new AnnotationConfigApplicationContext(IbpsConfiguration.class);
		repository = context.getBean(BpmAuthDefRepository.class);
		// Seeds three definitions, two under a1 and one under a2, and two bpm_auth rights for u1:
		// a1 as employee and a2 as role. Only employee rights count, so u1 reaches a1 alone.
		context.getBean(JdbcTemplate.class).update("INSERT INTO ibps_bpm_auth_def VALUES ('1', 'a1', 'k1', 'start,management'), ('2', 'a1', 'k2', 'start'),"
				+ " ('3', 'a2', 'k1', 'management'); INSERT INTO ibps_rights_def VALUES ('bpm_auth', 'a1', 'employee', 'u1'), ('bpm_auth', 'a2', 'role', 'u1')");
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	@Test
	public void newInstanceGivesNewObjectOnNewPo() {
		var first = repository.newInstance();
		var second = repository.newInstance();
		// Two empty instances must hold different data objects, so newInstance cannot leave data
		// null or shared.
		assertNotSame(first.getData(), second.getData());
		BpmAuthDefPo po = new BpmAuthDefPo();
		// Wrapping must keep the given row itself, not a copy.
		assertSame(po, repository.newInstance(po).getData());
	}

	@Test
	public void findsByAuthIdAndDefKey() {
		assertEquals(2, repository.findByAuthId("a1").size());
		// Of a1's rows, only row 2 has key k2.
		assertEquals("2", repository.findByAuthIdDefKey("a1", "k2").get(0).getId());
	}

	@Test
	public void filtersByUserRightsAndAuthType() {
		// u1 reaches only a1. Of a1's rows, only row 1 has management in rights, so the count is
		// 1; row 3 under a2 is excluded because u1 holds a2 through a role right.
		assertEquals(1, repository.findByUserIdFilter("u1", "management").size());
		// u2 holds no rights, so the result must be empty.
		assertTrue(repository.findByUserIdFilter("u2", "start").isEmpty());
	}

}
