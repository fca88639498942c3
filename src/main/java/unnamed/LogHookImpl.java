package unnamed;

import com.heytap.httpdns.webkit.extension.util.IDnsLogHook;

/**
 * DNS log hook used by {@link HttpDnsResolver}.
 */
public final class LogHookImpl implements IDnsLogHook {
    /**
     * Does not override any hook method.
     */
    public LogHookImpl() {
    }
}
