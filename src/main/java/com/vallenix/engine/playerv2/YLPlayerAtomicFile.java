/*
 * Wraps android.util.AtomicFile at a fixed path so a whole file can be read or replaced without
 * exposing a half-written copy. Errors never reach the caller: exist() yields false, readFile() an
 * empty array, and writeFile() only logs.
 */
package com.vallenix.engine.playerv2;

import android.util.AtomicFile;

import com.vallenix.engine.common.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class YLPlayerAtomicFile {

    private static final String TAG = "YLPlayer";

    private final AtomicFile atomicFile;

    public YLPlayerAtomicFile(String path) {
        atomicFile = new AtomicFile(new File(path));
    }

    public boolean exist() {
        try {
            return atomicFile.getBaseFile().exists();
        } catch (Exception e) {
            return false;
        }
    }

    public byte[] readFile() {
        try {
            return atomicFile.readFully();
        } catch (Exception e) {
            Logger.e(TAG, "fail to read atomic: " + e.getMessage());
            // A failed read gives the same empty array as an existing empty file.
            return new byte[0];
        }
    }

    public void writeFile(ByteBuffer data) {
        try {
            // Takes the bytes from the buffer's position to its limit and leaves the caller's
            // buffer positioned at its limit.
            byte[] input = new byte[data.remaining()];
            data.get(input);

            FileOutputStream file = atomicFile.startWrite();
            file.write(input);
            atomicFile.finishWrite(file);
        } catch (Exception e) {
            Logger.e(TAG, "fail to write atomic: " + e.getMessage());
        }
    }
}
