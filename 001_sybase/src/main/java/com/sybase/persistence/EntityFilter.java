package com.sybase.persistence;

/**
 * Used to filter entities based on their state.
 */
public interface EntityFilter
{
	/**
	 * Do not filter any entity.
	 */
	int NONE = 0;

	/**
	 * Filter all entities that have pending operations.
	 */
	int PENDING = 1 << 0;

	/**
	 * Filter all entities that do not have pending operations.
	 */
	int NOT_PENDING = 1 << 1;

	/**
	 * Filter all entities that have pending create operations.
	 */
	int CREATED = 1 << 2;

	/**
	 * Filter all entities that do not have pending create operations.
	 */
	int NOT_CREATED = 1 << 3;

	/**
	 * Filter all entities that have pending update operations.
	 */
	int UPDATED = 1 << 4;

	/**
	 * Filter all entities that do not have pending update operations.
	 */
	int NOT_UPDATED = 1 << 5;

	/**
	 * Filter all entities that have pending delete operations.
	 */
	int DELETED = 1 << 6;

	/**
	 * Filter all entities that do not have pending delete operations.
	 */
	int NOT_DELETED = 1 << 7;

	/**
	 * Filter all entities.
	 */
	int ALL = PENDING | NOT_PENDING | CREATED | NOT_CREATED | UPDATED | NOT_UPDATED | DELETED
			| NOT_DELETED;
}
