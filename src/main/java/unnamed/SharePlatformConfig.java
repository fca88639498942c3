package unnamed;

import com.bramenia.android.common.webview.bean.SharePlatform;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a share platform and its extra values. The extras array is stored as passed, not copied.
 */
public final class SharePlatformConfig {

    /**
     * 分享平台类型
     * @see SharePlatform
     */
    @NotNull
    public final SharePlatform platform;

    @NotNull
    public final String[] extras;

    public SharePlatformConfig(SharePlatform shortName, String[] extras, String text1, String text2, int number) {
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        this.platform = shortName;
        this.extras = extras;
    }
}
