/*
 * Holds one report as read-only content and counts; the last four properties are declared var, so
 * they can be reassigned after construction.
 */
package quareno

import com.vallenix.android.zebraenglish.parentlive.ParentsClassLiveClick
import com.zensazo.android.common.data.BaseData

/**
 * Only subject has a default, 1; every other property must be passed, though the text fields and
 * liveClick accept null.
 */
data class ParentsLiveReport(
    val id: Int,
    val title: String?,
    val imageUrl: String?,
    val userName: String?,
    val avatarUrl: String?,
    val content: String?,
    val liveClick: ParentsClassLiveClick?,
    val lessonsLearned: Int,
    val interactionNum: Int,
    val point: Int,
    val keypoints: List<String>?,
    val roomBizType: Int,
    var subject: Int = 1,
 var evaluated: Boolean,
    var evaluationSkipUrl: String?,
    var expired: Boolean
) : BaseData()
