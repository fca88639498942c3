/*
 * Merges the question reports from each report the guarantee-process helper returns into one JSON
 * array and dispatches it to the view model for saving. It then shifts the report container right
 * by the root or screen width. Errors while collecting or dispatching are logged and do not stop
 * the repositioning.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.zebra.android.common.util.ProductConfigManager
import org.json.JSONArray
import unnamed.ScreenUtils
import unnamed.withState

internal class PediaCourseFragmentNewInit42(private val pcfn: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        try {
            pcfn.logger.info("save ReportJsonList")
            val questionReports = JSONArray()
            pcfn.guaranteeProcessHelper.reportJsonList().forEach {
                // Reports without a questionReports array are skipped; for example, reports
                // holding 3 and 2 questions give one array of 5, in report order.
                val questionReportsTemp = it.opt("questionReports") as? JSONArray ?: return@forEach
                pcfn.logger.info("reportJsonList, questionSize: ${questionReportsTemp.length()}")
                for (i in 0 until questionReportsTemp.length()) {
                    questionReports.put(questionReportsTemp[i])
                }
            }
            withState(pcfn.viewModel) { state ->
                dispatch(
                    SaveQuestionReportsUpdate(questionReports)
                )
            }
        } catch (e: Throwable) {
            pcfn.logger.error(e, "save questionReports to webapp storage failed")
        }
        pcfn.binding.reportContainer.translationX = run {
            // Before layout the root width is 0, so the screen width is used instead, for example
            // 1080 giving a translationX of 1080f.
            if (pcfn.binding.reportContainer.rootView.width > 0) {
                return@run pcfn.binding.reportContainer.rootView.width
            }
            return@run if (ProductConfigManager.isSpecialDevice()) {
                ScreenUtils.getScreenWidthForSpecialDevice()
            } else {
                ScreenUtils.getScreenWidth()
            }
        }.toFloat()
    }
}
