/*
 * Plain holder for a nullable list of float pitches and an integer interval. The setter stores the
 * caller's list reference as is, so later changes to that list show through getPitches. Until it
 * is set, pitches is null and interval is 0.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ZebraMusicSpectrum extends BaseData {
    private int interval;
    @Nullable
    private List<Float> pitches;

    public final int getInterval() {
        return interval;
    }

    @Nullable
    public final List<Float> getPitches() {
        return pitches;
    }

    public final void setInterval(int n) {
        interval = n;
    }

    public final void setPitches(@Nullable List<Float> list) {
        pitches = list;
    }
}
