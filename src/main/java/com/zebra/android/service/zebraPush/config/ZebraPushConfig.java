/*
 * Registers the push settings provider under IZebraPushConfig.PATH. The provider builds the
 * default native link on each call and leaves the in-app notification hook and init empty.
 */
package com.zebra.android.service.zebraPush.config;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.collections.MapsKt;

@Route(path = IZebraPushConfig.PATH)
public final class ZebraPushConfig implements IZebraPushConfig {

    @Override
    @NotNull
    public String getDefaultPushNativeUrl() {
        // With the single index=0 pair, the built string has the scheme native, the authority
        // homeTab and the query index=0.
        Map<String, String> queryParams = MapsKt.mapOf(new Pair<>("index", "0"));
        Uri.Builder builder = new Uri.Builder()
                .scheme("native")
                .authority("homeTab");

        // The raw Map.Entry type makes the String casts necessary. Uri.Builder encodes each key
        // and value as it appends them.
        for (Map.Entry entry : queryParams.entrySet()) {
            builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public void showInAppNotification(@NotNull Context context, @NotNull String title, @NotNull String description,
            @NotNull JSONObject jsonObject) {
    }

    @Override
    public void init(@Nullable Context context) {

    }
}
