/*
 * Declares the contract of a player that plays one data source or a list of segments. A caller
 * supplies sources, subtitles and options, attaches a Surface, then drives playback through
 * control calls that mostly return boolean. The player reports events back through the nested
 * listener interfaces; every callback except OnSeekCompleted receives the player, so one listener
 * object can serve several players. State can be read through the individual getters or collected
 * in one YLPlayerPlaybackStatus. The trailing int constants form separate numeric ranges: negative
 * error codes, positive info codes grouped by component, HUD ids and statistic ids.
 */
package com.vallenix.engine.playerv2;

import android.view.Surface;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface YLPlayerInterface {
    /**
     * Initialization;
     */
    public long getId();

    /**
     * The note on setDataSource requires sources to be set before this call, so the usual order is
     * setDataSource or setDataSources, then setOptions, then prepare, then play.
     */
    public boolean prepare();
    /**
     * Playback control;
     */
    public boolean play();

    public boolean pause();

    /**
     * Speed is a relative factor, matching the playRate fields that default to 1.0f in
     * YLPlayerOptions and YLPlayerPlaybackStatus, so 0.5f means half speed and 2.0f double speed.
     */
    public boolean setPlayRate(float speed);

    public boolean setLooping(boolean looping);

    /**
     * Each channel is set separately; the matching YLPlayerOptions fields give a [0.0f, 1.0f]
     * range per channel, with 1.0f as the default.
     */
    public boolean setVolume(final float log_left_volume, final float log_right_volume);

    /**
     * YLPlayerOptions keeps mute separate from audioDisable, so muting silences output without
     * dropping the audio stream.
     */
    public boolean setMute(boolean mute);

    //blind mode, disable video playback, smoothly switchable;
    public boolean setBlind(boolean blind);

    //auto start after prepared, for seglist;
    public boolean setSegmentAutoPlay(boolean autoPlay);

    /**
     * Segment indexes here are the same index space used by insertSegment, seekToSegment,
     * getDuration(int), getSegmentNum and OnSegmentChangedListener.
     */
    public boolean deleteSegment(int segmentIndex);
    /**
     * After deleting or inserting a segment, reported durations can change; updates arrive through
     * OnTotalDurationChanged, as noted above YLPlayerDurationChangedReason.
     */
    public boolean insertSegment(YLPlayerDataSource insertSegment, int segmentIndex);

    /**
     * Positions are in milliseconds. OnSeekCompletedListener reports both the requested and the
     * actual position, so a caller should read the actual one rather than assume the request was
     * hit exactly.
     */
    public boolean seekTo(final long positionMs);

    //negative tolerance for mediaplayer-model, only apply for YLPlayerSeekCategoryFast category;
    public boolean seekTo(final long positionMs, final long toleranceMs);

    /**
     * Pairs a segment index with a position, so a multi-segment list can be addressed without
     * adding up per-segment durations.
     */
    public boolean seekToSegment(int segmentIndex, final long positionMs);

    public boolean seekToSegment(int segmentIndex, final long positionMs, final long toleranceMs);

    /**
     * Points registered here come back through the listener set by setOnVideoPointHitListener,
     * which receives the same YLPlayerVideoPoint type.
     */
    public boolean markVideoPoint(YLPlayerVideoPoint videoPoint);

    public boolean setLazyLoad(boolean lazyLoad);

    /**
     * Unlike most control calls this returns void, so the caller cannot learn from the call
     * whether the preference was accepted.
     */
    public void setPreferredResolution(int width, int height);

    public boolean destroy();

    /*playback statistics and info*/
    // 获取已经缓冲的时间，返回值对应刚获取到的缓冲值；
    public long getPlayablePosition();

    /**
     * Callers need no null check. The returned object's array fields are also non-null and start
     * empty, so iterating them is always valid.
     */
    @NonNull
    public YLPlayerPlaybackStatus getPlaybackStatus();
    public int getCurrentIndex();

    public long getCurrentPosition();
    /**
     * The total and the per-segment form below can both change after segment edits;
     * OnTotalDurationChanged reports new totals in milliseconds.
     */
    public long getDuration();

    public long getDuration(int segmentIndex);
    public int getSegmentNum();

    // decoded video size;
    public int getVideoWidth();

    public int getVideoHeight();

    /**
     * Sample aspect ratio is split into a numerator and a denominator, as in OnVideoSizeChanged.
     * Display width is the decoded width times num/den: for example 720 wide with 32/27 shows as
     * about 853.
     */
    public int getVideoSarNum();

    public int getVideoSarDen();
    public int getVideoRotate();
    public int getVideoFPS();

    public YLPlayerDataSource[] getDataSources();

    public long getIOSpeedInBytesPerSecond();

    /*track, use ffmpeg track index*/
    public void switchTrack(int trackID, boolean isAudioTrack, long msec);

    /**
     * Selects a track by preferred size instead of by id. Both switch calls take a millisecond
     * value, and OnTrackSwitchCompleted also reports one.
     */
    public void switchVideoTrackWithPreferredResolution(int preferredWidth, int preferredHeight, boolean isAudioTrack, long msec);

    /*information callback settings*/
    public void setOnPreparedListener(OnPreparedListener l);

    public void setOnCompletedListener(OnCompletedListener l);

    public void setOnBufferingListener(OnBufferingListener l);

    public void setOnSeekCompletedListener(OnSeekCompletedListener l);

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);

    public void setOnFirstVideoFrameRenderedListener(OnFirstVideoFrameRenderedListener l);

    public void setOnFirstAudioFrameRenderedListener(OnFirstAudioFrameRenderedListener l);

    public void setOnSubtitleListener(OnSubtitleListener l);

    public void setOnInfoListener(OnInfoListener l);

    public void setOnErrorListener(OnErrorListener l);

    public void setOnSegmentChangedListener(OnSegmentChangedListener l);

    public void setOnTrackListener(OnTrackListener l);

    public void setOnVideoPointHitListener(OnVideoPointHitListener l);
    /**
     * *Callback Interface*
     */
    public static interface OnErrorListener {
        /**
         * Both values are plain ints. All PLAYERCORE_ERROR constants below are negative, from
         * -1000 to -1999.
         */
        public void OnError(YLPlayerInterface player, int code, int extra);
    }

    public static interface OnInfoListener {
        /**
         * Unlike OnError, this also carries a String detail. The info, HUD and statistic constants
         * below are all positive, so the sign of a code separates them from error codes.
         */
        public void OnInfo(YLPlayerInterface player, int code, int extra, String detail);
    }

    public static interface OnPreparedListener {
        public void onPrepared(YLPlayerInterface player);
    }

    public static interface OnCompletedListener {
        public void OnCompleted(YLPlayerInterface player);
    }

    public static interface OnBufferingListener {
        public void OnBufferingStart(YLPlayerInterface player);

        public void OnBufferingUpdated(YLPlayerInterface player, int percent);

        public void OnBufferingEnd(YLPlayerInterface player);
    }

    public static interface OnSeekCompletedListener {
        /**
         * This is the only callback without a player argument, so a listener shared by several
         * players cannot tell from the arguments which player finished seeking.
         */
        public void OnSeekCompleted(long reqPosition, long actualPosition);
    }

    public static interface OnVideoSizeChangedListener {
        public void OnVideoSizeChanged(YLPlayerInterface player, int width, int height, int sarNum, int sarDen);
    }

    public static interface OnFirstVideoFrameRenderedListener {
        public void OnFirstVideoFrameRendered(YLPlayerInterface player);
    }

    public static interface OnFirstAudioFrameRenderedListener {
        public void OnFirstAudioFrameRendered(YLPlayerInterface player);
    }

    public static interface OnSubtitleListener {
        public void OnSubtitle(YLPlayerInterface player, YLPlayerSubtitleData subtitleData);

        public void OnSubtitleFailed(YLPlayerInterface player, int errcode);
    }

    public static interface OnTrackListener {
        public void OnTrackInfo(YLPlayerInterface player, @NonNull YLPlayerTrackInfo[] trackInfos);

        public void OnTrackSwitchCompleted(YLPlayerInterface player, long msec);
    }

    //由于起始播放时长的不准，在其他一些情况下（deleteSegment、insertSegment等），一些段的时长可能不准，也是通过本接口回调更新；
    @Retention(RetentionPolicy.SOURCE)
    public @interface YLPlayerDurationChangedReason {
    }

    public static interface OnSegmentChangedListener {
        public void OnCurrentSegmentChanged(YLPlayerInterface player, int segmentIndex);

        public void OnSegmentCompleted(YLPlayerInterface player, int segmentIndex);

        /**
         * The duration is in milliseconds and reason is a plain int.
         */
        public void OnTotalDurationChanged(YLPlayerInterface player, long msec, int reason);
    }

    public static interface OnVideoPointHitListener {
        public void OnVideoPointHit(YLPlayerInterface player, YLPlayerVideoPoint videoPoint);
    }
    /*display settings*/
    @Deprecated
    public void setView(View view);

    /**
     * Takes an android.view.Surface together with a DisplayConfig; it replaces the deprecated
     * setView.
     */
    public void setDisplaySurface(Surface surface, DisplayConfig config);

    /* datasource setting; datasource can be file path、 url、 file-descriptor 、resource;
     * options can be null，datasource 的Uri遵循约定:url 直接表示网络地址类型（hls类型需使用文件类型）；file 表示本地文件类型；resource 表示资源文件类型；fd 表示文件描述符，网络地址或者本地文件都会被解释为url，所以设置时最好兼容;
     * call before prepare, before startOnPrepared;
     */
    public void setDataSource(YLPlayerDataSource dataSource, boolean auto_create_vstream);

    /**
     * The array form builds the segment list that the segment index calls address.
     */
    public void setDataSources(YLPlayerDataSource[] dataSources, boolean auto_create_vstream);

    public void setSubtitle(YLPlayerDataSource subtitleDataSource);

    public void setSubtitles(YLPlayerDataSource[] subtitleDataSources);
    //外部数据投送到播放器内部:音频、视频；数据 nultiple datasource 还是有区别；
    public void setExternalDataSource(YLPlayerExternalDataSource dataSource);

    /**
     * This is deprecated; calling setDataSource and then setOptions supplies the same two inputs.
     */
    @Deprecated
    public void setDataSourceAndOptions(YLPlayerDataSource dataSource, YLPlayerOptions options);

    /**
     * YLPlayerOptions carries defaults such as readyToPlayBufferMs 0 and bufferSizeBytes 15 * 1024
     * * 1024 = 15728640 bytes.
     */
    public void setOptions(YLPlayerOptions options);
    /**
     * Constant Definition *
     */
    /*playlist and datasource change policy*/
    public static final int YLPLAYER_PLAYLIST_RESET = 0;
    /**
     * The playlist policy values 0 to 2 share no range with the error, info, HUD or statistic
     * codes below.
     */
    public static final int YLPLAYER_DATA_SOURCE_DETECT = 1;
    public static final int YLPLAYER_DATA_SOURCE_DELETE = 2;

    /*YLPlayer error and info number*/
    public static final int PLAYERCORE_ERROR_OUT_OF_MEMORY = -1000;
    /**
     * Error codes step down one at a time from -1000 to -1014, with -1999 as the generic code, so
     * any core error falls between -1000 and -1999.
     */
    public static final int PLAYERCORE_ERROR_INVALID_DATASOURCE = -1001;   // stream can't be accessed(zero data source);
    public static final int PLAYERCORE_ERROR_INVALID_OPTIONS = -1002;        // invalid options detected;
    public static final int PLAYERCORE_ERROR_OPEN_INPUT = -1003;            // avformat_open_input failed;
    public static final int PLAYERCORE_ERROR_FIND_STREAM_INFO = -1004;
    public static final int PLAYERCORE_ERROR_CREATE_READER = -1005;
    public static final int PLAYERCORE_ERROR_CREATE_VIDEO_DECODER = -1006;
    public static final int PLAYERCORE_ERROR_CREATE_VIDEO_RENDERER = -1007;
    public static final int PLAYERCORE_ERROR_INVALID_AUDIO_PARAMS = -1008;   // invalid audio sampleformat、 channel layout;
    public static final int PLAYERCORE_ERROR_CREATE_AUDIO_DECODER = -1009;
    public static final int PLAYERCORE_ERROR_CREATE_AUDIO_RENDERER = -1010;
    public static final int PLAYERCORE_ERROR_READ_FRAME = -1011;   // av_read_frame failed, network problem e;g;
    // stream in the input has no PES streams or only one PES stream;
    public static final int PLAYERCORE_ERROR_NO_STREAM = -1012;

    public static final int PLAYERCORE_ERROR_AUDIO_RESAMPLE = -1013;   // Resample Error
    public static final int PLAYERCORE_ERROR_AUDIO_TRANSLATE = -1014;

    public static final int PLAYERCORE_ERROR_UNKNOW = -1999;

    /**
     * Info codes 100 to 107 concern the player as a whole; component-specific info codes start at
     * 200.
     */
    public static final int PLAYERCORE_INFO_CHANEGE_STATE = 100;
    public static final int PLAYERCORE_INFO_HAPPEN_EVENT = 101;
    public static final int PLAYERCORE_INFO_DATASOURCE = 102;
    public static final int PLAYERCORE_INFO_OPTIONS = 103;
    public static final int PLAYERCORE_INFO_SELECT_CLOCK = 104;
    public static final int PLAYERCORE_INFO_CREATE_VIDEO_DECODER = 105;
    public static final int PLAYERCORE_INFO_CREATE_AUDIO_DECODER = 106;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_DOWNGRADED = 107;

    //component: video-decoder 200-219;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_CREATE = 200;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_START = 201;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_STOP = 202;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_DESTROY = 203;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_ACCURATE_SEEK_BEGIN = 204;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_ACCURATE_SEEK_END = 205;
    public static final int PLAYERCORE_INFO_VIDEO_DECODER_COMPONENT_FIRST_FRAME_DECODED = 206;

    // component: audio-decoder 220-239;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_CREATE = 220;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_START = 221;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_STOP = 222;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_DESTROY = 223;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_ACCURATE_SEEK_BEGIN = 224;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_ACCURATE_SEEK_END = 225;
    public static final int PLAYERCORE_INFO_AUDIO_DECODER_COMPONENT_FIRST_FRAME_DECODED = 226;

    // component: video-renderer 240-259;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_CREATE = 240;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_START = 241;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_STOP = 242;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_DESTROY = 243;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_START_RENDER = 244;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_PAUSE_RENDER = 245;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_STEP_RENDER = 246;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_SET_BLIND = 247;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_SET_PLAYRATE = 248;
    public static final int PLAYERCORE_INFO_VIDEO_RENDERER_COMPONENT_FIRST_FRAME_RENDERED = 249;

    // component: audio-renderer 260-279;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_CREATE = 260;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_START = 261;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_STOP = 262;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_DESTROY = 263;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_START_RENDER = 264;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_PAUSE_RENDER = 265;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_SET_MUTE = 266;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_SET_PLAYRATE = 267;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_SET_VOLUME = 268;
    public static final int PLAYERCORE_INFO_AUDIO_RENDERER_COMPONENT_FIRST_FRAME_RENDERED = 269;

    //component: reader & engine
    public static final int PLAYERCORE_INFO_READER_COMPONENT_CREATE = 280;
    /**
     * Reader codes use 280 to 286 and engine codes 300 to 303, continuing the 20-wide blocks used
     * by the decoders and renderers.
     */
    public static final int PLAYERCORE_INFO_READER_COMPONENT_START = 281;
    public static final int PLAYERCORE_INFO_READER_COMPONENT_STOP = 282;
    public static final int PLAYERCORE_INFO_READER_COMPONENT_DESTROY = 283;
    public static final int PLAYERCORE_INFO_READER_COMPONENT_SEEK = 284;
    public static final int PLAYERCORE_INFO_READER_COMPONENT_SET_LOOP = 285;
    public static final int PLAYERCORE_INFO_READER_COMPONENT_FIND_STREAM_INFO = 286;

    public static final int PLAYERCORE_INFO_ENGINE_CREATE = 300;
    public static final int PLAYERCORE_INFO_ENGINE_START = 301;
    public static final int PLAYERCORE_INFO_ENGINE_STOP = 302;
    public static final int PLAYERCORE_INFO_ENGINE_DESTROY = 303;

    /*Hud information, have different id definition*/
    public static final int PLAYERCORE_HUD_INFO_AUDIO_RENDERER_DELAY_MS = 500;     // delay from audio-frame-pts to play realy happened(PlayStat);
    public static final int PLAYERCORE_HUD_INFO_VIDEO_RENDERER_DELAY_MS = 501;     // delay from video-frame pts to play really happened(PlayStat);

    /*stastic information callback definition*/
    public static final int PLAYERCORE_STATISTIC_INFO_FIRST_VIDEO_FRAME_RENDERED_ELAPSED_TIME_MS = 600;   //start() call to first-video-frame-rendered;
    public static final int PLAYERCORE_STATISTIC_INFO_FIRST_AUDIO_FRAME_RENDERED_ELAPSED_TIME_MS = 601;

    /**
     * Unlike ids 600 and 601, whose names mark them as millisecond values, these two detail ids
     * carry no unit in their names.
     */
    public static final int PLAYERCORE_STATISTIC_INFO_BUFFERING_DETAILS = 602;
    public static final int PLAYERCORE_STATISTIC_INFO_SEEK_DETAILS = 603;

}
