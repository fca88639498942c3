/*
 * Flattens a textbox into one positioned line per text row, and exposes one shared empty textbox.
 * getTextSingLineList walks every text entry, splits it on newlines and stacks the pieces downward
 * from the textbox's y position, all sharing its x, color and text size.
 */
package com.vallenix.zebra.live.module.stroke.widget.utils;

import com.vallenix.zebra.live.data.stroke.textbox.TextSingleLine;
import com.vallenix.zebra.live.data.stroke.textbox.Textbox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TextboxUtilsKt {

    @NotNull
    private static final Textbox EMPTY_TEXTBOX = new Textbox(0L, 0.0f, 0.0f, EmptyList.INSTANCE, 0, 0.0f, 0.0f);

    @NotNull
    public static final Textbox getEMPTY_TEXTBOX() {
        return EMPTY_TEXTBOX;
    }

    @NotNull
    public static final List<TextSingleLine> getTextSingLineList(@NotNull Textbox textbox) {
        ArrayList textSlst = new ArrayList();
        float positionYTemp = textbox.getPositionY();
        Iterator textBoxIt = textbox.getText().iterator();
        while (textBoxIt.hasNext()) {
            // each text entry may hold several lines separated by "\n"
            Iterator lineIterator = StringsKt.split((String) textBoxIt.next(), new String[]{"\n"}, false, 0).iterator();
            while (lineIterator.hasNext()) {
                textSlst.add(new TextSingleLine(textbox.getPositionX(), positionYTemp, (String) lineIterator.next(), textbox.getColor(), textbox.getTextSize()));
                // The y offset carries on across entries instead of restarting for each one. With
                // positionY 100, lineHeight 20 and entries "a\nb" and "c", the lines land at 100,
                // 120 and 140.
                positionYTemp += textbox.getLineHeight();
            }
        }
        return textSlst;
    }
}
