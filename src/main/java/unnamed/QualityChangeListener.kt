package unnamed

/**
 * Told by the quality feature (FeaturesManager3) when a quality switch completes, with the position (ms) the
 * new stream resumes at.
 */
fun interface QualityChangeListener {
    fun onQualityChanged(position: Long)
}
