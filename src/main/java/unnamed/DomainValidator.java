package unnamed;

import java.util.regex.Pattern;

/**
 * Format checks on what users and servers hand in: a mainland mobile number (the login phone
 * step) and the addresses an HTTP DNS answer carries (DnsManager, HttpDnsResolveTask).
 */
public final class DomainValidator {

    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    public static final Pattern phonePattern = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern IPV4_PATTERN = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private DomainValidator() {
    }

    /** True for an IPv4 address, the form an HTTP DNS answer gives. */
    public static boolean isValid(String address) {
        return address != null && IPV4_PATTERN.matcher(address.trim()).matches();
    }

    /** A host that needs no lookup: empty, or already an address. */
    public static boolean isExcluded(String host) {
        return host == null || host.isEmpty() || isValid(host);
    }
}
