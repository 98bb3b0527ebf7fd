/*
 * Template types; getKey lower-cases the name, so COPYTO gives copyto, the key the tests store
 * templates under.
 */
package com.lc.ibps.bpmn.api.constant;

public enum TemplateType {

	COPYTO;

	public String getKey() {
		return name().toLowerCase();
	}

}
