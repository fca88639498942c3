/*
 * Makes an MD5 MessageDigest and renders its result as lowercase hex in toString. If MD5 cannot be
 * obtained, the stack trace is printed, digest stays null, and toString returns an empty string.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Md5Hasher2 {

    @Nullable
    public final MessageDigest digest;

    public Md5Hasher2() {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.digest = messageDigest;
    }

    @Override
    @NotNull
    public String toString() {
        byte[] bytes;
        MessageDigest messageDigest = this.digest;
        // MessageDigest.digest() finishes the hash and resets the digest, so a second call without
        // new input gives the hash of empty input.
        if (messageDigest != null && (bytes = messageDigest.digest()) != null) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // "%02x" gives two lowercase hex digits per byte, e.g. byte 10 becomes "0a" and
                // byte -1 becomes "ff", so 16 MD5 bytes give 32 characters.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                sb.append(format);
            }
            String result = sb.toString();
            Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
            return result;
        }
        return "";
    }
}
