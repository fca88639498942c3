/*
 * Locates an APK Signing Block inside a ZIP archive and splits it into id-keyed entries, alongside
 * a few small helpers. findSigningBlock scans backwards from the end of the channel for the End of
 * Central Directory record and follows its central directory offset. It then checks the 24-byte
 * footer just before that offset and returns the whole block together with its file offset. The
 * returned buffer is already little-endian, as parseSigningBlockPairs requires, so it can be
 * passed straight in. Each read moves the channel position, which is not restored.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser;
import com.meituan.android.walle.SignatureNotFoundException;
import com.zebra.service.config.ConfigServiceApi;
import com.zebra.service.web.WebServiceApi;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApkSignatureUtils implements BaseWebAppFragmentAbility, ShadowProvider {
    /**
     * Runs RsaEncryptor.encryptWithPublicKey on str. Any Throwable it throws is wrapped as a
     * Result.Failure, handed to block and turned into a null return. Callers therefore get either
     * the returned string, or null plus one callback; block is not called on success.
     */
    @Nullable
    public static final String runOrNull(@NotNull String str, @NotNull Function1 block) {
        Object result;
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            result = RsaEncryptor.encryptWithPublicKey(str);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            block.invoke(exception);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Candidate offsets are tried from the last possible one backwards. For a 1000-byte file with
     * a 10-byte comment, the loop reads offsets 978, 977 and so on down to 968, where the
     * signature matches and the comment length field also reads 10. Throws IOException when no
     * record is found, and SignatureNotFoundException when the block before the central directory
     * fails any check.
     */
    public static SigningBlockPair<ByteBuffer, Long> findSigningBlock(FileChannel fC) throws IOException, SignatureNotFoundException {
        FileChannel fCC = fC;
        long sz = fCC.size();
        if (sz < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // the EOCD record is followed only by a comment of at most 65535 bytes, so search backwards from the end
        long maxEocdOffset = sz - 22;
        // Files shorter than 22 + 65535 bytes cap the search at the file start, so eocdOffset
        // never goes negative.
        long maxCommentLength = Math.min(maxEocdOffset, 65535L);
        int expectedCommentLength = 0;
        while (true) {
            if (expectedCommentLength > maxCommentLength) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            long eocdOffset = maxEocdOffset - expectedCommentLength;
            ByteBuffer tmp = ByteBuffer.allocate(4);
            fCC.position(eocdOffset);
            fCC.read(tmp);
            ByteOrder bO = ByteOrder.LITTLE_ENDIAN;
            tmp.order(bO);
            // EOCD record signature
            if (tmp.getInt(0) == 101010256) {
                ByteBuffer eocdHeaderBuffer = ByteBuffer.allocate(2);
                // The comment length field sits 20 bytes into the record.
                fCC.position(eocdOffset + 20);
                fCC.read(eocdHeaderBuffer);
                eocdHeaderBuffer.order(bO);
                short comLen = eocdHeaderBuffer.getShort(0);
                // Requiring the stored length to equal the distance tried rejects signature-like
                // bytes that happen to lie inside a comment.
                if (comLen == expectedCommentLength) {
                    ByteBuffer centralDirOffset = ByteBuffer.allocate(4);
                    centralDirOffset.order(bO);
                    // offset before eocd and commentLen
                    fCC.position(fCC.size() - comLen - 6);
                    fCC.read(centralDirOffset);
                    long centralDirOff = centralDirOffset.getInt(0);
                    // At least 32 bytes are needed before the central directory: the 24-byte
                    // footer plus the leading 8-byte size field.
                    if (centralDirOff < 32) {
                        throw new SignatureNotFoundException("APK too small for APK Signing Block. ZIP Central Directory offset: " + centralDirOff);
                    }
                    // The footer holds the block size in its first 8 bytes and the two magic
                    // halves in the next 16.
                    fCC.position(centralDirOff - 24);
                    ByteBuffer footer = ByteBuffer.allocate(24);
                    fCC.read(footer);
                    footer.order(bO);
                    long sSMagicHi = footer.getLong(8);
                    long sSMagicLo = footer.getLong(16);
                    if (sSMagicHi != 2334950737559900225L || sSMagicLo != 3617552046287187010L) {
                        throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
                    }
                    long sizeOfSigningBlock = footer.getLong(0);
                    // The lower bound of 24 is the footer alone. The upper bound keeps
                    // sizeOfSigningBlock + 8 within int for the allocation below.
                    if (sizeOfSigningBlock < footer.capacity() || sizeOfSigningBlock > 2147483639) {
                        throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeOfSigningBlock);
                    }
                    // The stored size excludes the leading 8-byte size field. With a size of 4088
                    // and a central directory at 10000, the block starts at 5904 and 4096 bytes
                    // are read.
                    long assumeOffsetOfSigningBlock = centralDirOff - (sizeOfSigningBlock + 8);
                    if (assumeOffsetOfSigningBlock < 0) {
                        throw new SignatureNotFoundException("APK Signing Block offset out of range: " + assumeOffsetOfSigningBlock);
                    }
                    fCC.position(assumeOffsetOfSigningBlock);
                    ByteBuffer signingBlock = ByteBuffer.allocate((int) (sizeOfSigningBlock + 8));
                    fCC.read(signingBlock);
                    signingBlock.order(bO);
                    // The first 8 bytes must repeat the size from the footer, or the bytes found
                    // are not a consistent block.
                    long sizeFromSigningBlockFooter = signingBlock.getLong(0);
                    if (sizeFromSigningBlockFooter != sizeOfSigningBlock) {
                        throw new SignatureNotFoundException("APK Signing Block sizes in header and footer do not match: " + sizeFromSigningBlockFooter + " vs " + sizeOfSigningBlock);
                    }
                    // After the read the buffer's position is at its end; parseSigningBlockPairs
                    // works from capacity and absolute positions, so this does not matter there.
                    return new SigningBlockPair<ByteBuffer, Long>(signingBlock, assumeOffsetOfSigningBlock);
                }
            }
            expectedCommentLength++;
        }
    }

    /**
     * Expects the layout returned by findSigningBlock: an 8-byte size, then the entries, then the
     * 24-byte footer. Entries are sliced from byte 8 up to capacity - 24, so a 4096-byte block
     * gives entries in bytes 8 to 4072. Each entry is an 8-byte length, a 4-byte id and length - 4
     * value bytes. The map keeps entry order, and a repeated id keeps only its last value.
     */
    public static Map<Integer, ByteBuffer> parseSigningBlockPairs(ByteBuffer bF) throws SignatureNotFoundException {
        ByteBuffer buffer = bF;
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        int pairs = buffer.capacity() - 24;
        if (pairs >= 8) {
            if (pairs > buffer.capacity()) {
                throw new IllegalArgumentException("end > capacity: " + pairs + " > " + buffer.capacity());
            }
            // The caller's position and limit are restored right after slicing and again in the
            // finally block, so the caller's view is unchanged on return or on any exception.
            int originalLimit = buffer.limit();
            int originalPosition = buffer.position();
            try {
                ((Buffer) buffer).position(0);
                ((Buffer) buffer).limit(pairs);
                ((Buffer) buffer).position(8);
                ByteBuffer pairBufferX = buffer.slice();
                pairBufferX.order(buffer.order());
                ((Buffer) buffer).position(0);
                ((Buffer) buffer).limit(originalLimit);
                ((Buffer) buffer).position(originalPosition);
                Map<Integer, ByteBuffer> resultMap = new LinkedHashMap<Integer, ByteBuffer>();
                int tIndex = 0;
                while (pairBufferX.hasRemaining()) {
                    tIndex = tIndex + 1;
                    long sizeFromEntry;
                    if (pairBufferX.remaining() < 8) {
                        throw new SignatureNotFoundException(StringUtil2.concatInt("Insufficient data to read size of APK Signing Block entry #", tIndex));
                    } else {
                        // read 8 bytes
                        sizeFromEntry = pairBufferX.getLong();
                    }
                    // A length below 4 cannot hold the id.
                    if (sizeFromEntry < 4 || sizeFromEntry > 2147483647) {
                        throw new SignatureNotFoundException("APK Signing Block entry #" + tIndex + " size out of range: " + sizeFromEntry);
                    }
                    int nextEntryPosition;
                    int lengthUnsigned;
                    // The next entry starts length bytes after the length field, however far the
                    // id and value reads moved.
                    lengthUnsigned = (int) pairBufferX.position();
                    lengthUnsigned += (sizeFromEntry);
                    nextEntryPosition = lengthUnsigned;
                    lengthUnsigned = (int) sizeFromEntry;
                    // The declared length must fit in what is left of the region; with 20 bytes
                    // remaining, a length of 24 fails here.
                    if (lengthUnsigned > pairBufferX.remaining()) {
                        throw new SignatureNotFoundException("APK Signing Block entry #" + tIndex + " size out of range: " + lengthUnsigned + ", available: " + pairBufferX.remaining());
                    }
                    int id = pairBufferX.getInt();
                    int valueLength = lengthUnsigned - 4;
                    if (valueLength < 0) {
                        throw new IllegalArgumentException(StringUtil2.concatInt("size: ", valueLength));
                    }
                    // Narrowing the limit lets slice() cover exactly the value bytes. The finally
                    // block restores the region's limit even if slicing fails.
                    int newLimit = pairBufferX.limit();
                    int newLimit1 = pairBufferX.position() + valueLength;
                    if (newLimit1 < pairBufferX.position() || newLimit1 > newLimit) {
                        throw new BufferUnderflowException();
                    }
                    ((Buffer) pairBufferX).limit(newLimit1);
                    ByteBuffer value;
                    try {
                        value = pairBufferX.slice();
                        value.order(pairBufferX.order());
                        ((Buffer) pairBufferX).position(newLimit1);
                    } finally {
                        ((Buffer) pairBufferX).limit(newLimit);
                    }
                    // The value is a slice, so it shares bytes with the block rather than holding
                    // a copy.
                    resultMap.put(id, value);
                    ((Buffer) pairBufferX).position(nextEntryPosition);
                }
                return resultMap;
            } finally {
                ((Buffer) buffer).position(0);
                ((Buffer) buffer).limit(originalLimit);
                ((Buffer) buffer).position(originalPosition);
            }
        } else {
            throw new IllegalArgumentException("end < start: " + pairs + " < " + 8);
        }
    }

    /**
     * Makes the same call as runOrNull but with no callback: any Throwable becomes a null return.
     */
    @Nullable
    public static final String decodeOrNull(@NotNull String str) {
        Object result;
        try {
            result = RsaEncryptor.encryptWithPublicKey(str);
        } catch (Throwable throwable) {
            result = ResultKt.createFailure(throwable);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        return (String) result;
    }

    /**
     * True for every position other than INFLEXIBLE.
     */
    public static final boolean isNotInflexible(@NotNull TypeComponentPosition typeComponentPosition) {
        Intrinsics.checkNotNullParameter(typeComponentPosition, "<this>");
        return typeComponentPosition != TypeComponentPosition.INFLEXIBLE;
    }

    /**
     * These four shadow getters return constants, so every instance reports the same shadow.
     */
    @Override
    public float getAlpha() {
        return 0.04f;
    }

    @Override
    public int getColor() {
        return -16777216;
    }

    @Override
    public int getShadowOffsetX() {
        return 8;
    }

    @Override
    public int getShadowOffsetY() {
        return 16;
    }

    /**
     * Asks the router whether str matches, tagging the request as coming from a web call.
     */
    @Override
    public boolean isSameUrl(@Nullable String str) {
        ZebraActivityRouter zebraActivityRouter = ZebraActivityRouter.INSTANCE;
        OpenFromParams openFromParams = OpenFromParams.INSTANCE;
        return zebraActivityRouter.routeSameUrl(str, OpenFromParams.WEB_CALL);
    }

    /**
     * Reads the switch from the shared config service and passes defaultValue through to the
     * switch manager.
     */
    @Override
    public boolean isSwitchOn(@NotNull String str, boolean defaultValue) {
        return ConfigServiceApi.INSTANCE.getSwitchManager().isSwitchOn(str, defaultValue);
    }

    /**
     * Delegates creation to the web service, which receives the given fragment.
     */
    @Override
    @NotNull
    public BaseWebViewImageChooser createFragmentWebViewImageChooser(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return WebServiceApi.INSTANCE.createFragmentWebViewImageChooser(fragment);
    }
}
