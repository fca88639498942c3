package unnamed

/** The app's settings for its activity lifecycle: class-loader fix, navigation bar hiding, extra callbacks. */
interface ZLifecycleSettings {
    val isUseNewBundleClassLoaderFix: Boolean

    /** Landscape pages with a thin navigation bar hide it. */
    val isNeedHideNavigation: Boolean

    /** Factories of the callbacks every YtkActivity adds to its own. */
    val lifecycleCallbackFactories: List<() -> MissionManagerCallback>
}
