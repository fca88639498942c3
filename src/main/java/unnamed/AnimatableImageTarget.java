/*
 * Shows a load's result in an ImageView and keeps any Animatable result running in step with the
 * target's lifecycle. Every load callback goes through updateResource, which hands the value to
 * the subclass's setResource and then starts it if it is Animatable. It remembers that value so
 * onStart and onStop can resume or pause it. Loading, failure and clearing pass null, then show
 * the given drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z> {
    public @Nullable
    Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    public abstract void setResource(@Nullable Z resource);

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable TypedMarker<? super Z> transition) {
        updateResource(resource);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        updateResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        updateResource(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        sizeDeterminer.clearCallbacksAndListener();
        // Stops the running animation before updateResource(null) drops the only reference to it.
        if (animatable != null) {
            animatable.stop();
        }
        updateResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    public final void updateResource(@Nullable Z resource) {
        setResource(resource);
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
