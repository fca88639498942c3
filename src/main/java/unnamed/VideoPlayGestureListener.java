/*
 * Gesture listener that turns taps on the video view into calls on the VideoPlayFragment whose
 * flags it reads. A double tap acts only when the fragment is initialized and full screen. If the
 * screen is unlocked, it hides overlays and tips, resets the playback state and dismisses the
 * control handler; if it is locked, it only shows hidden controllers. A single tap logs the
 * fragment's flags and toggles the controllers. The exception is a paused, unlocked screen with
 * controllers shown and no showing control handler, where it toggles only once the lifecycle
 * helper is ready. Both handlers return the base class's result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.ui.NetChangeLogic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayGestureListener extends BaseGestureListener {

    public final VideoPlayFragment fragment;

    public VideoPlayGestureListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        VideoPlayFragment videoPlayFragment = this.fragment;
        if (videoPlayFragment.isInitialized && videoPlayFragment.isFullScreen) {
            if (!videoPlayFragment.isLocked) {
                // Resets lastPosition to 0 before the overlays are hidden.
                videoPlayFragment.lastPosition = 0;
                ViewGroup topControls = videoPlayFragment.getTopControls();
                if (topControls != null) {
                    // 8 is View.GONE, so the top bar, bottom bar and lock view stop taking layout
                    // space.
                    topControls.setVisibility(8);
                }
                ViewGroup bottomControls = videoPlayFragment.getBottomControls();
                if (bottomControls != null) {
                    bottomControls.setVisibility(8);
                }
                LinearLayout lockView = videoPlayFragment.getLockView();
                if (lockView != null) {
                    lockView.setVisibility(8);
                }
                // The tip margin is recalculated for the new layout before the tip is hidden at
                // once.
                NetChangeLogic netChangeLogic = videoPlayFragment.netChangeLogic;
                if (netChangeLogic != null) {
                    netChangeLogic.updateTipMargin();
                }
                NetChangeLogic netChangeLogic2 = videoPlayFragment.netChangeLogic;
                if (netChangeLogic2 != null) {
                    netChangeLogic2.hideTipNow();
                }
                // Controls and the lock icon are hidden only when the controllers are currently
                // shown.
                if (videoPlayFragment.isControllerVisible) {
                    videoPlayFragment.hideAllControls();
                    videoPlayFragment.hideLockIcon();
                }
                videoPlayFragment.setPlayState(2);
                ControlHandler controlHandler = videoPlayFragment.controlHandler;
                if (controlHandler != null) {
                    controlHandler.dismiss();
                }
                Lifecycle2 lifecycle2 = videoPlayFragment.lifecycleHelper;
                if (lifecycle2 != null) {
                    lifecycle2.prepare();
                }
            } else if (!videoPlayFragment.isControllerVisible) {
                videoPlayFragment.toggleControllers();
            }
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        VideoPlayFragment videoPlayFragment = this.fragment;
        VideoPlayFragment.Companion companion = VideoPlayFragment.Companion;
        videoPlayFragment.getLogger().info(" mVideoPause = " + this.fragment.isVideoPaused + ", isLock = " + this.fragment.isLocked + ", isControllerAppear = " + this.fragment.isControllerVisible);
        VideoPlayFragment videoPlayFragment2 = this.fragment;
        if (videoPlayFragment2.isVideoPaused && !videoPlayFragment2.isLocked && videoPlayFragment2.isControllerVisible) {
            ControlHandler controlHandler = videoPlayFragment2.controlHandler;
            boolean z = false;
            // A null control handler counts as not showing.
            if (controlHandler != null && controlHandler.isShowing()) {
                z = true;
            }
            if (!z) {
                Lifecycle2 lifecycle2 = this.fragment.lifecycleHelper;
                // A null lifecycle helper counts as not ready, so the tap then does nothing to the
                // controllers.
                if ((lifecycle2 != null && lifecycle2.isReady()) != false) {
                    this.fragment.toggleControllers();
                }
            } else {
                this.fragment.toggleControllers();
            }
        } else {
            // Every other combination of paused, locked and visible toggles the controllers
            // directly.
            this.fragment.toggleControllers();
        }
        return super.onSingleTapConfirmed(e);
    }
}
