/*
 * Records a file's length in a size.common file inside a directory and reads it back later. diff
 * writes the length of its first argument into size.common in its second, replacing any earlier
 * record. readZipSize reads that directory's record through readSize. Both log under the
 * zip_size_recorder tag and return -1 on a null first argument, missing files or any error.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import kotlin.io.CloseableKt;

import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.Nullable;

public final class ZipSizeRecorder implements FileDiffer {
    // Reads the size stored in size.common, or -1 when it is missing or unreadable as a number
    public final long readSize(File unzipDirectory) throws Throwable {
        File sizeFile = new File(unzipDirectory, "size.common");
        if (!sizeFile.exists()) {
            return -1;
        }
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(sizeFile), kotlin.text.Charsets.UTF_8);
        // An InputStreamReader is never a BufferedReader, so this always wraps it with an
        // 8192-character buffer.
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String firstLine;
        try {
            // Only the first line is read; an empty file yields null and so -1.
            firstLine = SequencesKt.firstOrNull(kotlin.io.TextStreamsKt.lineSequence(bufferedReader));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        // On success the reader is closed before the line is parsed.
        CloseableKt.closeFinally(bufferedReader, null);
        if (firstLine != null) {
            // The whole line must parse as a long: "1024" gives 1024, while " 1024" or "12kb" give
            // -1.
            Long size = kotlin.text.StringsKt.toLongOrNull(firstLine);
            if (size != null) {
                return size.longValue();
            }
        }
        return -1;
    }

    @Override
    public long diff(@Nullable File originalDirectory, @Nullable File modifiedDirectory) {
        long length;
        Logger4.tag("zip_size_recorder").info("save zipFile " + originalDirectory + " unzipDirectory " + modifiedDirectory);
        // A null first argument returns at once, before the second argument is touched.
        if (originalDirectory == null) {
            return -1;
        }
        try {
            // A null modifiedDirectory throws here; the catch below turns that into -1.
            if (modifiedDirectory.exists() && originalDirectory.exists()) {
                File sizeFile = new File(modifiedDirectory, "size.common");
                if (sizeFile.exists()) {
                    // Any earlier record is removed before the new one is written.
                    sizeFile.delete();
                }
                // The stored value is originalDirectory's own length(), e.g. a 2048-byte file
                // stores "2048".
                length = originalDirectory.length();
                // Written as plain decimal text, the format readSize parses back.
                FilesKt.writeText(sizeFile, String.valueOf(length), kotlin.text.Charsets.UTF_8);
            } else {
                length = -1;
            }
            Logger4.tag("zip_size_recorder").info("save zipFile " + originalDirectory + " length " + length);
            return length;
        } catch (Throwable th) {
            Logger4.tag("zip_size_recorder").error(th);
            return -1;
        }
    }

    public long readZipSize(@Nullable File zipFile) {
        if (zipFile == null) {
            return -1;
        }
        Logger4.tag("zip_size_recorder").info("read zipFile " + zipFile);
        try {
            // The argument is used as the directory that holds size.common, not read as a file
            // itself.
            long length = readSize(zipFile);
            Logger4.tag("zip_size_recorder").info("read zipFile " + zipFile + " length " + length);
            return length;
        } catch (Throwable th) {
            // Errors from readSize are logged and turned into -1, so callers never receive an
            // exception.
            Logger4.tag("zip_size_recorder").error(th);
            return -1;
        }
    }
}
