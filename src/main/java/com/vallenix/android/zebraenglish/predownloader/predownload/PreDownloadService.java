/*
 * Android Service that starts and stops pre-downloading through the ZbPreDownloadManager
 * singleton. Nothing happens unless Injector.enabled is true. When it is, onCreate registers for
 * EventBus events and starts with the home activity's name, PageEntry events start or stop the
 * download, and onDestroy unregisters and stops a download still in progress. Binding is not
 * supported, since onBind returns null.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.vallenix.android.zebraenglish.predownloader.predownload.inject.Injector;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;
import com.zebra.biz.home.HomeAutoServiceApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import unnamed.PageEntry;
import kotlin.jvm.internal.Intrinsics;

public final class PreDownloadService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // onDestroy checks the same flag, so while it is unchanged the service unregisters from
        // EventBus only when onCreate registered it.
        if (!Injector.enabled) {
            Logger4.getLogger("ZbPre")
                    .debug("PreDownloadService onCreate, checkHasInit false");
            return;
        }
        EventBus.getDefault().register(this);
        ZbPreDownloadManager.INSTANCE.start(HomeAutoServiceApi.INSTANCE.getHomeActivitySimpleName());
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        Logger4.getLogger("ZbPre").verbose("Service onBind");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!Injector.enabled) {
            Logger4.getLogger("ZbPre")
                    .debug("PreDownloadService onDestroy, checkHasInit false");
            return;
        }
        EventBus.getDefault().unregister(this);
        Logger4.getLogger("ZbPre").debug("Service onDestroy");
        ZbPreDownloadManager zbPreDownloadManager = ZbPreDownloadManager.INSTANCE;
        // The stop is recorded and issued only while a download is in progress, with false as the
        // second argument.
        if (ZbPreDownloadManager.INSTANCE.isDownloading()) {
            BaseSubjectServiceApi.INSTANCE.getZbPreStaticsHelper().record("Service onDestroy");
            zbPreDownloadManager.stop("ServiceDestroy", false);
        }
    }

    // Page id 200 starts the pre-download, any other page stops it
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void startOrStopDownload(@NotNull PageEntry pageEntry) {
        Intrinsics.checkNotNullParameter(pageEntry, "event");
        Logger4.getLogger("ZbPre").verbose("Service receive message");
        // ThreadMode.MAIN delivers this on the main thread, the same thread as the Service
        // lifecycle callbacks, so start and stop calls here do not overlap them.
        if (pageEntry.pageId == 200) {
            ZbPreDownloadManager.INSTANCE.start(pageEntry.pageName);
        } else {
            ZbPreDownloadManager.INSTANCE.stop(pageEntry.pageName, pageEntry.animated);
        }
    }
}
