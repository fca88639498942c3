/*
 * Forwards each URL it receives to the picture book store's URL handler.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import com.zebra.biz.picbook.PicBookServiceApi

object PicBookUrlCallback : ((String) -> Unit) {
    override fun invoke(url: String) {
        PicBookServiceApi.getPicbookStore().handleUrl(url)
    }
}
