/*
 * Glide request-manager factory that builds a new GlideRequestManager on each call. It passes
 * Glide, the attach listener, the lifecycle node and the context straight through.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class LifecycleManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @NonNull
    @Override
    public BaseRequestManager build(
            @NonNull Glide glide, @NonNull AttachListener attachListener,
            @NonNull RequestTreeNode lifecycle, @NonNull Context context) {
        return new GlideRequestManager(glide, attachListener, lifecycle, context);
    }
}
