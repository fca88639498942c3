package com.zebra.service.mediaplayer;

import android.app.Service;
import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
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

import unnamed.TextTimeCallback;
import unnamed.CallbackResult;
import unnamed.MediaPlayerController;
import unnamed.VideoReleaseMonitor;
import unnamed.BitStore;
import unnamed.VideoViewAbility;
import unnamed.ListPlayer;
import unnamed.VideoPlayer;
import unnamed.EngineSdkManager;
import unnamed.ServiceLoaderHelper;
import unnamed.VideoAnimationAbility;
import unnamed.RouterUtils;
import unnamed.MediaLogger;
import unnamed.ProgressCallbackJob;
import unnamed.AudioPlayService;
import unnamed.AudioRecorder;
import unnamed.MediaEngineManager;

/**
 * Process-wide facade that forwards every call to whichever MediaPlayerService implementation was
 * found at construction.
 */
public final class MediaPlayerServiceApi implements MediaPlayerService {

     @NotNull
     public static final MediaPlayerServiceApi INSTANCE = new MediaPlayerServiceApi();

     /**
      * Fixed once in the constructor; every method below reads it without a null check.
      */
     private final com.zebra.service.mediaplayer.MediaPlayerService delegate;

    /**
     * Runs once, while the class initialises INSTANCE, so lookup happens on first use of
     * MediaPlayerServiceApi from whatever thread touches it first.
     */
    private MediaPlayerServiceApi() {
        super();
        // Router lookup comes first, so a routed implementation wins over one found by
        // ServiceLoaderHelper.
        Object service = RouterUtils.getService(MediaPlayerService.class);
        // Falls back when the router provides no implementation
        if (service == null) {
            service = ServiceLoaderHelper.load(MediaPlayerService.class);
        }
        // If neither lookup yields a MediaPlayerService, this cast or the first delegated call
        // fails, and since it runs during class initialisation the failure surfaces as an
        // initializer error on first access.
        delegate = (MediaPlayerService) service;
    }

    @Override
    @NotNull
    public IDefaultLoadingView createDefaultLoadingView(@NotNull Context context) {
        return delegate.createDefaultLoadingView(context);
    }

    @Override
    @NotNull
    public TextTimeCallback createExoMonitorManager(@NotNull IZBExoPlayer zbExoPlayer, @Nullable VideoMonitor monitor) {
        return delegate.createExoMonitorManager(zbExoPlayer, monitor);
    }

    @Override
    @NotNull
    public DefaultRenderersFactory createExoSetSurfaceBugRendererFactory(@NotNull Context context) {
        return delegate.createExoSetSurfaceBugRendererFactory(context);
    }

    @Override
    @NotNull
    public View createGreenProgressLoadingView(@NotNull Context context) {
        return delegate.createGreenProgressLoadingView(context);
    }

    /**
     * Forwards the lambda unchanged; the delegate decides when it runs relative to building the
     * player.
     */
    @Override
    @NotNull
    public IZBExoPlayer createIZBExoPlayer(@NotNull Context context,
            @NotNull Function1<? super IZBExoPlayer.ExoPlayerFactory, CallbackResult> init) {
        return delegate.createIZBExoPlayer(context, init);
    }

    @Override
    @NotNull
    public IZBMediaPlayer createMediaPlayer() {
        return delegate.createMediaPlayer();
    }

    @Override
    @NotNull
    public IDefaultLoadingView createNoBlackScreenLoadingView(@NotNull Context context) {
        return delegate.createNoBlackScreenLoadingView(context);
    }

    @Override
    @NotNull
    public ProgressCallbackJob createProgressCallbackJob(long interval, @NotNull Function0<Long> currentPositionAction,
            @NotNull Function1<? super Long, CallbackResult> callback) {
        return delegate.createProgressCallbackJob(interval, currentPositionAction, callback);
    }

    @Override
    @NotNull
    public View createQualitySwitchLoadingView(@NotNull Context context) {
        return delegate.createQualitySwitchLoadingView(context);
    }

    @Override
    @NotNull
    public VideoAnimationAbility createVideoAnimationViewAbility() {
        return delegate.createVideoAnimationViewAbility();
    }

    @Override
    @NotNull
    public AudioRecorder createZBAudioRecorder() {
        return delegate.createZBAudioRecorder();
    }

    @Override
    @NotNull
    public PlayerControl.PlayerListener createZBBasePlayerAutoLifecycleBuilder(@Nullable LifecycleOwner owner) {
        return delegate.createZBBasePlayerAutoLifecycleBuilder(owner);
    }

    @Override
    @NotNull
    public IZBExoPlayer.ExoPlayerFactory createZBExoPlayerBuilder() {
        return delegate.createZBExoPlayerBuilder();
    }

    @Override
    @NotNull
    public ListPlayer createZBListPlayer() {
        return delegate.createZBListPlayer();
    }

    @Override
    @NotNull
    public VideoViewAbility createZBVideoViewAbility() {
        return delegate.createZBVideoViewAbility();
    }

    @Override
    @NotNull
    public VideoPlayer.PlayerFactory createZBYLPlayerBuilder() {
        return delegate.createZBYLPlayerBuilder();
    }

    @Override
    @NotNull
    public BaseZebraVideoController createZebraVideoController(@NotNull Context context) {
        return delegate.createZebraVideoController(context);
    }

    @Override
    @NotNull
    public IjkPlayerFactory createZebraVideoIjkPlayerFactory() {
        return delegate.createZebraVideoIjkPlayerFactory();
    }

    @Override
    @NotNull
    public RenderViewFactory createZebraVideoRenderViewFactory() {
        return delegate.createZebraVideoRenderViewFactory();
    }

    @Override
    @NotNull
    public EngineSdkManager getEngineSdkManager() {
        return delegate.getEngineSdkManager();
    }

    @Override
    @NotNull
    public BitStore getMediaPlayStore() {
        return delegate.getMediaPlayStore();
    }

    @Override
    @NotNull
    public MediaLogger getTimberLog() {
        return delegate.getTimberLog();
    }

    @Override
    @NotNull
    public File getVideoAnimationViewCacheFolder() {
        return delegate.getVideoAnimationViewCacheFolder();
    }

    @Override
    @NotNull
    public VideoReleaseMonitor getVideoReleaseMonitor() {
        return delegate.getVideoReleaseMonitor();
    }

    /**
     * May return null when the binder is of a type the delegate does not recognise.
     */
    @Override
    @Nullable
    public AudioPlayService getZBAudioPlayServiceByIBinder(@NotNull IBinder iBinder) {
        return delegate.getZBAudioPlayServiceByIBinder(iBinder);
    }

    @Override
    @NotNull
    public Class<? extends Service> getZbAudioPlayerServiceClass() {
        return delegate.getZbAudioPlayerServiceClass();
    }

    @Override
    @NotNull
    public MediaEngineManager getZbMediaEngineManager() {
        return delegate.getZbMediaEngineManager();
    }

    @Override
    @NotNull
    public MediaPlayerController getZbRecorderManager() {
        return delegate.getZbRecorderManager();
    }

    /**
     * Forwarded so callers going through the facade reach the delegate's IProvider init as well.
     */
    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @Override
    public void startExoBandwidthMonitor(@NotNull Context context, @NotNull CoroutineScope lifecycleScope) {
        delegate.startExoBandwidthMonitor(context, lifecycleScope);
    }
}
