package unnamed

import com.vallenix.android.ytkresourcecache.ResourceOutputStream
import java.io.File
import java.io.OutputStream

/**
 * Opens the cache file of a url for writing: cacheDir plus the mapping rule's key of the url,
 * written through a temporary file.
 */
class FileStreamFactory(private val cacheDir: String, private val mappingRule: UrlKeyGenerator) : StreamFactory {
    override fun openStream(name: String?): OutputStream? {
        if (name == null) return null
        return ResourceOutputStream(File(cacheDir, mappingRule.toCacheKey(name)).path)
    }
}
