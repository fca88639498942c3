/*
 * Factory that opens an output stream for an optional name and may return null.
 */
package unnamed;

import java.io.OutputStream;

import org.jetbrains.annotations.Nullable;

public interface StreamFactory {
   @Nullable
   OutputStream openStream(@Nullable String name);
}
