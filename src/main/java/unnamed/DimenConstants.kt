package unnamed

/**
 * Dimensions in px that the code reads as constants.
 */
object DimenConstants {
    /** The padding of a title bar button: the navibarItemPadding dimension, as the share page's title bar uses. */
    @JvmStatic
    val titleButtonPadding: Int
        get() = AppContextProvider.getAppContext().resources.getDimensionPixelSize(DimenResIds.navibarItemPadding)
}
