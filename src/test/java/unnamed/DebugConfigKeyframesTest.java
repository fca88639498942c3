/*
 * Feeds small JSON objects to DebugConfig.parseKeyframes through Lottie's JsonReader over an okio
 * Buffer, with a fresh composition, scale 1 and the float parser.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DebugConfig.parseKeyframes reads an animated lottie property into its keyframes.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugConfigKeyframesTest {

    /**
     * Wraps a string so each test can pass its JSON inline.
     */
    private static JsonReader reader(String json) {
        return JsonReader.of(new Buffer().writeUtf8(json));
    }

    @Test
    public void emptyKeyframeArrayGivesNoKeyframes() throws Exception {
        assertTrue(DebugConfig.parseKeyframes(reader("{\"k\": []}"), new LottieComposition(), 1.0f, FloatParser.INSTANCE).isEmpty());
    }

    @Test
    public void staticValueUnderKIsOneKeyframe() throws Exception {
        // A plain number under k, next to a set to 0, is expected to come back as a single
        // keyframe holding 5.
        List keyframes = DebugConfig.parseKeyframes(reader("{\"a\": 0, \"k\": 5}"), new LottieComposition(), 1.0f, FloatParser.INSTANCE);
        assertEquals(1, keyframes.size());
        // The list is raw, so both the keyframe and its start value are cast; 0.0001 is the float
        // tolerance.
        assertEquals(5f, (Float) ((Keyframe) keyframes.get(0)).startValue, 0.0001f);
    }
}
