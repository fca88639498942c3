/*
 * Immutable event carrying a single globalBackground flag, with value equality and hashing on that
 * flag alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GlobalBackgroundSwitchEvent {
    public final boolean globalBackground;

    public GlobalBackgroundSwitchEvent(boolean globalBackground) {
        this.globalBackground = globalBackground;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof GlobalBackgroundSwitchEvent)) {
            return false;
        }

        GlobalBackgroundSwitchEvent event = (GlobalBackgroundSwitchEvent) object;

        return globalBackground == event.globalBackground;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, so events that are equal under equals share a hash.
        int result = globalBackground ? 1 : 0;
        return result != 0 ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces, for example, "GlobalBackgroundSwitchEvent(globalBackground=true)".
        StringBuilder sb = new StringBuilder();

        sb.append("GlobalBackgroundSwitchEvent(globalBackground=");
        sb.append(globalBackground);
        sb.append(')');

        return sb.toString();
    }
}
