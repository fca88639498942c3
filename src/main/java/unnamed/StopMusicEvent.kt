package unnamed

/** Posted on the event bus when the game asks the AR book page to stop its music. */
class StopMusicEvent
