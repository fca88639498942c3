package unnamed

import android.view.View

/**
 * Moves the helper lines of the 1v1 mic panels: the other views are laid out against these lines,
 * so shifting a line by the icon shelf's offset shifts what hangs on it.
 */
object LineHelper {
    @JvmStatic
    fun setTranslation(line: View, translate: Int) {
        line.translationY = translate.toFloat()
    }
}
