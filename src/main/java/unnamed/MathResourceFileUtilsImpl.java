package unnamed;

import com.zebra.pedia.api.border.math.internal.ResourceCacheKt;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * The math resource files of this app (MathService.getMathResourceFileUtils): a resource url is
 * looked up in the math resource cache (the "mathResources" folder), the same storage the subject
 * service hands out as getMathResourceCacheStorage and whose folder the pre-download check reads
 * for math zips.
 */
public final class MathResourceFileUtilsImpl implements ResourceFileProvider {
    public static final MathResourceFileUtilsImpl INSTANCE = new MathResourceFileUtilsImpl();

    private MathResourceFileUtilsImpl() {
    }

    @Override
    @Nullable
    public File getResourceFile(@Nullable String url) {
        return ResourceCacheKt.getMathResourceCacheStorage().getFile(url);
    }
}
