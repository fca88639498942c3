/*
 * Callback receiving one non-null type descriptor as its result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultListener3 {

    void onResult(@NotNull TypeDescriptor typeDescriptor);

}
