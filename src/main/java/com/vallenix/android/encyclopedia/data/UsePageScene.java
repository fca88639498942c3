/*
 * Two page scenes, SaleCourse and CourseIntroduce, with the scene codes 0 and 1 that getScene
 * returns.
 */
package com.vallenix.android.encyclopedia.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UsePageScene {
    SaleCourse(0),
    CourseIntroduce(1);

    /**
     * A companion object with no members, built by passing null for its constructor's marker
     * argument.
     */
    @NotNull
    public static final UsePageSceneCompanion Companion = new UsePageSceneCompanion(null);

    private final int scene;
    UsePageScene(int scene) {
        this.scene = scene;
    }

    public final int getScene() {
        return this.scene;
    }

    public static final class UsePageSceneCompanion {
        public UsePageSceneCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
