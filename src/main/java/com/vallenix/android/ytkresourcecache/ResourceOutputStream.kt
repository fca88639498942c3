/*
 * Sends all written bytes to a temporary file named path plus "-tmp", never to path itself. The
 * file and its stream are both created lazily on first access, so the caller moves or discards the
 * result through tmpFile and deleteTmpFile.
 */
package com.vallenix.android.ytkresourcecache

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ResourceOutputStream(val path: String) : OutputStream() {

    private val tmpFileLazy = lazy {
        File("$path-tmp")
            .also { tmpFile ->
                tmpFile.parentFile?.mkdirs()
                if (!tmpFile.exists()) {
                    tmpFile.createNewFile()
                }
            }
    }
    private val innerOutputStreamLazy = lazy {
        // Append mode keeps any bytes already left in an existing temporary file.
        FileOutputStream(tmpFile, true)
    }
    val innerOutputStream by innerOutputStreamLazy
    val tmpFile by tmpFileLazy

    /**
     * Calling close before any write still creates the file and opens its stream, because
     * innerOutputStream is created on this access.
     */
    override fun close() {
        innerOutputStream.close()
    }

    override fun flush() {
        innerOutputStream.flush()
    }

    fun deleteTmpFile() {
        tmpFile.delete()
    }

    override fun write(b: Int) {
        innerOutputStream.write(b)
    }

    override fun write(b: ByteArray?) {
        innerOutputStream.write(b)
    }

    override fun write(b: ByteArray?, off: Int, len: Int) {
        innerOutputStream.write(b, off, len)
    }
}
