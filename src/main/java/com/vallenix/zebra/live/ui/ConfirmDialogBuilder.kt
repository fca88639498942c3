/*
 * Builds a confirmation Dialog from an inflated layout whose title, title divider, content
 * container, description, buttons and button divider all start hidden. Each setter shows its part
 * only when given non-blank text or a view, and returns the builder for chaining. build() then
 * checks that some body part and some button are visible and that description and custom content
 * were not both set, and styles the divider, description text and button backgrounds from what is
 * visible. Styling happens only in build(), so every setter must be called before it.
 * buildAndShow() discards any exception, so a builder that fails validation shows nothing.
 */
package com.vallenix.zebra.live.ui

import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.vallenix.zebra.live.base.R
import unnamed.dpToPx
import unnamed.StringResources11

class ConfirmDialogBuilder @JvmOverloads constructor(
    context: Context,
    @LayoutRes customLayoutId: Int = R.layout.conanlive_dialog_alert_oral,
    @StyleRes theme: Int = R.style.conanlive_alert_dialog
) {
    private val dialog: Dialog = Dialog(context, theme)
    private val contentView: View =
        LayoutInflater.from(context).inflate(customLayoutId, null)

    /**
     * Initializers and init blocks run in declaration order, so this block runs after dialog and
     * contentView exist.
     */
    init {
        dialog.setContentView(contentView)
    }

    /**
     * The safe casts make a missing id or a non-TextView view give null, and every later use is
     * null-checked, so such a part is simply skipped.
     */
    private val titleView: TextView? =
        contentView.findViewById<View>(R.id.confirm_dialog_title) as? TextView
    private val titleDescDivider =
        contentView.findViewById<View>(R.id.confirm_dialog_title_desc_divider)
    private val contentContainer = contentView.findViewById<View>(R.id.content_container) as? ViewGroup
    /**
     * This is a var because setContentView nulls it, after which setDescription does nothing and
     * checkContentViewStyle treats the description as absent.
     */
    private var descView: TextView? =
        contentView.findViewById<View>(R.id.confirm_dialog_description) as? TextView
    private val positiveButton: TextView? =
        contentView.findViewById<View>(R.id.confirm_button_positive) as? TextView
    private val negativeButton: TextView? =
        contentView.findViewById<View>(R.id.confirm_button_negative) as? TextView
    private val buttonDivider = contentView.findViewById<View>(
        R.id.confirm_button_divider_middle
    )
    /**
     * These flags are read only by validate, to reject setting both a custom view and a
     * description.
     */
    private var isContentViewSetup = false
    private var isDescriptionSetup = false

    /**
     * This block is declared after the lookups, so the views already exist here;
     * setCancelable(false) makes a fresh dialog non-cancelable and leaves the root view without a
     * click listener.
     */
    init {
        // 所有部分默认隐藏，由各 setter 决定是否显示
        titleView?.visibility = View.GONE
        titleDescDivider?.visibility = View.GONE
        contentContainer?.visibility = View.GONE
        descView?.visibility = View.GONE
        positiveButton?.visibility = View.GONE
        negativeButton?.visibility = View.GONE
        buttonDivider?.visibility = View.GONE
        setCancelable(false)
    }

    /**
     * If both buttons are visible, they get the left and right selectors and the middle divider
     * shows. If only the positive one is visible, it gets the single-button selector. Otherwise
     * the negative one gets it, because validate has already ruled out both being hidden.
     */
    private fun checkConfirmButtonStyle() {
        when {
            positiveButton != null && positiveButton.visibility == View.VISIBLE &&
                    negativeButton != null && negativeButton.visibility == View.VISIBLE -> {
                positiveButton.setBackgroundResource(
                    R.drawable.conanlive_selector_common_dialog_btn_right
                )
                negativeButton.setBackgroundResource(
                    R.drawable.conanlive_selector_common_dialog_btn_left
                )
                buttonDivider?.visibility = View.VISIBLE
            }
            positiveButton != null && positiveButton.visibility == View.VISIBLE -> {
                positiveButton.setBackgroundResource(
                    R.drawable.conanlive_selector_common_dialog_btn
                )
                buttonDivider?.visibility = View.GONE
            }
            else -> {
                negativeButton?.setBackgroundResource(
                    R.drawable.conanlive_selector_common_dialog_btn
                )
                buttonDivider?.visibility = View.GONE
            }
        }
    }

    /**
     * With a visible description and title, the divider shows and the text is 13dp with 5dp extra
     * line spacing. Without a title, the text is 15dp with 8dp spacing; the multiplier of 1 leaves
     * the base line height as it is.
     */
    private fun checkContentViewStyle() {
        val dh = descView
        // 有title和desc时，处理title&desc分隔线 & 转折较长文字处理
        if (dh != null && dh.visibility == View.VISIBLE) {
            val th = titleView
            when {
                th?.visibility == View.VISIBLE -> {
                    titleDescDivider?.visibility = View.VISIBLE

                    dh.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    dh.setLineSpacing(dpToPx(5f).toFloat(), 1f)
                }
                else -> {
                    titleDescDivider?.visibility = View.GONE

                    dh.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    dh.setLineSpacing(dpToPx(8f).toFloat(), 1f)
                }
            }
        } else {
            titleDescDivider?.visibility = View.GONE
        }
    }

    private fun setConfirmButton(
        button: TextView?,
        text: CharSequence?,
        action: ((DialogInterface) -> Unit)?,
        dialogInterface: DialogInterface,
        isBold: Boolean
    ) {
        if (button != null) {
            // isBlank treats whitespace-only text like null, so " " hides the button and removes
            // its listener.
            if (text == null || text.isBlank()) {
                button.isGone = true
                button.setOnClickListener(null)
            } else {
                button.isVisible = true
                button.paint.isFakeBoldText = isBold
                button.text = text
                // A click only runs the action, so the dialog closes only if the action dismisses
                // it, as the defaults do; a null action leaves a visible button that does nothing.
                button.setOnClickListener {
                    action?.invoke(dialogInterface)
                }
            }
        }
    }

    /**
     * Every part starts hidden, so a builder with no title, description or content view fails here
     * first.
     */
    private fun validate() {
        if (titleView?.visibility != View.VISIBLE &&
            descView?.visibility != View.VISIBLE &&
            contentContainer?.visibility != View.VISIBLE) {
            throw IllegalStateException(
                "Title and description are both empty, or titleView and descriptionView are not found."
            )
        }

        if (positiveButton?.visibility != View.VISIBLE &&
            negativeButton?.visibility != View.VISIBLE) {
            throw IllegalStateException(
                "Positive and negative hints are both empty, or positiveButton and negativeButton are not found."
            )
        }

        // The flag is set by any setDescription call, even with blank text, so calling it after
        // setContentView always fails here.
        if (isContentViewSetup && isDescriptionSetup) {
            throw IllegalStateException(
                "Contentview and description are both set to show, one of them will be covered."
            )
        }

    }

    fun build(): Dialog {
        // Validation runs before styling, so an invalid builder throws before any view is
        // restyled.
        validate()
        checkContentViewStyle()
        checkConfirmButtonStyle()
        return dialog
    }

    fun buildAndShow() {
        try {
            // Any Exception, from validate or from show, is swallowed here.
            build().show()
        } catch (e: Exception) {
            // ignored
        }
    }

    @JvmOverloads
    fun setCancelable(
        cancelable: Boolean,
        onCancelListener: DialogInterface.OnCancelListener = DialogInterface.OnCancelListener {  }
    ): ConfirmDialogBuilder {
        // The one flag controls both the back key and touches outside the window; the listener
        // defaults to a no-op.
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setOnCancelListener(onCancelListener)
        if (!cancelable) {
            contentView.setOnClickListener(null)
        } else {
            // Clicks on the root view that no child handles also close the dialog. dismiss() does
            // not fire the cancel listener, so it is called here by hand.
            contentView.setOnClickListener {
                if (cancelable) {
                    dialog.dismiss()
                    onCancelListener.onCancel(dialog)
                }
            }
        }
        return this
    }

    /**
     * 添加自定义显示内容
     * 无论设置了 desc 或 contentView, 都将删除原有view 并显示新 view
     */
    fun setContentView(contentView: View): ConfirmDialogBuilder {
        // If the layout has no content container, nothing is added, but the flag below is still
        // set.
        contentContainer?.apply {
            removeAllViews()
            // Clearing descView stops later setDescription and style calls from touching the
            // removed description.
            descView = null
            addView(contentView)
            visibility = View.VISIBLE
        }
        isContentViewSetup = true
        return this
    }

    @TargetApi(Build.VERSION_CODES.M)
    @JvmOverloads
    fun setDescription(
        text: CharSequence?,
        gravity: Int = Gravity.CENTER,
        breakStrategy: Int = Layout.BREAK_STRATEGY_HIGH_QUALITY
    ): ConfirmDialogBuilder {
        descView?.apply {
            // Blank text hides the content container too, which also hides any custom view placed
            // in it.
            if (text == null || text.isBlank()) {
                isGone = true
                contentContainer?.isGone = true
            } else {
                isVisible = true
                contentContainer?.isVisible = true
                this.text = text
                this.gravity = gravity
                // breakStrategy exists only from API 23, so older devices keep the default line
                // breaking.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.breakStrategy = breakStrategy
                }
            }
        }
        isDescriptionSetup = true
        return this
    }

    fun setDismissAction(action: ((DialogInterface) -> Unit)?): ConfirmDialogBuilder {
        // This replaces any earlier dismiss listener. It fires on every dismissal, whether from a
        // button action, a cancel or a root-view click.
        dialog.setOnDismissListener {
            action?.invoke(dialog)
        }
        return this
    }

    /**
     * By default the button reads the localized cancel text and its action dismisses the dialog.
     * Passing null or blank text hides the button instead.
     */
    @JvmOverloads
    fun setNegativeAction(
        text: CharSequence? = StringResources11.getString(R.string.conanlive_cancel),
        isBold: Boolean = false,
        action: ((DialogInterface) -> Unit)? = { it.dismiss() }
    ): ConfirmDialogBuilder {
        setConfirmButton(negativeButton, text, action, dialog, isBold)
        return this
    }

    @JvmOverloads
    fun setPositiveAction(
        text: CharSequence? = StringResources11.getString(R.string.conanlive_ok),
        isBold: Boolean = false,
        action: ((DialogInterface) -> Unit)? = { it.dismiss() }
    ): ConfirmDialogBuilder {
        setConfirmButton(positiveButton, text, action, dialog, isBold)
        return this
    }

    /**
     * Unlike setDescription, this sets no flag, so a title can be combined with either a
     * description or a custom view.
     */
    @JvmOverloads
    fun setTitle(text: CharSequence?, gravity: Int = Gravity.CENTER): ConfirmDialogBuilder {
        titleView?.apply {
            if (text == null || text.isBlank()) {
                isGone = true
            } else {
                isVisible = true
                this.text = text
                this.gravity = gravity
            }
        }
        return this
    }

    /**
     * This overload takes the action first, for callers that pass it positionally; the earlier
     * form has the action last so Kotlin callers can use a trailing lambda.
     */
    @JvmOverloads
    fun setNegativeAction(
        action: ((DialogInterface) -> Unit)?,
        text: CharSequence? = StringResources11.getString(R.string.conanlive_cancel),
        isBold: Boolean = false
    ): ConfirmDialogBuilder {
        setConfirmButton(negativeButton, text, action, dialog, isBold)
        return this
    }

    @JvmOverloads
    fun setPositiveAction(
        action: ((DialogInterface) -> Unit)?,
        text: CharSequence? = StringResources11.getString(R.string.conanlive_ok),
        isBold: Boolean = false
    ): ConfirmDialogBuilder {
        setConfirmButton(positiveButton, text, action, dialog, isBold)
        return this
    }
}
