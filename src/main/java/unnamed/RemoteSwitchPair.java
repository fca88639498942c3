/*
 * Holds remote switch values: a network flag, an optional sample rate, and an upload flag derived
 * at construction. The fourth constructor argument is not stored.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class RemoteSwitchPair {
   @NotNull
   public final Boolean networkAllowed;
   @Nullable
   public final Double sampleRate;
   @NotNull
   public final Boolean uploadEnabled;

   public RemoteSwitchPair(@NotNull Boolean networkAllowed, @Nullable Double sampleRate, @NotNull Boolean enabled, @Nullable Double fallbackRate) {
      super();
      this.networkAllowed = networkAllowed;
      this.sampleRate = sampleRate;
      // Upload is on only when both flags are true. Both Boolean arguments are auto-unboxed here,
      // so a null in either one throws NullPointerException.
      this.uploadEnabled = networkAllowed && enabled;
   }
}
