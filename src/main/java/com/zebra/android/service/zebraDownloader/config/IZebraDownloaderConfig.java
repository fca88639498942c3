package com.zebra.android.service.zebraDownloader.config;

import com.vallenix.android.arouter.ZConfig;

/**
 * Config contract of the zebraDownloader module, looked up by its route path (the module's config loader
 * reads it there); no caller reads a member of it.
 */
public interface IZebraDownloaderConfig extends ZConfig {

    String PATH = "/IZebraDownloaderConfig/IZebraDownloaderConfig";
}
