package com.zebra.android.service.zebraDownloader.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

/**
 * The app's config of the zebraDownloader module, registered under the interface's PATH (the route group
 * ARouter$$Group$$IZebraDownloaderConfig names this class there).
 */
@Route(path = IZebraDownloaderConfig.PATH)
public final class ZebraDownloaderConfig implements IZebraDownloaderConfig {

    @Override
    public void init(@Nullable Context context) {
    }
}
