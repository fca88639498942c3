/*
 * Checked exception for a failure to reach Google Play billing, carrying a numeric code, a
 * localized user-facing message and an optional developer description. Two shared instances are
 * built once when the class loads, and the static access methods return those same objects on
 * every call.
 */
package com.zebra.android.billingCommon.model;

import com.zebra.curry.resources.LangUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringIds;

public final class ConnectError extends Exception {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    @NotNull
    private static final ConnectError GOOGLE_PLAY_NOT_AVAILABLE;
    @NotNull
    private static final ConnectError GOOGLE_PLAY_CONNECT_FAIL;
    private final int code;
    @NotNull
    private final String message;
    @Nullable
    private final String desc;

    /**
     * Default-argument constructor: bit 4 of mask means the caller left desc out, so null replaces
     * it; for example, mask 4 gives a null desc whatever is passed, and mask 0 keeps the given
     * desc.
     */
    public ConnectError(int code, String msg, String desc, int mask, DefaultConstructorMarker $constructor_marker) {
        this(code, msg, (mask & 4) != 0?null:desc);
    }

    public static final ConnectError access$getGOOGLE_PLAY_CONNECT_FAIL$cp() {
        return GOOGLE_PLAY_CONNECT_FAIL;
    }

    public static final ConnectError access$getGOOGLE_PLAY_NOT_AVAILABLE$cp() {
        return GOOGLE_PLAY_NOT_AVAILABLE;
    }

    public final int getCode() {
        return this.code;
    }

    public ConnectError(int code, @NotNull String msg, @Nullable String desc) {
        super(msg);
        // A null msg throws here, after super(msg) has run, so no instance is returned.
        Intrinsics.checkNotNullParameter(msg, "message");
        this.code = code;
        this.message = msg;
        this.desc = desc;
    }

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }

    static {
        // Messages are resolved through LangUtils once, at class initialization, so these shared
        // instances keep the language that was active at that moment.
        GOOGLE_PLAY_NOT_AVAILABLE = new ConnectError(1001, LangUtils.formatString(StringIds.pay_error_play_unavailable), "Google Play 不可用");
        GOOGLE_PLAY_CONNECT_FAIL = new ConnectError(1002, LangUtils.formatString(StringIds.pay_error_play_connection_failed), "Google Play 连接失败");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
