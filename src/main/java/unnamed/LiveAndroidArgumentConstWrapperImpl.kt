package unnamed

/**
 * The holder of the live screens' argument keys that the live wrapper service hands out. The
 * interface names no members, so it has none.
 */
object LiveAndroidArgumentConstWrapperImpl : LiveAndroidArgumentConstWrapper
