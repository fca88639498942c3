/*
 * Draws a textbox by splitting it into single lines and rendering each one. The typeface for a
 * line is chosen from its text. Its size and position are scaled by the inherited scale size, and
 * it is drawn in the line's own color. It always reports itself incomplete and non-empty.
 */
package com.vallenix.zebra.live.data.stroke;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.vallenix.zebra.live.data.stroke.textbox.TextSingleLine;
import com.vallenix.zebra.live.data.stroke.textbox.Textbox;
import com.vallenix.zebra.live.module.stroke.widget.utils.TextboxUtilsKt;
import com.vallenix.zebra.live.util.LiveFontUtil;
import com.vallenix.zebra.live.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public final class TextboxPathComposer extends BasePathComposer {

    @NotNull
    private Textbox textbox;

    public TextboxPathComposer(@NotNull Textbox textbox) {
        this.textbox = textbox;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        // The caller's paint keeps the last line's typeface, size and color after this loop ends.
        for (TextSingleLine line : TextboxUtilsKt.getTextSingLineList(textbox)) {
            paint.setTypeface(StringUtils.INSTANCE.isEnglishName(line.getText()) ? LiveFontUtil.INSTANCE.getLiveFZZebraTypeFace() : LiveFontUtil.INSTANCE.getLiveFZCuYuanTypeFace());
            // The line's text size is multiplied by the scale height. For example, scale height
            // 1000 and text size 0.05 give a paint size of 50.
            paint.setTextSize(this.getScaleHeight() * line.getTextSize());
            paint.setColor(line.getColor());
            // 以字体顶部对齐文本框位置
            float baseLine = -paint.getFontMetrics().top;
            canvas.drawText(line.getText(), this.getScaleWidth() * line.getPositionX(), this.getScaleHeight() * line.getPositionY() + baseLine, paint);
        }
    }

    @NotNull
    public final Textbox getTextbox() {
        return this.textbox;
    }

    public final void setTextbox(@NotNull Textbox textbox) {
        this.textbox = textbox;
    }
}
