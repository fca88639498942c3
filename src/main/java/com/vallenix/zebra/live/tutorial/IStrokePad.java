/*
 * Extends the real-time stroke assembler with calls that apply one finished stroke or several at
 * once, clear all strokes, and set the composer's pixel size.
 */
package com.vallenix.zebra.live.tutorial;

import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.RealTimeStrokeAssembler;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IStrokePad extends RealTimeStrokeAssembler {
    /**
     * 直接应用一个笔画
     */
    void applyStroke(@NotNull IStroke stroke);

    /**
     * 直接应用一组笔画
     */
    void applyStrokes(@NotNull List<? extends IStroke> strokes);

    /**
     * 清空所有笔画
     */
    void clear();

    void setComposerSize(int width, int height);
}
