/*
 * Empty marker interface, flagged ApiStatus.Internal, with no members.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface InternalMarker {
}
