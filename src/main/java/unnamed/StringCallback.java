/*
 * Callback that receives one non-null string result, named code.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface StringCallback {
    void onResult(@NotNull String code);
}
