/*
 * Draws AI sticker effects onto camera frames by driving a native sticker engine through three JNI
 * handles that the constructor creates and release destroys. On each camera frame, renderFrame
 * converts detected face landmarks into FaceInfo records, binds the frame and asks the native
 * engine to render at a clock that pause and resume can freeze. Media requested through onPlay is
 * played either by YLPlayer or by the engine-wide player, with one player kept per URL for reuse.
 * Frames of a type 1 video player arrive through newFrameReady or the I420 renderFrame, are drawn
 * into mVideoTextureFrame, and that texture id is handed to the native engine. GL work from other
 * threads is queued with executeOnRenderThread, and the on* methods relay events to the registered
 * callbacks.
 */
package com.vallenix.engine.record;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.bytedance.labcv.effectsdk.BefFaceInfo;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.TimeCostTool;
import com.vallenix.engine.playerv2.YLPlayer;
import com.vallenix.engine.playerv2.YLPlayerDataSource;
import com.vallenix.engine.playerv2.YLPlayerInterface;
import com.vallenix.engine.playerv2.YLPlayerOptions;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.ScaleUtil;
import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.render.filter.MatrixUtil;
import com.vallenix.engine.sdk.api.RecordConfig;
import com.vallenix.engine.sdk.api.VideoTrackInfo;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.util.HashMap;

import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoRenderer;

/**
 * Filter that is also the render target and completion listener for the players it creates, so
 * video frames and playback ends flow back into it.
 */
public class AIStickerFilter extends BaseFilter implements VideoRenderer.Callbacks, YLPlayerInterface.OnCompletedListener {

    /**
     * Native engine handle passed to almost every native call; createAndSetNativeCallback and
     * createNativeAIStickerPlayer both need it, so it must be created first.
     */
    private long mAIStickerNative;
    private long mCallbackNative;
    private long mAIStickerPlayerNative;

    private final RendererCommon.YuvUploader mYuvUploader = new RendererCommon.YuvUploader();
    private RendererCommon.GlDrawer mGlDrawer;
    private VideoRenderer.I420Frame mVideoFrame;
    private int[] mYuvTextures;
    /**
     * Set only when setResourcePath gets 0 from native; until then renderNative and startNative
     * are skipped.
     */
    private boolean mResLoaded = false;
    /**
     * Reused each frame; its length equals mSupportFaceCounts (1 or 2) and caps how many detected
     * faces are copied.
     */
    private FaceInfo[] mFaceInfos;
    /**
     * Timestamp of the last rendered camera frame in milliseconds.
     */
    private long mCurFrameTime = 0;
    /**
     * Total paused time in milliseconds, subtracted from frame time so the sticker clock skips
     * pauses; start resets it to 0.
     */
    private long mTimeOffset = 0;
    private int mSupportFaceCounts = 1;
    /**
     * URL to engine player id, used when YLPlayer is off, so replaying a URL seeks to 0 and
     * restarts instead of preparing again.
     */
    private HashMap<String, Integer> mPlayers;
    private TimeCostTool timeCostTool = null;
    /**
     * Id of the current type 1 video player, or -1 when there is none; resume restarts only this
     * player.
     */
    private int mPlayerId = -1;
    private String mCurrentVideoUrl;
    private boolean mAllowHWDecode = false;
    private AIStickerCallback mCallback;
    private AIStickerFilterCallback mFilterCallback;
    private boolean mEnableYLPlayer = false;
    /**
     * URL to YLPlayer, used when mEnableYLPlayer is true.
     */
    private HashMap<String, YLPlayer> mYLPlayers;
    private RecordConfig.LyricInfo[] mLyrics;
    private boolean update = false;
    /**
     * True until the public updateFaceInfo is called; while true, renderFrame derives face data
     * from the frame itself.
     */
    private boolean mUpdateFaceInfoFromInside = true;
    /**
     * Value of mCurFrameTime when a pause took effect; rendered instead of the live time while
     * paused.
     */
    private long mCurPauseTime = 0;
    private boolean isPaused = false;
    private RecordConfig mCurrentConfig;

    private float[] mVideoMat;
    private float[] mFlipYTexMat;
    /**
     * Offscreen copy of the current video frame, allocated lazily at the first video frame's size;
     * start and stopCurrentVideoPlayer null it so the next video frame allocates a new one.
     */
    private Frame mVideoTextureFrame;
    private Context mContext;

    /**
     * Size the video is fitted to inside mVideoTextureFrame, 180x320 until setVideoSize changes
     * it.
     */
    private int drawVideoWidth;
    private int drawVideoHeight;
    public AIStickerFilter(Context context, int cameraWidth, int cameraHeight) {
        super(context);
        mContext = context;
        mGlDrawer = new GlRectDrawer();
        mPlayers = new HashMap<>();
        mYLPlayers = new HashMap<>();
        mFaceInfos = new FaceInfo[1];
        mLyrics = new RecordConfig.LyricInfo[1];

        // The callback and player handles below are built from this engine handle, so this call
        // must come first.
        mAIStickerNative = createNativeAISticker(cameraWidth, cameraHeight);
        mCallbackNative = createAndSetNativeCallback(mAIStickerNative, this);
        mAIStickerPlayerNative = createNativeAIStickerPlayer(this, mAIStickerNative);
        // Fill every slot so renderFrame can write fields without null checks.
        for (int i = 0; i < mFaceInfos.length; i++) {
            mFaceInfos[i] = new FaceInfo();
        }
        timeCostTool = new TimeCostTool(null);

        mVideoMat = new float[16];
        mFlipYTexMat = new float[16];
        mVideoTextureFrame = null;

        Matrix.setIdentityM(mVideoMat, 0);
        MatrixUtil.setFlipY(mFlipYTexMat, 0);
        drawVideoWidth = 180;
        drawVideoHeight = 320;

    }

    public void enableHWDecode(boolean enable) {
        mAllowHWDecode = enable;
    }

    public void enableYLPlayer(boolean enable) {
        mEnableYLPlayer = enable;
    }

    /**
     * Passes the trigger name to the native engine and returns its result code unchanged.
     */
    public int fire(String trigger) {
        return fireNative(mAIStickerNative, trigger);
    }

    public int getPlayerId() {
        return mPlayerId;
    }

    @Override
    public void newFrameReady(final Frame frameTmp, int texTarget) {
        // Texture target 0 takes the normal BaseFilter path; any other target is handled as a
        // video frame.
        if (texTarget == 0) {
            super.newFrameReady(frameTmp, texTarget);
            return;
        }
        // Video frame: copy it into an own texture on the render thread and hand that to the sticker engine
        frameTmp.lock();
        GLES20.glFinish();
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (mVideoTextureFrame == null) {
                    mVideoTextureFrame = AIStickerFilter.this.getOutputFrame(frameTmp.getWidth(), frameTmp.getHeight());
                }
                mVideoTextureFrame.bind();
                Matrix.setIdentityM(mVideoMat, 0);
                // Matrix is reset and rescaled on every frame so the video keeps the
                // drawVideoWidth by drawVideoHeight aspect inside a target that may have a
                // different shape.
                float[] scaleSize = ScaleUtil.getScaleRatio(1,
                        drawVideoWidth, drawVideoHeight,
                        mVideoTextureFrame.getWidth(), mVideoTextureFrame.getHeight());
                Matrix.scaleM(mVideoMat, 0, scaleSize[0], scaleSize[1], 1);
                setMVPMatrix(mVideoMat);
                setTexMatrix(mFlipYTexMat);
                draw(frameTmp.getTexId(), 0, 0,
                        mVideoTextureFrame.getWidth(), mVideoTextureFrame.getHeight());
                mVideoTextureFrame.unbind();
                // Unlock only after the draw, once the source texture has been copied.
                frameTmp.unLock();
                // The native engine now samples from the copy, not from the source frame.
                setVideoTextureNative(mAIStickerNative, mVideoTextureFrame.getTexId());
            }
        });
    }

    public void onInstructionEnd(String instruction) {
        if (mCallback != null) {
            mCallback.onInstructionEnd(instruction);
        }
    }

    public void onInstructionStart(String instruction) {
        if (mCallback != null) {
            mCallback.onInstructionStart(instruction);
        }
    }

    /**
     * Returns the engine player id, or -1 when there is no engine player, when a solo PIP video is
     * forwarded as a path instead of played, or when prepareAsync fails. A URL already in mPlayers
     * is rewound and restarted with its old id. Type 1 reads mCurrentConfig, so setRecordConfig
     * must have been called first.
     */
    private int createLocalPLayer(String playerUrl, int type) {
        int playerId = -1;
        if (EngineManager.getInstance().getPlayer() != null) {
            if (mPlayers.containsKey(playerUrl)) {
                playerId = mPlayers.get(playerUrl);
                EngineManager.getInstance().getPlayer().seekTo(playerId, 0, 0);
                EngineManager.getInstance().getPlayer().start(playerId);
            } else {
                // Type 0 prepares a player with no render target; type 1 passes this filter as
                // render target and callback so its frames reach renderFrame.
                VideoTrackInfo videoTrackInfo = new VideoTrackInfo(1, 0, 0, 0, 0, 0);
                if (type == 0) {
                    playerId = EngineManager.getInstance().getPlayer().prepareAsync(playerUrl, null, false, true, mAllowHWDecode, videoTrackInfo);
                } else if (type == 1) {
                    if (mCurrentConfig.isSoloPIP()) {
                        onVideoPathChange(playerUrl);
                    } else {
                        playerId = EngineManager.getInstance().getPlayer().prepareAsync(playerUrl, mAllowHWDecode, this, this);
                        mPlayerId = playerId;
                        mCurrentVideoUrl = playerUrl;
                    }

                }
                // Only a non-negative id is started and cached, so a failed prepare is retried on
                // the next call for that URL.
                if (playerId >= 0) {
                    EngineManager.getInstance().getPlayer().start(playerId);
                    mPlayers.put(playerUrl, playerId);
                }
            }
        }
        return playerId;
    }

    /**
     * Same contract as createLocalPLayer, but with YLPlayer: a cached URL is rewound and replayed
     * and its id returned, otherwise a new player is configured and prepared.
     */
    private int createYLPlayer(String playerUrl, int type) {
        if (mYLPlayers.containsKey(playerUrl)) {
            YLPlayer previousYLPlayer = mYLPlayers.get(playerUrl);
            previousYLPlayer.seekTo(0);
            previousYLPlayer.play();
            return (int) previousYLPlayer.getId();
        }
        int playerId = -1;
        YLPlayer ylPlayer = new YLPlayer(mContext);
        YLPlayerDataSource dataSource = new YLPlayerDataSource();
        dataSource.path = playerUrl;
        ylPlayer.setDataSource(dataSource, false);
        YLPlayerOptions options = new YLPlayerOptions();
        // With startOnPrepared, prepare alone starts playback, so no play call follows.
        options.startOnPrepared = true;
        options.useAudioEngine = true;
        options.hardwareDecodeAVC = mAllowHWDecode;
        ylPlayer.setOptions(options);
        ylPlayer.setOnCompletedListener(this);

        if (type == 0) {
            ylPlayer.prepare();
            playerId = (int) ylPlayer.getId();
            mYLPlayers.put(playerUrl, ylPlayer);
        } else if (type == 1) {
            if (mCurrentConfig.isSoloPIP()) {
                // In solo PIP mode the new player is discarded unused and only the path is
                // forwarded, so -1 is returned.
                ylPlayer.destroy();
                onVideoPathChange(playerUrl);
            } else {
                ylPlayer.setRenderTarget(this);
                ylPlayer.setRenderCallback(this);
                ylPlayer.prepare();
                playerId = (int) ylPlayer.getId();
                mPlayerId = playerId;
                mCurrentVideoUrl = playerUrl;
                mYLPlayers.put(playerUrl, ylPlayer);
            }
        }
        return playerId;
    }


    @Override
    public void OnCompleted(YLPlayerInterface ylPlayerInterface) {
        // Reports the finished player's id to the native player, like onPlayerComplete does for
        // the engine player.
        onPlayCompletedNative(mAIStickerPlayerNative, (int) ylPlayerInterface.getId());
    }

    public int onPlay(String playerUrl, int type) {
        // A new type 1 video replaces the current one, so at most one video feeds the sticker
        // texture; in solo PIP mode nothing is played here, so nothing is stopped.
        if (type == 1 && !mCurrentConfig.isSoloPIP()) {
            stopCurrentVideoPlayer();
        }
        if (mEnableYLPlayer) {
            return createYLPlayer(playerUrl, type);
        } else {
            return createLocalPLayer(playerUrl, type);
        }

    }

    public void onPlayerComplete(int playerId) {
        onPlayCompletedNative(mAIStickerPlayerNative, playerId);
    }

    public void onSceneEnd(String scene) {
        if (mCallback != null) {
            mCallback.onSceneEnd(scene);
        }
    }

    public void onSceneStart(String scene) {
        if (mCallback != null) {
            mCallback.onSceneStart(scene);
        }
    }

    public void onSoundEnd(String soundName) {
        if (mCallback != null) {
            mCallback.onSoundEnd(soundName);
        }
    }

    public void onSoundStart(String soundName) {
        if (mCallback != null) {
            mCallback.onSoundStart(soundName);
        }
    }

    public void onVideoPathChange(String path) {
        if (mFilterCallback != null) {
            mFilterCallback.onVideoPathChange(path);
        }
    }

    /**
     * Returns at once if already paused. Render statistics are flushed now, and the clock is
     * frozen on the render thread, where mCurFrameTime is written.
     */
    public void pause() {
        if (isPaused) {
            return;
        }
        statisticsRenderInfo();
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                mCurPauseTime = mCurFrameTime;
                isPaused = true;
            }
        });
    }

    /**
     * Pauses every cached player of the active backend; unlike pause, the sticker clock keeps
     * running.
     */
    public void pausePlayer() {
        if (mEnableYLPlayer) {
            for (YLPlayer ylPlayer : mYLPlayers.values()) {
                ylPlayer.pause();
            }
        } else {
            if (EngineManager.getInstance().getPlayer() != null) {
                for (int playerId : mPlayers.values()) {
                    EngineManager.getInstance().getPlayer().pause(playerId);
                }
            }
        }
    }

    /**
     * The native texture is detached before the engine is destroyed, then the callback and player
     * handles go. Players of both backends are destroyed and the maps cleared, and a held WebRTC
     * frame is returned so the video source can reuse it.
     */
    @Override
    public void release() {
        super.release();
        mPlayerId = -1;
        mCurrentVideoUrl = null;
        mVideoTextureFrame = null;

        setVideoTextureNative(mAIStickerNative, -1);
        destroyNativeAISticker(mAIStickerNative);

        destroyNativeCallback(mCallbackNative);
        destroyNativeAIStickerPlayer(mAIStickerPlayerNative);
        if (mYLPlayers.size() > 0) {
            for (YLPlayer ylPlayer: mYLPlayers.values()) {
                ylPlayer.destroy();
            }
            mYLPlayers.clear();
        }
        if (EngineManager.getInstance().getPlayer() != null) {
            for (int playerId : mPlayers.values()) {
                EngineManager.getInstance().getPlayer().destroy(playerId);
            }
        }
        mPlayers.clear();
        if (mVideoFrame != null) {
            VideoRenderer.renderFrameDone(mVideoFrame);
            mVideoFrame = null;
        }
    }

    @Override
    public Frame renderFrame(Frame frameTmp) {
        // Time measured here feeds the max, min and average sent by statisticsRenderInfo.
        if (timeCostTool != null) {
            timeCostTool.timeCostStart();
        }
        if (mUpdateFaceInfoFromInside) {
            if (frameTmp.data != null) {
                // When present, frame data is expected to be a BefFaceInfo; any other type would
                // fail this cast.
                BefFaceInfo beffaceInfo = (BefFaceInfo) frameTmp.data;
                // Faces beyond the array are dropped: 3 detected faces with mSupportFaceCounts 1
                // gives count 1.
                int count = Math.min(beffaceInfo.getFace106s().length, mFaceInfos.length);
                // Convert detected landmarks to the sticker engine's coordinates (y axis flipped)
                for (int i = 0; i < count; i++) {
                    BefFaceInfo.Face106 face106 = beffaceInfo.getFace106s()[i];
                    mFaceInfos[i].yaw = face106.getYaw();
                    mFaceInfos[i].pitch = -face106.getPitch();
                    // Roll is offset by 180 degrees and pitch negated for the engine's axes; a
                    // roll of 10 becomes 190.
                    mFaceInfos[i].roll = 180 + face106.getRoll();
                    mFaceInfos[i].leftEyePosX = face106.getPoints_array()[74].getX();
                    mFaceInfos[i].leftEyePosY = frameTmp.getHeight() - face106.getPoints_array()[74].getY();
                    mFaceInfos[i].rightEyePosX = face106.getPoints_array()[77].getX();
                    mFaceInfos[i].rightEyePosY = frameTmp.getHeight() - face106.getPoints_array()[77].getY();
                    // Eye distance corrected for the head's yaw
                    mFaceInfos[i].eyeDistance = (float) (Math.sqrt((mFaceInfos[i].rightEyePosX - mFaceInfos[i].leftEyePosX) * (mFaceInfos[i].rightEyePosX - mFaceInfos[i].leftEyePosX)
                            + (mFaceInfos[i].rightEyePosY - mFaceInfos[i].leftEyePosY) * (mFaceInfos[i].rightEyePosY - mFaceInfos[i].leftEyePosY)) / Math.cos(mFaceInfos[i].yaw * Math.PI / 180));
                    mFaceInfos[i].nosePosX = face106.getPoints_array()[46].getX();
                    mFaceInfos[i].nosePosY = frameTmp.getHeight() - face106.getPoints_array()[46].getY();
                    mFaceInfos[i].eyesPosX = face106.getPoints_array()[43].getX();
                    mFaceInfos[i].eyesPosY = frameTmp.getHeight() - face106.getPoints_array()[43].getY();
                    // Mouth position is the midpoint of points 98 and 102; X values 200 and 240
                    // give 220.
                    mFaceInfos[i].mouthPosX = face106.getPoints_array()[98].getX() / 2 + face106.getPoints_array()[102].getX() / 2;
                    mFaceInfos[i].mouthPosY = frameTmp.getHeight() - (face106.getPoints_array()[98].getY() / 2 + face106.getPoints_array()[102].getY() / 2);
                    mFaceInfos[i].faceId = face106.getID();
                    mFaceInfos[i].action = face106.getAction();
                }
                updateFaceInfo(mAIStickerNative, mFaceInfos, count);
                // Data is cleared once used, so a frame arriving without new data sends 0 faces
                // rather than repeating old ones.
                frameTmp.data = null;
            } else {
                updateFaceInfo(mAIStickerNative, mFaceInfos, 0);
            }
        }
        // Nanoseconds to milliseconds: 2,500,000,000 ns gives 2500 ms.
        mCurFrameTime = frameTmp.timeStampNs / 1000000;
        frameTmp.bind();
        if (mResLoaded) {
            // Engine time is frame time minus paused time: frame 5000 with offset 1200 renders at
            // 3800; while paused the frozen mCurPauseTime is used, so the effect holds still.
            renderNative(mAIStickerNative, (isPaused ? mCurPauseTime : mCurFrameTime) - mTimeOffset);
        }
        frameTmp.unbind();
        frameTmp.fakeUnlock();
        if (timeCostTool != null) {
            timeCostTool.timeCostEnd();
        }
        return frameTmp;
    }

    /**
     * Returns at once if not paused. On the render thread, the paused span is added to the offset
     * and only the current video player is restarted.
     */
    public void resume() {
        if (!isPaused) {
            return;
        }
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                // Pause at 3000 and resume when the last frame is at 7000 adds 4000, so rendering
                // continues at 3000.
                mTimeOffset = mTimeOffset + mCurFrameTime - mCurPauseTime;
                isPaused = false;
                if (mEnableYLPlayer) {
                    for (YLPlayer ylPlayer : mYLPlayers.values()) {
                        if (ylPlayer.getId() == mPlayerId) {
                            ylPlayer.play();
                        }
                    }
                } else {
                    if (EngineManager.getInstance().getPlayer() != null) {
                        if (mPlayerId != -1) {
                            EngineManager.getInstance().getPlayer().start(mPlayerId);
                        }
                    }
                }
            }
        });
    }

    public void setAIStickerCallback(AIStickerCallback callback) {
        mCallback = callback;
    }

    public void setAIStickerFilterCallback(AIStickerFilterCallback callback) {
        mFilterCallback = callback;
    }

    /**
     * The array and its length go straight to native code, so a null array throws here.
     */
    public void setLyrics(RecordConfig.LyricInfo[] lyrics) {
        mLyrics = new RecordConfig.LyricInfo[lyrics.length];
        mLyrics = lyrics;
        Log.e("AIStickerFilter", "setLyrics: length =" + lyrics.length);
        updateLyrics(mAIStickerNative, mLyrics, mLyrics.length);
    }

    public void setRecordConfig(RecordConfig recordConfig) {
        mCurrentConfig = recordConfig;
    }

    /**
     * Returns the native result; a non-zero result leaves mResLoaded as it was, so an earlier
     * successful load still counts.
     */
    public int setResourcePath(String path) {
        int ret = setResoucePathNative(mAIStickerNative, path);
        if (ret == 0) {
            mResLoaded = true;
        }
        return ret;
    }

    public void setVideoSize(int width, int height) {
        drawVideoWidth = width;
        drawVideoHeight = height;
    }

    /**
     * Restarts the native engine when resources are loaded and detaches the old video texture. The
     * clock offset and pause flag are reset either way.
     */
    public void start() {
        if (mResLoaded) {
            startNative(mAIStickerNative);
            mVideoTextureFrame = null;
            setVideoTextureNative(mAIStickerNative, -1);
        }
        isPaused = false;
        mTimeOffset = 0;
    }

    /**
     * Does nothing when no video player is current. Otherwise it destroys that player, drops it
     * from the active backend's map and clears every piece of current-video state.
     */
    private void stopCurrentVideoPlayer() {
        if (mPlayerId == -1) {
            return;
        }
        Log.i("AIStickerFilter", "stop previous video player, id=" + mPlayerId);
        if(mEnableYLPlayer) {
            YLPlayer videoPlayer = mYLPlayers.remove(mCurrentVideoUrl);
            if (videoPlayer != null) {
                videoPlayer.destroy();
            }
        } else {
            if (EngineManager.getInstance().getPlayer() != null) {
                EngineManager.getInstance().getPlayer().destroy(mPlayerId);
                mPlayers.remove(mCurrentVideoUrl);
            }
        }

        // The native engine is detached from the video texture before the frame is dropped, so it
        // no longer samples it.
        setVideoTextureNative(mAIStickerNative, -1);
        mVideoTextureFrame = null;
        mCurrentVideoUrl = null;
        mPlayerId = -1;
    }

    /**
     * Sends the max, min and average render cost, in that array order, and resets the tool's
     * totals; arrays shorter than 3 are skipped.
     */
    private void statisticsRenderInfo() {
        if (timeCostTool != null) {
            long[] tmpCosts = timeCostTool.getAndClearTotalCostTime();
            if (tmpCosts != null && tmpCosts.length >= 3) {
                HashMap<String, Long> map = new HashMap<>();
                map.put("aIStickerRenderCostMax", tmpCosts[0]);
                map.put("aIStickerRenderCostMin", tmpCosts[1]);
                map.put("aIStickerRenderCostAvg", tmpCosts[2]);
                LogInfoStatistics.OnEvent("render_sticker", map);
            }
        }
    }

    /**
     * Only 1 or 2 faces are accepted; other counts are ignored. The array is replaced on the
     * render thread so renderFrame never sees it change mid-frame, and a real change starts from
     * fresh FaceInfo objects.
     */
    public void supportFaceCounts(final int counts) {
        if (counts < 1 || counts > 2) {
            return;
        }
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (mSupportFaceCounts != counts) {
                    mSupportFaceCounts = counts;
                    mFaceInfos = new FaceInfo[mSupportFaceCounts];
                    for (int i = 0; i < mFaceInfos.length; i++) {
                        mFaceInfos[i] = new FaceInfo();
                    }
                }
            }
        });
    }

    public int updateCharacterData(String roleName, String extraInfo) {
        return updateCharacterData(mAIStickerNative, roleName, extraInfo);
    }

    /**
     * Switches face input to the caller's data for good, since nothing in this class sets
     * mUpdateFaceInfoFromInside back to true; the whole array is sent on the render thread.
     */
    public void updateFaceInfo(final FaceInfo[] faceInfos) {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                mUpdateFaceInfoFromInside = false;
                updateFaceInfo(mAIStickerNative, faceInfos, faceInfos.length);
            }
        });
    }

    /**
     * Unlike updateFaceInfo, this calls native on the caller's thread with the array's full
     * length.
     */
    public void updateHandInfo(HandInfo[] handInfos) {
        updateHandInfo(mAIStickerNative, handInfos, handInfos.length);
    }

    /**
     * WebRTC frame path for type 1 video: the I420 planes are uploaded and drawn into
     * mVideoTextureFrame on the render thread.
     */
    @Override
    public void renderFrame(final VideoRenderer.I420Frame i420Frame) {
        executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                // The previous frame is handed back only when a new one replaces it, so one frame
                // stays held until the next frame or release.
                if (mVideoFrame != null) {
                    VideoRenderer.renderFrameDone(mVideoFrame);
                }
                mYuvTextures = mYuvUploader.uploadYuvData(i420Frame.width, i420Frame.height, i420Frame.yuvStrides, i420Frame.yuvPlanes);
                mVideoFrame = i420Frame;
                if (mVideoTextureFrame == null) {
                    mVideoTextureFrame = AIStickerFilter.this.getOutputFrame(i420Frame.width, i420Frame.height);
                }
                mVideoTextureFrame.bind();
                // Clearing to transparent leaves the areas outside the fitted video empty.
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                Matrix.setIdentityM(mVideoMat, 0);
                float[] scaleSize = ScaleUtil.getScaleRatio(1,
                        drawVideoWidth, drawVideoHeight,
                        mVideoFrame.width, mVideoFrame.height);
                // The negative Y scale flips the image vertically while fitting it to
                // drawVideoWidth by drawVideoHeight.
                Matrix.scaleM(mVideoMat, 0, scaleSize[0], -scaleSize[1], 1);
                mGlDrawer.setMvpMatrix(mVideoMat);
                // The sampling matrix is rotated by the frame's rotation so rotated sources are
                // drawn upright.
                mGlDrawer.drawYuv(mYuvTextures, RendererCommon.rotateTextureMatrix(mVideoFrame.samplingMatrix, mVideoFrame.rotationDegree),
                        i420Frame.width, i420Frame.height, 0, 0, i420Frame.width, i420Frame.height,
                        false, false, 0.0f, 0.0f, 0.0f);
                mVideoTextureFrame.unbind();
                setVideoTextureNative(mAIStickerNative, mVideoTextureFrame.getTexId());
            }
        });
    }

    /**
     * JNI bindings; every handle argument is one of the three values the constructor stores.
     */
    private static native long createAndSetNativeCallback(long AIStickerHandle, AIStickerFilter AIStickerFilter);

    private static native long createNativeAISticker(int width, int height);

    private static native long createNativeAIStickerPlayer(AIStickerFilter AIStickerFilter, long AIStickerHandle);

    private static native void destroyNativeAISticker(long AIStickerHandle);

    private static native void destroyNativeAIStickerPlayer(long nativePlayer);

    private static native long destroyNativeCallback(long callback);

    private static native int fireNative(long AIStickerHandle, String trigger);

    /**
     * Despite the parameter name, callers pass a player id.
     */
    private static native void onPlayCompletedNative(long nativeHandle, int path);

    private static native int renderNative(long AIStickerHandle, long milliseconds);

    private static native int setResoucePathNative(long AIStickerHandle, String resDir);

    private static native int setVideoTextureNative(long AIStickerHandle, int textureId);

    private static native int startNative(long AIStickerHandle);

    private static native int updateCharacterData(long AIStickerHandle, String character_name, String character_data);

    private static native void updateFaceInfo(long AIStickerHandle, FaceInfo[] faceInfos, int length);

    private static native void updateHandInfo(long AIStickerHandle, HandInfo[] handInfos, int length);

    private static native void updateLyrics(long AIStickerHandle, RecordConfig.LyricInfo[] lyrics, int length);

    /**
     * Receives the events that the on* relay methods of the filter forward; calls are made only
     * when a callback is set.
     */
    public interface AIStickerCallback {
        void onInstructionEnd(String instruction);

        void onInstructionStart(String instruction);

        void onSceneEnd(String scene);

        void onSceneStart(String scene);

        void onSoundEnd(String soundName);

        void onSoundStart(String soundName);
    }

    /**
     * Receives video paths that are forwarded instead of played, as happens in solo PIP mode.
     */
    public interface AIStickerFilterCallback {
        void onVideoPathChange(String path);
    }

    /**
     * Per-face data for the native engine. When filled by renderFrame, Y values are measured from
     * the bottom (frame height minus Y), pitch is negated, roll is offset by 180 degrees and
     * eyeDistance is corrected for yaw in degrees.
     */
    public static class FaceInfo {
        public int action;
        public float eyeDistance;
        public float eyesPosX;
        public float eyesPosY;
        public int faceId;
        public float leftEyePosX;
        public float leftEyePosY;
        public float mouthPosX;
        public float mouthPosY;
        public float nosePosX;
        public float nosePosY;
        public float pitch;
        public float rightEyePosX;
        public float rightEyePosY;
        public float roll;
        public float yaw;
    }

    /**
     * Hand data passed unchanged to native code by updateHandInfo.
     */
    public static class HandInfo {
        public int action;
        public float bottom;
        public float left;
        public float right;
        public float top;
    }
}
