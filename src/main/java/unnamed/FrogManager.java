/*
 * Process-wide holder for the frog logging setup. Callers set the public sessionInfo, and
 * optionally postConfig, on the singleton. initFrogLogger then builds frogStatistics, and
 * getFrogLogger lazily builds the logger that flush forwards to. Both methods dereference
 * sessionInfo, so it must be set before either runs. frogLogger is cached, so later changes to
 * sessionInfo do not reach a logger that is already built.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zensazo.android.common.frog.utils.FrogHelper;

public class FrogManager {
    public SessionInfo sessionInfo;
    public FrogPostConfig postConfig;
    public FrogEventKey frogStatistics;
    public FrogLogApi frogLogger = null;

    public static FrogManager instance;

    /**
     * The instance is created on the first call under a class lock; the inner null check stops two
     * threads that both saw null from each creating one.
     */
    public static FrogManager getInstance() {
        if (instance == null) {
            synchronized (FrogManager.class) {
                if (instance == null) {
                    instance = new FrogManager();
                }
            }
        }
        return instance;
    }

    public void flush() {
        // Calling flush first builds the logger if it does not exist yet, so sessionInfo must
        // already be set.
        getFrogLogger().flush();
    }

    /**
     * Built once on first use and reused afterwards, so sessionInfo must be set before this first call.
     * A local (not online) environment gets an uploader posting to getPrimaryFrogHost() and a local handler.
     * Any other environment gets one posting to getVendor() and a remote handler.
     */
    public FrogLogApi getFrogLogger() {
        if (frogLogger == null) {
            if (sessionInfo.isNotOnlineEnv()) {
                FrogUploader frogUploader = new FrogUploader(sessionInfo.getPrimaryFrogHost());
                FrogLocalHandler frogLocalHandler = new FrogLocalHandler(this);
                // Both branches build a ReportBatch on the application context plus a FrogLogger;
                // only the upload host and the handler differ.
                frogLogger = new FrogLogger(new ReportBatch(
                        AppUtils2.getAppContext()),
                        frogUploader,
                        frogLocalHandler);
            } else {
                FrogUploader frogUploader = new FrogUploader(sessionInfo.getVendor());
                FrogRemoteHandler frogRemoteHandler = new FrogRemoteHandler();
                frogLogger = new FrogLogger(
                        new ReportBatch(AppUtils2.getAppContext()),
                        frogUploader,
                        frogRemoteHandler);
            }
        }
        return frogLogger;
    }

    /**
     * Each call replaces frogStatistics. Explicit postConfig takes precedence. Without it,
     * identifiers are built from the context and phone number. A null source id (the user id) becomes 0.
     */
    public void initFrogLogger() {
        if (postConfig == null) {
            Context context = AppUtils2.getAppContext();
            long l;
            if (sessionInfo.getSourceId() != null) {
                l = sessionInfo.getSourceId().intValue();
            } else {
                l = 0;
            }
            String versionName = DeviceUtils.getVersionName();
            String channel = sessionInfo.getAppChannel();
            // "phone" is the platform name of the telephony system service.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String phoneNumber;
            // When DeviceIdentifier.disabled is set, the number is never read; otherwise any
            // exception from getLine1Number, such as a missing permission, and a null result both
            // become "", so DeviceIdentifiers never receives null.
            if (!DeviceIdentifier.disabled) {
                try {
                    phoneNumber = telephonyManager.getLine1Number();
                } catch (Exception e) {
                    phoneNumber = "";
                }
            } else {
                phoneNumber = "";
            }
            if (phoneNumber == null) {
                phoneNumber = "";
            }
            frogStatistics = FrogHelper.create(context, l,
                    versionName,
                    channel,
                    new DeviceIdentifiers(context, phoneNumber));
        } else {
            // The postConfig branch skips all telephony access and passes postConfig in place of
            // device identifiers.
            long l;
            if (sessionInfo.getSourceId() != null) {
                l = sessionInfo.getSourceId().intValue();
            } else {
                l = 0;
            }
            frogStatistics = FrogHelper.create(AppUtils2.getAppContext(), l,
                    DeviceUtils.getVersionName(),
                    sessionInfo.getAppChannel(),
                    postConfig);
        }
    }

    /**
     * Supplies session and environment values; of its methods, only getAppChannel, getSourceId,
     * getVendor, getPrimaryFrogHost and isNotOnlineEnv are read in this class.
     */
    public static abstract class SessionInfo {
        public abstract String getAppChannel();
        public abstract Integer getSourceId();
        public abstract int getBuildNumber();
        public abstract String getVendor();
        public abstract String getPrimaryFrogHost();
        public abstract long getServerTimeDelta();
        public abstract boolean isNotOnlineEnv();
        public abstract boolean isEnabled();
        public abstract Boolean isLoggedIn();
    }
}
