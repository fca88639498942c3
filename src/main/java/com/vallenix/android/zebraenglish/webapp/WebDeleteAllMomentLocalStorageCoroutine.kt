/*
 * Deletes every stored moment for a key, and does nothing when the database helper is null.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi

internal suspend fun webDeleteAllMomentLocalStorage(key: String) {
    MomentServiceApi.INSTANCE.zebraMomentDBHelper?.deleteMomentsForKey(key)
}
