/*
 * Reads track metadata of a media file with MediaExtractor and caches it in fields that the
 * getters return. setDataSource must run first, and until it sets them the getters return 0. Video
 * fields come from tracks whose MIME type contains "video", and audio fields from tracks whose
 * type contains "audio". With several tracks of one kind, a later track overwrites earlier values
 * for the keys it carries.
 */
package com.vallenix.engine.common.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;

public class MediaFileUtils {
    private long mVideoDurationMS = 0;
    private long mAudioDurationMs = 0;

    private int mAudioBitrate;
    private int mVideoBitrate;
    private int mWidth;
    private int mHeight;
    private int mAudioChannels;
    private int mAudioSamplerate;
    private int mVideoFps;
    private long mFileSize;

    /**
     * Returns the byte length of a regular file, or -1 when the path is missing or names a
     * directory.
     */
    public static long getFileSize(String path){
        File fi = new File(path);
        if(fi.exists() && fi.isFile()){
            return fi.length();
        }else{
            System.out.println("文件不存在");
            return -1;
        }
    }

    public int getAudioBitrate(){
        return mAudioBitrate;
    }

    public int getAudioChannels(){
        return mAudioChannels;
    }

    public long getAudioDuration() {
        return mAudioDurationMs;
    }

    public int getAudioSamplerate(){
        return mAudioSamplerate;
    }

    public int getHeight(){
        return mHeight;
    }

    public int getVideoBitrate(){
        return mVideoBitrate;
    }

    public long getVideoDuration() {
        return mVideoDurationMS;
    }

    public int getVideoFps() {
        return mVideoFps;
    }

    public int getWidth(){
        return mWidth;
    }

    public long getFileSize(){
        return mFileSize;
    }

    /**
     * Returns false when opening or reading throws; fields set before the exception keep their
     * values.
     */
    public boolean setDataSource(String mediaPath){
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(mediaPath);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (format.getString(MediaFormat.KEY_MIME).contains("video")) {
                    // Each key is read only when the format has it, so an absent key leaves the
                    // field at its previous value.
                    if (format.containsKey(MediaFormat.KEY_WIDTH))
                        mWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                    if (format.containsKey(MediaFormat.KEY_HEIGHT))
                        mHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                    if (format.containsKey(MediaFormat.KEY_BIT_RATE))
                        mVideoBitrate = format.getInteger(MediaFormat.KEY_BIT_RATE);
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE))
                        mVideoFps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    // KEY_DURATION is in microseconds, so dividing by 1000 gives milliseconds.
                    if (format.containsKey(MediaFormat.KEY_DURATION))
                        mVideoDurationMS = format.getLong(MediaFormat.KEY_DURATION) / 1000;

                } else if (format.getString(MediaFormat.KEY_MIME).contains("audio")) {
                    if (format.containsKey(MediaFormat.KEY_DURATION))
                        mAudioDurationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                    if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE))
                        mAudioSamplerate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    if(format.containsKey(MediaFormat.KEY_CHANNEL_COUNT))
                        mAudioChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    if(format.containsKey(MediaFormat.KEY_BIT_RATE))
                        mAudioBitrate = format.getInteger(MediaFormat.KEY_BIT_RATE);
                }
            }

            extractor.release();

            mFileSize = MediaFileUtils.getFileSize(mediaPath);

            //没有视频码率的情况下用文件大小和总码率计算
            if(mVideoBitrate == 0 && mVideoDurationMS != 0){
                // Total bitrate in bits per second minus audio bitrate: for 1,000,000 bytes over
                // 10,000 ms with 128,000 bps audio, 1,000,000*8*1000/10,000 = 800,000, and
                // subtracting 128,000 gives 672,000.
                mVideoBitrate = (int)(mFileSize * 8 * 1000 / mVideoDurationMS - mAudioBitrate);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }
}
