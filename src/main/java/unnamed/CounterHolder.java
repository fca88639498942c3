/*
 * Implements Initializable2 and has no members of its own.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder implements Initializable2 {

    static {
        new AtomicInteger(0);
        new AtomicInteger(0);
    }

}
