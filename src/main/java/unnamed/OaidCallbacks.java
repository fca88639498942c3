/*
 * Static helpers that forward outcomes to an IRegisterCallback; the deprecated one completes with
 * an empty string and a null second argument.
 */
package unnamed;

import com.github.gzuliyujiang.oaid.IRegisterCallback;

public final class OaidCallbacks {
    public static void notifyFailure(IRegisterCallback callbacks, String error, Exception exception) {
    }

    @Deprecated
    public static void notifyEmptyResult(IRegisterCallback callbacks) {
        callbacks.onComplete("", null);
    }
}
