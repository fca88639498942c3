/*
 * Implements MediaPlayerService and registers it with ARouter under the path given in the Route
 * annotation, so a lookup by that path yields this class. Each create method builds a new object
 * on every call and passes its arguments through unchanged, while most get methods return an
 * INSTANCE singleton whose state is therefore shared by all callers. The class has no fields of
 * its own and an empty init, so calls are independent of each other and no setup order is
 * required. The audio service pair works together: getZbAudioPlayerServiceClass names
 * ZBAudioPlayService for binding, and getZBAudioPlayServiceByIBinder unwraps that service's
 * LocalBinder to reach the running instance.
 */
package com.zebra.service.mediaplayer;

import android.app.Service;
import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.vallenix.android.chinese.episode.view.VideoAnimationView;
import com.vallenix.android.zebraenglish.util.ExoBandwidthMonitor;
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.vallenix.android.zenglish.mediaplayer.exo.ZBExoPlayer;
import com.vallenix.android.zenglish.mediaplayer.mometplayer.ZebraVideoController;
import com.vallenix.android.zenglish.mediaplayer.view.DefaultLoadingView;
import com.vallenix.android.zenglish.mediaplayer.view.GreenProgressLoadingView;
import com.vallenix.android.zenglish.mediaplayer.view.NoBlackScreenLoadingView;
import com.vallenix.android.zenglish.mediaplayer.view.QualitySwitchLoadingView;
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer;
import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBAudioPlayService;
import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBMediaListPlayer;
import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBMediaPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.zebra.service.mediaplayer.exo.IZBExoPlayer;
import com.zebra.service.mediaplayer.mometplayer.BaseZebraVideoController;
import com.zebra.service.mediaplayer.view.IDefaultLoadingView;
import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RecorderManager;
import unnamed.AudioRecorder;
import unnamed.ErrorReporter2;
import unnamed.TextTimeCallback;
import unnamed.MediaEngineManager;
import unnamed.VideoReleaseMonitorImpl;
import unnamed.MediaPlayerController;
import unnamed.VideoReleaseMonitor;
import unnamed.BasePlayer;
import unnamed.BitStore;
import unnamed.VideoViewAbility;
import unnamed.ListPlayer;
import unnamed.VideoPlayer;
import unnamed.MediaPlayStore;
import unnamed.ExoMonitorManager;
import unnamed.PlayerLogger;
import unnamed.EngineSdkManager;
import unnamed.DefaultEngineSdkManager;
import unnamed.SurfaceBugRenderersFactory;
import unnamed.VideoAnimationAbility;
import unnamed.VideoPlayerFactory;
import unnamed.MediaPlayerCallbackDispatcher;
import unnamed.ZebraIjkPlayerFactory;
import unnamed.MediaLogger;
import unnamed.ProgressCallbackJobImpl;
import unnamed.TextureRenderViewFactory;
import unnamed.ProgressCallbackJob;
import unnamed.AudioPlayService;

/**
 * Callers find this provider by this exact path string, so changing it breaks every lookup that
 * uses the old one.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/mediaplayer/MediaPlayerService")
public final class MediaPlayerServiceImpl implements MediaPlayerService {

    /**
     * ARouter creates providers through a public no-argument constructor, so this constructor has
     * to stay.
     */
    public MediaPlayerServiceImpl() {
        super();
    }

    @Override
    @NotNull
    public IDefaultLoadingView createDefaultLoadingView(@NotNull Context context) {
        return new DefaultLoadingView(context);
    }

    @Override
    @NotNull
    public TextTimeCallback createExoMonitorManager(@NotNull IZBExoPlayer zbExoPlayer, @Nullable VideoMonitor monitor) {
        // A null monitor is passed straight through; this method adds no default.
        return new ExoMonitorManager(zbExoPlayer, monitor);
    }

    @Override
    @NotNull
    public DefaultRenderersFactory createExoSetSurfaceBugRendererFactory(@NotNull Context context) {
        return new SurfaceBugRenderersFactory(context);
    }

    @Override
    @NotNull
    public View createGreenProgressLoadingView(@NotNull Context context) {
        return new GreenProgressLoadingView(context);
    }

    /**
     * Configuration must finish before build; the lambda runs on the calling thread against this
     * builder, and its Unit result is ignored.
     */
    @Override
    @NotNull
    public IZBExoPlayer createIZBExoPlayer(@NotNull Context context,
            @NotNull Function1<? super IZBExoPlayer.ExoPlayerFactory, kotlin.Unit> init) {
        // A fresh builder per call keeps one caller's settings from reaching another player.
        ZBExoPlayer.Builder builder = new ZBExoPlayer.Builder();
        init.invoke(builder);
        // The Context is given only here at build time, after init has finished configuring the
        // builder.
        return builder.create(context);
    }

    @Override
    @NotNull
    public IZBMediaPlayer createMediaPlayer() {
        return new ZBMediaPlayer();
    }

    @Override
    @NotNull
    public IDefaultLoadingView createNoBlackScreenLoadingView(@NotNull Context context) {
        return new NoBlackScreenLoadingView(context);
    }

    @Override
    @NotNull
    public ProgressCallbackJob createProgressCallbackJob(long interval, @NotNull Function0<Long> currentPositionAction,
            @NotNull Function1<? super Long, kotlin.Unit> callback) {
        // Nothing is checked here, so a zero or negative interval reaches ProgressCallbackJobImpl
        // unchanged and its handling depends on that class.
        return new ProgressCallbackJobImpl(interval, currentPositionAction, callback);
    }

    @Override
    @NotNull
    public View createQualitySwitchLoadingView(@NotNull Context context) {
        return new QualitySwitchLoadingView(context);
    }

    @Override
    @NotNull
    public VideoAnimationAbility createVideoAnimationViewAbility() {
        return new VideoPlayerFactory();
    }

    @Override
    @NotNull
    public AudioRecorder createZBAudioRecorder() {
        return new AudioRecorder();
    }

    @Override
    @NotNull
    public PlayerControl.PlayerListener createZBBasePlayerAutoLifecycleBuilder(@Nullable LifecycleOwner owner) {
        // The nullable owner is handed to BasePlayer.Builder as is; with null, no LifecycleOwner
        // is available to it.
        return new BasePlayer.Builder(owner);
    }

    @Override
    @NotNull
    public IZBExoPlayer.ExoPlayerFactory createZBExoPlayerBuilder() {
        // Returns the same builder type that createIZBExoPlayer uses, but unconfigured and
        // unbuilt, leaving both steps to the caller.
        return new ZBExoPlayer.Builder();
    }

    @Override
    @NotNull
    public ListPlayer createZBListPlayer() {
        return new ZBMediaListPlayer();
    }

    @Override
    @NotNull
    public VideoViewAbility createZBVideoViewAbility() {
        return new ErrorReporter2();
    }

    @Override
    @NotNull
    public VideoPlayer.PlayerFactory createZBYLPlayerBuilder() {
        return new ZBYLPlayer.Builder();
    }

    @Override
    @NotNull
    public BaseZebraVideoController createZebraVideoController(@NotNull Context context) {
        return new ZebraVideoController(context);
    }

    @Override
    @NotNull
    public IjkPlayerFactory createZebraVideoIjkPlayerFactory() {
        return new ZebraIjkPlayerFactory();
    }

    @Override
    @NotNull
    public RenderViewFactory createZebraVideoRenderViewFactory() {
        return new TextureRenderViewFactory();
    }

    @Override
    @NotNull
    public EngineSdkManager getEngineSdkManager() {
        // A shared singleton: every call returns the same object, so configuration done through it
        // is seen by all callers.
        return DefaultEngineSdkManager.INSTANCE;
    }

    @Override
    @NotNull
    public BitStore getMediaPlayStore() {
        // Same singleton pattern: one shared store for every caller of this service.
        return MediaPlayStore.INSTANCE;
    }

    @Override
    @NotNull
    public MediaLogger getTimberLog() {
        return PlayerLogger.INSTANCE;
    }

    @Override
    @NotNull
    public File getVideoAnimationViewCacheFolder() {
        // The folder comes from VideoAnimationView's companion rather than being computed here, so
        // the location is defined in that class.
        return VideoAnimationView.Companion.getVideoCacheDir();
    }

    @Override
    @NotNull
    public VideoReleaseMonitor getVideoReleaseMonitor() {
        // One shared monitor for all callers, like the other get methods backed by INSTANCE.
        return VideoReleaseMonitorImpl.INSTANCE;
    }

    @Override
    @Nullable
    public AudioPlayService getZBAudioPlayServiceByIBinder(@NotNull IBinder iBinder) {
        // Only binders handed out by ZBAudioPlayService lead back to the service
        ZBAudioPlayService.LocalBinder binder = iBinder instanceof ZBAudioPlayService.LocalBinder
                ? (ZBAudioPlayService.LocalBinder) iBinder
                : null;
        // For example, a binder from some other bound service fails the instanceof check, binder
        // becomes null and this returns null instead of throwing a ClassCastException.
        return binder != null ? binder.getService() : null;
    }

    @Override
    @NotNull
    public MediaEngineManager getZbMediaEngineManager() {
        // The MediaEngineManager contract is served by the shared MediaPlayerCallbackDispatcher
        // singleton.
        return MediaPlayerCallbackDispatcher.INSTANCE;
    }

    @Override
    @NotNull
    public MediaPlayerController getZbRecorderManager() {
        // The MediaPlayerController contract is served by the shared RecorderManager singleton.
        return RecorderManager.INSTANCE;
    }

    @Override
    public void startExoBandwidthMonitor(@NotNull Context context, @NotNull CoroutineScope lifecycleScope) {
        // Context and scope are forwarded unchanged; this call returns at once and keeps no
        // reference to the monitor.
        ExoBandwidthMonitor.startMonitor(context, lifecycleScope);
    }

    @Override
    @NotNull
    public Class<? extends Service> getZbAudioPlayerServiceClass() {
        // Callers use this class to build the Intent for binding; the binder they get back is what
        // getZBAudioPlayServiceByIBinder expects.
        return ZBAudioPlayService.class;
    }

    /**
     * Left empty because the class has no state to prepare; the Context ARouter passes, which may
     * be null, is not used.
     */
    @java.lang.Override()
    public void init(@org.jetbrains.annotations.Nullable()
    android.content.Context context) {
    }
}
