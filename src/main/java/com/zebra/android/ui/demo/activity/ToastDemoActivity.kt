/*
 * Shows a screen of buttons where each tap pops up one toast style: the platform Toast with plain
 * text, the showToast and showImageToast helpers, two platform toasts whose view is swapped for an
 * inflated layout, and ZToast with each ToastType. The binding is created lazily and first read in
 * onCreate. ActivitySpeedTracker.markStart runs before super.onCreate and reportEnd runs in
 * onResume, so the tracked span covers creation through the first resume.
 */
package com.zebra.android.ui.demo.activity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityToastDemoBinding
import com.vallenix.android.zebraenglish.util.showImageToast
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import unnamed.ActivitySpeedTracker
import unnamed.AppUtils2
import unnamed.LayoutIds3
import unnamed.ViewIds

class ToastDemoActivity : ZBBaseActivity() {
    /**
     * Because the binding is lazy, the layout is inflated once, on first read, and every later
     * read returns the same views that setContentView attached.
     */
    private val binding: ActivityToastDemoBinding by lazy {
        ActivityToastDemoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.run {
            systemToast.setOnClickListener {
                Toast.makeText(AppUtils2.getAppContext(), "系统toast样式", Toast.LENGTH_SHORT).show()
            }
            textToast.setOnClickListener { showToast("自定义文字toast样式") }
            faceToast.setOnClickListener { showImageToast("自定义笑脸toast", true) }
            customToast.setOnClickListener {
                // The empty message is never shown: the toast's view is replaced with toastView
                // before show, so the visible text comes from the inflated layout.
                val toast = Toast.makeText(this@ToastDemoActivity, "", Toast.LENGTH_SHORT)
                // Inflated with a null parent, so no container supplies layout params to the root;
                // the toast places the view itself.
                val toastView = LayoutInflater.from(AppUtils2.getAppContext()).inflate(LayoutIds3.toast_favorite_song, null)
                // The !! means the inflated layout must contain a TextView with ViewIds.text, or
                // the click throws.
                toastView.findViewById<TextView>(ViewIds.text)!!.text = "\u7279\u6b8atoast\u6837\u5f0f"
                toast.view = toastView
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            customTextToast.setOnClickListener {
                // The text is left empty because the custom view set below supplies the text.
                val textToast = Toast.makeText(this@ToastDemoActivity, "", Toast.LENGTH_SHORT)
                val customView = LayoutInflater.from(AppUtils2.getAppContext()).inflate(LayoutIds3.toast_favorite_song, null)
                customView.findViewById<TextView>(ViewIds.text)!!.text = "特殊文字toast样式"
                // Unlike the customToast handler, this one hides the icon view, which leaves a
                // text-only version of the same layout.
                customView.findViewById<View>(ViewIds.icon)!!.gone()
                textToast.view = customView
                // The toast is centred with no offset.
                textToast.setGravity(Gravity.CENTER, 0, 0)
                textToast.show()
            }
            textZToast.setOnClickListener { ZToast.showToast("文字") }
            successZToast.setOnClickListener {
                // The message has a newline followed by a long run of characters, so this button
                // shows how a SUCCESS toast handles multi-line text.
                ZToast.showToast("成功\n一二三四五六七八九十一二三四五六七八九十", ToastType.SUCCESS)
            }
            failedZToast.setOnClickListener { ZToast.showToast("失败", ToastType.FAILED) }
            tipZToast.setOnClickListener { ZToast.showToast("提示", ToastType.TIP) }
            warningZToast.setOnClickListener { ZToast.showToast("警告", ToastType.WARNING) }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
