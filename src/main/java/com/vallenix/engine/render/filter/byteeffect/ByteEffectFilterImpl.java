/*
 * Applies skin, reshape, sticker, color-filter and virtual-background effects to GL frames through
 * the effect SDK's RenderManager, and turns the SDK's face detection into host callbacks.
 * renderFrame lazily calls checkInitRenderManager, which checks resources and the license, applies
 * every cached setting through initBeauty, and retries once after error -1. The setters always
 * store their value in a field and forward it to the SDK only once it is initialized, so values
 * set earlier take effect during initBeauty. Each processed frame's face result drives the
 * face-check and concentration-check state machines and a main-thread face-result callback, and
 * render delay is summed and posted every 1000 frames.
 */
package com.vallenix.engine.render.filter.byteeffect;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.bytedance.labcv.effectsdk.BefFaceInfo;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.bytedance.labcv.effectsdk.RenderManager;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.OrientationManager;
import com.vallenix.engine.common.util.TimeCostTool;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.common.GlUtils;
import com.vallenix.engine.sdk.api.ConcentrationCallback;
import com.vallenix.engine.sdk.api.FaceCheckCallback;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.FaceDetectResult;
import com.vallenix.engine.sdk.api.LarkV2;
import com.vallenix.engine.sdk.impl.LarkV2Impl;
import com.vallenix.engine.sdk.impl.LiveEngine;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;

import unnamed.BeautyLog;
import unnamed.StringBuilderFactory;
import unnamed.StringConcatHelper;

/**
 * 美颜滤镜实现
 */
public class ByteEffectFilterImpl extends ByteEffectFilter {
    private static final String TAG = "beauty";
    /**
     * 美颜回调
     */
    private ByteEffectCallback mCallback;
    /**
     * Created on the first startConcentrationCheck and kept across stop and start, so the
     * parameters passed to its first setParams call stay in use.
     */
    private ConcentrationDetector detector;
    /**
     * 肌肤美白强度
     */
    private float mWhitenDegree = 0.0f;
    /**
     * 磨皮强度
     */
    private float mSmoothDegree = 0.0f;
    /**
     * 锐化强度
     */
    private float mSharpDegree = 0.0f;
    /**
     * 瘦脸强度
     */
    private float mCheekDegree = 0.0f;
    /**
     * 丰眼强度
     */
    private float mEyeDegree = 0.0f;
    /**
     * 色彩强度
     */
    private float mFilterDegree = 0.4f;
    /**
     * 贴纸地址
     */
    private String mStickerPath = "";
    /**
     * 色彩地址
     */
    private String mColorFilterPath = "";
    /**
     * 背景地址
     */
    private String mVirtualBackgroundPath = "";
    /**
     * 美颜动效包路径
     */
    private String mBeautyNode = "beauty_Android_lite";
    /**
     * 美型动效包路径
     */
    private String mReshapeNode = "reshape_lite";
    /**
     * Key under which the background image path is handed to setRenderCacheTexture, both in
     * initBeauty and in setVirtualBackground.
     */
    private String mVirtualBackgroundKey = "BCCustomBackground";
    private Context mContext;
    /**
     * 美颜动效SDK
     */
    private RenderManager mRenderManager;
    /**
     * 是否初始化成功
     */
    private boolean mIsInitialized = false;
    /**
     * 是否已经检查过证书
     */
    private boolean mInitChecked = false;
    /**
     * 第一帧标记
     */
    private boolean mFirstFrame = true;
    /**
     * 虚拟背景开关
     */
    private boolean mEnableVirtualBackground = false;
    private boolean saveImage = true;
    /**
     * Intermediate frame that receives the input texture before processTexture; it is allocated on
     * the first initialized frame with that frame's size and reused afterwards.
     */
    private Frame mBeautyInFrame;
    private ByteBuffer buffer;
    private BefFaceInfo mFaceResult; // effect得到人脸信息，回调给上层
    private FaceDetectCallback mFaceDetectCallback;
    /**
     * Written by renderFrame before mFaceResult and read by getFaceDetectResult for picWidth,
     * picHeight and the faceRatio denominator.
     */
    private int imageWidth; //传给effect的图像宽高和面积
    private int imageHeight;
    private int imageArea;

    /**
     * Makes onByteEffectError fire at most once for the lifetime of this filter.
     */
    private boolean mErrorNotified = false;
    /**
     * sumDelay holds elapsed milliseconds and frameCount holds frames since the last post; both go
     * back to zero after postStatisticToLark.
     */
    private int sumDelay = 0;
    private int frameCount = 0;
    private final int statisticFrameNum = 1000;
    /**
     * 横竖屏标记
     */
    private int curOrientation = 0;
    /**
     * 方向事件监听
     */
    private OrientationManager orientationManager;
    /**
     * 是否已经本地重试过
     */
    private boolean mRetried = false;
    /**
     * Read once in the constructor; when true, a license result of -1 skips the single resource
     * re-preparation and goes straight to the error path.
     */
    private boolean mFlagDisableInstantRetry = false;

    public enum FaceCheckState {
        FACE_CHECK_STATE_UNKNOWN,
        FACE_CHECK_STATE_RECORGNIZED,
        FACE_CHECK_STATE_UNRECORGNIZED,
    }

    public FaceCheckCallback mFaceCheckCallback;

    private TimeCostTool mRenderTimeCostTool;
    private TimeCostTool mFaceDetecTimeCostTool;

    /**
     * 0 means the output texture has not been created yet; renderFrame allocates it once, sized to
     * the first initialized frame.
     */
    private int mBeautyOutTex = 0;
    private ConcentrationCallback mConcentrationCallback = null;
    private boolean mOpenConcentrationCheck = false;
    /**
     * Last state returned by the detector; the callback receives true only when this is 1, and it
     * is reset to 0 on every start and stop.
     */
    private int mConcentrationState = 0;
    public boolean mOpenFaceCheck = false;
    /**
     * UNKNOWN differs from both outcomes, so the first frame after startFaceCheck always triggers
     * one onFaceStateChanged call.
     */
    public FaceCheckState mFaceState = FaceCheckState.FACE_CHECK_STATE_UNKNOWN;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param callback 美颜回调
     */
    public ByteEffectFilterImpl(Context context, ByteEffectCallback callback) {
        super(context);
        // Only the application context is kept, and it is used for resource checks, SDK init and
        // the orientation manager.
        mContext = context.getApplicationContext();
        mRenderManager = new RenderManager();
        //确保库已经加载
        RenderManager.loadLib();
        mCallback = callback;

        orientationManager = new OrientationManager(mContext);
        // The listener only records the degree; renderFrame reads curOrientation on every frame to
        // pick the processing rotation.
        orientationManager.setOrientationListener(new OrientationManager.IOrientationListener() {
            @Override
            public void onOrientationChanged(int degree) {
                curOrientation = degree;
            }
        });
        orientationManager.enable();
        mRenderTimeCostTool = new TimeCostTool(null);
        mFaceDetecTimeCostTool = new TimeCostTool(null);
        // The source flag decides whether a -1 license failure may trigger one asynchronous
        // resource re-preparation before an error is reported.
        mFlagDisableInstantRetry = LiveEngine.getSourceFlag("disableInstantRetry");
    }

    @Override
    public int currentConcentrationState() {
        return this.mConcentrationState;
    }

    private void beautyRenderTimeRecordStart() {
        if (mRenderTimeCostTool != null) {
            mRenderTimeCostTool.timeCostStart();
        }
    }

    private void beautyRenderTimeRecordEnd() {
        if (mRenderTimeCostTool != null) {
            mRenderTimeCostTool.timeCostEnd();
        }
    }

    private void faceDetecTimeRecordStart() {
        if (mFaceDetecTimeCostTool != null) {
            mFaceDetecTimeCostTool.timeCostStart();
        }
    }

    private void faceDetecTimeRecordEnd() {
        if (mFaceDetecTimeCostTool != null) {
            mFaceDetecTimeCostTool.timeCostEnd();
        }
    }

    /**
     * 校验是否可以初始化成功
     */
    private void checkInitRenderManager(int imageWidth, int imageHeight) {
        // Runs on every frame but does nothing once initialization has succeeded or a final
        // failure was recorded. While resources are not ready, neither flag is set, so the check
        // repeats on each frame until they are.
        if (mInitChecked || mIsInitialized) return;

        // 本地检查 证书、策略
        if (ResourceHelper.isResourceReady(mContext)) {
            String modelDir = ResourceHelper.getModelDir();
            // The image size parameters are not used here; init receives the model directory and
            // license path from ResourceHelper.
            int ret = mRenderManager.init(mContext, modelDir, ResourceHelper.getLicensePath(), false, 0);
            BeautyLog.log("init beauty:", ret, TAG);
            // A return code of 0 only means the license passed; initialization counts as
            // successful only if initBeauty also installs the composer nodes.
            if (ret == 0) {
                if (initBeauty()) {
                    mIsInitialized = true;
                    if (mCallback != null) {
                        mCallback.onByteEffectReady();
                    }
                } else {
                    // 初始化失败
                    ResourceHelper.setResourceReady(mContext, false);
                    mRenderManager.release();
                    notifyError(ret);
                }
            } else {
                // For -1, the first attempt starts asynchronous resource preparation, sets
                // mRetried and returns without setting mInitChecked, so a later frame calls init
                // again once resources report ready.
                if (ret == -1) {
                    ResourceHelper.setResourceReady(mContext, false);
                    // 不需要也不允许即时重试的话，直接走错误逻辑就行了
                    if (!mFlagDisableInstantRetry && !mRetried) {
                        ResourceHelper.asyncPrepareBeautyResources(mContext);
                        mRetried = true;
                        mRenderManager.release();
                        Logger.e(TAG, "check failed with error -1, retry once");
                        return;
                    }
                }
                mRenderManager.release();
                notifyError(ret);
                Logger.i(TAG, "ByteEffectFilter.checkInitRenderManager, license check failure, error code: " + ret);
            }
            // Reached after success or a final failure; from then on this method returns
            // immediately, so a failed init is not attempted again.
            mInitChecked = true;
            Logger.i(TAG, "ByteEffectFilter.checkInitRenderManager");
        }
    }

    /**
     * 初始化美颜
     */
    private boolean initBeauty() {
        // Returns false when there is no compose path, and checkInitRenderManager treats that as
        // an init failure.
        String path = ResourceHelper.getComposePath();
        if (path != null && !path.isEmpty()) {
            // Each node path is the compose path with the node name appended, for example a path
            // "/res/" gives "/res/beauty_Android_lite" and "/res/reshape_lite".
            String[] combinationPaths = new String[]{
                    StringBuilderFactory.create(path).append(mBeautyNode).toString(),
                    StringBuilderFactory.create(path).append(mReshapeNode).toString()
            };
            boolean initSuccess = mRenderManager.setComposerNodes(combinationPaths) == 0;
            if (!initSuccess) {
                return false;
            }
            // Re-applies every degree cached by the setters, because setters called before init
            // only stored their values.
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mBeautyNode).toString(), "smooth", mSmoothDegree);
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mBeautyNode).toString(), "whiten", mWhitenDegree);
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mBeautyNode).toString(), "sharp", mSharpDegree);
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mReshapeNode).toString(), "Internal_Deform_Overall", mCheekDegree);
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mReshapeNode).toString(), "Internal_Deform_Eye", mEyeDegree);
            mRenderManager.setSticker(mStickerPath);
            mRenderManager.setFilter(mColorFilterPath);
            mRenderManager.updateIntensity(BytedEffectConstants.IntensityType.Filter.getId(), mFilterDegree);
            // The matting sticker is set after the regular sticker, so when the background is
            // enabled it is the last sticker passed to the SDK.
            if (mEnableVirtualBackground && mVirtualBackgroundPath != null) {
                String virtualBackgroundPath = ResourceHelper.getVirtualBackgroundPath() + "matting_bg";
                mRenderManager.setSticker(virtualBackgroundPath);
                mRenderManager.setRenderCacheTexture(mVirtualBackgroundKey, mVirtualBackgroundPath);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置贴纸
     *
     * @param path 贴纸路径
     */
    @Override
    public void setSticker(String path) {
        // The path is always stored, so a sticker chosen before init is applied by initBeauty.
        if (mIsInitialized) {
            mRenderManager.setSticker(path);
        }
        mStickerPath = path;
    }

    /**
     * 设置滤镜
     *
     * @param path 滤镜路径
     */
    @Override
    public void setColorFilter(String path) {
        // The stored filter strength is sent again each time the filter changes, and mFilterDegree
        // itself is only set by its initializer.
        if (mIsInitialized) {
            mRenderManager.setFilter(path);
            mRenderManager.updateIntensity(BytedEffectConstants.IntensityType.Filter.getId(), mFilterDegree);
        }
        mColorFilterPath = path;
    }

    /**
     * 设置虚拟背景
     *
     * @param path 背景路径
     */
    @Override
    public void setVirtualBackground(boolean enabled, String path) {
        // The flag and path are stored before the init check, so initBeauty can apply them if init
        // happens later.
        mEnableVirtualBackground = enabled;
        mVirtualBackgroundPath = path;
        if (!mIsInitialized) {
            return;
        }
        if (enabled && path != null) {
            String virtualBackgroundPath = ResourceHelper.getVirtualBackgroundPath() + "matting_bg";
            Logger.d(TAG, "setVirtualBackground enabled: virtualBackgroundPath=" + virtualBackgroundPath + ", resPath=" + path);
            mRenderManager.setSticker(virtualBackgroundPath);
            mRenderManager.setRenderCacheTexture(mVirtualBackgroundKey, path);
        } else {
            Logger.d(TAG, "setVirtualBackground disabled");
            // Disabling sends an empty sticker path and does not restore mStickerPath, so a
            // sticker set through setSticker is also removed.
            mRenderManager.setSticker("");
        }
    }

    /**
     * 设置肌肤美白强度
     *
     * @param degree
     */
    @Override
    public void setWhitenDegree(float degree) {
        // The node path is rebuilt from the current compose path on every call, in the same way as
        // initBeauty.
        if (mIsInitialized) {
            String path = ResourceHelper.getComposePath();
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mBeautyNode).toString(), "whiten", degree);
        }
        mWhitenDegree = degree;
    }

    /**
     * 设置磨皮强度
     *
     * @param degree
     */
    @Override
    public void setSmoothDegree(float degree) {
        if (mIsInitialized) {
            String path = ResourceHelper.getComposePath();
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mBeautyNode).toString(), "smooth", degree);
        }
        mSmoothDegree = degree;
    }

    /**
     * 设置锐化强度
     *
     * @param degree
     */
    @Override
    public void setSharpDegree(float degree) {
        if (mIsInitialized) {
            String path = ResourceHelper.getComposePath();
            mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mBeautyNode).toString(), "sharp", degree);
        }
        mSharpDegree = degree;
    }

    @Override
    public int startConcentrationCheck(ConcentrationCallback callback, String Path, long eventSeq) {
        // Returns -1 when a check is already running, and in that case the callback is not
        // replaced.
        if (mOpenConcentrationCheck) {
            return -1;    // 已经开始过了检测
        }
        if (detector == null) {
            detector = new ConcentrationDetector();
            // setParams runs only when the detector is created, so the Path and eventSeq of later
            // calls are ignored.
            detector.setParams(Path, eventSeq);
        }
        mConcentrationCallback = callback;
        mConcentrationState = 0;
        mOpenConcentrationCheck = true;
        return 0;
    }

    @Override
    public int stopConcentrationCheck() {
        // Returns -1 when no check is running; otherwise renderFrame stops feeding the detector,
        // and stopDetect is called on it.
        if (!mOpenConcentrationCheck) {
            return -1;   // 还没开始检测
        }
        mOpenConcentrationCheck = false;
        mConcentrationState = 0;
        detector.stopDetect();
        return 0;
    }

    @Override
    public int startFaceCheck(FaceCheckCallback callback) {
        // Returns -1 when face check is already running; the first call to start stores the
        // callback used by renderFrame.
        if (mOpenFaceCheck) return -1; // 已经开始检测了
        mFaceCheckCallback = callback;
        mFaceState = FaceCheckState.FACE_CHECK_STATE_UNKNOWN;
        mOpenFaceCheck = true;
        return 0;
    }

    @Override
    public int stopFaceCheck() {
        if (!mOpenFaceCheck) return -1; // 还没开始检测
        mFaceState = FaceCheckState.FACE_CHECK_STATE_UNKNOWN;
        mOpenFaceCheck = false;
        return 0;
    }

    @Override
    public FaceDetectResult getFaceDetectResult() {
        // Reads the field once, because renderFrame may replace mFaceResult while this conversion
        // runs on the main thread.
        BefFaceInfo effectFaceDetectResult = this.mFaceResult;
        // No result, or a result with zero faces, is reported as null instead of an empty array.
        if (effectFaceDetectResult == null || effectFaceDetectResult.getFace106s().length <= 0) {
            return null;
        }
        FaceDetectResult hostFaceDetectResult = new FaceDetectResult();
        FaceDetectResult.FaceInfo[] hostFaceInfos = new FaceDetectResult.FaceInfo[effectFaceDetectResult.getFace106s().length];
        for (int i = 0; i < effectFaceDetectResult.getFace106s().length; i++) {
            FaceDetectResult.FaceInfo hostFaceInfo = new FaceDetectResult.FaceInfo();
            hostFaceInfo.id = effectFaceDetectResult.getFace106s()[i].getID();
            hostFaceInfo.action = effectFaceDetectResult.getFace106s()[i].getAction();
            hostFaceInfo.yaw = effectFaceDetectResult.getFace106s()[i].getYaw();
            hostFaceInfo.pitch = effectFaceDetectResult.getFace106s()[i].getPitch();
            // The SDK roll value is shifted by 180 before it is handed to the host.
            hostFaceInfo.roll = effectFaceDetectResult.getFace106s()[i].getRoll() + 180;
            hostFaceInfo.rect = new FaceDetectResult.FaceRect(effectFaceDetectResult.getFace106s()[i].getRect().getLeft(), effectFaceDetectResult.getFace106s()[i].getRect().getRight(), effectFaceDetectResult.getFace106s()[i].getRect().getTop(), effectFaceDetectResult.getFace106s()[i].getRect().getBottom());
            hostFaceInfo.score = effectFaceDetectResult.getFace106s()[i].getScore();
            // Face box area divided by image area, for example a 100x100 box in a 640x480 image
            // gives 10000 / 307200, about 0.033.
            hostFaceInfo.faceRatio = (float) ((hostFaceInfo.rect.right - hostFaceInfo.rect.left) * (hostFaceInfo.rect.bottom - hostFaceInfo.rect.top)) / (float) imageArea;
            float startX = effectFaceDetectResult.getFace106s()[i].getPoints_array()[74].getX();
            float startY = effectFaceDetectResult.getFace106s()[i].getPoints_array()[74].getY();
            float endX = effectFaceDetectResult.getFace106s()[i].getPoints_array()[77].getX();
            float endY = effectFaceDetectResult.getFace106s()[i].getPoints_array()[77].getY();
            // The distance between landmarks 74 and 77 is divided by the cosine of yaw in degrees.
            // At yaw 0 the cosine is 1 and the distance is unchanged; at yaw 60 the cosine is 0.5
            // and the distance doubles.
            double yaw = Math.cos(hostFaceInfo.yaw * Math.PI / 180);
            // Only an exact zero cosine is replaced by 1, so the division never divides by zero.
            if (yaw == 0.0) yaw = 1.0f;
            hostFaceInfo.eyeDistance = (float) (Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY)) / yaw);
            hostFaceInfo.picWidth = imageWidth;
            hostFaceInfo.picHeight = imageHeight;
            BefFaceInfo.FacePoint[] eip = effectFaceDetectResult.getFace106s()[i].getPoints_array();
            // Every landmark point is copied into host point objects, so the host array does not
            // share SDK point objects.
            hostFaceInfo.points = new FaceDetectResult.FacePoint[eip.length];
            for (int j = 0; j < eip.length; j++) {
                hostFaceInfo.points[j] = new FaceDetectResult.FacePoint(eip[j].getX(), eip[j].getY());
            }
            hostFaceInfos[i] = hostFaceInfo;
        }

        hostFaceDetectResult.faceInfos = hostFaceInfos;
        return hostFaceDetectResult;
    }

    public void notifyFaceResult() {
        // The face result is built inside the posted task, so it reflects mFaceResult when the
        // main thread runs it, which can be a later frame than the one that posted it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FaceDetectResult result = getFaceDetectResult();
                // Locks on the same object as registerFaceDetectCallback, so the callback cannot
                // be swapped halfway through this check-and-call.
                synchronized (ByteEffectFilterImpl.this) {
                    if (mFaceDetectCallback != null) {
                        mFaceDetectCallback.onFaceDetectResult(result);
                    }
                }

            }
        });
    }

    @Override
    public void statisticByteEffectInfo() {
        // getAndClearTotalCostTime resets the tool, so each report covers only the time since the
        // previous call; indices 0, 1 and 2 are reported as max, min and average.
        if (mRenderTimeCostTool != null) {
            long[] cost = mRenderTimeCostTool.getAndClearTotalCostTime();
            if (cost != null && cost.length >= 3) {
                HashMap<String, Long> beautyRenderCost = new HashMap<>();
                beautyRenderCost.put("beautyFilterRenderCostMax", cost[0]);
                beautyRenderCost.put("beautyFilterRenderCostMin", cost[1]);
                beautyRenderCost.put("beautyFilterRenderCostAvg", cost[2]);
                LogInfoStatistics.OnEvent("render_beauty", beautyRenderCost);
            }
        }
        if (mFaceDetecTimeCostTool != null) {
            long[] cost = mFaceDetecTimeCostTool.getAndClearTotalCostTime();
            if (cost != null && cost.length >= 3) {
                HashMap<String, Long> faceDeiceCost = new HashMap<>();
                faceDeiceCost.put("facedetectCostMax", cost[0]);
                faceDeiceCost.put("facedetectCostMin", cost[1]);
                faceDeiceCost.put("facedetectCostAvg", cost[2]);
                LogInfoStatistics.OnEvent("cv_facedetect", faceDeiceCost);
            }
        }
    }


    @Override
    public void registerFaceDetectCallback(FaceDetectCallback callback) {
        synchronized (this) {
            mFaceDetectCallback = callback;
        }
    }

    /**
     * 初始化美妆
     */
    private void initMakeup() {
        // Only the first makeup resource file is used, and the lip and blusher intensities start
        // at 0.
        File[] makeupResources = ResourceHelper.getMakeUpResource();
        if (makeupResources != null && makeupResources.length > 0) {
            mRenderManager.setMakeUp(makeupResources[0].getAbsolutePath());
            mRenderManager.updateIntensity(BytedEffectConstants.IntensityType.MakeUpLip.getId(), 0f);
            mRenderManager.updateIntensity(BytedEffectConstants.IntensityType.MakeUpBlusher.getId(), 0f);
        }
    }

    @Override
    public void release() {
        super.release();
        // The SDK is released only if init succeeded, because failed init paths in
        // checkInitRenderManager already released it.
        if (mIsInitialized) {
            mRenderManager.release();
        }
        if (mBeautyOutTex != 0) {
            GLES20.glDeleteTextures(1, new int[]{mBeautyOutTex}, 0);
        }
        if (mBeautyInFrame != null) {
            mBeautyInFrame.release();
        }
        // Stops orientation updates and drops the callback, so notifyError must not run after
        // release.
        orientationManager.clear();
        mCallback = null;
    }

    @Override
    public Frame renderFrame(Frame inFrame) {
        // The timer covers the whole call, including the init check and frames that pass through
        // unchanged.
        beautyRenderTimeRecordStart();
        long start = SystemClock.elapsedRealtime();
        checkInitRenderManager(inFrame.getWidth(), inFrame.getHeight());

        // Until the SDK is initialized the input frame is returned unchanged, with only its lock
        // released through fakeUnlock.
        Frame outFrame = inFrame;
        if (mIsInitialized) {
            // The output texture is allocated once with an empty RGBA image the size of the first
            // initialized frame.
            if (mBeautyOutTex == 0) {
                mBeautyOutTex = GlUtils.createTexture(GLES20.GL_TEXTURE_2D);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, inFrame.getWidth(), inFrame.getHeight(), 0,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            }
            if (mBeautyInFrame == null) {
                mBeautyInFrame = new Frame(inFrame.getWidth(), inFrame.getHeight());
            }

            // 根据设备方向选择旋转角度
            BytedEffectConstants.Rotation rotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180;
            if (curOrientation != 0) {
                if (curOrientation == 180) {
                    rotation = BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0;
                }
            }
            faceDetecTimeRecordStart();
            // A failed texture check is only logged, and processing continues with that texture
            // id.
            if (!GLES20.glIsTexture(inFrame.getTexId())) {
                Logger.e(TAG, "inFrame is not a texture");
            }
            // The input texture is drawn into the intermediate frame, and processTexture reads
            // from that frame's texture.
            mBeautyInFrame.bind();
            super.draw(inFrame.getTexId(), 0, 0, inFrame.getWidth(), inFrame.getHeight());
            mBeautyInFrame.unbind();
            // On success the SDK result is drawn from mBeautyOutTex into the output frame; on
            // failure the input frame is returned and -1 is reported.
            if (mRenderManager.processTexture(mBeautyInFrame.getTexId(), mBeautyOutTex, inFrame.getWidth(), inFrame.getHeight(), rotation, inFrame.timeStampNs)) {
                outFrame = getOutputFrame(inFrame.getWidth(), inFrame.getHeight());
                // Clears face data left over from an earlier frame; it is set again below only
                // when at least one face is found.
                outFrame.data = null;
                outFrame.bind();
                super.draw(mBeautyOutTex, 0, 0, inFrame.getWidth(), inFrame.getHeight());
                outFrame.unbind();
                faceDetecTimeRecordEnd();
                BefFaceInfo result = mRenderManager.getFaceDetectResult();
                // The image size is stored before mFaceResult, so the main-thread conversion sees
                // a size that matches a result of the same frame or a later one.
                imageWidth = inFrame.getWidth();
                imageHeight = inFrame.getHeight();
                imageArea = inFrame.getWidth() * inFrame.getHeight();
                mFaceResult = result;
                notifyFaceResult();
                // With zero faces, both checks still run as long as the SDK returned a result
                // object, so concentration can change and face check reports false.
                if (result == null || result.getFace106s().length <= 0) { // 说明人脸数目小于1
                    if (result != null && mOpenConcentrationCheck) {
                        int concentration_state = detector.ConcentrationDetect(result);
                        if (concentration_state != mConcentrationState) {
                            mConcentrationState = concentration_state;
                            mConcentrationCallback.onConcentrationStateChanged(mConcentrationState == 1);
                        }
                    }

                    if (result != null && mOpenFaceCheck) {
                        if (mFaceState != FaceCheckState.FACE_CHECK_STATE_UNRECORGNIZED) {
                            mFaceState = FaceCheckState.FACE_CHECK_STATE_UNRECORGNIZED;
                            Logger.i(TAG, "onFaceStateChanged false");
                            mFaceCheckCallback.onFaceStateChanged(false);

                        }
                    }
                } else {
                    // The face data travels with the output frame, so stages after this one can
                    // read it from outFrame.data.
                    outFrame.data = result;
                    if (mOpenConcentrationCheck) {
                        int concentration_state = detector.ConcentrationDetect(result);
                        if (concentration_state != mConcentrationState) {
                            mConcentrationState = concentration_state;
                            mConcentrationCallback.onConcentrationStateChanged(mConcentrationState == 1);
                        }
                    }
                    // Face check calls its callback only on a change of state, so a run of frames
                    // with faces gives one true event.
                    if (mOpenFaceCheck) {

                        if (mFaceState != FaceCheckState.FACE_CHECK_STATE_RECORGNIZED) {
                            mFaceState = FaceCheckState.FACE_CHECK_STATE_RECORGNIZED;
                            Logger.i(TAG, "onFaceStateChanged true");
                            mFaceCheckCallback.onFaceStateChanged(true);
                        }
                    }
                }
                // The successful path calls unLock, while the failed and uninitialized paths call
                // fakeUnlock.
                inFrame.unLock();
            } else {
                Logger.e(TAG, "processTexture failed");
                inFrame.fakeUnlock();
                notifyError(-1);
            }
            // Cleared only after an initialized frame has been processed, and notifyError needs it
            // cleared before it reports anything.
            mFirstFrame = false;
        } else {
            inFrame.fakeUnlock();
        }
        // The output frame keeps the input timestamp even when it is a separate frame.
        outFrame.timeStampNs = inFrame.timeStampNs;
        // Delay is counted in milliseconds from SystemClock.elapsedRealtime, for example 1000
        // frames taking 15000 ms in total post an average of 15.
        sumDelay += SystemClock.elapsedRealtime() - start;
        frameCount++;
        if (frameCount >= statisticFrameNum) {
            postStatisticToLark();
            sumDelay = 0;
            frameCount = 0;
        }
        beautyRenderTimeRecordEnd();
        return outFrame;
    }

    /**
     * 通知错误，首帧之前不通知，且只通知一次
     */
    private void notifyError(int errorCode) {
        // mFirstFrame is cleared only in renderFrame after an initialized frame, so errors
        // reported before that point are dropped, not queued.
        if (!mErrorNotified && !mFirstFrame) {
            mCallback.onByteEffectError(errorCode);
            mErrorNotified = true;
        }
    }

    /**
     * 上报美颜平均耗时与帧数
     */
    private void postStatisticToLark() {
        // Guards the integer division below; the average truncates, for example 15999 ms over 1000
        // frames is reported as 15.
        if (frameCount == 0) {
            Logger.i(TAG, "ByteEffectFilter.postStatisticToLark, no frameCount");
            return;
        }
        LarkV2.ValueEntry entry = new LarkV2.ValueEntry();
        entry.url = "engineSDK/beautyStatistic";
        entry.strValues = new HashMap<>();
        entry.strValues.put("beautyDelayAvg", String.valueOf(sumDelay / frameCount));
        entry.strValues.put("frameCount", String.valueOf(frameCount));
        LarkV2Impl.postValueEntry(entry, LarkV2Impl.Category.ENGINE);
    }

    /**
     * 设置美型
     */
    @Override
    public void setReshapeDegree(float cheekDegree, float eyeDegree) {
        // Both reshape values are always stored; the SDK return codes are only logged and do not
        // change the result.
        if (mIsInitialized) {
            String path = ResourceHelper.getComposePath();
            int ret_cheek = mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mReshapeNode).toString(), "Internal_Deform_Overall", cheekDegree);
            int ret_eye = mRenderManager.updateComposerNodes(StringBuilderFactory.create(path).append(mReshapeNode).toString(), "Internal_Deform_Eye", eyeDegree);
            Log.e(ByteEffectFilter.class.getName(), StringConcatHelper.concat("updateReshape: ret_cheek-", ret_cheek, ", ret_eye-", ret_eye, ", cheek-").append(cheekDegree).append("|eye-").append(eyeDegree).toString());
        }
        mCheekDegree = cheekDegree;
        mEyeDegree = eyeDegree;
    }
}
