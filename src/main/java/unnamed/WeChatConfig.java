package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Process-wide mutable static state of the WeChat share: the app id the requests register with,
 * the file an image is saved to before WeChat reads it, and the thumbnail resource id, which may
 * be null.
 */
public final class WeChatConfig {
    public static String weChatAppId;
    public static String filePath;
    @Nullable
    public static Integer thumbnailResource;
}
