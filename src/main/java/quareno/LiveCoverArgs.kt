/*
 * Carries mission and room ids, zero by default, with three optional fields that default to null.
 */
package quareno

import com.zensazo.android.common.data.BaseData

data class LiveCoverArgs(
    val missionId: Int = 0,
    val roomId: Int = 0,
    val pageType: Int? = null,
    val roomType: Int? = null,
    val source: String? = null
) : BaseData()
