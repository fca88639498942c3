/*
 * Runs a real Retrofit call from BaseConanApi to a MockWebServer on localhost. setUp gives
 * ReportManager2 a logger, marks the device offline, drops the cached network singletons, and
 * forces NetConfigManager's lazy config to a proxy that answers with a fresh HostConfig; the
 * server starts last. The test stores the server's address as the custom host, selects that host,
 * and calls PingApi's service. PingApi records each built URL and sends it as http. The assertions
 * cover the parsed body, the path the server saw, and the https URL that was built.
 */
package com.vallenix.android.network.api;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.lib.net.NetConfigManager;
import com.zebra.android.lib.net.config.HostConfig;
import com.zebra.android.lib.net.config.INetConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.http.GET;
import unnamed.ConfigReader;
import unnamed.NetworkDatabase;
import unnamed.NetworkTools;
import unnamed.ReportManager2;

/**
 * An api holder on BaseConanApi takes its base url from the host setting (here the custom host,
 * pointed at a local server), builds its service through ServiceGenerator when the host registry
 * registers it, and the request made through that service is answered and parsed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseConanApiTest {

    /**
     * The path begins with a slash, so Retrofit resolves it from the root of the base URL and
     * drops any path the base URL carries.
     */
    interface PingService {
        @GET("/conan-api/android/ping")
        Call<Pong> ping();
    }

    /**
     * Filled from the reply by field name: {"name":"conan","count":3} gives name conan and count
     * 3.
     */
    static class Pong {
        String name;
        int count;
    }

    /** Sends what the app built over plain http, since the local server speaks no TLS. */
    static final List<String> builtUrls = new ArrayList<>();

    /**
     * BaseConanApi picks the root URL and hands it to createService, so the URL this service sees
     * comes from the host setting.
     */
    static class PingApi extends BaseConanApi<PingService> {
        @Override
        public PingService createService(String rootUrl) {
            // Records the URL before the scheme is rewritten, so builtUrls keeps exactly what the
            // app built. The list is static and never cleared, which is why the test reads index
            // 0.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                builtUrls.add(request.url().toString());
                return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme("http").build()).build());
            }).build();
            return new ServiceGenerator(client).create3(PingService.class, rootUrl);
        }
    }

    /**
     * A new server for each test instance; it is started at the end of setUp and shut down in
     * tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        ReportManager2.getInstance().logger = new ReportManager2.ReportLogger() {
            @Override
            public String getTag() {
                return "test";
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        // Offline device: the host registry's DNS lookups stay queued instead of going out.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Nulling these makes getInstance build fresh objects, so no host or preferences from an
        // earlier test carry over.
        NetworkDatabase.instance = null;
        NetworkStore.instance = null;
        NetworkTools.hostListener = null;
        // The network config normally comes from the router; the lazy holder gets the app's own
        // host parts here.
        HostConfig hostConfig = new HostConfig();
        // getHostConfig returns the fresh HostConfig; every other method returns false if its
        // return type is boolean, and null otherwise.
        Object config = Proxy.newProxyInstance(INetConfig.class.getClassLoader(), new Class<?>[]{INetConfig.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getHostConfig")) {
                        return hostConfig;
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // Kotlin's `by lazy` keeps its Lazy in a static field named config$delegate. Setting that
        // object's _value makes the lazy report this proxy as already computed, so the real
        // initializer never runs.
        Field delegate = NetConfigManager.class.getDeclaredField("config$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, config);
        // Started last, so the port is known by the time the test writes it as the custom host.
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestGoesToTheCustomHostAndIsParsed() throws Exception {
        // Queued before the call; MockWebServer serves queued replies in order, one per request.
        server.enqueue(new MockResponse().setBody("{\"name\":\"conan\",\"count\":3}"));
        NetworkStore store = NetworkStore.getInstance();
        ConfigReader.putString(store.getPreferences(), "host.custom.str", "http://127.0.0.1:" + server.getPort());
        // Selects the custom host, whose URL was written under "host.custom.str" just above. Both
        // steps must come before getService.
        NetworkTools.setHost("custom");

        Pong pong = new PingApi().getService().ping().execute().body();

        assertEquals("conan", pong.name);
        assertEquals(3, pong.count);
        // takeRequest blocks until the server has received a request, so it can't race the call.
        RecordedRequest recorded = server.takeRequest();
        assertEquals("/conan-api/android/ping", recorded.getPath());
        // The built URL is https while the server, which speaks plain http, still got the request.
        // Together they show that the interceptor's scheme rewrite took place.
        assertEquals("https://127.0.0.1:" + server.getPort() + "/conan-api/android/ping", builtUrls.get(0));
    }
}
