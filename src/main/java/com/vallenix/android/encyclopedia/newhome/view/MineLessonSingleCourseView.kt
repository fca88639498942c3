/*
 * Shows one lesson pack on a shelf: title, cover image, and either a progress counter or a
 * finished marker. setData fills these and binds a click that logs an event and opens the pack's
 * URL. The event path depends on whether the device is a special device.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.vallenix.android.bizencyclopedia.databinding.MineLessonSingleViewBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.MineLessonInfo
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ResourceIds10
import unnamed.UrlUtil
import unnamed.Analytics
import unnamed.ViewClickBinder

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and
 * layout inflation use.
 */
class MineLessonSingleCourseView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    private val binding: MineLessonSingleViewBinding =
        MineLessonSingleViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null argument returns early and leaves the previously bound content and click handler in
     * place.
     */
    fun setData(data: MineLessonInfo?) {
        if (data == null) {
            return
        }
        binding.titleIv.text = data.title
        ImageLoadUtils.loadUrl(
            binding.coverIv,
            data.imageUrl,
            ResourceIds10.bg_211,
            false,
            if (ProductConfigManager.isSpecialDevice()) 20 else 12
        )
        // Example: 3 of 10 shows the counter "3/10". 10 of 10, anything higher, or a total of 0
        // shows the finished marker instead.
        if (data.learningProgress < data.totalProgress) {
            binding.progressWrap.visibility = VISIBLE
            binding.progressFinishWrap.visibility = GONE
            binding.progressTv.text = "${data.learningProgress}/${data.totalProgress}"
        } else {
            binding.progressWrap.visibility = GONE
            binding.progressFinishWrap.visibility = VISIBLE
        }
        // Both event paths send packId and title and differ only in the event path.
        ViewClickBinder.bind(this) {
            if (ProductConfigManager.isSpecialDevice()) {
                val packageid = data.packId
                val name = data.title
                Analytics.trackEvent(
                    "/click/HdHomepage/myPack",
                    "packageid" to packageid,
                    "name" to name
                )
            } else {
                val packageid = data.packId
                val name = data.title
                Analytics.trackEvent(
                    "/click/LessonList/shelves",
                    "packageid" to packageid,
                    "name" to name
                )
            }
            // With a null url, the click only logs. Otherwise keyfrom=maincard is appended to the
            // url before routing.
            data.url?.let {
                ZebraActivityRouter.route(
                    nativeUrl = UrlUtil.appendQueryParams(
                        it,
                        "keyfrom" to "maincard"
                    )
                )
            }
        }
    }
}
