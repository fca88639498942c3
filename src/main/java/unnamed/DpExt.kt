@file:JvmName("DpExt")

package unnamed

/** This many dp in pixels, on the screen's density. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(this)
