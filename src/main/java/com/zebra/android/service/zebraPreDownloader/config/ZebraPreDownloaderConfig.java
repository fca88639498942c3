/*
 * Registers a pre-downloader settings provider under IZebraPreDownloaderConfig.PATH whose init
 * ignores the Context argument.
 */
package com.zebra.android.service.zebraPreDownloader.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

@Route(path = IZebraPreDownloaderConfig.PATH)
public final class ZebraPreDownloaderConfig implements IZebraPreDownloaderConfig {

    @Override
    public void init(@Nullable Context context) {

    }
}
