package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.bizencyclopedia.databinding.SaleTitleViewBinding
import com.vallenix.android.encyclopedia.event.SaleHomeLoadEvent
import com.vallenix.android.zebraenglish.newsale.data.TitleVo
import com.zebra.lib.log.tags.ContainerTag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.ViewClickBinder

class TitleView(
    context: Context
) : ConstraintLayout(context), ExposeReporter {
    private val binding: SaleTitleViewBinding

    // Logger tagged with the native container tag and this view's name, built on each access.
    private val logger
        get() = Logger4.tag("TitleView-${ContainerTag.NativeContainer.tag}-null")
    /**
     * Resolved once on first access; read before attachment, it may stay null for the life of the
     * view.
     */
    val lifecycleOwner: LifecycleOwner? by lazy { findViewTreeLifecycleOwner() }
    val attachedState = MutableLiveData(false)

    var titleVo: TitleVo? = null

    init {
        binding = SaleTitleViewBinding.inflate(LayoutInflater.from(context), this)
        setClipToOutline(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.log("onAttachedToWindow")
        // Skips a redundant set so observers are not notified again when the value is already
        // true.
        if (attachedState.value != true) {
            attachedState.value = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.log("onDetachedFromWindow")
        // Detach sets false, so a bindView that starts after detach waits for the next attach.
        attachedState.value = false
    }

    override fun onExpose() {

    }

    suspend fun bindView() {
        // Wait until the view is attached to a window before binding.
        if (attachedState.value != true) {
            // Resumes only on the first true value; the observeForever observer removes itself
            // on that value.
            suspendCancellableCoroutine <Unit>{ cont ->
                attachedState.observeForever(object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        // A call cancelled while waiting is not resumed; its observer is removed
                        // on the next attach.
                        if (value) {
                            attachedState.removeObserver(this)
                            if (cont.isActive) { cont.resume(Unit) }
                        }
                    }
                })
            }
        }
        logger.log("bindView")

        // A null titleVo leaves the title and link untouched.
        titleVo?.let {
            binding.titleTv.setText(it.title)
            binding.moreTv.isVisible = it.showLink
            ViewClickBinder.onClick(binding.moreTv) {
                Analytics.track("/click/LessonList/morePack")
                // The click posts the link captured at bind time.
                EventBus.getDefault().post(SaleHomeLoadEvent(it.link))
            }
        }
    }
}
