/*
 * Registers a stub picture-book service with ARouter under a fixed path. Most entry points return
 * placeholders such as Object.class, empty strings or new helper objects, and several report the
 * call through clogInvalid instead of doing any work. The only state shared across calls is the
 * single AudioNotFoundStore instance that getPicbookStore hands out. init does nothing, so callers
 * need no particular call order.
 */
package com.zebra.pedia.api.border.picbook;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.picbook.data.Picbook;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;
import com.tencent.mmkv.MMKV;
import com.zebra.biz.picbook.PicBookService;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AudioNotFoundStore;
import unnamed.InvalidCallGuard;
import unnamed.InvalidCallLogger2;
import unnamed.LogUtil;
import unnamed.NewPicbookApi;
import unnamed.NewPicbookApiImpl;
import unnamed.PicbookHelper;
import unnamed.PicbookHelperImpl;
import unnamed.PicbookInvalidCallReporter;
import unnamed.PicbookManager;
import unnamed.PicbookManagerImpl;
import unnamed.PicbookUtils;
import unnamed.ReadReportType;
import unnamed.TagStore;

@Route(path = "/picBookService/PicBookService")
public final class PicBookServiceImpl implements PicBookService {

    @Override
    @NotNull
    public ReadReportType<PicbookReport> createPicbookReadReportHelper(@NotNull Picbook picbook,
            @NotNull PicbookReport report) {
        return new PicbookInvalidCallReporter();
    }

    @Override
    @Deprecated
    @NotNull
    public Class<?> getPlayPageCls() {
        clogInvalid();
        return Object.class;
    }

    @Override
    @Deprecated
    @NotNull
    public String getPlayPageName() {
        clogInvalid();
        return "";
    }

    @Override
    @Deprecated
    @NotNull
    public String getBookCoverPageName() {
        clogInvalid();
        return "";
    }

    @Override
    @Deprecated
    @NotNull
    public NewPicbookApi getNewPicbookApi() {
        return new NewPicbookApiImpl();
    }

    @Override
    @NotNull
    public TagStore getPicbookStore() {
        // Lazily creates the shared store instance
        if (AudioNotFoundStore.instance == null) {
            // The second null check inside the lock means that when two threads both pass the
            // outer check, only the first one to get the lock creates the store and the other
            // reuses it.
            synchronized (AudioNotFoundStore.class) {
                if (AudioNotFoundStore.instance == null) {
                    AudioNotFoundStore.instance = new AudioNotFoundStore();
                }
            }
        }
        // Every caller after the first gets this same instance.
        return AudioNotFoundStore.instance;
    }

    @Override
    @Deprecated
    @NotNull
    public PicbookHelper getPicbookHelper() {
        return new PicbookHelperImpl();
    }

    @Override
    @Deprecated
    @NotNull
    public PicbookManager getPicbookManager() {
        return new PicbookManagerImpl();
    }

    @Override
    @Deprecated
    @NotNull
    public PicbookUtils getPicbookUtils() {
        return new InvalidCallLogger2();
    }

    @Override
    @Deprecated
    @NotNull
    public MMKV getPicbookShelfKV() {
        // The shelf storage is opened under a fixed ID before the call is logged, so callers still
        // get a usable MMKV object; MMKV must already be initialized in the process.
        MMKV mmkv = MMKV.mmkvWithID("__blank__pic_shelf");
        clogInvalid();
        return mmkv;
    }

    @Override
    public void init(@Nullable Context context) {

    }

    // Logs a call to an entry point that this stub service does not support
    private static void clogInvalid() {
        // Logging is skipped entirely unless tracing is enabled, so the stack trace is only
        // captured when it will be sent.
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            Pair[] pairs = new Pair[1];
            // The single "error" entry carries the current stack trace, so the log shows which
            // caller reached the stub.
            pairs[0] = new Pair<>("error", LogUtil.getStackTraceString());
            SlsClog.Companion.logToConan("/invalidCall", pairs);
        }
    }
}
