// Stand-in for the client runtime's list helpers.
package com.sybase.afx.util;

import java.util.List;

public class ListUtil {
	/**
	 * Adds at most take items of source to target, starting at index skip.
	 */
	public static <T, D extends List<T>, S extends List<T>> void addAll(D target, S source, int skip, int take) {
		for (int i = skip; i < source.size() && i - skip < take; i++) {
			target.add(source.get(i));
		}
	}
}
