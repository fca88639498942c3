package unnamed

/**
 * The watermark digit of a course page for one user: PediaCourseFragmentNew turns it into the
 * corner dots (forDots = true) or the 20-second mark-time window (forDots = false). The digit is
 * the user id's decimal digit picked by the order id (from the front for the dots, from the back
 * for the time window).
 */
object PediaMarkHelper {
    fun logger() = Logger4.tag("PediaMarkHelper")

    fun getDigit(orderId: Int, userId: Int, forDots: Boolean): Char {
        val digits = Math.abs(userId.toLong()).toString()
        val index = Math.floorMod(orderId - 1, digits.length)
        return if (forDots) digits[index] else digits[digits.length - 1 - index]
    }
}
