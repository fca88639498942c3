/*
 * Carries an audio command from the web page and forwards itself to the shared WebAppPlayer
 * instance. Instances are built by EventBean.EventDataBean.parseAudioInfoBean for start, pause,
 * seek and delete events.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean;

import com.vallenix.zebra.live.module.webapp.WebAppPlayer;
import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean;

public class AudioInfoBean extends LiveBaseBean {
    public String callbackId;
    /**
     * Starts at -1 rather than 0 before any value is assigned.
     */
    public int id = -1;
    public int[] ids;

    //播放进度
    public int position;
    public boolean loop;

    public void play() {
        WebAppPlayer.getInstance().play(this);
    }

    public void stop() {
        WebAppPlayer.getInstance().stop(this);
    }

    public void pause() {
        WebAppPlayer.getInstance().pause(this);
    }

    public void seek() {
        WebAppPlayer.getInstance().seek(this);
    }

    public void delete() {
        // Any Throwable thrown by the player's delete is swallowed, so a failed delete never
        // reaches the caller.
        try {
            WebAppPlayer.getInstance().delete(this);
        } catch (Throwable ignored) {
        }
    }

}
