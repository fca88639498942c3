/*
 * Writes tiny files shaped like the tail of an APK and checks what
 * CommentPopupFragmentImpl.readApkChannel returns. It should return the entry's text when the
 * entry id matches, null for another id, and null for a file with no signing block. writeApk lays
 * the pieces out little-endian in one buffer so that the end record's offset points just past the
 * block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The channel is read from the APK Signing Block entry 0x71777777, found from the end-of-central-directory
 * record.
 */
public class ApkChannelReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsChannelFromSigningBlock() throws Exception {
        // For "store-a", which is 7 bytes: entry = 8 + 4 + 7 = 19, total = 8 + 19 + 24 = 51, and
        // the file is 4 + 51 + 22 = 77 bytes.
        File apk = writeApk(1903654775, "store-a");
        assertEquals("store-a", CommentPopupFragmentImpl.readApkChannel(apk));
    }

    @Test
    public void noChannelEntryGivesNull() throws Exception {
        // Uses the same layout with a different id, so a block exists but holds no channel entry.
        File apk = writeApk(0x7109871a, "other");
        assertNull(CommentPopupFragmentImpl.readApkChannel(apk));
    }

    @Test
    public void fileWithoutSigningBlockGivesNull() throws Exception {
        File plain = tmp.newFile("plain.apk");
        try (FileOutputStream out = new FileOutputStream(plain)) {
            // The file is 64 zero bytes, with no end-of-central-directory record anywhere.
            out.write(new byte[64]);
        }
        assertNull(CommentPopupFragmentImpl.readApkChannel(plain));
    }

    /** A minimal file: 4 leading bytes, a signing block with one entry, then an empty central directory's EOCD. */
    private File writeApk(int id, String value) throws Exception {
        byte[] v = value.getBytes(StandardCharsets.UTF_8);
        // An entry is its 8-byte length, a 4-byte id, then the value bytes.
        int entry = 8 + 4 + v.length;
        // The block is a leading 8-byte size, the entry, then a repeated 8-byte size and 16 fixed
        // bytes.
        int total = 8 + entry + 24;
        ByteBuffer b = ByteBuffer.allocate(4 + total + 22).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0);
        // Both size fields leave out the leading size itself: 51 - 8 = 43 for store-a.
        b.putLong(total - 8);
        // The entry length counts only the id and the value: 4 + 7 = 11 for store-a.
        b.putLong(4 + v.length);
        b.putInt(id);
        b.put(v);
        b.putLong(total - 8);
        b.putLong(2334950737559900225L);
        b.putLong(3617552046287187010L);
        // This starts the 22-byte end record: signature, four shorts, central directory size 0,
        // its offset, then the comment length.
        b.putInt(101010256);
        b.putShort((short) 0).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        b.putInt(0);
        // The offset is 4 + total = 55 for store-a. The empty central directory begins where this
        // record does, right after the block.
        b.putInt(4 + total);
        b.putShort((short) 0);
        File f = tmp.newFile("test.apk");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }
}
