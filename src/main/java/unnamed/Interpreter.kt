package unnamed

/**
 * A model interpreter that the recognizers run: it loads its model on first use (or on [preload])
 * and stays usable until closed.
 */
interface Interpreter {
    val isClosed: Boolean

    fun close()

    /** Runs the model on the inputs into the outputs; false when it is closed, has no model or fails. */
    fun runForMultipleInputsOutputsSync(input: Array<Any>, output: Map<Int, Any>, loadOnNeed: Boolean): Boolean

    suspend fun preload()
}
