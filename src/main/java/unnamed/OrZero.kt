package unnamed

/** A missing number counts as zero (the extension form of [IntegerUtils.orZero]). */
fun Int?.orZero(): Int = IntegerUtils.orZero(this)

fun Long?.orZero(): Long = IntegerUtils.orZero(this)

fun Float?.orZero(): Float = this ?: 0f
