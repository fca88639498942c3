// Stand-in for the dimension helpers of the Anko commons library (org.jetbrains.anko), which no
// registry serves. Only the helpers the app calls.
package org.jetbrains.anko

import android.view.View

/** Pixels to density-independent pixels, with the view's screen density. */
fun View.px2dip(px: Int): Float = px.toFloat() / resources.displayMetrics.density
