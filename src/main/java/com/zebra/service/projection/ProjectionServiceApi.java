package com.zebra.service.projection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.projection.mirror.AbsMirrorProjectionView;
import com.vallenix.android.projection.tv.AbsTVProjectionPlayingView;
import com.vallenix.android.projection.tv.AbsTVProjectionView;
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lifecycle2;
import unnamed.LogData;
import unnamed.MirrorProjectionEntryViewHolder;
import unnamed.ProjectionController;
import unnamed.ProjectionDelegate;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TVProjectionCallback;
import unnamed.Unit;

/**
 * Singleton facade that forwards every ProjectionService call to one implementation resolved once
 * at class load.
 */
public final class ProjectionServiceApi implements ProjectionService {
    @NotNull
    public static final ProjectionServiceApi INSTANCE = new ProjectionServiceApi();
    private final ProjectionService service;

    private ProjectionServiceApi() {
        super();
        // Falls back to the service loader when the router has no implementation
        Object o = RouterUtils.getService(ProjectionService.class);
        // If both lookups return null, every forwarded call fails with NullPointerException.
        if (o == null) {
            o = ServiceLoaderHelper.load(ProjectionService.class);
        }
        // The cast throws ClassCastException during class initialisation if the located object
        // does not implement ProjectionService.
        service = (ProjectionService) o;
    }

    @Override
    public void init(Context context) {
        this.service.init(context);
    }

    @NotNull
    @Override
    public ProjectionController getProjectionManager() {
        return this.service.getProjectionManager();
    }

    @NotNull
    @Override
    public AbsTVProjectionView createTvProjectionView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.service.createTvProjectionView(context);
    }

    @NotNull
    @Override
    public AbsTVProjectionPlayingView createTvProjectionPlayingView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.service.createTvProjectionPlayingView(context);
    }

    @NotNull
    @Override
    public AbsMirrorProjectionView createMirrorProjectionView(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.service.createMirrorProjectionView(context);
    }

    @Override
    public void showMirrorProjectionDialog(@Nullable YtkActivity activity, @Nullable LogData logData) {
        // Both arguments are nullable by contract, so nothing is checked before forwarding.
        this.service.showMirrorProjectionDialog(activity, logData);
    }

    @Override
    public void initEpisodeCoverMirrorProjectionEntry(@Nullable ImageView imageBg, @Nullable WeakReference<? extends ActivityHandle> activityReference, @NotNull Function0<LogData> getLogData) {
        // Only the log-data supplier is checked; imageBg and activityReference may be null.
        Intrinsics.checkNotNullParameter(getLogData, "getLogData");
        this.service.initEpisodeCoverMirrorProjectionEntry(imageBg, activityReference, getLogData);
    }

    @NotNull
    @Override
    public Lifecycle2 createTVProjectionViewHolder(@NotNull BaseFragment fragmentInstance, @NotNull View rootView, @Nullable ImageView imageView, @NotNull AbsTVProjectionViewModel projectionViewModel, @NotNull TVProjectionCallback callback) {
        // Four non-null arguments are checked in declaration order; imageView is deliberately left
        // unchecked because it may be null.
        Intrinsics.checkNotNullParameter(fragmentInstance, "fragmentInstance");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(projectionViewModel, "projectionViewModel");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return this.service.createTVProjectionViewHolder(fragmentInstance,rootView,imageView,projectionViewModel,callback);
    }

    @NotNull
    @Override
    public MirrorProjectionEntryViewHolder createMirrorProjectionEntryViewHolder(@NotNull LifecycleOwner viewLifecycleOwner, @Nullable Function1<? super Boolean, Unit> onMirrorVipCallback, @NotNull View rootView, @Nullable ImageView imageView, @Nullable LogData logData) {
        // onMirrorVipCallback, imageView and logData are nullable and passed through unchecked.
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        return this.service.createMirrorProjectionEntryViewHolder(viewLifecycleOwner,onMirrorVipCallback,rootView,imageView,logData);
    }

    @NotNull
    @Override
    public AbsTVProjectionViewModel createTVProjectionViewModel(@NotNull ProjectionDelegate delegate, boolean destroyProjectionWhenOnCleared) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return this.service.createTVProjectionViewModel(delegate, destroyProjectionWhenOnCleared);
    }

    @NotNull
    @Override
    public AbsTVProjectionViewModel createTVProjectionWithTimeoutViewModel(@NotNull ProjectionDelegate delegate, boolean destroyProjectionWhenOnCleared, long sdkCallbackTimeoutLimit) {
        // The timeout is a primitive long and is forwarded without any range check, so zero or
        // negative values reach the implementation unchanged.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        return this.service.createTVProjectionWithTimeoutViewModel(delegate, destroyProjectionWhenOnCleared, sdkCallbackTimeoutLimit);
    }
}
