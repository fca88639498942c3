/*
 * Java face of a native MP4 writer: the constructor creates the native muxer, and each method
 * forwards its arguments plus the stored handle. As FFMediaMuxer uses it, the order is
 * setDisableFastStart, openFile, writeSampleData for each sample, setMetadata, closeFile, then
 * release.
 */
package com.vallenix.engine.record;

public class MP4MuxerNative
{
    private long nativeMuxerHandle = 0;
    /**
     * Read only inside openFile, so a change after the file is open never reaches the native side.
     */
    private boolean disableFastStart = false;

    public MP4MuxerNative()
    {
        nativeMuxerHandle = createMp4Muxer();
    }

    public void setDisableFastStart(boolean flag){
        disableFastStart = flag;
    }

    public int openFile(String path, int nb_video_stream, int width_, int height_, int video_bitrate,
            int nb_audio_stream, int sample_rate, int channel_num, int audio_bitrate)
    {
        return openFile(
                nativeMuxerHandle,
                path,
                nb_video_stream,
                width_,
                height_,
                video_bitrate,
                nb_audio_stream,
                sample_rate,
                channel_num,
                audio_bitrate,
                disableFastStart);
    }

    /**
     * Lengths are passed separately from the arrays; FFMediaMuxer passes null with length 0 for
     * absent config data.
     */
    public int closeFile(byte[] video_extra_data, int extra_data_len, byte[] audio_extra_data, int audio_extra_len)
    {
        return closeFile(nativeMuxerHandle, video_extra_data, extra_data_len, audio_extra_data, audio_extra_len);
    }

    public int writeSampleData(int track_type, byte[]byteBuf, int buf_size, long pts, long dts, long time_base,
            boolean is_kf)
    {
        return writeSampleData(nativeMuxerHandle, track_type, byteBuf, buf_size, pts, dts, time_base,
                is_kf);
    }

    public int setMetadata(String key, String value)
    {
        return setMetadata(nativeMuxerHandle, key, value);
    }

    /**
     * Destroys the native muxer; nativeMuxerHandle is left as it was, so nothing else may be
     * called afterwards.
     */
    public void release()
    {
        destroyMp4Muxer(nativeMuxerHandle);
    }

    private static native long createMp4Muxer();

    private static native int destroyMp4Muxer(long nativeHandle);

    private static native int openFile(long nativeHandle, String path, int nb_video_stream,
            int width_, int height_, int video_bitrate,
            int nb_audio_stream, int sample_rate, int channel_num, int audio_bitrate, boolean disableFastStart);

    private static native int closeFile(long nativeHandle, byte[] video_extra_data, int extra_data_len, byte[] audio_extra_data, int extra_audio_len);

    private static native int writeSampleData(long nativeHandle, int track_type, byte[] byteBuf, int buf_size, long pts, long dts, long time_base, boolean is_kf);

    private static native int setMetadata(long nativeHandle, String key, String value);
}
