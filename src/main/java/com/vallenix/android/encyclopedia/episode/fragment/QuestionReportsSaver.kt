/*
 * Stores a given JSON array of question reports in web-app local storage, under a key scoped to
 * the state's pack, the state's course and the signed-in user.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import org.json.JSONArray

class QuestionReportsSaver(private val questionReportJsonArray: JSONArray) : Function1<PediaCourseState, Unit> {

    override fun invoke(it: PediaCourseState) {
        WebAppServiceApi.getWebAppLocalStorage().setItem(
            buildString {
                append("encyclopedia_reportPage_getQuestionReports_")
                append(it.courseArgs.packId)
                append('_')
                append(it.courseArgs.courseId)
                append('_')
                append(AccountServiceApi.getUserLogic().userId)
            }, questionReportJsonArray.toString()
        )
    }
}
