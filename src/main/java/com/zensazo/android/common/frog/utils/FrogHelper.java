/*
 * Builds one FrogEventKey from the screen metrics, build fields, the given user, version and
 * channel, and the FrogPostConfig identifiers, putting channel, serial and any advertising ids in
 * its extensions.
 */
package com.zensazo.android.common.frog.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import unnamed.FrogEventKey;
import unnamed.FrogPostConfig;

/**
 * Builds the old frog header from the device, the app version and the identifiers of a
 * FrogPostConfig.
 */
public class FrogHelper {

    public static FrogEventKey create(Context context, long userId, String versionName, String channel, FrogPostConfig postConfig) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Each side in inches is pixels over that axis's dpi; the sides give the diagonal, e.g.
        // 1080/420 ≈ 2.57 and 1920/420 ≈ 4.57 give about 5.25.
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        String imei = postConfig.getImei();
        // device 1 stands for Android
        FrogEventKey key = new FrogEventKey(userId, 1, postConfig.getDeviceNumber(), Build.VERSION.RELEASE, versionName,
                Build.MODEL, Build.MANUFACTURER, postConfig.getOperatorName(), postConfig.getPhoneNumber(),
                Math.sqrt(width * width + height * height), metrics.widthPixels, metrics.heightPixels, imei != null ? imei : "");
        key.extensions.put("channel", channel != null ? channel : "");
        key.extensions.put("serial", postConfig.getSerial());
        // adid and oaid are added only when non-null, while a null channel becomes an empty
        // string.
        if (postConfig.getAdid() != null) {
            key.extensions.put("adid", postConfig.getAdid());
        }
        if (postConfig.getOaid() != null) {
            key.extensions.put("oaid", postConfig.getOaid());
        }
        return key;
    }
}
