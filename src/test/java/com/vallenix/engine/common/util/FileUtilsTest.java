package com.vallenix.engine.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A file over 100 MB moved: it is copied through a file channel and then leaves its old place. */
public class FileUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void largeFileMoveLeavesNoSource() throws Exception {
        File src = folder.newFile("segment.mp4");
        long size = 100 * 1024 * 1024 + 1;
        try (RandomAccessFile file = new RandomAccessFile(src, "rw")) {
            file.setLength(size);
        }
        File dst = new File(folder.getRoot(), "saved.mp4");

        assertTrue(FileUtils.moveFile(src, dst));
        assertEquals(size, dst.length());
        assertFalse(src.exists());
    }
}
