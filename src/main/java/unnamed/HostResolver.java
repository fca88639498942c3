package unnamed;

import java.util.List;

/**
 * Holds the HTTP DNS answers per host and picks from them for DnsManager.
 */
public interface HostResolver {

    /** All entries known for the host, possibly empty. */
    List<HostResolution> get(String host);

    /** The entries whose addresses were resolved. */
    List<HostResolution> selectUsable(List<HostResolution> entries);

    /** The entries whose time to live has not run out. */
    List<HostResolution> selectFresh(List<HostResolution> entries);

    /** Replaces the entries of the host with a new answer. */
    void update(String host, List<HostResolution> entries);
}
