/*
 * Carries one student's avatar-sticker running-state update and turns it into a WidgetEvent.
 * Callers fill the fields through the setters, then call toUserData. That method copies each field
 * into a JSON payload keyed by the field's name, using the avatar-sticker widget key and event
 * type 1. These keys match the field names of AvatarStickerState.
 */
package com.vallenix.zebra.live.engine.conan.widget.avatarsticker;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStudentRunningState {

    /**
     * Has the same value as the type literal that toUserData writes.
     */
    private static final int UPDATE_STUDENT_RUNNING_STATE = 1;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private Integer id;

    @Nullable
    private String resourceUrl;

    @Nullable
    private Integer studentRunningErrorCode;

    @Nullable
    private Integer studentRunningState;

    @Nullable
    private Integer uuid;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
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

    public final void setUuid(@Nullable Integer uuid) {
        this.uuid = uuid;
    }

    @NotNull
    public final IUserData toUserData() {
        WidgetEvent.WidgetEventBuilder widgetEventBuilder = new WidgetEvent.WidgetEventBuilder();
        widgetEventBuilder.key = WidgetKeyUtils.INSTANCE.getWK_AVATAR_STICKER();
        // Type 1 is the student-running-state change event code.
        widgetEventBuilder.type = 1;
        JsonObject jsonObject = new JsonObject();
        // Gson's addProperty stores JSON null for a null field rather than leaving the key out, so
        // all five keys are always present.
        jsonObject.addProperty("uuid", this.uuid);
        jsonObject.addProperty("id", this.id);
        jsonObject.addProperty("resourceUrl", this.resourceUrl);
        jsonObject.addProperty("studentRunningState", this.studentRunningState);
        jsonObject.addProperty("studentRunningErrorCode", this.studentRunningErrorCode);
        widgetEventBuilder.payload = jsonObject;
        WidgetEvent build = widgetEventBuilder.build();
        // Throws if the builder returns null, so callers can rely on a non-null result.
        Intrinsics.checkNotNullExpressionValue(build, "widgetEventBuilder.build()");
        return build;
    }
}
