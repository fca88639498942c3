/*
 * Host name verifier that defers to the platform default, plus a helper that turns a host name
 * into its IP address text.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HostAddressResolver implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * A null input returns null, and a failed lookup returns the input unchanged, so callers get
     * either an address literal or the original host.
     */
    public static String resolveAddress(String str) {
        if (str == null) {
            return str;
        }
        try {
            str = InetAddress.getByName(str).getHostAddress();
        } catch (UnknownHostException e) {
            // keep the original host when it cannot be resolved
        }
        return str;
    }
}
