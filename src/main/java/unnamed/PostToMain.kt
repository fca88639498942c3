package unnamed

/** Runs [callback] later on the main thread (ViewUtilsKt2's form for Kotlin callers). */
fun postToMain(callback: () -> Unit) = ViewUtilsKt2.postToMain(callback)
