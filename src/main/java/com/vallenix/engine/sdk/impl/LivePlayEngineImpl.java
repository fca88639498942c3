/*
 * Wraps a native live-play engine behind a Java API that starts and stops camera capture,
 * publishing, remote video rendering, screen sharing, microphone recording and group audio.
 * connect() needs liveConfig, which requestEngineParams() stores. connect() creates the native
 * engine, a DeviceEngineImpl, the native callback handles and the command client, and then calls
 * nativeConnect. disconnect() stops any capture, publish, screen share or microphone session
 * recorded in the current* fields, releases views and render tracks, frees the native handles and
 * releases the shared GL context. Nearly every public method first checks nativeEngineCreated()
 * and returns -1 or null when no engine exists, then delegates to a native method. Camera paths
 * wrap a view or frame callback in VideoRenderTrack and NativeRenderTrack, build a
 * CameraCaptureHelper, reapply stored camera settings and pass the native handles down.
 */
package com.vallenix.engine.sdk.impl;

import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.audio.VolumeManager;
import com.vallenix.engine.beauty.BeautyManager;
import com.vallenix.engine.camera.CameraCaptureHelper;
import com.vallenix.engine.camera.CameraEventWrapper;
import com.vallenix.engine.camera.NativeVideoTrackSource;
import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.client.command.CommandClient;
import com.vallenix.engine.client.command.CommandClientCallback;
import com.vallenix.engine.client.command.CommandClientConfig;
import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.AIStickerFilter;
import com.vallenix.engine.render.NativeRenderTrack;
import com.vallenix.engine.render.VideoRenderTrack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.filter.CenterStageFilter;
import com.vallenix.engine.render.filter.OutputBufferFilter;
import com.vallenix.engine.screen.LiveScreenCapturer;
import com.vallenix.engine.sdk.api.ActionStatusCallback;
import com.vallenix.engine.sdk.api.AudioTrackInfo;
import com.vallenix.engine.sdk.api.AudioVadStatusCallback;
import com.vallenix.engine.sdk.api.BizInfo;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.CollectLiveDataCallback;
import com.vallenix.engine.sdk.api.CommandNetworkCondition;
import com.vallenix.engine.sdk.api.ConcentrationCallback;
import com.vallenix.engine.sdk.api.EffectCallback;
import com.vallenix.engine.sdk.api.EngineConstData;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.FaceCheckCallback;
import com.vallenix.engine.sdk.api.FaceDetectCallback;
import com.vallenix.engine.sdk.api.FaceDetectResult;
import com.vallenix.engine.sdk.api.GroupAudioConfig;
import com.vallenix.engine.sdk.api.HandActionCallback;
import com.vallenix.engine.sdk.api.LiveConfig;
import com.vallenix.engine.sdk.api.LivePlayEngineCallback;
import com.vallenix.engine.sdk.api.LiveVideoRecordCallback;
import com.vallenix.engine.sdk.api.LiveVideoRecordConfig;
import com.vallenix.engine.sdk.api.MediaNetworkCondition;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.MultiDeviceClientStateListener;
import com.vallenix.engine.sdk.api.PingNetworkCondition;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;
import com.vallenix.engine.sdk.api.ScreenCaptureConfig;
import com.vallenix.engine.sdk.api.StaticFrameDetectorConfig;
import com.vallenix.engine.sdk.api.UserConfig;
import com.vallenix.engine.sdk.api.VideoFrameCallback;
import com.vallenix.engine.sdk.api.VideoFrameReceivedCallback;
import com.vallenix.engine.sdk.api.VideoTrackInfo;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.TextureViewRenderer;
import org.webrtc.VideoRenderer;

/**
 * Besides its own API, the class receives volume-stream, command-client and beauty events and
 * forwards them to the LivePlayEngineCallback or EffectCallback. It also passes itself to
 * nativeRegisterMultiDeviceClientStateCallback, so the private OnMultiDeviceClient* methods are
 * reached through that registration.
 */
public class LivePlayEngineImpl implements
        VolumeStreamChangedCallback, CommandClientCallback, BeautyManager.BeautyCallback {
    private static final String TAG = "LivePlayEngineImpl";

    /**
     * Handle returned by nativeCreate. Zero means no engine: nativeEngineCreated() tests it,
     * connect() refuses to run while it is non-zero, and disconnect() resets it to zero only after
     * every stop helper has run.
     */
    private long nativeLivePlayEngine = 0L;
    /**
     * Native wrapper around callback, created in connect() and destroyed in disconnect().
     * connect() also refuses to run while this is non-zero.
     */
    private long nativeLivePlayEngineCallback = 0L;
    /**
     * Native wrapper for the microphone callback. A non-zero value doubles as the "microphone
     * started" flag. startMicAndPublish and audioStartRecording refuse to start while it is set,
     * and audioStartRecordAndSend and audioStopRecordAndSend need it set. startMicAndPublish
     * leaves it zero when given a null callback.
     */
    private long nativeMicRecordingCallback = 0L;
    /**
     * Separate slot for the repeat-recording path, so repeat recording and normal microphone
     * recording each keep their own native callback.
     */
    private long nativeMicRecordingCallbackRepeat = 0L;
    private LivePlayEngineCallback callback = null;
    private EffectCallback effectCallback = null;
    /**
     * Set only by applyEngineParam during connect(). Each new CameraCaptureHelper takes the value
     * at construction, so capturers built before connect() use the default false.
     */
    private boolean allowPortrait = false;
    /**
     * Remote VAD callback wrappers keyed by user id. disconnect() destroys every wrapper in this
     * map and clears it.
     */
    private Map<Long, Long> nativeRemoteVadStatsCallbackMap = new HashMap<>();
    /**
     * Remote VAD callback wrappers keyed by the BizInfo object itself as a HashMap key.
     */
    private Map<BizInfo, Long> nativeRemoteVadStatsCallbackMapBiz = new HashMap<>();
    /**
     * Remote action callback wrappers keyed by user id.
     */
    private Map<Long, Long> nativeRemoteActionStatusCallbackMap = new HashMap<>();
    /**
     * Remote action callback wrappers keyed by actionCallbackKey, so two BizInfo objects with the
     * same user id and biz type share one entry.
     */
    private Map<String, Long> nativeRemoteActionStatusCallbackMapBiz = new HashMap<>();
    /**
     * Raw engine parameter string kept from connect(). startConcentrationCheck passes it to the
     * capturer.
     */
    private String engineParams;
    private LiveClient client;
    private DeviceEngineImpl deviceEngine;
    private MediaPlayerEngineImpl mediaPlayerEngine;
    /**
     * Track info of a capture started by videoStartCapture, videoStartCaptureAndSendToGroup or
     * startSupervising. disconnect() calls videoStopCapture on it when it is non-null.
     */
    private VideoTrackInfo currentCaptureInfo = null;
    /**
     * BizInfo of a successful startCameraAndPublish. disconnect() unpublishes it.
     */
    private BizInfo currentBizInfo = null;
    /**
     * Set as soon as screen sharing starts, so disconnect() can stop it. stopScreenShare clears
     * it.
     */
    private BizInfo currentScreenBizInfo = null;
    /**
     * BizInfo of a successful startMicAndPublish, used by disconnect() to unpublish the
     * microphone.
     */
    private BizInfo currentAudioBizInfo = null;
    /**
     * Track type of a camera opened by openCamera. -1 means none is open. startCommunication and
     * disconnect() close the camera when it is not -1.
     */
    private int currentCaptureType = -1;
    /**
     * The single active camera helper. Non-null means a camera is running. The stop paths stop it,
     * release it and set it to null.
     */
    private CameraCaptureHelper capturer;
    private LiveConfig liveConfig;
    /**
     * Notified with OnOpenMedia at the end of connect(), when one is set.
     */
    private LiveReplayCallback replayCallback = null;
    /**
     * Local preview view. While it is non-null, every view-based camera start returns -1, which
     * limits capture to one camera preview at a time.
     */
    private TextureViewRenderer captureView;
    private LiveScreenCapturer screenCapturer;
    /**
     * Preview view for screen sharing, set by screenRenderToView.
     */
    public TextureViewRenderer renderView;
    /**
     * Render tracks for remote or multi-device video, keyed by a Pair of user id and track or biz
     * type. Entries are destroyed when removed and all are destroyed in disconnect().
     */
    private Map<Pair<Integer, EngineConstData.VideoTrackType>, NativeRenderTrack> tracks = new HashMap<>();
    /**
     * Views paired with the tracks map under the same keys. Each entry is released on removal or
     * on disconnect().
     */
    private Map<Pair<Integer, EngineConstData.VideoTrackType>, TextureViewRenderer> views = new HashMap<>();
    /**
     * Null means no local VAD wrapper exists. Once created, the wrapper is reused until
     * unregisterLocalVadCallback destroys it.
     */
    private Long nativeLocalVadCallback = null;
    /**
     * Handle from nativeRegisterMultiDeviceClientStateCallback. It is registered only for userType
     * 1 and is zero otherwise or on failure.
     */
    private long nativeMultiDeviceClientStateCallback = 0;
    private MultiDeviceClientStateListener multiDeviceClientStateListener;
    /**
     * Read from the engine parameters at the end of each connect(). When true,
     * startCollectLiveData stores its settings, so a camera opened later by openCamera resumes
     * collection.
     */
    private Boolean mEnableCollectLiveDataByRoom = false;
    /**
     * Camera side remembered by setCaptureDevice, so every capturer built later starts on the same
     * side.
     */
    private boolean openFrontCamera = true;
    /**
     * Keeps GL acquire and release balanced across reconnects. disconnect() sets it after
     * releasing the shared GL context, and connect() acquires again and re-registers the beauty
     * callback only when it is set.
     */
    private boolean glContextReleased = false;

    /**
     * Guards multiDeviceClientStateListener between registerMultiClientCallback and the three
     * multi-device callbacks. Each callback holds the lock while the listener runs.
     */
    private Lock multiDeviceClientLock = new ReentrantLock();
    /**
     * Camera buffer callback kept so that setUpCapture and openCamera can attach it to any
     * capturer created later.
     */
    public OutputBufferFilter.OutputBufferCallback mOutpuBufferCallback;

    /**
     * No Java code in this class calls it. The native side holds this object through
     * nativeRegisterMultiDeviceClientStateCallback. The lock makes a concurrent listener swap wait
     * until the current notification returns.
     */
    private void OnMultiDeviceClientStateChanged(int state) {
        multiDeviceClientLock.lock();
        if (multiDeviceClientStateListener != null) {
            // The raw int from the native layer is converted with fromInt before it reaches the
            // listener.
            multiDeviceClientStateListener.OnMultiDeviceClientStateChanged(
                    MultiDeviceClientStateListener.MultiDeviceClientState.fromInt(state));
        }

        multiDeviceClientLock.unlock();
    }

    /**
     * Passes the received bytes to the listener unchanged, under the same lock as the state
     * callback.
     */
    private void OnMultiDeviceClientData(byte[] data) {
        multiDeviceClientLock.lock();

        if (multiDeviceClientStateListener != null) {
            multiDeviceClientStateListener.OnMultiDeviceClientData(data);
        }
        multiDeviceClientLock.unlock();
    }

    /**
     * Forwards camera availability of the multi-device client under the listener lock.
     */
    private void OnMultiDeviceClientCameraAvailable(boolean available) {
        multiDeviceClientLock.lock();

        if (multiDeviceClientStateListener != null) {
            multiDeviceClientStateListener.OnMultiDeviceClientCameraAvailable(available);
        }
        multiDeviceClientLock.unlock();
    }

    /**
     * The shared GL context is acquired here and released in disconnect(). The beauty callback
     * is registered here. A connect() after a disconnect() acquires and registers both again.
     */
    public LivePlayEngineImpl(LiveClient client, LivePlayEngineCallback callback) {
        // One acquire per object. disconnect() releases it and sets glContextReleased, so a later
        // connect() acquires again instead of the constructor.
        GLRenderContext.acquire();
        this.client = client;
        this.callback = callback;
        // Registers this object for onBeautyReady and onBeautyError. disconnect() unregisters it
        // and connect() registers again after a disconnect.
        BeautyManager.getInstance().registerBeautyCallback(this);
    }

    /**
     * Builds the action-callback map key from user id and biz type. For example, user 42 with biz
     * type 3 gives "42_3".
     */
    private static String actionCallbackKey(BizInfo bizInfo) {
        return bizInfo.getUserId() + "_" + bizInfo.getBizType();
    }

    /**
     * Reads cameraParams.allowPortrait from the engine parameter JSON. cameraParams is read as a
     * string and parsed again as nested JSON. Missing keys, or any parse error, leave
     * allowPortrait at its previous value. The finally block logs the resulting value on every
     * call.
     */
    private void applyEngineParam(String engineParams) {
        String cameraParams = "";

        try {
            JSONObject engineParamsObj = new JSONObject(engineParams);
            // Without a cameraParams key, nothing changes and the finally block still logs.
            if (engineParamsObj.has("cameraParams")) {
                cameraParams = engineParamsObj.getString("cameraParams");
                JSONObject cameraParamsObj = new JSONObject(cameraParams);
                if (cameraParamsObj.has("allowPortrait")) {
                    allowPortrait = cameraParamsObj.getBoolean("allowPortrait");
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "LivePlayEngineImpl.applyEngineParam: " + "JSONException:" + e.toString());
        } finally {
            Logger.e(TAG, "LivePlayEngineImpl.allowPortrait: " + allowPortrait);
        }
    }

    /**
     * Must run before connect(), because connect() reads liveConfig for the room id, user type and
     * command client config. It copies the given config and fills in tenant, platform and
     * multi-device business id from UserConfig, then asks the parameters manager for the room's
     * engine parameters. With no UserConfig, the config is stored as given and no parameters are
     * requested.
     */
    public void requestEngineParams(LiveConfig liveConfig) {
        Logger.i(TAG, "request engine params");
        UserConfig userConfig = EngineManager.getInstance().getUserConfig();
        if (userConfig == null) {
            Logger.e(TAG, "userConfig is null");
            this.liveConfig = liveConfig;
            return;
        }

        int multiDeviceBusinessId = userConfig.getMultiDeviceBusinessId();
        // Example: a multi-device business id of -1 is replaced by the product id, so the rebuilt
        // config never carries a negative value from this field.
        if (multiDeviceBusinessId < 0) {
            Logger.d(TAG, "multiDeviceBusinessId is not set, use product id instead");
            multiDeviceBusinessId = userConfig.getProductId();
        }

        this.liveConfig = new LiveConfig.Builder()
                .cloneFrom(liveConfig)
                .setTenantId(userConfig.getTenantId())
                .setPlatform(userConfig.getPlatform())
                .setMultiDeviceBusinessId(multiDeviceBusinessId)
                .build();
        // The returned value is not used here. The call only asks the parameters manager for the
        // room's parameters.
        EngineManager.getInstance().getEngineParametersManager()
                .getEngineParametersForLiveRoom(liveConfig.getRoomId());
    }

    /**
     * Starts the camera, shows it in renderView and sends it as the given track. It returns -1 if
     * a preview already exists or no engine exists, and throws for a view that is not a
     * TextureViewRenderer. Native sending starts only when native capture returns 0. captureView
     * and currentCaptureInfo are set before the native calls, so a later videoStopCapture or
     * disconnect still tears the capture down after a native failure.
     */
    public int videoStartCapture(@NonNull VideoTrackInfo info, @NonNull View renderView,
                                 @NonNull CameraEventsHandler cameraEventsHandler,
                                 boolean useHDVideo) {
        if (captureView != null) {
            Logger.e(TAG, "camera is already started when videoStartCapture");
            return -1;
        }
        // 检查传入的view是否为TextureViewRenderer类型
        if (!(renderView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartCapture");
            return -1;
        }

        DeviceEngineImpl.EngineParams engineParams =
                EngineManager.getInstance().getDevice()
                        .getEngineParams();

        // 视频轨道是否使用高清视频
        boolean isHDVideo = useHDVideo || (info.getTrackType() == 14);
        // 根据视频轨道类型决定使用普通或高清的视频参数
        int width = isHDVideo ? engineParams.getVideoParamsHD().getWidth() : engineParams.getVideoParams().getWidth();
        int height = isHDVideo ? engineParams.getVideoParamsHD().getHeight() : engineParams.getVideoParams().getHeight();
        // The frame rate always comes from the HD parameters, even when normal width and height
        // are used.
        int frameRate = engineParams.getVideoParamsHD().getFrameRate();
        // Set before the capturer starts, so a second start attempt hits the captureView check at
        // the top.
        captureView = (TextureViewRenderer) renderView;
        currentCaptureInfo = info;

        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                (VideoRenderer.Callbacks) renderView);
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        NativeVideoTrackSource videoSource = new NativeVideoTrackSource();

        capturer = new CameraCaptureHelper(
                nativeRenderTrack, videoSource,
                allowPortrait,
                openFrontCamera);
        // 根据视频类型（高清或普通）获取预览宽度
        int previewWidth = isHDVideo ? engineParams.getVideoParamsHD().getPreviewWidth() : engineParams.getVideoParams().getPreviewWidth();
        // 根据视频类型（高清或普通）获取预览高度
        int previewHeight = isHDVideo ? engineParams.getVideoParamsHD().getPreviewHeight() : engineParams.getVideoParams().getPreviewHeight();
        // 如果预览宽度和高度不为0，则设置预览大小
        if (previewWidth != 0 && previewHeight != 0) {
            capturer.setPreviewSize(previewWidth, previewHeight);
        }

        // 开启捕获设备
        capturer.startCapture(width, height, frameRate, captureView,
                new CameraEventWrapper(cameraEventsHandler));

        // Reapplies stored camera settings to the new capturer. It must follow construction of the
        // capturer, because setUpCapture dereferences capturer.
        setUpCapture();
        // The view is initialised only after capture has started and settings are applied.
        captureView.init();

        // Hands the native capture source and render track handles to the engine, with the
        // capturer's captureToBuffer flag.
        int ret = nativeVideoStartCapture(videoSource.getNativeCaptureTrack(),
                nativeRenderTrack.getNativeRenderTrack(), info.getTrackType(), capturer.captureToBuffer());
        // Sending depends on capture succeeding. On a capture failure the capture error code is
        // returned and nothing is sent.
        if (ret == 0) {
            ret = nativeVideoStartSend(info);
        }
        return ret;
    }

    /**
     * Opens the camera and previews it without sending. It always uses normal resolution, and
     * records trackType in currentCaptureType instead of currentCaptureInfo, so startCommunication
     * and disconnect() close it through closeCamera or videoStopCaptureInternal. It applies
     * rotation, the extra render view and the buffer callback itself instead of calling
     * setUpCapture, so the center-stage and face-detect settings are not pushed here.
     */
    public int openCamera(int trackType,
                          @NonNull CameraEventsHandler cameraEventsHandler,
                          @NonNull View renderView) {

        if (captureView != null) {
            Logger.e(TAG, "camera is already started when openCamera");
            return -1;
        }
        // 检查传入的view是否为TextureViewRenderer类型
        if (!(renderView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when openCamera");
            return -1;
        }

        DeviceEngineImpl.EngineParams engineParams =
                EngineManager.getInstance().getDevice().getEngineParams();

        // Width and height always come from the normal parameters, and the frame rate again from
        // the HD parameters.
        int width = engineParams.getVideoParams().getWidth();
        int height = engineParams.getVideoParams().getHeight();
        int frameRate = engineParams.getVideoParamsHD().getFrameRate();
        captureView = (TextureViewRenderer) renderView;

        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                (VideoRenderer.Callbacks) renderView);
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        NativeVideoTrackSource videoSource = new NativeVideoTrackSource();

        capturer = new CameraCaptureHelper(
                nativeRenderTrack, videoSource,
                allowPortrait,
                openFrontCamera);
        // 开启捕获设备
        capturer.startCapture(width, height, frameRate, captureView,
                new CameraEventWrapper(cameraEventsHandler));
        // Stored rotation from setCameraRotation is applied right after capture starts.
        capturer.setRotation(cameraRotation);

        if (mAddCameraRenderView != null) {
            capturer.addRenderTarget(mAddCameraRenderView);
        }

        if (mOutpuBufferCallback != null) {
            capturer.registerCameraDataCallback(mCameraOutputFrameIntervalMs, mNeedRGB, mOutpuBufferCallback);
        }
        captureView.init();
        // Recorded before the native start, so closeCamera can clean up even when
        // nativeVideoStartCapture fails.
        currentCaptureType = trackType;

        // Collection resumes only when the room flag is on and startCollectLiveData stored a
        // callback earlier, using the stored fps and kbps.
        if (mEnableCollectLiveDataByRoom) {
            if (mCollectLiveDataCallback != null) {
                capturer.startCollectLiveData(mCollectLiveDataFps, mCollectLiveDataKbps, mCollectLiveDataCallback);
            }
        }

        return nativeVideoStartCapture(videoSource.getNativeCaptureTrack(),
                nativeRenderTrack.getNativeRenderTrack(), trackType, capturer.captureToBuffer());
    }

    /**
     * Passes the recording config and callback straight to the native engine. The Java side keeps
     * no state about the recording.
     */
    public int StartCameraVideoRecord(LiveVideoRecordConfig config, LiveVideoRecordCallback callback) {

        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when StartCameraVideoRecord");
            return -1;
        }

        return nativeStartCameraVideoRecord(config, callback);
    }


    /**
     * Shared stop path for videoStopCapture and disconnect(). It returns 0 when no capturer exists
     * and also when stopping throws, because exceptions are only logged. The finally block
     * releases and clears captureView in every case, including the early return.
     */
    private int videoStopCaptureInternal(int trackType) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStopCapture");
            return -1;
        }

        try {
            if (capturer == null) {
                return 0;
            }
            // Order matters: the Java capturer is stopped, released and cleared before the native
            // capture for that track type is stopped. An exception in stopCapture skips the later
            // steps, but the view is still released.
            capturer.stopCapture();
            capturer.release();
            capturer = null;
            nativeVideoStopCapture(trackType);

        } catch (Exception e) {
            Logger.e(TAG, "Stop video capture failed: " + e.getMessage());
        } finally {
            if (captureView != null) {
                captureView.release();
                captureView = null;
            }
        }

        return 0;
    }

    /**
     * Like videoStopCaptureInternal, but returns -1 when no capturer exists. Even on that early
     * return, the finally block still releases captureView and resets currentCaptureType to -1.
     */
    public int closeCamera(int trackType) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when closeCamera");
            return -1;
        }

        try {
            if (capturer == null) {
                Logger.e(TAG, "capturer is null when closeCamera");
                return -1;
            }
            capturer.stopCapture();
            capturer.release();
            capturer = null;
            nativeVideoStopCapture(trackType);

        } catch (Exception e) {
            Logger.e(TAG, "Stop video capture failed: " + e.getMessage());
        } finally {
            if (captureView != null) {
                captureView.release();
                captureView = null;
            }
            // Resetting here keeps startCommunication and disconnect() from closing the same
            // camera twice.
            currentCaptureType = -1;
        }

        return 0;
    }


    /**
     * saveVideo is forwarded unchanged to the native recorder.
     */
    public int StopCameraVideoRecord(boolean saveVideo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when StopCameraVideoRecord");
            return -1;
        }

        return nativeStopCameraVideoRecord(saveVideo);
    }

    /**
     * Starts the camera with a preview and publishes it under bizInfo. The BizTypeWrapper for the
     * biz type decides between HD and normal size, and the frame rate comes from the HD
     * parameters. On a negative native result it runs stopCameraAndUnpublish to release the
     * capturer and view and returns -1. currentBizInfo is set only on success.
     */
    public int startCameraAndPublish(
            @NonNull BizInfo bizInfo, @NonNull View renderView,
            @NonNull CameraEventsHandler cameraEventsHandler,
            @NonNull VideoFrameReceivedCallback callback) {
        if (captureView != null) {
            Logger.e(TAG, "captureView is not null");
            return -1;
        }

        if (!(renderView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }

        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartCapture");
            return -1;
        }

        DeviceEngineImpl.EngineParams engineParams =
                EngineManager.getInstance().getDevice().getEngineParams();

        // HD selection depends only on the biz type here, unlike videoStartCapture, which takes a
        // flag.
        BizTypeWrapper bizTypeWrapper = new BizTypeWrapper(bizInfo.getBizType());
        int width = bizTypeWrapper.isCameraHD() ? engineParams.getVideoParamsHD().getWidth()
                :
                engineParams.getVideoParams().getWidth();
        int height = bizTypeWrapper.isCameraHD() ? engineParams.getVideoParamsHD().getHeight()
                : engineParams.getVideoParams().getHeight();
        boolean isHDVideo = bizTypeWrapper.isCameraHD();
        int frameRate = engineParams.getVideoParamsHD().getFrameRate();
        captureView = (TextureViewRenderer) renderView;
        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                (VideoRenderer.Callbacks) renderView);
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        NativeVideoTrackSource videoSource = new NativeVideoTrackSource();

        capturer = new CameraCaptureHelper(
                nativeRenderTrack, videoSource,
                allowPortrait,
                openFrontCamera);


        capturer.startCapture(width, height, frameRate, captureView,
                new CameraEventWrapper(cameraEventsHandler));

        setUpCapture();

        captureView.init();
        // Publishes the capture and render handles. The VideoFrameReceivedCallback goes to the
        // native side unchanged.
        int ret = nativeStartCameraAndPublish(bizInfo,
                videoSource.getNativeCaptureTrack(),
                nativeRenderTrack.getNativeRenderTrack(),
                capturer.captureToBuffer(),
                callback);
        // Cleanup runs while capturer is still set, so stopCameraAndUnpublish stops and releases
        // it, calls the native unpublish and releases captureView.
        if (ret < 0) {
            stopCameraAndUnpublish(bizInfo);
            return -1;
        }

        // Recorded only after success, so disconnect() unpublishes only sessions that actually
        // started.
        currentBizInfo = bizInfo;
        return 0;
    }

    /**
     * Variant that hands decoded frames to frameCallback instead of a view. captureView is not
     * checked or set. The call returns -1 while a capturer is already running.
     */
    public int startCameraAndPublish(
            @NonNull BizInfo bizInfo, @NonNull VideoFrameCallback frameCallback,
            @NonNull CameraEventsHandler cameraEventsHandler,
            VideoFrameReceivedCallback callback) {
        // The engine check comes before the capturer check here, the reverse of the view variant.
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartCapture");
            return -1;
        }
        // No view is used here, so a running capturer blocks the start instead of an existing
        // preview.
        if (capturer != null) {
            Logger.e(TAG, "camera is already started when startCameraAndPublish");
            return -1;
        }

        DeviceEngineImpl.EngineParams engineParams =
                EngineManager.getInstance().getDevice()
                        .getEngineParams();

        BizTypeWrapper bizTypeWrapper = new BizTypeWrapper(bizInfo.getBizType());
        int width = bizTypeWrapper.isCameraHD() ? engineParams.getVideoParamsHD().getWidth() :
                engineParams.getVideoParams().getWidth();
        int height = bizTypeWrapper.isCameraHD() ? engineParams.getVideoParamsHD().getHeight() :
                engineParams.getVideoParams().getHeight();
        boolean isHDVideo = bizTypeWrapper.isCameraHD();
        int frameRate = engineParams.getVideoParamsHD().getFrameRate();
        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                new VideoFrameCallbackAdapter(frameCallback));
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        NativeVideoTrackSource videoSource = new NativeVideoTrackSource();

        capturer = new CameraCaptureHelper(
                nativeRenderTrack, videoSource,
                allowPortrait,
                openFrontCamera);
        // Placeholder render target. It always offers frame index 0 and unlocks each frame at
        // once, so the capturer is never left waiting on frames that nothing displays.
        capturer.startCapture(width, height, frameRate,
                new IRenderTarget() {
                    @Override
                    public int nextAvailableFrameIndex() {
                        return 0;
                    }

                    @Override
                    public void newFrameReady(Frame frame, int frameIndex) {
                        // Unlocking returns the frame to the capturer right after it is delivered.
                        frame.unLock();
                    }
                },
                new CameraEventWrapper(cameraEventsHandler));

        setUpCapture();
        // captureToBuffer is passed as true here, instead of asking the capturer as the view
        // variant does.
        int ret = nativeStartCameraAndPublish(bizInfo,
                videoSource.getNativeCaptureTrack(),
                nativeRenderTrack.getNativeRenderTrack(),
                true,
                callback);
        if (ret < 0) {
            stopCameraAndUnpublish(bizInfo);
            return -1;
        }
        currentBizInfo = bizInfo;
        return 0;
    }

    /**
     * Stops the local camera and unpublishes. When no capturer exists it returns 0 without calling
     * the native unpublish and leaves currentBizInfo unchanged. Otherwise the capturer is stopped
     * and released first, then the native unpublish runs, then the preview view is released, and
     * the native result is returned.
     */
    public int stopCameraAndUnpublish(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStopCapture");
            return -1;
        }
        if (capturer == null) {
            return 0;
        }

        capturer.stopCapture();
        capturer.release();
        capturer = null;
        int ret = nativeStopCameraAndUnpublish(bizInfo);
        if (captureView != null) {
            captureView.release();
            captureView = null;
        }
        currentBizInfo = null;
        return ret;
    }

    /**
     * Stops sending first and ignores that result, then clears currentCaptureInfo and stops
     * capture. The return value is videoStopCaptureInternal's result, which is 0 whenever an
     * engine exists.
     */
    public int videoStopCapture(@NonNull VideoTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStopCapture");
            return -1;
        }
        int ret = nativeVideoStopSend(info);
        currentCaptureInfo = null;
        return videoStopCaptureInternal(info.getTrackType());

    }

    /**
     * Stops native receiving first, then releases the view and destroys the render track for the
     * (user id, track type) key. It returns the native result whether or not a view or track was
     * found.
     */
    public int videoStopReceive(@NonNull VideoTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStopReceive");
            return -1;
        }
        int ret = nativeVideoStopReceive(info);

        // The key must match the one built in videoStartReceive, a Pair of user id and track type.
        Pair userAndType =
                new Pair<>(info.getUserId(), info.getTrackType());

        if (!views.isEmpty()) {
            TextureViewRenderer renderer = views.get(userAndType);
            if (renderer != null) {
                renderer.release();
                // 从views中移除
                views.remove(userAndType);
            }
        }

        if (!tracks.isEmpty()) {
            NativeRenderTrack track = tracks.get(userAndType);
            // The track is removed from the map before it is destroyed, so the map never holds a
            // destroyed track.
            if (track != null) {
                tracks.remove(userAndType);
                track.destroy();
            }
        }
        return ret;
    }

    /**
     * Renders a remote track into renderView. If the same view object is already mapped for the
     * (user id, track type) key, it returns 0 without a native call. A different view for the same
     * key replaces both map entries. The view is initialised and set to BT.709 when the manager
     * says so, and a new render track is created before the native start.
     */
    public int videoStartReceive(@NonNull VideoTrackInfo info, @NonNull View renderView) {
        if (!(renderView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }

        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartReceive");
            return -1;
        }

        Pair userAndType =
                new Pair<>(info.getUserId(), info.getTrackType());

        // 检查是否已经存在并且无需更改
        if (!views.isEmpty()) {
            TextureViewRenderer renderer = views.get(userAndType);
            if (renderer == renderView) {
                return 0;
            }
        }

        // 初始化并启动渲染器
        views.put(userAndType, (TextureViewRenderer) renderView);
        TextureViewRenderer rendererView = (TextureViewRenderer) renderView;
        rendererView.init();
        // The colour conversion is chosen once per view, at setup time.
        if (EngineManager.getInstance().isUsingBT709()) {
            rendererView.useYuv709();
        }
        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                (VideoRenderer.Callbacks) renderView);
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        // Stored before the native call, so videoStopReceive or disconnect() destroys it even if
        // the native start fails.
        tracks.put(userAndType, nativeRenderTrack);

        return nativeVideoStartReceive(info, nativeRenderTrack.getNativeRenderTrack());
    }

    /**
     * Gets or creates the render track for (user id, biz type) and starts the multi-device client
     * with its native handle. A zero handle returns -1 before any native call. A negative native
     * result is logged and returned, and the view and track stay mapped.
     */
    public int startMultiClient(@NonNull BizInfo bizInfo, @NonNull View renderView) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartReceive");
            return -1;
        }
        // 初始化并启动渲染器

        long renderTrack = getAndInsertRenderTrackToViews(renderView,
                bizInfo.getUserId(), bizInfo.getBizType());
        if (renderTrack == 0) {
            Logger.e(TAG, "getRenderTrackPointerFromView failed");
            return -1;
        }

        int ret = nativeStartMultiDeviceClient(bizInfo, renderTrack);

        if (ret < 0) {
            Logger.e(TAG, "nativeStartMultiDeviceClient failed");
        }
        return ret;
    }

    /**
     * Stops the native multi-device client, then removes and releases the view and track for (user
     * id, biz type) even when the native stop fails.
     */
    public int stopMultiClient(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStopReceive");
            return -1;
        }
        int ret = nativeStopMultiDeviceClient(bizInfo);

        if (ret != 0) {
            Logger.e(TAG, "nativeStopMultiDeviceClient failed");
        }

        removeRenderTrackPointerFromViews(bizInfo.getUserId(), bizInfo.getBizType());
        return ret;
    }

    /**
     * Forwards to the native engine without touching any Java capture state.
     */
    public int stopSupervising(@NonNull VideoTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when stopSupervising");
            return -1;
        }
        return nativeStopSupervising(info);
    }

    /**
     * Needs a preview. With none, it opens the camera through openCamera with the info's track
     * type, and that needs both a handler and a view, otherwise it returns -1. An existing preview
     * is reused as is. currentCaptureInfo is then set, so disconnect() stops the capture through
     * videoStopCapture.
     */
    public int startSupervising(@NonNull VideoTrackInfo info,
                                @Nullable CameraEventsHandler cameraEventsHandler,
                                @Nullable View renderView) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when startSupervising");
        }

        if (captureView == null) {
            if (cameraEventsHandler == null || renderView == null) {
                Logger.e(TAG, "handler or view is null when" +
                        " startSupervising and captureView is null");
                return -1;
            } else {
                int ret = openCamera(info.getTrackType(), cameraEventsHandler, renderView);
                if (ret != 0) {
                    return ret;
                }
            }
        }

        // Set only after the camera is known to be open.
        currentCaptureInfo = info;

        return nativeStartSupervising(info);
    }

    /**
     * Reuses a running preview when captureView is set. Otherwise it sets up capture like
     * videoStartCapture, using only useHDVideo for HD. It then starts sending to groupUsers, and
     * on a negative result stops capture through videoStopCapture and returns -1. On success it
     * returns 0.
     */
    public int videoStartCaptureAndSendToGroup(@NonNull VideoTrackInfo info, @NonNull View renderView,
                                               @NonNull CameraEventsHandler cameraEventsHandler,
                                               boolean useHDVideo,
                                               @NonNull long[] groupUsers) {
        if (captureView == null) {
            // 检查传入的view是否为TextureViewRenderer类型
            if (!(renderView instanceof TextureViewRenderer)) {
                throw new IllegalArgumentException(
                        "view must be instanceof TextureViewRenderer");
            }
            if (!nativeEngineCreated()) {
                Logger.e(TAG, "nativeLivePlayEngine is null when videoStartCapture");
                return -1;
            }


            DeviceEngineImpl.EngineParams engineParams =
                    EngineManager.getInstance().getDevice()
                            .getEngineParams();

            // 根据是否使用高清决定使用普通或高清的视频参数
            int width = useHDVideo ? engineParams.getVideoParamsHD().getWidth() : engineParams.getVideoParams().getWidth();
            int height = useHDVideo ? engineParams.getVideoParamsHD().getHeight() : engineParams.getVideoParams().getHeight();
            int frameRate = engineParams.getVideoParamsHD().getFrameRate();
            captureView = (TextureViewRenderer) renderView;
            currentCaptureInfo = info;

            VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                    (VideoRenderer.Callbacks) renderView);
            NativeRenderTrack nativeRenderTrack = new
                    NativeRenderTrack(videoRenderTrack);
            NativeVideoTrackSource videoSource = new NativeVideoTrackSource();

            capturer = new CameraCaptureHelper(
                    nativeRenderTrack, videoSource,
                    allowPortrait,
                    openFrontCamera);

            // 开启捕获设备
            capturer.startCapture(width, height, frameRate, captureView,
                    new CameraEventWrapper(cameraEventsHandler));


            setUpCapture();
            captureView.init();

            int ret = nativeVideoStartCapture(videoSource.getNativeCaptureTrack(),
                    nativeRenderTrack.getNativeRenderTrack(), info.getTrackType(), capturer.captureToBuffer());
        }

        // Group sending runs in both branches, so a second call with an existing preview only
        // changes the send target.
        int ret = nativeVideoStartSendToGroup(info, groupUsers);
        if (ret < 0) {
            // The cleanup clears currentCaptureInfo and also stops a preview that was running
            // before this call.
            videoStopCapture(info);
            return -1;
        }
        return 0;
    }

    /**
     * currentCaptureType is set only by openCamera, so captures started by the other methods are
     * not closed here. This overload always passes forceRestart as false.
     */
    public int startCommunication(int commMode, @NonNull long[] users) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when startCommunication");
            return -1;
        }
        // 如果打开了本地摄像头，在切换通信模式的时候，关闭视频采集
        if (currentCaptureType != -1) {
            closeCamera(currentCaptureType);
        }

        return nativeStartCommunication(commMode, users, false);
    }

    /**
     * Same as the two-argument form, with forceRestart passed through.
     */
    public int startCommunication(int commMode, @NonNull long[] users, boolean forceRestart) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when startCommunication");
            return -1;
        }
        // 如果打开了本地摄像头，在切换通信模式的时候，关闭视频采集
        if (currentCaptureType != -1) {
            closeCamera(currentCaptureType);
        }
        return nativeStartCommunication(commMode, users, forceRestart);
    }

    /**
     * Forwards to the native engine without touching camera or audio state.
     */
    public int stopCommunication(int commMode) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when stopCommunication");
            return -1;
        }
        return nativeStopCommunication(commMode);
    }

    /**
     * Disables the built-in AEC and starts the shared recorder before the native group start,
     * passing the config's groupUsers and enableAec. Returns -1 without changes when there is no
     * VolumeManager.
     */
    public int StartGroupAudio(@NonNull BizInfo bizInfo, @NonNull GroupAudioConfig config) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when StartGroupAudio");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.disableBuiltinAec(true);
        volumeManager.startRecording();

        return nativeStartGroupAudio(bizInfo, config.groupUsers, config.enableAec);
    }

    /**
     * Stops the native group audio first. Only on a 0 result does it stop recording and turn the
     * built-in AEC back on, which reverses StartGroupAudio.
     */
    public int StopGroupAudio(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStopRecording");
            return -1;
        }
        int ret = nativeStopGroupAudio(bizInfo);

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();

        if (ret == 0) {
            if (volumeManager != null) {
                volumeManager.stopRecording();
                volumeManager.disableBuiltinAec(false);
            }
        }
        return ret;
    }

    /**
     * Starts recording, wraps recordingCallback in a native handle when it is non-null, and
     * publishes under bizInfo. On a negative result it destroys the wrapper and stops recording,
     * so a failed start leaves no microphone state behind.
     */
    public int startMicAndPublish(
            @NonNull BizInfo bizInfo, MicrophoneRecordingCallback recordingCallback,
            boolean autoLowerMusicVolume) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when publish audio");
            return -1;
        }
        if (nativeMicRecordingCallback != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when publish audio");
            return -1;
        }

        // Recording must run before the native publish, so the engine has audio to send.
        volumeManager.startRecording();

        if (recordingCallback != null) {
            nativeMicRecordingCallback =
                    EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(recordingCallback);
        }
        int ret = nativeStartMicAndPublish(bizInfo,
                nativeMicRecordingCallback,
                autoLowerMusicVolume);
        // Unwinding here keeps nativeMicRecordingCallback at zero, so a later start is not blocked
        // by a stale handle.
        if (ret < 0) {
            if (nativeMicRecordingCallback != 0) {
                EngineManager.getInstance().getEngineCallback().
                        destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
                nativeMicRecordingCallback = 0;
            }
            volumeManager.stopRecording();
            return ret;
        }
        // currentAudioBizInfo is recorded only when the native start succeeds.
        currentAudioBizInfo = bizInfo;
        return ret;
    }

    /**
     * Returns null on a native failure and leaves the callback, recording and currentAudioBizInfo
     * untouched. On success it destroys the microphone wrapper, stops recording, clears
     * currentAudioBizInfo and returns the info the native side filled in.
     */
    public RecordingMicrophoneInfo stopMicAndUnpublish(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unpublish audio");
            return null;
        }
        // The native call fills this object, which is returned only when the call returns 0.
        RecordingMicrophoneInfo microphoneInfo = new RecordingMicrophoneInfo();
        int ret = nativeStopMicAndUnpublish(bizInfo, microphoneInfo);
        if (ret != 0) {
            return null;
        }


        if (nativeMicRecordingCallback != 0) {
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
            nativeMicRecordingCallback = 0;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();

        // ret is always 0 at this point, because non-zero results returned earlier.
        if (ret == 0) {
            if (volumeManager != null) {
                volumeManager.stopRecording();
            }
        }

        currentAudioBizInfo = null;
        return microphoneInfo;
    }

    /**
     * Starts screen capture and shares it under bizInfo. There is no engine check here, and a
     * second start returns -1 while a capturer exists. currentScreenBizInfo is set before capture
     * starts, so both the failure path and disconnect() can stop the capturer.
     */
    public int startShareScreen(@NonNull BizInfo bizInfo, @NonNull ScreenCaptureConfig config) {
        Logger.i(TAG, "startShareScreen info.userId=" + bizInfo.getUserId() + ", info.bizType=" + bizInfo.getBizType());
        if (screenCapturer != null) {
            Logger.e(TAG, "startShareScreen: already started");
            return -1;
        }

        currentScreenBizInfo = bizInfo;

        NativeVideoTrackSource videoSource = new NativeVideoTrackSource();
        screenCapturer =
                new LiveScreenCapturer(videoSource, EngineManager.getInstance().getAppContext(), config.permissionData);
        // When the capturer uses a hardware encoder, the native side receives the shared GL
        // context first.
        if (screenCapturer.isUsingHwEncoder()) {
            nativeSetEGLContext(GLRenderContext.getSharedContext());
        }
        // 启动屏幕捕获
        int ret = screenCapturer.startCapture();
        // stopScreenShare clears currentScreenBizInfo and releases the capturer before -1 is
        // returned.
        if (ret < 0) {
            // 捕获失败时停止屏幕分享并退出
            stopScreenShare(bizInfo);
            return -1;
        }
        // The native share result is returned. Java state already counts the capture as active
        // when this fails.
        ret = nativeStartScreenShare(bizInfo,
                videoSource.getNativeCaptureTrack());

        return ret;
    }

    /**
     * Returns -1 when nothing is sharing. Otherwise it clears the state, stops and releases the
     * capturer, then stops the native share, and returns 0 whatever the native result.
     */
    public int stopScreenShare(@NonNull BizInfo bizInfo) {
        Logger.i(TAG, "stopScreenShare info.userId=" + bizInfo.getUserId() + ", info.bizType=" + bizInfo.getBizType());
        if (screenCapturer == null) {
            Logger.e(TAG, "stopScreenShare: already stopped");
            return -1;
        }
        currentScreenBizInfo = null;
        screenCapturer.stopCapture();
        screenCapturer.release();
        screenCapturer = null;

        int ret = nativeStopScreenShare(bizInfo);
        return 0;
    }

    /**
     * Subscribes with selfRender set to true, so the native side is asked to render the audio.
     */
    public int subscribeAudio(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when subscribe audio");
            return -1;
        }
        return nativeSubscribeAudio(bizInfo, true);
    }

    public int unsubscribeAudio(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unsubscribe audio");
            return -1;
        }
        return nativeUnsubscribeAudio(bizInfo);
    }

    /**
     * Renders a remote biz stream into renderView, keyed by (user id, biz type) in the same views
     * and tracks maps as the other receive paths. If the same view is already mapped, it returns 0
     * without a native call. Otherwise the view and a new render track are stored before
     * nativeSubscribeVideo runs.
     */
    public int subscribeVideo(@NonNull BizInfo bizInfo, @NonNull View renderView,
                              VideoFrameReceivedCallback callback) {

        if (!(renderView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }


        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartReceive");
            return -1;
        }

        Pair userAndType =
                new Pair<>(bizInfo.getUserId(), bizInfo.getBizType());

        // 检查是否已经存在并且无需更改
        if (!views.isEmpty()) {
            TextureViewRenderer renderer = views.get(userAndType);
            if (renderer == renderView) {
                return 0;
            }
        }

        // 初始化并启动渲染器
        views.put(userAndType, (TextureViewRenderer) renderView);
        TextureViewRenderer rendererView = (TextureViewRenderer) renderView;
        rendererView.init();
        // Like the other receive paths, BT.709 is chosen from the manager flag at setup.
        if (EngineManager.getInstance().isUsingBT709()) {
            rendererView.useYuv709();
        }
        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                (VideoRenderer.Callbacks) renderView);
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        tracks.put(userAndType, nativeRenderTrack);
        int ret = nativeSubscribeVideo(bizInfo, nativeRenderTrack.getNativeRenderTrack(),
                callback);

        return ret;
    }

    /**
     * Unsubscribes natively first, then releases the view and destroys the track under the (user
     * id, biz type) key. The native result is returned.
     */
    public int unsubscribeVideo(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStopReceive");
            return -1;
        }
        int ret = nativeUnsubscribeVideo(bizInfo);

        Pair userAndType =
                new Pair<>(bizInfo.getUserId(), bizInfo.getBizType());

        if (!views.isEmpty()) {
            TextureViewRenderer renderer = views.get(userAndType);
            if (renderer != null) {
                renderer.release();
                // 从views中移除
                views.remove(userAndType);
            }
        }

        if (!tracks.isEmpty()) {
            NativeRenderTrack track = tracks.get(userAndType);
            if (track != null) {
                tracks.remove(userAndType);
                track.destroy();
            }
        }

        return ret;
    }

    /**
     * Casts without checking, so a view that is not a TextureViewRenderer throws
     * ClassCastException. It needs a running screen capturer and initialises the view before
     * handing it over.
     */
    public int screenRenderToView(View view) {
        if (screenCapturer == null) {
            Logger.e(TAG, "screenCapturer is null when screenRenderToView");
            return -1;
        }
        renderView = (TextureViewRenderer) view;
        renderView.init();
        screenCapturer.renderToView(renderView);
        return 0;
    }

    /**
     * Pushes every stored camera setting onto a freshly built capturer: the buffer callback,
     * rotation, extra render view, center-stage flag and config, and the face-detect callback.
     * capturer must be non-null. The center-stage flag is pushed only when true.
     */
    private void setUpCapture() {
        if (mOutpuBufferCallback != null) {
            capturer.registerCameraDataCallback(mCameraOutputFrameIntervalMs, mNeedRGB, mOutpuBufferCallback);
        }
        capturer.setRotation(cameraRotation);

        if (mAddCameraRenderView != null) {
            capturer.addRenderTarget(mAddCameraRenderView);
        }
        if (mCenterStageEnabled) {
            capturer.setCenterStageEnabled(mCenterStageEnabled);
        }
        if (mCenterStageConfig != null) {
            capturer.updateCenterStageConfig(mCenterStageConfig);
        }
        if (mFaceDetectCallback != null) {
            capturer.registerFaceDetectCallback(mFaceDetectCallback);
        }
    }

    /**
     * Creates the native engine, wires callbacks and the command client, and then connects.
     * Returns -1 when there is no client or user config, or when the engine already exists. Otherwise it returns
     * the nativeConnect result. Synchronized with disconnect().
     */
    public synchronized int connect(String engineParams) {
        // A LiveClient is needed both for the command client and for the native client handle
        // passed to nativeConnect.
        if (client == null) {
            Logger.e(TAG, "client is null when connecting");
            return -1;
        }

        if (EngineManager.getInstance().getUserConfig() == null) {
            Logger.e(TAG, "userConfig is null when connecting");
            return -1;
        }

        // Refuses to connect twice. disconnect() resets the engine handle to zero.
        if (nativeLivePlayEngine != 0 || nativeLivePlayEngineCallback != 0) {
            Logger.e(TAG, "nativeLivePlayEngine or nativeLivePlayEngineCallback is already initialized");
            return -1;
        }

        // The shared native engine from LiveEngine must exist before nativeCreate, which takes its
        // handle.
        int ret = LiveEngine.getInstance().createNativeEngine();
        if (ret < 0) {
            Logger.e(TAG, "create native engine failed");
            return -1;
        }
        // First connect after a disconnect: reclaims the GL context and beauty registration that
        // disconnect() gave up.
        if (glContextReleased) {
            GLRenderContext.acquire();
            BeautyManager.getInstance().registerBeautyCallback(this);
            glContextReleased = false;
        }
        Logger.i(TAG, "connect");
        this.engineParams = engineParams;

        this.deviceEngine = new DeviceEngineImpl();
        // A new device engine is built on every connect() from the same parameter string, and
        // disconnect() destroys it.
        this.deviceEngine.initEngineParams(engineParams);

        nativeLivePlayEngine = nativeCreate(LiveEngine.getInstance().getNativeLiveEngine());
        // Reads liveConfig, which requestEngineParams must have stored earlier.
        nativeCheckMediaInfoCache(liveConfig.getRoomId());
        nativeLivePlayEngineCallback = EngineManager.getInstance().getEngineCallback().
                createNativeLivePlayCallback(callback);
        // The native engine gets the callback wrapper before connecting, so no event arrives
        // without a Java target.
        nativeRegisterCallback(nativeLivePlayEngineCallback);

        // Only user type 1 registers for multi-device client events, and a zero handle is
        // tolerated.
        if (liveConfig.getUserType() == 1) {
            nativeMultiDeviceClientStateCallback = nativeRegisterMultiDeviceClientStateCallback(this);
            if (nativeMultiDeviceClientStateCallback == 0) {
                Logger.e(TAG, "registerMultiDeviceClientStateCallback failed");
                // 不返回错误
            }
        }

        // The command client config comes from liveConfig and the scheduler host in UserConfig.
        // The live message version is then set to 8.
        CommandClientConfig cmdConfig =
                CommandClientConfig.createConfig(liveConfig,
                        EngineManager.getInstance().getUserConfig().getSchedulerHost());
        cmdConfig.setLiveMessageVersion((byte) 8);

        // The command client is created before nativeConnect and reports to this object. Its
        // native handle is passed to the engine after nativeConnect.
        client.createCommandClient(cmdConfig, this);
        // This result is what connect() returns. The steps after it run whatever the result.
        ret = nativeConnect(liveConfig, engineParams, EngineSdk.version(), client.getNativeLiveClient());
        nativeSetCommandClient(client.getNativeCommandClient());

        // allowPortrait is only updated from here, so capturers built before connect() use the
        // default.
        applyEngineParam(engineParams);
        if (null != replayCallback) {
            replayCallback.OnOpenMedia();
        }

        // The room-level live data collection flag is read again on every connect().
        mEnableCollectLiveDataByRoom =
                GetEngineParameters.isEnable("enableCollectLiveDataByRoom20241126");
        return ret;
    }

    /**
     * Returns -1 when no engine exists. Otherwise it returns 0, even when nativeDisconnect fails.
     * The stop helpers run first because each one checks nativeEngineCreated(), which stays true
     * until the handle is cleared further down.
     */
    public synchronized int disconnect() {
        if (nativeLivePlayEngine == 0) {
            Logger.e(TAG, "nativeLivePlayEngine is already null when disconnecting");
            return -1;
        }

        BeautyManager.getInstance().unregisterBeautyCallback();

        Logger.i(TAG, "disconnect");
        if (nativeMultiDeviceClientStateCallback != 0) {
            nativeUnregisterMultiDeviceClientStateCallback(nativeMultiDeviceClientStateCallback);
            nativeMultiDeviceClientStateCallback = 0;
        }

        // Stops are ordered: track capture, camera publish, screen share, microphone publish, then
        // any camera from openCamera.
        if (currentCaptureInfo != null) {
            videoStopCapture(currentCaptureInfo);
        }

        if (currentBizInfo != null) {
            stopCameraAndUnpublish(currentBizInfo);
        }

        if (currentScreenBizInfo != null) {
            stopScreenShare(currentScreenBizInfo);
        }

        if (currentAudioBizInfo != null) {
            stopMicAndUnpublish(currentAudioBizInfo);
        }

        // An earlier step may already have released the capturer. videoStopCaptureInternal then
        // returns 0 and only the native stop for that track type is skipped.
        if (currentCaptureType != -1) {
            videoStopCaptureInternal(currentCaptureType);
            currentCaptureType = -1;
        }

        if (deviceEngine != null) {
            deviceEngine.destroy();
            deviceEngine = null;
        }
        // The native engine disconnects before Java views and tracks are released.
        int ret = nativeDisconnect();
        if (ret < 0) {
            Logger.e(TAG, "disconnecting native engine failed");
        }

        // Every remaining remote view is released and the map cleared, whatever its key.
        if (!views.isEmpty()) {
            for (TextureViewRenderer renderer : views.values()) {
                renderer.release();
            }
            views.clear();
        }

        // Every render track is destroyed after the native disconnect.
        if (!tracks.isEmpty()) {
            for (NativeRenderTrack track : tracks.values()) {
                track.destroy();
            }
            tracks.clear();
        }

        // Destroys the native wrappers in the user-id VAD map and empties it.
        if (!nativeRemoteVadStatsCallbackMap.isEmpty()) {
            for (Long callback : nativeRemoteVadStatsCallbackMap.values()) {
                EngineManager.getInstance().getEngineCallback().
                        destroyNativeVadStatsCallback(callback);
            }
            nativeRemoteVadStatsCallbackMap.clear();
        }

        // The shared native engine is deleted before this object's handle is zeroed, and the
        // callback wrapper is destroyed after.
        LiveEngine.getInstance().deleteNativeEngine();

        // From here on, nativeEngineCreated() is false and every guarded method returns -1 or
        // null.
        nativeLivePlayEngine = 0;
        EngineManager.getInstance().getEngineCallback().
                destroyNativeLivePlayCallback(nativeLivePlayEngineCallback);
        nativeLivePlayEngineCallback = 0;
        client.destroyCommandClient();

        // The player engine object is kept after destruction. registerPlayerCallback reuses it and
        // calls initNative again.
        if (mediaPlayerEngine != null) {
            mediaPlayerEngine.destroyPlayerEngine();
        }

        // 构造时及重新connect时acquire，在disconnect时release
        GLRenderContext.release();
        // Tells the next connect() to acquire the GL context again.
        glContextReleased = true;
        // The argument is passed to LiveEngine as is.
        LiveEngine.getInstance().clearEngineParams(2);
        return 0;
    }

    public DeviceEngineImpl getDeviceEngine() {
        return this.deviceEngine;
    }

    public MediaPlayerEngineImpl getMediaPlayerEngine() {
        return mediaPlayerEngine;
    }

    /**
     * Creates the player engine on first use, and runs initNative on every call before the
     * callbacks are registered. It returns -1 when the native init fails.
     */
    public int registerPlayerCallback(MediaPlayerCallback callback, MediaPlayerFirstFrameCallback firstFrameCallback) {
        if (mediaPlayerEngine == null) {
            mediaPlayerEngine = new MediaPlayerEngineImpl();
        }

        if (mediaPlayerEngine.initNative() < 0) {
            Logger.e(TAG, "init native media player engine failed");
            return -1;
        }

        mediaPlayerEngine.registerCallback(callback, firstFrameCallback);
        return 0;
    }

    /**
     * Forwards the AGC flag when an engine exists. Without one it only logs.
     */
    public void enableAgcScale(boolean enable) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when enableAgcScale");
            return;
        }
        nativeEnableAgcScale(enable);
    }

    /**
     * Forwards the network type when an engine exists. Without one it only logs.
     */
    public void networkTypeChanged(int networkType) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when networkTypeChanged");
            return;
        }
        nativeNetworkTypeChanged(networkType);
    }

    public int setRxVoiceAdjustParameters(int adjustType, int adjustValue) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when setRxVoiceAdjustParameters");
            return -1;
        }
        return nativeSetRxVoiceAdjustParameters(adjustType, adjustValue);
    }

    /**
     * Passes the id array to the native engine as is.
     */
    public int setStudentListInClass(@NonNull long[] studentIds) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when setStudentListInClass");
            return -1;
        }
        return nativeSetStudentListInClass(studentIds);
    }

    /**
     * Creates the native VAD wrapper only once. Later calls reuse the first wrapper even with a
     * different callback, until unregisterLocalVadCallback destroys it. A null callback returns
     * -1.
     */
    public int registerLocalVadCallback(AudioVadStatusCallback callback) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when registerLocalVadCallback");
            return -1;
        }
        if (callback == null) {
            Logger.e(TAG, "callback is null when registerLocalVadCallback");
            return -1;
        }

        if (nativeLocalVadCallback == null) {
            nativeLocalVadCallback =
                    EngineManager.getInstance().getEngineCallback().createNativeVadStatsCallback(callback);
        }

        return nativeRegisterLocalVadCallback(nativeLocalVadCallback);
    }

    public int getRemoteVadStatus(long userId) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when nativeGetRemoteVadStatus");
            return -1;
        }
        return nativeGetRemoteVadStatus(userId);
    }

    public int getLocalVadStatus() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when getLocalVadStatus");
            return -1;
        }
        return nativeGetLocalVadStatus();
    }

    public int unregisterLocalVadCallback() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unregisterLocalVadCallback");
            return -1;
        }
        int ret = -1;

        // Returns -1 when nothing is registered. Otherwise it unregisters natively, then destroys
        // the wrapper.
        if (nativeLocalVadCallback != null) {
            ret = nativeUnregisterLocalVadCallback();
            EngineManager.getInstance().getEngineCallback().destroyNativeVadStatsCallback(nativeLocalVadCallback);
            nativeLocalVadCallback = null;
        }

        return ret;
    }

    /**
     * The first non-null callback for a user is wrapped and stored. Later calls for that user
     * reuse the stored wrapper and ignore the new callback.
     */
    public int registerRemoteVadCallback(long userId, AudioVadStatusCallback callback) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when registerRemoteVadCallback");
            return -1;
        }

        Long nativeCallbackId = nativeRemoteVadStatsCallbackMap.get(userId);
        if (callback != null && nativeCallbackId == null) {
            nativeCallbackId = EngineManager.getInstance().getEngineCallback().
                    createNativeVadStatsCallback(callback);
            nativeRemoteVadStatsCallbackMap.put(userId, nativeCallbackId);
        }
        return nativeRegisterRemoteVadCallback(userId, nativeCallbackId);
    }

    /**
     * Returns -1 when the user has no wrapper. Otherwise it unregisters natively, destroys the
     * wrapper and removes the entry.
     */
    public int unregisterRemoteVadCallback(long userId) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unregisterRemoteVadCallback");
            return -1;
        }

        int ret = -1;
        Long callbackId = nativeRemoteVadStatsCallbackMap.get(userId);
        if (callbackId != null) {
            ret = nativeUnregisterRemoteVadCallback(userId);
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeVadStatsCallback(callbackId);
            nativeRemoteVadStatsCallbackMap.remove(userId);
        }
        return ret;
    }

    /**
     * Like the remote VAD registration, but returns -1 when neither a stored wrapper nor a new
     * callback exists.
     */
    public int registerRemoteActionCallback(long userId, ActionStatusCallback callback) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when registerRemoteActionCallback");
            return -1;
        }

        Long nativeCallbackId = nativeRemoteActionStatusCallbackMap.get(userId);
        if (callback != null && nativeCallbackId == null) {
            nativeCallbackId = EngineManager.getInstance().getEngineCallback().
                    createNativeActionStatusCallback(callback);
            nativeRemoteActionStatusCallbackMap.put(userId, nativeCallbackId);
        }
        if (nativeCallbackId == null) {
            Logger.e(TAG, "no action callback when registerRemoteActionCallback");
            return -1;
        }
        return nativeRegisterRemoteActionCallback(userId, nativeCallbackId);
    }

    /**
     * Unregisters natively, then destroys and removes the wrapper. Returns -1 when the user has
     * none.
     */
    public int unregisterRemoteActionCallback(long userId) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unregisterRemoteActionCallback");
            return -1;
        }

        int ret = -1;
        Long callbackId = nativeRemoteActionStatusCallbackMap.get(userId);
        if (callbackId != null) {
            ret = nativeUnregisterRemoteActionCallback(userId);
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeActionStatusCallback(callbackId);
            nativeRemoteActionStatusCallbackMap.remove(userId);
        }
        return ret;
    }

    /**
     * Starts receiving with selfRender set to true.
     */
    public int audioStartReceive(@NonNull AudioTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when starting receive audio");
            return -1;
        }
        return nativeAudioStartReceive(info, true);
    }

    public int audioStopReceive(@NonNull AudioTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when stopping receive audio");
            return -1;
        }
        return nativeAudioStopReceive(info);
    }

    /**
     * Starts the shared recorder before the native send. Returns -1 without changes when there is
     * no VolumeManager.
     */
    public int audioStartSend(@NonNull AudioTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when starting send audio");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }

        volumeManager.startRecording();

        return nativeAudioStartSend(info);
    }

    /**
     * Recording stops only when the native stop returns 0.
     */
    public int audioStopSend(@NonNull AudioTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when stopping send audio");
            return -1;
        }
        int ret = nativeAudioStopSend(info);

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();

        if (ret == 0) {
            if (volumeManager != null) {
                volumeManager.stopRecording();
            }
        }
        return ret;
    }

    /**
     * Starts recording, then sends the track to the given users.
     */
    public int audioStartSendToGroup(@NonNull AudioTrackInfo info, @NonNull long[] users) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when starting send audio");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }

        volumeManager.startRecording();
        return nativeAudioStartSendToGroup(info, users);
    }

    /**
     * Forwards to the native engine with no Java-side state change.
     */
    public int PublishGroupAudio() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStartRecordAndSend");
            return -1;
        }

        return nativePublishGroupAudio();
    }

    public int UnpublishGroupAudio() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStopRecordAndSend");
            return -1;
        }

        return nativeUnpublishGroupAudio();
    }

    /**
     * Needs a microphone already started by startMicAndPublish or audioStartRecording, detected
     * through the non-zero wrapper handle.
     */
    public int audioStartRecordAndSend() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStartRecordAndSend");
            return -1;
        }

        // 检查麦克风是否已经在录音
        if (nativeMicRecordingCallback == 0) {
            Logger.e(TAG, "microphone is not started when audioStartRecordAndSend");
            return -1;
        }

        int ret = nativeAudioStartRecordAndSend();

        return ret;
    }

    /**
     * Returns the native-filled info, or null when the engine, the microphone or the native stop
     * is missing or fails. The microphone wrapper is left in place.
     */
    public RecordingMicrophoneInfo audioStopRecordAndSend() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStopRecordAndSend");
            return null;
        }

        // 检查麦克风是否已经在录音
        if (nativeMicRecordingCallback == 0) {
            Logger.e(TAG, "microphone is not started when audioStopRecordAndSend");
            return null;
        }

        RecordingMicrophoneInfo microphoneInfo = new RecordingMicrophoneInfo();
        int ret = nativeAudioStopRecordAndSend(microphoneInfo);
        if (ret < 0) {
            Logger.e(TAG, "nativeAudioStopRecordAndSend failed");
            return null;
        }

        return microphoneInfo;
    }

    /**
     * Starts recording and always creates a wrapper, even for a null callback, so the non-zero
     * handle marks the microphone as started. The native result is returned as is.
     */
    public int audioStartRecording(@NonNull AudioTrackInfo info,
                                   MicrophoneRecordingCallback recordingCallback,
                                   @NonNull long[] groupUsers) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStartRecording");
            return -1;
        }
        if (nativeMicRecordingCallback != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.startRecording();


        nativeMicRecordingCallback =
                EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(recordingCallback);

        int ret = nativeAudioStartRecording(info, nativeMicRecordingCallback, groupUsers);

        return ret;
    }

    /**
     * Destroys the wrapper and clears the handle whatever the native result. Recording stops only
     * on a 0 result.
     */
    public int audioStopRecording(@NonNull AudioTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStopRecording");
            return -1;
        }
        int ret = nativeAudioStopRecording(info);

        EngineManager.getInstance().getEngineCallback().
                destroyNativeMicRecordingCallback(nativeMicRecordingCallback);
        nativeMicRecordingCallback = 0;


        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();

        if (ret == 0) {
            if (volumeManager != null) {
                volumeManager.stopRecording();
            }
        }
        return ret;
    }

    /**
     * Uses its own wrapper slot, so it can run alongside normal microphone recording. On a
     * negative result the wrapper is destroyed and the slot cleared.
     */
    public int audioStartRepeatRecording(@NonNull AudioTrackInfo info,
                                         MicrophoneRecordingCallback recordingCallback) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStartRepeatRecording");
            return -1;
        }
        if (nativeMicRecordingCallbackRepeat != 0) {
            Logger.e(TAG, "microphone is already started when tried to start");
            return -1;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();
        if (volumeManager == null) {
            Logger.e(TAG, "volume manager is null when starting microphone");
            return -1;
        }
        volumeManager.startRecording();


        nativeMicRecordingCallbackRepeat =
                EngineManager.getInstance().getEngineCallback().createNativeMicRecordingCallback(recordingCallback);

        int ret = nativeAudioStartRepeatRecording(info, nativeMicRecordingCallbackRepeat);
        if (ret < 0) {
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeMicRecordingCallback(nativeMicRecordingCallbackRepeat);
            nativeMicRecordingCallbackRepeat = 0;
        }

        return ret;
    }

    /**
     * Returns the filled info only when the native stop returns 0. The wrapper is always
     * destroyed, and recording stops only when info is returned.
     */
    public RecordingMicrophoneInfo audioStopRepeatRecording(@NonNull AudioTrackInfo info) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when audioStopRepeatRecording");
            return null;
        }

        RecordingMicrophoneInfo microphoneInfo = new RecordingMicrophoneInfo();
        RecordingMicrophoneInfo microphoneInfoRet = null;
        int ret = nativeAudioStopRepeatRecording(info, microphoneInfo);
        if (ret == 0) {
            microphoneInfoRet = microphoneInfo;
        }

        if (nativeMicRecordingCallbackRepeat != 0) {
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeMicRecordingCallback(nativeMicRecordingCallbackRepeat);
            nativeMicRecordingCallbackRepeat = 0;
        }

        VolumeManager volumeManager = EngineManager.getInstance().getVolumeManager();

        if ((microphoneInfoRet != null) && (volumeManager != null)) {
            volumeManager.stopRecording();
        }

        return microphoneInfoRet;
    }

    /**
     * Returns false both when muted is false and when no engine exists.
     */
    public boolean getMicrophoneSendMute() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when getLocalVadStatus");
            return false;
        }
        return nativeGetMicrophoneSendMute();
    }

    /**
     * Forwards the mute flag. Returns -1 when no engine exists.
     */
    public int setMicrophoneSendMute(boolean mute) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when registerLocalVadCallback");
            return -1;
        }

        return nativeSetMicrophoneSendMute(mute);
    }

    /**
     * Supports one extra camera view. It is initialised here and attached to a running capturer at
     * once. setUpCapture and openCamera attach it to capturers built later. A second add is logged
     * and ignored.
     */
    public void addCameraRenderView(View view) {
        if (!(view instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }
        if (mAddCameraRenderView != null) {
            Logger.e(TAG, "only one add view support");
            return;
        }

        mAddCameraRenderView = (TextureViewRenderer) view;
        mAddCameraRenderView.init();
        if (capturer != null) {
            capturer.addRenderTarget((IRenderTarget) view);
        }
    }

    /**
     * Only the exact instance added earlier is removed. It is detached from a running capturer,
     * released and forgotten.
     */
    public void removeCameraRenderView(View view) {
        if (!(view instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }
        if (mAddCameraRenderView != view) {
            Logger.e(TAG, "remove a view that has not add");
            return;
        }

        if (capturer != null) {
            capturer.removeRenderTarget((IRenderTarget) view);
        }

        TextureViewRenderer renderView = (TextureViewRenderer) view;
        renderView.release();

        mAddCameraRenderView = null;
    }

    /**
     * Switches a running camera and stores the choice for later capturers.
     */
    public void setCaptureDevice(boolean isFrontCamera) {
        if (capturer != null) {
            capturer.setCaptureDevice(isFrontCamera);
        }
        openFrontCamera = isFrontCamera;
    }

    /**
     * Swaps the listener under the same lock the callbacks hold, so a notification in progress
     * finishes with the old listener first.
     */
    public synchronized int registerMultiClientCallback(MultiDeviceClientStateListener listener) {
        multiDeviceClientLock.lock();
        this.multiDeviceClientStateListener = listener;
        multiDeviceClientLock.unlock();
        return 0;
    }

    /**
     * No engine check. The query goes straight to the native side.
     */
    public boolean isMultiClientSupportDataChannel() {
        return nativeIsMultiDeviceClientSupportDataChannel();
    }

    public boolean isMultiClientSupportShareScreen() {
        return nativeIsMultiDeviceClientSupportShareScreen();
    }

    /**
     * Failures are logged and the native code is returned unchanged.
     */
    public int sendDataToMultiClient(byte[] data) {
        int ret = nativeSendDataToMultiDeviceClient(data);
        if (ret != 0) {
            Logger.e(TAG, "nativeSendDataToMultiDeviceClient failed");
        }

        return ret;
    }

    /**
     * Fields are zeroed before the native fill. A negative native result returns null instead of
     * partial data.
     */
    public MediaNetworkCondition getMediaNetworkCondition() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when getMediaNetworkCondition");
            return null;
        }

        MediaNetworkCondition networkCondition = new MediaNetworkCondition();
        networkCondition.rtt = 0;
        networkCondition.jitter = 0;
        networkCondition.lossRate = 0;
        networkCondition.lossRateE2E = 0;

        int ret = nativeGetMediaNetworkCondition(networkCondition);
        if (ret < 0) {
            return null;
        }
        return networkCondition;
    }

    /**
     * Same zero-then-fill pattern, for the sender-side condition.
     */
    public MediaNetworkCondition getSenderMediaNetworkCondition() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when getSenderMediaNetworkCondition");
            return null;
        }

        MediaNetworkCondition networkCondition = new MediaNetworkCondition();
        networkCondition.rtt = 0;
        networkCondition.jitter = 0;
        networkCondition.lossRate = 0;
        networkCondition.lossRateE2E = 0;

        int ret = nativeGetSenderMediaNetworkCondition(networkCondition);
        if (ret < 0) {
            return null;
        }
        return networkCondition;
    }

    /**
     * Same pattern, for one user's condition.
     */
    public MediaNetworkCondition getMediaNetworkConditionByUser(long userId) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when getMediaNetworkConditionByUser");
            return null;
        }

        MediaNetworkCondition networkCondition = new MediaNetworkCondition();
        networkCondition.rtt = 0;
        networkCondition.jitter = 0;
        networkCondition.lossRate = 0;
        networkCondition.lossRateE2E = 0;

        int ret = nativeGetMediaNetworkConditionByUser(userId, networkCondition);
        if (ret < 0) {
            return null;
        }
        return networkCondition;
    }

    /**
     * Ping condition uses the same pattern, with only rtt and lossRate pre-set.
     */
    public PingNetworkCondition getPingNetworkCondition() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when getPingNetworkCondition");
            return null;
        }

        PingNetworkCondition networkCondition = new PingNetworkCondition();
        networkCondition.rtt = 0;
        networkCondition.lossRate = 0;

        int ret = nativeGetPingNetworkCondition(networkCondition);
        if (ret < 0) {
            return null;
        }
        return networkCondition;
    }

    /**
     * Returns null until both the LiveClient and its command client exist.
     */
    public CommandNetworkCondition getCommandNetworkCondition() {
        if (client == null) {
            return null;
        }

        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            return null;
        }

        return commandClient.getCommandNetworkCondition();
    }

    /**
     * Returns -1 when there is no LiveClient or command client. Otherwise it returns the command
     * client's own result.
     */
    public int syncClock() {
        if (client == null) {
            Logger.e(TAG, "client is null when syncing clock");
            return -1;
        }

        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            Logger.e(TAG, "commandClient is null when syncing clock");
            return -1;
        }

        return commandClient.syncClock();
    }

    /**
     * Returns 0 whenever a command client exists, because the send has no result to check.
     */
    public int sendRemoteVideoUrls(@NonNull String[] urls) {
        if (client == null) {
            Logger.e(TAG, "client is null when sending remote video urls");
            return -1;
        }

        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            Logger.e(TAG, "commandClient is null when sending remote video urls");
            return -1;
        }

        commandClient.sendRemoteVideoUrls(urls);
        return 0;
    }

    /**
     * Converts the command client's boolean to 0 on success and -1 on failure.
     */
    public int sendUserData(@NonNull byte[] data) {
        if (client == null) {
            Logger.e(TAG, "client is null when sending user data");
            return -1;
        }

        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            Logger.e(TAG, "commandClient is null when sending user data");
            return -1;
        }

        return commandClient.sendUserData(data) ? 0 : -1;
    }

    /**
     * Same boolean-to-code conversion as sendUserData, for radio data.
     */
    public int sendRadioData(@NonNull byte[] data) {
        if (client == null) {
            Logger.e(TAG, "client is null when sending radio data");
            return -1;
        }

        CommandClient commandClient = client.getCommandClient();
        if (commandClient == null) {
            Logger.e(TAG, "commandClient is null when sending radio data");
            return -1;
        }

        return commandClient.sendRadioData(data) ? 0 : -1;
    }

    public LivePlayEngineCallback getCallback() {
        return this.callback;
    }

    public void setLiveReplayCallback(LiveReplayCallback replayCallback) {
        this.replayCallback = replayCallback;
    }

    /// 私有方法
    private synchronized boolean nativeEngineCreated() {
        if (nativeLivePlayEngine != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the existing native track handle when the same view is already mapped for (user id,
     * biz type). Otherwise it maps the view, initialises it, creates and stores a new render track
     * and returns that track's native handle.
     */
    private long getAndInsertRenderTrackToViews(View renderView, int userId,
                                                int bizType
    ) {
        long renderTrack = 0;
        if (!(renderView instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException(
                    "view must be instanceof TextureViewRenderer");
        }

        Pair userAndType =
                new Pair<>(userId, bizType);

        // 检查是否已经存在并且无需更改
        if (!views.isEmpty()) {
            TextureViewRenderer renderer = views.get(userAndType);
            if (renderer == renderView) {
                return tracks.get(userAndType).getNativeRenderTrack();
            }
        }

        // 初始化并启动渲染器
        views.put(userAndType, (TextureViewRenderer) renderView);
        TextureViewRenderer rendererView = (TextureViewRenderer) renderView;
        rendererView.init();
        if (EngineManager.getInstance().isUsingBT709()) {
            rendererView.useYuv709();
        }
        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                (VideoRenderer.Callbacks) renderView);
        NativeRenderTrack nativeRenderTrack = new
                NativeRenderTrack(videoRenderTrack);
        tracks.put(userAndType, nativeRenderTrack);

        renderTrack = nativeRenderTrack.getNativeRenderTrack();

        return renderTrack;
    }

    /**
     * Releases the view and destroys the track for (user id, biz type). Missing entries are
     * skipped silently.
     */
    private void removeRenderTrackPointerFromViews(int userId,
                                                   int bizType
    ) {
        Pair userAndType =
                new Pair<>(userId, bizType);

        if (!views.isEmpty()) {
            TextureViewRenderer renderer = views.get(userAndType);
            if (renderer != null) {
                renderer.release();
                // 从views中移除
                views.remove(userAndType);
            }
        }

        if (!tracks.isEmpty()) {
            NativeRenderTrack track = tracks.get(userAndType);
            if (track != null) {
                tracks.remove(userAndType);
                track.destroy();
            }
        }
    }

    /// JNI方法
    private native long nativeCreate(long nativeLiveEngine);

    /**
     * Receives the config, the raw parameter string, the SDK version and the LiveClient's native
     * handle.
     */
    private native int nativeConnect(LiveConfig liveConfig, String engineParams,
                                     String sdkVersion, long nativeLiveClient);

    private native int nativeDisconnect();

    private native void nativeCheckMediaInfoCache(int liveClientRoomId);

    private native int nativeGetMediaNetworkCondition
            (final MediaNetworkCondition mediaNetCondition);

    private native int nativeGetMediaNetworkConditionByUser(long userId, final MediaNetworkCondition mediaNetCondition);

    private native int nativeGetSenderMediaNetworkCondition
            (final MediaNetworkCondition mediaNetCondition);

    private native int nativeGetPingNetworkCondition
            (final PingNetworkCondition pingNetCondition);

    private native int nativeEnableStaticFrameDetector(boolean alwaysDetect, int validDetectCnt, int accuracy,
                                                       StaticFrameDetectorConfig.StaticFrameDetectorStatusInterface
                                                               detectCallback);

    private native int nativeStartCommunication(int commMode, @NonNull long[] groupUsers,
                                                boolean forceRestart);

    private native int nativeStopCommunication(int commMode);

    private native int nativeStartGroupAudio(@NonNull BizInfo bizInfo,
                                             @NonNull long[] groupUsers,
                                             boolean enableAec);

    private native int nativeStopGroupAudio(@NonNull BizInfo bizInfo);

    /**
     * captureToBuffer decides how the native side takes frames from the capture source.
     */
    private native int nativeStartCameraAndPublish(@NonNull BizInfo bizInfo,
                                                   long videoCustomCaptureResource,
                                                   long renderTrack, boolean captureToBuffer,
                                                   VideoFrameReceivedCallback callback);

    private native int nativeStopCameraAndUnpublish(@NonNull BizInfo bizInfo);

    private native int nativeVideoStartCapture(long videoCustomCaptureResource,
                                               long renderTrack, int trackType, boolean captureToBuffer);

    private native int nativeVideoStopCapture(int trackType);

    private native int nativeStartCameraVideoRecord(LiveVideoRecordConfig config, LiveVideoRecordCallback callback);

    private native int nativeStopCameraVideoRecord(boolean saveVideo);

    private native int nativeVideoStartSend(VideoTrackInfo info);

    private native int nativeVideoStopSend(VideoTrackInfo info);

    private native int nativeVideoStartReceive(VideoTrackInfo info, long renderTrack);

    private native int nativeVideoStopReceive(VideoTrackInfo info);

    private native int nativeStartMultiDeviceClient(BizInfo bizInfo, long renderTrack);

    private native int nativeStopMultiDeviceClient(BizInfo bizInfo);

    private native int nativeStartScreenShare(BizInfo info, long videoCustomCaptureResource);

    private native int nativeStopScreenShare(BizInfo bizInfo);

    private native int nativeSubscribeVideo(BizInfo bizInfo, long renderTrack, VideoFrameReceivedCallback callback);

    private native int nativeUnsubscribeVideo(BizInfo bizInfo);

    private native int nativeSubscribeAudio(BizInfo bizInfo, boolean selfRender);

    private native int nativeUnsubscribeAudio(BizInfo bizInfo);

    private native int nativeSetStudentListInClass(@NonNull long[] studentIds);

    private native int nativeVideoStartSendToGroup(VideoTrackInfo info, @NonNull long[] groupUsers);

    private native int nativeStartSupervising(VideoTrackInfo info);

    private native int nativeStopSupervising(VideoTrackInfo info);

    private native int nativeStopMicAndUnpublish(BizInfo bizInfo,
                                                 RecordingMicrophoneInfo microphoneInfo);

    private native int nativeStartMicAndPublish(BizInfo bizInfo,
                                                long callbackPtr,
                                                boolean autoLowerMusicVolume);

    private native int nativePublishGroupAudio();

    private native int nativeUnpublishGroupAudio();

    private native int nativeAudioStopSend(AudioTrackInfo info);

    private native int nativeAudioStartSend(AudioTrackInfo info);

    private native int nativeAudioStartSendToGroup(AudioTrackInfo info, @NonNull long[] groupUsers);

    private native int nativeAudioStopReceive(AudioTrackInfo info);

    private native int nativeAudioStartReceive(AudioTrackInfo info, boolean selfRender);

    private native boolean nativeGetMicrophoneSendMute();

    private native int nativeSetMicrophoneSendMute(boolean muted);

    private native int nativeSendDataToMultiDeviceClient(byte[] data);

    private native boolean nativeIsMultiDeviceClientSupportDataChannel();

    private native boolean nativeIsMultiDeviceClientSupportShareScreen();

    /**
     * Receives this object as the callback target and returns a handle, with zero meaning failure.
     */
    private native long nativeRegisterMultiDeviceClientStateCallback(Object callback);

    private native int nativeUnregisterMultiDeviceClientStateCallback(long callbackid);

    private native int nativeRegisterLocalVadCallback(long callbackId);

    private native int nativeGetRemoteVadStatus(long userId);

    private native int nativeGetLocalVadStatus();

    private native int nativeUnregisterLocalVadCallback();

    private native void nativeEnableAgcScale(boolean enable);

    private native int nativeSetRxVoiceAdjustParameters(int adjustType, int adjustValue);

    private native int nativeGetRemoteVadStatusBiz(BizInfo bizInfo);

    private native int nativeRegisterRemoteVadCallbackBiz(BizInfo bizInfo, long callbackId);

    private native int nativeUnregisterRemoteVadCallbackBiz(BizInfo bizInfo);

    private native int nativeRegisterRemoteActionCallbackBiz(BizInfo bizInfo, long callbackId);

    private native int nativeUnregisterRemoteActionCallbackBiz(BizInfo bizInfo);

    private native int nativeSetRxVoiceAdjustParametersBiz(BizInfo bizInfo, int adjustValue);

    private native int nativeAudioStartRecording(AudioTrackInfo info, long callbackId, @NonNull long[] groupUsers);

    private native int nativeAudioStopRecording(AudioTrackInfo info);

    private native int nativeAudioStartRecordAndSend();

    private native int nativeAudioStopRecordAndSend(RecordingMicrophoneInfo microphoneInfo);

    private native int nativeAudioStartRepeatRecording(AudioTrackInfo info, long callbackId);

    private native int nativeAudioStopRepeatRecording(AudioTrackInfo info,
                                                      RecordingMicrophoneInfo microphoneInfo);

    private native void nativeNetworkTypeChanged(int networkType);

    private native int nativeRegisterRemoteActionCallback(long userId, long actionCallback);

    private native int nativeRegisterRemoteVadCallback(long userId, long vadCallback);

    private native int nativeUnregisterRemoteActionCallback(long userId);

    private native int nativeUnregisterRemoteVadCallback(long userId);

    private native void nativeRegisterCallback(long callback);

    private native void nativeSetCommandClient(long commandClient);

    private native void nativeSetEGLContext(EglBase.Context context);

    private native int nativeSwitchGroupServer();

    /**
     * Stored by startCollectLiveData only when the room flag is on, so openCamera can restart
     * collection with the same fps and kbps.
     */
    private CollectLiveDataCallback mCollectLiveDataCallback = null;
    /**
     * Public, like mNeedRGB and mOutpuBufferCallback. setUpCapture and openCamera pass all three
     * to new capturers.
     */
    public int mCameraOutputFrameIntervalMs = 0;
    private int mCollectLiveDataFps;
    private int mCollectLiveDataKbps;

    public boolean mNeedRGB = false;

    /**
     * Rotation stored by setCameraRotation and applied to every new capturer.
     */
    private int cameraRotation = 0;

    /**
     * The single extra camera view from addCameraRenderView, or null.
     */
    private TextureViewRenderer mAddCameraRenderView;

    /**
     * A camera must already be running, because the capturer is used without a null check. The
     * callback is set before detection starts.
     */
    public int startHandActionCheck(@NonNull HandActionCallback handActionCallback) {
        capturer.setHandActionCallback(handActionCallback);
        capturer.startHandDetect();
        return 0;
    }

    /**
     * Also needs a running capturer.
     */
    public int stopHandActionCheck() {
        capturer.stopHandDetect();
        return 0;
    }

    /**
     * Clears the effect callback so onBeautyReady and onBeautyError stop forwarding. Always
     * returns 0.
     */
    public int unregisterEffectCallback() {
        if (effectCallback != null) {
            effectCallback = null;
        }
        return 0;
    }

    public int registerEffectCallback(EffectCallback callback) {
        this.effectCallback = callback;
        return 0;
    }

    /**
     * Reports 0 when BeautyManager says beauty is ready, otherwise -1.
     */
    public int isAIStickerAvailable() {
        if (BeautyManager.getInstance().isBeautyReady()) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * AI sticker settings go only to the current capturer and are not stored, so they must be set
     * again after the camera restarts.
     */
    public int setAIStickerPath(@NonNull String path) {
        if (capturer != null) {
            return capturer.setAIStickerPath(path);
        } else {
            Logger.e(TAG, "capturer is null when setting AI sticker path");
            return -1;
        }
    }

    public int setAIStickerEnable(Boolean enableBeauty) {
        if (capturer != null) {
            return capturer.setAIStickerEnable(enableBeauty);
        } else {
            Logger.e(TAG, "capturer is null when setting AI sticker enable");
            return -1;
        }
    }

    /**
     * Returns 0 after forwarding the face info, or -1 when no camera is running.
     */
    public int updateAIStickerFaceInfo(AIStickerFilter.FaceInfo[] faceInfo) {
        if (capturer != null) {
            capturer.updateFaceInfo(faceInfo);
        } else {
            Logger.e(TAG, "capturer is null when updating AI sticker face info");
            return -1;
        }
        return 0;
    }

    /**
     * Same as the other AI sticker setters: it needs a live capturer and nothing is kept.
     */
    public int setAIStickerCallback(AIStickerFilter.AIStickerCallback callback) {
        if (capturer != null) {
            capturer.setAIStickerCallback(callback);
        } else {
            Logger.e(TAG, "capturer is null when setting AI sticker callback");
            return -1;
        }

        return 0;
    }

    // enableBeautify 美颜
    public int enableBeautify(boolean enableBeauty, double beautyLevel, double brightnessLevel) {
        // Always returns -1 without doing anything.
        Logger.e(TAG, "Face beautify is not supported now!");

        return -1;
    }

    /**
     * No engine check. The config's fields are passed to the native detector one by one.
     */
    public int enableStaticFrameDetector(@NonNull StaticFrameDetectorConfig staticFrameDetectorConfig) {
        return nativeEnableStaticFrameDetector(staticFrameDetectorConfig.isAlwaysDetect(),
                staticFrameDetectorConfig.getValidDetectCnt(), staticFrameDetectorConfig.getAccuracy(),
                staticFrameDetectorConfig.getCallback());
    }

    // 功能： 摄像头当前是否是凝神状态
    public int currentConcentrationState() {
        // Returns 0 when no camera is running, so callers cannot tell that apart from a state of 0
        // reported by the capturer.
        if (capturer != null) {
            return capturer.currentConcentrationState();
        }
        return 0;
    }

    /**
     * Passes the stored engine parameters and the shared native engine handle to the capturer.
     * Returns -1 without a camera.
     */
    public int startConcentrationCheck(ConcentrationCallback callback) {
        if (capturer != null) {
            return capturer.startConcentrationCheck(callback, engineParams, LiveEngine.getInstance().getNativeLiveEngine());
        }

        Logger.e(TAG, "capturer is null when starting concentration check");
        return -1;
    }

    public int stopConcentrationCheck() {
        if (capturer != null) {
            return capturer.stopConcentrationCheck();
        }
        Logger.e(TAG, "capturer is null when stopping concentration check");
        return -1;
    }

    /**
     * Face checks run on the current capturer. Without one, start and stop return -1.
     */
    public int startFaceCheck(@NonNull FaceCheckCallback callback) {
        if (capturer != null) {
            return capturer.startFaceCheck(callback);
        }
        Logger.e(TAG, "capturer is null when starting face check");
        return -1;
    }

    public int stopFaceCheck() {
        if (capturer != null) {
            return capturer.stopFaceCheck();
        }
        Logger.e(TAG, "capturer is null when stopping face check");
        return -1;
    }

    /**
     * Returns 0 even without a capturer, and the setting is not stored for later capturers.
     */
    public int setVirtualBackground(boolean enabled, @Nullable String imagePath) {
        if (capturer != null) {
            capturer.setVirtualBackground(enabled, imagePath);
        }
        return 0;
    }

    /**
     * BizInfo-based variant of setRxVoiceAdjustParameters.
     */
    public int setRxVoiceAdjustParameters(BizInfo bizInfo, int adjustValue) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when setRxVoiceAdjustParameters");
            return -1;
        }
        return nativeSetRxVoiceAdjustParametersBiz(bizInfo, adjustValue);
    }

    public int getRemoteVadStatus(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when nativeGetRemoteVadStatus");
            return -1;
        }
        return nativeGetRemoteVadStatusBiz(bizInfo);
    }

    /**
     * Same reuse rule as the user-id variant, but entries are keyed by the BizInfo object.
     */
    public int registerRemoteVadCallback(@NonNull BizInfo bizInfo,
                                         AudioVadStatusCallback callback) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when registerRemoteVadCallback");
            return -1;
        }

        Long nativeCallbackId = nativeRemoteVadStatsCallbackMapBiz.get(bizInfo);
        if (callback != null && nativeCallbackId == null) {
            nativeCallbackId = EngineManager.getInstance().getEngineCallback().
                    createNativeVadStatsCallback(callback);
            nativeRemoteVadStatsCallbackMapBiz.put(bizInfo, nativeCallbackId);
        }
        return nativeRegisterRemoteVadCallbackBiz(bizInfo, nativeCallbackId);
    }

    /**
     * Uses the same BizInfo key as the registration to find and destroy the wrapper.
     */
    public int unregisterRemoteVadCallback(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unregisterRemoteVadCallback");
            return -1;
        }

        int ret = -1;
        Long callbackId = nativeRemoteVadStatsCallbackMapBiz.get(bizInfo);
        if (callbackId != null) {
            ret = nativeUnregisterRemoteVadCallbackBiz(bizInfo);
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeVadStatsCallback(callbackId);
            nativeRemoteVadStatsCallbackMapBiz.remove(bizInfo);
        }
        return ret;
    }

    /**
     * Keyed by the user-id and biz-type string, so any BizInfo with the same two values reuses one
     * wrapper. Returns -1 when no wrapper exists or can be created.
     */
    public int registerRemoteActionCallback(@NonNull BizInfo bizInfo, ActionStatusCallback callback) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when registerRemoteActionCallback");
            return -1;
        }
        String key = actionCallbackKey(bizInfo);
        Long nativeCallbackId = nativeRemoteActionStatusCallbackMapBiz.get(key);
        if (callback != null && nativeCallbackId == null) {
            nativeCallbackId = EngineManager.getInstance().getEngineCallback().
                    createNativeActionStatusCallback(callback);
            nativeRemoteActionStatusCallbackMapBiz.put(key, nativeCallbackId);
        }
        if (nativeCallbackId == null) {
            Logger.e(TAG, "no action callback when registerRemoteActionCallback");
            return -1;
        }
        return nativeRegisterRemoteActionCallbackBiz(bizInfo, nativeCallbackId);
    }

    /**
     * Looks up the wrapper with the same string key, unregisters natively, then destroys and
     * removes it.
     */
    public int unregisterRemoteActionCallback(@NonNull BizInfo bizInfo) {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when unregisterRemoteActionCallback");
            return -1;
        }
        int ret = -1;
        String key = actionCallbackKey(bizInfo);
        Long callbackId = nativeRemoteActionStatusCallbackMapBiz.get(key);
        if (callbackId != null) {
            ret = nativeUnregisterRemoteActionCallbackBiz(bizInfo);
            EngineManager.getInstance().getEngineCallback().
                    destroyNativeActionStatusCallback(callbackId);
            nativeRemoteActionStatusCallbackMapBiz.remove(key);
        }
        return ret;
    }

    /**
     * Delivers frames to frameCallback instead of a view. No view is mapped and there is no
     * duplicate check, so each call stores a new track under (user id, biz type), replacing any
     * earlier one.
     */
    public int subscribeVideo(@NonNull BizInfo bizInfo,
                              @NonNull VideoFrameCallback frameCallback,
                              VideoFrameReceivedCallback callback) {

        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when videoStartReceive");
            return -1;
        }

        Pair userAndType =
                new Pair<>(bizInfo.getUserId(), bizInfo.getBizType());
        // 初始化并启动渲染器

        VideoRenderTrack videoRenderTrack = new VideoRenderTrack(
                new VideoFrameCallbackAdapter(frameCallback));
        NativeRenderTrack nativeRenderTrack = new NativeRenderTrack(videoRenderTrack);
        tracks.put(userAndType, nativeRenderTrack);
        return nativeSubscribeVideo(bizInfo, nativeRenderTrack.getNativeRenderTrack(), callback);
    }

    /**
     * With the room flag on, only one collection may be stored. Its settings are kept so later
     * cameras resume it, and the call returns 0 even without a camera. With the flag off, a camera
     * is required and the capturer's result is returned. Example: flag on, no camera, fps 15 gives
     * 0 and collection starts at the next openCamera.
     */
    public int startCollectLiveData(int fps, int kbps, @NonNull CollectLiveDataCallback callback) {
        if (mEnableCollectLiveDataByRoom == true) {
            if (mCollectLiveDataCallback != null) {
                Logger.e(TAG, "CollectLiveData is already started when startCollectLiveData");
                return -1;
            }
            mCollectLiveDataCallback = callback;
            mCollectLiveDataFps = fps;
            mCollectLiveDataKbps = kbps;
            if (capturer != null) {
                capturer.startCollectLiveData(fps, kbps, mCollectLiveDataCallback);
            }
        } else {
            if (capturer != null) {
                return capturer.startCollectLiveData(fps, kbps, callback);
            } else {
                Logger.e(TAG, "Camera must be open when collecting live data");
                return -1;
            }
        }

        return 0;
    }

    /**
     * With the room flag on, it needs a stored callback, stops any running collection and clears
     * the callback. With the flag off, it needs a camera and returns the capturer's result.
     */
    public int stopCollectLiveData() {
        if (mEnableCollectLiveDataByRoom == true) {
            if (mCollectLiveDataCallback == null) {
                Logger.e(TAG, "CollectLiveData is not started when stopCollectLiveData");
                return -1;
            }
            if (capturer != null) {
                capturer.stopCollectLiveData();
            }
            mCollectLiveDataCallback = null;
        } else {
            if (capturer != null) {
                return capturer.stopCollectLiveData();
            } else {
                Logger.e(TAG, "Camera must be open before stop collecting live data");
                return -1;
            }
        }

        return 0;
    }

    /**
     * Needs liveConfig, so requestEngineParams must have run first.
     */
    public int getRoomId() {
        return liveConfig.getRoomId();
    }

    /**
     * Returns null when no camera is running.
     */
    public FaceDetectResult getFaceDetectResult() {
        if (capturer != null) {
            return capturer.getFaceDetectResult();
        }
        return null;
    }

    /**
     * The interval and RGB flag are stored with the callback so new capturers get the same setup.
     * A running capturer is updated at once.
     */
    public int registerCameraDataCallback(int frameIntervalNumber, boolean needRGB,
                                          OutputBufferFilter.OutputBufferCallback callback) {

        mOutpuBufferCallback = callback;
        mCameraOutputFrameIntervalMs = frameIntervalNumber;
        mNeedRGB = needRGB;
        if (capturer != null) {
            capturer.registerCameraDataCallback(frameIntervalNumber, needRGB, callback);
        }

        return 0;
    }

    /**
     * Resets the stored callback settings to their defaults as well as detaching from a running
     * capturer.
     */
    public int unregisterCameraDataCallback() {
        mCameraOutputFrameIntervalMs = 0;
        mOutpuBufferCallback = null;
        mNeedRGB = false;
        if (capturer != null) {
            capturer.unregisterCameraDataCallback();
        }

        return 0;
    }

    /**
     * Short form that registers the callback with an interval of 0 and needNeedRGB false, both
     * stored for later capturers.
     */
    public int registerCameraDataCallback(OutputBufferFilter.OutputBufferCallback callback) {

        mOutpuBufferCallback = callback;
        mCameraOutputFrameIntervalMs = 0;
        mNeedRGB = false;
        if (capturer != null) {
            capturer.registerCameraDataCallback(0, false, callback);
        }

        return 0;
    }

    /**
     * Stores the rotation for future capturers and applies it to a running one.
     */
    public int setCameraRotation(int rotation) {
        cameraRotation = rotation;
        if (capturer != null) {
            capturer.setRotation(rotation);
        }
        return 0;
    }

    /**
     * Stored center-stage config. setUpCapture pushes it to new capturers when it is non-null.
     */
    private CenterStageFilter.CenterStageConfig mCenterStageConfig = null;
    private boolean mCenterStageEnabled = false;
    /**
     * Stores the flag and applies it to a running capturer. setUpCapture passes only a true value
     * to new capturers.
     */
    public int setCenterStageEnabled(boolean enabled) {
        mCenterStageEnabled = enabled;
        if (capturer != null) {
            capturer.setCenterStageEnabled(enabled);
        }
        return 0;
    }

    /**
     * Stores the config and applies it to a running capturer.
     */
    public int updateCenterStageConfig(CenterStageFilter.CenterStageConfig config) {
        mCenterStageConfig = config;
        if (capturer != null) {
            capturer.updateCenterStageConfig(config);
        }
        return 0;
    }

    /**
     * Forwards to the native engine. Returns -1 when no engine exists.
     */
    public int switchGroupServer() {
        if (!nativeEngineCreated()) {
            Logger.e(TAG, "nativeLivePlayEngine is null when switchGroupServer");
            return -1;
        }

        return nativeSwitchGroupServer();
    }

    private FaceDetectCallback mFaceDetectCallback = null;
    /**
     * Stores the callback for capturers built later by setUpCapture and attaches it to a running
     * one.
     */
    public int registerFaceDetectCallback(FaceDetectCallback callback) {
        mFaceDetectCallback = callback;
        if (capturer != null) {
            capturer.registerFaceDetectCallback(callback);
        }
        return 0;
    }

    /**
     * The command-client callbacks below forward each event to callback only when it is non-null.
     * Some events are also logged.
     */
    @Override
    public void onCommandConnected() {
        Logger.i(TAG, "rs connect succeed");
        if (callback != null) {
            callback.onCommandConnected();
        }
    }

    @Override
    public void onCommandConnecting() {
        if (callback != null) {
            callback.onCommandConnecting();
        }
    }

    /**
     * Logs all four disconnect values before forwarding them unchanged.
     */
    @Override
    public void onCommandDisconnected(int code, int subcode, String message, int reason) {
        Logger.i(TAG, "rs disconnected, code: " + code + " sub_code: " + subcode +
                " msg: " + message + " failReason: " + reason);
        if (callback != null) {
            callback.onCommandDisconnected(code, subcode, message, reason);
        }
    }

    @Override
    public void onCommandReconnecting(String message) {
        Logger.i(TAG, "rs reconnecting");
        if (callback != null) {
            callback.onCommandReconnecting(message);
        }
    }

    @Override
    public void onRadioChannelConnecting() {
        if (callback != null) {
            callback.onRadioChannelConnecting();
        }
    }

    @Override
    public void onRadioChannelConnected() {
        if (callback != null) {
            callback.onRadioChannelConnected();
        }
    }

    /**
     * Forwards user data bytes unchanged to the engine callback.
     */
    @Override
    public void onUserData(@NonNull byte[] buf) {
        if (callback != null) {
            callback.onUserData(buf);
        }
    }

    @Override
    public void onRadioMessage(@NonNull byte[] buf) {
        if (callback != null) {
            callback.onRadioMessage(buf);
        }
    }

    @Override
    public void onServerTimestampOffset(long timestamp) {
        if (callback != null) {
            callback.onServerTimestampOffset(timestamp);
        }
    }

    /**
     * Part of VolumeStreamChangedCallback. The stream type is forwarded unchanged.
     */
    @Override
    public void audioStreamTypeChanged(int streamType) {
        if (callback != null) {
            callback.audioStreamTypeChanged(streamType);
        }
    }

    /**
     * A single beauty-ready event is reported to the effect callback as both beauty-ready and
     * AI-sticker-ready.
     */
    @Override
    public void onBeautyReady() {
        if (this.effectCallback != null) {
            this.effectCallback.onBeautyReady();
            this.effectCallback.onAIStickerReady();
        }
    }

    /**
     * Forwards the error code only when an effect callback is registered.
     */
    @Override
    public void onBeautyError(int errorCode) {
        if (this.effectCallback != null) {
            this.effectCallback.onBeautyError(errorCode);
        }
    }
}
