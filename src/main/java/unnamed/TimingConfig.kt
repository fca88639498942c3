package unnamed

/**
 * Timings and sizes of the Frog SDK (intervals and timeouts in milliseconds, sizes in bytes), with the
 * server host. These follow the request logger's (CarpConfig) values.
 */
data class TimingConfig(
    val immediate: Boolean = false,
    val flushIntervalMillis: Long = 5000L,
    val cacheIntervalMillis: Long = 5000L,
    val takeCount: Int = 5,
    val takeTimeout: Int = 20000,
    @JvmField
    val cacheSize: Int = 1024 * 32,
    val connectTimeout: Long = 1000L * 45,
    val readTimeout: Long = 1000L * 10,
    val maxParallelUploads: Int = 1,
    val sessionKey: Int = 0,
    val customHost: String = ""
)
