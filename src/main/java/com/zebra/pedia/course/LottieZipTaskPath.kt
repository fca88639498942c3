package com.zebra.pedia.course

// Ignores the passed name and always resolves to the fixed save path.
internal class LottieZipTaskPath(private val savePath: String) : (String) -> String {
    override fun invoke(p1: String): String {
        return savePath
    }
}
