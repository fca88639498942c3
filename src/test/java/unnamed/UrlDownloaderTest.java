/*
 * Two checks of the apk download by UrlDownloader against a local MockWebServer, each enqueuing
 * one reply before start and shutting the server down in tearDown. The first serves plain http and
 * checks the returned file, its bytes, and that its POSIX permissions leave out write access for
 * others. The second builds a self-signed RSA certificate in memory, serves https with it, and
 * hands the downloader a socket factory that trusts that certificate. The download must still fail
 * and report its error in the result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

import kotlin.Unit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The upgrade saves the new apk from the server into its file; no other app may write that file.
 * Over https the server must hold a certificate for the download's own host.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlDownloaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void savedApkIsNotWritableByOthers() throws Exception {
        server.enqueue(new MockResponse().setBody("apk bytes"));
        server.start();
        File apk = new File(folder.getRoot(), "zebra.apk");

        // The progress callback is a Kotlin function type, so the Java lambda has to return
        // Unit.INSTANCE; it ignores the progress values it gets.
        DownloadResult2 result = new UrlDownloader(server.url("/app/zebra.apk").toString(), apk.getPath(), progress -> Unit.INSTANCE).download();

        assertNull(result.error);
        assertEquals(apk, result.file);
        assertEquals("apk bytes", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Files.getPosixFilePermissions needs a POSIX file system and throws
        // UnsupportedOperationException on others, so this check depends on the temporary folder's
        // file system.
        assertFalse(Files.getPosixFilePermissions(apk.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
    }

    @Test
    public void certificateForAnotherHostIsRefused() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        // Issuer and subject use the same name, so the certificate is self-signed with the key
        // pair generated above and no issuing authority is involved.
        X500Principal name = new X500Principal("CN=other.test");
        X509V3CertificateGenerator certificates = new X509V3CertificateGenerator();
        certificates.setSerialNumber(BigInteger.ONE);
        certificates.setIssuerDN(name);
        certificates.setSubjectDN(name);
        // 86_400_000 ms is 24 hours, so the certificate is valid from a day before the test until
        // a day after, and small clock differences cannot make it expired or not yet valid.
        certificates.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        certificates.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        certificates.setPublicKey(keyPair.getPublic());
        certificates.setSignatureAlgorithm("SHA256WithRSA");
        // The non-critical subject alternative name lists other.test as its only DNS name, which
        // is what a host name check compares with the host the client asked for.
        certificates.addExtension(Extension.subjectAlternativeName, false,
                new GeneralNames(new GeneralName(GeneralName.dNSName, "other.test")));
        X509Certificate certificate = certificates.generate(keyPair.getPrivate());
        char[] password = "test".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // Loading with a null stream and password creates an empty key store; this step must come
        // before any entry can be set.
        keys.load(null, null);
        keys.setKeyEntry("server", keyPair.getPrivate(), password, new Certificate[]{certificate});
        // The same certificate is both the server's key chain and a trusted entry, so this one key
        // store feeds the key managers and the trust managers below.
        keys.setCertificateEntry("trusted", certificate);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // The false argument turns off proxy tunnelling; TLS is set up before start so the server
        // answers the enqueued reply over https.
        server.useHttps(context.getSocketFactory(), false);
        server.enqueue(new MockResponse().setBody("apk bytes"));
        server.start();
        File apk = new File(folder.getRoot(), "zebra.apk");

        // the certificate is trusted, but it names other.test, not the host the apk comes from
        UrlDownloader downloader = new UrlDownloader(server.url("/app/zebra.apk").toString(), apk.getPath(), progress -> Unit.INSTANCE);
        // The factory comes from the same context, so the self-signed chain passes the trust check
        // and the host name is what differs from a good connection.
        downloader.sslSocketFactory = context.getSocketFactory();
        DownloadResult2 result = downloader.download();

        // The refused connection comes back as an error inside the result, with no file, instead
        // of being thrown from download().
        assertNotNull(result.error);
        assertNull(result.file);
    }
}
