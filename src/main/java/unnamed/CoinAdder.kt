package unnamed

/**
 * A coin entry that adds coins to its shown total (CoinHelper).
 */
interface CoinAdder {
    fun addCoins(count: Int, comeFromSubject: Int, animate: Boolean, neeCallAddPoint: Boolean, addCoinsLimit: Int)
}
