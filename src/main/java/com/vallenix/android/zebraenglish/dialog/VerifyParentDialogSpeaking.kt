/*
 * Shows a parent check dialog that asks a random single-digit multiplication and takes the answer
 * from a nine-key digit pad. innerCreateDialog inflates the binding and sets the fonts.
 * afterViewsInflate reads that binding, so it depends on innerCreateDialog having run first; it
 * wires the keys, the coloured title and the close button, then draws the first question. Each key
 * tap appends a digit to inputValue; once it has as many digits as answer it is checked, and a
 * wrong entry shakes the equation and draws a new question. On dismissal the listener given to
 * setCallback learns whether the answer was right.
 */
package com.vallenix.android.zebraenglish.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.view.postDelayed

import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.zebraui.databinding.DialogVerifyParentSpeakingBinding

import unnamed.AlphaTouchListener
import unnamed.BaseDialogFragment
import unnamed.ResourceIds3
import unnamed.StringResources3
import unnamed.StyleResources3
import unnamed.TitleBar2
import unnamed.VisibilityListener2

import java.util.Random

class VerifyParentDialogSpeaking : BaseDialogFragment(), TitleBar2, View.OnClickListener {

    /**
     * Set only in innerCreateDialog; because it is lateinit, any access before that throws.
     */
    private lateinit var binding: DialogVerifyParentSpeakingBinding
    private var dismissListener: VisibilityListener2? = null
    /**
     * Digits typed so far, read as one number: keys 2 then 4 give 24. It goes back to 0 after a
     * wrong entry.
     */
    private var inputValue = 0
    private var answer = 0
    /**
     * Becomes true only in the delayed callback after a correct answer, so any other dismissal
     * reports false.
     */
    private var passed = false

    @SuppressLint("ClickableViewAccessibility")
    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        // Only the nine digit keys get this click handler, so onClick can assume its view is one
        // of them.
        listOf(
            binding.num1,
            binding.num2,
            binding.num3,
            binding.num4,
            binding.num5,
            binding.num6,
            binding.num7,
            binding.num8,
            binding.num9
        ).forEach { textView ->
            textView.setOnClickListener(this)
            textView.setOnTouchListener(AlphaTouchListener.instance);
        }
        val titleStart = getString(StringResources3.speak_mode_change_title1);
        val modeText = getString(StringResources3.speak_mode_change_to_auto);
        val titleEnd = getString(StringResources3.speak_mode_change_title3);
        // The span colours only modeText. For example, if titleStart has 4 chars and modeText has
        // 3, the range is [4, 7).
        val builder = SpannableString(titleStart + modeText + titleEnd);
        builder.apply {
            setSpan(
                ForegroundColorSpan(
                    resources.getColor(
                        ResourceIds3.global_zebra
                    )
                ), titleStart.length, (titleStart + modeText).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.title.text = builder
        // The empty listener makes the blocker take clicks without acting on them. onClick shows
        // it while the wrong-answer shake runs and hides it afterwards.
        binding.blocker.setOnClickListener {

        }

        // dismiss is called before onClose. passed is still false at this point, so onDismiss also
        // reports a failure.
        binding.close.setOnClickListener {
            dismiss()
            dismissListener?.onClose()
        }
        newQuestion()
    }

    /**
     * Draws two factors from 1 to 9 and shows them; their product is the answer. The keypad has no
     * 0 key, so a product with a 0 digit is drawn again.
     */
    private fun newQuestion() {
        val random = Random()
        var first: Int
        var second: Int
        // For example, 4 and 5 give 20, which contains a 0 and is drawn again; 3 and 8 give 24 and
        // end the loop.
        do {
            first = random.nextInt(9) + 1
            second = random.nextInt(9) + 1
        } while ((first * second).toString().contains('0'))
        answer = first * second
        binding.firstNum.text = first.toString()
        binding.secondNum.text = second.toString()
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireContext(),
            StyleResources3.YtkFDialog_Theme_Dialog
        )
        binding = DialogVerifyParentSpeakingBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(binding.root)
        // Outside taps do not close the dialog, so it ends through the close button or a correct
        // answer.
        dialog.setCanceledOnTouchOutside(false)
        arrayOf(
            binding.firstNum,
            binding.multiply,
            binding.secondNum,
            binding.equalSymbol,
            binding.result,
            binding.num1,
            binding.num2,
            binding.num3,
            binding.num4,
            binding.num5,
            binding.num6,
            binding.num7,
            binding.num8,
            binding.num9
        ).forEach {
            it.typeface = FontUtils.instance.fangzhengbanmaTypeface
        }
        return dialog
    }

    override fun onCancel() {

    }

    override fun onClick(v: View?) {
        // The key's label is parsed as its digit, so each key's text must be a plain integer or
        // toInt throws.
        val num = (v as TextView).text.toString().toInt()
        inputValue = inputValue * 10 + num
        binding.result.setText(inputValue.toString())
        // The answer is checked once as many digits as it has were entered.
        if (inputValue.toString().length < answer.toString().length) {
            return
        }
        // With answer 24, typing 3 then 5 gives 35, which fails here, while typing 2 then 4
        // passes.
        if (inputValue == answer) {
            // The 200 ms delay leaves the full answer on screen before dismiss runs.
            binding.root.postDelayed(200) {
                passed = true
                dismiss()
            }
        } else { //  计算错误
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.vibrate(300)
            var animatSet = AnimatorSet()
            // Each view's horizontal offset runs through 0, 60, 0, -60, 0, 60 and 0 px. The five
            // views move in step over the set's 300 ms.
            val animator1 = ObjectAnimator.ofFloat(binding.firstNum, View.TRANSLATION_X, 0f,  60f,  0f,  -60f,  0f,  60f,  0f);
            val animator2 = ObjectAnimator.ofFloat(binding.multiply, View.TRANSLATION_X, 0f,  60f,  0f,  -60f,  0f,  60f,  0f);
            val animator3 = ObjectAnimator.ofFloat(binding.secondNum, View.TRANSLATION_X, 0f,  60f,  0f,  -60f,  0f,  60f,  0f);
            val animator4 = ObjectAnimator.ofFloat(binding.equalSymbol, View.TRANSLATION_X, 0f,  60f,  0f,  -60f,  0f,  60f,  0f);
            val animator5 = ObjectAnimator.ofFloat(binding.result, View.TRANSLATION_X, 0f,  60f,  0f,  -60f,  0f,  60f,  0f);
            animatSet.playTogether(animator1, animator2, animator3, animator4, animator5);
            animatSet.duration = 300
            animatSet.start()
            binding.blocker.visible()
            // The new question is drawn only after the shake ends, and the blocker stays up until
            // then.
            animatSet.doOnEnd {
                // Input is reset, so the next attempt starts from 0, on a new question.
                inputValue = 0
                binding.result.setText("")
                binding.blocker.gone()
                newQuestion()
            }
        }
    }

    override fun setCallback(b: VisibilityListener2?) {
        dismissListener = b
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the close button and the delayed success path.
        dismissListener?.onVisibilityChanged(passed)
    }

    override fun setTitle(title: String) {

    }

}
