/*
 * Exposes the live-streaming engine as static calls, and every method either follows one pattern
 * or delegates to an overload that does. The pattern tries EngineManager.tryAcquireReadLock(). If
 * that fails, the method returns a fixed fallback (usually -1, false or null) without touching the
 * engine. Otherwise it calls the matching method on EngineManager.getInstance().getLive() inside
 * try and calls Strings.releaseEngineReadLock() in finally. The class keeps no state besides its
 * log tag, so calls are independent and the one ordering rule is a release after each successful
 * acquire. Some methods catch any Exception and log it, while most catch only NullPointerException
 * silently and let other exceptions reach the caller once the lock is released.
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.AIStickerFilter;
import com.vallenix.engine.render.filter.CenterStageFilter;
import com.vallenix.engine.render.filter.OutputBufferFilter;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

/**
 * 直播引擎对外接口；每个调用仅在引擎可用时转发给 EngineManager 的直播实例，调用结束后释放读锁。
 */
public class LivePlayEngine {

    /**
     * Only the methods that catch Exception pass this tag to Logger.d; the methods that catch
     * NullPointerException never log, so their failures leave no trace under this tag.
     */
    private static final String TAG = "LivePlayEngine";

    /**
     * 通过数据通道向多端发送数据
     * @param data 数据
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int SendDataToMultiClient(byte[] data){
        // result starts at -1, so the lock-failure return and a caught exception both hand the
        // caller -1. A -1 produced by the engine itself looks the same, so callers cannot tell the
        // three cases apart.
        int result = -1;
        // The finally block is reached only after this check passes, so the early return never
        // calls Strings.releaseEngineReadLock; any new engine call must go inside the try below for that
        // release to happen.
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            // data is forwarded unchanged, with no null or length check in this wrapper. A null or
            // empty array is therefore left to the engine, and any Exception it raises becomes -1
            // after logging.
            result = EngineManager.getInstance().getLive().sendDataToMultiClient(data);
        }catch (Exception e){
            // Only Exception and its subclasses are caught. An Error thrown by the engine passes
            // through to the caller, and the finally block still runs first.
            Logger.d(TAG,"SendDataToMultiClient exception:" + e.toString());
        }finally {
            // finally runs both on normal completion and when anything is thrown after the lock
            // was taken. Each successful acquire is therefore matched by exactly one release,
            // whichever way the try block ends.
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 启动多端
     * @param info 资源描述信息
     * @param view 画布
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int StartMultiClient(BizInfo info, View view){
        // info and view go to the engine as given, and this wrapper rejects neither when null. Any
        // Exception from the engine is logged under TAG and the caller receives -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().startMultiClient(info, view);
        }catch (Exception e){
            Logger.d(TAG,"StartMultiClient exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止多端
     * @param info 资源描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int StopMultiClient(BizInfo info){
        // Forwards info to stopMultiClient with the same acquire, log-on-Exception and release
        // steps as StartMultiClient; the return value is the engine's, or -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopMultiClient(info);
        }catch (Exception e){
            Logger.d(TAG,"StopMultiClient exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始视频采集并发送给指定用户组
     * @param trackInfo 设备描述
     * @param surfaceView 画布
     * @param cameraEventsHandler 相机回调
     * @param userIds 用户 Id 列表
     */
    public static int videoStartCaptureAndSendToGroup(@NonNull VideoTrackInfo trackInfo, @NonNull View surfaceView, @NonNull CameraEventsHandler cameraEventsHandler, boolean waterMark, @NonNull long[] userIds) {
        // Only NullPointerException is caught here. The @NonNull annotations are not checked at
        // runtime, so a null argument reaches the engine; any other runtime exception propagates
        // to the caller after finally releases the lock.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            // The recipients are identified only by userIds, and waterMark is forwarded as is.
            // With an empty userIds array, the outcome is whatever the engine does for an empty
            // group.
            result = EngineManager.getInstance().getLive().videoStartCaptureAndSendToGroup(trackInfo, surfaceView,cameraEventsHandler,waterMark,userIds);
        } catch (NullPointerException e) {
            // If the engine call throws, result was never reassigned, so the caller gets -1 here,
            // the same as when the lock is unavailable.
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注册多端设备客户端状态回调
     * @param callback 状态回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int RegisterMultiDeviceClientStatusCallback(MultiDeviceClientStateListener callback){
        // The public name differs from the engine method it calls, registerMultiClientCallback. A
        // null callback is forwarded unchanged, and any Exception is logged and mapped to -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().registerMultiClientCallback(callback);
        } catch (Exception e) {
            Logger.d(TAG,"RegisterMultiClientStatusCallback exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 多端是否支持数据通道
     * @return 是否支持，不可用或异常时为 false
     */
    public static boolean IsMultiClientSupportDataChannle() {
        // false is returned both when the engine reports no data-channel support and when the lock
        // or the call fails. A false result therefore does not prove the feature is missing.
        boolean result = false;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().isMultiClientSupportDataChannel();
        } catch (Exception e) {
            Logger.d(TAG,"IsMultiClientSupportDataChannle exception:" + e.toString());
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 多端是否支持屏幕分享
     * @return true：支持屏幕分享，false：不支持
     */
    public static boolean IsMultiClientSupportShareScreen() {
        // Uses the same scheme as the data-channel query. false covers "not supported", "engine
        // unavailable" and "exception thrown", so a caller that needs certainty must check engine
        // availability separately.
        boolean result = false;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().isMultiClientSupportShareScreen();
        } catch (Exception e) {
            Logger.d(TAG,"IsMultiClientSupportShareScreen exception:" + e.toString());
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开启静帧检测
     * @param config 静帧检测配置
     */
    public static int enableStaticFrameDetector(@NonNull StaticFrameDetectorConfig config){

        // config is forwarded unchanged. Only a NullPointerException is turned into -1, so any
        // other exception from the detector setup reaches the caller.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().enableStaticFrameDetector(config);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开关音频 AGC 增益缩放
     * @param enable 是否开启
     */
    public static void enableAgcScale(boolean enable) {
        // Returns nothing, so the caller cannot tell whether the lock was acquired or the engine
        // call failed. A failure shows only as a debug log line under TAG.
        if(!EngineManager.tryAcquireReadLock()) return ;
        try {
            EngineManager.getInstance().getLive().enableAgcScale(enable);
        } catch (Exception e) {
            Logger.d(TAG,"enableAgcScale exception:" + e.toString());
        } finally {
            Strings.releaseEngineReadLock();
        }
    }

    /**
     * 获取麦克风发送静音状态
     * @return 静音状态，不可用或异常时为 false
     */
    public static boolean getMicrophoneSendMute(){

        // Because the fallback is false, an unavailable engine reads as "not muted". The matching
        // setter is setMicrophoneSendMute.
        boolean result = false;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getMicrophoneSendMute();
        } catch (NullPointerException e) {
            result = false;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 设置教室内的学生列表
     * @param userIds 学生用户 Id 列表
     */
    public static int setStudentListInClass(@NonNull long[] userIds){

        // userIds is forwarded as the whole list. Whether it replaces or extends an earlier list
        // is decided by the engine, not here.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setStudentListInClass(userIds);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 设置接收端声音调节参数
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int setRxVoiceAdjustParameters(int adjustType, int adjustValue) {
        // adjustType and adjustValue are passed raw, with no range check in this wrapper. The
        // overload taking a BizInfo targets one remote and has no adjustType.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setRxVoiceAdjustParameters(adjustType, adjustValue);
        }catch (NullPointerException e){
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始屏幕共享
     * @param info 资源描述信息
     * @param config 屏幕采集配置
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startScreenShare(BizInfo info, ScreenCaptureConfig config){
        // Calls the engine's startShareScreen, a slightly different name. Undo it with
        // stopScreenShare using the same info.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =  EngineManager.getInstance().getLive().startShareScreen(info, config);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始与指定用户通讯
     * @param groupId 通讯组号
     * @param userIds 通讯的用户 Id
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startCommunication(int groupId, @NonNull long[] userIds, boolean waterMark){
        // The full overload: the two-argument version routes here with waterMark set to false.
        // groupId and userIds are forwarded unchanged.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().startCommunication(groupId,userIds,waterMark);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始与指定用户通讯
     * @param groupId 通讯组号
     * @param userIds 通讯的用户 Id
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startCommunication(int groupId, @NonNull long[] userIds){
        // Takes no lock itself, so the read lock is acquired only once, inside the three-argument
        // version. The watermark is off for this form.
        return  startCommunication(groupId,userIds,false);
    }

    /**
     * 停止屏幕共享
     * @param info 资源描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopScreenShare(BizInfo info){
        // Forwards info to the engine's stopScreenShare; a NullPointerException becomes -1, and
        // other exceptions propagate after release.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopScreenShare(info);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止通讯
     * @param groupId 通讯组号
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopCommunication(int groupId){
        // groupId is forwarded as a plain int. The wrapper does not check that a communication
        // with that group was started.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopCommunication(groupId);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始组播音频
     * @param info 资源描述信息
     * @param config 组播音频配置
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startGroupAudio(BizInfo info, GroupAudioConfig config){
        // The engine method here is capitalised (StartGroupAudio), unlike most methods called on
        // getLive().
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().StartGroupAudio(info,config);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 切换组播的服务器
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int switchGroupServer(){
        // Takes no argument, so the choice of server is made entirely inside the engine; the
        // wrapper only relays the result code.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().switchGroupServer();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开启相机视频录制
     * @param videoRecordConfig 视频录制配置
     * @param recordCallback 录制回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startCameraVideoRecord(LiveVideoRecordConfig videoRecordConfig, LiveVideoRecordCallback recordCallback){
        // Catches any Exception, logs it under TAG and returns -1. recordCallback is forwarded as
        // given, so a null callback is left to the engine.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().StartCameraVideoRecord(videoRecordConfig,recordCallback);
        }catch (Exception e){
            Logger.d(TAG,"StartCameraVideoRecord exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 结束相机视频录制
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopCameraVideoRecord(boolean cleanFlag){
        // cleanFlag is forwarded unchanged. The no-argument overload always supplies true.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().StopCameraVideoRecord(cleanFlag);
        }catch (Exception e){
            Logger.d(TAG,"StopCameraVideoRecord exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 结束相机视频录制
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopCameraVideoRecord(){
        // Delegates without taking the lock itself, and passes cleanFlag = true. The two-argument
        // startMicAndPublish has the opposite default, false.
        return stopCameraVideoRecord(true);
    }

    /**
     * 开关 CenterStage 功能
     * @param enable 是否开启
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int setCenterStageEnabled(boolean enable){
        // Catches any Exception, logs it and returns -1. The enable flag reaches the engine
        // untouched.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setCenterStageEnabled(enable);
        } catch (Exception e) {
            Logger.d(TAG,"RegisterMultiClientStatusCallback exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 更新 CenterStage 配置
     * @param config CenterStage 配置
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int updateCenterStageConfig(CenterStageFilter.CenterStageConfig config){
        // The config type is nested in CenterStageFilter, and this method only relays it to the
        // engine; the wrapper does not validate its fields.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().updateCenterStageConfig(config);
        } catch (Exception e) {
            Logger.d(TAG,"RegisterMultiClientStatusCallback exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 设置虚拟背景图
     * @param enable 开关
     * @param resourcePath 资源路径
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int setVirtualBackground(boolean enable, String resourcePath){
        // resourcePath is forwarded even when enable is false. Whether the path is read in that
        // case is decided by the engine.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setVirtualBackground(enable,resourcePath);
        } catch (Exception e) {
            Logger.d(TAG,"SetVirtualBackground exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注册人脸检测回调
     * @param callback 人脸检测回调接口
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int registerFaceDetectCallback(FaceDetectCallback callback){
        // Forwards callback to the engine's registerFaceDetectCallback. Any Exception is logged
        // under TAG and mapped to -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().registerFaceDetectCallback(callback);
        } catch (Exception e) {
            Logger.d(TAG,"RegisterFaceDetectCallback exception:" + e.toString());
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 发布组播音频
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int publishGroupAudio(){
        // Takes no arguments, so it acts on whatever group audio the engine currently holds,
        // typically after startGroupAudio. The wrapper enforces no such order.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().PublishGroupAudio();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }

        return result;
    }

    /**
     * 取消发布组播音频
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int unpublishGroupAudio(){
        // The counterpart of publishGroupAudio, using the same lock handling and the same -1 on
        // NullPointerException.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().UnpublishGroupAudio();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }

        return result;
    }


    /**
     * 停止组播音频
     * @param info 资源描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopGroupAudio(BizInfo info){
        // Calls the capitalised StopGroupAudio on the engine; info is forwarded without a null
        // check.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().StopGroupAudio(info);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 设置麦克风发送静音
     * @param mute 是否静音
     */
    public static int setMicrophoneSendMute(boolean mute){
        // Returns the engine's code or -1. The current state can be read back with
        // getMicrophoneSendMute, which yields false when the engine is unavailable.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setMicrophoneSendMute(mute);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始相机视频采集
     * @param trackInfo 设备描述
     * @param surfaceView 画布
     * @param cameraEventsHandler 相机回调
     */
    public static int videoStartCapture(@NonNull VideoTrackInfo trackInfo, @NonNull View surfaceView, @NonNull CameraEventsHandler cameraEventsHandler, boolean waterMark) {
            // Same as videoStartCaptureAndSendToGroup but with no recipient list. A null handler
            // or view passes the @NonNull annotations at runtime and reaches the engine.
            int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().videoStartCapture(trackInfo, surfaceView,cameraEventsHandler,waterMark);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开关美颜
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int enableBeautify(boolean enableMerge, double smoothDegree , double whiteDegree){
        // smoothDegree and whiteDegree are forwarded as raw doubles with no clamping in this
        // wrapper, so any range rule lives in the engine.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().enableBeautify(enableMerge,smoothDegree,whiteDegree);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注册特效回调
     *
     * @param frameCallback 特效回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int registerEffectCallback(EffectCallback frameCallback){
        // frameCallback is forwarded as given; a NullPointerException raised while registering
        // becomes -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().registerEffectCallback(frameCallback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注销特效回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int unregisterEffectCallback(){
        // Takes no argument, so it removes whatever effect callback the engine holds rather than a
        // specific one.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().unregisterEffectCallback();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止相机视频采集
     * @param trackInfo 设备描述
     */
    public static int videoStopCapture(@NonNull VideoTrackInfo trackInfo){
        // Forwards trackInfo to the engine's videoStopCapture; other exceptions than
        // NullPointerException escape after finally.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().videoStopCapture(trackInfo);
        } catch (NullPointerException e) {
            result = -1;
        }
        finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始接收远端视频
     * @param trackInfo 设备描述
     * @param surfaceView 画布
     */
    public static int videoStartReceive(@NonNull VideoTrackInfo trackInfo, @NonNull View surfaceView){
        // Renders the remote track described by trackInfo into surfaceView via the engine; the
        // result code is passed back unchanged.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().videoStartReceive(trackInfo, surfaceView);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止接收远端视频
     * @param trackInfo 设备描述
     */
    public static int videoStopReceive(@NonNull VideoTrackInfo trackInfo){
        // Stops the receive set up by videoStartReceive for the same trackInfo, with the same -1
        // fallback.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().videoStopReceive(trackInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 关闭相机
     * @param camera 设备
     */
    public static int closeCamera(int camera){
        // camera is a plain int forwarded unchanged; this wrapper does not check that it matches a
        // camera opened with openCamera.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().closeCamera(camera);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 打开相机
     * @param camera 设备
     * @param cameraEventsHandler 相机回调
     * @param surfaceView 画布
     */
    public static int openCamera(int camera, @NonNull CameraEventsHandler cameraEventsHandler, @NonNull View surfaceView){
        // The argument order here is camera, handler, view, which differs from the track-based
        // start methods where the view comes before the handler.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().openCamera(camera, cameraEventsHandler, surfaceView);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注册相机数据回调
     */
    public static int registerCameraDataCallback(OutputBufferFilter.OutputBufferCallback callback) {
        // The engine's single-argument registerCameraDataCallback is used; the three-argument
        // overload adds timing options.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().registerCameraDataCallback(callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注销相机数据回调
     */
    public static int unregisterCameraDataCallback() {
        // Takes no argument, so it clears the registration made by either
        // registerCameraDataCallback overload, as far as the engine treats them alike.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().unregisterCameraDataCallback();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注册相机数据回调
     */
    public static int registerCameraDataCallback(int dataMessageDuration,boolean enableUpdateChoiceTimeStamp, OutputBufferFilter.OutputBufferCallback callback) {
        // dataMessageDuration and enableUpdateChoiceTimeStamp are forwarded without any range or
        // sanity check in this wrapper.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().registerCameraDataCallback(dataMessageDuration,enableUpdateChoiceTimeStamp,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 移除相机渲染画布
     * @param lookView 待移除的画布
     * @return 总是 -1
     */
    public static int removeCameraRenderView(@NonNull View lookView) {
        // The engine call's return value is not captured, so result stays -1 on every path,
        // including success.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            EngineManager.getInstance().getLive().removeCameraRenderView(lookView);
        } catch (NullPointerException e) {
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 添加相机渲染画布
     * @param lookView 待添加的画布
     * @return 总是 -1
     */
    public static int addCameraRenderView(@NonNull View lookView) {
        // As with removeCameraRenderView, result is never reassigned; a caller cannot learn from
        // the return value whether the view was added.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            EngineManager.getInstance().getLive().addCameraRenderView(lookView);
        } catch (NullPointerException e) {
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 开始接收远端音频
     * @param audioTrackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStartReceive(@NonNull AudioTrackInfo audioTrackInfo) {
        // Forwards audioTrackInfo to the engine's audioStartReceive; the caller gets the engine's
        // code or -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStartReceive(audioTrackInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 停止接收远端音频
     * @param audioTrackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStopReceive(@NonNull AudioTrackInfo audioTrackInfo) {
        // Mirrors audioStartReceive for the same track info, with identical lock and
        // NullPointerException handling.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStopReceive(audioTrackInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }



    /**
     * 停止发送本地音频
     * @param audioTrackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStopSend(@NonNull AudioTrackInfo audioTrackInfo){
        // Stops sending for the given track; the result code is the engine's, or -1 if unavailable
        // or on NullPointerException.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStopSend(audioTrackInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开始发送本地音频
     * @param audioTrack 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStartSend(@NonNull AudioTrackInfo audioTrack){
        // The parameter is named audioTrack here but has the same type as the other audio methods;
        // it is forwarded unchanged.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStartSend(audioTrack);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开始向指定用户组发送本地音频
     * @param audioTrack 设备描述信息
     * @param userIds 用户 Id 列表
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStartSendToGroup(@NonNull AudioTrackInfo audioTrack, @NonNull long[] userIds){
        // The audio counterpart of videoStartCaptureAndSendToGroup: userIds selects the recipients
        // and is forwarded as the whole array.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStartSendToGroup(audioTrack,userIds);
        } catch (NullPointerException e) {
            result = -1;
        }
        finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始人脸检查
     */
    public static int startFaceCheck(@NonNull FaceCheckCallback callback){
        // callback is forwarded unchanged; stopFaceCheck takes no argument and ends the check on
        // the engine side.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().startFaceCheck(callback);
        }catch (NullPointerException e){
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止人脸检查
     */
    public static int stopFaceCheck(){
        // Has no parameters, so the wrapper cannot target a particular face check; the engine
        // decides what is stopped.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopFaceCheck();
        }catch (NullPointerException e){
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始收集直播数据
     */
    public static int startCollectLiveData(int type, int countDown, @NonNull CollectLiveDataCallback callback){
        // type and countDown are forwarded as raw ints; any meaning or limits for them are
        // enforced only by the engine.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().startCollectLiveData(type, countDown,callback);
        }catch (NullPointerException e){
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }
    /**
     * 停止收集直播数据
     */
    public static int stopCollectLiveData(){
        // Ends collection started by startCollectLiveData; the result is the engine's code or -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopCollectLiveData();
        }catch (NullPointerException e){
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始手部动作检测
     */
    public static int startHandActionCheck(@NonNull HandActionCallback callback) {
        // Starts detection on the engine with the given callback; other runtime exceptions than
        // NullPointerException are not caught.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().startHandActionCheck(callback);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止手部动作检测
     */
    public static int stopHandActionCheck() {
        // The stop side of hand-action detection, using the same acquire, call and release
        // sequence.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopHandActionCheck();
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 获取发送端媒体网络状况
     */
    @Nullable
    public static MediaNetworkCondition getSenderMediaNetworkCondition() {
        // null covers three cases: the lock was unavailable, a NullPointerException occurred, or
        // the engine itself returned null, so callers must null-check.
        MediaNetworkCondition result = null;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getSenderMediaNetworkCondition();
        } catch (NullPointerException e) {
            result = null;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 获取媒体网络状况
     */
    @Nullable
    public static MediaNetworkCondition getMediaNetworkCondition() {
        // Same null convention as getSenderMediaNetworkCondition, but for the engine's general
        // media condition.
        MediaNetworkCondition result = null;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getMediaNetworkCondition();
        } catch (NullPointerException e) {
            result = null;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 获取指定用户的媒体网络状况
     */
    @Nullable
    public static MediaNetworkCondition getMediaNetworkConditionByUser(long userId) {
        // userId is forwarded as given; an unknown user is handled by the engine, and a null
        // result cannot be told apart from an unavailable engine.
        MediaNetworkCondition result = null;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getMediaNetworkConditionByUser(userId);
        } catch (NullPointerException e) {
            result = null;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 获取 Ping 网络状况
     */
    @Nullable
    public static PingNetworkCondition getPingNetworkCondition() {
        // Returns the engine's ping condition object, or null when the lock or call fails.
        PingNetworkCondition result = null;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getPingNetworkCondition();
        } catch (NullPointerException e) {
            result = null;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 获取信令网络状况
     */
    @Nullable
    public static CommandNetworkCondition getCommandNetworkCondition() {
        // Same shape as the other network queries, returning a CommandNetworkCondition or null.
        CommandNetworkCondition result = null;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getCommandNetworkCondition();
        } catch (NullPointerException e) {
            result = null;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始重复录音
     * @param audioTrackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStartRepeatRecording(@NonNull AudioTrackInfo audioTrackInfo, @NonNull MicrophoneRecordingCallback callback){
        // Both audioTrackInfo and callback reach the engine as given. Stop with
        // audioStopRepeatRecording on the same track info to get the recording info.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStartRepeatRecording(audioTrackInfo,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 停止重复录音
     * @param audioTrackInfo 设备描述信息
     * @return 录音信息，不可用或异常时为 null
     */
    @Nullable
    public static RecordingMicrophoneInfo audioStopRepeatRecording(@NonNull AudioTrackInfo audioTrackInfo){
        // Yields the engine's RecordingMicrophoneInfo. null means the lock failed, a
        // NullPointerException occurred, or the engine returned null.
        RecordingMicrophoneInfo result = null;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStopRepeatRecording(audioTrackInfo);
        } catch (NullPointerException e) {
            result = null;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开始录音
     * @param audioTrackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStartRecording(AudioTrackInfo audioTrackInfo, @NonNull  MicrophoneRecordingCallback callback, @NonNull long[] frames) {
        // Unlike the other track methods, audioTrackInfo carries no @NonNull annotation here.
        // frames is forwarded as an array without a length check.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStartRecording(audioTrackInfo, callback,frames);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 停止录音
     * @param audioTrackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStopRecording(AudioTrackInfo audioTrackInfo) {
        // Forwards audioTrackInfo to audioStopRecording; the return is an int code, not the
        // recording info returned by audioStopRepeatRecording.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStopRecording(audioTrackInfo);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开始采集本地音频并发送
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int audioStartRecordAndSend() {
        // Takes no arguments, so the track used is chosen by the engine; pair it with
        // audioStopRecordAndSend.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStartRecordAndSend();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 停止采集本地音频并发送
     * @return 录音信息，不可用或异常时为 null
     */
    @Nullable
    public static RecordingMicrophoneInfo audioStopRecordAndSend() {
        // Returns the recording info from the engine, or null when unavailable or on
        // NullPointerException.
        RecordingMicrophoneInfo result = null;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().audioStopRecordAndSend();
        } catch (NullPointerException e) {
            result = null;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开启相机并发布视频，画面通过帧回调输出
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startCameraAndPublish(BizInfo trackInfo, VideoFrameCallback view, CameraEventsHandler eventsHandler, VideoFrameReceivedCallback callback){
        // The second argument is a VideoFrameCallback, so frames reach the caller through
        // callbacks rather than a View. The static type of that argument decides which
        // startCameraAndPublish overload runs.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().startCameraAndPublish(trackInfo, view,eventsHandler,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }



    /**
     * 订阅远端视频，画面通过帧回调输出
     * @param bizInfo 资源描述信息
     * @param callback 视频帧接收回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int subscribeVideo(BizInfo bizInfo,  VideoFrameCallback bizView, VideoFrameReceivedCallback callback){
        // The frame-callback form of subscribeVideo; which overload is called depends on whether
        // bizView is typed as VideoFrameCallback or View at the call site.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().subscribeVideo(bizInfo, bizView,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 订阅远端视频并渲染到画布
     * @param bizInfo 资源描述信息
     * @param bizView 画布
     * @param callback 视频帧接收回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int subscribeVideo(BizInfo bizInfo, View bizView, VideoFrameReceivedCallback callback){
        // The View form renders the subscribed stream into bizView; callback is forwarded
        // alongside it unchanged.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().subscribeVideo(bizInfo, bizView,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止订阅远端视频
     * @param bizInfo 资源描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int unsubscribeVideo(BizInfo bizInfo){
        // Ends a subscription made by either subscribeVideo overload for the same bizInfo, as the
        // engine resolves it.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().unsubscribeVideo(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注销远端音频 Vad 回调
     * @param uniqueKey 用户标记
     */
    public static int unregisterRemoteVadCallback(long uniqueKey){
        // The long key form; the BizInfo overload below addresses the same kind of registration by
        // resource description instead.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().unregisterRemoteVadCallback(uniqueKey);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注销远端音频 Vad 回调
     * @param bizInfo 资源描述信息
     */
    public static int unregisterRemoteVadCallback(@NonNull BizInfo bizInfo){
        // bizInfo is forwarded unchanged, and a NullPointerException from a null value becomes -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().unregisterRemoteVadCallback(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 注册本地音频 Vad 回调
     *
     * @param callback Vad 状态回调
     */
    public static int registerLocalVadCallback(@NonNull AudioVadStatusCallback callback){
        // Registers the local VAD listener on the engine; unregisterLocalVadCallback takes no
        // argument to undo it.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().registerLocalVadCallback(callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 注销本地音频 Vad 回调
     */
    public static int unregisterLocalVadCallback(){
        // Removes the local VAD listener; the result is the engine's code or -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().unregisterLocalVadCallback();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注册远端音频 Vad 回调
     *
     * @param uniqueKey 用户标记
     * @param listener Vad 状态回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int registerRemoteVadCallback(long uniqueKey, @NonNull AudioVadStatusCallback listener){
        // uniqueKey is forwarded as a raw long; this wrapper keeps no map of keys to listeners.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().registerRemoteVadCallback(uniqueKey, listener);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注册远端音频 Vad 回调
     *
     * @param bizInfo 资源描述信息
     * @param listener Vad 状态回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int registerRemoteVadCallback(@NonNull BizInfo bizInfo, @NonNull AudioVadStatusCallback listener){
        // The BizInfo form of remote VAD registration, undone with the BizInfo form of
        // unregisterRemoteVadCallback.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().registerRemoteVadCallback(bizInfo, listener);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 获取远端音频的 Vad 判断结果
     * @param bizInfo 资源描述信息
     * @return 接口调用结果
     */
    public static int getRemoteVadStatus(@NonNull BizInfo bizInfo){
        // -1 is both the unavailable and the failure value, so a status of -1 from the engine
        // cannot be separated from those cases.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().getRemoteVadStatus(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }
    /**
     * 获取远端音频的 Vad 判断结果
     * @param uniqueKey 用户标记
     * @return 接口调用结果
     */
    public static int getRemoteVadStatus(long uniqueKey){
        // The key-based form of getRemoteVadStatus, with the same -1 fallback.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().getRemoteVadStatus(uniqueKey);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 获取本地音频的 Vad 判断结果
     * @return 接口调用结果
     */
    public static int getLocalVadStatus(){
        // Queries local VAD with no arguments; -1 again covers lock failure and
        // NullPointerException.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().getLocalVadStatus();
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 关闭相机并取消发布视频
     * @param bizInfo 资源描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopCameraAndUnpublish(BizInfo bizInfo){
        // Reverses startCameraAndPublish for the given bizInfo; the code is the engine's, or -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().stopCameraAndUnpublish(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开启麦克风并发布音频
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startMicAndPublish(BizInfo trackInfo,MicrophoneRecordingCallback eventsHandler){
        // Delegates without taking the lock, passing cleanFlag = false; that is the opposite of
        // the true default used by the no-argument stopCameraVideoRecord.
        return startMicAndPublish(trackInfo,eventsHandler,false);
    }


    /**
     * 开启麦克风并发布音频
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startMicAndPublish(BizInfo trackInfo,MicrophoneRecordingCallback eventsHandler,boolean cleanFlag){
        // cleanFlag is forwarded unchanged together with trackInfo and eventsHandler.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().startMicAndPublish(trackInfo,eventsHandler,cleanFlag);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 关闭麦克风并取消发布音频
     * @return 录音信息，不可用或异常时为 null
     */
    @Nullable
    public static RecordingMicrophoneInfo stopMicAndUnpublish(BizInfo bizInfo){
        // Returns a RecordingMicrophoneInfo rather than an int code; null when unavailable, on
        // NullPointerException, or when the engine returns null.
        RecordingMicrophoneInfo result = null;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().stopMicAndUnpublish(bizInfo);
        } catch (NullPointerException e) {
            result = null;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }



    /**
     * 开启相机并发布视频，画面渲染到画布
     * @param surfaceView 画布
     * @param cameraEventsHandler 相机事件回调
     * @param callback 视频帧接收回调
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startCameraAndPublish(BizInfo trackInfo, View surfaceView, CameraEventsHandler cameraEventsHandler, VideoFrameReceivedCallback callback){
        // The View form of startCameraAndPublish: frames are rendered into surfaceView, and
        // callback still receives frame notifications.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().startCameraAndPublish(trackInfo, surfaceView,cameraEventsHandler,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 开始监控视频
     * @param trackInfo 设备描述信息
     * @param videoRenderer 画布
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int startSupervising(@NonNull VideoTrackInfo trackInfo, @Nullable CameraEventsHandler cameraEventsHandler,@Nullable View videoRenderer) {
        // cameraEventsHandler and videoRenderer are declared @Nullable and passed through, so null
        // is an accepted input here, unlike trackInfo.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().startSupervising(trackInfo,cameraEventsHandler, videoRenderer);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 停止监控视频
     * @param trackInfo 设备描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int stopSupervising(@NonNull VideoTrackInfo trackInfo) {
        // Stops supervising the track given by trackInfo; the code is the engine's, or -1.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().stopSupervising(trackInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }




    /**
     * 订阅远端音频
     * @param bizInfo 资源描述信息
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int subscribeAudio(BizInfo bizInfo){
        // Forwards bizInfo to the engine's subscribeAudio, which returns the code passed back.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().subscribeAudio(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 停止订阅远端音频
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int unsubscribeAudio(BizInfo bizInfo){
        // Ends an audio subscription for the same bizInfo; the same -1 fallback applies.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().unsubscribeAudio(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 设置指定远端的接收声音调节参数
     * @return 引擎返回值，不可用或异常时为 -1
     */
    public static int setRxVoiceAdjustParameters(@NonNull BizInfo bizInfo, int adjustValue){
        // Targets one remote by bizInfo and sends only adjustValue; the int-only overload also
        // carries an adjustType.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().setRxVoiceAdjustParameters(bizInfo,adjustValue);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注册远端动作回调
     * @param bizInfo 资源描述信息
     */
    public static int registerRemoteActionCallback(@NonNull BizInfo bizInfo,@NonNull ActionStatusCallback callback){
        // Registers an action listener keyed by bizInfo; unregisterRemoteActionCallback with the
        // same bizInfo removes it.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().registerRemoteActionCallback(bizInfo,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 注册远端动作回调
     * @param uniqueKey 用户标记
     */
    public static int registerRemoteActionCallback(long uniqueKey,@NonNull ActionStatusCallback callback){
        // The key-based registration; the wrapper keeps no record, so unregistering must use the
        // same key.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().registerRemoteActionCallback(uniqueKey,callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注销远端动作回调
     * @param bizInfo 资源描述信息
     * @return 接口调用结果
     */
    public static int unregisterRemoteActionCallback(@NonNull BizInfo bizInfo){
        // Removes the BizInfo-keyed action listener; -1 on lock failure or NullPointerException.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().unregisterRemoteActionCallback(bizInfo);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 注销远端动作回调
     * @param uniqueKey 用户标记
     * @return 接口调用结果
     */
    public static int unregisterRemoteActionCallback(long uniqueKey){
        // Removes the listener registered under uniqueKey, with the same lock handling.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().unregisterRemoteActionCallback(uniqueKey);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 开始注意力检测
     */
    public static int startConcentrationCheck(@NonNull ConcentrationCallback callback){
        // callback is forwarded; currentConcentrationState can be polled while this check is
        // running.
        int result = -1;
        if(!EngineManager.tryAcquireReadLock()) return result;
        try {
            result =EngineManager.getInstance().getLive().startConcentrationCheck(callback);
        } catch (NullPointerException e) {
            result = -1;
        }finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 停止注意力检测
     */
    public static int stopConcentrationCheck() {
        // The stop side of concentration detection, with no arguments.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().stopConcentrationCheck();
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 获取当前注意力状态；引擎不可用时返回 0，异常时返回 -1
     */
    public static int  currentConcentrationState() {
        int result = -1;
        // Here the lock-failure value is 0, not -1, so a caller testing only for -1 will read an
        // unavailable engine as state 0.
        if (!EngineManager.tryAcquireReadLock()) return 0;
        try {
            result = EngineManager.getInstance().getLive().currentConcentrationState();
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * 同步时钟
     */
    public static int syncClock() {
        // Takes no arguments; the engine performs the clock sync and returns its code, or -1.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().syncClock();
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 获取人脸检测结果
     */
    public static FaceDetectResult getFaceDetectResult() {
        // Returns null when the lock is unavailable, on NullPointerException, or when the engine
        // has no result, so callers must null-check.
        FaceDetectResult result = null;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().getFaceDetectResult();
        } catch (NullPointerException e) {
            result = null;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * Returns the engine's availability code, or -1 when the lock or call fails.
     */
    public static int isAIStickerAvailable() {
        int result = -1;
        // Returns the literal -1, the same value result starts with, so it matches the other
        // methods' fallback.
        if (!EngineManager.tryAcquireReadLock()) return -1;
        try {
            result = EngineManager.getInstance().getLive().isAIStickerAvailable();
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * path is forwarded as given; a null or empty path reaches the engine unchecked.
     */
    public static int setAIStickerPath(String path) {
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return -1;
        try {
            result = EngineManager.getInstance().getLive().setAIStickerPath(path);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }


    /**
     * enable is a boxed Boolean, so null can be passed in. If unboxing it throws a
     * NullPointerException during the call, the catch below turns that into -1.
     */
    public static int setAIStickerEnable(Boolean enable) {
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return -1;

        try {
            result = EngineManager.getInstance().getLive().setAIStickerEnable(enable);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 设置相机旋转角度
     *
     * @param rotation 旋转角度
     */
    public static int setCameraRotation(int rotation) {
        // rotation is forwarded as a raw int, and this wrapper does no normalisation to any fixed
        // set of angles.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setCameraRotation(rotation);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * faceInfos is forwarded as an array without a null or length check; the engine decides how an
     * empty array is treated.
     */
    public static int updateAIStickerFaceInfo(AIStickerFilter.FaceInfo[] faceInfos) {
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().updateAIStickerFaceInfo(faceInfos);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * The callback type is nested in AIStickerFilter; it is registered on the engine as given.
     */
    public static int setAIStickerCallback(AIStickerFilter.AIStickerCallback callback) {
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().setAIStickerCallback(callback);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 发送广播数据
     */
    public static int sendRadioData(@NonNull byte[] data) {
        // Unlike SendDataToMultiClient, only NullPointerException is caught, and nothing is
        // logged.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().sendRadioData(data);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 发送远端视频地址列表
     */
    public static int sendRemoteVideoUrls(@NonNull String[] urls) {
        // urls is forwarded unchanged as the whole array; empty or null entries are left to the
        // engine.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().sendRemoteVideoUrls(urls);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }

    /**
     * 发送用户数据
     */
    public static int sendUserData(@NonNull byte[] data) {
        // Sends data through the engine's sendUserData. The caller gets the engine's code, or -1
        // when the lock fails or a NullPointerException occurs.
        int result = -1;
        if (!EngineManager.tryAcquireReadLock()) return result;
        try {
            result = EngineManager.getInstance().getLive().sendUserData(data);
        } catch (NullPointerException e) {
            result = -1;
        } finally {
            Strings.releaseEngineReadLock();
        }
        return result;
    }
}
