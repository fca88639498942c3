/*
 * ARouter-registered implementation of UploaderService that returns shared singletons: LogManager,
 * OSSHelper and UploadManager2. It holds no state, so every caller receives the same instances and
 * shares their state.
 */
package com.zebra.service.uploader;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.oss.OSSHelper;
import com.vallenix.android.zebraenglish.oss.UploadManager2;
import com.vallenix.android.zebraenglish.util.logger.LogManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ILogManager;

/**
 * Lookups must use this exact path string to resolve this provider.
 */
@Route(path = "/uploader/UploaderService")
public final class UploaderServiceImpl implements UploaderService {
    @Override // com.zebra.service.uploader.UploaderService
    @NotNull
    public ILogManager getLogManager() {
        return LogManager.INSTANCE;
    }

    @Override // com.zebra.service.uploader.UploaderService
    @NotNull
    public IOSSHelper getOssHelper() {
        return OSSHelper.INSTANCE;
    }

    @Override // com.zebra.service.uploader.UploaderService
    @NotNull
    public IUploadManager getUploadManager() {
        return UploadManager2.INSTANCE;
    }

    /**
     * No setup is needed because each getter returns an existing singleton.
     */
    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(@Nullable Context context) {
    }
}
