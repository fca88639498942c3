/*
 * Builds a JsProfile from a plain Profile by round-tripping it through JSON, so every field that
 * serializes is copied into the subclass, then attaches a country or region that the base profile
 * does not carry. Any exception along the way is turned into a failure value and reaches the
 * caller as null.
 */
package com.vallenix.android.zebraenglish.account.data;

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData;
import com.zensazo.android.common.json.IJsonable;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GsonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class JsProfile extends Profile {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private CountryRegionData countryRegion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Copies the profile through JSON and attaches the region; returns null on failure.
        @Nullable
        public static JsProfile fromProfile(@Nullable Profile $this$fromProfile, @Nullable CountryRegionData countryRegionData) {
            Object result;
            try {
                IJsonable parsed = GsonUtils.fromJson2(GsonUtils.toJson3($this$fromProfile), JsProfile.class);
                JsProfile it = (JsProfile) parsed;
                // Throws if parsing produced null, and the catch below turns that into a null
                // return.
                Intrinsics.checkNotNullExpressionValue(it, "this");
                // This is set after parsing, so the argument replaces any region the JSON held.
                it.countryRegion = countryRegionData;
                result = (JsProfile) parsed;
            } catch (Throwable th) {
                result = AccountProfileHelper.createFailure(th);
            }
            return (JsProfile) (result instanceof Result.Failure ? null : result);
        }
    }
}
