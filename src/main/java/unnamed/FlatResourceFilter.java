/*
 * Picks out, from a map keyed by resource url, the entries whose target is not yet on disk under a
 * given root directory, and returns them in a new map with their original listener values. Keys
 * ending in "zip" are checked as an unpacked directory through
 * FlatResourcesHelper.getZipDirForZipInFlatResource. Any other key is checked as a file whose
 * directory and name come from FlatResourcesHelper.getFilePath and getFileName. The static
 * filterMissing only forwards to the Companion instance, which holds no state, and the input map
 * is read but not changed.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 说明: 从 pack file ( 平铺型资源 ) url 中过滤出所有没有下载的文件
 */
public final class FlatResourceFilter {

    /**
     * Created once, when the class is initialized; the null constructor argument carries nothing
     * and is ignored.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /** The companion's filterMissing as a static, for Kotlin callers. */
    @NotNull
    public static Map<String, DownloadListener4> filterMissing(@NotNull Map<String, ? extends DownloadListener4> mapForFlatUrl, @NotNull File resourceDirResolver) {
        return Companion.filterMissing(mapForFlatUrl, resourceDirResolver);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @NotNull
        public final Map<String, DownloadListener4> filterMissing(
                @NotNull Map<String, ? extends DownloadListener4> mapForFlatUrl,
                @NotNull File resourceDirResolver) {
            Intrinsics.checkNotNullParameter(mapForFlatUrl, "mapForFlatUrl");
            Intrinsics.checkNotNullParameter(resourceDirResolver, "resourceDirResolver");
            // A LinkedHashMap keeps the entries it collects in the order the input map iterates
            // them.
            Map result = new LinkedHashMap();
            for (Map.Entry entry : mapForFlatUrl.entrySet()) {
                String key = (String) entry.getKey();
                boolean missing = false;
                // This is a case-sensitive suffix test on the bare text zip, so "pack.zip" and
                // also "archivezip" take this branch, while "pack.ZIP" falls through to the
                // single-file check.
                if (StringsKt.endsWith(key, "zip", false)) {
                    String absolutePath = resourceDirResolver.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "resourceDirResolver.absolutePath");
                    File file = FlatResourcesHelper.getZipDirForZipInFlatResource(key, absolutePath);
                    // A null from the helper counts as missing, the same as a directory that does
                    // not exist, so that url is kept for download.
                    if (!(file != null && file.exists())) {
                        missing = true;
                    }
                } else {
                    String absolutePath = resourceDirResolver.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "resourceDirResolver.absolutePath");
                    String dirPath = FlatResourcesHelper.getFilePath(absolutePath, key);
                    String fileName = FlatResourcesHelper.getFileName(key);
                    // The existence test covers only this one path, and File.exists is also true
                    // if the path is a directory.
                    File file = new File(dirPath, fileName);
                    if (!file.exists()) {
                        missing = true;
                    }
                }
                // Values pass through unchanged, so the caller's listener for each missing url
                // stays paired with it.
                if (missing) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
            // An empty input, or one where every target already exists, yields an empty map rather
            // than null.
            return result;
        }
    }
}
