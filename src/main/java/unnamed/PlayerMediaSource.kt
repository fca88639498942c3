package unnamed

import android.net.Uri

/**
 * The media a player plays: set from a Uri or a URL string, read back as the current URL.
 */
interface PlayerMediaSource {
    fun hasDataSource(): Boolean = getCurrentUrl() != null

    fun setDataSource(uri: Uri)

    fun setUrl(url: String)

    fun getCurrentUrl(): String?
}
