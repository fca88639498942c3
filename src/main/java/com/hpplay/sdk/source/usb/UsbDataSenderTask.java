/*
 * Streams framed byte buffers to a USB accessory through Android's accessory API, on its own
 * thread. Callers pass data to enqueue, which copies it into a bounded queue. run opens the first
 * listed accessory and starts a MirrorDataParser that reads from the same file descriptor. It then
 * sends a 5-byte handshake and drains the queue, giving each buffer an 8-byte header and writing
 * it in chunks. release interrupts that loop, stops the reader, unregisters the broadcast receiver
 * and reports the disconnect, and an accessory-detached broadcast calls the same release.
 */
package com.hpplay.sdk.source.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.hpplay.sdk.source.log.SourceLog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class UsbDataSenderTask extends Thread {
    private static final String TAG = "UsbDataSenderTask";
    private static final String USB_PERMISSION_ACTION = "com.AccessoryInterface.USB_PERMISSION";
    /**
     * Upper bound in bytes for a single write to the accessory stream; writeChunked splits larger
     * frames into pieces of this size.
     */
    private static final int MAX_CHUNK_SIZE = 12000;
    private UsbManager usbManager;
    private UsbStateListener callback;
    private Context context;
    /**
     * Holds at most 100 pending buffers. enqueue uses offer, so when the queue is full the new
     * buffer is not queued and the caller is not blocked.
     */
    private final BlockingQueue<ByteBuffer> sendQueue = new LinkedBlockingQueue<>(100);
    /**
     * Reused for every frame header, so run rewinds it after each fill and after each read; only
     * run uses it.
     */
    private ByteBuffer headerBuffer = ByteBuffer.allocateDirect(8).order(ByteOrder.LITTLE_ENDIAN);
    private ParcelFileDescriptor accessoryDescriptor;
    private FileOutputStream outputStream;
    private MirrorDataParser readerThread;
    private final Object lock = new Object();
    /**
     * Set from outside through setSequence and read by the send loop for each header; the loop
     * itself never changes it.
     */
    private volatile int sequence = 0;
    private volatile boolean receiverRegistered = false;
    private UsbAccessory[] accessoryList;
    private static final byte CONTROL_CODE_ONE = 0x01;
    private static final byte CONTROL_CODE_TWO = 0x02;

    public UsbDataSenderTask(Context context, UsbManager usbManager, UsbStateListener listener) {
        this.usbManager = usbManager;
        this.callback = listener;
        this.context = context;
        SourceLog.i(TAG, " UsbDataSenderTask  ");
    }

    /**
     * Sends five bytes: the int 1 in little-endian order, then the byte 1, giving 01 00 00 00 01.
     * A write failure is only logged, and the send loop still starts.
     */
    private void sendHandshake() {
        byte[] data = new byte[5];
        try {
            ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(CONTROL_CODE_ONE);
            ((Buffer) buffer).rewind();
            buffer.get(data, 0, 4);
            data[4] = CONTROL_CODE_ONE;
            writeChunked(data, 0, data.length, outputStream);
        } catch (IOException ex) {
            SourceLog.w(TAG, ex);
        }
    }

    @Override
    public void run() {
        super.run();
        // Only the first accessory in the list is used; a null or empty list goes to onNoDevice
        // instead.
        this.accessoryList = usbManager.getAccessoryList();
        SourceLog.i(TAG, " ===== >>> dev type is android " + accessoryList);
        if (accessoryList != null && accessoryList.length != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                SourceLog.i(TAG, " ===== >>> dev type is android  getManufacturer " + accessoryList[0].getManufacturer() + " getVersion " + accessoryList[0].getVersion() + " getDescription " + accessoryList[0].getDescription() + " getModel " + accessoryList[0].getModel() + " getUri " + accessoryList[0].getUri());
            }
            // When permission is missing, a receiver is registered for the permission result and
            // for detach before the request is made, and the answer arrives later in
            // permissionReceiver.
            if (!usbManager.hasPermission(accessoryList[0])) {
                SourceLog.i(TAG, "has permission start connect");
                // 请求权限
                PendingIntent pi = null;
                // From Android 12 on, the PendingIntent must state its mutability, and the intent
                // is limited to this app's package; older versions use a one-shot broadcast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pi = PendingIntent.getBroadcast(context, 0,
                            new Intent(USB_PERMISSION_ACTION).setPackage(context.getPackageName()),
                            PendingIntent.FLAG_MUTABLE);
                } else {
                    pi = PendingIntent.getBroadcast(context, 0,
                            new Intent(USB_PERMISSION_ACTION),
                            PendingIntent.FLAG_ONE_SHOT);
                }
                IntentFilter filter = new IntentFilter() {
                    {
                        addAction(USB_PERMISSION_ACTION);
                        addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED);
                    }
                };
                context.registerReceiver(permissionReceiver, filter);
                receiverRegistered = true;
                usbManager.requestPermission(accessoryList[0], pi);
            }
            // The accessory is opened right after any permission request, without waiting for the
            // broadcast. A null descriptor skips the send loop and goes straight to cleanup.
            accessoryDescriptor = usbManager.openAccessory(accessoryList[0]);
            if (accessoryDescriptor != null) {
                FileDescriptor fd = accessoryDescriptor.getFileDescriptor();
                outputStream = new FileOutputStream(fd);
                // Input and output share the accessory's single descriptor: the parser thread
                // reads while this thread writes.
                FileInputStream reader = new FileInputStream(fd);
                readerThread = new MirrorDataParser(reader, callback);
                readerThread.start();
                sendHandshake();
                SourceLog.i(TAG, "start wait send");
                // take blocks until data arrives. An interrupt from release makes it throw
                // InterruptedException, which the catch below turns into a loop exit.
                while (!isInterrupted()) {
                    try {
                        ByteBuffer dataBuffer = sendQueue.take();
                        ((Buffer) dataBuffer).rewind();
                        int length = dataBuffer.remaining();
                        // Frame layout is a 4-byte little-endian payload length, a 4-byte
                        // sequence, then the payload. For example, a 1000-byte buffer with
                        // sequence 7 becomes 1008 bytes starting E8 03 00 00 07 00 00 00.
                        byte[] data = new byte[length + 8];

                        // 8 字节头：数据长度 + 序号
                        headerBuffer.putInt(length);
                        headerBuffer.putInt(sequence);
                        ((Buffer) headerBuffer).rewind();
                        headerBuffer.get(data, 0, 8);
                        ((Buffer) headerBuffer).rewind();
                        dataBuffer.get(data, 8, length);
                        writeChunked(data, 0, data.length, outputStream);
                    } catch (Exception ex) {
                        SourceLog.w(TAG, ex);
                        break;
                    }
                }
            }

            // Cleanup runs whether the loop ended by interrupt or error, or never started because
            // opening failed.
            try {
                if (accessoryDescriptor != null) {
                    accessoryDescriptor.close();
                    accessoryDescriptor = null;
                }
            } catch (IOException e) {

            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
            } catch (IOException e) {

            }
            SourceLog.i(TAG, "  exit ");
        } else {
            try {
                if (callback != null) {
                    callback.onNoDevice("no accessory found");
                }
            } catch (Exception ex) {
                SourceLog.w(TAG, ex);
            }
        }
    }


    /**
     * Only one source is used. A non-null array is copied as it is; otherwise the bytes from
     * TimeStampBytes.getTimeBytesA come first, followed by the remaining bytes of videoData, whose
     * position the copy advances. The lock is the same monitor writeChunked holds.
     */
    public void enqueue(ByteBuffer videoData, byte[] data) {
        synchronized (this) {
            ByteBuffer buffer = null;
            if (data != null) {
                buffer = ByteBuffer.allocateDirect(data.length);
                buffer.put(data);
            } else {
                byte[] timeStamp = TimeStampBytes.getTimeBytesA();
                buffer = ByteBuffer.allocateDirect(videoData.remaining() + timeStamp.length);
                buffer.put(timeStamp);
                buffer.put(videoData);
            }
            ((Buffer) buffer).rewind();
            sendQueue.offer(buffer);
        }
    }

    public void setSequence(int sequence) {
        try {
            this.sequence = sequence;
        } catch (Exception ex) {
            SourceLog.w(TAG, ex);
        }
    }

    /**
     * Copies at most MAX_CHUNK_SIZE bytes at a time into a new array and writes it. Both callers
     * pass offset 0 and the full length, so a 30000-byte frame goes out as 12000, 12000 and 6000
     * bytes, stopping when offset equals length.
     */
    public synchronized void writeChunked(byte[] data, int offset, int length, OutputStream outputStream) throws IOException {
        int chunkSize = Math.min(length, MAX_CHUNK_SIZE);
        while (chunkSize > 0) {
            byte[] chunk = new byte[chunkSize];
            System.arraycopy(data, offset, chunk, 0, chunkSize);
            outputStream.write(chunk, 0, chunkSize);
            offset += chunkSize;
            if (offset == length) break;
            chunkSize = Math.min(data.length - offset, MAX_CHUNK_SIZE);
        }
    }

    /**
     * Called by owners and by the detach broadcast. The separate lock keeps calls one at a time,
     * and each step clears its field or flag, so a second call only interrupts again and logs.
     * Closing the descriptor is left to run once it sees the interrupt.
     */
    public void release() {
        synchronized (lock) {
            this.interrupt();
            if (readerThread != null) {
                readerThread.release();
                readerThread = null;
            }
            SourceLog.i(TAG, "release ");
            if (receiverRegistered) {
                receiverRegistered = false;
                context.unregisterReceiver(permissionReceiver);
            }
            if (callback != null) {
                callback.onDisconnected();
                callback = null;
            }
        }
    }

    private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            SourceLog.i(TAG, " onReceive action  " + action);
            // A grant only reports onConnected; run does not wait for this broadcast and does not
            // open the accessory again here.
            if (USB_PERMISSION_ACTION.equals(action)) {
                UsbAccessory accessory = (UsbAccessory) intent.getParcelableExtra(UsbManager.EXTRA_ACCESSORY);
                boolean hasPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                SourceLog.i(TAG, " ============>>>  " + hasPermission);
                if (hasPermission) {
                    UsbStateListener listener = callback;
                    if (listener != null) {
                        listener.onConnected();
                    }
                } else {
                    SourceLog.i(TAG, "user reject permiss ... ");
                }
            } else if (UsbManager.ACTION_USB_ACCESSORY_DETACHED.equals(action)) {
                SourceLog.i(TAG, " ACTION_USB_ACCESSORY_DETACHED ");
                release();
            }
        }
    };
}
