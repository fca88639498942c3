/*
 * Exposes the recording engine's operations as static calls that forward to
 * EngineManager.getInstance().getRecordEngine(). Every method has the same shape: try to take the
 * engine read lock, make the forwarded call inside try, log any Exception under the tag
 * RecordEngine, and release the lock in finally. On success the engine's result comes back
 * unchanged. Throwables that are not Exceptions are not caught, but finally still releases the
 * lock before they propagate. The class keeps no state of its own between calls.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

/**
 * Static facade over the engine held by EngineManager. Every call returns -1, or does nothing for
 * void methods, when EngineManager.tryAcquireReadLock() is false or the call throws.
 */
public class RecordEngine {

    public static int startCameraPreview() {
        int ret = -1;
        // Strings.releaseEngineReadLock() sits in finally and runs only inside this branch, so it pairs with
        // a ready check that passed. Don't move it outside the if, or the lock is released even
        // when tryAcquireReadLock() returned false.
        if (EngineManager.tryAcquireReadLock()){
            try {
                // getInstance() and getRecordEngine() are evaluated inside the try as well, so an
                // Exception from either is logged and handled like a failure of the forwarded call
                // itself.
                ret = EngineManager.getInstance().getRecordEngine().startCameraPreview();
            } catch (Exception e) {
                Logger.e("RecordEngine", "startCameraPreview Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Nothing here checks that a preview was started first. The call is forwarded whatever
     * happened before.
     */
    public static int stopCameraPreview() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().stopCameraPreview();
            } catch (Exception e) {
                Logger.e("RecordEngine", "stopCameraPreview Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * taskId is passed on unchanged, including null or an empty value. No check is made at this
     * level.
     */
    public static int startRecord(String taskId) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().startRecord(taskId);
            } catch (Exception e) {
                Logger.e("RecordEngine", "startRecord Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Start, stop, pause and resume are forwarded independently. Because this class stores nothing
     * between calls, it does not check that they arrive in a sensible order.
     */
    public static int stopRecord() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().stopRecord();
            } catch (Exception e) {
                Logger.e("RecordEngine", "stopRecord Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The result is the engine's return value, or the -1 default when the lock was not taken or
     * the call threw.
     */
    public static int pauseRecord() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().pauseRecord();
            }  catch (Exception e) {
                Logger.e("RecordEngine", "pauseRecord Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Same forwarding shape as pauseRecord, with the log message naming resumeRecord.
     */
    public static int resumeRecord() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().resumeRecord();
            } catch (Exception e) {
                Logger.e("RecordEngine", "resumeRecord Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The public name is deletaLastSegment while the engine method is deleteLastSegment. Renaming
     * the public method breaks every caller that uses it as written.
     */
    public static int deletaLastSegment() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().deleteLastSegment();
            } catch (Exception e) {
                Logger.e("RecordEngine", "deletaLastSegment Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Forwards to deleteAllSegment on the engine under the public name deletaAllSegment. The -1
     * fallback applies as for every other method.
     */
    public static int deletaAllSegment() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().deleteAllSegment();
            } catch (Exception e) {
                Logger.e("RecordEngine", "deletaAllSegment Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Takes no argument; the engine decides which camera to switch to.
     */
    public static int switchCamera() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().switchCamera();
            } catch (Exception e) {
                Logger.e("RecordEngine", "switchCamera Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Width, height and callback are handed to the engine unchanged. The int returned is only the
     * engine's immediate result for this call.
     */
    public static int takePhoto(int width, int height, TakePhotoCallback callback) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().takePhoto(width, height, callback);
            } catch (Exception e) {
                Logger.e("RecordEngine", "resumeRecord Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The callback goes to the engine unchanged. stopFaceCheck is a separate call that takes no
     * callback.
     */
    public static int startFaceCheck(FaceCheckCallback callback) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().startFaceCheck(callback);
            } catch (Exception e) {
                Logger.e("RecordEngine", "startFaceCheck Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    public static int stopFaceCheck() {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().stopFaceCheck();
            } catch (Exception e) {
                Logger.e("RecordEngine", "stopFaceCheck Exception: " + e);
            }  finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Returns nothing, so a caller cannot tell whether the lock was taken or the engine call
     * threw. Only the log line records a failure.
     */
    public static void enableSoloRotate(boolean enable){
        if (EngineManager.tryAcquireReadLock()){
            try {
                EngineManager.getInstance().getRecordEngine().enableSoloRotate(enable);
            } catch (Exception e) {
                Logger.e("RecordEngine", "enableAutoRotation Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     * Also void: the orientation value is forwarded unchanged, and a skipped or failed call is
     * silent apart from the log.
     */
    public static void setChorusOrientation(int value) {
        if (EngineManager.tryAcquireReadLock()){
            try {
                EngineManager.getInstance().getRecordEngine().setChorusOrientation(value);
            } catch (Exception e) {
                Logger.e("RecordEngine", "enableAutoRotation Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     * Both arguments are forwarded as a pair. A caller switching beauty off still passes a
     * BeautyParam, which may be null.
     */
    public static int setBeautyParam(boolean enableBeauty, BeautyParam beautyParam) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().setBeautyParam(enableBeauty, beautyParam);
            } catch (Exception e) {
                Logger.e("RecordEngine", "set BeautyParam Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The enable flag and value are forwarded together. No range check is made on value here.
     */
    public static int setBackgroundBlur(boolean enable, int value) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().setBackgroundBlur(enable, value);
            } catch (Exception e) {
                Logger.e("RecordEngine", "setBackgroundBlur Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * On failure the path is appended to the log message, which ties the logged exception to the
     * file that was being set.
     */
    public static int setChorusVideoPath(String videoPath) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().setChorusVideoPath(videoPath);
            } catch (Exception e) {
                Logger.e("RecordEngine", "set Chorus VideoPath Exception: " + e +  "video path: " + videoPath);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Same shape as setChorusVideoPath; the cover path is included in the failure log.
     */
    public static int setChorusCoverPath(String coverPath) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().setChorusCoverPath(coverPath);
            } catch (Exception e) {
                Logger.e("RecordEngine", "set Chorus Cover Exception: " + e +  "cover path: " + coverPath);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The audio path is included in the failure log, as in the two chorus path setters above.
     */
    public static int setSoloAudioPath(String audioPath) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().setSoloAudioPath(audioPath);
            } catch (Exception e) {
                Logger.e("RecordEngine", "set setTemplateMusicPath Exception: " + e +  " template music path: " + audioPath);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Void like enableSoloRotate; the flag is forwarded unchanged and failures show up only in the
     * log.
     */
    public static void setIsHuaweiMagicWindow(boolean isMagicWindow){
        if (EngineManager.tryAcquireReadLock()){
            try {
                EngineManager.getInstance().getRecordEngine().setIsHuaweiMagicWindow(isMagicWindow);
            } catch (Exception e) {
                Logger.e("RecordEngine", "getRecord ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     * The only method returning long. The -1 fallback is widened to long, so callers should treat
     * negative results as no progress value.
     */
    public static long getRecordProgressMs(){
        long ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager .getInstance().getRecordEngine().getRecordProgressMs();
            } catch (Exception e) {
                Logger.e("RecordEngine", "getRecord ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Only passes the path on. Switching the resources on or off is done separately through
     * enableAIResource.
     */
    public static int setAIResourcePath(String path){
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().setAIResourcePath(path);
            } catch (Exception e) {
                Logger.e("RecordEngine", "getRecord ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The length is logged only after the engine call returns normally. If a null array gets that
     * far, reading its length throws NullPointerException, which the catch then logs.
     */
    public static void setLyrics(RecordConfig.LyricInfo[] lyricInfos){
        if (EngineManager.tryAcquireReadLock()){
            try {
                EngineManager.getInstance().getRecordEngine().setLyrics(lyricInfos);
                Logger.e("RecordEngine", "setLyrics : " + lyricInfos.length);
            } catch (Exception e) {
                Logger.e("RecordEngine", "setLyrics ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
    }

    /**
     * Logs before forwarding, so this line appears even when the engine call that follows throws.
     */
    public static int updateCharacterData(String name, String val){
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                Logger.e("RecordEngine", "updateCharacterData : ");
                ret = EngineManager.getInstance().getRecordEngine().updateCharacterData(name, val);
            } catch (Exception e) {
                Logger.e("RecordEngine", "updateCharacterData ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The boolean is forwarded as is; its result and fallback follow the same rules as every other
     * int method.
     */
    public static int enableAIResource(boolean enable){
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().enableAIResource(enable);
            } catch (Exception e) {
                Logger.e("RecordEngine", "getRecord ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The command string is passed through verbatim. This class does not parse or check it.
     */
    public static int fire(String command){
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().fire(command);
            } catch (Exception e) {
                Logger.e("RecordEngine", "getRecord ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * The callback is passed straight to the engine, and this class keeps no reference to it.
     * Registering again goes to the engine with no de-duplication here.
     */
    public static int registerMicrohoneRecordingDataCallback(MicrophoneRecordingCallback callback) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().registerMicrohoneRecordingDataCallback(callback);
            } catch (Exception e) {
                Logger.e("RecordEngine", "registerMicrohoneRecordingDataCallback Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Same pattern as the microphone callback registration: no reference is kept here, and the
     * result is the engine's.
     */
    public static int registerAACDataCallback(AACDataCallback callback){
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()){
            try {
                ret = EngineManager.getInstance().getRecordEngine().registerAACDataCallback(callback);
            } catch (Exception e) {
                Logger.e("RecordEngine", "getRecord ProgressMs Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

    /**
     * Forwards the callback unchanged. Like the other registrations, it returns -1 when the lock
     * is not taken.
     */
    public static int registerMediaPlayerCallback(MediaPlayerCallback callback) {
        int ret = -1;
        if (EngineManager.tryAcquireReadLock()) {
            try {
                ret = EngineManager.getInstance().getRecordEngine().registerMediaPlayerCallback(callback);
            } catch (Exception e) {
                Logger.e("RecordEngine", "registerMediaPlayerCallback: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return ret;
    }

}
