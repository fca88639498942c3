/*
 * Wraps one deferred action as a Runnable. The constructor stores a target object and an int tag,
 * and run casts the target by that tag and calls into it. Tags 0 to 3 each pick a different target
 * type, and any other tag, including a negative one, falls to the SystemEventMonitor branch, so
 * the tag must match the object's real type or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.impl.CameraStateRegistry;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment;
import com.vallenix.android.encyclopedia.newhome.view.HomePushBannerView;
import com.velvovan.engine.event.SystemEventMonitor;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class LayoutTask implements Runnable {
    public final Object request;
    public final int what;

    public LayoutTask(Object request, int what) {
        this.what = what;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.what;
        if (i == 0) {
            ((CameraStateRegistry.OnOpenAvailableListener) this.request).onOpenAvailable();
        } else if (i == 1) {
            ProfileInstallerInitializer.b((Context) this.request);
        } else if (i != 2) {
            if (i != 3) {
                SystemEventMonitor.registerLifecycleObserver((SystemEventMonitor) this.request);
                return;
            }
            HomePushBannerView view = (HomePushBannerView) this.request;
            Regex radioSplitRegex = HomePushBannerView.highlightRegex;

            // Throws if the stored view is null, before any event parameters are built.
            Intrinsics.checkNotNullParameter(view, "this$0");
            Pair<String, Object>[] pairs = view.buildEventParams();
            // Passes a fresh same-length copy of the pairs as the event's varargs.
            Analytics.buildLogV3("/expose/HomePage/pushbanner", Arrays.copyOf(pairs, pairs.length));
        } else {
            PediaAiVideoFragment fragment = (PediaAiVideoFragment) this.request;
            int flag = PediaAiVideoFragment.clinitFlag;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            int bottom = fragment.getBinding().videoView.getBottom();
            // Stores the video's bottom edge as a fraction of the content height; for example, a
            // bottom of 600 over a height of 800 gives 0.75. Because this is float division, a
            // zero height yields Infinity or NaN instead of an exception.
            fragment.bottomGuidePercent = (float) bottom / fragment.getBinding().clContent.getHeight();
            fragment.getBinding().bottomGuideLine.setGuidelinePercent(fragment.bottomGuidePercent);
        }
    }
}
