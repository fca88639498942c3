package com.zebra.service.media;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.IAudioPlayerUtils;
import com.vallenix.android.zebraenglish.audioplayer.util.IYLAudioPlayerUtils;
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import unnamed.ConcatenatingAudioPlayer;
import unnamed.MusicPlayer;
import unnamed.PathResolver;
import unnamed.PlaybackController2;
import unnamed.ReadPoemMusicPlayer;
import unnamed.ResultListener2;

/**
 * Service interface for Media functionality
 */
public interface ZebraMediaService extends IProvider {
    /**
     * Get AudioFileHelper for path resolution
     */
    @NotNull
    PathResolver getAudioFileHelper();

    /**
     * Create AudioQueuePlayer instance
     */
    @NotNull
    ResultListener2 createAudioListPlayer();

    /**
     * Create ExoPlayerInitializer instance
     */
    @NotNull
    ConcatenatingAudioPlayer createAudioListConcatenatingExoPlayer();

    /**
     * Create ExoAudioListPlayerImpl instance
     */
    @NotNull
    PlaybackController2 createExoAudioListPlayer();

    /**
     * Create ReadPoemMusicPlayerImpl instance
     */
    @NotNull
    ReadPoemMusicPlayer createReadPoemMusicExoPlayer();

    /**
     * Create MusicExoPlayer instance
     */
    @NotNull
    MusicPlayer createMusicExoPlayer();

    /**
     * Create CachedMusicPlayer instance
     */
    @NotNull
    MusicPlayer createCacheMusicExoPlayer();

    /**
     * Get AudioPlayerUtils instance
     */
    @NotNull
    IAudioPlayerUtils getAudioPlayerUtils();

    /**
     * Get YLAudioPlayerUtils instance
     */
    @NotNull
    IYLAudioPlayerUtils getYlAudioPlayerUtils();

    /**
     * Create ZenglishPlayerView instance
     */
    @NotNull
    ZenglishPlayerView newExoPlayerView(
            @NotNull Context context, 
            boolean keepPlaying
    );

    /**
     * Create new MediaAudioPlayHelper instance
     */
    @NotNull
    AudioPlayHelper createMediaAudioPlayHelper(
            @Nullable ActivityHandle activity,
            @Nullable AudioPlayHelper.PlaybackListener listener,
            boolean autoPlay
    );

    /**
     * Create new ZBMediaAudioPlayHelper instance
     */
    @NotNull
    AudioPlayHelper createZBMediaAudioPlayHelper(
            @Nullable ActivityHandle activity,
            @Nullable AudioPlayHelper.PlaybackListener listener,
            boolean autoPlay
    );

    /**
     * Get MediaPlayService class
     */
    @NotNull
    Class<?> getMediaPlayServiceCls();
}
