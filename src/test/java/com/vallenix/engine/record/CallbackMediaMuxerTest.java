/*
 * Feeds the muxer one audio sample and one video sample, both flagged as key frames, and collects
 * what its live-data callback receives. The video format carries a codec-specific buffer. The
 * expected output shows those bytes prepended to the video sample only, while the audio sample
 * passes through unchanged and in write order.
 */
package com.vallenix.engine.record;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.MediaCodec;

import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.sdk.api.CollectLiveDataCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Only video key frames get the video config in front; audio samples reach the callback as they
 * are.
 */
public class CallbackMediaMuxerTest {

    @Test
    public void audioSampleFlaggedAsKeyFrameGetsNoVideoConfig() {
        final List<byte[]> received = new ArrayList<>();
        CallbackMediaMuxer muxer = new CallbackMediaMuxer(new CollectLiveDataCallback() {
            @Override
            public void onCollectLiveData(byte[] data) {
                // Copies each array, so the assertions check the bytes as they were when
                // delivered, whatever the muxer later does with the array it passed.
                received.add(data.clone());
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        AVMediaFormat video = AVMediaFormat.createVideoFormat("video/avc", 640, 360);
        video.setInteger("bitrate", 800000);
        video.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0x67}));
        int videoTrack = muxer.addTrack(video);
        AVMediaFormat audio = AVMediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 1);
        audio.setInteger("bitrate", 48000);
        int audioTrack = muxer.addTrack(audio);
        // updateTrack gets the video format, which already holds csd-0, after both tracks are
        // added and before any sample is written.
        muxer.updateTrack(video);

        AVCodecBufferInfo info = new AVCodecBufferInfo();
        info.size = 3;
        info.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME;
        muxer.writeSampleData(audioTrack, ByteBuffer.wrap(new byte[] {7, 8, 9}), info);
        // The same info object is reused: its key-frame flag stays set and only size changes to 2.
        info.size = 2;
        muxer.writeSampleData(videoTrack, ByteBuffer.wrap(new byte[] {5, 6}), info);

        assertEquals(2, received.size());
        assertArrayEquals(new byte[] {7, 8, 9}, received.get(0));
        // Worked numbers: the 5 csd-0 bytes plus the 2 sample bytes give the 7-byte array.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x67, 5, 6}, received.get(1));
    }
}
