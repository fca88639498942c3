/*
 * Callback that builds a non-null value from a JSON reader and logger options, and may throw.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public interface ThrowingBiFunction<T> {

    @NotNull
    T apply(@NotNull JsonReader jsonReader, @NotNull LoggerOptions loggerArgs) throws Exception;
}
