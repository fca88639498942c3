/*
 * Builds styled text by appending pieces to a SpannableStringBuilder and coloring the current
 * selection. Each append or selectAll resets start and end, and applyColor spans only that range,
 * so a color must be applied right after the append or selection it targets.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class ColoredTextBuilder {

    public SpannableStringBuilder text = new SpannableStringBuilder();
    public int start, end;

    public ColoredTextBuilder selectAll() {
        final int length = text.length();
        start = clampOffset(length, 0);
        end = clampOffset(length, Integer.MAX_VALUE);
        return this;
    }

    public ColoredTextBuilder append(CharSequence text) {
        if (text == null) {
            text = "";
        }
        int length = text.length();
        final int textLength = this.text.length();
        int insertAt = clampOffset(textLength, textLength);
        this.text.replace(insertAt,
                clampOffset(textLength, textLength),
                text, 0, length);
        start = insertAt;
        // end is insertAt plus the appended length. For example, appending "abc" when the text
        // already holds 5 characters gives start 5 and end 8.
        end = insertAt - clampOffset(length, 0) + clampOffset(length, length);
        return this;
    }

    /**
     * 只有 selection 的范围才应用了样式
     *
     * @param color
     */
    public ColoredTextBuilder applyColor(int color) {
        if (start < end) {
            text.setSpan(new ForegroundColorSpan(color),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    // 负数偏移从末尾倒数，结果限制在 [0, length] 内
    public final int clampOffset(int length, int offset) {
        // For example, with length 10, an offset of -3 gives 7, an offset of -12 gives 0 and an
        // offset of 15 gives 10.
        if (length < offset) {
            return length;
        }
        if (offset >= 0) {
            return offset;
        }
        if (-length <= offset) {
            return offset + length;
        }
        return 0;
    }
}
