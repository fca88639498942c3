/*
 * A Glide target bound to the medal view. When the gif is decoded, it is set on ivGif and started.
 * When Glide clears the load, the view shows the placeholder, which may be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallenix.android.bizencyclopedia.databinding.LayoutThemeMedalViewBinding;

/**
 * Shows the theme medal's sparkle gif in the medal pop's gif view and starts it.
 */
public final class GifTarget extends CustomTarget<GifDrawable> {
    public final LayoutThemeMedalViewBinding binding;

    public GifTarget(LayoutThemeMedalViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        binding.ivGif.setImageDrawable(resource);
        // CustomTarget does not start animatables itself, so without this call the gif would stay
        // on its first frame.
        resource.start();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        binding.ivGif.setImageDrawable(placeholder);
    }
}
