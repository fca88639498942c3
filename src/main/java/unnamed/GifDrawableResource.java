/*
 * Wraps a GifDrawable as a resource with a class, a size, an initialize step and a recycle step.
 * The size is the decoder image's bytes plus the first frame's size. initialize prepares the first
 * frame bitmap for drawing, and recycle stops the drawable and releases the frame state it holds.
 */
package unnamed;

import android.graphics.Bitmap;

public class GifDrawableResource extends DrawableResource<GifDrawable> {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        // The frame loader holds the decoder, the bitmaps and the load targets that the methods
        // below read and release.
        GifState gifState = ((GifDrawable) this.drawable).state.frameLoader;
        return gifState.decoder.image.getSizeInBytes() + gifState.firstFrameSize;
    }

    @Override
    public void initialize() {
        ((GifDrawable) this.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public void recycle() {
        // Playback stops before the state is torn down, and the drawable is then marked recycled.
        this.drawable.stop();
        GifDrawable gifDrawable = this.drawable;
        gifDrawable.isRecycled = true;
        GifState gifState = gifDrawable.state.frameLoader;
        // Callbacks are cleared first. The first frame then goes back to the bitmap pool, and the
        // current, next and pending targets are each cleared through the request manager and set
        // to null, so none is released twice. The decoder is cleared last.
        gifState.callbacks.clear();
        Bitmap bitmap = gifState.firstFrame;
        if (bitmap != null) {
            gifState.bitmapPool.put(bitmap);
            gifState.firstFrame = null;
        }
        gifState.isRunning = false;
        GifState.DelayTarget currentTarget = gifState.current;
        if (currentTarget != null) {
            gifState.requestManager.clear(currentTarget);
            gifState.current = null;
        }
        GifState.DelayTarget nextTarget = gifState.next;
        if (nextTarget != null) {
            gifState.requestManager.clear(nextTarget);
            gifState.next = null;
        }
        GifState.DelayTarget pending = gifState.pendingTarget;
        if (pending != null) {
            gifState.requestManager.clear(pending);
            gifState.pendingTarget = null;
        }
        gifState.decoder.clear();
        gifState.isCleared = true;
    }
}
