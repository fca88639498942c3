/*
 * Provides a base for dialog fragments with a positive and a negative button, plus launchers that
 * show such a dialog and report which button was pressed. showCommonDialog builds a request key
 * and shows the dialog through showDialogForJava, with a FragmentResultHandler listening on that
 * key. It then stores the key on the returned dialog. On a click the dialog dismisses itself, and
 * sendResult posts the code through the parent fragment manager under that key, which the handler
 * forwards to the caller's callback. The Await variants wrap this in suspendCancellableCoroutine
 * so the code becomes the coroutine's return value.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.BaseDialogFragment
import unnamed.CommonDialogArguments
import unnamed.FragmentResultHandler
import unnamed.IdResources2
import unnamed.RequestKeyProvider
import unnamed.StringResources3
import unnamed.safeResume

abstract class BaseCommonDialog(
) : BaseDialogFragment() {

    companion object {
        /**
         * Code posted for the negative button; the positive button posts 1.
         */
        const val RESULT_NEGATIVE = 0
    }

    /**
     * Key under which sendResult posts the fragment result; showCommonDialog sets it after
     * showing, and sendResult fills it from RequestKeyProvider when it is still null.
     */
    var requestKey: String? = null

    /**
     * Subclasses bind their own views first; the buttons are then looked up by fixed ids, and a
     * layout lacking either id simply gets no text or listener for it.
     */
    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        bindViews(dialog)

        val btnPositive = dialog.findViewById<TextView>(IdResources2.btn_positive)
        if (btnPositive != null) {
            btnPositive.text = getConfirmText()
            btnPositive.setOnClickListener {
                onPositiveClick()
            }
        }
        val btnNegative = dialog.findViewById<TextView>(IdResources2.btn_negative)
        if (btnNegative != null) {
            btnNegative.text = getCancelText()
            btnNegative.setOnClickListener {
                onNegativeClick()
            }
        }
    }

    /**
     * Returns the Int stored under key in the arguments, or defaultColor when there are no
     * arguments or the key is absent, so a stored 0 comes back as 0 rather than being replaced.
     */
    @ColorRes
    fun getColorArgument(key: String, @ColorRes defaultColor: Int): Int {
        arguments?.run {
            if (containsKey(key)) {
                return getInt(key)
            }
        }
        return defaultColor
    }

    /**
     * Dismisses before reporting; onCancel runs only on this path, not on the positive one.
     */
    open fun onNegativeClick() {
        dismiss()
        onCancel()
        sendResult(RESULT_NEGATIVE)
    }

    open fun onPositiveClick() {
        dismiss()
        sendResult(1)
    }

    open fun getConfirmText(): String? {
        return LangUtils.formatString(StringResources3.zebra_common_confirm)
    }

    open fun getCancelText(): String? {
        return LangUtils.formatString(StringResources3.zebra_common_cancel)
    }

    abstract fun getLayoutId(): Int

    abstract fun bindViews(dialog: Dialog)

    /**
     * The code is bundled under the same fixed key that the showCommonDialog handler reads with
     * getInt; with no request key, nothing is posted.
     */
    fun sendResult(result: Int) {
        if (requestKey == null && this is RequestKeyProvider) {
            requestKey = provideRequestKey()
        }
        val key = requestKey
        if (key != null) {
            parentFragmentManager.setFragmentResult(
                key,
                bundleOf("request_key_base_common_dialog_result" to result)
            )
        }
    }

    override fun getDialogStyle(): Int = ThemeManager.getTheme().dialogTheme.getStyleRes()

    /**
     * Final so every subclass gets its content from getLayoutId through inflateLayout, styled with
     * getDialogStyle.
     */
    final override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), getDialogStyle())
        dialog.setContentView(inflateLayout(LayoutInflater.from(activity), getLayoutId()))
        return dialog
    }

    /**
     * Inflating with a null parent means no layout params are generated for the root view from a
     * parent.
     */
    open fun inflateLayout(layoutInflater: LayoutInflater, @LayoutRes layoutId: Int): View =
        layoutInflater.inflate(layoutId, null)

    // Runs the runnable once the host is resumed, or right away when the context has no lifecycle
    fun runWhenAtLeaseResumedState(runnable: Runnable) {
        (context as? LifecycleOwner)?.let {
            // launchWhenResumed suspends the block while the lifecycle is below RESUMED, and
            // lifecycleScope cancels it when the owner is destroyed.
            it.lifecycleScope.launchWhenResumed {
                runnable.run()
            }
        } ?: runnable.run()
    }
}

inline fun <reified T : BaseCommonDialog> FragmentActivity.showCommonDialog(
    arguments: CommonDialogArguments,
    cancelable: Boolean,
    tag: String = T::class.java.simpleName,
    noinline result: ((Int) -> Unit)? = null
): BaseCommonDialog? {
    // E.g. a class hash of 42 shown at time 1000 gives the key "42-1000", pairing this handler
    // with this one dialog.
    val requestKey = "${T::class.java.hashCode()}-${System.currentTimeMillis()}"
    val args = arguments.toBundle() ?: Bundle()
    // The cancelable flag travels both in the arguments bundle and, below, through isCancelable on
    // the shown dialog.
    args.putBoolean("cancelable", cancelable)
    return showDialogForJava(
        supportFragmentManager, T::class.java, this, tag, false, args,
        FragmentResultHandler(this, requestKey) { _: String, bundle: Bundle ->
            result?.invoke(bundle.getInt("request_key_base_common_dialog_result"))
        }
    )?.apply {
        // Stores the key the handler listens on, so sendResult from this dialog reaches the result
        // lambda.
        this.requestKey = requestKey
        isCancelable = cancelable
    }
}

inline fun <reified T : BaseCommonDialog> Fragment.showCommonDialog(
    arguments: CommonDialogArguments,
    cancelable: Boolean,
    tag: String = T::class.java.simpleName,
    noinline result: ((Int) -> Unit)? = null
): BaseCommonDialog? {
    val requestKey = "${T::class.java.hashCode()}-${System.currentTimeMillis()}"
    val args = arguments.toBundle() ?: Bundle()
    args.putBoolean("cancelable", cancelable)
    // The dialog is added to this parentFragmentManager, which is then also the dialog's own
    // parentFragmentManager that sendResult posts to.
    return showDialogForJava(
        parentFragmentManager, T::class.java, this, tag, false, args,
        FragmentResultHandler(this, requestKey) { _: String, bundle: Bundle ->
            result?.invoke(bundle.getInt("request_key_base_common_dialog_result"))
        }
    )?.apply {
        this.requestKey = requestKey
        isCancelable = cancelable
    }
}

suspend inline fun <reified T : BaseCommonDialog> FragmentActivity.showCommonDialogAwait(
    arguments: CommonDialogArguments,
    cancelable: Boolean,
    tag: String = T::class.java.simpleName
): Int = suspendCancellableCoroutine { continuation ->
    val dialog = showCommonDialog<T>(arguments, cancelable, tag) { continuation.safeResume(it) }
    // Resumes with -1 when the dialog could not be shown
    if (dialog == null) {
        continuation.safeResume(-1)
    }
}

suspend inline fun <reified T : BaseCommonDialog> Fragment.showCommonDialogAwait(
    arguments: CommonDialogArguments,
    cancelable: Boolean,
    tag: String = T::class.java.simpleName
): Int = suspendCancellableCoroutine { continuation ->
    val dialog = showCommonDialog<T>(arguments, cancelable, tag) { continuation.safeResume(it) }
    // Resumes with -1 when the dialog could not be shown
    if (dialog == null) {
        continuation.safeResume(-1)
    }
}
