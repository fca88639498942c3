package com.zebra.service.uploader;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import unnamed.ILogManager;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

/**
 * Singleton facade; its delegate is resolved once, when the class is first loaded.
 */
public final class UploaderServiceApi implements UploaderService {
    @NotNull
    public static final UploaderServiceApi INSTANCE = new UploaderServiceApi();
    private final UploaderService $$delegate_0;

    private UploaderServiceApi() {
        // The router lookup is tried first; ServiceLoader is used only when the router returns
        // null.
        Object service = RouterUtils.getService(UploaderService.class);
        // A null result from both lookups leaves the delegate null, so every later call throws.
        this.$$delegate_0 = service == null ? (UploaderService) ServiceLoaderHelper.loadService(UploaderService.class) : (UploaderService) service;
    }

    @Override // com.zebra.service.uploader.UploaderService
    @NotNull
    public ILogManager getLogManager() {
        return this.$$delegate_0.getLogManager();
    }

    @Override // com.zebra.service.uploader.UploaderService
    @NotNull
    public IOSSHelper getOssHelper() {
        return this.$$delegate_0.getOssHelper();
    }

    @Override // com.zebra.service.uploader.UploaderService
    @NotNull
    public IUploadManager getUploadManager() {
        return this.$$delegate_0.getUploadManager();
    }

    @Override // com.alibaba.android.arouter.facade.template.IProvider
    public void init(Context context) {
        this.$$delegate_0.init(context);
    }
}
