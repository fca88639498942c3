/*
 * Supplies a URL string; getUrl may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface UrlProvider {
    @Nullable
    String getUrl();
}
