package unnamed

/**
 * The one MomentVideoDownloadHelper; callers call no member of it.
 */
class MomentVideoDownloadHelperImpl private constructor() : MomentVideoDownloadHelper {
    companion object {
        @JvmStatic
        val instance: MomentVideoDownloadHelperImpl by lazy { MomentVideoDownloadHelperImpl() }
    }
}
