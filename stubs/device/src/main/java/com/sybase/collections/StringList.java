// placeholder: the other branch's file wins at merge
package com.sybase.collections;

public class StringList extends java.util.ArrayList<String> {
	public StringList() {
	}

	public StringList(int capacity) {
		super(capacity);
	}

	public String item(int index) {
		return get(index);
	}
}
