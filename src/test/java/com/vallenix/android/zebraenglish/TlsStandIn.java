package com.vallenix.android.zebraenglish;

import com.vallenix.android.network.storage.NetworkStore;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;

import okhttp3.mockwebserver.MockWebServer;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import unnamed.ConfigReader;
import unnamed.NetworkTools;

/**
 * A local stand-in server the app reaches the way it reaches its own: the app's host setting (the
 * custom host) names the stand-in, and the apis build https urls on it. The stand-in speaks TLS with
 * a certificate made for the run (localhost and 127.0.0.1, with bouncycastle, on the test class
 * path through Robolectric); the app's default client trusts it through the JVM's trust store
 * setting, which it reads when it is built: a test class using this runs in its own sandbox (an
 * instrumented package set in its @Config that no other test class uses) so the app's classes, the
 * client and the apis built on the host, are made afresh.
 */
public final class TlsStandIn {

    private static final String[] TRUST_PROPERTIES =
            {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    private final String[] trustBefore = new String[TRUST_PROPERTIES.length];
    private final File trustStore;

    /** Makes the server speak TLS with a new certificate and has the JVM trust it; call before server.start(). */
    public TlsStandIn(MockWebServer server) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X500Principal name = new X500Principal("CN=localhost");
        X509V3CertificateGenerator certificates = new X509V3CertificateGenerator();
        certificates.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        certificates.setIssuerDN(name);
        certificates.setSubjectDN(name);
        certificates.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        certificates.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        certificates.setPublicKey(keyPair.getPublic());
        certificates.setSignatureAlgorithm("SHA256WithRSA");
        certificates.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
                new GeneralName(GeneralName.dNSName, "localhost"),
                new GeneralName(GeneralName.iPAddress, "127.0.0.1")}));
        X509Certificate certificate = certificates.generate(keyPair.getPrivate());

        char[] password = "stand-in".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("stand-in", keyPair.getPrivate(), password, new Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        server.useHttps(serverContext.getSocketFactory(), false);

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stand-in", certificate);
        trustStore = File.createTempFile("stand-in", ".p12");
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, password);
        }
        for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
            trustBefore[i] = System.getProperty(TRUST_PROPERTIES[i]);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Points the app's api hosts at the started server (its host setting; needs the app's stores set up). */
    public static void pointHostsAt(String rootUrl) {
        ConfigReader.putString(NetworkStore.getInstance().getPreferences(), "host.custom.str", rootUrl);
        NetworkTools.setHost("custom");
    }

    /** Puts the JVM's trust store setting back and deletes the run's store. */
    public void close() {
        for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
            if (trustBefore[i] == null) {
                System.clearProperty(TRUST_PROPERTIES[i]);
            } else {
                System.setProperty(TRUST_PROPERTIES[i], trustBefore[i]);
            }
        }
        trustStore.delete();
    }
}
