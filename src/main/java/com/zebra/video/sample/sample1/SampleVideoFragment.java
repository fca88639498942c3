/*
 * Hosts one sample video player in a fragment and ties its pause, resume and teardown to the
 * fragment's lifecycle. onViewCreated assembles the player through the builder from
 * ZebraVideoPlayerServiceApi: a player factory, fixed play data, a default policy, lifecycle
 * binding, a fixed set of features and, depending on the current projection state, at most one
 * projection feature. It then puts the built video view into the layout's container, makes player
 * exit or close finish the host activity, stores the delegate and starts playback. onPause and
 * onResume reach the player through getPlayController, and onDestroyView releases the delegate.
 */
package com.zebra.video.sample.sample1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO;
import com.zebra.android.common.base.BaseFragment;
import com.zebra.service.projection.ProjectionServiceApi;
import com.zebra.video.player.QualityUrls;
import com.zebra.video.player.SpeedData;
import com.zebra.video.player.TvProjectionVideoUrls;
import com.zebra.video.player.VideoPlayData;
import com.zebra.video.player.api.ZebraVideoPlayerServiceApi;
import com.zebra.video.player.videoview.VideoViewDelegate;
import com.zebra.video.player.videoview.ZebraVideoPlayController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EventFeatureKey;
import unnamed.NoOpGate;
import unnamed.VideoPlayerBuilder;
import unnamed.ZbPlayerFactory;
import unnamed.TrackSink;
import unnamed.SharedProvider;
import unnamed.FeatureKey;
import unnamed.DefaultPlayerPolicy;
import unnamed.LifecycleKey;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PlayerEventListener;
import unnamed.ViewIds;
import unnamed.ControlViewKey;
import unnamed.PlayerControls;
import unnamed.StatsKey;
import unnamed.LayoutIds16;
import unnamed.MirrorProjectionKey;

public class SampleVideoFragment extends BaseFragment {

    /**
     * Layout resource handed to the base fragment through getLayout.
     */
    public final int layoutId = LayoutIds16.fragment_zebra_video_player_sample;
    /**
     * Null until the end of onViewCreated stores the built delegate; getPlayController and
     * onDestroyView do nothing while it is null.
     */
    @Nullable
    public VideoViewDelegate videoViewDelegate;
    /**
     * Set by onPause and read by onResume, so the first onResume after the view is created does
     * not call resume, because playback was already started in onViewCreated. Nothing sets it back
     * to false, so after the first pause every onResume resumes.
     */
    public boolean paused = false;

    /**
     * Returns null before onViewCreated has stored a delegate, or when the delegate has no
     * controller.
     */
    @Nullable
    public final ZebraVideoPlayController getPlayController() {
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        VideoViewDelegate videoViewDelegate = this.videoViewDelegate;
        return videoViewDelegate != null ? videoViewDelegate.getPlayerController() : null;
    }

    @Override
    public int getLayout() {
        return layoutId;
    }

    @Override
    public void onDestroyView() {
        VideoViewDelegate videoViewDelegate = this.videoViewDelegate;
        if (videoViewDelegate != null) {
            // The delegate is released before the superclass handles view destruction.
            videoViewDelegate.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        ZebraVideoPlayController playController = this.getPlayController();
        if (playController != null) {
            playController.pause();
        }
        // The flag is set even when no controller exists; onResume then checks for a controller
        // again.
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.paused) {
            ZebraVideoPlayController playController = this.getPlayController();
            if (playController != null) {
                playController.resume();
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // 创建播放器构建器
        ZebraVideoPlayerServiceApi api = ZebraVideoPlayerServiceApi.INSTANCE;
        // Each builder call below returns a builder that is assigned back, so later calls act on
        // the returned instance.
        VideoPlayerBuilder videoPlayerBuilder = api.createVideoPlayerBuilder();
        // 设置播放器
        Context context = requireContext();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // check only guards against a null return.
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The factory receives false, the context and a callback object holding this fragment. The
        // play data set next has two quality URLs with the other URL slots null, the same two URLs
        // for TV projection, and speeds passed in the order 75, 50, 100, 125, which is not
        // ascending.
        videoPlayerBuilder = videoPlayerBuilder.setPlayerFactory(ZbPlayerFactory.createPlayer(false, context, new SampleVideoFragment$createPlayer$1(this)));
        // 构造视频目标分辨率信息
        QualityUrls qualityUrls = new QualityUrls("https://video.example/trans/sample-t-1001.mp4",
                "https://video.example/trans/sample-t-1002.mp4",
                null,
                null,
                null,
                null,
                null,
                null,
                252,
                null);
        // 构造播放器投屏播放所需的投屏视频url信息
        TvProjectionVideoUrls tvProjectionVideoUrls = new TvProjectionVideoUrls("https://video.example/trans/sample-t-1001.mp4",
                "https://video.example/trans/sample-t-1002.mp4");
        // 构造可以支持的视频播放速度信息
        SpeedData speedData = new SpeedData(new int[]{75, 50, 100, 125});
        // 构造视频水印信息
        VideoWatermarkVO videoWatermarkVO = new VideoWatermarkVO(true, 0,
                "https://assets.example/resource/watermark.png",
                null,
                false,
                24,
                null);
        // 设置视频播放器数据源
        videoPlayerBuilder = videoPlayerBuilder.setVideoPlayData(new VideoPlayData(qualityUrls, speedData,
                videoWatermarkVO, null, null, tvProjectionVideoUrls, null,
                null, null, null, null, null,
                null, null, false, null,
                null, 131016, null));
        // 设置播放器策略
        videoPlayerBuilder = videoPlayerBuilder.setPolicy(new DefaultPlayerPolicy());
        // 绑定播放器生命周期
        videoPlayerBuilder = videoPlayerBuilder.bindLifecycle(this, getViewLifecycleOwner());
        // 为播放器添加特性
        videoPlayerBuilder = videoPlayerBuilder.addFeature(ControlViewKey.INSTANCE);
        // Together with the control view feature added just before, seven features are added here
        // in a fixed order, each passed as its class's static instance field.
        videoPlayerBuilder = videoPlayerBuilder.addFeature(EventFeatureKey.INSTANCE);
        videoPlayerBuilder = videoPlayerBuilder.addFeature(TrackSink.INSTANCE);
        videoPlayerBuilder = videoPlayerBuilder.addFeature(NoOpGate.INSTANCE);
        videoPlayerBuilder = videoPlayerBuilder.addFeature(SharedProvider.instance);
        videoPlayerBuilder = videoPlayerBuilder.addFeature(LifecycleKey.INSTANCE);
        videoPlayerBuilder = videoPlayerBuilder.addFeature(StatsKey.INSTANCE);
        // 设置投屏所需播放器特性
        final ProjectionServiceApi projectionServiceApi = ProjectionServiceApi.INSTANCE;
        // Throws NullPointerException naming builder if the builder is null.
        Intrinsics.checkNotNullParameter(videoPlayerBuilder, "builder");
        // Mirror projection is checked first, so if both mirror and TV projection are reported,
        // only the mirror feature is added; with neither, no projection feature is added.
        if (projectionServiceApi.getProjectionManager().isMirrorProjecting()) {
            videoPlayerBuilder.addFeatureWith(MirrorProjectionKey.INSTANCE, api.createMirrorProjectionFeature(true, null));
        } else if (projectionServiceApi.getProjectionManager().isTvProjecting()) {
            videoPlayerBuilder.addFeatureWith(FeatureKey.INSTANCE, api.createTvProjectionFeature(true));
        }
        // 构建播放器委托类
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        // The rest of this method uses this delegate's video view and controller.
        VideoViewDelegate videoViewDelegate = videoPlayerBuilder.build(context2);
        // 添加播放器视图
        FrameLayout videoContainer = view.findViewById(ViewIds.videoContainer);
        // If the layout has no container with this id, the video view is not attached, yet the
        // delegate is still stored and playback still starts.
        if (videoContainer != null) {
            // Any children the container already holds are removed, so the video view becomes its
            // only child.
            videoContainer.removeAllViews();
            // -1 for both sizes is MATCH_PARENT and 17 is Gravity.CENTER, so the video fills the
            // container and is centred in it.
            videoContainer.addView(videoViewDelegate.getVideoView(),
                    new FrameLayout.LayoutParams(-1, -1, 17));
        }
        // 为播放器设置全局事件监听器
        videoViewDelegate.addGlobalEventListener(new PlayerEventListener() {
            @Override
            public void onPlayerExit() {
                // Exit and close both finish the host activity; getActivity returns null once the
                // fragment is detached, and then nothing happens.
                Activity activity = SampleVideoFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onPlayerClose() {
                Activity activity = SampleVideoFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // The field must be set before getPlayController runs, since that method reads it;
        // otherwise the call would return null and playback would not start.
        this.videoViewDelegate = videoViewDelegate;
        ZebraVideoPlayController playController = getPlayController();
        if (playController != null) {
            // Starts playback with false as the first argument; onResume depends on this start,
            // because it resumes only after a pause.
            PlayerControls.DefaultImpls.playWithDefaults(playController, false, 1, (Object)null);
        }
    }
}
