/*
 * A texture view that plays one content address through an ExoPlayer instance and drives a
 * VideoMediaController with its state. setContentUri releases the old player, resets the saved
 * position when the address changes and builds a new player. The media source is prepared and
 * attached to a surface only when the texture becomes available while prepared is true or
 * savedPosition is above 0. Player state changes become numeric codes for the controller, and
 * errors mark the source for re-preparation. Destroying the texture releases the player unless
 * keepPlaying keeps it. savedPosition carries the playback position across releases and rebuilds.
 */
package com.vallenix.android.zebraenglish.videoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zenglish.mediaplayer.VideoMediaController;
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.zebra.service.misc.ZebraMiscApi;

import kotlin.Pair;

import unnamed.ExoMediaControllerAdapter;
import unnamed.ExoPlayerRetryPolicy;
import unnamed.Logger4;
import unnamed.StringBuilderFactory;

@SuppressWarnings("deprecation")
public class ExoPlayerView extends ResizableTextureView implements
        TextureView.SurfaceTextureListener,
        ZenglishPlayerView {

    public Uri contentUri;
    public VideoMediaController mediaControllerView;

    /**
     * Rebuilt for every new player in initPlayer and handed to the controller, so the controller
     * always sees the current player.
     */
    public ExoMediaControllerAdapter mediaPlayerControl;

    public Surface surface;
    public boolean playWhenReady;

    public SimpleExoPlayer player;

    /**
     * needsPrepare is set by initPlayer and by errors and cleared once a source is prepared.
     * prepared gates surface setup and tap handling.
     */
    public boolean needsPrepare;
    public boolean prepared;

    /**
     * The playback position in milliseconds. It is updated on every state change and at release,
     * and a new player seeks to it.
     */
    public long savedPosition;
    /**
     * The texture kept while keepPlaying is set. Any earlier one is released first, so at most one
     * is held.
     */
    public SurfaceTexture pendingTexture;
    public boolean keepPlaying;

    /**
     * Runs after each surface setup pass that has a content address, after playWhenReady has been
     * applied.
     */
    public Runnable afterPrepare = null;
    /**
     * Set when a surface setup pass starts with autoplay on. isReady reports this value, and
     * ZVideoView uses it to decide whether to forward errors.
     */
    public boolean isLoaded = false;

    public int retryCount = 3;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Surface callbacks drive preparing and releasing the player, so this view must be
        // registered as its own listener.
        setSurfaceTextureListener(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /**
     * Surface销毁时是否继续播放
     *
     * @param keepPlaying true:继续播放,false:不继续
     */
    public void setKeepPlaying(boolean keepPlaying) {
        this.keepPlaying = keepPlaying;
    }


    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * The new player seeks to savedPosition before any source is prepared, and needsPrepare makes
     * the next surface setup pass prepare the source.
     */
    public void initPlayer() {
        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.addListener(playerEventListener);
        player.addVideoListener(new VideoListener() {
            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                // The size is stored and a new layout is requested so the view can resize to the
                // video's dimensions.
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

        });
        player.seekTo(savedPosition);
        needsPrepare = true;

        mediaPlayerControl = new ExoMediaControllerAdapter(player);
        if (mediaControllerView != null) {
            mediaControllerView.setMediaPlayer(mediaPlayerControl);
            mediaControllerView.setEnabled(true);
        }
    }

    public Player.EventListener playerEventListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Saving the position on every state change keeps it current for a later release and
            // rebuild.
            if (player != null) {
                Logger4.DEFAULT.log(StringBuilderFactory.create("onStateChanged: ").
                    append(player.getCurrentPosition()).toString(), new Object[0]);
                savedPosition = player.getCurrentPosition();
            }
            ExoPlayerView.this.playWhenReady = playWhenReady;
            if (mediaControllerView != null) {
                switch (playbackState) {
                case Player.STATE_BUFFERING:
                    // Buffering is sent as 2 followed by 3, which ZVideoView reports as buffering
                    // and then loading.
                    mediaControllerView.onStateChanged(playWhenReady, 2);
                    mediaControllerView.onStateChanged(playWhenReady, 3);
                    break;
                case Player.STATE_ENDED:
                    mediaControllerView.onStateChanged(playWhenReady, 5);
                    SlsClog.Companion.logToConan("VideoPlay/End", new Pair<>("videoUrl", contentUri.toString()));
                    break;
                case Player.STATE_IDLE:
                    mediaControllerView.onStateChanged(playWhenReady, 1);
                    break;
                case Player.STATE_READY:
                    mediaControllerView.onStateChanged(playWhenReady, 4);
                    break;
                default:
                }
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            ZebraMiscApi.INSTANCE.getVideoPlayerInfoLogger().error(contentUri !=null ? contentUri.toString() : "", e);
            SlsClog.Companion.logToConan("VideoPlay/Error", new Pair<>("videoUrl", contentUri.toString()));
            // Clearing these makes the next surface setup pass prepare the source again instead of
            // reusing the failed one.
            prepared = false;
            needsPrepare = true;
            if (mediaControllerView != null) {
                mediaControllerView.onError(e);
            }
        }
    };

    public void setVulume(float volume) {
        player.setVolume(volume);
    }

    public float getVolume() {
        return player.getVolume();
    }

    public int getCurrentPosition() {
        // An unknown duration (C.TIME_UNSET) yields 0. Otherwise the millisecond position is
        // narrowed to int.
        return player.getDuration() == C.TIME_UNSET ? 0 : (int) player.getCurrentPosition();
    }

    public long getCurProgress() {
        // Unlike getCurrentPosition, this returns 0 when there is no player instead of using it.
        return player != null ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player.getDuration() == C.TIME_UNSET ? 0 : (int) player.getDuration();
    }

    public final void releasePlayer() {
        if (player != null) {
            // The position is captured before release so that a later initPlayer seeks back to it.
            savedPosition = player.getCurrentPosition();
            Logger4.DEFAULT.log(StringBuilderFactory.create("releasePlayer, sPlayerPosition: ").append(savedPosition).toString(), new Object[0]);
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = new Surface(surface);

        // A pass proceeds only if prepared is already true or a position was saved. It then marks
        // prepared so taps start toggling the controller.
        if (prepared || savedPosition > 0) {
            // playWhenReady holds the last value reported by the player, so a rebuilt player
            // resumes in that play state.
            boolean autoPlay = playWhenReady;
            prepared = true;
            if (autoPlay) {
                isLoaded = true;
            }

            if (contentUri != null) {
                if (player == null) {
                    initPlayer();
                }

                // Skipped when the same player already holds a prepared source, so a returning
                // surface does not reload the media.
                if (needsPrepare) {
                    // Produces DataSource instances through which media data is loaded.
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                            Util.getUserAgent(this.getContext(), "ExoPlayer"));

                    // This is the MediaSource representing the media to be played.
                    ProgressiveMediaSource videoSource =
                            new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .setLoadErrorHandlingPolicy(new ExoPlayerRetryPolicy(this))
                                    .createMediaSource(contentUri);
                    // Prepare the player with the source.
                    player.prepare(videoSource);

                    needsPrepare = false;
                }
                if (this.surface != null) {
                    player.setVideoSurface(this.surface);
                }

                // Applied after the surface is set, so playback starts with somewhere to render.
                player.setPlayWhenReady(autoPlay);

                if (afterPrepare != null) {
                    afterPrepare.run();
                }
                SlsClog.Companion.logToConan("VideoPlay/Prepare", new Pair<>("videoUrl", contentUri.toString()));
            }
        }

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture, so this view keeps it and
        // the player keeps running.
        if (keepPlaying) {
            if (pendingTexture != null) {
                pendingTexture.release();
            }
            pendingTexture = surface;
            return false;
        }

        // Release the surface held by the texture, it is no longer needed.
        releasePlayer();
        playWhenReady = false;
        this.surface = null;

        // Returning true lets TextureView release the texture now that the player is gone.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }



    @Override
    public boolean onTouchEvent(MotionEvent ev){
        // Taps toggle the controller only once prepared. Returning false leaves the event
        // unconsumed.
        if (mediaControllerView != null && prepared) {
            if (mediaControllerView.isShowing()) {
                mediaControllerView.hide();
            } else {
                mediaControllerView.show();
            }
        }
        return false;
    }


    /**
     * 设置要播放的文件
     *
     * @param uriPath 文件路径
     */
    @Override
    public void setContentUri(@NonNull String uriPath) {
        releasePlayer();

        // The same address keeps savedPosition, so setting it again resumes where playback was. A
        // different address restarts from 0 and resets the controller.
        if (contentUri == null ||contentUri.compareTo(Uri.parse(uriPath)) != 0) {
            savedPosition = 0;

            if (mediaControllerView != null) {
                mediaControllerView.reset();
            }
        }
        contentUri = Uri.parse(uriPath);
        // A new address waits for the next surface setup pass, which needs prepared or a saved
        // position.
        prepared = false;
        initPlayer();
    }

    public void setLoopPlay() {
        // Needs a player, which exists after setContentUri or initPlayer and is gone after the
        // texture is destroyed without keepPlaying.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
    }

    public void setPlayOne() {
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
    }

    public void setMediaController(@NonNull VideoMediaController controller) {
        mediaControllerView = controller;
        // If a player already exists, the controller gets the adapter right away. Otherwise
        // initPlayer hands it over later.
        if (player != null && mediaPlayerControl != null) {
            controller.setMediaPlayer(mediaPlayerControl);
            controller.setEnabled(true);
        }
    }

    @Override
    public boolean isReady() {
        return isLoaded;
    }

    public void setAfterPrepare(Runnable afterPrepare) {
        this.afterPrepare = afterPrepare;
    }
}
