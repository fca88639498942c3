/*
 * A batch of width points for a live stroke, plus an optional textbox being edited.
 */
package com.vallenix.zebra.live.data.stroke;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.data.stroke.textbox.Textbox;

public interface IRealTimeStroke extends Iterable<WidthPoint> {

    @Nullable
    Textbox getEditTextbox();
}
