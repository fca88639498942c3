/*
 * Overlay that holds a ZLoadingView spinner and a cover image; it inflates its layout into itself
 * and starts hidden. show() makes it visible and, after layout, sets the spinner to video mode,
 * landscape, with empty text, while setCover places a bitmap on the cover.
 */
package com.zebra.video.player.features.netdiagno

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.doOnLayout
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import unnamed.LayoutResIds
import unnamed.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookups resolve only after init has inflated the layout; the !! throws if the id is
     * absent from it.
     */
    private val loadingProgress: ZLoadingView by lazy { findViewById<ZLoadingView>(R.id.loading_progress)!! }
    private val ivCover: ImageView by lazy { findViewById<ImageView>(R.id.iv_cover)!! }

    init {
        LayoutInflater.from(context).inflate(LayoutResIds.layout_loading_quality_switch, this)
        visibility = View.GONE
    }

    private fun initLoadingView() {
        loadingProgress.setAttrs {
            loadingText.value = ""
            viewMode.value = ZLoadingViewMode.VIDEO
            landScape.value = true
        }
    }

    /**
     * Never intercepts, so child views receive touch events first.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    fun show() {
        visibility = View.VISIBLE
        // 等布局完成后再配置 loading 样式
        doOnLayout { initLoadingView() }
    }

    fun setCover(bitmap: Bitmap?) {
        // A null bitmap leaves the current cover unchanged.
        bitmap?.let {
            ivCover.setImageBitmap(it)
        }
    }
}
