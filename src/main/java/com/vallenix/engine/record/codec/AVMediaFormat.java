/*
 * Stores media format settings in a string-keyed map whose values are Integer, String or
 * ByteBuffer. Two factories set the mime type plus either sample rate and channel count for audio,
 * or width and height for video. Each typed getter casts the stored object, so a key must be read
 * with the type it was set with.
 */
package com.vallenix.engine.record.codec;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * A media format as a plain map of keys (the android.media.MediaFormat key names) to values; the
 * codecs convert it to and from MediaFormat.
 */
public class AVMediaFormat {
    private final Map<String, Object> values;

    public AVMediaFormat() {
        values = new HashMap<>();
    }

    public AVMediaFormat(AVMediaFormat other) {
        // Copies the map only, not its values, so a ByteBuffer stored here is shared with the
        // other format.
        values = new HashMap<>(other.values);
    }

    public static AVMediaFormat createAudioFormat(String mime, int sampleRate, int channelCount) {
        AVMediaFormat format = new AVMediaFormat();
        format.setString("mime", mime);
        format.setInteger("sample-rate", sampleRate);
        format.setInteger("channel-count", channelCount);
        return format;
    }

    public static AVMediaFormat createVideoFormat(String mime, int width, int height) {
        AVMediaFormat format = new AVMediaFormat();
        format.setString("mime", mime);
        format.setInteger("width", width);
        format.setInteger("height", height);
        return format;
    }

    public boolean containsKey(String name) {
        return values.containsKey(name);
    }

    public int getInteger(String name) {
        // Unboxes the stored object: a missing key throws NullPointerException, and a key set as a
        // String throws ClassCastException.
        return (Integer) values.get(name);
    }

    public void setInteger(String name, int value) {
        values.put(name, value);
    }

    public String getString(String name) {
        // Returns null for a missing key.
        return (String) values.get(name);
    }

    public void setString(String name, String value) {
        values.put(name, value);
    }

    public ByteBuffer getByteBuffer(String name) {
        return (ByteBuffer) values.get(name);
    }

    public void setByteBuffer(String name, ByteBuffer bytes) {
        values.put(name, bytes);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
