/*
 * Declares the encyclopedia service contract as an ARouter IProvider, so an implementation can be
 * looked up by this interface. It hands out repositories, cache and storage helpers, fragments, a
 * dialog, a LiveData and views. It also accepts actions such as starting offline record upload,
 * building Epoxy items and handling a card click. EncyclopediaServiceApi resolves an
 * implementation at runtime and forwards every call to it.
 */
package com.vallenix.android.encyclopedia.api;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.encyclopedia.dialog.IPreOrderNoticeDialog;
import com.zebra.android.common.base.BaseMvrxFragment;
import com.zebra.pedia.course.CourseUnityStore;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AddictedControlRepository;
import unnamed.CacheClearable;
import unnamed.ControlCallback;
import unnamed.LabelProvider;
import unnamed.MathResourceCacheStorage;
import unnamed.PlaybackView;
import unnamed.StatusProvider;
import kotlin.Unit;
import unnamed.ViewInitializer;
import unnamed.VideoPredownloader;

/**
 * Extending IProvider also adds ARouter's init(Context), which EncyclopediaServiceApi forwards
 * alongside the methods declared here.
 */
public interface EncyclopediaService extends IProvider {
    void initUploadOfflinePendingRecord();

    void putLearnStoreStatus();

    @NotNull
    StatusProvider getOfflineDownloadBadgeRepo();

    @NotNull
    LabelProvider getEncyclopediaCourseQuestionRepo();

    @NotNull
    MathResourceCacheStorage getEncyclopediaCacheStorage();

    @NotNull
    BaseMvrxFragment getMemberFragment();

    @NotNull
    BaseMvrxFragment getMemberHDFragment();

    @NotNull
    PlaybackView getNewSaleFragment();

    @NotNull
    PlaybackView getSaleHdFragment();

    @NotNull
    ArrayList<String> getCannotDownActivityClassNameList();

    @NotNull
    AddictedControlRepository getAddictedControlRepo();

    @NotNull
    RecyclerView.ItemDecoration getDecoration();

    @NotNull
    VideoPredownloader getYlVideoPredownloader();

    @NotNull
    CacheClearable getEncyclopediaStorageUtils();

    @NotNull
    String getPediaAiWebActivityName();

    /**
     * Both the name and the result are nullable, so callers must handle a missing file.
     */
    @Nullable
    File getResourceFile(@Nullable String fileName);

    @NotNull
    ViewInitializer createAiEntranceView(@NotNull Context context);

    @NotNull
    LiveData<Object> getHomepageAiEntranceLiveData();

    @NotNull
    IPreOrderNoticeDialog getPreOrderNoticeDialog();

    @NotNull
    CourseUnityStore getCourseUnityStore();

    /**
     * The id and controlCallback may be null, while both lambdas are required. The result is typed
     * Object, so callers cast it to whatever the implementation returns.
     */
    @NotNull
    Object getBannerVideoControlFeature(@Nullable String businessId, @Nullable ControlCallback controlCallback,
                                        @NotNull Function1<? super Boolean, Unit> onCoverShowHideCallback,
                                        @NotNull Function0<Unit> onVideoPlayerStartCallback, boolean autoStart);

    /**
     * Receives the Epoxy controller to build into. templateWrapper is typed Object, so its real
     * type is fixed by the implementation.
     */
    void buildItemNew(@NotNull EpoxyController controller, @NotNull Object templateWrapper, boolean flag);

    void onWechatCardClick(@NotNull Context context, @NotNull Object template);
}
