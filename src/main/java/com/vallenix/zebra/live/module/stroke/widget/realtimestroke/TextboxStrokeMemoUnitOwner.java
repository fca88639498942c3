/*
 * Supplies what a pad needs to redraw textboxes: the visible textbox units and an offset for each
 * stroke id, matching the two arguments of drawStrokes.
 */
package com.vallenix.zebra.live.module.stroke.widget.realtimestroke;

import android.util.LongSparseArray;

import com.vallenix.zebra.live.data.stroke.Vector;
import com.vallenix.zebra.live.module.stroke.widget.model.TextboxStrokeMemoUnit;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TextboxStrokeMemoUnitOwner {
    @NotNull
    LongSparseArray<Vector> getRelatedStrokeIdVectorMap();

    @NotNull
    List<TextboxStrokeMemoUnit> getVisibleTextboxStrokeMemoUnit();
}
