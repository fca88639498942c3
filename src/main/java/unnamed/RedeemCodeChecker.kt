package unnamed

/**
 * Checks a redeem code (typed, or read from the clipboard) and shows its pop-up when the server accepts it.
 * HomeSupportService hands out RedeemCodePopHelper under this type.
 */
interface RedeemCodeChecker {
    fun checkRedeemCode(code: String?, fromClipboard: Boolean?)
}
