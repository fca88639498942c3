/*
 * Holds one MD5 MessageDigest obtained at construction and renders its finished hash as lowercase
 * hex text through toString.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Md5Hasher {
    @Nullable
    public final MessageDigest md5Digest;

    public Md5Hasher() {
        MessageDigest instance;
        try {
            // Any exception from the lookup is printed and leaves md5Digest null; construction
            // does not fail.
            instance = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            instance = null;
        }
        md5Digest = instance;
    }

    /** Returns the hex-encoded digest, or an empty string when MD5 is unavailable. */
    @Override
    @NotNull
    public String toString() {
        MessageDigest digest = this.md5Digest;
        // digest() completes the hash of the bytes fed into md5Digest and then resets it, so a
        // second toString call returns the hash of no input.
        byte[] bytes = digest != null ? digest.digest() : null;
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints each byte as two lowercase hex digits, with negative bytes shown
            // unsigned (-1 becomes ff). MD5's 16 bytes therefore give 32 characters.
            String str = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
            builder.append(str);
        }
        String builder2 = builder.toString();
        Intrinsics.checkNotNullExpressionValue(builder2, "sb.toString()");
        return builder2;
    }
}
