package unnamed

/** Posted on the event bus when the game asks the AR book page to play the audio at [playUrl]. */
class PlayMusicEvent(val playUrl: String?)
