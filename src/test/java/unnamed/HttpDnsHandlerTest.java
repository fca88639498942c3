/*
 * Points the product config's HTTP DNS server at the local mock server and queues one answer. It
 * then runs HttpDnsHandler.handleMessage directly, with the host name in the message bundle, and
 * reads what landed in the HttpDns singleton's cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.vallenix.android.zebraenglish.LocalServerApiTest;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.UniConfig;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

/** An HTTP DNS answer is parsed into the resolver's cache. */
public class HttpDnsHandlerTest extends LocalServerApiTest {
    @Test
    public void addressWithFractionalTtlIsSkippedAndTheOthersAreCached() {
        ProductConfigManager manager = ProductConfigManager.getInstance();
        // The config is global, so the saved value is restored in finally even when an assertion
        // fails.
        UniConfig saved = manager.config;
        manager.config = GsonUtils.fromJson2("{\"httpDnsServer\":\"127.0.0.1:" + getServer().getPort() + "\"}", UniConfig.class);
        try {
            // Entries are separated by ";" and each one is address,ttl; the second has a ttl of
            // 60.5 and must not reach the cache.
            getServer().enqueue(new MockResponse().setBody("10.0.0.1,600;10.0.0.2,60.5"));
            Message message = Message.obtain();
            Bundle data = new Bundle();
            data.putString("hostname", "dns-test.app.example");
            message.setData(data);
            // Calling handleMessage directly bypasses the looper queue, so the cache is filled by
            // the time the call returns.
            new HttpDnsHandler(HttpDns.getInstance(), Looper.getMainLooper()).handleMessage(message);

            List<HttpDns.DnsEntry> entries = HttpDns.getInstance().dnsCache.get("dns-test.app.example");
            assertEquals(1, entries.size());
            assertEquals("10.0.0.1", entries.get(0).ip);
        } finally {
            manager.config = saved;
        }
    }
}
