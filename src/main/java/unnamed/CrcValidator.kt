package unnamed

import java.io.File

/**
 * Checks a downloaded file against the CRC the server sent (header x-oss-hash-crc64ecma).
 */
interface CrcValidator {
    fun parseCrc(crc64Str: String?): Long?

    fun verify(file: File?, serverCrc: Long?, requestId: String?): Boolean
}

/**
 * The validator that checks nothing: no CRC is read and every file passes.
 */
object NoOpCrcValidator : CrcValidator {
    override fun parseCrc(crc64Str: String?): Long? = null

    override fun verify(file: File?, serverCrc: Long?, requestId: String?): Boolean = true
}
