/*
 * Holds stream and digest helpers plus an AnnotationFinder. computeMd5 reads a file through a
 * buffered stream in 1 KB chunks, feeds each chunk to a DigestBuilder's MessageDigest, and returns
 * the builder's string form. closeStreamingContent closes the content stream of a streaming
 * entity. findAnnotations returns null for any identifier.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileDigestUtil implements AnnotationFinder {
    /**
     * A null or non-streaming entity is left alone, and a null content stream is skipped; only a
     * streaming entity's content is closed.
     */
    public static void closeStreamingContent(StreamableEntity entity)throws IOException{
        if (entity == null){
            return;
        }
        if (entity.isStreaming()){
            InputStream is = entity.getContent();
            if (is != null){
                is.close();
            }
        }
    }
    @NotNull
    public static final String computeMd5(@NotNull File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "<this>");
            FileInputStream inputStream = new FileInputStream(file);
            Throwable th = null;
            // A FileInputStream is never a BufferedInputStream, so this always wraps it in a new
            // 8192-byte buffer.
            BufferedInputStream stream = (Object) inputStream instanceof BufferedInputStream ? (BufferedInputStream) (Object) inputStream : new BufferedInputStream(inputStream, 8192);
            try {
                byte[] bArr = new byte[1024];
                DigestBuilder digestBuilder = new DigestBuilder();
                while (true) {
                    int read = stream.read(bArr);
                    // read gives -1 only at end of stream; the buffer is non-empty, so the loop
                    // ends only there.
                    if (read < 0) {
                        return digestBuilder.toString();
                    }
                    try {
                        MessageDigest messageDigest = digestBuilder.digest;
                        // When the builder has no digest, each chunk is skipped, but reading still
                        // runs to the end.
                        if (messageDigest != null) {
                            messageDigest.update(bArr, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable th2) {
                // Passed to closeFinally in the finally block; on a normal return th stays null.
                th = th2;
                throw th2;
            } finally {
                PediaCardsetTracker.closeFinally(stream, th);
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from opening or reading, such as FileNotFoundException,
            // unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    @Nullable
    public List findAnnotations(@NotNull ClassIdentifier classIdentifier) {
        return null;
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
