/*
 * Checks LogLevel's static helpers: compareLevels gives -1, 0 or 1, toString and valueOf undo each
 * other from TRACE to OFF even with lowercase input, and unknown numbers or names map to OFF.
 */
package com.sybase.persistence;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogLevelTest {
	@Test
	public void levelsCompareNameAndParse() {
		assertEquals(1, LogLevel.compareLevels(LogLevel.WARN, LogLevel.DEBUG));
		assertEquals(0, LogLevel.compareLevels(LogLevel.INFO, LogLevel.INFO));
		assertEquals(-1, LogLevel.compareLevels(LogLevel.TRACE, LogLevel.OFF));
		// Assumes the levels are consecutive ints from TRACE to OFF.
		for (int level = LogLevel.TRACE; level <= LogLevel.OFF; level++) {
			assertEquals(level, LogLevel.valueOf(LogLevel.toString(level).toLowerCase()));
		}
		assertEquals("FATAL", LogLevel.toString(LogLevel.FATAL));
	}

	@Test
	public void unknownLevelsMeanOff() {
		// 0 and 8 both lie outside the defined levels.
		assertEquals("OFF", LogLevel.toString(0));
		assertEquals("OFF", LogLevel.toString(8));
		assertEquals(LogLevel.OFF, LogLevel.valueOf("verbose"));
	}
}
