package unnamed;

import android.text.SpannableStringBuilder;

import com.vallenix.android.zebraenglish.lesson.data.RichTextContent;
import com.vallenix.android.zebraenglish.lesson.data.RichTextRangeData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Styles one range of a rich text block (RichTextParserImpl runs one per control type). A processor that
 * inserts or removes text records each change as (position, length change) in [offsetChanges], so the parser
 * can move the other ranges after it.
 */
public abstract class RichTextProcessor {
    @NotNull
    public final List<Pair<Integer, Integer>> offsetChanges = new ArrayList<>();

    /** Styles the range of [span] that [richTextRangeData] names; null when it could not. */
    @Nullable
    public abstract SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData);

    /** Inserts [prefix] into [span] at [start] and records the change for the parser. */
    protected final void appendPrefix(@NotNull SpannableStringBuilder span, int start, @NotNull CharSequence prefix) {
        span.insert(start, prefix);
        offsetChanges.add(new Pair<>(start, prefix.length()));
    }
}
