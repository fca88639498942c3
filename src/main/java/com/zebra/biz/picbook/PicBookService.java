/*
 * Routable provider contract for picture-book features. It gives the MMKV store for the bookshelf,
 * cover and play page names plus the play page class, and helper, API, store, utility and manager
 * objects. It also builds a read-report helper for a given book and its report. Every result is
 * declared non-null.
 */
package com.zebra.biz.picbook;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.picbook.data.Picbook;
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import unnamed.PicbookManager;
import unnamed.PicbookUtils;
import unnamed.NewPicbookApi;
import unnamed.PicbookHelper;
import unnamed.ReadReportType;
import unnamed.TagStore;

public interface PicBookService extends IProvider {
    /**
     * 绘本书架使用的 MMKV
     */
    @NotNull
    MMKV getPicbookShelfKV();

    @NotNull
    String getBookCoverPageName();

    @NotNull
    String getPlayPageName();

    @NotNull
    Class<?> getPlayPageCls();

    @NotNull
    PicbookHelper getPicbookHelper();

    @NotNull
    NewPicbookApi getNewPicbookApi();

    @NotNull
    TagStore getPicbookStore();

    @NotNull
    PicbookUtils getPicbookUtils();

    @NotNull
    PicbookManager getPicbookManager();

    @NotNull
    ReadReportType<PicbookReport> createPicbookReadReportHelper(@NotNull Picbook picbook, @NotNull PicbookReport report);
}
