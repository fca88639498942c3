package unnamed

/**
 * A server reply body that carries its own result code, message and data; a 2xx reply whose body
 * is not successful becomes a [ZResponse.ServerError].
 */
interface ApiErrorResponse<T> {
    val code: Int
    val message: String?
    val data: T?

    fun isSuccessful(): Boolean
}
