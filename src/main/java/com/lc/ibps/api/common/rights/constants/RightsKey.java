/*
 * Rights entity keys; getKey lower-cases the name, so BPM_AUTH gives bpm_auth.
 */
package com.lc.ibps.api.common.rights.constants;

public enum RightsKey {

	BPM_AUTH;

	public String getKey() {
		return name().toLowerCase();
	}

}
