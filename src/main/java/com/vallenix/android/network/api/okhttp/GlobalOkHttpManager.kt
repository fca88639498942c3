/*
 * Builds and holds the app's shared OkHttpClient. createOkHttpBuilder fills the network
 * interceptor chain through addNetworkInterceptors, then sets timeouts, an event-listener
 * registry, a cookie jar and DNS, with application interceptors and DNS taken from
 * NetConfigManager's config. defaultOkHttpClient builds one client from that builder lazily, on
 * first access.
 */
package com.vallenix.android.network.api.okhttp

import unnamed.BlockNetInterceptor
import com.vallenix.android.network.api.okhttp.interceptor.HeaderParameterInterceptor
import com.zebra.android.lib.net.NetConfigManager
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import unnamed.ApiParamInterceptor
import unnamed.CookieAwareInterceptor
import unnamed.CookieSyncInterceptor
import unnamed.EventListenerRegistry
import unnamed.ListenerEventFactory
import unnamed.NoOpInterceptor
import unnamed.Logger4
import unnamed.NetworkHooks
import unnamed.RegistryEventListenerFactory
import unnamed.ScreenSizeInterceptor
import unnamed.SharedCookieManager
import unnamed.TimeSyncInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 全局唯一OkHttpClient
 *
 */
object GlobalOkHttpManager {

    /**
     * 添加全局网络拦截器
     */
    @JvmStatic
    fun addNetworkInterceptors(builder: OkHttpClient.Builder): List<Interceptor> {
        // The builder's own mutable list is returned here, so each += below changes the builder
        // directly. OkHttp runs network interceptors in list order on the way out, so these
        // positions set the order in which headers and cookies are applied.
        val interceptors = builder.networkInterceptors()
        // User-agent slot: ApiClient.UserAgentInterceptor fits it but ApiClient does not compile yet; pass-through until then.
        interceptors += NoOpInterceptor()
        interceptors += ApiParamInterceptor()
        // Third and fourth slots: pass-through.
        interceptors += NoOpInterceptor()
        interceptors += NoOpInterceptor()
        interceptors += HeaderParameterInterceptor()
        interceptors += TimeSyncInterceptor()
        interceptors += ScreenSizeInterceptor()
        // Provider slot: the login-block interceptor is nullable and already in the application list; pass-through.
        interceptors += NoOpInterceptor()
        interceptors += CookieSyncInterceptor()
        interceptors += CookieAwareInterceptor()
        interceptors += BlockNetInterceptor.INSTANCE
        // Network interceptors from the config go after all the built-in ones, so on a request
        // they run last, nearest the wire.
        for (el in NetConfigManager.config.interceptorConfig.networkInterceptors) {
            interceptors += el
        }
        return interceptors
    }

    @JvmStatic
    fun createOkHttpBuilder(): OkHttpClient.Builder {
        // Each call gives a new builder with default settings, so callers can change their copy
        // without touching defaultOkHttpClient.
        val builder = OkHttpClient().newBuilder()
        addNetworkInterceptors(builder)
        builder.addInterceptor(NoOpInterceptor())
        // Connect, read and write timeouts are each 30 seconds.
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        //EventListener
        val eventListenerRegistry = EventListenerRegistry()
        // This listener only logs, both when a call fails and when a connection is acquired.
        eventListenerRegistry.factories += ListenerEventFactory(object : EventListener() {
            override fun callFailed(call: Call, ioe: IOException) {
                super.callFailed(call, ioe)
                Logger4.root.d("okhttpClient, callFailed: %s", call.request().toString())
                Logger4.root.d("okhttpClient, callFailed reason: %s", ioe.message)
            }

            override fun connectionAcquired(call: Call, connection: Connection) {
                super.connectionAcquired(call, connection)
                //IP地址的信息
                val remoteAddress = connection.route().socketAddress.address
                        ?.hostAddress
                //establish協議信息
                val port = connection.route().socketAddress.port.toLong()
                val protocol = connection.protocol().toString()
                // handshake() is null on a connection without TLS, so tlsProtocol and tlsSuite
                // stay null and are logged that way.
                val tlsProtocol = connection.handshake()?.tlsVersion?.javaName
                var tlsSuite: String? = null //TLS方式和密钥交换算法：ECDHE-RSA-AES128-GCM-SHA256
                connection.handshake()?.cipherSuite?.let {
                    tlsSuite = it.javaName
                }
                Logger4.tag(NetTag.OkHttpRequest.tag).i(
                    "connection established, ${call.request()}, remoteIP:$remoteAddress, remotePort:$port, protocol:$protocol" +
                            ", tlsProtocol:$tlsProtocol, tlsSuite:$tlsSuite"
                )
            }
        })
        eventListenerRegistry.factories.add(NetworkHooks.eventListenerFactory)
        // OkHttp takes a single event-listener factory, so the registry, holding the logging
        // listener and NetworkHooks' factory, is wrapped into one.
        builder.eventListenerFactory(RegistryEventListenerFactory(eventListenerRegistry))
        // Configured application interceptors are added after NoOpInterceptor, so it
        // runs before them.
        builder.interceptors().addAll(NetConfigManager.config.interceptorConfig.interceptors)
        // The jar reads and writes cookies through SharedCookieManager, so its cookie store is
        // shared with any other code that uses that manager.
        val cookieJar = JavaNetCookieJar(SharedCookieManager.getInstance())
        builder.cookieJar(cookieJar)
        builder.dns(NetConfigManager.config.dnsConfig.dns)
        return builder
    }

    /**
     * The lazy block builds the client once, the first time it is read; later reads return that
     * same instance.
     */
    @JvmStatic
    val defaultOkHttpClient: OkHttpClient by lazy { createOkHttpBuilder().build() }
}
