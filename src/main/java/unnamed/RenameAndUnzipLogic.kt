package unnamed

/**
 * The rename-and-unzip step over the given download dir; callers call no member of it.
 */
class RenameAndUnzipLogic(val resourceDownloaderStaticProxy: CacheDirProvider) : FileRenameAndUnzipLogic
