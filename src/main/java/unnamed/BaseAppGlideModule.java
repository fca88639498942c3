/*
 * Base Glide module whose configure hook does nothing, so subclasses override only what they need;
 * it can also tell whether it is the request-tracking module.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.ZebraAppGlideModuleForRequestTracking;

public abstract class BaseAppGlideModule extends GlideModuleBase implements GlideConfigurer {
    public BaseAppGlideModule() {
    }

    public boolean isNotRequestTrackingModule() {
        // False only for ZebraAppGlideModuleForRequestTracking and its subclasses.
        return !(this instanceof ZebraAppGlideModuleForRequestTracking);
    }

    @Override
    public void configure(@NonNull Context context, @NonNull com.bumptech.glide.b glideBuilder) {
    }
}
