/*
 * Touch listener shared by two views and chosen by type: type 0 tracks vertical drags on a push
 * banner and dismisses it on a fast upward swipe, and any other type feeds every event to a video
 * view's gesture detector. The banner branch keeps a VelocityTracker on the view, obtained on
 * down, fed on move, and read and recycled on up or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.vallenix.android.encyclopedia.newhome.view.HomePushBannerView;
import com.vallenix.android.zenglish.mediaplayer.mometplayer.MomentVideoView;

import kotlin.text.Regex;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int type;
    public final Object target;

    /**
     * target is cast by type in onTouch, so type 0 needs a HomePushBannerView and any other type a
     * MomentVideoView, or a ClassCastException follows.
     */
    public TouchDispatcher(ViewGroup viewGroup, int type) {
        this.type = type;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                HomePushBannerView homePushBannerView = (HomePushBannerView) this.target;
                Regex regex = HomePushBannerView.highlightRegex;
                NullGuard.checkParameter(homePushBannerView, "this$0");
                // Masked actions are 0 down, 1 up, 2 move and 3 cancel; up and cancel share the
                // release path, and other actions are ignored.
                int actionMasked = event.getActionMasked();
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            VelocityTracker moveTracker = homePushBannerView.velocityTracker;
                            if (moveTracker != null) {
                                moveTracker.addMovement(event);
                            }
                            return false;
                        }
                        if (actionMasked != 3) {
                            return false;
                        }
                    }
                    VelocityTracker velocityTracker = homePushBannerView.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                    VelocityTracker velocityTracker2 = homePushBannerView.velocityTracker;
                    if (velocityTracker2 != null) {
                        // 1000 makes velocities pixels per second; with no tracker the velocity
                        // counts as 0, which never dismisses.
                        velocityTracker2.computeCurrentVelocity(1000);
                    }
                    VelocityTracker velocityTracker3 = homePushBannerView.velocityTracker;
                    // Down at y 300 and release at y 220 gives -80, past -50, and with a velocity
                    // of -900 the banner closes; a slow drag of the same length does not.
                    float yVelocity = velocityTracker3 != null ? velocityTracker3.getYVelocity() : 0.0f;
                    // a fast upward swipe dismisses the banner
                    if (event.getY() - homePushBannerView.touchDownY < -50.0f && yVelocity < -600.0f) {
                        homePushBannerView.trackClose(2);
                        homePushBannerView.animateOut();
                    }
                    VelocityTracker velocityTracker4 = homePushBannerView.velocityTracker;
                    if (velocityTracker4 != null) {
                        velocityTracker4.recycle();
                    }
                    // Cleared after recycle so that the next down starts a fresh tracker.
                    homePushBannerView.velocityTracker = null;
                    ViewParent parent = v.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    homePushBannerView.touchDownY = event.getY();
                    VelocityTracker velocityTracker5 = homePushBannerView.velocityTracker;
                    if (velocityTracker5 != null) {
                        velocityTracker5.recycle();
                    }
                    homePushBannerView.velocityTracker = VelocityTracker.obtain();
                    VelocityTracker velocityTracker6 = homePushBannerView.velocityTracker;
                    if (velocityTracker6 != null) {
                        velocityTracker6.addMovement(event);
                    }
                    ViewParent parent2 = v.getParent();
                    if (parent2 != null) {
                        // Stops the parent from intercepting during the drag; this is released
                        // again on up or cancel.
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false lets the view's other touch handling still run.
                return false;
            default:
                MomentVideoView momentVideoView = (MomentVideoView) this.target;
                int defaultValue = MomentVideoView.DEFAULT_VALUE;
                NullGuard.checkParameter(momentVideoView, "this$0");
                momentVideoView.gestureDetector.onTouchEvent(event);
                // Consumes every event after the detector sees it, so the video view receives the
                // whole gesture.
                return true;
        }
    }
}
