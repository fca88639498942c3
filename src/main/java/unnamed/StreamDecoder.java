/*
 * Decodes an input stream into an envelope container that may be null; it may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamDecoder {
	@Nullable
	EnvelopeContainer decode(@NotNull InputStream inStream) throws IOException;
}
