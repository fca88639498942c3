/*
 * Fills a CommonLogBuilder's "value" entry with storeDataMapString, then returns null.
 */
package com.bramenia.android.appconfig

import unnamed.CommonLogBuilder

class ConfigsWithDiskError(val storeDataMapString: String?) :
    (CommonLogBuilder) -> String? {
    override fun invoke(builder: CommonLogBuilder): String? {
        builder["value"] = storeDataMapString
        return null
    }
}
