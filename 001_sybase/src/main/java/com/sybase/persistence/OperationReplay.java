package com.sybase.persistence;

import com.sybase.sup.client.persistence.EntityDelegate;

/**
 * An operation waiting to be replayed on the server, a row of the package's operation-replay
 * entity: the component (a class name) and operation with its parameters as JSON text. The server
 * marks it completed.
 */
public class OperationReplay {
	private final EntityDelegate _delegate;
	private long _id;
	private String _component;
	private String _operation;
	private String _parameters;
	private boolean _completed;

	public OperationReplay(EntityDelegate delegate) {
		_delegate = delegate;
	}

	public long getId() {
		return _id;
	}

	public void setId(long id) {
		_id = id;
	}

	public String getComponent() {
		return _component;
	}

	public void setComponent(String component) {
		_component = component;
	}

	public String getOperation() {
		return _operation;
	}

	public void setOperation(String operation) {
		_operation = operation;
	}

	public String getParameters() {
		return _parameters;
	}

	public void setParameters(String parameters) {
		_parameters = parameters;
	}

	public boolean getCompleted() {
		return _completed;
	}

	public void setCompleted(boolean completed) {
		_completed = completed;
	}

	/**
	 * A new operation gets its id from the package's key generator.
	 */
	public void save() {
		if (_id == 0) {
			_id = _delegate.getDatabaseDelegate().generateId();
		}
		_delegate.save(this);
	}

	public void delete() {
		_delegate.delete(this);
	}
}
