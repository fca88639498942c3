/*
 * Pairs a native render track, created in every constructor, with a Java VideoRenderTrack that
 * receives the frames. OnFrame packs plane buffers into an I420Frame and forwards it; destroy
 * frees the native side and any frame the Java track still buffers.
 */
package com.vallenix.engine.render;

import com.vallenix.engine.render.base.AlphaType;

import java.nio.ByteBuffer;

import org.webrtc.VideoRenderer;

public class NativeRenderTrack {
    private VideoRenderTrack renderTrack;
    private long nativeRenderTrack = 0;

    public NativeRenderTrack(VideoRenderTrack renderTrack) {
        this.renderTrack = renderTrack;
        this.nativeRenderTrack = create();
    }

    public synchronized void OnFrame(int width, int height, int rotationDegree, ByteBuffer y, ByteBuffer u, ByteBuffer v, int yStride, int uStride, int vStride, long stampNs, int textureId, int textType, boolean reverseY, int alphaType){
        // Synchronized with destroy, so once the handle has been zeroed no further frame is
        // forwarded.
        if(this.nativeRenderTrack == 0)
            return;

        // Planes follow the I420 layout: index 0 is Y, 1 is U and 2 is V, with the strides in the
        // same order.
        ByteBuffer[] buffers = new ByteBuffer[3];
        buffers[0] = y;
        buffers[1] = u;
        buffers[2] = v;
        int[] strides = new int[3];
        strides[0] = yStride;
        strides[1] = uStride;
        strides[2] = vStride;
        VideoRenderer.I420Frame i420Frame = new VideoRenderer.I420Frame(width, height, rotationDegree, strides, buffers, stampNs, textureId, textType, reverseY);
        i420Frame.alphaType = AlphaType.fromInt(alphaType);
        this.renderTrack.OnFrame(i420Frame);
    }

    public synchronized void destroy(){
        // The native track is freed before the Java track releases its buffered frame; the zeroed
        // handle makes a second destroy skip the native call.
        if(this.nativeRenderTrack != 0)
            destroy(this.nativeRenderTrack);
        this.nativeRenderTrack = 0;
        renderTrack.destroy();
    }

    public long getNativeRenderTrack(){
        return this.nativeRenderTrack;
    }

    public void setRenderCallback(VideoRenderer.Callbacks r) {
        renderTrack.setRenderCallback(r);
    }

    public NativeRenderTrack(boolean bufferFrame) {
        this.renderTrack = new VideoRenderTrack(bufferFrame);
        this.nativeRenderTrack = create();
    }

    public NativeRenderTrack(){
        this.renderTrack = new VideoRenderTrack();
        this.nativeRenderTrack = create();
    }

    private native long create();

    private native void destroy(long nativeRenderTrack);
}
