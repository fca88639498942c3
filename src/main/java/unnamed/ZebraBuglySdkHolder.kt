package unnamed

/**
 * The one crash-report SDK handle the launch service hands out (ZebraBuglySdk has no members).
 */
object ZebraBuglySdkHolder : ZebraBuglySdk
