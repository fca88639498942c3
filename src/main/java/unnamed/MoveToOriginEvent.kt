package unnamed

/** Posted on the event bus when the game asks the catalog page to move its model back to the origin. */
class MoveToOriginEvent
