package com.zebra.service.media;

import android.content.Context;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils;
import com.vallenix.android.zebraenglish.audioplayer.util.IYLAudioPlayerUtils;
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import unnamed.ConcatenatingAudioPlayer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaPlayHelper;
import unnamed.MusicPlayer;
import unnamed.PathResolver;
import unnamed.PlaybackController2;
import unnamed.ReadPoemMusicPlayer;
import unnamed.ResultListener2;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;

/**
 * ZebraMediaService API - 单例封装类
 * 提供对 ZebraMediaService 的统一访问接口，支持路由和ServiceLoader两种加载方式
 */
public final class ZebraMediaServiceApi implements ZebraMediaService {
    @NotNull
    public static final ZebraMediaServiceApi INSTANCE = new ZebraMediaServiceApi();
    
    private final ZebraMediaService delegate;

    private ZebraMediaServiceApi() {
        // 尝试从路由获取服务
        ZebraMediaService service = RouterUtils.getService(ZebraMediaService.class);
        // 如果路由获取不到，尝试从ServiceLoader获取
        if (service == null) {
            // Router first, then loader; if both return null the delegate stays null and all calls
            // throw.
            service = (ZebraMediaService) ServiceLoaderHelper.INSTANCE.loadService(ZebraMediaService.class);
        }
        delegate = service;
    }

    /**
     * Every method simply forwards to the resolved implementation with no caching or extra state.
     */
    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @NotNull
    @Override
    public PathResolver getAudioFileHelper() {
        // The implementation returns a shared resolver, so repeated calls give the same object.
        return delegate.getAudioFileHelper();
    }

    @NotNull
    @Override
    public ResultListener2 createAudioListPlayer() {
        // Each create call yields a new player owned by the caller, who must release it.
        return delegate.createAudioListPlayer();
    }

    @NotNull
    @Override
    public ConcatenatingAudioPlayer createAudioListConcatenatingExoPlayer() {
        return delegate.createAudioListConcatenatingExoPlayer();
    }

    @NotNull
    @Override
    public PlaybackController2 createExoAudioListPlayer() {
        return delegate.createExoAudioListPlayer();
    }

    @NotNull
    @Override
    public ReadPoemMusicPlayer createReadPoemMusicExoPlayer() {
        return delegate.createReadPoemMusicExoPlayer();
    }

    @NotNull
    @Override
    public MusicPlayer createMusicExoPlayer() {
        return delegate.createMusicExoPlayer();
    }

    @NotNull
    @Override
    public MusicPlayer createCacheMusicExoPlayer() {
        return delegate.createCacheMusicExoPlayer();
    }

    @NotNull
    @Override
    public IAudioPlayerUtils getAudioPlayerUtils() {
        return delegate.getAudioPlayerUtils();
    }

    @NotNull
    @Override
    public IYLAudioPlayerUtils getYlAudioPlayerUtils() {
        return delegate.getYlAudioPlayerUtils();
    }

    @NotNull
    @Override
    public ZenglishPlayerView newExoPlayerView(
            @NotNull Context context, 
            boolean keepPlaying
    ) {
        // Only the context is null-checked; other arguments pass through untouched.
        Intrinsics.checkNotNullParameter(context, "context");
        return delegate.newExoPlayerView(context, keepPlaying);
    }

    @NotNull
    @Override
    public MediaPlayHelper createMediaAudioPlayHelper(
            @Nullable ActivityHandle activity,
            @Nullable AudioPlayHelper.PlaybackListener listener,
            boolean autoPlay
    ) {
        // A null or non-matching activity is allowed; the implementation passes null on to the
        // helper in that case.
        return delegate.createMediaAudioPlayHelper(activity, listener, autoPlay);
    }

    @NotNull
    @Override
    public AudioPlayHelper createZBMediaAudioPlayHelper(
            @Nullable ActivityHandle activity,
            @Nullable AudioPlayHelper.PlaybackListener listener,
            boolean autoPlay
    ) {
        return delegate.createZBMediaAudioPlayHelper(activity, listener, autoPlay);
    }

    @NotNull
    @Override
    public Class<?> getMediaPlayServiceCls() {
        // Returns a class, not an instance, so callers can build an intent or start the service
        // themselves.
        return delegate.getMediaPlayServiceCls();
    }
}
