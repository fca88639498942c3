/*
 * A BaseProvider that also exposes a non-null ValueType through getValue.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ValueProvider2 extends BaseProvider {
    @NotNull
    ValueType getValue();
}
