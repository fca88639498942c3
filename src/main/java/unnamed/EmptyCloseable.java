/*
 * Closeable whose close has no effect, so it can be called any number of times.
 */
package unnamed;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    @Override
    public void close() {
    }
}
