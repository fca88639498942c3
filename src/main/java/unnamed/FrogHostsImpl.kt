package unnamed

/**
 * The frog tracking hosts of IFrogConfig.getFrogHosts, in the same placeholder domain as the
 * network HostConfig.
 */
class FrogHostsImpl : FrogHosts {
    override fun getPrimaryHost(): String = "frog.examplecorp.com"

    override fun getSecondaryHost(): String = "frog-backup.examplecorp.com"
}
