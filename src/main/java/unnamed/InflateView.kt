package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates [layoutId] into this view group (attached) and returns the inflated root (ViewUtilsKt2's form for Kotlin callers). */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int): View = ViewUtilsKt2.inflateView(this, layoutId, true, 0)
