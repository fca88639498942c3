package unnamed;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the WeChat and Moments items of a share panel; each item runs the given callback when
 * clicked.
 */
public interface ShareChannelProvider {
    @NotNull
    ShareGroupItem createWechatShareContent(@NotNull Function0 shareCallback);

    @NotNull
    ShareGroupItem createMomentsShareContent(@NotNull Function0 shareCallback);
}
