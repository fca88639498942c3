/*
 * Describes content by its length, a list of names and a map of headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface Metadata {
    long getContentLength();

    @NotNull
    List<String> getNames();

    @NotNull
    Map<String, String> getHeaders();
}
