/*
 * Base fragment that is also a CoroutineScope whose context is a single Job, cancelled in
 * onDestroy so coroutines launched from it end with the fragment. It inflates the layout named by
 * getLayout, runs ARouter injection in onCreate, and tells a BaseFragment parent when it is
 * recreated from saved state. In debug builds it adds a draggable label showing the fragment's
 * class name to its view. The label's visibility follows the shared companion flag
 * fragmentNameTipShowing and is reapplied on every resume.
 */
package com.zebra.android.common.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import unnamed.DispatcherHolder
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.dpToPx

abstract class BaseFragment : BaseFragment2(), CoroutineScope {
    /**
     * The context holds only this Job and no dispatcher, so coroutines launched without one run on
     * Dispatchers.Default.
     */
    private val job: Job by lazy { Job() }

    override val coroutineContext: CoroutineContext
        get() = job

    open val frogPage: String
        get() = this::class.java.simpleName

    val frogStore: DispatcherHolder = DispatcherHolder.create()

    @LayoutRes
    protected open fun getLayout(): Int {
        return R.layout.fragment_base
    }

    override fun innerCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent is notified only on recreation from saved state, and the default
        // onRestoreChildFragment does nothing.
        if (savedInstanceState != null) {
            (parentFragment as? BaseFragment)?.onRestoreChildFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels every child coroutine of this scope, and anything launched in it afterwards
        // starts already cancelled.
        job.cancel()
    }

    open fun onRestoreChildFragment(fragment: Fragment) {
        // ignore
    }

    // ----------------------------Fragment Name Tip----------------------------
    private var fragmentNameTipView: TextView? = null

    override fun onResume() {
        super.onResume()

        // The flag is a shared public var that can change while this fragment is in the
        // background, so the label is synced each time it resumes.
        setNameTipViewStatus(fragmentNameTipShowing)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (ProductConfigManager.getInstance().isDebugBuildVersion) {
            addNameTipView(view)
        }
    }

    /**
     * Does nothing when no label was created, as in non-debug builds.
     */
    fun setNameTipViewStatus(show: Boolean) {
        fragmentNameTipView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addNameTipView(view: View) {
        // Last raw touch Y, kept between events by the listener closure.
        var preY = 0f
        val resolvedNameTipView = TextView(requireContext()).apply {
            id = R.id.fragmentNameTipView
            text = this@BaseFragment::class.java.canonicalName
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            gravity = Gravity.CENTER
            visibility = if (fragmentNameTipShowing) View.VISIBLE else View.GONE
            val padding = dpToPx(4)
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#88000000"))
            setTextColor(Color.parseColor("#ffffff"))

            setOnTouchListener { _, event ->
                event?.let {
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            preY = it.rawY
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // Screen-relative rawY is used because view-relative coordinates shift
                            // as the label moves. Example: DOWN at rawY 300, then MOVE to 340,
                            // gives dy 40, so the label moves down 40 and preY becomes 340.
                            val dy = it.rawY - preY
                            preY = it.rawY
                            val params = layoutParams
                            y += dy.toInt()
                            // Assigning layoutParams again makes the view request a new layout.
                            layoutParams = params
                        }
                    }
                }
                // Consuming every event, DOWN included, keeps the MOVE events coming to this
                // listener.
                return@setOnTouchListener true
            }
        }

        val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A ScrollView holds one child, so ScrollView wrappers are unwrapped to reach the real
        // content first, then NestedScrollView wrappers, in that order.
        var target: View = view
        while (target is ScrollView && target.childCount > 0) {
            target = target.getChildAt(0)
        }
        while (target is NestedScrollView && target.childCount > 0) {
            target = target.getChildAt(0)
        }

        // Any exception from addView is swallowed. The field is set only when nothing threw, and
        // that includes a non-ViewGroup target to which nothing was added.
        runCatching {
            // In a LinearLayout it goes in at index 0, so it appears before the content. Other
            // ViewGroups get it appended at the end.
            if (target is LinearLayout) {
                target.addView(resolvedNameTipView, 0, layoutParams)
            } else if (target is ViewGroup) {
                target.addView(resolvedNameTipView, layoutParams)
            }

            fragmentNameTipView = resolvedNameTipView
        }
    }

    companion object {
        /**
         * Shared by all instances in the process, so one toggle affects every fragment's label.
         */
        var fragmentNameTipShowing = false
    }
    // ----------------------------Fragment Name Tip----------------------------
}
