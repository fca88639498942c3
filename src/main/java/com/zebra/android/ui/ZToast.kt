/*
 * Shows custom toasts through DToast, centred on screen, using a view inflated from
 * ZebraToastBinding. The context getter picks the top activity while it is alive, or else the
 * application context. On first use with each activity it also adds a lifecycle observer that
 * passes that activity to b.d when it is destroyed. showToast fills the view: the config formats
 * the message and the ToastType picks the icon. The other public methods resolve a string or fix
 * the default arguments, then hand off to showToast.
 */
package com.zebra.android.ui

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dovar.dtoast.DToast
import com.dovar.dtoast.inner.b
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.zebraui.databinding.ZebraToastBinding
import kotlinx.coroutines.launch
import unnamed.ActivityManager2
import unnamed.DrawableResources7
import unnamed.IdResources2
import unnamed.ResourceIds2
import unnamed.ViewUtils2
import unnamed.YtkRuntime
import unnamed.setTintedImage

object ZToast {

    /**
     * Each read asks ActivityManager2 for the top activity again. showToast reads it twice, once
     * to inflate and once for DToast.make.
     */
    val context: Context
        get() {
            val activity = ActivityManager2.getInstance().getTopActivity()
            // A destroyed or finishing activity is skipped and the application context is returned
            // instead.
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                // Register once per activity: cancel its toasts when it is destroyed
                if (activity.window.decorView.getTag(IdResources2.cancel_toast_tag) != true) {
                    // The tag is written only after the observer has been added, in the same
                    // coroutine. So the check above sees true only once registration has run.
                    activity.lifecycleScope.launch {
                        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                b.d(activity)
                            }
                        })
                        activity.window.decorView.setTag(IdResources2.cancel_toast_tag, true)
                    }
                }
                return activity
            }
            return YtkRuntime.getAppContext()
        }

    @JvmOverloads
    fun showToast(message: String?, type: ToastType = ToastType.TEXT, duration: Int = 2000) {
        // A null or empty message returns before anything is inflated, so no toast appears.
        if (message.isNullOrEmpty()) {
            return
        }

        val toastBinding = ZebraToastBinding.inflate(LayoutInflater.from(context))
        val toastZConfig = ZebraUiConfigManager.config.toastZConfig
        toastBinding.message.text = toastZConfig.formatMessage(message)
        // Only TEXT changes the message layout and hides the icon. The other types keep the
        // inflated layout and only set the icon image.
        when (type) {
            ToastType.TEXT -> {
                toastBinding.icon.gone()
                toastBinding.message.maxWidth = -1
                // maxEms is applied only when the config returns a non-null value. Otherwise the
                // layout's own value stays.
                toastZConfig.maxEms()?.let {
                    toastBinding.message.maxEms = it
                }
                toastBinding.message.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = toastZConfig.messageWidth()
                    topMargin = ViewUtils2.dpToPx(12f)
                }
            }

            ToastType.SUCCESS -> {
                // SUCCESS tints a shared drawable white, while FAILED, TIP and WARNING use their
                // own drawables untinted.
                toastBinding.icon.setTintedImage(
                    DrawableResources7.ic_all_complete_line,
                    ResourceIds2.global_white
                )
            }

            ToastType.FAILED -> {
                toastBinding.icon.setImageResource(DrawableResources7.zebra_toast_failed)
            }

            ToastType.TIP -> {
                toastBinding.icon.setImageResource(DrawableResources7.zebra_toast_tip)
            }

            ToastType.WARNING -> {
                toastBinding.icon.setImageResource(DrawableResources7.zebra_toast_warning)
            }
        }

        // Gravity.CENTER with zero x and y offsets puts the toast in the middle of the screen,
        // whatever the type.
        DToast.make(context).setView(toastBinding.root).setGravity(Gravity.CENTER, 0, 0)
            .setDuration(duration).show()
    }

    fun showResToast(
        @StringRes messageRes: Int,
        type: ToastType = ToastType.TEXT,
        duration: Int = 2000
    ) {
        // The resource is turned into text through LangUtils. An empty result is then dropped by
        // showToast's empty check.
        val message = LangUtils.formatString(messageRes)
        showToast(message, type, duration)
    }

    /**
     * Uses the TEXT type and the 2000 default duration.
     */
    fun showMessage(message: String?) {
        showToast(message)
    }

    /**
     * Keeps the caller's type but uses the default duration.
     */
    fun showTypedMessage(message: String?, type: ToastType) {
        showToast(message, type)
    }

}
