/*
 * Supplies the constant tag "OfflineVideoRepository" as the repository's biz tag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OfflineVideoBizTag implements PlaybackListener2 {

    @Override
    @NotNull
    public String getTag() {
        return "OfflineVideoRepository";
    }
}
