/*
 * Merges the question reports from several report objects and posts the result as JSON. Each
 * questionReports array is flattened in list order into one array, which is written into the first
 * object; that object is then serialized and sent. The function returns true only when the server
 * answers with a successful status.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.network.api.CommonApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.awaitResponse

/**
 * Collects the question reports of every entry into the first entry and posts it.
 */
internal suspend fun PediaCourseFragmentNew.uploadQuestionReports(
    reportJsonList: List<JSONObject>,
): Boolean {
    val allQuestionReports = JSONArray()

    reportJsonList.forEachIndexed { index, jsonObject ->
        val questionReports = jsonObject.opt("questionReports")
        // An entry whose questionReports is missing or is not an array adds nothing; for example,
        // arrays of 2 and 3 items give 5.
        if (questionReports is JSONArray) {
            logger.info("reportJsonList index: $index, questionSize: ${questionReports.length()}")
            for (i in 0 until questionReports.length()) {
                val questionReport = questionReports.get(i)
                allQuestionReports.put(questionReport)
            }
        }
    }

    // An empty list returns false without sending any request, and the first object is modified in
    // place.
    val bodyJson = reportJsonList.firstOrNull() ?: return false
    bodyJson.put("questionReports", allQuestionReports)
    val requestBody = bodyJson.toString().toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )

    val response = CommonApi.commonService.post(questionReportUrl.orEmpty(), requestBody).awaitResponse()

    return if (response.isSuccessful) {
        val responseBody = response.body()?.string()
        logger.info("responseBody: $responseBody")
        true
    } else {
        val errorBody = response.errorBody()?.string()
        logger.error("errorBody: $errorBody")
        false
    }
}
