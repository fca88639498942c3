// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): writes the recording's video samples to the muxer on its own thread, in the order they come.
package com.hpplay.component.screencapture.recorder;

import android.media.MediaCodec;
import android.media.MediaMuxer;

import com.hpplay.component.common.screencupture.IScreenRecordListener;

import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class VideoMuxerThread extends Thread {
    private final MediaMuxer muxer;
    private final int trackIndex;
    private final IScreenRecordListener listener;
    private final LinkedBlockingQueue<Object[]> samples = new LinkedBlockingQueue<>();
    private volatile boolean running = true;

    public VideoMuxerThread(MediaMuxer muxer, int trackIndex, IScreenRecordListener listener) {
        super("VideoMuxerThread");
        this.muxer = muxer;
        this.trackIndex = trackIndex;
        this.listener = listener;
    }

    /** Copies the sample, since the encoder reuses its buffer once it is released. */
    public void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (!running || info.size <= 0) {
            return;
        }
        ByteBuffer copy = ByteBuffer.allocate(info.size);
        buffer.position(info.offset);
        buffer.limit(info.offset + info.size);
        copy.put(buffer);
        copy.flip();
        MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
        copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        samples.offer(new Object[]{copy, copyInfo});
    }

    public void release() {
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        while (running) {
            try {
                Object[] sample = samples.take();
                muxer.writeSampleData(trackIndex, (ByteBuffer) sample[0], (MediaCodec.BufferInfo) sample[1]);
            } catch (InterruptedException e) {
                break;
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(211030, e.toString());
                }
                break;
            }
        }
        samples.clear();
    }
}
