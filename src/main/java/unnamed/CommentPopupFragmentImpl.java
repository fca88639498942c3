/*
 * Static helpers grouped in one class: hex and byte-array conversion, a cached label for the
 * current network, reading a channel string from an APK signing block, and clamping for
 * primitives, Comparables and Kotlin ranges. The network label lives in static fields that
 * updateNetworkType writes and getNetworkType reads, and getNetworkType fills them only on first
 * use. The APK reader returns null rather than throwing when the file or its signing block cannot
 * be read. The two-sided clamps reject an inverted range with IllegalArgumentException, while the
 * one-sided min and max helpers accept any pair.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.random.RandomKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentPopupFragmentImpl implements CommentPopupFragment {
    public static final int NO_FLAGS = 0;
    /**
     * Last result of getActiveNetworkInfo, rewritten by each updateNetworkType call; null when no
     * network is active.
     */
    public static NetworkInfo activeNetworkInfo;
    /**
     * Cached label, one of "offline", "wifi", "2G", "3G", "4G", "5G" or "unknow"; null until
     * updateNetworkType first runs.
     */
    public static String networkType;
    public static BroadcastReceiver networkReceiver;

    /**
     * Holds no state; constructing it only records an invalid-call trace when the guard allows it.
     */
    public CommentPopupFragmentImpl() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall",
                    new Pair[]{new Pair<>("error", ErrorMessages.getMessage())});
        }
    }

    /**
     * Parses two characters per byte, the first as the high nibble and the second as the low
     * nibble, so "1F" gives (0x1 << 4) ^ 0xF = 0x1F. Null, empty, or any non-hex character yields
     * an empty array, and the last two cases log the failure.
     */
    public static byte[] hexToBytes(String hex) {
        String upperHex;
        if (!TextUtils.isEmpty(hex)) {
            try {
                upperHex = hex.toUpperCase(Locale.ENGLISH);
            } catch (Throwable e) {
                StringBuilder sb = new StringBuilder();
                sb.append("hex string toUpperCase exception : ");
                sb.append(e.getMessage());
                Utf8CallableUtils.logError("HexUtil", sb.toString());
                return new byte[0];
            }
        } else {
            return new byte[0];
        }
        // Integer division, so "ABC" gives a one-byte array and its "C" is never read.
        byte[] result = new byte[(upperHex.length() / 2)];
        try {
            byte[] bytes = upperHex.getBytes("UTF-8");
            for (int i = 0; i < result.length; i++) {
                // The shifted high nibble has zero low bits, so XOR acts as OR; nibbles 8 to F
                // still fit after the cast, e.g. "A0" gives (byte) 160 = -96.
                result[i] = (byte) (((byte) (Byte.decode("0x" + new String(new byte[]{bytes[i * 2]}, "UTF-8")).byteValue() << 4)) ^ Byte.decode("0x" + new String(new byte[]{bytes[1 + i * 2]}, "UTF-8")).byteValue());
            }
            return result;
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("hex string 2 byte array exception : ");
            sb2.append(e.getMessage());
            Utf8CallableUtils.logError("HexUtil", sb2.toString());
            return new byte[0];
        }
    }

    /**
     * Returns lowercase hex with two digits per byte, e.g. {10, -1} gives "0aff"; null or empty
     * input gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 undoes sign extension, so -1 becomes "ff" instead of "ffffffff".
            String hexString = Integer.toHexString(bytes[i] & 255);
            // Single-digit values such as 10 ("a") are padded to "0a" to keep two characters per
            // byte.
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
        }
        return sb.toString();
    }

    /**
     * Computes the label only on the first call; later calls return the cached value even after
     * connectivity changes, until updateNetworkType runs again.
     */
    public static String getNetworkType() {
        if (networkType == null) {
            updateNetworkType();
        }
        return networkType;
    }

    /**
     * Requires AppContextProvider.context to be set. A missing or disconnected network is checked
     * first, type 1 is the Wi-Fi type, and any other connected network is labelled by its subtype
     * code.
     */
    public static void updateNetworkType() {
        String type;
        activeNetworkInfo = ((ConnectivityManager)
                AppContextProvider.context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        NetworkInfo networkInfo = activeNetworkInfo;
        if (networkInfo == null || !networkInfo.isConnected()) {
            networkType = "offline";
            return;
        }
        if (activeNetworkInfo.getType() == 1) {
            networkType = "wifi";
            return;
        }
        // Subtype codes are grouped into generation labels; any code not listed here falls to
        // "unknow".
        switch (activeNetworkInfo.getSubtype()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                networkType = "2G";
                return;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                networkType = "3G";
                return;
            case 13:
                networkType = "4G";
                return;
            case 20:
                networkType = "5G";
                return;
            default:
                type = "unknow";
                break;
        }
        networkType = type;
    }

    /**
     * Returns the UTF-8 text stored under one fixed ID in the APK signing block, or null when the
     * file cannot be opened, has no signing block, or lacks that entry.
     */
    public static String readApkChannel(File file) {
        String channel = null;
        Map signingBlockPairs;
        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            fileChannel = randomAccessFile.getChannel();
            signingBlockPairs = ApkSignatureUtils
                    .parseSigningBlockPairs((ByteBuffer) ApkSignatureUtils
                            .findSigningBlock(fileChannel).value);
        } catch (IOException | SignatureNotFoundException e) {
            // A read or signature failure becomes a null map, which flows through to a null
            // result.
            signingBlockPairs = null;
        } finally {
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        byte[] channelBytes = null;
        if (signingBlockPairs != null) {
            ByteBuffer byteBuffer = (ByteBuffer) signingBlockPairs
                    .get(Integer.valueOf(1903654775));
            if (byteBuffer != null) {
                byte[] array = byteBuffer.array();
                int arrayOffset = byteBuffer.arrayOffset();
                // Copies only position to limit, shifted by arrayOffset, since the buffer may be a
                // window onto a larger backing array.
                channelBytes = Arrays.copyOfRange(array, byteBuffer.position() + arrayOffset, arrayOffset +
                        byteBuffer.limit());
            }
        }
        if (channelBytes != null) {
            try {
                channel = new String(channelBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    /**
     * Clamps value into [min, max], e.g. (15.0, 0.0, 10.0) gives 10.0, and throws when min > max.
     * A NaN value fails both comparisons and is returned unchanged.
     */
    public static final double coerceInDouble(double value, double min, double max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }

        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is " +
                "less than minimum " + min + '.');
    }

    public static final float coerceInFloat(float value, float min, float max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }

        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is " +
                "less than minimum " + min + '.');
    }

    /**
     * Same clamp for int: (-3, 0, 10) gives 0, and min == max returns min.
     */
    public static final int coerceInInt(int value, int min, int max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }

        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is " +
                "less than minimum " + min + '.');
    }

    public static final long coerceInLong(long value, long min, long max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }

        throw new IllegalArgumentException("Cannot coerce value " +
                "to an empty range: maximum " + max + " is less than minimum " + min + '.');
    }

    /**
     * Clamps using the interval's own overlaps test in both argument orders: the start is returned
     * when overlaps(value, start) holds but overlaps(start, value) does not, the end when
     * overlaps(end, value) holds but overlaps(value, end) does not, and the value otherwise. An
     * empty interval throws.
     */
    @NotNull
    public static final Comparable coerceInRange(@NotNull Comparable comparable, @NotNull Interval interval) {
        Intrinsics.checkNotNullParameter(comparable, "<this>");
        Intrinsics.checkNotNullParameter(interval, "range");
        if (interval.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + interval + '.');
        } else if (interval.overlaps(comparable, interval.getStart()) && !interval.overlaps(interval.getStart(),
                comparable)) {
            return interval.getStart();
        } else {
            if (!interval.overlaps(interval.getEndInclusive(), comparable) || interval.overlaps(comparable,
                    interval.getEndInclusive())) {
                return comparable;
            }
            return interval.getEndInclusive();
        }
    }

    /**
     * Clamps with optional bounds: a null bound is skipped, so (5, null, 3) gives 3 and (5, null,
     * null) gives 5. The order of the bounds is checked only when both are present, and a maximum
     * below the minimum throws.
     */
    @NotNull
    public static final Comparable coerceInBounds(@NotNull Comparable comparable, @Nullable Comparable minimum,
                                                  @Nullable Comparable maximum) {
        Intrinsics.checkNotNullParameter(comparable, "<this>");
        if (minimum == null || maximum == null) {
            return (minimum == null || comparable.compareTo(minimum) >= 0) ?
                    (maximum == null || comparable.compareTo(maximum) <= 0) ? comparable : maximum :
                    minimum;
        } else if (minimum.compareTo(maximum) <= 0) {
            return comparable.compareTo(minimum) < 0 ? minimum : comparable.compareTo(maximum) > 0 ?
                    maximum : comparable;

        } else {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum +
                    " is less than minimum " + minimum + '.');
        }

    }

    /**
     * Draws a long from the range with the given source; an IllegalArgumentException from the
     * draw, as for an empty range, is rethrown as NoSuchElementException with the same message.
     */
    public static final long randomLong(@NotNull LongRange longRange, @NotNull Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        try {
            return RandomKt.nextLong(random, longRange);

        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * Replaces the step size while keeping first, last and direction: 10 downTo 1 with step 3
     * becomes first 10, last 1, step -3. A step of zero or less throws.
     */
    @NotNull
    public static final IntProgression withStep(@NotNull IntProgression intProgression, int step) {
        Intrinsics.checkNotNullParameter(intProgression, "<this>");
        boolean isPositive = false;
        if (step > 0) {
            isPositive = true;
        }
        Integer boxedStep = step;
        Intrinsics.checkNotNullParameter(boxedStep, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }

        int first = intProgression.getFirst();
        int last = intProgression.getLast();
        // A non-positive current step means a descending progression, so the new step is negated
        // to keep it going down.
        if (intProgression.getStep() <= 0) {
            step = -step;
        }
        return new IntProgression(first, last, step);
    }

    /**
     * Builds a range that excludes end, e.g. (0, 5) gives 0..4; start >= end gives an empty range
     * such as 5..4.
     */
    @NotNull
    public static final IntRange rangeUntil(int start, int end) {
        // end - 1 would overflow to Integer.MAX_VALUE when end is MIN_VALUE, so that case returns
        // the shared empty range instead.
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start,
                end - 1);
    }


    /**
     * One-sided clamp from below: (-2, 0) gives 0, with no upper bound check.
     */
    public static final float maxFloat(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    public static final float minFloat(float value, float maximum) {
        return value > maximum ? maximum : value;
    }


    /**
     * Long versions of the one-sided clamps: maxLong(3, 5) gives 5 and minLong(7, 5) gives 5.
     */
    public static final long maxLong(long value, long minimum) {
        return value < minimum ? minimum : value;
    }

    public static final long minLong(long value, long maximum) {
        return value > maximum ? maximum : value;
    }
}
