@file:JvmName("ViewClick")

package unnamed

import android.view.View

/** Runs the action on each click of this view. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
