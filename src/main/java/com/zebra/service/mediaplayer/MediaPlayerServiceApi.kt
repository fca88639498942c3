package com.zebra.service.mediaplayer

import android.app.Service
import android.content.Context
import android.os.IBinder
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.dueeeke.videoplayer.ijk.IjkPlayerFactory
import com.dueeeke.videoplayer.render.RenderViewFactory
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.zebra.service.mediaplayer.exo.IZBExoPlayer
import com.zebra.service.mediaplayer.mometplayer.BaseZebraVideoController
import com.zebra.service.mediaplayer.view.IDefaultLoadingView
import com.zebra.service.mediaplayer.zbplayer.IZBMediaPlayer
import com.zebra.service.mediaplayer.zbplayer.PlayerControl

import java.io.File


import kotlinx.coroutines.CoroutineScope


import unnamed.TextTimeCallback
import unnamed.MediaPlayerController
import unnamed.VideoReleaseMonitor
import unnamed.BitStore
import unnamed.VideoViewAbility
import unnamed.ListPlayer
import unnamed.VideoPlayer
import unnamed.EngineSdkManager
import unnamed.ServiceLoaderHelper
import unnamed.VideoAnimationAbility
import unnamed.RouterUtils
import unnamed.MediaLogger
import unnamed.ProgressCallbackJob
import unnamed.AudioPlayService
import unnamed.AudioRecorder
import unnamed.MediaEngineManager

/**
 * Process-wide facade that forwards every call to whichever MediaPlayerService implementation was
 * found at construction.
 */
object MediaPlayerServiceApi : MediaPlayerService {

     /**
      * Fixed once in the constructor; every method below reads it without a null check.
      */
     private val delegate: com.zebra.service.mediaplayer.MediaPlayerService

    /**
     * Runs once, while the class initialises INSTANCE, so lookup happens on first use of
     * MediaPlayerServiceApi from whatever thread touches it first.
     */
    init {
        // Router lookup comes first, so a routed implementation wins over one found by
        // ServiceLoaderHelper.
        var service: Any? = RouterUtils.getService(MediaPlayerService::class.java)
        // Falls back when the router provides no implementation
        if (service == null) {
            service = ServiceLoaderHelper.load(MediaPlayerService::class.java)
        }
        // If neither lookup yields a MediaPlayerService, this cast or the first delegated call
        // fails, and since it runs during class initialisation the failure surfaces as an
        // initializer error on first access.
        delegate = service as MediaPlayerService
    }

    override fun createDefaultLoadingView(context: Context): IDefaultLoadingView {
        return delegate.createDefaultLoadingView(context)
    }

    override fun createExoMonitorManager(zbExoPlayer: IZBExoPlayer, monitor: VideoMonitor?): TextTimeCallback {
        return delegate.createExoMonitorManager(zbExoPlayer, monitor)
    }

    override fun createExoSetSurfaceBugRendererFactory(context: Context): DefaultRenderersFactory {
        return delegate.createExoSetSurfaceBugRendererFactory(context)
    }

    override fun createGreenProgressLoadingView(context: Context): View {
        return delegate.createGreenProgressLoadingView(context)
    }

    /**
     * Forwards the lambda unchanged; the delegate decides when it runs relative to building the
     * player.
     */
    override fun createIZBExoPlayer(context: Context, init: (IZBExoPlayer.ExoPlayerFactory) -> Unit): IZBExoPlayer {
        return delegate.createIZBExoPlayer(context, init)
    }

    override fun createMediaPlayer(): IZBMediaPlayer {
        return delegate.createMediaPlayer()
    }

    override fun createNoBlackScreenLoadingView(context: Context): IDefaultLoadingView {
        return delegate.createNoBlackScreenLoadingView(context)
    }

    override fun createProgressCallbackJob(interval: Long, currentPositionAction: () -> Long, callback: (Long) -> Unit): ProgressCallbackJob {
        return delegate.createProgressCallbackJob(interval, currentPositionAction, callback)
    }

    override fun createQualitySwitchLoadingView(context: Context): View {
        return delegate.createQualitySwitchLoadingView(context)
    }

    override fun createVideoAnimationViewAbility(): VideoAnimationAbility {
        return delegate.createVideoAnimationViewAbility()
    }

    override fun createZBAudioRecorder(): AudioRecorder {
        return delegate.createZBAudioRecorder()
    }

    override fun createZBBasePlayerAutoLifecycleBuilder(owner: LifecycleOwner?): PlayerControl.PlayerListener {
        return delegate.createZBBasePlayerAutoLifecycleBuilder(owner)
    }

    override fun createZBExoPlayerBuilder(): IZBExoPlayer.ExoPlayerFactory {
        return delegate.createZBExoPlayerBuilder()
    }

    override fun createZBListPlayer(): ListPlayer {
        return delegate.createZBListPlayer()
    }

    override fun createZBVideoViewAbility(): VideoViewAbility {
        return delegate.createZBVideoViewAbility()
    }

    override fun createZBYLPlayerBuilder(): VideoPlayer.PlayerFactory {
        return delegate.createZBYLPlayerBuilder()
    }

    override fun createZebraVideoController(context: Context): BaseZebraVideoController {
        return delegate.createZebraVideoController(context)
    }

    override fun createZebraVideoIjkPlayerFactory(): IjkPlayerFactory {
        return delegate.createZebraVideoIjkPlayerFactory()
    }

    override fun createZebraVideoRenderViewFactory(): RenderViewFactory {
        return delegate.createZebraVideoRenderViewFactory()
    }

    override fun getEngineSdkManager(): EngineSdkManager {
        return delegate.getEngineSdkManager()
    }

    override fun getMediaPlayStore(): BitStore {
        return delegate.getMediaPlayStore()
    }

    override fun getTimberLog(): MediaLogger {
        return delegate.getTimberLog()
    }

    override fun getVideoAnimationViewCacheFolder(): File {
        return delegate.getVideoAnimationViewCacheFolder()
    }

    override fun getVideoReleaseMonitor(): VideoReleaseMonitor {
        return delegate.getVideoReleaseMonitor()
    }

    /**
     * May return null when the binder is of a type the delegate does not recognise.
     */
    override fun getZBAudioPlayServiceByIBinder(iBinder: IBinder): AudioPlayService? {
        return delegate.getZBAudioPlayServiceByIBinder(iBinder)
    }

    override fun getZbAudioPlayerServiceClass(): Class<out Service> {
        return delegate.getZbAudioPlayerServiceClass()
    }

    override fun getZbMediaEngineManager(): MediaEngineManager {
        return delegate.getZbMediaEngineManager()
    }

    override fun getZbRecorderManager(): MediaPlayerController {
        return delegate.getZbRecorderManager()
    }

    /**
     * Forwarded so callers going through the facade reach the delegate's IProvider init as well.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun startExoBandwidthMonitor(context: Context, lifecycleScope: CoroutineScope) {
        delegate.startExoBandwidthMonitor(context, lifecycleScope)
    }
}
