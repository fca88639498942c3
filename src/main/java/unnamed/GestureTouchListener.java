/*
 * Touch listener that forwards every touch event to the video fragment's gesture detector and
 * always reports the event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
    public final VideoPlayFragment fragment;

    public GestureTouchListener(VideoPlayFragment videoPlayFragment) {
        this.fragment = videoPlayFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoPlayFragment videoPlayFragment = this.fragment;
        VideoPlayFragment.Companion companion = VideoPlayFragment.COMPANION;
        Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "v");
        Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
        GestureDetector gestureDetector = videoPlayFragment.gestureDetector;
        // If the fragment's detector is null, the event is dropped but still consumed.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Returning true consumes every event, so the view's own onTouchEvent handling, such as
        // clicks, never sees these touches.
        return true;
    }
}
