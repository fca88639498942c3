package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * A common dialog that names the fragment-result key of its answer itself; BaseCommonDialog asks it
 * while no request key was set.
 */
public interface RequestKeyProvider {
    @Nullable
    String provideRequestKey();
}
