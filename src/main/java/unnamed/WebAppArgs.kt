package unnamed

/** Query parameter names a web app url may carry. */
object WebAppArgs {
    const val ARG_HIDE_NAVIGATION = "hideNavigation"
}
