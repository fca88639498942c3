/*
 * Internal contract for supplying an optional map of extra string parameters, which may be null.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public interface ExtraParamsProvider {

    @Nullable
    Map<String, String> getExtras();

}
