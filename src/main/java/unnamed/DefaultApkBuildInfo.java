/*
 * Lazily builds a StdId from the device's DUID and, where supported, OUID identifiers, caching it
 * in a field. buildStdId uses double-checked locking: a lock-free read returns a cached value,
 * otherwise it rechecks and builds while holding the lock on this object. getStdId only returns
 * whatever has been built so far, which may be null. getClientId and getOuid always return empty
 * strings.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.oplus.nearx.track.internal.common.TrackEnv;
import com.oplus.nearx.track.internal.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 为本机apk的StdId信息
 */
public final class DefaultApkBuildInfo implements ApkBuildInfo {
    public final String logTag = "DefaultApkBuildInfo";

    public final Context context;

    /**
     * Null until buildStdId succeeds; stays null when identifiers are unavailable.
     */
    public StdId stdId;

    public DefaultApkBuildInfo(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @Nullable
    public StdId getStdId() {
        return stdId;
    }

    @Override
    @Nullable
    public StdId buildStdId() {
        // Fast path that returns the cached value without taking the lock.
        StdId current = stdId;
        if (null != current) {
            return current;
        }
        synchronized (this) {
            // Rechecked under the lock because another thread may have finished building while
            // this one waited.
            if (null != stdId) {
                Logger.b(TrackLogTags.logger, logTag, "StdIDSDK buildStdId but stdId is not null", null, null, 12);
            } else {
                long startTime = SystemClock.elapsedRealtime();
                IdentifierHelper.initIdentifiers(context);
                // When identifiers are unavailable, stdId stays null and null is returned; nothing
                // records the failure, so a later call tries again.
                if (IdentifierHelper.isIdentifierAvailable()) {
                    String duid = AppStartupHelper.getDeviceId(context, 4, "DUID");
                    // Left empty when OUID is not supported, so the StdId still holds a DUID
                    // paired with an empty OUID.
                    String ouid = "";
                    if (IdentifierHelper.isOuidSupported(context)) {
                        ouid = AppStartupHelper.getDeviceId(context, 8, "OUID");
                    } else {
                        Logger.b(TrackLogTags.logger, logTag, "getOUIDStatus is [" + IdentifierHelper.isOuidSupported(context) + "]", null, null, 12);
                    }
                    stdId = new StdId(duid, ouid);
                    // The identifier values are logged only in the TEST environment.
                    if (TrackConfig.env == TrackEnv.TEST) {
                        Logger.b(TrackLogTags.logger, logTag, "stdId=[" + stdId + "]", null, null, 12);
                    }
                } else {
                    Logger.d(TrackLogTags.logger, logTag, "StdIDSDK isSupported[" + IdentifierHelper.isIdentifierAvailable() + "]", null, null, 12);
                }
                // The elapsed build time is logged on both the success and unavailable paths.
                Logger.b(TrackLogTags.logger, logTag, "StdIDSDK get time=[" + (SystemClock.elapsedRealtime() - startTime) + "]", null, null, 12);
            }
            return stdId;
        }
    }


    @Override
    @NotNull
    public String getClientId() {
        return "";
    }

    @Override
    @Nullable
    public String getOuid() {
        return "";
    }

}
