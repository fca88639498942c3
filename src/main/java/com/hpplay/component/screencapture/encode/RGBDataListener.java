/*
 * Turns each ImageReader frame into a tightly packed array of 4 bytes per pixel and passes it to
 * the capture callback in a new direct buffer, together with the image timestamp. onImageAvailable
 * takes the newest image, counts frames for a once-a-second log, skips conversion while paused and
 * then closes the image. toRgbBytes does the copy and strips any row padding.
 */
package com.hpplay.component.screencapture.encode;

import android.annotation.TargetApi;
import android.media.Image;
import android.media.ImageReader;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;

import java.nio.ByteBuffer;

@TargetApi(19)
public class RGBDataListener {
    private final static String TAG = "MyImageAvailableListener";
    /**
     * Read in onImageAvailable; while true, frames are still acquired, counted and closed, but
     * they are not converted or delivered.
     */
    public boolean paused = false;
    public int width;
    public int height;
    public final int bytesPerPixel = 4;
    public IScreenCaptureCallbackListener callback;
    public int totalCount = 0;
    public long lastTime = 0;


    public RGBDataListener(int w, int h, IScreenCaptureCallbackListener callback) {
        width = w;
        height = h;
        this.callback = callback;
    }


    public void onImageAvailable(ImageReader reader) {

        Image image = reader.acquireLatestImage();
        if (null == image) {
            return;
        }
        totalCount++;

        if (System.currentTimeMillis() - lastTime > 1000) {
            CLog.d(TAG, " onImageAvailable " + totalCount);
            lastTime = System.currentTimeMillis();
            totalCount = 0;
        }
        try {
            if (!paused) {
                CLog.d(TAG, " onImageAvailable send frame");
                byte[] frame = toRgbBytes(image);
                if (callback != null) {
                    // A new direct buffer is made for each frame and rewound to position 0, so the
                    // receiver reads from the first byte.
                    ByteBuffer data = ByteBuffer.allocateDirect(frame.length);
                    data.put(frame);
                    data.position(0);
                    callback.onVideoDataCallback(data, width, height, 255, image.getTimestamp());
                }
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // Closing hands the image back to the reader; this is reached even when conversion or the
        // callback throws, because the catch swallows the exception.
        image.close();
    }

    public final byte[] toRgbBytes(Image image) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final Image.Plane[] planes = image.getPlanes();
        final ByteBuffer buffer = planes[0].getBuffer();
        final int pixelStride = bytesPerPixel;
        final int rowStride = planes[0].getRowStride();
        final byte[] rgb = new byte[pixelStride * width * height];
        // When rows carry no padding the whole plane is copied in one get; e.g. width 720 with
        // rowStride 2880 (720*4) takes this path.
        if (rowStride == width * bytesPerPixel) {
            buffer.get(rgb);
            return rgb;
        }
        final ByteBuffer byteBuffer = ByteBuffer.wrap(rgb);
        final byte[] row = new byte[rowStride];
        // Otherwise each row is read at full rowStride and only width*4 bytes are kept; e.g. width
        // 720 with rowStride 2944 drops 64 padding bytes per row.
        for (int i = 0; i < height; i++) {
            // 最后一行可能不足 rowStride 字节
            buffer.get(row, 0, Math.min(rowStride, buffer.remaining()));
            byteBuffer.put(row, 0, width * pixelStride);
        }
        return rgb;
    }
}
