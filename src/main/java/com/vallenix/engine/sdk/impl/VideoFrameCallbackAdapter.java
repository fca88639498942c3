/*
 * Adapts renderer frames for a VideoFrameCallback. Each I420 frame becomes either one packed
 * buffer made by one of two native converters, picked by the callback's wantColorFormat value, or
 * copies of its three planes. The source frame is released before the callback gets the new frame.
 */
package com.vallenix.engine.sdk.impl;

import com.vallenix.engine.sdk.api.VideoFrameCallback;

import java.nio.ByteBuffer;

import org.webrtc.VideoRenderer;

class VideoFrameCallbackAdapter implements VideoRenderer.Callbacks {

    public VideoFrameCallbackAdapter(VideoFrameCallback callback) {
        this.callback = callback;
    }

    private static native void nativeI4202ABGR(ByteBuffer src_y, int src_stride_y,
            ByteBuffer src_u, int src_stride_u,
            ByteBuffer src_v, int src_stride_v,
            ByteBuffer dst_rgb, int dst_stride_rgb,
            int width, int height);
    private static native void nativeI4202ARGB(ByteBuffer src_y, int src_stride_y,
            ByteBuffer src_u, int src_stride_u,
            ByteBuffer src_v, int src_stride_v,
            ByteBuffer dst_rgb, int dst_stride_rgb,
            int width, int height);

    @Override
    public void renderFrame(VideoRenderer.I420Frame I420Frame) {
        VideoFrameCallback.VideoFrame videoFrame = new VideoFrameCallback.VideoFrame();
        videoFrame.width = I420Frame.width;
        videoFrame.height = I420Frame.height;
        // This format uses one plane of 4 bytes per pixel filled by nativeI4202ARGB; for 1280x720
        // the stride is 5120 and the buffer 3,686,400 bytes, and it is direct so native code can
        // write into it.
        if (callback.wantColorFormat() == 1111970369L) {
            videoFrame.colorFormat = 1111970369L;
            videoFrame.stride = new int[1];
            videoFrame.stride[0] = videoFrame.width * 4;
            videoFrame.plane = new ByteBuffer[1];
            videoFrame.plane[0] = ByteBuffer.allocateDirect(videoFrame.width*videoFrame.height*4);
            nativeI4202ARGB(I420Frame.yuvPlanes[0], I420Frame.yuvStrides[0],
                I420Frame.yuvPlanes[1], I420Frame.yuvStrides[1],
                I420Frame.yuvPlanes[2], I420Frame.yuvStrides[2],
                videoFrame.plane[0], videoFrame.stride[0],
                videoFrame.width, videoFrame.height);
        } else if (callback.wantColorFormat() == 1380401729L) {
            videoFrame.colorFormat = 1380401729L;
            videoFrame.stride = new int[1];
            videoFrame.stride[0] = videoFrame.width * 4;
            videoFrame.plane = new ByteBuffer[1];
            videoFrame.plane[0] = ByteBuffer.allocateDirect(videoFrame.width*videoFrame.height*4);
            nativeI4202ABGR(I420Frame.yuvPlanes[0], I420Frame.yuvStrides[0],
                I420Frame.yuvPlanes[1], I420Frame.yuvStrides[1],
                I420Frame.yuvPlanes[2], I420Frame.yuvStrides[2],
                videoFrame.plane[0], videoFrame.stride[0],
                videoFrame.width, videoFrame.height);
        } else {
            // For any other requested value the planes are copied unchanged into heap buffers,
            // each keeping its source stride.
            videoFrame.colorFormat = 808596553L;
            videoFrame.stride = new int[I420Frame.yuvStrides.length];
            for (int i = 0; i < I420Frame.yuvStrides.length; ++i) {
                videoFrame.stride[i] = I420Frame.yuvStrides[i];
            }
            videoFrame.plane = new ByteBuffer[I420Frame.yuvPlanes.length];
            for (int i = 0; i < I420Frame.yuvPlanes.length; ++i) {
                videoFrame.plane[i] = ByteBuffer.allocate(I420Frame.yuvPlanes[i].capacity());
                videoFrame.plane[i].put(I420Frame.yuvPlanes[i]);
                // Flip sets the limit to the bytes copied and the position back to 0, so the
                // callback reads each plane from its start.
                videoFrame.plane[i].flip();
            }
        }
        // The source frame is released before the callback runs, so the callback sees only the
        // buffers built above.
        VideoRenderer.renderFrameDone(I420Frame);
        callback.onVideoFrame(videoFrame);
    }

    private VideoFrameCallback callback;
}
