/*
 * Describes one music resource by id, url and priority; the url-only constructor sets id 0 and
 * priority 1.
 */
package com.vallenix.android.zebraenglish.audioplayer.util

import com.zensazo.android.common.data.BaseData

data class MusicResource(
        val id: Int,
        val url: String,
        var priority: Int
): BaseData() {

    var loadStatus: Int = 0 //原始值

    constructor(url: String) : this(0, url, 1)
}
