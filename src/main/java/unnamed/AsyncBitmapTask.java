/*
 * Runnable that looks up a bitmap for a URL in the loader's cache, loads it on a miss if asked to,
 * and posts the result to the main thread's handler. There the callback gets onStart, then
 * onResult with the bitmap or onError. A throwable raised while fetching or posting is logged with
 * the URL and does not reach the callback.
 */
package unnamed;

import android.graphics.Bitmap;

public class AsyncBitmapTask implements Runnable {
    public final BitmapLoader loader;
    public final String url;
    public final boolean loadIfMissing;
    public final AbstractTaskBase callback;

    public AsyncBitmapTask(BitmapLoader bitmapLoader, String url, boolean loadIfMissing, AbstractTaskBase task) {
        this.loader = bitmapLoader;
        this.url = url;
        this.loadIfMissing = loadIfMissing;
        this.callback = task;
    }

    @Override
    public void run() {
        try {
            Bitmap found = this.loader.getCachedBitmap(this.url);
            if (found == null) {
                // When loading was not requested, a cache miss ends the task quietly and the
                // callback is never invoked.
                if (!this.loadIfMissing) {
                    return;
                }
                Logger3.logDebug(this.loader, "async getting image: " + this.url);
                found = this.loader.loadBitmap(this.url);
            }
            // Copied into a final local so the anonymous runnable can capture it.
            final Bitmap bitmap = found;
            // Deliver the result on the main thread
            Runnable deliver = new Runnable() {
                @Override
                public void run() {
                    Bitmap loaded = bitmap;
                    AsyncBitmapTask.this.callback.onStart();
                    if (loaded != null) {
                        AsyncBitmapTask.this.callback.onResult(loaded);
                    } else {
                        // A failed load reaches the callback as onError with a null cause.
                        AsyncBitmapTask.this.callback.onError(null);
                    }
                }
            };
            AppUtils2.mainHandler.post(deliver);
        } catch (Throwable th) {
            BitmapCacheTags.tag().error(th, "asyncGetBitmap url:" + this.url + " ");
        }
    }
}
