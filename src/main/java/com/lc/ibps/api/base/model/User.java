/*
 * Exposes a user's ID through its only method.
 */
package com.lc.ibps.api.base.model;

public interface User {

	String getUserId();

}
