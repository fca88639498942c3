package unnamed

/**
 * The coin entry's add animation; CoinHelper holds one.
 */
class CoinsAnimNewHelper {

    /**
     * The text the coin entry shows for this total plus [add], capped at "99999+" as
     * CoinsTextHelper writes it: 120 with add 5 gives "125".
     */
    fun Int.toTextViewString(add: Int): String = (this + add).let { if (it > 99999) "99999+" else it.toString() }
}
