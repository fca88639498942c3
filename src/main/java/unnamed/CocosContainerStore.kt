package unnamed

/**
 * Where the preset Cocos container files of the encyclopedia stand on disk, as the preset manager
 * last recorded it (null until then).
 */
object CocosContainerStore {
    @Volatile
    var dir: String? = null
        private set

    @JvmStatic
    fun setDir(path: String) {
        dir = path
    }
}
