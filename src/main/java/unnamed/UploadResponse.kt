/*
 * Holds an upload reply: status, message, headers, raw body, content length and extra configs.
 * Equality and hashing compare the body by content.
 */
package unnamed

class UploadResponse(
    val code:Int,
    val message:String,
    val headers:Map<String,String>,
    val body:ByteArray,
    val contentLength:Long,
    val configs:Map<String,Any>,
) {
    /**
     * Only exactly 200 counts as success; 201 or 204 return false.
     */
    fun isSuccessful():Boolean = code == 200

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadResponse

        if (code != other.code) return false
        if (message != other.message) return false
        if (headers != other.headers) return false
        // Arrays compare by identity with ==, so contentEquals and contentHashCode are used to
        // make equal bytes compare equal.
        if (!body.contentEquals(other.body)) return false
        if (contentLength != other.contentLength) return false
        if (configs != other.configs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + message.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        result = 31 * result + contentLength.hashCode()
        result = 31 * result + configs.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackResponse(code=$code, message=$message, header=$headers, body=${body.contentToString()}, contentLength=$contentLength, configs=$configs)"
    }
}
