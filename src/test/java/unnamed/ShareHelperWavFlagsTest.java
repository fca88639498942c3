package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;

import org.junit.Test;

/**
 * The WAV writers (WavHeaderWriter, WavRecordFileHelper) turn the recorder's PCM encoding into bits per
 * sample and back through ShareHelper.
 */
public class ShareHelperWavFlagsTest {
    @Test
    public void encodingsMapToBitsPerSampleAndBack() {
        assertEquals(16, ShareHelper.getFlagsForType(AudioFormat.ENCODING_PCM_16BIT));
        assertEquals(8, ShareHelper.getFlagsForType(AudioFormat.ENCODING_PCM_8BIT));
        assertEquals(32, ShareHelper.getFlagsForType(AudioFormat.ENCODING_PCM_FLOAT));
        assertEquals(32, ShareHelper.getFlagsForType(AudioFormat.ENCODING_PCM_32BIT));
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, ShareHelper.getTypeForFlag(16));
        assertEquals(AudioFormat.ENCODING_PCM_8BIT, ShareHelper.getTypeForFlag(8));
        assertEquals(AudioFormat.ENCODING_PCM_FLOAT, ShareHelper.getTypeForFlag(32));
    }
}
