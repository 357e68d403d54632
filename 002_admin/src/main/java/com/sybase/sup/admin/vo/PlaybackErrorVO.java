package com.sybase.sup.admin.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Value object representing a playback error of an operation.
 */
public class PlaybackErrorVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * When the playback failed, as getPlaybackErrors and deletePlaybackErrors select it.
     */
    private Date time;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
