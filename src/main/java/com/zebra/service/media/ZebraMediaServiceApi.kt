package com.zebra.service.media

import android.content.Context

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils
import com.vallenix.android.zebraenglish.audioplayer.util.IYLAudioPlayerUtils
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView


import unnamed.ActivityHandle
import unnamed.ConcatenatingAudioPlayer
import unnamed.MusicPlayer
import unnamed.PathResolver
import unnamed.PlaybackController2
import unnamed.ReadPoemMusicPlayer
import unnamed.ResultListener2
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * ZebraMediaService API - 单例封装类
 * 提供对 ZebraMediaService 的统一访问接口，支持路由和ServiceLoader两种加载方式
 */
object ZebraMediaServiceApi : ZebraMediaService {
    private val delegate: ZebraMediaService

    init {
        // 尝试从路由获取服务
        var service: ZebraMediaService? = RouterUtils.getService(ZebraMediaService::class.java)
        // 如果路由获取不到，尝试从ServiceLoader获取
        if (service == null) {
            // Router first, then loader; if both return null the delegate stays null and all calls
            // throw.
            service = (ServiceLoaderHelper.loadService(ZebraMediaService::class.java) as ZebraMediaService?)
        }
        delegate = service as ZebraMediaService
    }

    /**
     * Every method simply forwards to the resolved implementation with no caching or extra state.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun getAudioFileHelper(): PathResolver {
        // The implementation returns a shared resolver, so repeated calls give the same object.
        return delegate.getAudioFileHelper()
    }

    override fun createAudioListPlayer(): ResultListener2 {
        // Each create call yields a new player owned by the caller, who must release it.
        return delegate.createAudioListPlayer()
    }

    override fun createAudioListConcatenatingExoPlayer(): ConcatenatingAudioPlayer {
        return delegate.createAudioListConcatenatingExoPlayer()
    }

    override fun createExoAudioListPlayer(): PlaybackController2 {
        return delegate.createExoAudioListPlayer()
    }

    override fun createReadPoemMusicExoPlayer(): ReadPoemMusicPlayer {
        return delegate.createReadPoemMusicExoPlayer()
    }

    override fun createMusicExoPlayer(): MusicPlayer {
        return delegate.createMusicExoPlayer()
    }

    override fun createCacheMusicExoPlayer(): MusicPlayer {
        return delegate.createCacheMusicExoPlayer()
    }

    override fun getAudioPlayerUtils(): IAudioPlayerUtils {
        return delegate.getAudioPlayerUtils()
    }

    override fun getYlAudioPlayerUtils(): IYLAudioPlayerUtils {
        return delegate.getYlAudioPlayerUtils()
    }

    override fun newExoPlayerView(context: Context, keepPlaying: Boolean): ZenglishPlayerView {
        // Only the context is null-checked; other arguments pass through untouched.
        return delegate.newExoPlayerView(context, keepPlaying)
    }

    override fun createMediaAudioPlayHelper(activity: ActivityHandle?, listener: AudioPlayHelper.PlaybackListener?, autoPlay: Boolean): AudioPlayHelper {
        // A null or non-matching activity is allowed; the implementation passes null on to the
        // helper in that case.
        return delegate.createMediaAudioPlayHelper(activity, listener, autoPlay)
    }

    override fun createZBMediaAudioPlayHelper(activity: ActivityHandle?, listener: AudioPlayHelper.PlaybackListener?, autoPlay: Boolean): AudioPlayHelper {
        return delegate.createZBMediaAudioPlayHelper(activity, listener, autoPlay)
    }

    override fun getMediaPlayServiceCls(): Class<*> {
        // Returns a class, not an instance, so callers can build an intent or start the service
        // themselves.
        return delegate.getMediaPlayServiceCls()
    }
}
