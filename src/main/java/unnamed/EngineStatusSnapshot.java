/*
 * Final pair of a video URL and its DownloadState that compares, hashes and prints by both fields
 * in the way a Kotlin data class does.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EngineStatusSnapshot {
    @NotNull
    public final String videoUrl;
    @NotNull
    public final DownloadState state;

    public EngineStatusSnapshot(@NotNull String videoUrl, @NotNull DownloadState state) {
        this.videoUrl = videoUrl;
        this.state = state;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EngineStatusSnapshot)) {
            return false;
        } else {
            EngineStatusSnapshot engineStatusSnapshot = (EngineStatusSnapshot)object;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so URLs
            // match by content, not identity.
            if (!Intrinsics.areEqual(this.videoUrl, engineStatusSnapshot.videoUrl)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.state, engineStatusSnapshot.state)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Result is urlHash * 31 + stateHash; for example, hashes 2 and 5 give 67, and equal
        // fields always give equal hashes, as equals requires.
        int result = this.videoUrl.hashCode();
        result = result * 31 + this.state.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        // Gives text such as EngineStatusSnapshot(videoUrl=u, state=S), using the state's own
        // toString.
        return new StringBuilder("EngineStatusSnapshot(videoUrl=").append(this.videoUrl).append(", state=").append(this.state).append(')').toString();
    }
}
