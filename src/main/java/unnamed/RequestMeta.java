/*
 * Declares read access to a request's headers, tags and timestamp; headers and tags are annotated
 * never null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RequestMeta {

    @NotNull
    Map<String, String> getHeaders();

    @NotNull
    List<String> getTags();

    long getTimestamp();
}
