/*
 * Builds a FrogData record that adds device build properties and screen metrics as extras on top
 * of the tags passed in. The constructor chains extra calls over android.os.Build fields, the
 * radio version and the ScreenMetrics width, height and density. SERIAL is added only in one
 * config case. Subclasses such as EventActive add their own extras after this constructor has run,
 * so their keys come last.
 */
package com.vallenix.android.zebraenglish.frog.base;

import android.os.Build;

import com.zensazo.android.common.frog.data.FrogData;
import com.zebra.android.lib.frog.FrogConfigManager;

import unnamed.ScreenMetrics;

/**
 * 手机信息
 */
@Deprecated
public class PhoneInfoFrogData extends FrogData {

    public PhoneInfoFrogData(String... tags) {
        super(tags);

        // Each extra call returns the record so the pairs chain; keys are the Build field names,
        // except RADIO and the three screen keys.
        super.extra("CPU_ABI", Build.CPU_ABI)
                .extra("CPU_ABI2", Build.CPU_ABI2)
                .extra("HARDWARE", Build.HARDWARE)
                .extra("BOARD", Build.BOARD)
                .extra("DEVICE", Build.DEVICE)
                .extra("PRODUCT", Build.PRODUCT)
                .extra("BRAND", Build.BRAND)
                .extra("MODEL", Build.MODEL)
                .extra("MANUFACTURER", Build.MANUFACTURER)
                .extra("ID", Build.ID)
                .extra("TIME", Build.TIME)
                .extra("USER", Build.USER)
                .extra("HOST", Build.HOST)
                .extra("TYPE", Build.TYPE)
                .extra("BOOTLOADER", Build.BOOTLOADER)
                .extra("RADIO", Build.getRadioVersion())
                .extra("DISPLAY", Build.DISPLAY)
                .extra("FINGERPRINT", Build.FINGERPRINT)
                .extra("TAGS", Build.TAGS)
                .extra("screenWidth", ScreenMetrics.screenWidth)
                .extra("screenHeight", ScreenMetrics.screenHeight)
                .extra("screenDensityDpi", ScreenMetrics.screenDensityDpi);

        // The serial is added only when getWithSerial() returns false; when it returns true, the
        // key is left out.
        if (!FrogConfigManager.getConfig().getWithSerial()) {
            super.extra("SERIAL", Build.SERIAL);
        }
    }
}
