/*
 * Immutable entry pairing an optional tick and type with an optional list of Integer values.
 */
package com.vallenix.android.zebraart.episode.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MidiSequence extends BaseData {
    @Nullable
    private final Integer tick;
    @Nullable
    private final Integer type;
    @Nullable
    private final List<Integer> midiList;

    /**
     * midiList is kept by reference, so edits made through that reference show in getMidiList, and
     * any of the three arguments may be null.
     */
    public MidiSequence(@Nullable Integer tick, @Nullable Integer type, @Nullable List<Integer> midiList) {
        super();
        this.tick = tick;
        this.type = type;
        this.midiList = midiList;
    }

    @Nullable
    public final List<Integer> getMidiList() {
        return this.midiList;
    }

    @Nullable
    public final Integer getTick() {
        return this.tick;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }
}
