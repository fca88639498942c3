package com.hpplay.sdk.source.usb;

import com.hpplay.sdk.source.log.SourceLog;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MirrorDataParser extends Thread {
    private static final String TAG = "MirrorDataParser";
    private final static int MAX_PACKET_SIZE = 16 * 1000;
    private final static byte TYPE_STRING = 0x01;
    private FileInputStream inputStream;
    private UsbStateListener listener;
    private final byte[] receiveBuffer = new byte[MAX_PACKET_SIZE];

    public MirrorDataParser(FileInputStream inputStream, UsbStateListener listener) {
        this.inputStream = inputStream;
        this.listener = listener;
    }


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

    // Packets start with a 4-byte little-endian length, followed by the message body
    private void parsePacket(byte[] data) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(4).order(ByteOrder.LITTLE_ENDIAN);
        byte[] dest = null;
        int count = 0;
        int totalLength = 0;
        try {
            while (true) {
                if (count == 0) {
                    buffer.rewind();
                    buffer.put(data, 0, 4);
                    buffer.rewind();
                    count = buffer.getInt();
                    if (count > MAX_PACKET_SIZE) {
                        continue;
                    }
                    dest = new byte[count];
                    if (data.length - 4 != count) {
                        System.arraycopy(data, 4, dest, 0, data.length - 4);
                        totalLength = data.length - 4;
                        continue;
                    }
                    System.arraycopy(data, 4, dest, 0, count);
                    parseMessage(dest);
                } else {
                    if (data.length + totalLength != count) {
                        System.arraycopy(data, 0, dest, totalLength, data.length);
                        totalLength += data.length;
                        continue;
                    }
                    System.arraycopy(data, 0, dest, totalLength, data.length);
                    parseMessage(dest);
                }
                return;
            }
        } catch (Exception e) {
            SourceLog.w(TAG, e);
        }
    }

    @Override
    public void run() {
        super.run();
        SourceLog.i(TAG, "ProtoDataParser");
        while (!isInterrupted()) {
            try {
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
