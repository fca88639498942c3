/*
 * Receiver for a magic-pen sequence: a header with pen color, point width and duration, batches of
 * points, and pause changes.
 */
package com.vallenix.zebra.live.data.magic;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.IMagicHeader;
import com.vallenix.zebra.live.engine.conan.widget.MagicPoint;

import java.util.List;

public interface MagicAssembler {
    void onMagicHeader(@NonNull final IMagicHeader header);
    void onMagicPoints(@NonNull final List<MagicPoint> points);
    void onPaused(final boolean paused);
}
