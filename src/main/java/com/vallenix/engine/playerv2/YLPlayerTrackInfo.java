/*
 * Describes one track: an id, a type of TRACK_TYPE_AUDIO or TRACK_TYPE_VIDEO, and audio or video
 * parameters. By default the id is -1 and the type is audio.
 */
package com.vallenix.engine.playerv2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class YLPlayerTrackInfo {


    public static final int TRACK_TYPE_AUDIO = 0;
    public static final int TRACK_TYPE_VIDEO = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {

    }

    public int id = -1;
    public int trackType = TRACK_TYPE_AUDIO;
    public YLPlayerVideoParams videoParams;
    public YLPlayerAudioParams audioParams;

}
