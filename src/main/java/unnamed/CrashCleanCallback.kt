package unnamed

/**
 * The crash-clean service's activity lifecycle callback (CrashCleanService.getCrashCleanCallBack).
 * Its callers use only the instance; it overrides nothing, so it keeps the base class's no-op
 * callbacks.
 */
object CrashCleanCallback : BaseActivityLifecycle()
