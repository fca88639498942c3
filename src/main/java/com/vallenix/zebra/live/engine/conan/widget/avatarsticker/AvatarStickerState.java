/*
 * Holds one avatar-sticker widget's state as nullable fields that Gson fills from the data of a
 * WidgetEvent or WidgetState. The companion's two parse methods run the same deserialization and
 * differ only in the source type. The int constants name codes for server state, student running
 * state and widget event type, but nothing in this class checks a field against them. Setters let
 * callers change a parsed instance in place.
 */
package com.vallenix.zebra.live.engine.conan.widget.avatarsticker;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarStickerState extends BaseData {

    /**
     * Static singleton that holds the parse helpers, built through the marker constructor with a
     * null argument.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int SERVER_STATE_TYPE_ACTIVE = 1;
    public static final int SERVER_STATE_TYPE_INIT = 0;
    public static final int STUDENT_RUNNING_STATE_TYPE_FAILED = 3;
    /**
     * Student running state codes run 0 init, 1 loading, 2 loaded, 3 failed.
     */
    public static final int STUDENT_RUNNING_STATE_TYPE_INIT = 0;
    public static final int STUDENT_RUNNING_STATE_TYPE_LOADED = 2;
    public static final int STUDENT_RUNNING_STATE_TYPE_LOADING = 1;
    /**
     * Event type 1 is the value that UpdateStudentRunningState.toUserData writes into its events.
     */
    public static final int WIDGET_EVENT_TYPE_SELECT_STATE_CHANGE = 0;
    public static final int WIDGET_EVENT_TYPE_STUDENT_RUNNING_STATE_CHANGE = 1;

    /**
     * Boxed types let a key missing from the JSON stay null instead of turning into 0.
     */
    @Nullable
    private Integer id;

    @Nullable
    private String resourceUrl;

    @Nullable
    private Integer studentRunningErrorCode;

    @Nullable
    private Integer studentRunningState;

    @Nullable
    private Integer type;

    @Nullable
    private Integer uuid;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes only the Kotlin marker argument and forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final AvatarStickerState parseWidgetEvent(@NotNull WidgetEvent widgetState) {
            Intrinsics.checkNotNullParameter(widgetState, "widgetState");
            Object fromJson = GsonHelper.fromJson(widgetState.getData(), AvatarStickerState.class);
            // Throws instead of returning null when fromJson yields nothing, so callers never get
            // a null state.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(widgetState.dat…StickerState::class.java)");
            return (AvatarStickerState) fromJson;
        }

        @NotNull
        public final AvatarStickerState parseWidgetState(@NotNull WidgetState widgetState) {
            Intrinsics.checkNotNullParameter(widgetState, "widgetState");
            Object fromJson = GsonHelper.fromJson(widgetState.getData(), AvatarStickerState.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(widgetState.dat…StickerState::class.java)");
            return (AvatarStickerState) fromJson;
        }
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    @Nullable
    public final Integer getStudentRunningErrorCode() {
        return this.studentRunningErrorCode;
    }

    @Nullable
    public final Integer getStudentRunningState() {
        return this.studentRunningState;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final Integer getUuid() {
        return this.uuid;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setResourceUrl(@Nullable String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setStudentRunningErrorCode(@Nullable Integer studentRunningErrorCode) {
        this.studentRunningErrorCode = studentRunningErrorCode;
    }

    public final void setStudentRunningState(@Nullable Integer studentRunningState) {
        this.studentRunningState = studentRunningState;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUuid(@Nullable Integer uuid) {
        this.uuid = uuid;
    }
}
