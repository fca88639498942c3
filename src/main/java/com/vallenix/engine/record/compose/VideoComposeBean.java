/*
 * Settings for composing one video: input and output paths, encoder bitrate, size, GOP, frame rate
 * and rotation, plus optional crop info. The constructor defaults to a bitrate of 2 * 1024 * 1024
 * = 2097152, a size of 720x1280 and keeping the aspect ratio. GOP 150 and 30 fps come from the
 * field initializers.
 */
package com.vallenix.engine.record.compose;

public class VideoComposeBean {
    public String inputVideoPath;// 原始纯视频 or 带音频的视频
    public String outputFilePath;
    public int outBitrate;
    public int outWidth;
    public int outHeight;
    public boolean keepAspectRatio;// 如果裁剪，是否保持原视频宽高比
    public VideoCutBean cutBean;// 裁剪信息
    public String description;
    public int outGopSize = 150;// gop
    public int outFrameRate = 30;// 帧率
    public int outRotation;// 视频旋转角度

    public VideoComposeBean() {
        outBitrate = 2 * 1024 * 1024;//default 2M
        outWidth = 720;
        outHeight = 1280;
        keepAspectRatio = true;
    }

    /**
     * Copies each field, but the cutBean reference is shared between the original and the copy.
     */
    public VideoComposeBean copy() {
        VideoComposeBean desc = new VideoComposeBean();
        desc.inputVideoPath = this.inputVideoPath;
        desc.outputFilePath = this.outputFilePath;

        desc.outGopSize = this.outGopSize;
        desc.outFrameRate = this.outFrameRate;
        desc.outBitrate = this.outBitrate;
        desc.outWidth = this.outWidth;
        desc.outHeight = this.outHeight;
        desc.outRotation = this.outRotation;

        desc.cutBean = this.cutBean;
        desc.description = this.description;
        desc.keepAspectRatio = this.keepAspectRatio;
        return desc;
    }
}
