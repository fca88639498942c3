/*
 * Snapshot of video sticker state decoded from a widget state's JSON. It holds sticker lists
 * grouped under integer keys in a map, separate lists for student and teacher face-time stickers,
 * an int counter, an optional sticker under edit and an editing flag. Every reference field is
 * nullable, so readers must handle a missing map, lists or edit entry.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonDecoder;

/**
 * 视频贴纸
 */
public final class VideoStickerState extends BaseData {
    /**
     * The one shared instance holding parse; its private constructor prevents creating others.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * A plain int set only through its setter or by JSON decoding; nothing in this class changes
     * it.
     */
    private int nextUUid;

    /**
     * Each key maps to a list of stickers, and both the map and any list may be null.
     */
    @Nullable
    private Map<Integer, List<VideoStickerData>> pageStickerListMap;

    /**
     * Stickers for the student face-time area, kept apart from the per-key map.
     */
    @Nullable
    private List<VideoStickerData> studentFaceTimeStickerList;

    /**
     * Stickers for the teacher face-time area, kept apart from the per-key map.
     */
    @Nullable
    private List<VideoStickerData> teacherFaceTimeStickerList;

    /**
     * The sticker under edit, with the area and page ids where it started and where it is now.
     */
    @Nullable
    private VideoStickerEditingInState editingSticker;

    /**
     * Set independently of editingSticker; neither setter updates the other, so callers must keep
     * the two consistent.
     */
    private boolean editing;

    /**
     * Getter and setter.
     */

    public final int getNextUUid() {
        return nextUUid;
    }

    public final void setNextUUid(int nextUUid) {
        this.nextUUid = nextUUid;
    }

    @Nullable
    public final Map<Integer, List<VideoStickerData>> getPageStickerListMap() {
        return pageStickerListMap;
    }

    public final void setPageStickerListMap(@Nullable Map<Integer, List<VideoStickerData>> pageStickerListMap) {
        this.pageStickerListMap = pageStickerListMap;
    }

    @Nullable
    public final List<VideoStickerData> getStudentFaceTimeStickerList() {
        return studentFaceTimeStickerList;
    }

    public final void setStudentFaceTimeStickerList(@Nullable List<VideoStickerData> studentFaceTimeStickerList) {
        this.studentFaceTimeStickerList = studentFaceTimeStickerList;
    }

    @Nullable
    public final List<VideoStickerData> getTeacherFaceTimeStickerList() {
        return teacherFaceTimeStickerList;
    }

    public final void setTeacherFaceTimeStickerList(@Nullable List<VideoStickerData> teacherFaceTimeStickerList) {
        this.teacherFaceTimeStickerList = teacherFaceTimeStickerList;
    }

    @Nullable
    public final VideoStickerEditingInState getEditingSticker() {
        return editingSticker;
    }

    public final void setEditingSticker(@Nullable VideoStickerEditingInState editingSticker) {
        this.editingSticker = editingSticker;
    }

    public final boolean getEditing() {
        return editing;
    }

    public final void setEditing(boolean editing) {
        this.editing = editing;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final VideoStickerState parse(@NotNull WidgetState widgetState) {
            Object fromJson = JsonDecoder.fromElement(widgetState.getData(), VideoStickerState.class);
            return (VideoStickerState) fromJson;
        }
    }
}
