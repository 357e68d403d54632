package com.sybase.sup.admin.vo;

import java.io.Serializable;

/**
 * Value object representing a playback error of an operation.
 */
public class PlaybackErrorVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
