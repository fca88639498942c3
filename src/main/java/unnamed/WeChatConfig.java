package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Process-wide mutable static state; pendingCount may be null.
 */
public final class WeChatConfig {
    public static String pendingTitle;
    public static String pendingSubtitle;
    @Nullable
    public static Integer pendingCount;
}
