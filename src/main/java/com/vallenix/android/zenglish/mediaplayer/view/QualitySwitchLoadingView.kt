/*
 * Loading overlay used during a quality switch. It shows a cover bitmap and a loading indicator
 * set to video mode, landscape and no text. A state observer handed to the base class clears the
 * cover once the state is anything other than BUFFERING. The indicator is set up during
 * construction if the view is already laid out, or after its first layout change otherwise.
 */
package com.vallenix.android.zenglish.mediaplayer.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.service.mediaplayer.core.state.State
import unnamed.IdResources
import unnamed.LayoutResources4

internal class QualitySwitchLoadingView : BaseLoadingView {

    private val loadingProgress by lazy {
        findViewById<ZLoadingView>(IdResources.loading_progress)!!
    }

    private val ivCover by lazy {
        findViewById<ImageView>(IdResources.iv_cover)!!
    }

    override fun getLayoutId(): Int =
        LayoutResources4.layout_loading_quality_switch

    private val stateObserver = Observer<State> { onStateChanged(it) }

    override fun getInnerStateObserver(): Observer<State>? = stateObserver

    private fun onStateChanged(state: State) {
        // Any state other than BUFFERING clears the cover, so a bitmap from setCover lasts only
        // until buffering ends.
        if (state != State.BUFFERING) {
            ivCover.setImageDrawable(null)
        }
    }

    private val onLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so setup runs once, on the first layout pass, and
            // not on every later resize.
            v.removeOnLayoutChangeListener(this)
            initLoadingView()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        // view已经完成布局，直接设置
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            initLoadingView()
        } else {
            // View is not laid out yet, so wait until it is.
            addOnLayoutChangeListener(onLayoutChangeListener)
        }
    }

    private fun initLoadingView() {
        loadingProgress.setAttrs {
            loadingText.value = ""
            viewMode.value = ZLoadingViewMode.VIDEO
            landScape.value = true
        }
    }

    fun setCover(bitmap: Bitmap?) {
        // A null bitmap leaves the current cover in place. Clearing happens only through the state
        // observer.
        if (bitmap != null) {
            ivCover.setImageBitmap(bitmap)
        }
    }
}
