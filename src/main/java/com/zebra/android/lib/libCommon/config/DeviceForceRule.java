/*
 * Describes one device by brand and model, with a mode value kept alongside, and tests whether a
 * given device matches it. Only brand and model take part in matches; mode is stored and returned
 * but never compared.
 */
package com.zebra.android.lib.libCommon.config;

import com.zensazo.android.common.data.BaseData;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

final class DeviceForceRule extends BaseData {
   @Nullable
   private String brand;
   @Nullable
   private String mode;
   @Nullable
   private String model;

    public DeviceForceRule() {
    }
    @Nullable
    public final String getBrand() {
        return this.brand;
    }

    @Nullable
    public final String getMode() {
        return this.mode;
    }

    @Nullable
    public final String getModel() {
        return this.model;
    }

    public final boolean matches(@NotNull String deviceBrand, @NotNull String deviceModel) {
        Intrinsics.checkNotNullParameter(deviceBrand, "deviceBrand");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        String trimmedBrand;
        // A rule with no brand never matches, whatever device is passed.
        if (this.brand != null) {
            trimmedBrand = StringsKt.trim((CharSequence) this.brand).toString();
        } else {
            trimmedBrand = null;
        }

        if (trimmedBrand == null) {
            return false;
        } else {
            String trimmedModel;
            if (this.model != null) {
                trimmedModel = StringsKt.trim((CharSequence) this.model).toString();
            } else {
                trimmedModel = null;
            }

            // Likewise, a rule with no model never matches.
            if (trimmedModel == null) {
                return false;
            } else {
               // Both sides are trimmed and compared ignoring case. For example, rule brand " ABC
               // " with model "X1" matches device "abc", "x1 ". A device model "X1 Pro" does not
               // match, because the whole string is compared.
               String deviceBrandNew = StringsKt.trim((CharSequence) deviceBrand).toString();
               if (StringsKt.equals(trimmedBrand, deviceBrandNew, true) && StringsKt.equals(trimmedModel, StringsKt.trim((CharSequence) deviceModel).toString(), true)) {
                  return true;
               } else {
                  return false;
               }
            }
        }
    }


    public final void setBrand(@Nullable String brand) {
        this.brand = brand;
    }

    public final void setMode(@Nullable String mode) {
        this.mode = mode;
    }

    public final void setModel(@Nullable String model) {
        this.model = model;
    }
}
