/*
 * Feeds MirrorDataParser a FileInputStream over an empty temporary file. Its read hands out one
 * scripted byte array per call, then -1. The text passed to onMirrorStart is collected, for one
 * message split across two reads and for two messages in one read.
 */
package com.hpplay.sdk.source.usb;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MirrorDataParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Packet layout: a little-endian int that counts the type byte plus the body, the type byte
     * 0x01, then the body; for "hello" the count is 6 and the packet is 10 bytes.
     */
    private static byte[] packet(String text) {
        byte[] body = text.getBytes();
        ByteBuffer b = ByteBuffer.allocate(5 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(body.length + 1).put((byte) 0x01).put(body);
        return b.array();
    }

    private List<String> parse(byte[]... reads) throws IOException {
        final List<byte[]> chunks = new ArrayList<>(Arrays.asList(reads));
        FileInputStream in = new FileInputStream(folder.newFile()) {
            @Override
            public int read(byte[] b, int off, int len) {
                if (chunks.isEmpty()) {
                    return -1;
                }
                byte[] chunk = chunks.remove(0);
                // The whole chunk is copied without checking len, so each scripted chunk must fit
                // the buffer the parser passes in.
                System.arraycopy(chunk, 0, b, off, chunk.length);
                return chunk.length;
            }
        };
        final List<String> started = new ArrayList<>();
        // run is called on the test thread, so parsing has finished before started is returned.
        new MirrorDataParser(in, new UsbStateListener() {
            @Override
            public void onReceive(byte[] data, int len) {
            }

            @Override
            public void onMirrorStart(String info) {
                started.add(info);
            }

            @Override
            public void onNoDevice(String info) {
            }

            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected() {
            }
        }).run();
        return started;
    }

    @Test
    public void messageSplitAcrossTwoReadsIsDelivered() throws IOException {
        byte[] p = packet("hello");
        // The first read holds 7 bytes, the 5 header bytes plus "he", and the second holds "llo",
        // so the parser must keep the partial body across reads.
        assertEquals(Arrays.asList("hello"), parse(Arrays.copyOfRange(p, 0, 7), Arrays.copyOfRange(p, 7, p.length)));
    }

    @Test
    public void twoMessagesInOneReadAreBothDelivered() throws IOException {
        byte[] a = packet("hello");
        byte[] b = packet("world");
        // Both packets are joined into one 20-byte read, so the parser must go on to the second
        // message after the first.
        byte[] both = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        assertEquals(Arrays.asList("hello", "world"), parse(both));
    }
}
