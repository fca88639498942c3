package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * DNS helpers of the network diagnosis: resolving a host with the time it took, and reading the
 * device's DNS servers.
 */
public final class DnsResolver {
    private DnsResolver() {
    }

    /**
     * "remoteInet": the addresses of host (null when it does not resolve); "useTime": the lookup
     * time in milliseconds, as text.
     */
    public static Map<String, Object> resolve(String host) {
        Map<String, Object> result = new HashMap<>();
        long start = System.currentTimeMillis();
        InetAddress[] addresses = null;
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            addresses = null;
        }
        result.put("remoteInet", addresses);
        result.put("useTime", String.valueOf(System.currentTimeMillis() - start));
        return result;
    }

    /**
     * The DNS server the system property net.&lt;name&gt; names ("dns1", "dns2"), or "" when it is unset
     * or cannot be read.
     */
    public static String getDnsServer(String name) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"getprop", "net." + name});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            reader.close();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
