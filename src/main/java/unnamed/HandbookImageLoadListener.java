/*
 * Glide listener for the handbook detail image. A failure is logged together with its exception. A
 * successful load is logged and then shows the fragment's share entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;

import org.jetbrains.annotations.Nullable;

public final class HandbookImageLoadListener implements RequestListener<Drawable> {

    public final PediaHandbookDetailFragment fragment;

    public HandbookImageLoadListener(PediaHandbookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
        fragment.getLogger().e(e, "ivModel2D onLoadFailed");
        // Returning false lets Glide go on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        fragment.getLogger().log("ivModel2D onResourceReady");
        // The share entry appears only after the image has loaded, never after a failure.
        fragment.showShareEnter();
        // False again, so Glide still delivers the drawable to the target itself.
        return false;
    }
}
