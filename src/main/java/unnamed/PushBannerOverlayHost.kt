package unnamed

import android.view.ViewGroup

/** A page that shows its push banners in a container its host hands it. */
interface PushBannerOverlayHost {
    fun setPushBannerOverlayContainer(container: ViewGroup)
}
