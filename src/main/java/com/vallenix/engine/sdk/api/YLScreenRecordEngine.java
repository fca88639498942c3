/*
 * Offers a static facade for screen recording that sends each lifecycle call to one of two
 * engines, ScreenRecorder or ScreenRecordV5, kept in static fields. CreateScreenRecordEngine reads
 * an engine parameter and stores in useV5Interface which engine to use; SetPermissionData, Start,
 * Pause, Resume, Stop and Destroy then follow that flag, so create has to come first. Every public
 * method hands its body to runSurroundWithTryCatch, which serializes calls on the class lock and
 * turns any exception into -1, the code also used here for a missing engine.
 */
package com.vallenix.engine.sdk.api;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.DataUploader;
import com.vallenix.engine.common.util.DataUploaderListener;
import com.vallenix.engine.screen.ScreenRecorder;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.velvovan.engine.record.ScreenRecordV5;
import com.velvovan.engine.record.YLDeleteLastSegmentListener;

public class YLScreenRecordEngine {
    /**
     * Lets each public method pass its body to runSurroundWithTryCatch as one block returning an
     * int code.
     */
    public interface CodeBlockInterface {
        public int run();
    }

    /**
     * Each engine slot stays null until its create call succeeds, and is set back to null when
     * that create fails or on destroy.
     */
    private static ScreenRecorder screenRecorder = null;
    private static ScreenRecordV5 screenRecordV5 = null;
    /**
     * Starts false, so before any create the ScreenRecorder path is taken: SetPermissionData,
     * Start, Stop, Pause and Resume then return -1, and Destroy returns 0. The flag is reassigned
     * on every create call.
     */
    private static boolean useV5Interface = false; // Flag to determine which interface to use
    private static final String TAG = "YLScreenRecordEngine";

    /**
     * Engine constructor
     */
    public static int CreateScreenRecordEngine(final YLScreenRecordCallback screenRecordCallback) {

        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run(){
                
                // Check if new screen record engine is enabled
                useV5Interface = GetEngineParameters.isEnable("enableNewScreenRecordEngine20250807");
                
                Logger.i(TAG, "call CreateScreenRecordEngine function !");
                
                // The flag is written before branching, so a create call changes the routing of
                // all later calls even if it then fails or finds an engine present. Example: a
                // ScreenRecorder exists, the parameter turns on and create runs again; the flag
                // becomes true, a V5 engine is created, and Destroy now releases only the V5
                // engine.
                if (useV5Interface) {
                    // Use ScreenRecordV5 new interface
                    return CreateScreenRecordEngineV5(screenRecordCallback);
                } else {
                    // Use ScreenRecorder old interface
                    if (screenRecorder != null) {
                        // A second create on this path is refused with -1 and leaves the existing
                        // recorder in place, whereas the V5 path returns 0 for the same case.
                        Logger.e(TAG, "Screen record alreay created !");
                        return -1;
                    }
                    // The field is filled before creation is tried and cleared below on a negative
                    // code, so a failed create leaves no recorder for later calls to use.
                    screenRecorder = new ScreenRecorder();
                    int errerCode = screenRecorder.createScreenRecord(screenRecordCallback);
                    // Only negative codes count as failure here; on success the recorder receives
                    // the parameters held by the EngineManager singleton before the code is
                    // returned.
                    if (errerCode < 0) {
                        screenRecorder = null;
                        Logger.e(TAG, "Create Screen Record failed !");
                    } else {
                        // Pass engine configuration to screenRecorder
                        screenRecorder.setScreenEngineParams(EngineManager.getInstance().GetEngineParams());
                    }
                    return errerCode;
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Set permission data
     */
    public static int SetPermissionData(@NonNull final Intent intent) {
        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run() {
                // On the V5 path the Intent goes to InitV5EngineWithPermissionData, which needs a
                // created V5 engine; on the old path the recorder's own code is returned, or -1
                // without a recorder.
                if (useV5Interface) {
                    return InitV5EngineWithPermissionData(intent);
                } else {
                    if (screenRecorder != null) {
                        return screenRecorder.setPermissionData(intent);
                    }
                    return -1;
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Start screen record
     */
    public static int StartScreenRecord(YLScreenRecordConfig config) {

        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run() {
                // config is captured by the anonymous class and forwarded unchanged, null
                // included, to whichever engine the flag selects.
                if (useV5Interface) {
                    return StartScreenRecordV5(config);
                } else {
                    if (screenRecorder != null) {
                        int errorCode = screenRecorder.startScreenRecord(config);
                        if (errorCode < 0) {
                            Logger.e(TAG, "screenRecord startScreenRecord failed !! errorcode:" + errorCode);
                        }
                        return errorCode;
                    } else {
                        Logger.e(TAG, "screenRecord is null ! Can't work!");
                        return -1;
                    }
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Stop screen record
     */
    public static int StopScreenRecord(final Boolean saveRecordFile) {

        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run() {
                // The Boolean object is forwarded as given; unlike Start, the old path returns the
                // recorder's code without logging it.
                if (useV5Interface) {
                    return StopRecordV5(saveRecordFile);
                } else {
                    if (screenRecorder != null) {
                        int errorCode = screenRecorder.stopRecord(saveRecordFile);
                        return errorCode;
                    } else {
                        return -1;
                    }
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Resume screen record
     */
    public static int ResumeScreenRecord() {
        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run() {
                if (useV5Interface) {
                    return ResumeScreenRecordV5();
                } else {
                    if (screenRecorder != null) {
                        return screenRecorder.resumeRecord();
                    } else {
                        return -1;
                    }
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Resume screen record V5
     */
    private static int ResumeScreenRecordV5() {
        Logger.d(TAG, "ResumeScreenRecordV5 called");
        // The V5 helpers share this pattern: -1 with no engine, otherwise the engine's code,
        // logged when negative.
        if (screenRecordV5 == null) {
            Logger.e(TAG, "screenRecord is null ! Can't work!");
            return -1;
        }

        int errorCode = screenRecordV5.ResumeScreenRecord();
        if (errorCode < 0) {
            Logger.e(TAG, "screenRecord resumeRecord failed !! errorcode:" + errorCode);
        }
        return errorCode;
    }

    /**
     * Pause screen record
     */
    public static int PauseScreenRecord() {

        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run() {
                if (useV5Interface) {
                    return PauseScreenRecordV5();
                } else {
                    if (screenRecorder != null) {
                        return screenRecorder.pauseRecord();
                    } else {
                        return -1;
                    }
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Destroy screen record engine
     */
    public static int DestroyScreenRecordEngine() {

        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run(){
                // Returns 0 whether or not an engine existed, so repeated destroy calls are
                // harmless; only the engine of the currently selected path is released.
                if (useV5Interface) {
                    return DestroyScreenRecordEngineV5();
                } else {
                    if (screenRecorder != null) {
                        screenRecorder.release();
                        screenRecorder = null;
                    }
                    return 0;
                }
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    /**
     * Upload dump info
     */
    public static int UploadDumpInfo(final DataUploaderListener listener) {
        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run(){
                // Does not depend on either engine or on useV5Interface; it starts DataUploader
                // under the "screen_filter_dump" name and maps its boolean to 0 or -1.
                boolean ret = DataUploader.getInstance().start("screen_filter_dump", listener);
                return ret ? 0 : -1;
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    public static int GetRecordDurationMs() {
        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run() {
                // Checks the V5 field rather than the flag, so it returns 0 when only a
                // ScreenRecorder exists or no engine exists.
                if (screenRecordV5 != null) {
                    return screenRecordV5.GetRecordDurationMs();
                }

                return 0;
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    public static int DeleteLastSegment(YLDeleteLastSegmentListener listener) {

        CodeBlockInterface codeBlockInterface = new CodeBlockInterface() {
            @Override
            public int run(){
                // Only the V5 engine supports this; the check is on the field, not the flag, and a
                // null field gives -1.
                if (screenRecordV5 != null) {
                    return screenRecordV5.DeleteLastSegment(listener);
                } else {
                    Logger.e(TAG, "DeleteLastSegment failed, delete last segment unsupported ");
                }
                return -1;
            }
        };

        return runSurroundWithTryCatch(codeBlockInterface);
    }

    private static int runSurroundWithTryCatch(CodeBlockInterface codeBlockInterface) {
        // The class lock is held for the whole block, so every change to the static fields happens
        // under it and a slow engine call delays all other facade calls.
        synchronized (YLScreenRecordEngine.class) {
            try {
                return codeBlockInterface.run();
            } catch (Exception e) {
                Logger.e(TAG, "runSurroundWithTryCatch failed : " + e.toString());
                return -1;
            }
        }
    }

    /**
     * Create screen record engine V5
     */
    private static int CreateScreenRecordEngineV5(YLScreenRecordCallback screenRecordCallback) {
        Logger.d(TAG, "CreateScreenRecordEngineV5 called");
        // A repeated create returns 0 and keeps the existing engine with its original callback;
        // the callback passed to this call is not installed.
        if (screenRecordV5 != null) {
            Logger.d(TAG, "CreateScreenRecordEngineV5 failed, already created");
            return 0;
        }

        screenRecordV5 = new ScreenRecordV5();
        int errorCode = screenRecordV5.CreateScreenRecord(screenRecordCallback);
        // Any nonzero code, positive included, counts as failure on this path, while the
        // ScreenRecorder path treats only negative codes as failure.
        if (errorCode != 0) {
            Logger.e(TAG, "CreateScreenRecordEngineV5 failed, ret: " + errorCode);
            screenRecordV5 = null;
        }
        return errorCode;
    }

    /**
     * Destroy screen record engine V5
     */
    private static int DestroyScreenRecordEngineV5() {
        Logger.d(TAG, "DestroyScreenRecordEngineV5 called");
        if (screenRecordV5 != null) {
            screenRecordV5.Release();
            screenRecordV5 = null;
        }
        return 0;
    }

    /**
     * Start screen record V5
     */
    private static int StartScreenRecordV5(YLScreenRecordConfig config) {
        Logger.d(TAG, "StartScreenRecordV5 called");
        if (screenRecordV5 == null) {
            Logger.e(TAG, "screenRecord is null ! Can't work!");
            return -1;
        }

        int errorCode = screenRecordV5.StartScreenRecord(config);
        if (errorCode < 0) {
            Logger.e(TAG, "screenRecord startScreenRecord failed !! errorcode:" + errorCode);
        }
        return errorCode;
    }

    /**
     * Stop screen record V5
     */
    private static int StopRecordV5(Boolean saveFile) {
        Logger.d(TAG, "StopRecordV5 called");
        if (screenRecordV5 == null) {
            Logger.e(TAG, "screenRecord is null ! Can't work!");
            return -1;
        }

        int errorCode = screenRecordV5.StopScreenRecord(saveFile);
        if (errorCode < 0) {
            Logger.e(TAG, "screenRecord stopRecord failed !! errorcode:" + errorCode);
        }
        return errorCode;
    }

    /**
     * Pause screen record V5
     */
    private static int PauseScreenRecordV5() {
        Logger.d(TAG, "PauseScreenRecordV5 called");
        if (screenRecordV5 == null) {
            Logger.e(TAG, "screenRecord is null ! Can't work!");
            return -1;
        }

        int errorCode = screenRecordV5.PauseScreenRecord();
        if (errorCode < 0) {
            Logger.e(TAG, "screenRecord pauseRecord failed !! errorcode:" + errorCode);
        }
        return errorCode;
    }

    /**
     * Init engine with permission data V5
     */
    private static int InitV5EngineWithPermissionData(@NonNull final Intent intent) {
        Logger.d(TAG, "InitV5EngineWithPermissionData called");
        // Gives -1 when permission data arrives before a V5 engine exists.
        if (screenRecordV5 == null) {
            Logger.e(TAG, "InitV5EngineWithPermissionData failed, screenRecordV5 is null");
            return -1;
        }
        // The engine's own result is not read, so 0 is reported whenever the engine exists and the
        // call does not throw.
        screenRecordV5.SetPermissionData(intent);
        return 0;
    }

}
