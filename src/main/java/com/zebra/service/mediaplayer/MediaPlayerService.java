/*
 * Declares the media-playback contract that other modules look up through ARouter as an IProvider,
 * so they depend only on these interface types and not on the concrete players, loading views,
 * recorders and managers behind them. Methods named create produce player builders, players, views
 * and helper objects, while most methods named get return shared managers, stores or locations.
 * Audio playback runs in an Android Service: callers bind to the class from
 * getZbAudioPlayerServiceClass and then turn the IBinder they receive into an AudioPlayService
 * with getZBAudioPlayServiceByIBinder. The init method inherited from IProvider is where ARouter
 * hands over a Context.
 */
package com.zebra.service.mediaplayer;

import android.content.Context;
import android.view.View;

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.zebra.service.mediaplayer.exo.IZBExoPlayer;
import com.zebra.service.mediaplayer.mometplayer.BaseZebraVideoController;
import com.zebra.service.mediaplayer.view.IDefaultLoadingView;
import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.Nullable;

import unnamed.TextTimeCallback;
import unnamed.MediaPlayerController;
import unnamed.VideoReleaseMonitor;
import unnamed.BitStore;
import unnamed.VideoViewAbility;
import unnamed.ListPlayer;
import unnamed.VideoPlayer;
import unnamed.EngineSdkManager;
import unnamed.VideoAnimationAbility;
import unnamed.MediaLogger;
import unnamed.ProgressCallbackJob;
import unnamed.AudioPlayService;
import unnamed.AudioRecorder;
import unnamed.MediaEngineManager;

/**
 * Extending IProvider makes this interface resolvable by ARouter and adds init(Context), which
 * ARouter calls once it has created the provider.
 */
public interface MediaPlayerService extends com.alibaba.android.arouter.facade.template.IProvider {

     @org.jetbrains.annotations.NotNull()
     MediaLogger getTimberLog();

     /**
      * The parameter types let the job read a Long from currentPositionAction and pass a Long to
      * callback; the interval's unit and the timing of the calls are decided by the
      * implementation.
      */
     @org.jetbrains.annotations.NotNull()
     ProgressCallbackJob createProgressCallbackJob(long interval, @org.jetbrains.annotations.NotNull()
     kotlin.jvm.functions.Function0<Long> currentPositionAction, @org.jetbrains.annotations.NotNull()
     kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> callback);

     @org.jetbrains.annotations.NotNull()
     ListPlayer createZBListPlayer();

     @org.jetbrains.annotations.NotNull()
     EngineSdkManager getEngineSdkManager();

     @org.jetbrains.annotations.NotNull()
     MediaEngineManager getZbMediaEngineManager();

     @org.jetbrains.annotations.NotNull()
     IZBExoPlayer.ExoPlayerFactory createZBExoPlayerBuilder();

     /**
      * The owner may be null, and the result is typed only as PlayerListener, so callers see the
      * listener side of whatever builder stands behind it.
      */
     @org.jetbrains.annotations.NotNull()
     PlayerControl.PlayerListener createZBBasePlayerAutoLifecycleBuilder(@Nullable()
     androidx.lifecycle.LifecycleOwner lifecycleOwner);

     @org.jetbrains.annotations.NotNull()
     VideoPlayer.PlayerFactory createZBYLPlayerBuilder();

     @org.jetbrains.annotations.NotNull()
     VideoViewAbility createZBVideoViewAbility();

     /**
      * The init function receives the factory before the player exists, so every setting must be
      * applied inside it; the Context is supplied only for building.
      */
     @org.jetbrains.annotations.NotNull()
     IZBExoPlayer createIZBExoPlayer(@org.jetbrains.annotations.NotNull()
     android.content.Context context, @org.jetbrains.annotations.NotNull()
     kotlin.jvm.functions.Function1<? super IZBExoPlayer.ExoPlayerFactory, kotlin.Unit> init);

     @org.jetbrains.annotations.NotNull()
     BitStore getMediaPlayStore();

     @org.jetbrains.annotations.NotNull()
     VideoReleaseMonitor getVideoReleaseMonitor();

     @org.jetbrains.annotations.NotNull()
     VideoAnimationAbility createVideoAnimationViewAbility();

     @org.jetbrains.annotations.NotNull()
     File getVideoAnimationViewCacheFolder();

     /**
      * The VideoMonitor is optional; null is accepted and passed on to the implementation.
      */
     @org.jetbrains.annotations.NotNull()
     TextTimeCallback createExoMonitorManager(@org.jetbrains.annotations.NotNull()
    IZBExoPlayer zbExoPlayer, @Nullable()
    com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor videoMonitor);

     /**
      * No handle is returned, so the caller controls the monitor only through the CoroutineScope
      * it passes in.
      */
     void startExoBandwidthMonitor(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.NotNull()
    CoroutineScope lifecycleScope);

     @org.jetbrains.annotations.NotNull()
     IDefaultLoadingView createDefaultLoadingView(@org.jetbrains.annotations.NotNull()
    Context context);

     @org.jetbrains.annotations.NotNull()
     View createGreenProgressLoadingView(@org.jetbrains.annotations.NotNull()
    Context context);

     @org.jetbrains.annotations.NotNull()
     View createQualitySwitchLoadingView(@org.jetbrains.annotations.NotNull()
    Context context);

     @org.jetbrains.annotations.NotNull()
     IDefaultLoadingView createNoBlackScreenLoadingView(@org.jetbrains.annotations.NotNull()
    Context context);

     @org.jetbrains.annotations.NotNull()
     DefaultRenderersFactory createExoSetSurfaceBugRendererFactory(@org.jetbrains.annotations.NotNull()
    Context context);

     @org.jetbrains.annotations.NotNull()
     IZBMediaPlayer createMediaPlayer();

     @org.jetbrains.annotations.NotNull()
     AudioRecorder createZBAudioRecorder();

     @org.jetbrains.annotations.NotNull()
     MediaPlayerController getZbRecorderManager();

     @org.jetbrains.annotations.NotNull()
     RenderViewFactory createZebraVideoRenderViewFactory();

     @org.jetbrains.annotations.NotNull()
     IjkPlayerFactory createZebraVideoIjkPlayerFactory();

     @org.jetbrains.annotations.NotNull()
     BaseZebraVideoController createZebraVideoController(@org.jetbrains.annotations.NotNull()
    Context context);

     /**
      * Meant to be paired with getZBAudioPlayServiceByIBinder: bind to this class, then convert
      * the binder that comes back.
      */
     @org.jetbrains.annotations.NotNull()
     Class<? extends android.app.Service> getZbAudioPlayerServiceClass();

     /**
      * Returns null when the binder does not belong to the audio play service, so callers must
      * check the result.
      */
     @Nullable()
     AudioPlayService getZBAudioPlayServiceByIBinder(@org.jetbrains.annotations.NotNull()
    android.os.IBinder iBinder);
}
