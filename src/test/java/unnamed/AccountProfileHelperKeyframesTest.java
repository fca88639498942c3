/*
 * Feeds small JSON objects to AccountProfileHelper.parseScaledValue through lottie's JsonReader
 * and reads the first keyframe's startValue. One case turns scaling off with the three-argument
 * call; the other relies on the two-argument overload.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The keyframe helpers parse a lottie value through lottie's own KeyframesParser; a static value
 * gives one keyframe, scaled to dp unless asked not to.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileHelperKeyframesTest {

    /**
     * Wraps the JSON in an okio Buffer, the source type that lottie's JsonReader reads from.
     */
    private static JsonReader reader(String json) {
        return JsonReader.of(new Buffer().writeUtf8(json));
    }

    @Test
    public void staticValueIsOneUnscaledKeyframe() throws Exception {
        // A plain number under k is a static value, and false keeps 12.5 unscaled. An empty
        // LottieComposition is enough for the parser.
        AnimatableFloatValue value = AccountProfileHelper.parseScaledValue(reader("{\"k\": 12.5}"), new LottieComposition(), false);
        assertEquals(1, value.getKeyframes().size());
        assertEquals(12.5f, value.getKeyframes().get(0).startValue, 0.0001f);
    }

    @Test
    public void defaultScaleIsDp() throws Exception {
        AnimatableFloatValue value = AccountProfileHelper.parseScaledValue(reader("{\"k\": 10}"), new LottieComposition());
        // The expected value is computed from Utils.dpScale() rather than fixed, because the scale
        // follows the test device's density.
        assertEquals(10f * Utils.dpScale(), value.getKeyframes().get(0).startValue, 0.0001f);
    }
}
