package unnamed

import com.zebra.pedia.course.data.OfflineDownloadPopupJumpVO

/**
 * Whether the member may still play downloads offline at [time]: the check that the merged
 * MiscUtils.isOfflineAvailable holds (MiscUtils is out of the build, a merged copy of library
 * classes). Only an explicit false canPlayOffline refuses at once; otherwise the offline-play expiry
 * must lie after [time] (a missing expiry refuses).
 */
object OfflinePlayCheck {
    @JvmStatic
    fun isOfflineAvailable(vo: OfflineDownloadPopupJumpVO, time: Long): Boolean {
        if (vo.canPlayOffline == false) return false
        val expireTime = vo.offlinePlayExpireTime
        return expireTime != null && expireTime > time
    }
}
