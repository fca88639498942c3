/*
 * Holds one clipboard-derived record: three display texts, a nullable router type, a nested
 * ClipBoardParams, a display code, an app string and a url, all set by the constructor and each
 * readable and writable on its own. The params and app fields are non-null: the constructor and
 * their setters both check them and throw on null. The other six fields accept null freely.
 */
package com.vallenix.android.zebraenglish.moment.data.clipBoard;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClipBoardData extends BaseData {
    /**
     * routerType is a nullable Integer, so it can hold these codes, any other number or null;
     * nothing in this class limits it to 1 or 2. ClipBoardParams declares the same two constants
     * separately, so changing one pair does not change the other.
     */
    public static final int ROUTER_TYPE_ZEBRA_MOMENT = 1;
    public static final int ROUTER_TYPE_ZEBRA_TEMPLATE = 2;
    @NotNull
    public static final ClipBoardDataCompanion Companion = new ClipBoardDataCompanion(null);
    @Nullable
    private String title;
    @Nullable
    private String subTitle;
    @Nullable
    private String buttonTitle;
    @Nullable
    private Integer routerType;
    @NotNull
    private ClipBoardParams params;
    @Nullable
    private String displayCode;
    @NotNull
    private String app;
    @Nullable
    private String url;

    public static final class ClipBoardDataCompanion {
        public ClipBoardDataCompanion(DefaultConstructorMarker marker) {
        }
    }

    public ClipBoardData(@Nullable String title, @Nullable String subTitle, @Nullable String buttonTitle, @Nullable Integer routerType, @NotNull ClipBoardParams params, @Nullable String displayCode, @NotNull String app, @Nullable String url) {
        // Both checks run before any field is assigned, so a null params or app throws and no
        // half-filled instance is produced.
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(app, "app");
        this.title = title;
        this.subTitle = subTitle;
        this.buttonTitle = buttonTitle;
        this.routerType = routerType;
        this.params = params;
        this.displayCode = displayCode;
        this.app = app;
        this.url = url;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getSubTitle() {
        return this.subTitle;
    }

    public final void setSubTitle(@Nullable String subTitle) {
        this.subTitle = subTitle;
    }

    @Nullable
    public final String getButtonTitle() {
        return this.buttonTitle;
    }

    public final void setButtonTitle(@Nullable String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    @Nullable
    public final Integer getRouterType() {
        return this.routerType;
    }

    public final void setRouterType(@Nullable Integer routerType) {
        this.routerType = routerType;
    }

    @NotNull
    public final ClipBoardParams getParams() {
        return this.params;
    }

    public final void setParams(@NotNull ClipBoardParams params) {
        // This repeats the constructor's check, so params stays non-null through every path this
        // class offers for setting it.
        Intrinsics.checkNotNullParameter(params, "<set-?>");
        this.params = params;
    }

    @Nullable
    public final String getDisplayCode() {
        return this.displayCode;
    }

    public final void setDisplayCode(@Nullable String displayCode) {
        this.displayCode = displayCode;
    }

    @NotNull
    public final String getApp() {
        return this.app;
    }

    public final void setApp(@NotNull String app) {
        // Same rule as params: app can be replaced but never with null.
        Intrinsics.checkNotNullParameter(app, "<set-?>");
        this.app = app;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
