package unnamed

/**
 * A known failure while signing a request or verifying a response.
 */
class SigAuthException(message: String, cause: Throwable? = null) : Exception(message, cause)
