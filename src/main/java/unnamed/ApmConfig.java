/*
 * Holds process-wide monitoring settings as static state: a local config that supplies the
 * Application, a remote config that supplies feature flags and thresholds, and a master enabled
 * switch. The feature checks combine the master switch with the matching remote flag. The
 * threshold getters substitute fixed defaults when the remote value is too small. Every getter
 * except getApplication and isMemoryEnabled dereferences remoteConfig, so it must be assigned
 * before they are called; getApplication likewise needs config.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import com.bramenia.android.apm.ApmRemoteConfig;
import com.bramenia.android.apm.NetDiagnosisConfig;
import com.bramenia.android.apm.NetMonitorConfig;
import com.bramenia.android.apm.ResponseHeaderRecordConfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApmConfig {
    
    @NotNull
    public static final ApmConfig instance = null;

    public static ApmConfig2 config;
    public static ApmRemoteConfig remoteConfig;
    /**
     * Master switch: each feature check except isMemoryEnabled also requires this to be true, in
     * addition to its remote flag.
     */
    public static boolean enabled;
    public static int sampleCount;
    public static int maxFdCount;
    @NotNull
    public static final Map<String, String> extras = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    public static final boolean isAndroidOreo;

    @NotNull
    public static final Application getApplication() {
        return ApmConfig.config.application;
    }

    public static final int getTrackInterval() {
        // A remote interval of zero or less falls back to 2000, so 0 gives 2000 and 500 gives 500.
        return (ApmConfig.remoteConfig.getTrackInterval() <= 0) ? 2000 : ApmConfig.remoteConfig.getTrackInterval();
    }

    public static final int getBigImageThreshold() {
        // Uses the same fallback rule, so a threshold of zero or less becomes 4.
        return (ApmConfig.remoteConfig.getBigImageThreshold() <= 0) ? 4 : ApmConfig.remoteConfig.getBigImageThreshold();
    }

    public static final boolean isSpeedEnabled() {
        return ApmConfig.enabled && ApmConfig.remoteConfig.isSpeedEnable();
    }

    public static final boolean isMemoryEnabled() {
        // Unlike the other checks, this ignores enabled and remoteConfig and reads the
        // initialization and sampler flags of PerformanceMonitor.
        return PerformanceMonitor.initialized && PerformanceMonitor.memSampler.enabled;
    }

    public static final boolean isBigImageEnabled() {
        return ApmConfig.enabled && ApmConfig.remoteConfig.isBigImageEnable();
    }

    public static final boolean isSampleEnabled() {
        return ApmConfig.enabled && ApmConfig.remoteConfig.isSampleEnable();
    }

    public static final boolean isHttpEnabled() {
        return ApmConfig.enabled && ApmConfig.remoteConfig.isHttpEnable();
    }

    public static final boolean isDiagnosisEnabled() {
        return ApmConfig.enabled && ApmConfig.remoteConfig.isDiagnosisEnable();
    }

    public static final boolean isUrlWhitelisted(@NotNull final String s) {
        final NetDiagnosisConfig netDiagnosisConfig = ApmConfig.remoteConfig.getNetDiagnosis();
        // A missing diagnosis section or a missing list is treated as an empty whitelist, so the
        // method then returns false.
        List whitelist = (netDiagnosisConfig == null) ? null : netDiagnosisConfig.getWhitelist();
        if (whitelist == null) {
            whitelist = EmptyList.INSTANCE;
        }
        for (Object pattern : whitelist) {
            // Pattern.matches needs the whole URL to match, not just a substring. Each entry is
            // compiled again on every call, and an entry that is not a String throws
            // ClassCastException.
            if (Pattern.matches((String) pattern, s)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static final ResponseHeaderRecordConfig getResponseHeaderRecordConfig() {
        final NetMonitorConfig netMonitorConfig = ApmConfig.remoteConfig.getNetMonitor();
        // Returns null when the remote config has no network monitor section.
        return (netMonitorConfig == null) ? null : netMonitorConfig.getResponseHeadersRecordConfig();
    }

    public static final int getLagThreshold() {
        // Values up to and including 100 are replaced, so 100 gives 500 and 101 gives 101.
        if (ApmConfig.remoteConfig.getLagThreshold() <= 100) {
            return 500;
        }
        return ApmConfig.remoteConfig.getLagThreshold();
    }
    
    static {
        isAndroidOreo = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }
}
