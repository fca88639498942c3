/*
 * Fills the storage hooks with one forwarding call and two fixed answers. Clearing expired data
 * goes to the live wrapper service when one is set. The media directory is a constant name, and
 * the server check returns false for every url, null included.
 */
package com.zebra.android.lib.storage.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.biz.live.wrapper.LiveWrapperService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LiveServiceHolder;

@Route(path = IStorageConfig.PATH)
public final class StorageConfig implements IStorageConfig{

    @Override
    public void clearExpiredData() {
        LiveServiceHolder holder = LiveServiceHolder.INSTANCE;
        // The service may be unset; in that case clearExpiredData does nothing.
        LiveWrapperService service = LiveServiceHolder.liveWrapperService;
        if (service != null) {
            service.clearExpiredData();
        }
    }

    @Override
    @NotNull
    public String getMediaZebraImgDir() {
        return "ZebraEnglish";
    }

    @Override
    public boolean isResourceExitInServer(@Nullable String videoUrl) {
        return false;
    }

    @Override
    public void init(@Nullable Context context) {
    }
}
