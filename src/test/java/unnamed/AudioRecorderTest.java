package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recorder's microphone callbacks: chunks of the chosen source go to the file and to pollData. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pcmChunkIsWrittenQueuedAndMeasured() throws Exception {
        File file = tmp.newFile("record.pcm");
        AudioRecorder recorder = new AudioRecorder();
        recorder.setSource(0);
        recorder.outputStream = new FileOutputStream(file);
        recorder.recording = true;

        byte[] chunk = {0x10, 0x00, (byte) 0xF0, (byte) 0xFF};
        recorder.onMicrophoneRecordedPcmData(chunk, 4);
        // AAC data is not the chosen source, so it is dropped.
        recorder.onMicrophoneRecordedAacData(new byte[]{1, 2}, 4, 2);
        recorder.outputStream.close();

        assertArrayEquals(chunk, Files.readAllBytes(file.toPath()));
        assertSame(chunk, recorder.pollData());
        // samples 16 and -16: RMS 16
        assertEquals(16, recorder.amplitude);
    }
}
