/*
 * Callback receiving a non-null first string and a nullable second one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StringPairCallback {

    void onResult(@NotNull String first, @Nullable String second);

}
