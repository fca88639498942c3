package unnamed

/**
 * The frog tracking hosts of IFrogConfig.getFrogHosts, in the same placeholder domain as the
 * network HostConfig. Each is the upload's base url (scheme and host): FrogInner appends "/statV4"
 * to it, as to its own defaults ("https://log.example").
 */
class FrogHostsImpl : FrogHosts {
    override fun getPrimaryHost(): String = "https://frog.examplecorp.com"

    override fun getSecondaryHost(): String = "https://frog-backup.examplecorp.com"
}
