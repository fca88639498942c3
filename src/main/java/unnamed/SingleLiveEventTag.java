/*
 * Tag provider that always returns "SingleLiveEvent".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingleLiveEventTag implements PlaybackListener2 {
    @Override
    @NotNull
    public String getTag() {
        return "SingleLiveEvent";
    }
}
