/*
 * Single-method check taking a non-null string key and a boolean flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface KeyFlagCheck {

    boolean check(
            @NotNull
                    String key,
            boolean flag
    );
}
