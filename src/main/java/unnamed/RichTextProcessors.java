/*
 * Holds RichTextProcessor constants; each one styles one range of a SpannableStringBuilder and
 * returns that same builder. The style processors attach spans over the range's [start, end). The
 * color processors read their color from a HighlightRichTextEntity and fall back to a default when
 * it is missing, empty or unparsable. The indent and mark processors build a prefix string and
 * pass it, with the range start, to appendPrefix; noOpStyle leaves the text as it is.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.vallenix.android.zebraenglish.lesson.data.RichTextContent;
import com.vallenix.android.zebraenglish.lesson.data.RichTextRangeData;
import com.vallenix.android.zebraenglish.lesson.data.richText.HighlightRichTextEntity;
import com.vallenix.android.zebraenglish.lesson.data.richText.ParagraphIndentRichTextEntity;
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEntity;
import com.vallenix.android.zebraenglish.util.richText.RichTextParserTag;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RichTextProcessors {
    @NotNull
    public static final RichTextProcessors INSTANCE = null;
    @NotNull
    public static final RichTextProcessor boldItalicStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            // An empty range is skipped: with start = end = 5, the second span would cover [4, 5),
            // which lies outside the range.
            if (richTextRangeData.getRange().size() > 0) {
                // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at start joins the span, while text
                // inserted at end stays outside it.
                span.setSpan(new StyleSpan(Typeface.ITALIC), richTextRangeData.getRange().getStart(), richTextRangeData.getRange().getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // This extra span covers only the last character of the range.
                span.setSpan(new StyledReplacementSpan(0, 1), richTextRangeData.getRange().getEnd() - 1, richTextRangeData.getRange().getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return span;
        }
    };
    @NotNull
    public static final RichTextProcessor boldStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            // Bold, applied over [start, end).
            span.setSpan(new StyleSpan(Typeface.BOLD), richTextRangeData.getRange().getStart(), richTextRangeData.getRange().getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return span;
        }
    };
    @NotNull
    public static final RichTextProcessor backgroundColorStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            // Any entity other than a HighlightRichTextEntity yields null here, which ends in the
            // default color.
            RichTextEntity richTextEntity = richTextRangeData.getEntity();
            HighlightRichTextEntity highlightRichTextEntity;
            if (richTextEntity instanceof HighlightRichTextEntity) {
                highlightRichTextEntity = (HighlightRichTextEntity) richTextEntity;
            }
            else {
                highlightRichTextEntity = null;
            }
            String backgroundHighLightColor = null;
            if (highlightRichTextEntity != null) {
                backgroundHighLightColor = highlightRichTextEntity.getBackgroundHighLightColor();
            }
            if (backgroundHighLightColor == null || backgroundHighLightColor.length() == 0) {
                backgroundHighLightColor = "#60C15B";
            }
            int parseColor;
            Object result;
            // Color.parseColor throws IllegalArgumentException for input such as "#GG0000"; the
            // caught throwable becomes the failure value checked below.
            try {
                result = Color.parseColor(backgroundHighLightColor);
            }
            catch (Throwable th) {
                result = AccountProfileHelper.createFailure(th);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                Logger.Tree logger = Logger.tag(RichTextParserTag.RichTextParser.getTag());
                logger.error(error, "parse color error, data: " + backgroundHighLightColor);
                // The error is logged with the bad string and the default is parsed instead, so
                // the Number cast below gets an int.
                result = Color.parseColor("#60C15B");
            }
            parseColor = ((Number) result).intValue();
            span.setSpan(new BackgroundColorSpan(parseColor), richTextRangeData.getRange().getStart(), richTextRangeData.getRange().getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return span;
        }
    };
    @NotNull
    public static final RichTextProcessor foregroundColorStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            // Same flow as backgroundColorStyle, but it reads the foreground color and attaches a
            // ForegroundColorSpan.
            RichTextEntity richTextEntity = richTextRangeData.getEntity();
            HighlightRichTextEntity highlightRichTextEntity;
            if (richTextEntity instanceof HighlightRichTextEntity) {
                highlightRichTextEntity = (HighlightRichTextEntity) richTextEntity;
            }
            else {
                highlightRichTextEntity = null;
            }
            String foreHighLightColor = null;
            if (highlightRichTextEntity != null) {
                foreHighLightColor = highlightRichTextEntity.getForeHighLightColor();
            }
            if (foreHighLightColor == null || foreHighLightColor.length() == 0) {
                foreHighLightColor = "#60C15B";
            }
            int parseColor;
            Object result;
            try {
                result = Color.parseColor(foreHighLightColor);
            }
            catch (Throwable th) {
                result = AccountProfileHelper.createFailure(th);
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (error != null) {
                Logger.Tree logger = Logger.tag(RichTextParserTag.RichTextParser.getTag());
                logger.error(error, "parse color error, data: " + foreHighLightColor);
                result = Color.parseColor("#60C15B");
            }
            parseColor = ((Number) result).intValue();
            span.setSpan(new ForegroundColorSpan(parseColor), richTextRangeData.getRange().getStart(), richTextRangeData.getRange().getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return span;
        }
    };
    @NotNull
    public static final RichTextProcessor indentStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            StringBuilder sb = new StringBuilder("");
            RichTextEntity richTextEntity = richTextRangeData.getEntity();
            ParagraphIndentRichTextEntity paragraphIndentRichTextEntity;
            if (richTextEntity instanceof ParagraphIndentRichTextEntity) {
                paragraphIndentRichTextEntity = (ParagraphIndentRichTextEntity) richTextEntity;
            }
            else {
                paragraphIndentRichTextEntity = null;
            }
            int indentLength = (paragraphIndentRichTextEntity != null) ? paragraphIndentRichTextEntity.getIndentLength() : 2;
            for (int i = 0; i < indentLength; ++i) {
                sb.append("\u3000");
            }
            // Only the range start is used; the range end plays no part.
            appendPrefix(span, richTextRangeData.getRange().getStart(), sb);
            return span;
        }
    };
    @NotNull
    public static final RichTextProcessor noOpStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            return span;
        }
    };
    @NotNull
    public static final RichTextProcessor markStyle = new RichTextProcessor() {
        @Override
        @NotNull
        public SpannableStringBuilder process(@NotNull RichTextContent entity, @NotNull SpannableStringBuilder span, @NotNull RichTextRangeData richTextRangeData) {
            Intrinsics.checkNotNullParameter(richTextRangeData, "richTextRangeData");
            StringBuilder sb = new StringBuilder("").append("\u3000");
            final RichTextProcessors instance = INSTANCE;
            // markSymbols is declared later but read only when process runs, so it is set by then;
            // an index outside 0..49 throws ArrayIndexOutOfBoundsException.
            final StringBuilder sb2 = sb.append(RichTextProcessors.markSymbols[entity.getMarkIndex()]);
            appendPrefix(span, richTextRangeData.getRange().getStart(), sb2);
            return span;
        }
    };
    @NotNull
    public static final String[] markSymbols = new String[] { "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468", "\u2469", "\u246a", "\u246b", "\u246c", "\u246d", "\u246e", "\u246f", "\u2470", "\u2471", "\u2472", "\u2473", "\u3251", "\u3252", "\u3253", "\u3254", "\u3255", "\u3256", "\u3257", "\u3258", "\u3259", "\u325a", "\u325b", "\u325c", "\u325d", "\u325e", "\u325f", "\u32b1", "\u32b2", "\u32b3", "\u32b4", "\u32b5", "\u32b6", "\u32b7", "\u32b8", "\u32b9", "\u32ba", "\u32bb", "\u32bc", "\u32bd", "\u32be", "\u32bf" };

}
