package com.vallenix.android.zebraenglish.misc.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.R
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityUiSampleBinding
import com.vallenix.android.zebraenglish.dialog.FullPicDialog
import com.vallenix.android.zebraenglish.dialog.data.DrawableImg
import com.vallenix.android.zebraenglish.dialog.data.NegtiveBtnStyle
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.dialog.showPicAlertDialog
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.showImageToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker

class UISampleActivity : ZBBaseActivity() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ActivityUiSampleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        binding = ActivityUiSampleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAlertDialog.setOnClickListener {
            showAlertDialog()
        }
        binding.btnPicAlertDialog.setOnClickListener {
            showPicAlertDialog(
                NegtiveBtnStyle.DEFAULT
            )
        }
        binding.btnPicAlertDialog2.setOnClickListener {
            showPicAlertDialog(
                NegtiveBtnStyle.TEXT_BUTTON
            )
        }
        binding.btnPicAlertDialog3.setOnClickListener {
            showPicAlertDialog(
                NegtiveBtnStyle.NONE
            )
        }
        binding.btnFillPicAlertDialog.setOnClickListener {
            showFullPicDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * The launch is tied to lifecycleScope, so the wait for a button result is cancelled when the
     * activity is destroyed, and then no toast is shown.
     */
    private fun showPicAlertDialog(negativeBtnStyle: NegtiveBtnStyle): Job = lifecycleScope.launch {
        // The qualified receiver calls the extension function instead of this private method of
        // the same name, which would otherwise recurse.
        val isPosBtn = this@UISampleActivity.showPicAlertDialog(
            title = "普通Dialog",
            message = "这是message",
            image = DrawableImg(drawableId = R.drawable.mission_item_star_yellow),
            negtiveBtnStyle = negativeBtnStyle,
            positiveBtnText = "点击确认",
            negtiveBtnText = "点击取消"
        )
        // The result is true only for the positive button; every other outcome takes the else
        // branch.
        if (isPosBtn) {
            showImageToast("收到点击确认消息啦", true)
        } else {
            showImageToast("收到点击取消消息了", false)
        }
    }

    private fun showAlertDialog(): Job = lifecycleScope.launch {
        // The qualified receiver calls the dialog extension; an unqualified call would resolve to
        // this method and recurse.
        val isPosBtn = this@UISampleActivity.showAlertDialog(
            title = "普通Dialog",
            message = "这是message",
            positiveBtnText = "点击确认",
            negtiveBtnText = "点击取消",
            cancelable = true
        )
        if (isPosBtn) {
            showImageToast("收到点击确认消息啦", true)
        } else {
            showImageToast("收到点击取消消息了", false)
        }
    }

    private fun showFullPicDialog() {
        // The tag is the class's simple name, so fragment lookups by tag find this dialog under
        // that name.
        supportFragmentManager.showDialogForJava(
            clazz = FullPicDialog::class.java,
            context = this,
            tag = FullPicDialog::class.java.simpleName,
            cancelable = false,
            args = bundleOf("image" to DrawableImg(drawableId = R.drawable.nomal_mission_cover_empty)),
            resultCallback = null
        )
    }

}
