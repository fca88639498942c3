/*
 * Span that draws the characters of its range itself and adds extra trailing space, applying the
 * character styles found over that range. getSize copies the paint's font metrics and returns the
 * width of the range's last character plus extraWidth. draw caches the source text and its styles
 * on first use, then draws the text with the non-metric styles applied to the paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StyledReplacementSpan extends ReplacementSpan {

    @Nullable
    public Spannable spannable;

    @Nullable
    public CharacterStyle[] styles;

    public int extraWidth;

    public StyledReplacementSpan(int extraWidth, int mask) {
        // When bit 0 of mask is set, the given width is discarded and -1 is stored, so the width
        // is computed at the first measure.
        if ((mask & 1) != 0) {
            extraWidth = -1;
        }
        this.extraWidth = extraWidth;
    }

    @Override
    public int getSize(@NotNull Paint paint, @Nullable CharSequence s, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        String str;
        Intrinsics.checkNotNullParameter(paint, "paint");
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Copying the paint's metrics keeps the line height equal to that of unspanned text in the
        // same paint.
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        // Only the last character of the range is measured, so a longer range reports the width of
        // its final character alone. A null text measures as empty, giving width 0.
        if (s == null || (str = s.subSequence(end - 1, end).toString()) == null) {
            str = "";
        }
        int measureText = (int) paint.measureText(str);
        // Without an explicit width, the extra space is a sixth of the last character's width
        if (this.extraWidth == -1) {
            // The computed value is stored, so the paint that measures first fixes it: a 30-pixel
            // character gives 5, and later measures at other text sizes keep 5.
            this.extraWidth = (int) (measureText * 0.16666667f);
        }
        return this.extraWidth + measureText;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @Nullable CharSequence s, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        if (s != null) {
            // The text and its styles are captured at the first draw that finds them non-empty and
            // are reused afterwards, so later draws over different text still use the first
            // styles.
            if (this.spannable == null || this.spannable.length() == 0) {
                SpannableString valueOf = SpannableString.valueOf(s);
                Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
                this.spannable = valueOf;
            }
            if (this.styles == null || this.styles.length == 0) {
                Spannable source = this.spannable;
                if (source != null) {
                    this.styles = source.getSpans(start, end, CharacterStyle.class);
                }
            }
            CharacterStyle[] currentStyles = this.styles;
            if (currentStyles != null) {
                for (CharacterStyle characterStyle : currentStyles) {
                    if (characterStyle instanceof CharacterStyle) {
                        // Only styles that do not change metrics are applied, so the drawn text
                        // keeps the width getSize measured; they modify the passed paint directly.
                        if (!(characterStyle instanceof MetricAffectingSpan) && (paint instanceof TextPaint)) {
                            characterStyle.updateDrawState((TextPaint) paint);
                        }
                    }
                }
            }
            canvas.drawText(s, start, end, x, y, paint);
        }
    }
}
