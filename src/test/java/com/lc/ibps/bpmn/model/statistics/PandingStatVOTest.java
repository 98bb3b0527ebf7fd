/*
 * Checks that a PandingStatVO survives a round trip through Java serialization.
 */
package com.lc.ibps.bpmn.model.statistics;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

public class PandingStatVOTest {

	@Test
	public void rowSurvivesSerialization() throws Exception {
		PandingStatVO row = new PandingStatVO();
		row.setEmployeeId("u1");
		row.setNormal(3);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(row);
		row = (PandingStatVO) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// Expects the employee ID u1 and normal count 3 back, and shift still null because it was
		// never set.
		assertEquals("u1 3 null", row.getEmployeeId() + " " + row.getNormal() + " " + row.getShift());
	}

}
