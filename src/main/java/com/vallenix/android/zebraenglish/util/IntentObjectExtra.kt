package com.vallenix.android.zebraenglish.util

import android.app.Activity
import com.google.gson.Gson
import com.zensazo.android.common.json.IJsonable
import java.lang.reflect.Type

/**
 * Expects the extra to hold a JSON string; a missing intent, a missing or empty string, or a parse
 * failure all yield null.
 */
class IntentObjectExtra(private val activity: Activity, private val name: String) : (() -> IJsonable?) {
    override fun invoke(): IJsonable? {
        val intent = activity.intent
        var result: IJsonable? = null
        if (intent != null) {
            val data = intent.extras?.getString(name)
            if (!data.isNullOrEmpty()) {
                try {
                    // No target type is passed, so the resulting class depends entirely on
                    // toObject.
                    result = Gson().fromJson(data, null as Type?)
                } catch (e: Throwable) {
                    // extras that cannot be parsed yield null
                }
            }
        }
        return result
    }
}
