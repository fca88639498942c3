/*
 * ARouter provider contract that hands out the logging, storage-URL and upload managers.
 */
package com.zebra.service.uploader;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.ILogManager;

public abstract interface UploaderService extends IProvider {
    @NotNull
    ILogManager getLogManager();

    @NotNull
    IOSSHelper getOssHelper();

    @NotNull
    IUploadManager getUploadManager();
}
