package com.vallenix.android.encyclopedia.episode.fragment

import com.zebra.service.account.AccountServiceApi
import unnamed.KvStorage

/**
 * 是否已经提示过展示题目跳过提示框
 */
internal val pediaCourseQuestionSkipChecker: () -> Boolean = {
    KvStorage.instance.getStorage(
        "encyclopedia_store",
        null
    ).getBoolean(
        "pedia_course_question_skip_tip_has_show_" + AccountServiceApi.getUserLogic().userId,
        false
    )
}
