// Stand-in for the client runtime's list of strings.
package com.sybase.collections;

public class StringList extends GenericList<String> {
	public StringList() {
	}

	public StringList(int capacity) {
		super(capacity);
	}

	public String item(int index) {
		return get(index);
	}
}
