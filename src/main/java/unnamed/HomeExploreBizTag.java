/*
 * Tag source whose getTag always returns the fixed string HomeExploreTab; HomeExploreCache hands
 * out a fresh instance as its biz tag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class HomeExploreBizTag implements PlaybackListener2 {
    @Override
    @NotNull
    public String getTag() {
        return "HomeExploreTab";
    }
}
