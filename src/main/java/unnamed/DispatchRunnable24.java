/*
 * Runnable that defers one of two fixed calls, chosen by type, and passes it three captured
 * arguments cast to the types that call needs. Type 0 calls sendRoomState$lambda1 with a live
 * state, a comment state and the fragment. Any other value calls the DRM event dispatcher's static
 * f with a listener and an exception.
 */
package unnamed;

import com.vallenix.zebra.live.conan.sale.webapp.LiveCommerceWebAppRoomState;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment;
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DispatchRunnable24 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable24(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Arguments are cast here rather than in the constructor, so a mismatched type throws
            // ClassCastException only when the task runs.
            case 0:
                LiveWebAppFragment$liveCommerceGoodsListWebAppCaller$1.sendRoomState$lambda1((LiveCommerceWebAppRoomState.LiveState) this.first, (LiveCommerceWebAppRoomState.CommentState) this.second, (LiveWebAppFragment) this.third);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.f((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
        }
    }
}
