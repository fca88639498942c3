/*
 * Singleton that checks whether a resource key has a usable file in the resource cache, and labels
 * itself with a ResourceTag.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.ResourceCacheKt;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ResourceFileUtils implements BizTagProvider {
    @NotNull
    public static final ResourceFileUtils INSTANCE = new ResourceFileUtils();

    public final boolean isCached(@Nullable String str) {
        boolean z = false;
        // A null or empty key is never looked up.
        if (str == null || str.length() == 0) {
            return false;
        }
        File file = ResourceCacheKt.getResourceCacheStorage().getFile(str);
        if (file != null) {
            // A file counts as cached only if it exists and is not empty; a zero-length file
            // returns false.
            if (file.exists() && file.length() > 0) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    @NotNull
    public BizTag getBizTag() {
        // Each call returns a new tag object.
        return new ResourceTag();
    }
}
