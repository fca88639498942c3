package unnamed;

import java.util.regex.Pattern;

/**
 * Checks that an address the HTTP DNS server sent is a dotted IPv4 address.
 */
public final class IpValidator {
    private static final Pattern IPV4 = Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    public static boolean isValid(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }
}
