/*
 * Tests that LogPositionVO values are dynamic proxies around the server's LogPosition, built with
 * LogPositionInvocationHandler. The START and END constants wrap the server's own constants, and
 * proxies compare and hash by the position they wrap.
 */
package com.sybase.sup.admin.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.sybase.sup.admin.vo.proxy.LogPositionInvocationHandler;
import com.sybase.uep.admin.common.LogPosition;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class LogPositionVOTest {

    /** What the server-log handler does with the position of each row it reads. */
    private static LogPositionVO wrap(LogPosition position) {
        return (LogPositionVO) Proxy.newProxyInstance(LogPositionVO.class.getClassLoader(),
                new Class[] { LogPositionVO.class }, new LogPositionInvocationHandler(position));
    }

    private static LogPosition unwrap(LogPositionVO position) {
        // Reads back the wrapped position through the proxy's handler; the cast fails for any
        // LogPositionVO that is not a proxy with this handler.
        return ((LogPositionInvocationHandler) Proxy.getInvocationHandler(position)).getLogPosition();
    }

    @Test
    public void positionsWrapTheServersPosition() {
        assertSame(LogPosition.START, unwrap(LogPositionVO.START));
        assertSame(LogPosition.END, unwrap(LogPositionVO.END));
        LogPositionVO row = wrap(new LogPosition(42));
        assertEquals(new LogPosition(42), unwrap(row));

        assertEquals(LogPositionVO.START, LogPositionVO.START);
        assertEquals(LogPositionVO.START, wrap(LogPosition.START));
        // Two separate proxies around equal positions are equal and share a hash code, so equality
        // follows the wrapped positions, not proxy identity.
        assertEquals(row, wrap(new LogPosition(42)));
        assertEquals(row.hashCode(), wrap(new LogPosition(42)).hashCode());
        assertNotEquals(LogPositionVO.START, LogPositionVO.END);
        assertNotEquals(row, wrap(new LogPosition(43)));
    }
}
