/*
 * Logs the current stack trace to a remote path at construction time when invalid-call tracing is
 * on, and offers a byte-wise XOR string transform.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

public final class InvalidCallReporter3 implements Reporter {
    public static volatile boolean reported;

    public InvalidCallReporter3() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }

    /**
     * Uses the platform default charset both ways.
     */
    public static String xorDecode(String s, int key) {
        byte[] bytes = s.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }
        return new String(bytes);
    }

}
