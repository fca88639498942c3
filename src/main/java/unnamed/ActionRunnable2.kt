/*
 * Runs one of two deferred actions, chosen by the kind code stored with a target object. Kind 1
 * passes the target, cast to LiveMercConnectivityPresenter, to that presenter's connecting
 * routine. Any other kind treats the target as an Activity, inflates a new floating view into the
 * ApmFloatingViewManager singleton, gives it bottom-start layout params and attaches it to the
 * activity's root view, recording that root as the manager's container.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.zebra.live.module.sale.engineconnect.LiveMercConnectivityPresenter
import com.imuxuan.floatingview.FloatingMagnetView
import java.lang.ref.WeakReference

class ActionRunnable2(val target: Any, val kind: Int) :
    Runnable {

    override fun run() {
        when (kind) {
            1 -> LiveMercConnectivityPresenter.runConnectingRunnable(target as LiveMercConnectivityPresenter)
            else -> {
                // Any kind other than 1 needs an Activity target; any other type fails here with
                // ClassCastException.
                val activity = target as Activity
                val apmFloatingMagnetViewManager = ApmFloatingViewManager.getInstance()
                // The view is inflated with no parent, so it starts detached. The layout's root
                // must be a FloatingMagnetView, or the cast throws.
                apmFloatingMagnetViewManager.floatingView = LayoutInflater.from(activity)
                    .inflate(
                        LayoutResIds.yfd_apm_floating_view,
                        null
                    ) as FloatingMagnetView
                val apmFloatingMagnetViewManager1 = ApmFloatingViewManager.getInstance()
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.BOTTOM or Gravity.START
                // Margins are in pixels: 13 from the start edge and 500 from the bottom. Top and
                // right keep the zero defaults of the new params.
                layoutParams.setMargins(13, layoutParams.topMargin,
                    layoutParams.rightMargin, 500)
                apmFloatingMagnetViewManager1.layoutParams = layoutParams
                if (apmFloatingMagnetViewManager1.floatingView != null) {
                    apmFloatingMagnetViewManager1.floatingView.layoutParams = layoutParams
                }
                val apmFloatingMagnetViewManager2 = ApmFloatingViewManager.getInstance()
                val viewGroup = apmFloatingMagnetViewManager2.getActivityRoot(activity)
                if (viewGroup != null) {
                    if (apmFloatingMagnetViewManager2.floatingView != null) {
                        // The view is already in this root, so nothing moves and the stored
                        // container is left as it is.
                        if (apmFloatingMagnetViewManager2.floatingView.parent === viewGroup) {
                            return
                        }
                        // A view that still has a parent cannot be added to another group, so it
                        // is first removed from the previously recorded container.
                        if (apmFloatingMagnetViewManager2.getContainer() != null && apmFloatingMagnetViewManager2.floatingView.parent === apmFloatingMagnetViewManager2.getContainer()) {
                            apmFloatingMagnetViewManager2.getContainer()
                                .removeView(apmFloatingMagnetViewManager2.floatingView)
                        }
                        apmFloatingMagnetViewManager2.containerRef =
                            WeakReference(viewGroup)
                        viewGroup.addView(apmFloatingMagnetViewManager2.floatingView)
                        return
                    }
                }
                // Reached when the root or the floating view is null; the container reference is
                // still replaced and may then wrap null.
                apmFloatingMagnetViewManager2.containerRef = WeakReference(viewGroup)
            }
        }
    }
}
