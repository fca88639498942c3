/*
 * Basic pad contract: erase everything, add one stroke on top of the cache, or rebuild the cache
 * from a list using a per-stroke-id offset map.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

import android.util.LongSparseArray;

import com.vallenix.zebra.live.data.stroke.Vector;
import com.vallenix.zebra.live.module.stroke.widget.model.StrokeMemoUnit;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IStrokePadView {
    void clearScreen();

    void drawSingleStroke(@NotNull StrokeMemoUnit stroke);

    void drawStrokes(@NotNull List<? extends StrokeMemoUnit> strokes, @NotNull LongSparseArray<Vector> relatedStrokeIdVectorMap);
}
