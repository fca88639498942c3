/*
 * Fetches moments for key, from start and count, out of the local moment database and passes them
 * to onReturn as a JSON array.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import org.json.JSONArray
import unnamed.GsonUtils

internal fun loadMomentLocalStorage(key: String, start: Int,
                                  count: Int, onReturn:(JSONArray) -> Unit)
{
    val moments =
        MomentServiceApi.INSTANCE.zebraMomentDBHelper?.getMoments(key, start, count)
    // A missing helper, a null result or an empty list all still call onReturn once, with an empty
    // array.
    if (!moments.isNullOrEmpty()) {
        val data = JSONArray(
            GsonUtils.toJsonList(moments, MomentListTypeToken())
        )
        onReturn(data)
    }else {
        onReturn(JSONArray())
    }
}
