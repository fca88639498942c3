/*
 * Loads the transition Lottie animation from JSON, using lottieDir as its cache key, then attaches
 * a delegate that decodes image assets from that directory.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class PediaCourseInitLottieCoroutine(
    private val fragment: PediaCourseFragmentNew,
    private val json: String,
    private val lottieDir: String,
) {
    suspend fun run() {
        fragment.binding.transitionLottieView.setAnimationFromJson(json, lottieDir)
        fragment.binding.transitionLottieView.setImageAssetDelegate(LottieImageDelegate(lottieDir, fragment))
        fragment.binding.transitionLottieView.d(true)
    }
}
