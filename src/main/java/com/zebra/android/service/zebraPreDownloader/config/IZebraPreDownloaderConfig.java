/*
 * Declares only the route path and companion holder for the pre-downloader settings provider, so
 * implementers need nothing beyond ZConfig's init.
 */
package com.zebra.android.service.zebraPreDownloader.config;

import com.vallenix.android.arouter.ZConfig;

public interface IZebraPreDownloaderConfig extends ZConfig {

    String PATH = "/IZebraPreDownloaderConfig/IZebraPreDownloaderConfig";

    PreDownloaderConfigCompanion Companion = PreDownloaderConfigCompanion.INSTANCE;

    final class PreDownloaderConfigCompanion{
        public static final PreDownloaderConfigCompanion INSTANCE = new PreDownloaderConfigCompanion();
    }
}
