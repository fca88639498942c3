/*
 * Builds a full-screen empty-state view with a back button, an image, a message and a refresh
 * button. At construction it picks one of three layouts. The choice depends on a boolean resource
 * flag and on whether the theme reports a large screen. When that flag is false, it sizes the
 * image and button from the theme. It then uses updateLayout to place the content container once
 * the container has a measured height, and does this again after each configuration change. Each
 * click setter wires the listener to its view and also stores it, so the matching getter can
 * return it.
 */
package com.zebra.android.ui.bare

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.vallenix.android.zebraenglish.util.ui.setBottomMargin
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.zebra.android.lib.zebraUi.ThemeManager
import com.zebra.android.ui.button.ZButton
import com.zebra.android.ui.util.ZButtonStyle
import com.zebra.zebraui.databinding.DefaultEmptyFullScreenViewBinding
import unnamed.LayoutSpec
import unnamed.FeatureFlagIds
import unnamed.LayoutResIds6
import unnamed.ViewUtils2
import unnamed.applyShadowFull
import unnamed.applyStyle

class ZebraEmptyFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in init from the inflated layout. The backButton, imageView, textView,
     * refreshButton and layoutContainer getters all read through it.
     */
    private val binding: DefaultEmptyFullScreenViewBinding
    private var onBackButtonClickListener: ((View) -> Unit)? = null
    private var onButtonClickListener: ((View) -> Unit)? = null
    private var onViewClickListener: ((View) -> Unit)? = null

    private val backButton: ImageView
        get() = binding.backButton
    private val imageView: ImageView
        get() = binding.emptyViewImage
    private val textView: TextView
        get() = binding.emptyViewText
    private val refreshButton: ZButton
        get() = binding.refreshButton

    /**
     * Read from the current theme on each access, not cached.
     */
    val isLargeScreen: Boolean
        get() = ThemeManager.getTheme().emptyFullScreenViewTheme.isLargeScreen()

    /**
     * Read once from a resource at construction, so it never changes for this instance.
     * LayoutRunnable instead checks the runtime orientation each time it runs.
     */
    private val isLandscape = context.resources.getBoolean(FeatureFlagIds.is_landscape)

    private val theme: LayoutSpec
        get() = ThemeManager.getTheme().emptyFullScreenViewTheme

    private val layoutContainer: ConstraintLayout
        get() = binding.layoutContainer

    init {
        // With the flag false the default layout is used. With the flag true, a large screen gets
        // the hd layout and any other screen gets the phone layout.
        val layout = if (!isLandscape) {
            LayoutResIds6.default_empty_full_screen_view
        } else {
            if (isLargeScreen) LayoutResIds6.default_empty_full_screen_view_hd else LayoutResIds6.default_empty_full_screen_view_phone
        }

        // attachToRoot is true, so the inflated children are added to this view before the binding
        // is made from it.
        val inflatedView = LayoutInflater.from(context).inflate(layout, this, true)

        binding = DefaultEmptyFullScreenViewBinding.bind(inflatedView)
        // Turning clipping off lets children draw outside their bounds, such as the refresh
        // button's shadow added below.
        clipChildren = false
        clipToPadding = false

        // Theme sizes apply only to the default layout; the hd and phone layouts keep their XML
        // sizes.
        if (!isLandscape) {
            val imageLp: ViewGroup.LayoutParams = imageView.layoutParams
            imageLp.height = ViewUtils2.dpToPx(theme.image.sizeDp)
            imageLp.width = ViewUtils2.dpToPx(theme.image.sizeDp)
            imageView.layoutParams = imageLp
            setEmptyImage(theme.image.drawableRes)

            // The cast expects margin-capable layout params, which ConstraintLayout children have.
            val buttonLp = refreshButton.layoutParams as MarginLayoutParams
            buttonLp.topMargin = ViewUtils2.dpToPx(theme.settings.marginTopDp)
            buttonLp.width = ViewUtils2.dpToPx(theme.settings.widthDp)
            refreshButton.layoutParams = buttonLp
        }

        // Returns at once when the landscape flag is true, so only the default layout gets
        // positioned.
        updateLayout()

        // Large screens add a shadow that reuses the button's own shadow colour.
        if (isLargeScreen) {
            refreshButton.applyShadowFull(
                27,
                shadowColor = refreshButton.shadowColor
            )
        }
    }

    fun getOnBackButtonClick(): ((View) -> Unit)? {
        return this.onBackButtonClickListener
    }

    fun getOnButtonClick(): ((View) -> Unit)? {
        return this.onButtonClickListener
    }

    fun getOnViewClick(): ((View) -> Unit)? {
        return this.onViewClickListener
    }

    fun hideRefreshButton() {
        refreshButton.visibility = GONE
    }

    fun setOnBackButtonClick(listener: ((View) -> Unit)?) {
        // A null listener clears the click handler on the view as well as the stored value.
        backButton.setOnClickListener(if (listener != null) View.OnClickListener { listener(it) } else null)
        this.onBackButtonClickListener = listener
    }

    fun setOnButtonClick(listener: ((View) -> Unit)?) {
        refreshButton.setOnClickListener(if (listener != null) View.OnClickListener { listener(it) } else null)
        this.onButtonClickListener = listener
    }

    fun setOnViewClick(listener: ((View) -> Unit)?) {
        this.onViewClickListener = listener
        // Clicks anywhere on the whole empty view go to this listener, not only the button.
        this.setOnClickListener(if (listener != null) View.OnClickListener { listener(it) } else null)
    }

    /**
     * Positions the given container inside this ConstraintLayout. In landscape it pins the
     * container's top to the parent top and zeroes its bottom margin. In any other orientation it
     * clears the top constraint and pushes the container up with a bottom margin.
     */
    private inner class LayoutRunnable(private val container: View) :
        Runnable {

        override fun run() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                val set = ConstraintSet().apply {
                    clone(this@ZebraEmptyFullScreenView)
                    connect(container.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                }
                set.applyTo(this@ZebraEmptyFullScreenView)
                container.setBottomMargin(0)
            } else {
                val set = ConstraintSet().apply {
                    clone(this@ZebraEmptyFullScreenView)
                    clear(container.id, ConstraintSet.TOP)
                }
                set.applyTo(this@ZebraEmptyFullScreenView)
                // The margin is 70% of the screen height minus the container's height. For
                // example, a 2000 px screen and a 400 px container give 1400 - 400 = 1000 px. A
                // container taller than 70% of the screen gives a negative margin.
                val i = (resources.displayMetrics.heightPixels * 0.7 - container.height).toInt()
                container.setBottomMargin(i)
            }
        }
    }

    fun updateLayout() {
        if (isLandscape) {
            return
        }

        // container.height is only meaningful after layout. If the container is already laid out
        // with no layout pending, the runnable is posted now. Otherwise it waits for the next
        // layout change.
        if (ViewCompat.isLaidOut(layoutContainer) && !layoutContainer.isLayoutRequested) {
            layoutContainer.post(LayoutRunnable(layoutContainer))
        } else {
            layoutContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself so it fires only once. Otherwise the layout pass
                    // caused by the new margin would start it again.
                    v.removeOnLayoutChangeListener(this)
                    v.post(LayoutRunnable(v))
                }
            })
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The orientation may have changed, so the container is placed again. This does nothing
        // when the landscape flag is true.
        updateLayout()
    }

    /**
     * The style is applied first, so on large screens the 54 dp height set next is not overwritten
     * by it.
     */
    fun setButtonStyle(style: ZButtonStyle) {
        refreshButton.applyStyle(style)
        if (isLargeScreen) {
            refreshButton.setLayoutHeight(ViewUtils2.dpToPx(54))
        }
    }

    fun setButtonText(text: String) {
        refreshButton.text = text
    }

    fun setEmptyImage(image: Drawable) {
        imageView.setImageDrawable(image)
    }

    /**
     * Takes a drawable resource id. init uses this overload for the theme's image.
     */
    fun setEmptyImage(res: Int) {
        imageView.setImageResource(res)
    }

    /**
     * Resolves the string with this view's context and then goes through the String overload.
     */
    fun setEmptyMessage(res: Int) {
        setEmptyMessage(context.getString(res))
    }

    fun setEmptyMessage(message: String) {
        textView.text = message
    }

    fun setShowBackButton(show: Boolean) {
        backButton.visibility = if (show) VISIBLE else GONE
    }

    fun setTextColor(textColorRes: Int) {
        // Expects a colour resource id, which is resolved here, not a colour value.
        textView.setTextColor(resources.getColor(textColorRes))
    }
}
