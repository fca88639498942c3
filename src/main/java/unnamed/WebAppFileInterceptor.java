/*
 * Maps internal web app requests to local files. A URL counts as internal when its path starts
 * with /YTK_INTERNAL_REQUEST/. The rest of the path is URL-safe Base64 text, decoded as a UTF-8
 * file path, and the file is returned only when it exists and is non-empty. Any failure returns
 * null.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppFileInterceptor implements WebAppFileResolver {
    @NotNull
    public static final WebAppFileInterceptor INSTANCE = new WebAppFileInterceptor();

    @Override
    @Nullable
    public File getInterceptedFile(@Nullable String fileId) {
        if (fileId == null) {
            return null;
        }
        try {
            int flags = android.util.Base64.URL_SAFE;
            byte[] bytes = Base64.decode(fileId, flags);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(fileId, Base64.URL_SAFE)");
            String filePath = new String(bytes, kotlin.text.Charsets.UTF_8);
            File file = new File(filePath);
            // Missing files and zero-length files are treated the same and yield null.
            if (!file.exists() || file.length() <= 0L) {
                file = null;
            }
            return file;
        } catch (Throwable e) {
            Logger4.tag("WebAppFileInterceptor").error(e, "getInterceptedFile failed");
            return null;
        }
    }

    @Override
    @Nullable
    public File getInterceptedFileFromUrl(@Nullable String url) {
        if (url == null) {
            return null;
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            path = "";
        }
        // removePrefix leaves the path unchanged when the prefix is absent, so the paths of
        // non-internal URLs still go through decoding.
        return getInterceptedFile(kotlin.text.StringsKt.removePrefix(path, "/YTK_INTERNAL_REQUEST/"));
    }

    @Override
    public boolean isInternalRequest(@Nullable String url) {
        if (url == null) {
            return false;
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            path = "";
        }
        return kotlin.text.StringsKt.startsWith(path, "/YTK_INTERNAL_REQUEST/", false);
    }
}
