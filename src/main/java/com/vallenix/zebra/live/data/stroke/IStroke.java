/*
 * Read access to a finished stroke: id, type, color, offset vector, its width points, related
 * stroke ids and an optional textbox.
 */
package com.vallenix.zebra.live.data.stroke;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.data.stroke.textbox.Textbox;

import java.util.List;

public interface IStroke {
    long getStrokeId();
    StrokeType getStrokeType();
    int getColor();
    IVector getVector();
    Iterable<WidthPoint> toPenPointIterable();
    List<Long> getRelatedStrokeIds();
    @Nullable
    Textbox getTextbox();
}
