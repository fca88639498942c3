/*
 * Deprecated contract through which a module registers its components into Glide's Registry, given
 * the context and the Glide instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface GlideModule {

    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
