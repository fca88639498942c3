package com.vallenix.android.zebraenglish

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.security.auth.x500.X500Principal
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.x509.X509V3CertificateGenerator

/**
 * A local stand-in for one of the app's fixed hosts (an api whose host each environment names, with
 * no host setting of the app to point it elsewhere: the comment api's "ape" host, the app-config
 * "ke" host). The JVM's proxy takes that host to the stand-in as an HTTP proxy does (a CONNECT
 * tunnel), and the stand-in speaks TLS as the host with a certificate made for the run, which the
 * JVM trusts; the app's own client and urls are used as they are. Other hosts go direct.
 * The app's default client reads the proxy and the trust when it is built, once a sandbox: a test
 * class using this runs in its own sandbox (an instrumented package set no other test uses).
 */
class FixedHostStandIn(private val server: MockWebServer, private val host: String,
                       answer: (RecordedRequest) -> MockResponse) {

    /** The requests the stand-in got, each tunnel's CONNECT included. */
    val requests: MutableList<RecordedRequest> = Collections.synchronizedList(ArrayList())

    private val proxyBefore = ProxySelector.getDefault()
    private val trustBefore = TRUST.map { System.getProperty(it) }

    init {
        server.useHttps(tlsFor(host).serverContext.socketFactory, true)
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                return if (request.method == "CONNECT") {
                    MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END).clearHeaders()
                } else {
                    answer(request)
                }
            }
        }
    }

    /** Starts the server; from now the JVM's proxy takes the host to it and the JVM trusts it. */
    fun start() {
        server.start()
        HostProxy.standIns[host] = server.toProxyAddress()
        ProxySelector.setDefault(HostProxy)
        System.setProperty("javax.net.ssl.trustStore", tlsFor(host).trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    /** Puts the JVM's proxy and trust settings back and stops the server. */
    fun close() {
        HostProxy.standIns.remove(host)
        ProxySelector.setDefault(proxyBefore)
        TRUST.forEachIndexed { i, key ->
            trustBefore[i]?.let { System.setProperty(key, it) } ?: System.clearProperty(key)
        }
        server.shutdown()
    }

    /** The selector a client keeps once built: it reads the stand-in of the moment. */
    private object HostProxy : ProxySelector() {
        val standIns = ConcurrentHashMap<String, Proxy>()
        override fun select(uri: URI): List<Proxy> = listOf(standIns[uri.host] ?: Proxy.NO_PROXY)
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    /** A certificate for the host, made once a sandbox: the server's TLS and a trust store holding it. */
    private class HostTls(host: String) {
        val serverContext: SSLContext
        val trustStore: File = File.createTempFile("stand-in", ".p12").apply { deleteOnExit() }

        init {
            val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
            val name = X500Principal("CN=$host")
            val certificate = X509V3CertificateGenerator().run {
                setSerialNumber(BigInteger.valueOf(System.nanoTime()))
                setIssuerDN(name)
                setSubjectDN(name)
                setNotBefore(Date(System.currentTimeMillis() - 86_400_000L))
                setNotAfter(Date(System.currentTimeMillis() + 86_400_000L))
                setPublicKey(keyPair.public)
                setSignatureAlgorithm("SHA256WithRSA")
                addExtension(Extension.subjectAlternativeName, false,
                    GeneralNames(arrayOf(GeneralName(GeneralName.dNSName, host))))
                generate(keyPair.private)
            }
            val keys = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            keys.setKeyEntry("stand-in", keyPair.private, PASSWORD.toCharArray(), arrayOf(certificate))
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keys, PASSWORD.toCharArray()) }
            serverContext = SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
            val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null) }
            trusted.setCertificateEntry("stand-in", certificate)
            FileOutputStream(trustStore).use { trusted.store(it, PASSWORD.toCharArray()) }
        }
    }

    private companion object {
        const val PASSWORD = "stand-in"
        val TRUST = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        val certificates = ConcurrentHashMap<String, HostTls>()
        fun tlsFor(host: String): HostTls = certificates.getOrPut(host) { HostTls(host) }
    }
}
