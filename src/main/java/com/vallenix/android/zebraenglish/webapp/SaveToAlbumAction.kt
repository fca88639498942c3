/*
 * Holds the arguments for saveToAlbum and, when invoked, starts it through api.launch on
 * Dispatchers.Main.immediate, which runs it without redispatching when already on the main thread.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.android.common.base.YtkActivity
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class SaveToAlbumAction(
    private val api: WebAppApi,
    private val activity: YtkActivity,
    private val onReturn: (JSONObject) -> Unit,
    private val type: Int,
    private val imageUrl: String,
) : () -> Unit {

    override fun invoke() {
        api.launch(
            Dispatchers.Main.immediate
        ) { saveToAlbum(activity, onReturn, api, type, imageUrl) }
    }
}
