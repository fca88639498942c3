/*
 * Holds a photo question made of a prompt text, a background image URL and a list of drag items,
 * each with a type, an image, a shape and a position box. The int constants are the values that a
 * DragItem's type and shape are read against. The outer fields have getters and setters, while
 * DragItem and Position expose only getters, so nothing in these classes ever writes their fields.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.vallenix.tutor.common.model.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LivePhotoQuestionContent extends QuestionContent {
    /**
     * 拖拽项类型
     * 相框
     */
    public static final int DRAG_ITEM_TYPE_PHOTO_FRAME = 0;
    /**
     * 拖拽项类型
     * 头像
     */
    public static final int DRAG_ITEM_TYPE_AVATAR = 1;
    /**
     * 头像形状 :方形
     */
    public static final int SHAPE_TYPE_SQUARE = 0;
    /**
     * 头像形状 : 圆形
     */
    public static final int SHAPE_TYPE_ROUND = 1;
    /**
     * Companion with no members, built through the marker constructor with a null argument that
     * the constructor ignores.
     */
    @NotNull
    public static final LivePhotoQuestionContentCompanion Companion = new LivePhotoQuestionContentCompanion(null);
    @Nullable
    private List<DragItem> dragItems;
    @Nullable
    private String imageUrl;
    @Nullable
    private String text;

    public static final class LivePhotoQuestionContentCompanion {
        public LivePhotoQuestionContentCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * One draggable element. By the constants' own labels, dragItemType holds a DRAG_ITEM_TYPE
     * value and shapeType holds a SHAPE_TYPE value. Both are boxed and can be null, so compare
     * them with equals or check for null before unboxing.
     */
    public static final class DragItem extends BaseData {
        @Nullable
        private Integer dragItemType;
        @Nullable
        private String imageUrl;
        @Nullable
        private Position position;
        @Nullable
        private Integer shapeType;

        @Nullable
        public final Integer getDragItemType() {
            return this.dragItemType;
        }

        @Nullable
        public final String getImageUrl() {
            return this.imageUrl;
        }

        @Nullable
        public final Position getPosition() {
            return this.position;
        }

        @Nullable
        public final Integer getShapeType() {
            return this.shapeType;
        }

    }

    /**
     * Box of a drag item. The fields are primitive doubles, so an unset value reads as 0.0 rather
     * than null, unlike the boxed fields of OptionDragPosition.
     */
    public static final class Position extends BaseData {
        private double height;
        private double width;
        private double xPosition;
        private double yPosition;

        public final double getHeight() {
            return this.height;
        }

        public final double getWidth() {
            return this.width;
        }

        public final double getXPosition() {
            return this.xPosition;
        }

        public final double getYPosition() {
            return this.yPosition;
        }

    }

    @Nullable
    public final List<DragItem> getDragItems() {
        return this.dragItems;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setDragItems(@Nullable List<DragItem> dragItems) {
        this.dragItems = dragItems;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

}
