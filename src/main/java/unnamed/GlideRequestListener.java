package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Glide callbacks; the boolean results follow Glide's request listener contract.
 */
public interface GlideRequestListener<R> {
    boolean onException(@Nullable GlideException glideException, Object obj, GlideTarget<R> target, boolean z);

    boolean onResourceReady(R r, Object obj, GlideTarget<R> target, DataSource dataSource, boolean z);
}
