/*
 * Shared static retry countdown that is decremented once per call and never goes below zero.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class RetryCounter {
    public static int retryCount = 0;

    // name is ignored and the result is always 0.0f. Starting from a retryCount of 2, three calls
    // leave it at 0.
    public static float consumeRetry(String name) {
        int i = retryCount;
        if (i > 0) {
            retryCount = i - 1;
        }
        return 0.0f;
    }
}
