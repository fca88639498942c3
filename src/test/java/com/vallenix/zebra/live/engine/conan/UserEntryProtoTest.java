/*
 * Checks that UserEntry, with its nested StreamInfo and StreamKey, survives serialize and parse
 * through the engine's own classes. It also checks that an entry with no stream reads back with a
 * null stream. Bytes the parser can't read make parse return null instead of throwing. The stream
 * type is the generated proto enum, so the model holds it directly.
 */
package com.vallenix.zebra.live.engine.conan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallenix.live.proto.userdata.UserDatasProto;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** A user entry with its stream is serialized and parsed back through the engine's own classes. */
public class UserEntryProtoTest {

    @Test
    public void userEntryRoundTripsWithStreamInfo() throws Exception {
        StreamKey key = new StreamKey();
        key.userId = 42;
        key.streamType = UserDatasProto.StreamKeyProto.StreamType.SCREEN_CAPTURE;
        StreamInfo stream = new StreamInfo();
        stream.streamKey = key;
        // This ssrc is above the 32-bit range, so the round trip shows the field keeps the whole
        // long value.
        stream.ssrc = 0x1_0000_0001L;
        stream.fecSsrc = 7;
        stream.nackSsrc = 8;

        UserEntry entry = new UserEntry(42, "老师 A");
        entry.role = 2;
        entry.deviceType = 3;
        entry.cameraAvailable = true;
        entry.online = true;
        // videoSending and micAvailable are left unset here; the asserts below expect both to read
        // back false.
        entry.streamInfo = stream;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int written = entry.serialize(out);
        // The returned size must match the bytes actually written.
        assertEquals(out.size(), written);

        UserEntry read = (UserEntry) new UserEntry().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(42, read.userId);
        assertEquals("老师 A", read.nickname);
        assertEquals(2, read.role);
        assertEquals(3, read.deviceType);
        assertTrue(read.cameraAvailable);
        assertFalse(read.videoSending);
        assertTrue(read.online);
        assertFalse(read.micAvailable);
        assertEquals(42, read.streamInfo.streamKey.userId);
        assertEquals(UserDatasProto.StreamKeyProto.StreamType.SCREEN_CAPTURE, read.streamInfo.streamKey.streamType);
        assertEquals(0x1_0000_0001L, read.streamInfo.ssrc);
        assertEquals(7, read.streamInfo.fecSsrc);
        assertEquals(8, read.streamInfo.nackSsrc);
    }

    @Test
    public void entryWithoutStreamReadsBackWithoutStream() throws Exception {
        UserEntry entry = new UserEntry(5, "s");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the id and nickname are set, so streamInfo goes out null.
        entry.serialize(out);

        UserEntry read = (UserEntry) new UserEntry().parse(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(5, read.userId);
        assertNull(read.streamInfo);
    }

    @Test
    public void malformedBytesYieldNull() throws Exception {
        // parse is given a short byte array it can't read as a whole entry, and it must return
        // null rather than throw.
        assertNull(new UserEntry().parse(new ByteArrayInputStream(new byte[] {(byte) 0x0a, (byte) 0x05, 1})));
    }
}
