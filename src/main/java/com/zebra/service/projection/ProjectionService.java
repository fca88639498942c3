/*
 * Declares the screen-projection contract exposed as an ARouter IProvider. One accessor returns
 * the ProjectionController, and factory methods build TV and mirror projection views from a
 * Context. Further methods attach projection entry points to existing ImageViews and root views.
 * Holder factories take a lifecycle source, either a BaseFragment or a LifecycleOwner, together
 * with views, callbacks and optional LogData.
 */
package com.zebra.service.projection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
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
import unnamed.Lifecycle2;
import unnamed.LogData;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder;
import unnamed.ProjectionController;
import unnamed.ProjectionDelegate;
import unnamed.TVProjectionCallback;
import kotlin.Unit;

public interface ProjectionService extends IProvider {
    @NotNull
    ProjectionController getProjectionManager();

    @NotNull
    AbsTVProjectionView createTvProjectionView(@NotNull Context context);

    @NotNull
    AbsTVProjectionPlayingView createTvProjectionPlayingView(@NotNull Context context);

    @NotNull
    AbsMirrorProjectionView createMirrorProjectionView(@NotNull Context context);

    void showMirrorProjectionDialog(@Nullable YtkActivity activity, @Nullable LogData logData);

    /**
     * The caller hands over only a weak reference to the activity. LogData is obtained by calling
     * getLogData rather than passed as a fixed value.
     */
    void initEpisodeCoverMirrorProjectionEntry(@Nullable ImageView imageBg, @Nullable WeakReference<? extends ActivityHandle> activityReference, @NotNull Function0<LogData> getLogData);

    /**
     * Returns a Lifecycle2 that ties the fragment, root view, image view, view model and
     * TVProjectionCallback together. imageView is the only nullable argument.
     */
    @NotNull
    Lifecycle2 createTVProjectionViewHolder(@NotNull BaseFragment fragmentInstance, @NotNull View rootView, @Nullable ImageView imageView, @NotNull AbsTVProjectionViewModel projectionViewModel, @NotNull TVProjectionCallback callback);

    @NotNull
    MirrorProjectionEntryViewHolder createMirrorProjectionEntryViewHolder(@NotNull LifecycleOwner viewLifecycleOwner, @Nullable Function1<? super Boolean, Unit> onMirrorVipCallback, @NotNull View rootView, @Nullable ImageView imageView, @Nullable LogData logData);

    @NotNull
    AbsTVProjectionViewModel createTVProjectionViewModel(@NotNull ProjectionDelegate delegate, boolean destroyProjectionWhenOnCleared);

    /**
     * Takes the same inputs as createTVProjectionViewModel plus sdkCallbackTimeoutLimit, a long
     * that sets the timeout for SDK callbacks.
     */
    @NotNull
    AbsTVProjectionViewModel createTVProjectionWithTimeoutViewModel(@NotNull ProjectionDelegate delegate, boolean destroyProjectionWhenOnCleared, long sdkCallbackTimeoutLimit);
}
