package unnamed

/** A size from the UI design (in dp) as pixels on this screen. */
fun Int.uiPtToPx(): Int = ViewUtils.dpToPx(this)
