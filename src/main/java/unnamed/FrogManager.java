package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.zensazo.android.common.frog.utils.FrogHelper;

public class FrogManager {
    public SessionInfo config;
    public FrogPostConfig frogParams;
    public FrogEventKey frogStatistics;
    public FrogLogApi frogLogger = null;

    public static FrogManager instance;

    /**
     * Created lazily. The null check is repeated inside the lock, so callers racing past the first
     * check do not create a second instance.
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

    /**
     * Creates the logger first if it does not exist yet.
     */
    public void flush() {
        getFrogLogger().flush();
    }

    /**
     * Built once on first use and reused afterwards, so config must be set before this first call.
     * A local environment gets an uploader keyed by app version and a local handler. Any other
     * environment gets one keyed by device id and a remote handler.
     */
    public FrogLogApi getFrogLogger() {
        if (frogLogger == null) {
            if (config.isLocalEnv()) {
                FrogUploader frogUploader = new FrogUploader(config.getAppVersion());
                FrogLocalHandler frogLocalHandler = new FrogLocalHandler(this);
                frogLogger = new FrogLogger(new ReportBatch(
                        AppUtils2.getAppContext()),
                        frogUploader,
                        frogLocalHandler);
            } else {
                FrogUploader frogUploader = new FrogUploader(config.getDeviceId());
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
     * Each call replaces frogStatistics. Explicit frogParams take precedence. Without them,
     * identifiers are built from the context and phone number. A null network type becomes 0.
     */
    public void initFrogLogger() {
        if (frogParams == null) {
            Context context = AppUtils2.getAppContext();
            long l;
            if (config.getNetworkType() != null) {
                l = config.getNetworkType().intValue();
            } else {
                l = 0;
            }
            String versionName = DeviceUtils.getVersionName();
            String channel = config.getChannel();
            // "phone" is the telephony system service name.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String phoneNumber;
            // The line number is read only when privacy mode is off. Privacy mode, any exception,
            // or a null result all yield an empty string.
            if (!PrivacyMode.enabled) {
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
            long l;
            if (config.getNetworkType() != null) {
                l = config.getNetworkType().intValue();
            } else {
                l = 0;
            }
            frogStatistics = FrogHelper.create(AppUtils2.getAppContext(), l,
                    DeviceUtils.getVersionName(),
                    config.getChannel(),
                    frogParams);
        }
    }

    public static abstract class SessionInfo {
        public abstract String getChannel();
        public abstract Integer getNetworkType();
        public abstract int getAppId();
        public abstract String getDeviceId();
        public abstract String getAppVersion();
        public abstract long getUserId();
        public abstract boolean isLocalEnv();
        public abstract boolean isDebug();
        public abstract Boolean isLoggedIn();
    }
}
