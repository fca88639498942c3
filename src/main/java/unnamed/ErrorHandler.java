/*
 * Callback given an IOException, a lock mode and an AttributeStore; returns a boolean.
 */
package unnamed;

import java.io.IOException;

public interface ErrorHandler {
    boolean handleError(IOException exception, int lockMode, AttributeStore launchTask);
}
