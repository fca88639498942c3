/*
 * Reads raw bytes from a USB input stream on its own thread, splits them into length-prefixed
 * packets and passes string messages to a UsbStateListener. run loops on blocking reads and gives
 * each chunk to parsePacket. parsePacket keeps the partial header and body in fields between
 * chunks and calls parseMessage once a body is complete. release interrupts the thread, closes the
 * stream and drops the listener, so no later message is delivered.
 */
package com.hpplay.sdk.source.usb;

import com.hpplay.sdk.source.log.SourceLog;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MirrorDataParser extends Thread {
    private static final String TAG = "MirrorDataParser";
    /**
     * Limits both a single read and the accepted body length, so a header that announces more than
     * 16000 bytes is dropped.
     */
    private final static int MAX_PACKET_SIZE = 16 * 1000;
    private final static byte TYPE_STRING = 0x01;
    private FileInputStream inputStream;
    private UsbStateListener listener;
    private final byte[] receiveBuffer = new byte[MAX_PACKET_SIZE];

    public MirrorDataParser(FileInputStream inputStream, UsbStateListener listener) {
        this.inputStream = inputStream;
        this.listener = listener;
    }


    /**
     * The first byte picks the message type, and only type 1 is handled. The remaining bytes
     * become a String in the platform default charset; other types are ignored.
     */
    private void parseMessage(byte[] data) {
        switch (data[0]) {
            case TYPE_STRING:
                byte[] content = new byte[data.length - 1];
                System.arraycopy(data, 1, content, 0, content.length);
                String m = new String(content);
                if (listener != null) {
                    listener.onMirrorStart(m);
                }
                break;
        }
    }

    // The partly read length and message are kept between reads, since a message can be split
    // across reads and one read can hold several messages.
    private final ByteBuffer buffer = ByteBuffer.allocateDirect(4).order(ByteOrder.LITTLE_ENDIAN);
    private byte[] dest = null;
    private int count = 0;
    private int totalLength = 0;

    // Packets start with a 4-byte little-endian length, followed by the message body
    private void parsePacket(byte[] data) {
        // Example: a read of 05 00 00 00 followed by two body bytes fills the header, sets count
        // to 5 and copies two bytes, so the loop ends with totalLength 2 and the next read
        // supplies the last three. The header buffer keeps its position in the same way, so a
        // header split across reads is completed too.
        int offset = 0;
        try {
            while (offset < data.length) {
                if (count == 0) {
                    int n = Math.min(buffer.remaining(), data.length - offset);
                    buffer.put(data, offset, n);
                    offset += n;
                    if (buffer.hasRemaining()) {
                        return;
                    }
                    buffer.rewind();
                    count = buffer.getInt();
                    buffer.rewind();
                    // An oversized length returns to header state and skips the rest of this read,
                    // so the next read is taken as starting with a new header.
                    if (count > MAX_PACKET_SIZE) {
                        count = 0;
                        return;
                    }
                    dest = new byte[count];
                    totalLength = 0;
                } else {
                    int n = Math.min(count - totalLength, data.length - offset);
                    System.arraycopy(data, offset, dest, totalLength, n);
                    totalLength += n;
                    offset += n;
                }
                if (totalLength == count) {
                    count = 0;
                    parseMessage(dest);
                }
            }
        } catch (Exception e) {
            // The rest of this read is dropped and the next read starts a new packet.
            count = 0;
            SourceLog.w(TAG, e);
        }
    }

    @Override
    public void run() {
        super.run();
        SourceLog.i(TAG, "ProtoDataParser");
        while (!isInterrupted()) {
            try {
                // Each chunk is copied to an array of exactly the bytes read, because parsePacket
                // walks data.length. At end of stream read returns -1, the allocation throws, and
                // the catch ends the loop.
                int len = inputStream.read(receiveBuffer, 0, receiveBuffer.length);
                byte[] data = new byte[len];
                System.arraycopy(receiveBuffer, 0, data, 0, data.length);
                SourceLog.i(TAG, "receive data " + new String(data));
                parsePacket(data);
            } catch (Exception e) {
                SourceLog.w(TAG, e);
                break;
            }
        }
        SourceLog.i(TAG, "ProtoDataParser exit");
    }

    /**
     * interrupt only sets the flag tested at the top of run and does not wake a read blocked on a
     * FileInputStream. A read that throws after the close is caught and also ends the loop.
     */
    synchronized public void release() {
        interrupt();

        try {
            inputStream.close();
        } catch (Exception e) {
            SourceLog.w(TAG, e);
        }
        inputStream = null;
        listener = null;
        SourceLog.i(TAG, "release");
    }

}
