package com.vallenix.android.zebraenglish.util

import android.app.Activity
import com.google.gson.Gson
import com.zensazo.android.common.json.IJsonable

/**
 * Expects the extra to hold a JSON string; a missing intent, a missing or empty string, or a parse
 * failure all yield null.
 */
class IntentObjectExtra(private val activity: Activity, private val name: String, private val type: Class<out IJsonable>) : (() -> IJsonable?) {
    override fun invoke(): IJsonable? {
        val intent = activity.intent
        var result: IJsonable? = null
        if (intent != null) {
            val data = intent.extras?.getString(name)
            if (!data.isNullOrEmpty()) {
                try {
                    // Parsed as the given type, the class the caller expects in the extra.
                    result = Gson().fromJson(data, type)
                } catch (e: Throwable) {
                    // extras that cannot be parsed yield null
                }
            }
        }
        return result
    }
}
