/*
 * Wraps an AnimatedDrawable as a resource whose size, warm-up and teardown all reach into the
 * state shared through the drawable's wrapper. getSize reports the cached frame bytes plus one
 * frame, initialize readies the first frame for drawing, and recycle stops playback before it
 * releases bitmaps, load targets and the cache.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class AnimatedDrawableResource extends BaseDrawableResource<AnimatedDrawable> {
    public AnimatedDrawableResource(AnimatedDrawable animatedDrawable) {
        super(animatedDrawable);
    }

    @Override
    @NonNull
    public Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public int getSize() {
        AnimatedDrawable animatedDrawable = this.drawable;
        AnimatedDrawableState animatedDrawableState = animatedDrawable.wrapper.state;
        // The size is the frame cache's byte count plus frameSize; with 4000 cached bytes and a
        // 1000-byte frame, the result is 5000.
        return animatedDrawableState.frameCache.getByteSize() + animatedDrawableState.frameSize;
    }

    @Override
    public void initialize() {
        this.drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        // Playback stops before any state is torn down, and the drawable's recycled flag is set
        // first.
        this.drawable.stop();
        AnimatedDrawable animatedDrawable = this.drawable;
        animatedDrawable.recycled = true;
        AnimatedDrawableState animatedDrawableState = animatedDrawable.wrapper.state;
        animatedDrawableState.frames.clear();
        if (animatedDrawableState.currentBitmap != null) {
            animatedDrawableState.bitmapPool.put(animatedDrawableState.currentBitmap);
            // Nulling the bitmap after pooling it keeps a second recycle from putting the same
            // bitmap in the pool twice.
            animatedDrawableState.currentBitmap = null;
        }
        animatedDrawableState.ready = false;
        if (animatedDrawableState.target != null) {
            animatedDrawableState.loader.clear(animatedDrawableState.target);
            animatedDrawableState.target = null;
        }
        if (animatedDrawableState.nextTarget != null) {
            animatedDrawableState.loader.clear(animatedDrawableState.nextTarget);
            animatedDrawableState.nextTarget = null;
        }
        if (animatedDrawableState.lastTarget != null) {
            animatedDrawableState.loader.clear(animatedDrawableState.lastTarget);
            animatedDrawableState.lastTarget = null;
        }
        animatedDrawableState.frameCache.clear();
        animatedDrawableState.released = true;
    }
}
