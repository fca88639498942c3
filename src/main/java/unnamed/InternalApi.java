/*
 * Empty marker interface annotated as internal API.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface InternalApi {
}
