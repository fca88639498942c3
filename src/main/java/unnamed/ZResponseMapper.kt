package unnamed

/**
 * Turns a [ZResponse] into its value: the body on success; on failure the response's exception is
 * thrown (a failure without one gives null).
 */
object ZResponseMapper {
    fun <T> toResult(response: ZResponse<T>): T? {
        if (!response.isSuccess) response.exception?.let { throw it }
        return response.value
    }
}
