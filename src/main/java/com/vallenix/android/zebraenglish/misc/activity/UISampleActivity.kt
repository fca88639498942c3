/*
 * Offers a set of buttons, each opening one kind of sample dialog. The alert and picture-alert
 * buttons start coroutines in lifecycleScope that wait for the dialog's Boolean result and then
 * show a toast chosen by it. This ties each coroutine to the activity's lifecycle. The three
 * picture-alert buttons differ only in the NegtiveBtnStyle passed, which sets where the negative
 * button sits. The full-picture button opens a FullPicDialog through the fragment manager with no
 * result handler.
 */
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
                NegtiveBtnStyle.AT_POSITIVE_LEFT
            )
        }
        binding.btnPicAlertDialog2.setOnClickListener {
            showPicAlertDialog(
                NegtiveBtnStyle.AT_POSITIVE_BOTTOM
            )
        }
        binding.btnPicAlertDialog3.setOnClickListener {
            showPicAlertDialog(
                NegtiveBtnStyle.BELOW_DIALOG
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
     * The click listeners ignore the returned Job. The coroutine belongs to lifecycleScope, so it
     * is cancelled if the activity is destroyed while the dialog is still open.
     */
    private fun showPicAlertDialog(negativeBtnStyle: NegtiveBtnStyle): Job = lifecycleScope.launch {
        // Passing the activity first calls the dialog function instead of this private method of
        // the same name, which would otherwise recurse.
        val isPosBtn = showPicAlertDialog(
            this@UISampleActivity,
            title = "普通Dialog",
            message = "这是message",
            image = DrawableImg(resId = R.drawable.mission_item_star_yellow),
            negativeBtnStyle = negativeBtnStyle,
            okText = "点击确认",
            cancelText = "点击取消"
        )
        // A true result, the confirm path, shows the toast with the second argument true. Anything
        // else shows the other message with false.
        if (isPosBtn) {
            showImageToast("收到点击确认消息啦", true)
        } else {
            showImageToast("收到点击取消消息了", false)
        }
    }

    private fun showAlertDialog(): Job = lifecycleScope.launch {
        // The explicit receiver points the call at the dialog function rather than this
        // parameterless method of the same name.
        val isPosBtn = this@UISampleActivity.showAlertDialog(
            title = "普通Dialog",
            message = "这是message",
            okText = "点击确认",
            cancelText = "点击取消",
            cancelable = true
        )
        if (isPosBtn) {
            showImageToast("收到点击确认消息啦", true)
        } else {
            showImageToast("收到点击取消消息了", false)
        }
    }

    private fun showFullPicDialog() {
        // The dialog is tagged with its class's simple name and receives the image under the
        // "image" key. forceNewInstance is false and no result handler is passed.
        showDialogForJava(
            fm = supportFragmentManager,
            clazz = FullPicDialog::class.java,
            lifecycleOwner = this,
            fragmentTag = FullPicDialog::class.java.simpleName,
            forceNewInstance = false,
            args = bundleOf("image" to DrawableImg(resId = R.drawable.nomal_mission_cover_empty)),
            resultHandler = null
        )
    }

}
