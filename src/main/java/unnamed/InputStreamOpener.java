/*
 * Contract for opening an input stream for a URL; either may be null.
 */
package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

public interface InputStreamOpener {
    @Nullable
    InputStream open(@Nullable String url);
}
