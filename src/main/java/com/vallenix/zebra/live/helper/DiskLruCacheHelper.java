package com.vallenix.zebra.live.helper;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AppContextProvider;

/**
 * Byte arrays kept on disk under the app's cache folder, least recently used dropped beyond the
 * size limit. Keys are stored by their MD5, which the disk cache accepts whatever the key holds.
 */
public class DiskLruCacheHelper {
    private final DiskLruCache cache;

    public DiskLruCacheHelper(String name, long maxSize) throws IOException {
        cache = DiskLruCache.open(new File(AppContextProvider.context.getCacheDir(), name), 1, 1, maxSize);
    }

    public byte[] get(String key) {
        try {
            DiskLruCache.Value value = cache.get(diskKey(key));
            return value != null ? Files.readAllBytes(value.getFile(0).toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, byte[] data) {
        DiskLruCache.Editor editor = null;
        try {
            editor = cache.edit(diskKey(key));
            if (editor == null) {
                return;
            }
            try (OutputStream out = new FileOutputStream(editor.getFile(0))) {
                out.write(data);
            }
            editor.commit();
        } catch (IOException ignored) {
            // The entry is simply not cached.
        } finally {
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        }
    }

    public void remove(String key) {
        try {
            cache.remove(diskKey(key));
        } catch (IOException ignored) {
            // Nothing to remove.
        }
    }

    private static String diskKey(String key) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
