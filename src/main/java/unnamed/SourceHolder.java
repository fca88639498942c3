/*
 * Immutable wrapper holding a single non-null StackTraceBuilder as its source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SourceHolder {
    @NotNull
    public final StackTraceBuilder source;

    public SourceHolder(@NotNull StackTraceBuilder source) {
        this.source = source;
    }
}
