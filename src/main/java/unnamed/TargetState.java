/*
 * Mutable pairing of a DeviceInfo4 target with an enabled flag. Both fields can be reassigned.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TargetState {
    public boolean enabled;
    @NotNull
    public DeviceInfo4 target;

    public TargetState(@NotNull DeviceInfo4 target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
