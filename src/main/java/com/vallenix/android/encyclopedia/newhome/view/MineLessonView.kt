/*
 * Shows a set of lesson cards and reports an exposure event for each card. Attach and detach
 * callbacks record window state in attachedState. bindView suspends on that state, then fills each
 * MineLessonSingleCourseView child from mineLessonTemplate. Callers set mineLessonTemplate first,
 * because bindView and trackExposure read it when they run.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.vallenix.android.bizencyclopedia.databinding.MineLessonViewBinding
import com.vallenix.android.zebraenglish.sale.data.MineLessonTemplate
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.safeResume

class MineLessonView(context: Context) : ConstraintLayout(context), ExposeReporter {

    // Logger tagged with the native container tag and this view's name
    private val logger: Logger4.Tree
        get() = Logger4.tag("MineLessonView-${ContainerTag.NativeContainer.tag}-null")

    /**
     * Passing this as the parent puts the inflated layout inside this view.
     */
    val binding = MineLessonViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The lookup runs once, on first access, and its result is kept from then on.
     */
    val lifecycleOwnerLazy = lazy { findViewTreeLifecycleOwner() }

    val lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerLazy.value

    /**
     * Starts false. It is set true on attach and false on detach, and waitWindowAttached watches
     * it.
     */
    val attachedState: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Children are clipped to this view's outline.
        clipToOutline = true
    }

    var mineLessonTemplate: MineLessonTemplate? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logger.info("onAttachedToWindow")
        // Only changes the value when it is not already true, so observers get no extra notice for
        // a repeated attach.
        if (attachedState.value != true) {
            attachedState.value = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logger.info("onDetachedFromWindow")
        attachedState.value = false
    }

    /**
     * Sends one event per card. Special devices use a different event path.
     */
    override fun trackExposure() {
        mineLessonTemplate?.cards?.forEach { info ->
            if (ProductConfigManager.isSpecialDevice()) {
                Analytics.trackEvent("/expose/HdHomepage/myPack", "packageid" to info.packId, "name" to info.title)
            } else {
                Analytics.trackEvent("/expose/LessonList/shelves", "packageid" to info.packId, "name" to info.title)
            }
        }
    }

    // Suspends until the view has been attached to a window
    private suspend fun waitWindowAttached() {
        if (attachedState.value == true) {
            return
        }
        // The observer is registered forever and removed once it resumes the continuation the first
        // time attachedState turns true, or when the coroutine is cancelled; safeResume keeps a
        // resumed or cancelled continuation from being resumed again.
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = object : Observer<Boolean> {
                override fun onChanged(attached: Boolean) {
                    if (attached) {
                        attachedState.removeObserver(this)
                        continuation.safeResume(Unit)
                    }
                }
            }
            attachedState.observeForever(observer)
            continuation.invokeOnCancellation { attachedState.removeObserver(observer) }
        }
    }

    /**
     * Must be called from a coroutine. If the view is not attached yet, the call suspends until it
     * is.
     */
    suspend fun bindView() {
        waitWindowAttached()
        logger.info("bindView")
        // Special devices bind the children of classWrap and other devices those of classWrapView.
        // Either may be null, and then nothing is bound.
        val singleCourseViews = if (ProductConfigManager.isSpecialDevice()) {
            binding.classWrap?.children?.filterIsInstance<MineLessonSingleCourseView>()
        } else {
            binding.classWrapView?.children?.filterIsInstance<MineLessonSingleCourseView>()
        }
        // Child views are paired with cards by index. For example, three child views and two cards
        // leave the third view INVISIBLE, which keeps its space in the layout.
        singleCourseViews?.forEachIndexed { index, courseView ->
            val courseData = mineLessonTemplate?.cards?.getOrNull(index)
            if (courseData == null) {
                courseView.visibility = View.INVISIBLE
            } else {
                courseView.visibility = View.VISIBLE
                courseView.setData(courseData)
            }
        }
    }
}
