package unnamed

/**
 * Why a response failed signature verification: the code goes into the report, the description
 * into the body of a blocked response.
 */
enum class SigAuthErrorReason(val code: Int, val description: String) {
    MISSING_HEADERS(1, "Signature headers missing"),
    INVALID_TIMESTAMP(2, "Invalid timestamp"),
    TIMESTAMP_EXPIRED(3, "Timestamp expired"),
    SIGNATURE_MISMATCH(4, "Signature mismatch"),
    VERIFICATION_FAILED(5, "Verification failed"),
    UNEXPECTED_ERROR(6, "Unexpected error")
}
