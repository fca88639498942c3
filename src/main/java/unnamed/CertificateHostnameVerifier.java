/*
 * Checks that the host name matches the server's leaf certificate. The certificate subject is
 * logged on each call, and any SSLException is logged before the check fails.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            // Element 0 of the peer chain is the server's own certificate.
            X509Certificate x509Certificate = (X509Certificate) session.getPeerCertificates()[0];
            AppUtils3.logInfo("", "verify: certificate is : " + x509Certificate.getSubjectDN().getName());
            HostnameChecker.verify(host, x509Certificate, true);
            HostnameVerifyHook.onVerified();
            return true;
        } catch (SSLException e) {
            AppUtils3.logError("", StringBuilderFactory.create("SSLException : ").append(e.getMessage()).toString());
            return false;
        }
    }
}
