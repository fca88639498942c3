package unnamed

/**
 * The video monitor settings of a player page: the same numbers ZebraMonitorApi.createVideoMonitor
 * takes (userCaseCode, retryCount, param) plus extra report pairs (PediaCourseFragmentNew sets
 * projecttype / projectid).
 */
data class VideoMonitorParams(
    val userCaseCode: Int,
    val retryCount: Int,
    val param: Int,
    val extras: Map<String, String>
)
