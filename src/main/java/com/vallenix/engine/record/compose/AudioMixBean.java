/*
 * Pairs an audio file path with its mix settings; endTimeMs starts at Long.MAX_VALUE until a
 * caller sets it.
 */
package com.vallenix.engine.record.compose;

public class AudioMixBean {
    public long endTimeMs = Long.MAX_VALUE;
    public String audioPath;
    public AudioMixParam audioMixParam;
}
