/*
 * Runs one of five unrelated deferred actions, chosen by an integer kind fixed at construction,
 * against a single stored target object. Each kind casts the target to the type that its branch
 * expects, so the caller must pair kind and target correctly. Kinds 0 to 3 each have their own
 * branch, and every other value falls through to the default branch. Each run repeats the same
 * action, because the instance keeps no state between calls.
 */
package unnamed;

import android.widget.ImageView;

import androidx.camera.core.ImageCapture;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogTagFragment;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.record.VideoControlAudioRecognizer;
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlWKSToken;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity;
import kotlin.jvm.internal.Intrinsics;
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity$initRoomStatusModule$roomStatusModuleView$1;
import com.google.common.util.concurrent.ListenableFuture;

public final class ActionRunnable5 implements Runnable {
    /**
     * Selects the branch in run(): 0 for the image-capture future, 1 for the catalog panel, 2 for
     * the cover resize, 3 for the recognizer callback, and any other value for the live-class end.
     */
    public final int kind;
    /**
     * Cast to the type matching kind only when run() executes, so a mismatched pair fails at run
     * time with a ClassCastException rather than at construction.
     */
    public final Object target;

    public ActionRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageCapture.f((ListenableFuture) this.target);
                break;
            case 1:
                PediaBigCatalogTagFragment.initPanelContainer((PediaBigCatalogTagFragment) this.target);
                break;
            case 2:
                // Grows the cover view to 110% of its current measured size. For example, 305 x
                // 200 becomes 335 x 220, because the (int) cast truncates 335.5.
                VideoPlayFragment videoPlayFragment = (VideoPlayFragment) this.target;
                VideoPlayFragment.Companion companion = VideoPlayFragment.INSTANCE;
                Intrinsics.checkNotNullParameter(videoPlayFragment, "this$0");
                ImageView coverView = videoPlayFragment.getCoverView();
                // Measured sizes are read before resizing. If the view has not been measured yet,
                // they are 0 and the cover is set to 0 x 0.
                Integer width = coverView != null ? Integer.valueOf(coverView.getMeasuredWidth()) : null;
                ImageView coverView2 = videoPlayFragment.getCoverView();
                Integer height = coverView2 != null ? Integer.valueOf(coverView2.getMeasuredHeight()) : null;
                ImageView coverView3 = videoPlayFragment.getCoverView();
                // Nothing is resized when the fragment has no cover view.
                if (coverView3 != null) {
                    // Enlarge the cover by 10% in both directions
                    ViewLayoutUtils.setLayoutSize(coverView3, (int) (IntegerUtils.orZero(width) * 1.1f), (int) (IntegerUtils.orZero(height) * 1.1f));
                    break;
                }
                break;
            case 3:
                VideoControlAudioRecognizer videoControlAudioRecognizer = (VideoControlAudioRecognizer) this.target;
                Intrinsics.checkNotNullParameter(videoControlAudioRecognizer, "this$0");
                // With no callback registered, the branch does nothing and reports no connection.
                SuccessCallback<VideoControlWKSToken> successCallback = videoControlAudioRecognizer.callback;
                if (successCallback != null) {
                    successCallback.onConnected();
                    break;
                }
                break;
            default:
                ConanLargeLiveActivity$initRoomStatusModule$roomStatusModuleView$1.endClassDelayed((ConanLargeLiveActivity) this.target);
                break;
        }
    }
}
