/*
 * Deprecated callback contract: an implementer receives a Context and a GlideBuilder to configure.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface GlideConfigurer {
    void configure(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder glideBuilder);
}
