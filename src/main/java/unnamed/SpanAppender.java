package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Appends a text with one span over just that text.
 */
public final class SpanAppender {

    private SpanAppender() {
    }

    public static SpannableStringBuilder append(SpannableStringBuilder builder, CharSequence text, Object span, int flags) {
        return builder.append(text, span, flags);
    }
}
