package unnamed

/**
 * The video player's volume and brightness feature (under [VolumeBrightFeatureKey]): the control view hands it
 * the vertical swipes over the video, the left half for the brightness, the right half for the volume.
 * DefaultControlGestureListener calls its one member.
 */
interface VolumeBrightFeature : FeatureStateSource {
    /**
     * A vertical swipe moved by [distance] px on the left ([isLeft]) or right half; [isScrolling] is false for the
     * first move of a swipe. [range] is the swipe length (px) that spans the whole scale.
     */
    fun onVerticalScroll(isLeft: Boolean, isScrolling: Boolean, distance: Float, range: Int)
}
