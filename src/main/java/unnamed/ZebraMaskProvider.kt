package unnamed

/**
 * Gives the "__zebraMask__" value that web pages get with their common url parameters. Nothing in the
 * program computes a mask, so none is sent: the value is empty.
 */
class ZebraMaskProvider private constructor() {
    fun zebraMask(): String = ""

    companion object {
        @JvmStatic
        val instance = ZebraMaskProvider()
    }
}
