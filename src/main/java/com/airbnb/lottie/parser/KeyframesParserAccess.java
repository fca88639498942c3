package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.List;

/**
 * Opens lottie's package-private KeyframesParser to the app's keyframe helpers
 * (unnamed.AccountProfileHelper), which sit outside this package: at run time a class of another
 * package may not call it.
 */
public final class KeyframesParserAccess {
    private KeyframesParserAccess() {
    }

    /** KeyframesParser.parse for one-dimensional values, as lottie's AnimatableValueParser calls it. */
    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale, Object valueParser) throws IOException {
        return KeyframesParser.parse(reader, composition, scale, (ValueParser<T>) valueParser, false);
    }
}
