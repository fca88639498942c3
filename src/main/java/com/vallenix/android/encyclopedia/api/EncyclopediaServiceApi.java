/*
 * Gives the app one shared, ready-made EncyclopediaService. The private constructor looks the
 * implementation up once: first through RouterUtils and, if that returns null, through
 * ServiceLoaderHelper, then stores it. Every interface method, including IProvider's init,
 * forwards to that delegate. The forwarders for buildItemNew, createAiEntranceView,
 * getBannerVideoControlFeature and onWechatCardClick first reject null arguments marked @NotNull,
 * while init and getResourceFile pass their argument on without a check.
 */
package com.vallenix.android.encyclopedia.api;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyController;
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
import kotlin.jvm.internal.Intrinsics;
import unnamed.LabelProvider;
import unnamed.MathResourceCacheStorage;
import unnamed.PlaybackView;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.StatusProvider;
import kotlin.Unit;
import unnamed.ViewInitializer;
import unnamed.VideoPredownloader;

@StabilityInferred(parameters = 0)
public final class EncyclopediaServiceApi implements EncyclopediaService {
    public static final int $stable = 8;
    /**
     * Set once in the constructor and never reassigned. Each method below reads it with no further
     * check.
     */
    private final EncyclopediaService delegate;
    /**
     * Created in the static initializer, so the lookup runs once, when the class is first used,
     * and all callers share the same delegate.
     */
    @NotNull
    public static final EncyclopediaServiceApi INSTANCE = new EncyclopediaServiceApi();

    /**
     * Private, so INSTANCE is the only object and the lookup is not repeated per caller.
     */
    private EncyclopediaServiceApi() {
        // The router lookup comes first; when it yields a provider, ServiceLoaderHelper is never
        // consulted.
        Object encyclopediaService = RouterUtils.getService(EncyclopediaService.class);
        if (encyclopediaService == null) {
            // Used only when the router returned null. If this also returns null, delegate stays
            // null and the first forwarded call throws a NullPointerException.
            encyclopediaService = ServiceLoaderHelper.INSTANCE.load(EncyclopediaService.class);
        }
        // A result of any other type makes this cast throw, which surfaces as a failure to
        // initialize the class.
        delegate = (EncyclopediaService) encyclopediaService;
    }

    @Override
    public void buildItemNew(@NotNull EpoxyController controller, @NotNull Object templateWrapper, boolean flag) {
        // A null controller or wrapper is rejected here, before the delegate sees it; flag is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(templateWrapper, "templateWrapper");
        delegate.buildItemNew(controller, templateWrapper, flag);
    }

    @Override
    @NotNull
    public ViewInitializer createAiEntranceView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return delegate.createAiEntranceView(context);
    }

    @Override
    @NotNull
    public AddictedControlRepository getAddictedControlRepo() {
        return delegate.getAddictedControlRepo();
    }

    @Override
    @NotNull
    public Object getBannerVideoControlFeature(@Nullable String businessId, @Nullable ControlCallback controlCallback, @NotNull Function1<? super Boolean, Unit> onCoverShowHideCallback, @NotNull Function0<Unit> onVideoPlayerStartCallback, boolean autoStart) {
        // Only the two callbacks are checked; businessId and controlCallback may be null and reach
        // the delegate as null.
        Intrinsics.checkNotNullParameter(onCoverShowHideCallback, "onCoverShowHideCallback");
        Intrinsics.checkNotNullParameter(onVideoPlayerStartCallback, "onVideoPlayerStartCallback");
        return delegate.getBannerVideoControlFeature(businessId, controlCallback, onCoverShowHideCallback, onVideoPlayerStartCallback, autoStart);
    }

    @Override
    @NotNull
    public ArrayList<String> getCannotDownActivityClassNameList() {
        return delegate.getCannotDownActivityClassNameList();
    }

    @Override
    @NotNull
    public CourseUnityStore getCourseUnityStore() {
        return delegate.getCourseUnityStore();
    }

    @Override
    @NotNull
    public RecyclerView.ItemDecoration getDecoration() {
        return delegate.getDecoration();
    }

    @Override
    @NotNull
    public MathResourceCacheStorage getEncyclopediaCacheStorage() {
        return delegate.getEncyclopediaCacheStorage();
    }

    @Override
    @NotNull
    public LabelProvider getEncyclopediaCourseQuestionRepo() {
        return delegate.getEncyclopediaCourseQuestionRepo();
    }

    @Override
    @NotNull
    public CacheClearable getEncyclopediaStorageUtils() {
        return delegate.getEncyclopediaStorageUtils();
    }

    @Override
    @NotNull
    public LiveData<Object> getHomepageAiEntranceLiveData() {
        return delegate.getHomepageAiEntranceLiveData();
    }

    @Override
    @NotNull
    public BaseMvrxFragment getMemberFragment() {
        return delegate.getMemberFragment();
    }

    @Override
    @NotNull
    public BaseMvrxFragment getMemberHDFragment() {
        return delegate.getMemberHDFragment();
    }

    @Override
    @NotNull
    public PlaybackView getNewSaleFragment() {
        return delegate.getNewSaleFragment();
    }

    @Override
    @NotNull
    public StatusProvider getOfflineDownloadBadgeRepo() {
        return delegate.getOfflineDownloadBadgeRepo();
    }

    @Override
    @NotNull
    public String getPediaAiWebActivityName() {
        return delegate.getPediaAiWebActivityName();
    }

    @Override
    @NotNull
    public IPreOrderNoticeDialog getPreOrderNoticeDialog() {
        return delegate.getPreOrderNoticeDialog();
    }

    @Override
    @Nullable
    public File getResourceFile(@Nullable String fileName) {
        return delegate.getResourceFile(fileName);
    }

    @Override
    @NotNull
    public PlaybackView getSaleHdFragment() {
        return delegate.getSaleHdFragment();
    }

    @Override
    @NotNull
    public VideoPredownloader getYlVideoPredownloader() {
        return delegate.getYlVideoPredownloader();
    }

    @Override
    public void init(Context context) {
        // Forwards IProvider's init; the constructor never calls it.
        delegate.init(context);
    }

    @Override
    public void initUploadOfflinePendingRecord() {
        delegate.initUploadOfflinePendingRecord();
    }

    @Override
    public void onWechatCardClick(@NotNull Context context, @NotNull Object template) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(template, "template");
        delegate.onWechatCardClick(context, template);
    }

    @Override
    public void putLearnStoreStatus() {
        delegate.putLearnStoreStatus();
    }
}
