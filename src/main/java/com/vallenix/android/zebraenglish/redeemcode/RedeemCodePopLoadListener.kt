/*
 * Glide listener for a file download of the popup image that decides when the redeem popup may be
 * requested. On success it logs the file path and asks RedeemCodePopHelper to show the dialog,
 * passing 1 only when show is true and 0 when it is false or null. On failure it only logs the
 * exception and requests no dialog.
 */
package com.vallenix.android.zebraenglish.redeemcode

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vallenix.android.zebraenglish.redeemcode.data.RedeemPop
import com.zebra.lib.log.tags.ContainerTag
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger

class RedeemCodePopLoadListener(val pop: RedeemPop, val show: Boolean?) :
    RequestListener<File> {

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val containerTag = ContainerTag.NativeContainer
        Logger.tag("RedeemCode-${containerTag.tag}-null").i("[RedeemCodePopHelper]:" + "onResourceReady resource: ${resource?.absolutePath}")
        // The helper is called on the main dispatcher, not on the thread that delivered the
        // callback.
        GlobalScope.launch(Dispatchers.Main) {
            RedeemCodePopHelper.requestShowDialog(pop, if (show == true) 1 else 0)
        }
        // Returning false lets Glide go on to deliver the file to its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean
    ): Boolean {
        val containerTag = ContainerTag.NativeContainer
        val logger = Logger.tag("RedeemCode-${containerTag.tag}-null")
        Logger.Tagged("RedeemCodePopHelper", logger).e(e, "onLoadFailed")
        // Returning false leaves failure handling to Glide's normal path.
        return false
    }
}
