/*
 * Immutable value holding a jump URL and a timestamp, with equals, hashCode and toString defined
 * over both fields. The constructor rejects a null jumpUrl.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TrialMemberWelcomeEvent {
    @NotNull
    public final String jumpUrl;
    public final long timestamp;

    public TrialMemberWelcomeEvent(@NotNull String jumpUrl, long timestamp) {
        Intrinsics.checkNotNullParameter(jumpUrl, "jumpUrl");
        this.jumpUrl = jumpUrl;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrialMemberWelcomeEvent)) {
            return false;
        }
        TrialMemberWelcomeEvent trialMemberWelcomeEvent = (TrialMemberWelcomeEvent) other;
        if (!Intrinsics.areEqual((Object) this.jumpUrl, (Object) trialMemberWelcomeEvent.jumpUrl)) {
            return false;
        }
        // Two events are equal only when both jumpUrl and timestamp match.
        return this.timestamp == trialMemberWelcomeEvent.timestamp;
    }

    @Override
    public int hashCode() {
        // Folds the long timestamp by XORing its high and low 32 bits; for 2^32 + 5 this gives 1 ^
        // 5 = 4, which is added to 31 times the URL's hash.
        return (this.jumpUrl.hashCode() * 31) + (int) (this.timestamp ^ (this.timestamp >>> 32));
    }

    @Override
    @NotNull
    public String toString() {
        return "TrialMemberWelcomeEvent(jumpUrl=" + this.jumpUrl + ", timestamp=" + this.timestamp + ')';
    }
}
