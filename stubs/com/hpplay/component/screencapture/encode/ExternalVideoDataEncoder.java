// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the encoder of video frames that the app pushes itself (an external source, no screen capture): it hands
// each pushed frame to the capture callback on its own thread, as raw data (type 255, as RGBDataListener sends).
package com.hpplay.component.screencapture.encode;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class ExternalVideoDataEncoder extends Thread {
    private static final int RAW_DATA_TYPE = 255;
    private final LinkedBlockingQueue<Object[]> frames = new LinkedBlockingQueue<>(30);
    private volatile IScreenCaptureCallbackListener callback;
    private volatile boolean running = true;

    public ExternalVideoDataEncoder() {
        super("ExternalVideoDataEncoder");
    }

    public void setCallback(IScreenCaptureCallbackListener callback) {
        this.callback = callback;
    }

    /** Drops the frame when the queue is full (the receiver is slower than the source). */
    public void pushVideoData(byte[] data, int width, int height) {
        if (running && data != null) {
            frames.offer(new Object[]{data, width, height});
        }
    }

    public void stopEncode() {
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        while (running) {
            try {
                Object[] frame = frames.take();
                IScreenCaptureCallbackListener listener = callback;
                if (listener != null) {
                    byte[] data = (byte[]) frame[0];
                    listener.onVideoDataCallback(ByteBuffer.wrap(data), (Integer) frame[1], (Integer) frame[2],
                            RAW_DATA_TYPE, System.nanoTime() / 1000);
                }
            } catch (InterruptedException e) {
                break;
            }
        }
        frames.clear();
    }
}
