/*
 * Glide listener for a pop's image: when the image is ready it shows the course renewal dialog,
 * and on failure it does nothing.
 */
package com.zebra.pedia.course

import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.vallenix.android.encyclopedia.data.ActivityPop
import java.io.File
import unnamed.GlideRequestListener
import unnamed.GlideTarget

internal class PopImageLoadListener(
    private val host: CoursePackDetailListActivity,
    private val pop: ActivityPop,
) : GlideRequestListener<File> {
    override fun onResourceReady(
        resource: File,
        model: Any,
        target: GlideTarget<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // launchWhenResumed holds the dialog until the host is resumed, so a load finishing in the
        // background does not show it early.
        host.lifecycleScope.launchWhenResumed {
            host.showCourseRenewalDialog(pop)
        }
        return false
    }

    override fun onException(
        e: GlideException?,
        model: Any?,
        target: GlideTarget<File>?,
        isFirstResource: Boolean,
    ): Boolean {
        return false
    }
}
