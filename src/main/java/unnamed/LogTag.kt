package unnamed

/**
 * The logger tagged "<biz tag>-<container tag>-<func tag>", the app's log tag format ("null" stands for a
 * missing part).
 */
@JvmOverloads
fun logTag(bizTag: TagProvider, containerTag: TagProvider? = null, funcTag: TagProvider? = null): Logger.Tree =
    Logger.tag("${bizTag.tag}-${containerTag?.tag}-${funcTag?.tag}")
