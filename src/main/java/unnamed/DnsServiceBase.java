package unnamed;

/**
 * The HTTP DNS service that DnsManager sends requests through; ConfigCipher is the one in use.
 */
public interface DnsServiceBase {
}
