/*
 * Turns a file's hex MD5 digest into Base64 of the raw digest bytes, the form used by a
 * Content-MD5 header value. It also checks for the ".pre" marker file next to a resource path. It
 * is a stateless singleton.
 */
package com.vallenix.zebra.live.module.keynote.download;

import kotlin.collections.CollectionsKt;

import android.util.Base64;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ComposeUtils;
import unnamed.Md5Utils;

public final class KeynoteFileUtils {

    private static final String DOT_PRE_SUFFIX = ".pre";

    public static final KeynoteFileUtils INSTANCE = new KeynoteFileUtils();

    private KeynoteFileUtils() {
    }

    /**
     * Splits the string into two-character chunks, parses each chunk as base-16, and narrows it to
     * a byte. For example, "ff0a" becomes [-1, 10], because 255 wraps to -1 in the cast.
     */
    private byte[] hexStringToByteArray(String hexString) {
        Iterable<String> chunks = StringsKt.chunked(hexString, 2);
        Collection chunkCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        Iterator iter = chunks.iterator();

        while (iter.hasNext()) {
            String chunk = (String) iter.next();
            int intValue = Integer.parseInt(chunk, 16);
            Byte byteValue = (byte) intValue;
            chunkCollection.add(byteValue);
        }
        List mList = (List) chunkCollection;
        byte[] bytes = new byte[mList.size()];
        int index = 0;
        Iterator iterator = mList.iterator();

        while (iterator.hasNext()) {
            Number byteValue = (Number) iterator.next();
            bytes[index++] = byteValue.byteValue();
        }
        return bytes;
    }

    /**
     * True when a file exists at the path that ComposeUtils.concat builds from the location and
     * ".pre".
     */
    public static final boolean isResourcePreDownloaded(@NotNull String resourceLocation) {
        return new File(ComposeUtils.concat(resourceLocation, DOT_PRE_SUFFIX)).exists();
    }

    @Nullable
    public final String calculateFileContentMD5(@NotNull File file) {
        String md5 = Md5Utils.computeFileMd5(file);
        // NO_WRAP leaves out line breaks, so the result is a single header-style token.
        return Base64.encodeToString(hexStringToByteArray(md5), Base64.NO_WRAP);
    }

}
