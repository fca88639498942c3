package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Edits the constraints of this view's parent ConstraintLayout: the parent's current set is cloned,
 * changed by the block (which gets this view) and applied back to the parent.
 */
fun <T : View> T.applyConstraintSet(block: ConstraintSet.(T) -> kotlin.Unit) {
    val parent = parent as ConstraintLayout
    val set = ConstraintSet()
    set.clone(parent)
    set.block(this)
    set.applyTo(parent)
}
