/*
 * Holds a mission id and exam id pair as one value-equal key.
 */
package rentedor.data

import com.zensazo.android.common.data.BaseData

data class LiteExamKey(
    val missionId: Int,
    val examId: Long
) : BaseData()
