@file:JvmName("PageTypes")

package unnamed

/**
 * The "pagetype" value of the AI answer video's analytics events: full screen or the half-screen
 * panel.
 */
fun pageTypeOf(isFullScreen: Boolean): String = if (isFullScreen) "fullScreen" else "halfScreen"
