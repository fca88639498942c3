package unnamed

/** The throwable's message for a report, or its class and message when it has none. */
fun Throwable.toMessage(): String = MissionUtilsImpl.getErrorMessage(this)
