/*
 * Hostname verifier in browser-compatible mode: each check goes to the base class's verifyHost
 * with its last flag false, and the verifier reports itself as BROWSER_COMPATIBLE.
 */
package unnamed;

import javax.net.ssl.SSLException;

@Deprecated
public class BrowserCompatibleHostnameVerifier extends HostnameVerifierBase {
    static {
        new BrowserCompatibleHostnameVerifier();
    }

    @Override
    public final void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        verifyHost(host, cns, subjectAlts, false);
    }

    @Override
    public final String toString() {
        return "BROWSER_COMPATIBLE";
    }
}
