/*
 * Holds static helpers: file or directory size, argument checks, numeric version comparison, and
 * zip extraction. Extraction refuses entries that would land outside the target directory. It also
 * acts as a ValueReader that parses a pair of percentages from JSON and scales both of them by the
 * given width.
 */
package unnamed;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bramenia.android.common.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;

public class VersionComparator implements ValueReader {
    public static final VersionComparator INSTANCE = new VersionComparator();

    final public static long getFileSize(@NotNull File file) throws SecurityException {
        // Directories are measured with Logger3.getDirectorySize and plain files with
        // Logger3.getFileSize.
        return file.isDirectory() ? Logger3.getDirectorySize(file) : Logger3.getFileSize(file);
    }

    public static void checkArgument(boolean condition, @NonNull String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Compares dot-separated numeric versions, ignoring anything after '-';
    // with onlyMajminX set only the first two parts are compared.
    public static int compare(@Nullable String versionA, @Nullable String versionB, boolean onlyMajminX) {
        // Empty or null versions are handled first: both empty gives 0, only A empty gives -1, and
        // only B empty falls through to the final else and gives 1.
        if (TextUtils.isEmpty(versionA) && TextUtils.isEmpty(versionB)) {
            return 0;
        }
        if ((TextUtils.isEmpty(versionA)) && !TextUtils.isEmpty(versionB)) {
            return -1;
        }
        if (TextUtils.isEmpty(versionA) || !TextUtils.isEmpty(versionB)) {
            versionA = versionA.replaceAll("-.*", "");
            versionB = versionB.replaceAll("-.*", "");
            // The suffix is stripped before splitting, so "1.2.3-beta" compares as 1, 2, 3 against
            // "1.10" as 1, 10; the second parts give 2 < 10, so the result is -1.
            String[] aSections = versionA.split("\\.");
            String[] bSections = versionB.split("\\.");
            int N = Math.min(aSections.length, bSections.length);
            if (onlyMajminX) {
                N = Math.min(N, 2);
            }
            for (int i = 0; i < N; i++) {
                // Each part is parsed with StringUtils.parseIntOrDefault, passing 0 as the
                // default.
                int aInt = StringUtils.parseIntOrDefault(aSections[i], 0);
                int bInt = StringUtils.parseIntOrDefault(bSections[i], 0);
                if (aInt < bInt) {
                    return -1;
                } else if (aInt > bInt) {
                    return 1;
                }
            }
            // With onlyMajminX set, "1.2.3" against "1.2" returns 0 here. Without it, the part
            // counts decide, giving 1. When fewer than two parts exist, for example "1" against
            // "1.0", the counts still decide the result, which is -1.
            if (N == 2 && onlyMajminX) {
                return 0;
            }
            return aSections.length < bSections.length ? -1 : aSections.length > bSections.length ? 1 : 0;
        }
        else {
            return 1;
        }
    }

    /**
     * Extracts every entry in the archive's enumeration order. The zip file is closed on both the
     * normal path and the failure path, and the original error is rethrown after closing.
     */
    public static void unzip(@NonNull File zip, @NonNull String baseDir, DownloadCallback callback, int totalUncompressedSize) throws IOException, InterruptedException {
        ZipFile zipFile = new ZipFile(zip);
        try {
            for (Enumeration e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry) e.nextElement();
                extractEntry(zipFile, entry, baseDir);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(zipFile, th);
                throw th2;
            }
        }
        CloseableKt.closeFinally(zipFile, null);
    }

    public static final void extractEntry(ZipFile zip, ZipEntry entry, @NonNull String baseDir) throws IOException, InterruptedException {
        // Reject entries that would resolve outside of baseDir
        String basePath = new File(baseDir).getCanonicalPath();
        String entryPath = new File(baseDir, entry.getName()).getCanonicalPath();
        if (!entryPath.equals(basePath) && !entryPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
        }
        // Directory entries only create the directory; file entries also create any missing parent
        // directories before writing.
        if (entry.isDirectory()) {
            FileUtils.ensureDirectory(new File(baseDir, entry.getName()));
            return;
        }
        File outputFile = new File(baseDir, entry.getName());
        if (!outputFile.getParentFile().exists()) {
            FileUtils.ensureDirectory(outputFile.getParentFile());
        }
        BufferedInputStream inputStream = new BufferedInputStream(zip.getInputStream(entry));
        try {
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            try {
                // Copies in 4096-byte chunks until read returns -1. Both streams are closed
                // through closeFinally, whether or not the copy fails.
                byte[] buffer = new byte[4096];
                while (true) {
                    int len = inputStream.read(buffer);
                    if (len != -1) {
                        outputStream.write(buffer, 0, len);
                    } else {
                        break;
                    }
                }
            } catch (Throwable th3) {
                try {
                    throw th3;
                } catch (Throwable th4) {
                    CloseableKt.closeFinally(outputStream, th3);
                    throw th4;
                }
            }
            CloseableKt.closeFinally(outputStream, null);
        } catch (Throwable th6) {
            try {
                throw th6;
            } catch (Throwable th7) {
                CloseableKt.closeFinally(inputStream, th6);
                throw th7;
            }
        }
        CloseableKt.closeFinally(inputStream, null);
    }

    // Reads a pair of percentages, optionally wrapped in an array, and scales them
    @Override
    public Object read(JsonReader r, float keyframeWidth) throws IOException {
        boolean isProbablyJson;
        // A leading array token means the two numbers are wrapped in brackets, so the closing
        // bracket must be consumed too.
        if (r.peek() == JsonToken.BEGIN_ARRAY) {
            isProbablyJson = true;
        } else {
            isProbablyJson = false;
        }
        if (isProbablyJson)
            r.beginArray();
        float x = (float) r.nextDouble();
        float y = (float) r.nextDouble();

        // Values after the first two are skipped so that endArray finds the closing bracket.
        while (r.hasNext()) {
            r.skipValue();
        }
        if (isProbablyJson)
            r.endArray();

        // Both coordinates use keyframeWidth as the scale; input [50, 25] with a width of 200
        // gives (100, 50).
        return new FloatPair(
                (x / 100f) * keyframeWidth,
                (y / 100f) * keyframeWidth
        );
    }
}
