package com.vallenix.android.zebraenglish.webapp

import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import org.json.JSONArray

private suspend fun webAddMomentLocalStorage(key: String, momentList: JSONArray) {
    // Does nothing when the moment database helper is unavailable.
    MomentServiceApi.zebraMomentDBHelper?.insertMoments(key, momentList)
}
