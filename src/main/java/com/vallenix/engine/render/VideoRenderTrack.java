/*
 * Routes I420 frames to a render callback, or, when none is set, either releases them at once or
 * keeps only the newest until a callback arrives.
 */
package com.vallenix.engine.render;

import org.webrtc.VideoRenderer;

public class VideoRenderTrack {
    private VideoRenderer.Callbacks renderer;
    private VideoRenderer.I420Frame bufferedFrame;


    private boolean bufferFrame = false;

    public synchronized void OnFrame(VideoRenderer.I420Frame i420Frame){
        if (renderer != null)  {
            renderer.renderFrame(i420Frame);
        }else if(bufferFrame) {
            // Only one frame is kept: the older one is released with renderFrameDone before being
            // replaced.
            if(bufferedFrame != null){
                VideoRenderer.renderFrameDone(bufferedFrame);
            }
            bufferedFrame = i420Frame;
        } else {
            VideoRenderer.renderFrameDone(i420Frame);
        }
    }

    public synchronized void destroy(){
        if(bufferedFrame != null){
            VideoRenderer.renderFrameDone(bufferedFrame);
            bufferedFrame = null;
        }
    }


    public VideoRenderTrack(boolean bufferFrame){
        this.bufferFrame = bufferFrame;
    }

    public VideoRenderTrack(VideoRenderer.Callbacks r){
        this.renderer = r;
    }

    public VideoRenderTrack(){}

    public synchronized void setRenderCallback(VideoRenderer.Callbacks r) {
        this.renderer = r;
        // A newly set callback first receives the buffered frame, which then leaves this track; a
        // null callback keeps the frame buffered.
        if(bufferedFrame != null && renderer != null){
            renderer.renderFrame(bufferedFrame);
            bufferedFrame = null;
        }
    }

}
