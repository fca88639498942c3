package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;

import org.jetbrains.annotations.Nullable;

public final class HandbookImageLoadListener implements GlideRequestListener {

    public final PediaHandbookDetailFragment fragment;

    public HandbookImageLoadListener(PediaHandbookDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(@Nullable GlideException e, @Nullable Object model, @Nullable LoadTarget target, boolean isFirstResource) {
        fragment.getLogger().e(e, "ivModel2D onLoadFailed");
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource1 = (Drawable) resource;
        fragment.getLogger().log("ivModel2D onResourceReady");
        PediaHandbookDetailFragment.showShareEntry(fragment);
        return false;
    }
}
