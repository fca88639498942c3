/*
 * Shared sample fields: timestamp, page and type, all empty or zero by default.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData

open class BaseSampleBean : BaseData() {
    var timestamp = 0L
    var page = ""
    var type = ""
}
