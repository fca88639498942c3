/*
 * Layout change listener that renders a video's node markers once the control view's progress bar
 * has been laid out. On each change it skips detached views and controls that are already
 * initialized. Otherwise it has the node delegate render into the node container using the
 * progress bar's max and width, then gives the resulting nodes to both the progress bar and the
 * control view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.features.control.DefaultControlView;
import com.zebra.video.player.features.control.VideoNodeDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final DefaultControlView controlView;
    public final VideoNodeDelegate nodeDelegate;

    public LayoutChangeListener(DefaultControlView defaultControlView, VideoNodeDelegate videoNodeDelegate) {
        this.controlView = defaultControlView;
        this.nodeDelegate = videoNodeDelegate;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        DefaultControlView defaultControlView = this.controlView;
        VideoNodeDelegate videoNodeDelegate = this.nodeDelegate;
        int i9 = DefaultControlView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(defaultControlView, "this$0");
        Intrinsics.checkNotNullParameter(videoNodeDelegate, "$videoNodeDelegate");
        // Changes that arrive with no context or while the view is detached are ignored before
        // anything is logged.
        if (defaultControlView.getContext() == null || !defaultControlView.isAttachedToWindow()) {
            return;
        }
        VideoLogger videoLogger = VideoLogger.INSTANCE;
        VideoLogger.logInfo("videoNodeDelegate", "progress view layout parameters changed");
        // This listener never sets initialized itself, so rendering repeats on every layout change
        // until other code sets it.
        if (defaultControlView.initialized) {
            return;
        }
        FrameLayout frameLayout = defaultControlView.binding.nodeContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.nodeContainer");
        // Rendering uses the bar's current measured width, which is why it runs from a layout
        // callback; initialized is always false at this point.
        videoNodeDelegate.renderNodes(frameLayout, defaultControlView.initialized, defaultControlView.binding.progressView.getMax(), defaultControlView.binding.progressView.getWidth());
        defaultControlView.binding.progressView.setNodeList(videoNodeDelegate.getNodes());
        defaultControlView.nodeList = videoNodeDelegate.getNodes();
    }
}
