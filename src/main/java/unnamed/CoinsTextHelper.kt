package unnamed

import android.widget.TextView

/**
 * Writes a coin total into the coin entry's text, capped at "99999+" as the entry shows it.
 */
object CoinsTextHelper {
    @JvmStatic
    fun setCoinsText(textView: TextView?, point: Int) {
        textView?.text = if (point > 99999) "99999+" else point.toString()
    }

    @JvmStatic
    fun setCoinsTextWithAdd(textView: TextView?, point: Int, add: Int) {
        setCoinsText(textView, point + add)
    }

    @JvmStatic
    fun setCoinsTextWithLimit(textView: TextView?, point: Int, add: Int, limit: Int) {
        setCoinsText(textView, point + add)
    }
}
