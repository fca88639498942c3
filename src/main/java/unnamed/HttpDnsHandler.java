/*
 * Resolves hostnames over HTTP on a Handler thread and stores the answers in the resolver's
 * dnsCache. Each message carries a hostname in its data bundle, and a host that is empty or
 * already cached is skipped. Otherwise the handler queries the configured DNS server, splits the
 * reply into address entries with expiry times and caches the list. The resolver supplies the
 * hostname encoding, the reply parsing and the error-report timestamp it shares with this handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.common.util.UniConfig;
import com.zebra.android.lib.net.NetConfigManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class HttpDnsHandler extends Handler {
    public final HttpDns resolver;

    public HttpDnsHandler(HttpDns r, Looper looper) {
        super(looper);
        this.resolver = r;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        String hostname = data.getString("hostname");
        if (StringUtils.isNotEmpty(hostname)) {
            if (this.resolver.dnsCache.containsKey(hostname)) {
                Logger4.tag("HttpDNSLogic").debug("dnsCache containsKey: %s", hostname);
                return;
            }
            String[] ips = null;
            if (NetworkTools.isNetworkAvailable()) {
                HttpURLConnection con = null;
                try {
                    String encodedHostname = this.resolver.encodeHostname(hostname.trim());
                    UniConfig productConfig = ProductConfigManager.getInstance().config;
                    String server = productConfig != null ? productConfig.getHttpDnsServer() : null;
                    // With no encoded hostname or no server in the product config, no request is
                    // made, ips stays null and nothing is cached, so a later message for the host
                    // tries again.
                    if (!StringUtils.isEmpty(encodedHostname) && server != null) {
                        String dnsId = "YOUR_HTTPDNS_ID";
                        URL url = new URL(String.format("http://%s/d?dn=%s&id=%s&ttl=1", server, encodedHostname, dnsId));
                        con = (HttpURLConnection) url.openConnection();
                        con.setConnectTimeout(5000);
                        con.setReadTimeout(5000);
                        con.setDoInput(true);
                        con.connect();
                        InputStream in = con.getInputStream();
                        Scanner s = new Scanner(in);
                        // Only the first whitespace-separated token of the body is parsed; an
                        // empty body passes an empty string.
                        String resp = this.resolver.parseResponse(s.hasNext() ? s.next() : "");
                        Logger4.tag("HttpDNSLogic").i("host:" + hostname + " resp:" + resp);
                        if (StringUtils.isEmpty(resp)) {
                            ips = null;
                        } else {
                            resp = resp.trim();
                            if (StringUtils.isEmpty(resp)) {
                                ips = new String[0];
                            } else {
                                // The -1 limit keeps trailing empty pieces, which reach the entry
                                // loop below like any other piece.
                                ips = resp.split(";", -1);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Errors are reported at most once per 20 seconds across calls through the
                    // shared timestamp, but every error is logged.
                    if (System.currentTimeMillis() - this.resolver.lastErrorReportTime.get() > 20000L) {
                        NetConfigManager.INSTANCE.getConfig().getDnsConfig().reportError(new Throwable(hostname, e));
                        this.resolver.lastErrorReportTime.set(System.currentTimeMillis());
                    }
                    Logger4.tag("HttpDNSLogic").error(e, hostname);
                } finally {
                    if (con != null) {
                        con.disconnect();
                    }
                }
            }
            if (!ArrayUtils.isArrayEmpty(ips)) {
                ArrayList<HttpDns.DnsEntry> items = new ArrayList<>();
                for (String ip : ips) {
                    String[] parts;
                    if (ip.contains(",")) {
                        parts = ip.split(",");
                        // An "ip,ttl" piece needs exactly two parts and a valid address. The TTL
                        // is in seconds, so "ip,60" gives a lifetime of 60000 ms.
                        if (!(parts.length != 2 || !IpValidator.isValid(parts[0]))) {
                            try {
                                items.add(new HttpDns.DnsEntry(parts[0], System.currentTimeMillis(), Long.valueOf(parts[1].trim()).longValue() * 1000));
                            } catch (NumberFormatException e) {
                                Logger4.tag("HttpDNSLogic").error(e, hostname);
                            }
                        }
                    } else if (IpValidator.isValid(ip)) {
                        // A bare address gets a default lifetime of 600000 ms, which is ten
                        // minutes.
                        items.add(new HttpDns.DnsEntry(ip, System.currentTimeMillis(), 600000));
                    }
                }
                // The list is stored even if every piece was rejected, and the containsKey check
                // above then skips this host on later messages.
                this.resolver.dnsCache.put(hostname, items);
            }
        }
    }
}
