/*
 * Carries an error code, with LOGIN_REQUIRED defined as 22000. The constructor calls the empty
 * _init hook after the superclass constructor.
 */
package com.sybase.persistence;

import com.sybase.mobile.BaseException;

public class LoginRequiredException extends BaseException {
    public static final int LOGIN_REQUIRED = 22000;

    public LoginRequiredException(int errorCode) 
    {
        super(errorCode);
        _init();
    }

    protected void _init() 
    {
    }
}
