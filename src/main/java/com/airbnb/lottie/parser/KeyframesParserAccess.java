package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

/**
 * Opens lottie's package-private KeyframesParser and KeyframeParser to the app's keyframe helpers
 * (unnamed.AccountProfileHelper, unnamed.DebugConfig), which sit outside this package: at run time
 * a class of another package may not call them.
 */
public final class KeyframesParserAccess {
    private KeyframesParserAccess() {
    }

    /** KeyframesParser.parse for one-dimensional values, as lottie's AnimatableValueParser calls it. */
    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale, Object valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, (ValueParser<T>) valueParser, false);
    }

    /** KeyframeParser.parse for one keyframe, animated or a static value, of one-dimensional values. */
    @SuppressWarnings("unchecked")
    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, Object valueParser, boolean animated) throws IOException {
        return KeyframeParser.parse(reader, composition, scale, (ValueParser<T>) valueParser, animated, false);
    }
}
