package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * The Douyin part of the share config: its auth tool, its share helper, and its start-up.
 */
public interface DouyinShareConfig {
    @Nullable
    ShareCallback getDouyinAuthTool();

    @Nullable
    DouyinUtils getDouyinUtils();

    void initDouyin();
}
