package com.zebra.android.ui.demo.activity

import android.os.Bundle
import android.widget.Toast
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.devtools.databinding.ActivityToastDemoBinding
import com.vallenix.android.zebraenglish.util.showFaceToast
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import unnamed.ActivitySpeedTracker
import unnamed.AppUtils2
import unnamed.CustomTextToastClickListener
import unnamed.CustomToastClickListener

/**
 * Demo screen that wires each button to one toast style so the styles can be compared side by
 * side.
 */
class ToastDemoActivity : ZBBaseActivity() {
    private val binding: ActivityToastDemoBinding by lazy {
        ActivityToastDemoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timing covers base-class setup; onResume reports the
        // end of the same span.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.run {
            systemToast.setOnClickListener {
                // Uses the application context, so this toast does not hold a reference to the
                // activity.
                Toast.makeText(AppUtils2.getAppContext(), "系统toast样式", Toast.LENGTH_SHORT).show()
            }
            textToast.setOnClickListener { showToast("自定义文字toast样式") }
            faceToast.setOnClickListener { showFaceToast("自定义笑脸toast", true) }
            customToast.setOnClickListener(CustomToastClickListener(this@ToastDemoActivity, 5))
            customTextToast.setOnClickListener(CustomTextToastClickListener(this@ToastDemoActivity, 5))
            textZToast.setOnClickListener { ZToast.show("文字") }
            successZToast.setOnClickListener {
                // The long second line after the newline shows how a success toast lays out
                // wrapped, multi-line text.
                ZToast.show("成功\n一二三四五六七八九十一二三四五六七八九十", ToastType.SUCCESS)
            }
            failedZToast.setOnClickListener { ZToast.show("失败", ToastType.FAILED) }
            tipZToast.setOnClickListener { ZToast.show("提示", ToastType.TIP) }
            warningZToast.setOnClickListener { ZToast.show("警告", ToastType.WARNING) }
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
