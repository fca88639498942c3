/*
 * A title header for a sale section shows a title and an optional "more" link that sends a load
 * event. bindView starts a coroutine in the view tree's lifecycle scope and waits on the
 * windowAttached LiveData, which the attach and detach callbacks keep up to date. Only after that
 * wait does it read titleVo and fill the views. When no lifecycle owner can be found yet, binding
 * is put off until the next attach.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.databinding.SaleTitleViewBinding
import com.vallenix.android.encyclopedia.event.SaleHomeLoadEvent
import com.vallenix.android.zebraenglish.newsale.data.TitleVo
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.resumeSafely
import unnamed.ViewClickBinder

public class NewPostTitleView(context: Context) : ConstraintLayout(context), ExposeReporter {

    /**
     * Passing this as the parent puts the inflated layout inside this view.
     */
    private val binding: SaleTitleViewBinding =
        SaleTitleViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is read only after the bind coroutine resumes, so a value set after bindView but before
     * attachment is still used.
     */
    var titleVo: TitleVo? = null

    val lifecycleOwner: LifecycleOwner?
        get() {
            return lifecycleOwnerLazy.value ?: findViewTreeLifecycleOwner()
        }

    /**
     * Lazy caches the first lookup, null included; lifecycleOwner looks the owner up again while
     * the cached value is null.
     */
    private val lifecycleOwnerLazy: Lazy<LifecycleOwner?> = lazy {
        findViewTreeLifecycleOwner()
    }

    private val windowAttached = MutableLiveData(false)

    init {
        // This clips the children to the view's outline, such as a rounded background.
        clipToOutline = true
    }

    private fun getLogger(): Logger4.Tree {
        return Logger4.tag("NewPostTitleView-${ContainerTag.NativeContainer.tag}-null")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        getLogger().log("onAttachedToWindow")
        // The value is written only when it changes, so observers are not sent a repeated true.
        if (windowAttached.value != true) {
            windowAttached.value = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        getLogger().log("onDetachedFromWindow")
        windowAttached.value = false
    }

    override fun onReset() {

    }

    // Suspends until the view has been attached to a window
    private suspend fun waitWindowAttached() {
        if (windowAttached.value == true) {
            return
        }
        // observeForever sends the current value at once, so an attach that happens between the
        // check above and registration still resumes the wait.
        suspendCancellableCoroutine<Unit> { continuation: CancellableContinuation<Unit> ->
            windowAttached.observeForever { attached ->
                if (attached) {
                    continuation.resumeSafely(Unit)
                }
            }
        }
    }

    fun bindView() {
        // With no lifecycle owner the bind waits for the view to attach, and the job is cancelled
        // with that owner's lifecycle.
        lifecycleOwner?.lifecycleScope?.launch {
            // 确保 window 挂载
            waitWindowAttached()

            getLogger().log("bindView")

            // With a null titleVo the views keep their current content.
            val vo = titleVo ?: return@launch
            binding.titleTv.text = vo.title

            binding.moreTv.isVisible = vo.showLink
            ViewClickBinder.bindClick(binding.moreTv) {
                Analytics.track("/click/LessonList/morePack")
                EventBus.getDefault().post(SaleHomeLoadEvent(vo.link))
            }
        } ?: doOnAttach {
            // This check stops endless recursion: while already attached with no owner, a retry
            // would call doOnAttach, which would run again straight away.
            if (lifecycleOwner != null) {
                bindView()
            }
        }
    }
}
