/*
 * Combines a Future with a ResultTarget for the same result type.
 */
package unnamed;

import java.util.concurrent.Future;

public interface PendingResult<R> extends Future<R>, ResultTarget<R> {
}
