package unnamed

/**
 * The coin entry's add animation; CoinHelper holds one.
 */
class CoinsAnimNewHelper
