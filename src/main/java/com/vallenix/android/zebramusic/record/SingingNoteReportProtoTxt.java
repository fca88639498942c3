/*
 * Reports on one sung note, and SingingScoreDownstreamMessage carries a list of these. The
 * constructor zero-fills the five Integer fields, so they read 0 rather than null on a fresh
 * object. The two Boolean flags are left null, so each one can be true, false or unset.
 */
package com.vallenix.android.zebramusic.record;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class SingingNoteReportProtoTxt extends BaseData {

    /**
     * Not touched by the constructor, so it stays null until set, and a caller unboxing it must
     * check for null first.
     */
    @Nullable
    private Boolean noteCorrect;

    @Nullable
    private Integer noteMidiMS;

    @Nullable
    private Boolean noteStart;

    @Nullable
    private Integer noteStartMS;

    @Nullable
    private Integer packetIndex;

    @Nullable
    private Integer serialNumber;

    @Nullable
    private Integer targetInstrumentId;

    /**
     * A deserializer that builds the object through this constructor leaves any field absent from
     * the input at 0. An explicit null in the input still replaces that 0. Sharing one boxed zero
     * across the fields is harmless, because Integer is immutable.
     */
    public SingingNoteReportProtoTxt() {
        Integer zero = Integer.valueOf(0);
        this.serialNumber = zero;
        this.noteStartMS = zero;
        this.packetIndex = zero;
        this.targetInstrumentId = zero;
        this.noteMidiMS = zero;
    }

    @Nullable
    public final Boolean getNoteCorrect() {
        return this.noteCorrect;
    }

    @Nullable
    public final Integer getNoteMidiMS() {
        return this.noteMidiMS;
    }

    @Nullable
    public final Boolean getNoteStart() {
        return this.noteStart;
    }

    @Nullable
    public final Integer getNoteStartMS() {
        return this.noteStartMS;
    }

    @Nullable
    public final Integer getPacketIndex() {
        return this.packetIndex;
    }

    @Nullable
    public final Integer getSerialNumber() {
        return this.serialNumber;
    }

    @Nullable
    public final Integer getTargetInstrumentId() {
        return this.targetInstrumentId;
    }

    public final void setNoteCorrect(@Nullable Boolean noteCorrect) {
        this.noteCorrect = noteCorrect;
    }

    public final void setNoteMidiMS(@Nullable Integer noteMidiMS) {
        this.noteMidiMS = noteMidiMS;
    }

    public final void setNoteStart(@Nullable Boolean noteStart) {
        this.noteStart = noteStart;
    }

    public final void setNoteStartMS(@Nullable Integer noteStartMS) {
        this.noteStartMS = noteStartMS;
    }

    public final void setPacketIndex(@Nullable Integer packetIndex) {
        this.packetIndex = packetIndex;
    }

    public final void setSerialNumber(@Nullable Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final void setTargetInstrumentId(@Nullable Integer targetInstrumentId) {
        this.targetInstrumentId = targetInstrumentId;
    }
}
