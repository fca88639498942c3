/*
 * Turns touch gestures on a banner video into actions on the wrapped BannerVideoControlView,
 * reading its pause flag, controllerAppear flag and canShowControlView before acting. Scroll
 * callbacks do nothing and return false, so only single and double clicks reach the view. Neither
 * click acts unless canShowControlView is true.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView;
import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.features.control.TouchGestureController;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BannerGestureListener implements TouchGestureController.GestureCallback {
    public final BannerVideoControlView view;

    public BannerGestureListener(BannerVideoControlView bannerVideoControlView) {
        this.view = bannerVideoControlView;
    }

    @Override
    public boolean onVerticalScroll(float distance, boolean flag) {
        return false;
    }

    @Override
    public boolean onVerticalScrollEnd(@NotNull MotionEvent event, boolean flag) {
        return false;
    }

    @Override
    public boolean onHorizontalScroll(float distance) {
        return false;
    }

    @Override
    public boolean onHorizontalScrollEnd(@NotNull MotionEvent event) {
        return false;
    }

    @Override
    public void onDoubleClick() {
        VideoLogger.INSTANCE.logInfo("BannerVideoControlView", "DefaultControlViewGesture onDoubleClick, mVideoPause=" + this.view.getMVideoPause() + " isControllerAppear=" + this.view.controllerAppear + " ,canShowControlView=" + this.view.getCanShowControlView());
        // The log line above runs for every double click, but the view only hears about it when
        // controls may be shown.
        if (this.view.getCanShowControlView()) {
            this.view.onDoubleClick();
        }
    }

    @Override
    public void onSingleClick() {
        boolean progressVisible;

        VideoLogger.INSTANCE.logInfo("BannerVideoControlView", "DefaultControlViewGesture onSingleClick, mVideoPause=" + this.view.getMVideoPause() + " isControllerAppear=" + this.view.controllerAppear);
        if (this.view.getCanShowControlView()) {
            // Each entry in view.listeners is released before the controls are toggled, on every
            // permitted single click.
            Iterator<? extends PlayerControl2> it = this.view.listeners.iterator();
            while (it.hasNext()) {
                it.next().release();
            }
            // There are three cases. Paused with controls shown re-shows them only if the progress
            // layout is not visible. Playing with controls shown hides them. Controls not shown
            // are shown whether paused or not.
            if (this.view.getMVideoPause() && this.view.controllerAppear) {
                // Paused with controls shown: only re-show them if the progress layout got hidden
                View layoutProgress = this.view.binding.layoutProgress;
                Intrinsics.checkNotNullExpressionValue(layoutProgress, "binding.layoutProgress");
                // Anything other than VISIBLE, including INVISIBLE and GONE, counts as hidden
                // here.
                if (layoutProgress.getVisibility() == View.VISIBLE) {
                    progressVisible = true;
                } else {
                    progressVisible = false;
                }
                if (!progressVisible) {
                    this.view.showControlView(true, "user onSingleClick, isControllerAppear=true but binding.root.isVisible=false");
                }
            } else if (this.view.controllerAppear) {
                this.view.hideControlView(true, "user onSingleClick", false);
            } else {
                this.view.showControlView(true, "user onSingleClick");
            }
        }
    }
}
