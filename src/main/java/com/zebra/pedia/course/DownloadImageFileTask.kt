/*
 * Picks how an activity pop proceeds: the web app when there is no image, or the renewal dialog
 * after its image loads.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.data.ActivityPop
import unnamed.AppUtils2

internal class DownloadImageFileTask(
    private val pop: ActivityPop,
    private val host: CoursePackDetailListActivity,
) {
    fun run() {
        val ipImageUrl = pop.ipImageUrl
        // A null or empty URL skips loading, and the web app then opens only if recommendation
        // auto-show is on.
        if (ipImageUrl.isNullOrEmpty()) {
            if (host.viewModel.isRecommendAutoShow()) {
                host.loadCurrentWebApp()
            }
        } else {
            com.bumptech.glide.a.f(AppUtils2.getAppContext())
                .n()
                .a0(ipImageUrl)
                .U(PopImageLoadListener(host, pop))
                .d0()
        }
    }
}
