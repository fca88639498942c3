/*
 * Runs a parent check as a full-height dialog. It picks three distinct random digits from 1 to 9
 * and shows each one as a written numeral. The user must tap the matching digit buttons in the
 * same order. afterViewsInflate sets up the window, title, code and listeners, and onClick
 * collects taps into inputList. After the third tap, verifyPassword runs 300 ms later and either
 * dismisses with verified set or resets the input with a vibration and shake. onDismiss passes
 * verified to the callback given through setCallback.
 */
package com.vallenix.android.zebraenglish.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.vallenix.android.zebraenglish.util.FontUtils
import com.zensazo.android.common.injector.ViewId
import com.zebra.curry.resources.LangUtils
import java.util.Random
import unnamed.BaseDialogFragment
import unnamed.DrawableIds12
import unnamed.LayoutIds6
import unnamed.StringResources10
import unnamed.StyleRes
import unnamed.TitleBar2
import unnamed.VisibilityListener2

class VerifyParentDialogMain : BaseDialogFragment(), TitleBar2, View.OnClickListener{
    @ViewId(resName = "header_view")
    private lateinit var headerView: ImageView

    @ViewId(resName = "title")
    private lateinit var title: TextView

    @ViewId(resName = "cancel_btn")
    private lateinit var cancelBtn: ImageView

    @ViewId(resName = "num_1")
    private lateinit var num1: TextView

    @ViewId(resName = "num_2")
    private lateinit var num2: TextView

    @ViewId(resName = "num_3")
    private lateinit var num3: TextView

    @ViewId(resName = "num_4")
    private lateinit var num4: TextView

    @ViewId(resName = "num_5")
    private lateinit var num5: TextView

    @ViewId(resName = "num_6")
    private lateinit var num6: TextView

    @ViewId(resName = "num_7")
    private lateinit var num7: TextView

    @ViewId(resName = "num_8")
    private lateinit var num8: TextView

    @ViewId(resName = "num_9")
    private lateinit var num9: TextView

    @ViewId(resName = "chn_letter_1")
    private lateinit var chnLetter1: TextView

    @ViewId(resName = "chn_letter_2")
    private lateinit var chnLetter2: TextView

    @ViewId(resName = "chn_letter_3")
    private lateinit var chnLetter3: TextView

    @ViewId(resName = "input_num_1")
    private lateinit var inputNum1: TextView

    @ViewId(resName = "input_num_2")
    private lateinit var inputNum2: TextView

    @ViewId(resName = "input_num_3")
    private lateinit var inputNum3: TextView

    @ViewId(resName = "circle_1")
    private lateinit var circle1: View

    @ViewId(resName = "circle_2")
    private lateinit var circle2: View

    @ViewId(resName = "circle_3")
    private lateinit var circle3: View

    /**
     * Read only in afterViewsInflate, so setTitle must be called before the views inflate to
     * change the shown title.
     */
    private var customTitle: String? = null

    private var callback: VisibilityListener2? = null

    /**
     * Indexed directly by a digit value; codes only range from 1 to 9, so the first and last
     * entries are never shown.
     */
    private val chineseNumerals = arrayOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖", "拾")

    /**
     * The three code digits, all distinct and in the order they must be entered; filled once per
     * inflation.
     */
    private val passList = ArrayList<Int>()

    /**
     * Digits tapped so far; its size picks which input slot onClick fills, and a wrong code clears
     * it.
     */
    private val inputList = ArrayList<Int>()

    /**
     * Becomes true only on a full match, so any other way of closing the dialog reports false to
     * the callback.
     */
    private var verified = false

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), StyleRes.YtkFDialog_Theme_Dialog).apply {
            setContentView(LayoutIds6.dialog_verify_parent_main)
            // Keeps outside taps from closing the dialog without a check.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        dialog.window?.let {
            it.attributes?.apply {
                // Full height plus a transparent status bar lets the header image reach the top of
                // the screen.
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = Color.TRANSPARENT
        }
        // A null or empty custom title falls back to the localized default title.
        title.text = customTitle.takeIf { !it.isNullOrEmpty() } ?: LangUtils.formatString(StringResources10.dialog_parent_verify_title)

        val random = Random()
        // Draws until three different values are kept; nextInt(9) + 1 yields 1 to 9, so draws 4,
        // 7, 4, 2 give passList [4, 7, 2].
        while (passList.size < 3) {
            val randomPass = random.nextInt(9) + 1
            if (!passList.contains(randomPass)) {
                passList.add(randomPass)
            }
        }

        headerView.setImageResource(DrawableIds12.verify_parent_dialog_bg)
        num1.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num2.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num3.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num4.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num5.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num6.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num7.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num8.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        num9.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        inputNum1.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        inputNum2.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        inputNum3.typeface = FontUtils.instance.getFangzhengbanmaTypeface()
        // With passList [4, 7, 2], the labels show the numerals at indexes 4, 7 and 2.
        chnLetter1.text = chineseNumerals[passList[0]]
        chnLetter2.text = chineseNumerals[passList[1]]
        chnLetter3.text = chineseNumerals[passList[2]]
        num1.setOnClickListener(this)
        num2.setOnClickListener(this)
        num3.setOnClickListener(this)
        num4.setOnClickListener(this)
        num5.setOnClickListener(this)
        num6.setOnClickListener(this)
        num7.setOnClickListener(this)
        num8.setOnClickListener(this)
        num9.setOnClickListener(this)
        // The cancel button goes through onCancel, whose body here is empty.
        cancelBtn.setOnClickListener { onCancel() }
    }

    override fun onCancel() {}

    override fun onClick(v: View?) {
        // The tapped button's own label is parsed as the digit, so each num view must hold plain
        // integer text or toInt throws.
        val num = ((v as TextView).text.toString()).toInt()
        inputList.add(num)
        // Each tap fills the next slot by hiding its placeholder circle and showing the digit;
        // sizes above three match no branch.
        when (inputList.size) {
            1 -> {
                circle1.visibility = View.INVISIBLE
                inputNum1.visibility = View.VISIBLE
                inputNum1.text = inputList[0].toString()
            }
            2 -> {
                circle2.visibility = View.INVISIBLE
                inputNum2.visibility = View.VISIBLE
                inputNum2.text = inputList[1].toString()
            }
            3 -> {
                circle3.visibility = View.INVISIBLE
                inputNum3.visibility = View.VISIBLE
                inputNum3.text = inputList[2].toString()
                // The 300 ms delay lets the third digit show before the check runs; verifyPassword
                // receives this dialog itself.
                inputNum3.postDelayed({
                    verifyPassword(this)
                }, 300)
            }
        }
    }

    private fun verifyPassword(dialog: VerifyParentDialogMain) {
        // Order matters: entering [2, 4, 7] against passList [4, 7, 2] fails even though the
        // digits are the same.
        if (dialog.inputList[0] == passList[0]
                && dialog.inputList[1] == passList[1]
                && dialog.inputList[2] == passList[2]) {
            verified = true
            dismiss()
        } else {
            circle1.visibility = View.VISIBLE
            circle2.visibility = View.VISIBLE
            circle3.visibility = View.VISIBLE
            inputNum1.visibility = View.INVISIBLE
            inputNum2.visibility = View.INVISIBLE
            inputNum3.visibility = View.INVISIBLE
            // Restores the circles and hides the digits; clearing the list makes the next tap fill
            // slot one again, while passList stays unchanged.
            dialog.inputList.clear()
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(300)
            // shake the input circles to signal a wrong code
            val animatorSet = AnimatorSet()
            // Keyframes are spaced evenly over 300 ms: right 60 px, back, left 60 px, back, right
            // again and back to rest.
            val offset = floatArrayOf(0f, 60f, 0f, -60f, 0f, 60f, 0f)
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(circle1, View.TRANSLATION_X, *offset),
                    ObjectAnimator.ofFloat(circle2, View.TRANSLATION_X, *offset),
                    ObjectAnimator.ofFloat(circle3, View.TRANSLATION_X, *offset)
            )
            animatorSet.duration = 300
            animatorSet.start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, reporting true only after a correct code.
        callback?.onVisibilityChanged(verified)
    }

    override fun setTitle(title: String) {
        this.customTitle = title
    }

    override fun setCallback(callback: VisibilityListener2?) {
        this.callback = callback
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
