package unnamed

/**
 * The data source and result callback a recognizer holds for results of type T: [data] hands out
 * the next recorded chunk (null when none is ready), and the recognizer reports its connection,
 * failure and result back.
 */
interface SuccessCallback<T> {
    val data: ByteBufferHolder?

    val speakingTimeBeforeBeep: Int

    fun onConnected()

    fun onFail(code: Int, msg: String?)

    fun onSuccess(result: T)
}
