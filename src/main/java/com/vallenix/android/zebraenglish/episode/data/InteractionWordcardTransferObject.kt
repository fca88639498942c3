/*
 * Carries a completion flag that starts false and a nullable word card list that starts null.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class InteractionWordcardTransferObject(
        var isFinished: Boolean = false, //是否已经完成了单元结束页的单词卡
        var finishPageWordcards: List<Wordcard>? = null
) : BaseData()
