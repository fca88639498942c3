/*
 * Stroke pad contract that switches between ignoring input and pen drawing, and reports pen
 * strokes through a callback.
 */
package com.vallenix.zebra.live.module.stroke;

import com.vallenix.zebra.live.engine.conan.Point;
import com.vallenix.zebra.live.tutorial.IStrokePad;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IDrawableStrokePad extends IStrokePad {

    public enum Mode {
        DISABLE,
        PEN
    }
    /**
     * Receives the pen start, each moving point, and the finished list of points. It is set and
     * read through setDrawPadCallback and getDrawPadCallback, both of which allow null.
     */
    public interface DrawPadCallback {
        void onPenStart();
        void onPenMoving(@NotNull Point point);
        void onPenComplete(@NotNull List<? extends Point> list);
    }

    void setMode(@NotNull Mode mode);

    void removeDisableStroke(long strokeId);
    void setDrawPadCallback(@Nullable DrawPadCallback callback);
    @Nullable
    DrawPadCallback getDrawPadCallback();

}
