/*
 * Declares the push settings that a ZConfig provider must supply: the default native link a
 * notification opens, and a hook for showing an in-app notification built from a title, a
 * description and a JSON payload.
 */
package com.zebra.android.service.zebraPush.config;

import android.content.Context;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public interface IZebraPushConfig extends ZConfig {

    String PATH = "/IZebraPushConfig/IZebraPushConfig";

    PushConfigCompanion Companion = PushConfigCompanion.INSTANCE;

    @NotNull
    String getDefaultPushNativeUrl();

    void showInAppNotification(@NotNull Context context, @NotNull String title, @NotNull String description,
            @NotNull JSONObject jsonObject);

    final class PushConfigCompanion{
        public static final PushConfigCompanion INSTANCE = new PushConfigCompanion();
    }
}
