package com.zebra.biz.picbook;

import android.content.Context;

import com.vallenix.android.zebraenglish.picbook.data.Picbook;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PicbookManager;
import unnamed.PicbookUtils;
import unnamed.NewPicbookApi;
import unnamed.PicbookHelper;
import unnamed.ReadReportType;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TagStore;

/**
 * Singleton facade that forwards to the PicBookService implementation, resolved once in the static
 * initializer.
 */
public final class PicBookServiceApi implements PicBookService {
    @NotNull
    public static final PicBookServiceApi INSTANCE;
    private final PicBookService $$delegate_0;
    static {
        PicBookServiceApi instance = new PicBookServiceApi();
        INSTANCE = instance;
    }

    /**
     * Asks the router first. ServiceLoaderHelper is tried only when the router returns null.
     */
    private PicBookServiceApi() {
        // 优先从路由获取服务实现，取不到时回退加载
        Object service = RouterUtils.getService(PicBookService.class);
        if (service == null) {
            ServiceLoaderHelper serviceLoaderHelper = ServiceLoaderHelper.INSTANCE;
            service = ServiceLoaderHelper.load(PicBookService.class);
        }

        // The result is cast without a null check. If the fallback also finds nothing, every call
        // on this facade fails with a NullPointerException.
        this.$$delegate_0 = (PicBookService)service;
    }

    @Override
    @NotNull
    public ReadReportType<PicbookReport> createPicbookReadReportHelper(@NotNull Picbook picbook, @NotNull PicbookReport report) {
        // Rejects null arguments up front, before the call reaches the delegate.
        Intrinsics.checkNotNullParameter(picbook, "picbook");
        Intrinsics.checkNotNullParameter(report, "report");
        return this.$$delegate_0.createPicbookReadReportHelper(picbook, report);
    }

    @Override
    @NotNull
    public String getBookCoverPageName() {
        return this.$$delegate_0.getBookCoverPageName();
    }

    @Override
    @NotNull
    public NewPicbookApi getNewPicbookApi() {
        return this.$$delegate_0.getNewPicbookApi();
    }

    @Override
    @NotNull
    public PicbookHelper getPicbookHelper() {
        return this.$$delegate_0.getPicbookHelper();
    }

    @Override
    @NotNull
    public PicbookManager getPicbookManager() {
        return this.$$delegate_0.getPicbookManager();
    }

    @Override
    @NotNull
    public MMKV getPicbookShelfKV() {
        // Returns the delegate's shelf MMKV instance.
        return this.$$delegate_0.getPicbookShelfKV();
    }

    @Override
    @NotNull
    public TagStore getPicbookStore() {
        return this.$$delegate_0.getPicbookStore();
    }

    @Override
    @NotNull
    public PicbookUtils getPicbookUtils() {
        return this.$$delegate_0.getPicbookUtils();
    }

    @Override
    @NotNull
    public Class<?> getPlayPageCls() {
        return this.$$delegate_0.getPlayPageCls();
    }

    @Override
    @NotNull
    public String getPlayPageName() {
        return this.$$delegate_0.getPlayPageName();
    }

    /**
     * Initialization is handed straight to the delegate.
     */
    @Override
    public void init(Context context) {
        this.$$delegate_0.init(context);
    }
}
