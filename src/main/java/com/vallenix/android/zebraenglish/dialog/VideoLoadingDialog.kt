/*
 * Shows a loading dialog that back presses and outside taps cannot cancel, with an optional
 * message passed in the arguments under dialog_text. The layout is inflated lazily, and the text
 * view is looked up inside it. innerCreateDialog reads the message and afterViewsInflate writes
 * it, so the second depends on the first. Key events go to VideoLoadingKeyListener, which is given
 * this fragment.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import unnamed.BaseDialogFragment
import unnamed.DialogType2
import unnamed.IdResources3
import unnamed.LayoutResIds8
import unnamed.StyleResources3
import unnamed.VideoLoadingKeyListener

class VideoLoadingDialog : BaseDialogFragment(), DialogType2 {

    private var backView : View? = null

    private var dialogMessage: String? = null

    /**
     * Reading this also inflates rootView, and the !! throws if the layout has no view with that
     * id.
     */
    private val dialogTextView: TextView by lazy {
        rootView.findViewById<TextView>(IdResources3.dialog_text)!!
    }

    private val rootView: View by lazy {
        LayoutInflater.from(activity).inflate(
            LayoutResIds8.zebra_video_dialog_progress, null
        )
    }
    @JvmField
    var backAction: () -> Unit = {}

    override fun getDialogStyle(): Int {
        return StyleResources3.YtkBase_Theme_Dialog
    }


    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        // Without a message, the text from the layout stays as it is.
        if (dialogMessage != null) dialogTextView.text = dialogMessage

    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            dialogMessage = arguments!!.getString("dialog_text")
        }
        val dialog = Dialog(requireActivity(), StyleResources3.YtkBase_Theme_Dialog)

        dialog.setContentView(rootView)
        // Touching the lazy property here runs the lookup while the dialog is being built.
        dialogTextView
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(VideoLoadingKeyListener(this))
        return dialog
    }

    fun setBackView(view: View?) {
        backView = view
    }
}
