package unnamed

/** Query parameter names the encyclopedia's web app pages are opened with. */
object WebAppParamKeys {
    /** Tells the page it runs inside the app's web app container. */
    const val flagKey = "isWebApp"
}
