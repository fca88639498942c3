package unnamed

import com.vallenix.android.zebraenglish.splash.data.Splash

/**
 * How the splash of one media kind (image, video) is made ready before it is shown: the strategy
 * tells whether the media is at hand and fetches it when it is not.
 */
interface SplashStrategy : BizTagProvider {
    override val bizTag: TagProvider

    fun isReady(splash: Splash): Boolean

    fun preload(splash: Splash)

    /** Preloads [splash] unless its media is ready already. */
    fun handle(splash: Splash) {
        if (!isReady(splash)) {
            preload(splash)
        }
    }
}
