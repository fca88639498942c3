/*
 * Wraps an optional file logger. A static check finds out once whether the Logger class can be
 * loaded, and every method does nothing when it cannot. init builds the logger once per instance:
 * it picks a cache directory, names a trace package, and wires providers that answer device and
 * open ID queries from an id snapshot taken at init. log and uploadLog act only after init has
 * built the logger and enabled has been set to true; enabled starts false. Access goes through a
 * lazily created singleton.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.oplus.log.Logger;
import com.oplus.log.Settings;
import com.oplus.log.uploader.UploadManager;
import com.oplus.nearx.track.internal.utils.ProcessUtil;

import java.io.File;

public class TrackLogger {
    public static TrackLogger INSTANCE;
    public boolean initialized = false;
    public boolean enabled = false;
    public Logger logger = null;
    public static boolean loggerAvailable = false;
    public String tracePkg;

    static {
        // Loading succeeds only when the logger library is on the runtime classpath; any
        // Throwable, including a missing class, leaves the flag false.
        try {
            Class.forName(Logger.class.getName());
            loggerAvailable = true;
        } catch (Throwable throwable) {
            loggerAvailable = false;
        }
    }

    public static TrackLogger getInstance() {
        // The lock is taken only while INSTANCE is still null; the second check stops two waiting
        // threads from both creating an instance.
        if (INSTANCE == null) {
            synchronized (TrackLogger.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrackLogger();
                }

            }
        }
        return INSTANCE;
    }

    public void uploadLog() {
        // Needs the logger class, the enabled flag and a finished init; otherwise the request is
        // dropped silently.
        if (loggerAvailable && enabled && logger != null) {
            logger
                    .checkUpload("log_record", "", new UploadManager.UploadCheckerListener() {

                        @Override
                        public void onNetTypeUnMatched(int arg0) {
                        }

                        @Override
                        public void onLoopIntervalUnMatched(int arg0) {
                        }

                        @Override
                        public void onCommandTriggerMatched() {
                        }
                    });
        }
    }

    public void init(Context context) {
        if (!loggerAvailable) return;

        // not initialized
        if (!initialized) {
            Context appContext = context.getApplicationContext();
            // The client id and std id are read once here, and the providers below keep returning
            // these captured values.
            String account = TrackGlobals.idProvider
                    .getClientId();
            StdId stdId = TrackGlobals.idProvider.getStdId();
            String logPath;
            String state = Environment.getExternalStorageState();
            // Internal cache is used when external storage is both unmounted and removable, or
            // when no external cache dir exists; mounted storage with a cache dir uses the
            // external path.
            if (!Environment.MEDIA_MOUNTED.equals(state) && Environment.isExternalStorageRemovable() || context.getExternalCacheDir() == null) {
                logPath = context.getCacheDir().getAbsolutePath();
            } else {
                logPath = context.getExternalCacheDir().getAbsolutePath();
            }
            // Log files and the mmap cache both live under Statistics/track_log in the chosen
            // directory.
            logPath = logPath + File.separator + "Statistics" + File.separator + "track_log";
            TrackUtils.logger.log("HLog", "logPath：" + logPath, null);
            tracePkg = context.getPackageName() + ".track";
            Logger.Builder builder = Logger.newBuilder()
                    .withHttpDelegate(new TrackHttpDelegate())
                    .logFilePath(logPath)
                    .mmapCacheDir(logPath)
                    .fileLogLevel(2)
                    .consoleLogLevel(-1)
                    .fileExpireDays(7)
                    .setTracePkg(tracePkg)
                    .setImeiProvider(new Settings.IImeiProvider() {
                        @Override
                        public String getImei(int arg0) {
                            // Returns the first std IMEI when it is not empty, and otherwise the
                            // client id.
                            if (!TextUtils.isEmpty(stdId.getStdIMEI1())) {
                                return stdId.getStdIMEI1();
                            } else if (!TextUtils.isEmpty(stdId.getStdIMEI1())) {
                                return stdId.getStdIMEI1();
                            } else {
                                return account;
                            }
                        }

                        @Override
                        public String getAndroidID() {
                            // Starts from the platform ANDROID_ID. A non-empty GUID is returned at
                            // once; otherwise a non-empty AAID, or failing that OUID, replaces the
                            // ANDROID_ID.
                            String androidId = android.provider.Settings.Secure.getString(appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                            if (null != stdId) {
                                if (!TextUtils.isEmpty(stdId.getStdGUID())) {
                                    return stdId.getStdGUID();
                                } else if (!TextUtils.isEmpty(stdId.getStdAAID())) {
                                    androidId = stdId.getStdAAID();
                                } else if (!TextUtils.isEmpty(stdId.getStdOUID())) {
                                    androidId = stdId.getStdOUID();
                                }
                            }

                            return androidId;
                        }

                    })
                    .setOpenIdProvider(new Settings.IOpenIdProvider() {

                        @Override
                        public String getGUID() {
                            // Each open ID getter returns its std id field only when that field is
                            // not empty, and null otherwise.
                            if (null != stdId && !TextUtils.isEmpty(stdId.getStdGUID())) {
                                return stdId.getStdGUID();
                            }
                            return null;
                        }

                        @Override
                        public String getAAID() {
                            if (null != stdId && !TextUtils.isEmpty(stdId.getStdAAID())) {
                                return stdId.getStdAAID();
                            }
                            return null;
                        }

                        @Override
                        public String getOUID() {
                            if (null != stdId && !TextUtils.isEmpty(stdId.getStdOUID())) {
                                return stdId.getStdOUID();
                            }
                            return null;
                        }

                        @Override
                        public String getVAID() {
                            if (null != stdId && !TextUtils.isEmpty(stdId.getStdVAID())) {
                                return stdId.getStdVAID();
                            }
                            return null;
                        }
                    });
            try {
                // An empty value is skipped, and any Throwable here, such as a builder without
                // setProcessName, is logged while init carries on.
                String processName = ProcessUtil.d.b();
                if (!android.text.TextUtils.isEmpty(processName)) {
                    builder.setProcessName(processName);
                }
            } catch (Throwable throwable) {
                TrackUtils.logger.log("HLog", "HLog don't support setProcessName", null);
            }

            logger =
                    builder.create(context);
            // Upload results are received but ignored.
            logger.setUploaderListener(new UploadManager.UploaderListener() {
                @Override
                public void onSucceed(int arg0, int arg1, String arg2) {
                }

                @Override
                public void onFailed(int arg0, int arg1, String arg2, int arg3) {
                }

                @Override
                public void onCmdInfo(int arg0, int arg1, String arg2, String arg3) {
                }
            });
            // Set only after the logger exists, so a throw during create leaves init free to run
            // again.
            initialized = true;
        }
    }

    public void log(String tag, String log) {
        if (loggerAvailable && enabled && logger != null) {
            // Writes at debug level through the logger's simple log.
            logger.getSimpleLog().d(tag, log);
        }
    }


}
