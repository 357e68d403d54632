package com.sybase.sup.admin.vo;

import com.sybase.sup.admin.vo.proxy.LogPositionInvocationHandler;
import com.sybase.uep.admin.common.LogPosition;

import java.lang.reflect.Proxy;

/**
 * Represents a logical position in a log source, either at the start or at the end. These are implemented as a proxy
 * over an instance of {@link LogPosition}.
 * 
 */
public interface LogPositionVO {

    /**
     * Canonical instance representing the start position
     */
    LogPositionVO START = (LogPositionVO) Proxy.newProxyInstance(LogPositionVO.class.getClassLoader(),
            new Class<?>[]{LogPositionVO.class}, new LogPositionInvocationHandler(LogPosition.START));

    /**
     * Canonical instance representing the end position
     */
    LogPositionVO END = (LogPositionVO) Proxy.newProxyInstance(LogPositionVO.class.getClassLoader(),
            new Class<?>[]{LogPositionVO.class}, new LogPositionInvocationHandler(LogPosition.END));
}
