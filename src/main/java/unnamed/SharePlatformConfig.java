package unnamed;

import com.bramenia.android.common.webview.bean.SharePlatform;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a share platform and the app package names that serve it. The array is stored as passed, not copied.
 */
public final class SharePlatformConfig {

    /**
     * 分享平台类型
     * @see SharePlatform
     */
    @NotNull
    public final SharePlatform platform;

    @NotNull
    public final String[] packageNames;

    public SharePlatformConfig(SharePlatform shortName, String[] packageNames) {
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        this.platform = shortName;
        this.packageNames = packageNames;
    }
}
