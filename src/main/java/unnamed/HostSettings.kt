package unnamed

/**
 * The host parts the network config gives: prefixes of the main and bucket hosts, the cdn host
 * suffix and the main domain.
 */
interface HostSettings {
    val mainHostPrefix: String

    val bucketPrefix: String

    val cdnHostSuffix: String

    val mainDomain: String
}
