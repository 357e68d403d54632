// Stand-in for the client runtime's generic list: a plain ArrayList.
package com.sybase.collections;

import java.util.ArrayList;

public class GenericList<T> extends ArrayList<T> {
	public GenericList() {
	}

	public GenericList(int capacity) {
		super(capacity);
	}
}
