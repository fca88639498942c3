/*
 * Shows one award result as a full-screen dialog that cannot be cancelled. The caller passes the
 * award as a JSON string under ARG_AWARD_RESULT, and it is decoded lazily the first time it is
 * read. innerCreateDialog builds the Dialog, applies the style and sets a layout chosen by device
 * class. afterViewsInflate then stretches the window and calls initView, which reads the lateinit
 * view fields and so must run only after the layout is in place. initView fills the title,
 * description, button and image, loading a stored image file when present and otherwise the
 * service URL for the same resource id.
 */
package com.vallenix.zebra.live.module.large.award

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.engine.conan.widget.AwardResult
import com.vallenix.zebra.live.helper.ReplayStorageHelper
import com.vallenix.zebra.live.helper.ResUrlGeneratorHelper
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.button.ZButton
import java.io.File
import unnamed.BaseDialogFragment
import unnamed.JsonDecoder
import unnamed.ViewClickBinder
import unnamed.ViewUtils2

class AwardDialog : BaseDialogFragment() {

    companion object {

        /**
         * 奖励结果
         * @see com.vallenix.zebra.live.engine.conan.widget.AwardResult
         */

        const val ARG_AWARD_RESULT = "arg_award_result"

    }

    @ViewId(resName = "bgView") private lateinit var bgView: View

    @ViewId(resName = "titleTv") private lateinit var titleTv: TextView

    @ViewId(resName = "descTv") private lateinit var descTv: TextView

    @ViewId(resName = "imgIv") private lateinit var imgIv: ImageView

    @ViewId(resName = "button") private lateinit var button: ZButton

    /**
     * Decoded once and then cached. initView reads every field with ?., so a null result leaves
     * the title, description and image unset and makes the button text empty.
     */
    private val awardResult: AwardResult? by lazy {
        JsonDecoder.fromJson3(arguments?.getString(ARG_AWARD_RESULT), AwardResult::class.java)
    }

    private fun getLayoutId(): Int {
        // Both layouts must define all five resource names bound by @ViewId above.
        return if (ProductConfigManager.isSpecialDevice()) {
            R.layout.conanlive_award_dialog_hd
        } else {
            R.layout.conanlive_award_dialog_phone
        }
    }

    private fun initView() {
        bgView.setRoundCorners(16)

        titleTv.text = awardResult?.title

        descTv.text = awardResult?.desc
        // A null or empty description hides descTv with invisible(), so it keeps its space, and
        // moves the title down by 20 dp.
        if (awardResult?.desc.isNullOrEmpty()) {
            descTv.invisible()
            titleTv.translationY = ViewUtils2.dpToPx(20).toFloat()
        }

        button.text = awardResult?.buttonTitle ?: ""
        // Tapping the button dismisses the dialog.
        ViewClickBinder.bind(button) { dismiss() }

        val imgRes = awardResult?.imgResourceId
        imgRes?.also {
            val imgLocalPath = ReplayStorageHelper.getDataInstance().getStorePathFromId(it)
            val file = File(imgLocalPath)
            // A zero-length file counts as missing, so the image then loads from the URL built
            // from the same id.
            if (file.exists() && file.length() > 0) {
                Glide.with(imgIv).load(file).into(imgIv)
            } else {
                val url = ResUrlGeneratorHelper.getServiceUrl(it)
                Glide.with(imgIv).load(url).into(imgIv)
            }
        }
    }

    /**
     * Works with setCanceledOnTouchOutside(false) below, so touches outside the dialog do not
     * close it.
     */
    override fun cancelable() = false

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // The window fills the screen height.
        dialog.window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        initView()
    }

    override fun getDialogStyle() = R.style.YtkFDialog_Theme_Dialog_Fullscreen

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), getDialogStyle())
        // The content view is set here, before afterViewsInflate runs, so the views that initView
        // uses already exist.
        dialog.setContentView(getLayoutId())
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
