/*
 * Java face of a native MP4 demuxer, with every call delegated to a static native method along
 * with the handle made in the constructor. After openFile, readPacket fills a caller's ByteBuffer,
 * and the getFrame methods take no packet argument, so frame flag, track type and timestamps are
 * read from state kept behind the handle. File-level getters report duration, track presence,
 * codec mimes, video size, rotation, bitrates, audio format and codec config bytes.
 */
package com.vallenix.engine.record;

import java.nio.ByteBuffer;

public class MP4DemuxerNative {
    /**
     * Native object pointer from create(); passed to every native call and never reset in Java.
     */
    private long mNativeHandle;

    public MP4DemuxerNative()
    {
        mNativeHandle = create();
    }

    public int openFile(String url)
    {
        return openFile(mNativeHandle, url);
    }

    public int closeFile()
    {
        return closeFile(mNativeHandle);
    }

    /**
     * Passes dts to the native seek and returns its result code unchanged.
     */
    public int seekTo(long dts)
    {
        return seekTo(mNativeHandle, dts);
    }

    /**
     * buffer_size tells the native side how many bytes the buffer can take; the int result is
     * returned as is and its meaning is set natively.
     */
    public int readPacket(ByteBuffer buffer, int buffer_size)
    {
        return readPacket(mNativeHandle, buffer, buffer_size);
    }

    public int getFrameFlag()
    {
        return getFrameFlag(mNativeHandle);
    }

    public int getFrameTrackType()
    {
        return getFrameTrackType(mNativeHandle);
    }

    public long getFramePts()
    {
        return getFramePts(mNativeHandle);
    }

    public long getFrameDts()
    {
        return getFrameDts(mNativeHandle);
    }



    public long getDuration() { return getDuration(mNativeHandle); }

    public long getAudioDuration() { return getAudioDuration(mNativeHandle); }

    public boolean hasVideoTrack(){return hasVideoTrack(mNativeHandle);}

    public boolean hasAudioTrack(){return hasAudioTrack(mNativeHandle);}


    /**
     * Backed by the native getVideoFps.
     */
    public int getVideoFrameRate()
    {
        return getVideoFps(mNativeHandle);
    }

    public int getVideoBitrate()
    {
        return getVideoBitrate(mNativeHandle);
    }

    public int getAudioBitrate()
    {
        return getAudioBitrate(mNativeHandle);
    }

    public String getVideoMimetype()
    {
        return getVideoMimetype(mNativeHandle);
    }

    public String getAudioMimetype()
    {
        return getAudioMimetype(mNativeHandle);
    }

    public int getWidth()
    {
        return getWidth(mNativeHandle);
    }

    public int getHeight()
    {
        return getHeight(mNativeHandle);
    }

    public int getRotation()
    {
        return getRotation(mNativeHandle);
    }

    public int getSampleRate()
    {
        return getSampleRate(mNativeHandle);
    }

    public int getChannelNum()
    {
        return getChannelNum(mNativeHandle);
    }

    /**
     * Destroys the native object but leaves mNativeHandle unchanged, so this must be the final
     * call on the instance.
     */
    public void release()
    {
        destroy(mNativeHandle);
    }

    public byte[] getSPSData()
    {
        return getSPSData(mNativeHandle);
    }

    public byte[] getPPSData()
    {
        return getPPSData(mNativeHandle);
    }

    public byte[] getAudioConfigData() {return getAudioConfigData(mNativeHandle);}

    /**
     * All natives are static and take the handle explicitly, so the Java object holds no native
     * state except mNativeHandle.
     */
    private static native long create();

    private static native int destroy(long nativeHandle);

    private static native int openFile(long nativeHandle, String url);

    private static native int closeFile(long nativeHandle);

    private static native int seekTo(long nativeHandle, long dts);

    private static native int readPacket(long nativeHandle, ByteBuffer buffer, int buffer_size);

    private static native int getFrameFlag(long nativeHandle);

    private static native int getFrameTrackType(long nativeHandle);

    private static native long getFramePts(long nativeHandle);

    private static native long getFrameDts(long nativeHandle);

    private static native long getDuration(long nativeHandle);

    private static native long getAudioDuration(long nativeHandle);

    private static native boolean hasVideoTrack(long nativeHandle);

    private static native boolean hasAudioTrack(long nativeHandle);

    private static native int getVideoFps(long nativeHandle);

    private static native int getVideoBitrate(long nativeHandle);

    private static native int getAudioBitrate(long nativeHandle);

    private static native String getAudioMimetype(long nativeHandle);

    private static native String getVideoMimetype(long nativeHandle);

    private static native int getWidth(long nativeHandle);

    private static native int getHeight(long nativeHandle);

    private static native int getRotation(long nativeHandle);

    private static native int getSampleRate(long nativeHandle);

    private static native int getChannelNum(long nativeHandle);

    private static native byte[] getSPSData(long nativeHandle);

    private static native byte[] getPPSData(long nativeHandle);

    private static native byte[] getAudioConfigData(long nativeHandle);
}
