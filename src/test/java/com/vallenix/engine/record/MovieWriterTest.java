package com.vallenix.engine.record;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ADTS header put in front of each AAC packet names the configured sample rate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovieWriterTest {

    @Test
    public void adtsHeaderNamesConfiguredSampleRate() {
        MovieWriter writer = new MovieWriter();
        writer.setAudioFormat(MovieWriter.createAudioEncodeFormat(44100, 2, 64000), false);
        byte[] packet = new byte[107];
        writer.addADTStoPacket(packet, packet.length);

        // 44100 Hz is index 4 of the ADTS sampling frequency table.
        assertEquals(4, (packet[2] >> 2) & 0xF);
    }
}
