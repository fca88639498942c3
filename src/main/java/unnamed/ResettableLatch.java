/*
 * Behaves as a plain CountDownLatch started at the given count; a negative count makes the parent
 * constructor throw IllegalArgumentException.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public class ResettableLatch extends CountDownLatch {

    public ResettableLatch(int count) {
        super(count);
    }


}
