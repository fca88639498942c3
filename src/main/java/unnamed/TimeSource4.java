/*
 * Internal API that supplies a timestamp in milliseconds.
 */
package unnamed;

import org.jetbrains.annotations.ApiStatus;

@ApiStatus.Internal
public interface TimeSource4 {
	long getTimestampMillis();
}
