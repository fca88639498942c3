package unnamed;

import com.zebra.android.common.model.MarsVersionInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Result of a version check: the version information used, and whether it is newer than the
 * installed app.
 */
public final class PlaybackResult {
    @Nullable
    private final MarsVersionInfo versionInfo;
    private final boolean hasNewVersion;

    public PlaybackResult(@Nullable MarsVersionInfo versionInfo, boolean hasNewVersion) {
        this.versionInfo = versionInfo;
        this.hasNewVersion = hasNewVersion;
    }

    @Nullable
    public final MarsVersionInfo getVersionInfo() {
        return versionInfo;
    }

    public final boolean getHasNewVersion() {
        return hasNewVersion;
    }
}
