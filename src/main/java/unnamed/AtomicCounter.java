/*
 * Wraps one shared AtomicInteger in a public final field for thread-safe counting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter {

    public final AtomicInteger counter = new AtomicInteger();
}
