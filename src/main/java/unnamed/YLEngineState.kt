package unnamed

/**
 * Process-wide flag: set once the YL engine's global init and its log bridge have run.
 */
object YLEngineState {
    @Volatile
    var initialized = false
}
