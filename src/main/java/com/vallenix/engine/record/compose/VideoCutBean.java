package com.vallenix.engine.record.compose;

/**
 * The part of a video to keep when composing, in milliseconds; an end of 0 or less means to the end.
 */
public class VideoCutBean {
    public long startTimeMs;
    public long endTimeMs;
}
