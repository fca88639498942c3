/*
 * A deprecated hostname verifier named STRICT; its three-argument check delegates to the inherited
 * four-argument verify with the flag set to true.
 */
package unnamed;

import javax.net.ssl.SSLException;

@Deprecated
public class StrictHostnameVerifier extends AbstractVerifier {

    static {
        new StrictHostnameVerifier();
    }

    @Override
    public final void verify(
            final String host,
            final String[] cns,
            final String[] subjectAlts) throws SSLException {
        verify(host, cns, subjectAlts, true);
    }

    @Override
    public final String toString() { return "STRICT"; }

}
