package unnamed

/**
 * The crash-clean service's activity lifecycle callback (CrashCleanService.getCrashCleanCallBack).
 * Its callers use only the instance; the tree holds no overrides for it, so it keeps the base
 * class's no-op callbacks.
 */
object CrashCleanCallback : BaseActivityLifecycle()
