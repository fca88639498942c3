/*
 * Provides the app's audio and video player objects through an ARouter route. The getters return
 * objects held in INSTANCE fields, so repeated calls give back the same object. Each create method
 * builds a new instance on every call and returns it through the interface type the service
 * declares. newExoPlayerView sets up the view before returning it. Both play-helper factories
 * accept any activity handle and pass it on only when it is a YtkActivity.
 */
package com.zebra.service.media;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayerUtils;
import com.vallenix.android.zebraenglish.audioplayer.util.ExoAudioListPlayerImpl;
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils;
import com.vallenix.android.zebraenglish.audioplayer.util.IYLAudioPlayerUtils;
import com.vallenix.android.zebraenglish.audioplayer.util.LocalAudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.MediaAudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.MusicExoPlayer;
import com.vallenix.android.zebraenglish.audioplayer.util.YLAudioPlayerUtils;
import com.vallenix.android.zebraenglish.media.play.MediaPlayService;
import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView;
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView;
import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import unnamed.AudioQueuePlayer;
import unnamed.CachedMusicPlayer;
import unnamed.ConcatenatingAudioPlayer;
import unnamed.ExoPlayerInitializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MusicPlayer;
import unnamed.PathResolver;
import unnamed.PathResolverImpl;
import unnamed.PlaybackController2;
import unnamed.ReadPoemMusicPlayer;
import unnamed.ReadPoemMusicPlayerImpl;
import unnamed.ResultListener2;

/**
 * 基于apt的路由
 */
@Route(path = "/ZebraMediaService/ZebraMediaService")
public final class ZebraMediaServiceImpl implements ZebraMediaService {

    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public PathResolver getAudioFileHelper() {
        return PathResolverImpl.INSTANCE;
    }

    @NotNull
    @Override
    public ResultListener2 createAudioListPlayer() {
        // The AudioQueuePlayer is handed back through its ResultListener2 type.
        return new AudioQueuePlayer();
    }

    @NotNull
    @Override
    public ConcatenatingAudioPlayer createAudioListConcatenatingExoPlayer() {
        // Builds a new ExoPlayerInitializer and returns it as the concatenating player type.
        return new ExoPlayerInitializer();
    }

    @NotNull
    @Override
    public PlaybackController2 createExoAudioListPlayer() {
        return new ExoAudioListPlayerImpl();
    }

    @NotNull
    @Override
    public ReadPoemMusicPlayer createReadPoemMusicExoPlayer() {
        return new ReadPoemMusicPlayerImpl();
    }

    @NotNull
    @Override
    public MusicPlayer createMusicExoPlayer() {
        return new MusicExoPlayer();
    }

    @NotNull
    @Override
    public MusicPlayer createCacheMusicExoPlayer() {
        return new CachedMusicPlayer();
    }

    @NotNull
    @Override
    public IAudioPlayerUtils getAudioPlayerUtils() {
        return AudioPlayerUtils.INSTANCE;
    }

    @NotNull
    @Override
    public IYLAudioPlayerUtils getYlAudioPlayerUtils() {
        return YLAudioPlayerUtils.INSTANCE;
    }

    @NotNull
    @Override
    public ZenglishPlayerView newExoPlayerView(
            @NotNull Context context, 
            boolean keepPlaying
    ) {
        // Throws at once if the context is null, before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        ExoPlayerView view = new ExoPlayerView(context);
        // keepPlaying is applied before the view is returned, so the caller gets it already set.
        view.setKeepPlaying(keepPlaying);
        return view;
    }

    @NotNull
    @Override
    public AudioPlayHelper createMediaAudioPlayHelper(
            @Nullable ActivityHandle activity,
            @Nullable AudioPlayHelper.PlaybackListener listener,
            boolean autoPlay
    ) {
        // A handle of any other type does not throw, unlike in the eye-protection settings
        // factory; it becomes null, just as a null handle does.
        return new MediaAudioPlayHelper(
                activity instanceof YtkActivity ? (YtkActivity) activity : null,
                listener,
                autoPlay
        );
    }

    @NotNull
    @Override
    public AudioPlayHelper createZBMediaAudioPlayHelper(
            @Nullable ActivityHandle activity,
            @Nullable AudioPlayHelper.PlaybackListener listener,
            boolean autoPlay
    ) {
        // Narrows the activity the same way as above, but builds a LocalAudioPlayHelper instead of
        // a MediaAudioPlayHelper.
        return new LocalAudioPlayHelper(
                activity instanceof YtkActivity ? (YtkActivity) activity : null,
                listener,
                autoPlay
        );
    }

    @NotNull
    @Override
    public Class<?> getMediaPlayServiceCls() {
        // Returns the Class object itself; nothing is started or bound here.
        return MediaPlayService.class;
    }
}
