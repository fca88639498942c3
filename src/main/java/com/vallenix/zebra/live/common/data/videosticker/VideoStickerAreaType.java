/*
 * Video sticker areas, each paired with a fixed int from getValue(): Keynote4x3 is 0,
 * TeacherFaceTime 1, StudentFaceTime 2.
 */
package com.vallenix.zebra.live.common.data.videosticker;

public enum VideoStickerAreaType {
    Keynote4x3(0),
    TeacherFaceTime(1),
    StudentFaceTime(2),;

    private final int value;

    VideoStickerAreaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
