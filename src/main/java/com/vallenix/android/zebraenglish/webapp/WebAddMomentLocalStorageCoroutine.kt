/*
 * Inserts a JSON array of moments under a key in the moment database. It does nothing when there
 * is no database helper.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import org.json.JSONArray

internal suspend fun webAddMomentLocalStorage(key: String, momentList: JSONArray) {
    MomentServiceApi.INSTANCE.zebraMomentDBHelper?.insertMoments(key, momentList)
}
