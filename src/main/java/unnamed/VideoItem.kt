package unnamed

/**
 * One video of a HighFiveVideosView list: videoId is the address (or the resource url) that the
 * view plays.
 */
class VideoItem(val videoId: String?)
