// Stand-in for the client runtime's list of objects.
package com.sybase.collections;

public class ObjectList extends GenericList<Object> {
	public ObjectList(int capacity) {
		super(capacity);
	}
}
