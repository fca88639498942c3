package unnamed

/**
 * Holds the Frog app-usage observer registered with AppStateObservable, so dispose can remove it.
 */
object CallbackHolder {
    var callback: BooleanResultCallback? = null
}
