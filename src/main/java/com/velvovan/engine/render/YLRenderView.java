/*
 * Adapts engine video frames to a WebRTC TextureViewRenderer. Each frame delivered to this sink is
 * wrapped as an I420Frame with its three plane buffers and strides, then drawn. Camera errors from
 * the capture listener are ignored.
 */
package com.velvovan.engine.render;

import android.view.View;

import com.velvovan.engine.api.YLVideoFrame;
import com.velvovan.engine.api.camera.YLCameraCaptureListener;
import com.velvovan.engine.base.YLVideoSink;

import java.nio.ByteBuffer;

import org.webrtc.TextureViewRenderer;
import org.webrtc.VideoRenderer;

public class YLRenderView implements YLVideoSink, YLCameraCaptureListener {
    public TextureViewRenderer renderer = null;

    public YLRenderView(View renderer){
        // Only a TextureViewRenderer is kept and initialized. Any other view leaves renderer null,
        // so frames are released without being drawn.
        if (renderer instanceof TextureViewRenderer){
            this.renderer = (TextureViewRenderer)renderer;
            this.renderer.init();
        }
    }

    @Override
    public void onFrame(YLVideoFrame videoFrame) {
        VideoRenderer.I420Frame frame = new VideoRenderer.I420Frame(
                videoFrame.getWidth(),
                videoFrame.getHeight(),
                videoFrame.getRotation(),
                new int[] {videoFrame.getStrideY(), videoFrame.getStrideU(), videoFrame.getStrideV()},
                new ByteBuffer[]{videoFrame.dataY(), videoFrame.dataU(), videoFrame.dataV()},
                videoFrame.nativeBufferPointer,
                videoFrame.getSarNum(),
                videoFrame.getSarDen(),
                false);
        if (renderer != null){
            renderer.renderFrame(frame);
        } else {
            // With no renderer, the frame must still be marked done so that its buffer is
            // released.
            VideoRenderer.renderFrameDone(frame);
        }
    }

    @Override
    public void onCameraError(int code, String errorMsg) {

    }
}
