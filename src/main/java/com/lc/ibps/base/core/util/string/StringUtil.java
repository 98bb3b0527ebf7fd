/*
 * isEmpty is true only for null or a zero-length string; whitespace counts as content.
 */
package com.lc.ibps.base.core.util.string;

public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}

}
