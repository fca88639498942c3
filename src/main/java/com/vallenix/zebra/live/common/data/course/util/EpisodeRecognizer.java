/*
 * Decides whether an episode counts as the SMALL class type by comparing the episode's liveC
 * string with ClassType.SMALL's type string, ignoring letter case. There are three overloads,
 * taking an Episode, a RoomBundle or a RoomInterface. Each wider one unwraps to the next narrower
 * one (interface to bundle to episode), so the comparison itself lives in one place. Every
 * overload returns false at once unless ProductConfigManager.isSpecialProduct() is true.
 */
package com.vallenix.zebra.live.common.data.course.util;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.conan.ClassType;
import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton reached through INSTANCE; the private constructor stops any second instance
 * being made.
 */
public final class EpisodeRecognizer {
    @NotNull
    public static final EpisodeRecognizer INSTANCE = new EpisodeRecognizer();

    private EpisodeRecognizer() {
    }

    public final boolean isSmall(@NotNull Episode episode) {
        Intrinsics.checkNotNullParameter(episode, "episode");
        if (!ProductConfigManager.isSpecialProduct()) {
            return false;
        }
        // Both strings are lowercased with the default locale before an exact equality check, so
        // two values that differ only in letter case still match.
        String lowerCase = ClassType.SMALL.getTypeString().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        // liveC must be non-null; the check fails here with a named message instead of inside
        // toLowerCase.
        Intrinsics.checkNotNullExpressionValue(episode.liveC, "episode.liveC");
        String lowerCase2 = episode.liveC.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
        return Intrinsics.areEqual(lowerCase, lowerCase2);
    }

    public final boolean isSmall(@NotNull RoomBundle roomBundle) {
        Intrinsics.checkNotNullParameter(roomBundle, "roomBundle");
        if (!ProductConfigManager.isSpecialProduct()) {
            return false;
        }
        // Unwraps to the episode and reuses the Episode overload; a null episode fails the check
        // on the next line.
        Episode episode = roomBundle.getEpisode();
        Intrinsics.checkNotNullExpressionValue(episode, "roomBundle.episode");
        return isSmall(episode);
    }

    public final boolean isSmall(@NotNull RoomInterface<?> roomInterface) {
        Intrinsics.checkNotNullParameter(roomInterface, "roomInterface");
        if (!ProductConfigManager.isSpecialProduct()) {
            return false;
        }
        RoomBundle roomBundle = roomInterface.getRoomBundle();
        Intrinsics.checkNotNullExpressionValue(roomBundle, "roomInterface.roomBundle");
        return isSmall(roomBundle);
    }
}
