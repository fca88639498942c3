package com.vallenix.android.zebraenglish.redeemcode

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vallenix.android.zebraenglish.redeemcode.data.RedeemPop
import com.zebra.lib.log.tags.ContainerTag
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.GlideRequestListener
import unnamed.GlideTarget
import unnamed.LoggerFactory
import unnamed.StringConcat
import unnamed.TagBuilder
import unnamed.TagFactory
import unnamed.Logger

class RedeemCodePopLoadListener(val pop: RedeemPop, val show: Boolean?) :
    GlideRequestListener<File> {

    override fun onResourceReady(
        resource: File?,
        model: Any?,
        target: GlideTarget<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        val bizTag = TagFactory.create("RedeemCode")
        val containerTag = ContainerTag.NativeContainer
        LoggerFactory.fromBuilder(
            TagBuilder.newBuilder(containerTag, "containerTag")
                .append(bizTag.tag).append('-').append(containerTag.tag).append('-'),
            null,
            "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")"
        ).i(StringConcat.concat("[RedeemCodePopHelper]:", "onResourceReady resource: ${resource?.absolutePath}"))
        // The dialog is shown on the main thread because Glide may report readiness from a
        // background thread.
        GlobalScope.launch(Dispatchers.Main) {
            // A null show flag counts as false.
            RedeemCodePopHelper.showDialog(pop, show == true)
        }
        // Returning false lets Glide go on with its default handling of the loaded file.
        return false
    }

    override fun onException(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<File>?,
        isFirstResource: Boolean
    ): Boolean {
        val bizTag = TagFactory.create("RedeemCode")
        val containerTag = ContainerTag.NativeContainer
        val builder = TagBuilder.newBuilder(containerTag, "containerTag")
        TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-')
        val logger = LoggerFactory.fromBuilder(
            builder,
            null,
            "tag(\"\${bizTag.tag}\$TAG_S\u2026EPARATOR\${funcTag?.tag}\")"
        )
        // A failed load is only logged, so no dialog is shown for this pop.
        Logger.Tagged("RedeemCodePopHelper", logger).e(e, "onLoadFailed")
        // Returning false leaves failure handling to Glide.
        return false
    }
}
