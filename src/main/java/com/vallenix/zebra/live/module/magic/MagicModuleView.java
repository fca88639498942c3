/*
 * Adapts a MagicPad to the magic view contract by handing each stroke header, point batch and
 * pause flag from the presenter straight to the pad. The pad is given once at construction and
 * never replaced, so every call reaches the same pad without checks.
 */
package com.vallenix.zebra.live.module.magic;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.IMagicHeader;
import com.vallenix.zebra.live.engine.conan.widget.MagicPoint;
import com.vallenix.zebra.live.tutorial.MagicPad;

import java.util.List;

public class MagicModuleView implements MagicContract.IView {

    private MagicPad strokePad;

    public MagicModuleView(@NonNull MagicPad strokePad) {
        this.strokePad = strokePad;
    }

    @Override
    public void onMagicHeader(@NonNull IMagicHeader magicHeader) {
        strokePad.onMagicHeader(magicHeader);
    }

    @Override
    public void onMagicPoints(@NonNull List<MagicPoint> points) {
        strokePad.onMagicPoints(points);
    }

    @Override
    public void onPaused(boolean isPaused) {
        strokePad.onPaused(isPaused);
    }
}
