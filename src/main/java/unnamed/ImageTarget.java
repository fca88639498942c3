/*
 * Target that, once its request has completed with a resource, posts itself to the main thread so
 * its request manager can clear it. The static handler recognizes only the clear message and casts
 * the message object back to a target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTarget<Z> extends BitmapTarget<Z> {

    private static final int MSG_CLEAR = 1;

    /**
     * Shared by every instance. Clearing runs on the main looper whichever thread delivered the
     * resource, and any other message code returns false.
     */
    public static final Handler mainThreadHandler =
            new Handler(
                    Looper.getMainLooper(),
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            if (message.what == MSG_CLEAR) {
                                ImageTarget<?> target = (ImageTarget<?>) message.obj;
                                target.requestManager.clear(target);
                                return true;
                            }
                            return false;
                        }
                    });

    @NonNull
    public final ImageRequestManager requestManager;

    public ImageTarget(@NonNull ImageRequestManager requestManager, int width, int height) {
        super(width, height);
        this.requestManager = requestManager;
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable TypedMarker<? super Z> transition) {
        // Only a completed request posts the clear; otherwise the resource is ignored.
        if (request != null && request.isComplete()) {
            mainThreadHandler.obtainMessage(MSG_CLEAR, this).sendToTarget();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {}
}
