/*
 * Shows a loading dialog whose theme, layout, message, landscape flag and back-cancel flag come
 * from fragment arguments. Each of these values is read lazily, once, with a fallback default.
 * innerCreateDialog builds the content through createContentView, then configures the ZLoadingView
 * with id loading from loadingMessage(). Subclasses can override those two methods to change the
 * content or the message.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.curry.resources.LangUtils
import unnamed.BaseDialogFragment
import unnamed.DialogType2
import unnamed.IdResources2
import unnamed.LayoutResIds6
import unnamed.StringResources3
import unnamed.StyleResources

open class ProgressDialog : BaseDialogFragment(), DialogType2 {
    /**
     * Each lazy value falls back to its default both when arguments is null and when the key is
     * absent.
     */
    val themeRes: Int by lazy {
        arguments?.getInt("theme_res", StyleResources.YtkBase_Theme_Dialog) ?: StyleResources.YtkBase_Theme_Dialog
    }
    val layoutRes: Int by lazy {
        arguments?.getInt("layout_res", LayoutResIds6.dialog_progress) ?: LayoutResIds6.dialog_progress
    }
    private val loadingText: String by lazy {
        val defaultText = LangUtils.formatString(StringResources3.progress_loading)
        // Bundle.getString with a default also returns the default when the key maps to null.
        arguments?.getString("message", defaultText) ?: defaultText
    }
    val landScape: Boolean by lazy {
        arguments?.getBoolean("land_scape", false) ?: false
    }
    val cancelOnBack: Boolean by lazy {
        arguments?.getBoolean("cancelable", true) ?: true
    }

    open fun createContentView(): View {
        return LayoutInflater.from(context).inflate(layoutRes, null)
    }

    override fun cancelable(): Boolean {
        return cancelOnBack
    }

    open fun loadingMessage(): String? {
        return loadingText
    }

    override fun getDialogStyle(): Int {
        return themeRes
    }

    override fun innerCreateDialog(bundle: Bundle?): Dialog {
        return requireContext().let {
            val dialog = Dialog(it, getDialogStyle())
            dialog.setContentView(createContentView())
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(false)

            // The inflated layout must contain a ZLoadingView with id loading; otherwise the !!
            // throws NullPointerException.
            dialog.findViewById<ZLoadingView>(IdResources2.loading)!!.setAttrs {
                val sequence = loadingMessage() as CharSequence?
                loadingText.set(sequence?.toString())
                landScape.set(this@ProgressDialog.landScape)
                // A null or empty message shows the loader without text, e.g. an override
                // returning "" selects GLOBAL_WHITE.
                viewMode.set(if (sequence.isNullOrEmpty()) ZLoadingViewMode.GLOBAL_WHITE else ZLoadingViewMode.GLOBAL_WHITE_TEXT)
            }
            dialog
        }
    }
}
