/*
 * Decodes barcodes from camera frames through the subclass's decodeLuminance. Each deliver call
 * takes a byte buffer from bufferPool, first allocating one sized for a Y plane plus interleaved
 * chroma whenever bufferAllocated is false. It then copies the image planes into that buffer,
 * rotates the luminance for 90 or 270 degree frames, and decodes. On a hit the buffer is handed to
 * the ScanResult and bufferAllocated is cleared, so the next frame allocates a fresh buffer. On a
 * miss or an exception the buffer goes back to the pool and the callback receives null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BarcodeAnalyzer implements ImageResultReceiver<Result> {

    /**
     * Buffers ready for reuse; deliver polls one per frame and puts it back unless a barcode was
     * found in it.
     */
    public final Queue<byte[]> bufferPool = new ConcurrentLinkedQueue<>();
    /**
     * Cleared after a successful decode hands its buffer to the result, which makes the next
     * deliver allocate a new buffer instead of reusing one.
     */
    public final AtomicBoolean bufferAllocated = new AtomicBoolean(false);

    @Override
    public void deliver(@NonNull ImageProxy image, @NonNull Callback2<ScanResult<Result>> callback) {
        if (!bufferAllocated.get()) {
            int width = image.getWidth();
            int height = image.getHeight();
            // Room for the full-size Y plane plus two quarter-size chroma planes, that is 1.5
            // bytes per pixel; for 640x480 this is 307200 + 2 * 76800 = 460800 bytes.
            byte[] buffer = new byte[width * height + 2 * (width * height / 4)];
            bufferPool.add(buffer);
            bufferAllocated.set(true);
        }
        // With no free buffer the frame is dropped and the callback is not invoked at all.
        if (bufferPool.isEmpty()) {
            return;
        }
        byte[] data = bufferPool.poll();
        try {
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            int width = image.getWidth();
            int height = image.getHeight();
            copyYuvPlanes(image, data);
            Result result;
            // Source pixel (x, y) moves to row x, column height-1-y of an image height pixels
            // wide, so decoding swaps width and height; for width 4 and height 2, pixel x=1, y=0
            // lands at index 1*2+2-0-1 = 3. Only the first width*height luminance bytes are
            // written, and the rest of rotatedData keeps its zero initial value.
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                // Rotate the luminance data by 90 degrees before decoding
                byte[] rotatedData = new byte[data.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++)
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                }
                result = decodeLuminance(rotatedData, height, width);
            }
            else {
                result = decodeLuminance(data, width, height);
            }
            if (result != null) {
                FrameMetadata frameMetadata = new FrameMetadata(
                        width,
                        height,
                        rotationDegrees
                );
                // The buffer is not returned to the pool here because the ScanResult now holds it.
                bufferAllocated.set(false);
                ScanResult<Result> scanResult =
                        new ScanResult<>(
                                data,
                                17,
                                frameMetadata,
                                result
                        );
                callback.onResult(
                        scanResult
                );
            } else {
                bufferPool.add(data);
                callback.onResult(null);
            }
        } catch (Exception e) {
            // Any failure while copying or decoding is treated like a miss: the buffer is recycled
            // and the callback gets null.
            bufferPool.add(data);
            callback.onResult(null);
        }
    }

    // Copies the Y plane row by row, then interleaves the V and U samples after it
    public final void copyYuvPlanes(@NonNull ImageProxy image, byte[] yuvData) {
        ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = image.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = image.getPlanes()[2];
        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();
        ((Buffer) yBuffer).rewind();
        ((Buffer) uBuffer).rewind();
        ((Buffer) vBuffer).rewind();
        // After the rewind, remaining() is the whole Y buffer length, which serves as the upper
        // bound when skipping row padding below.
        int ySize = yBuffer.remaining();
        int position = 0;
        // Each pass copies width bytes and then skips rowStride - width padding bytes. The clamp
        // to ySize keeps the position within the buffer after the last row, where the padding may
        // be absent.
        for (int row = 0; row < image.getHeight(); row++) {
            yBuffer.get(yuvData, position, image.getWidth());
            position += image.getWidth();
            ((Buffer) yBuffer).position(Math.min(ySize, yBuffer.position() - image.getWidth() + yPlane.getRowStride()));
        }
        int chromaHeight = image.getHeight() / 2;
        int chromaWidth = image.getWidth() / 2;
        int vRowStride = vPlane.getRowStride();
        int uRowStride = uPlane.getRowStride();
        int vPixelStride = vPlane.getPixelStride();
        int uPixelStride = uPlane.getPixelStride();
        byte[] vLineArray = new byte[vRowStride];
        byte[] uLineArray = new byte[uRowStride];
        // Each pass reads one chroma row of up to rowStride bytes, or fewer at the end of the
        // buffer. It then takes every pixelStride-th byte, writing V before U, so a pixelStride of
        // 2 reads line indices 0, 2, 4 and so on.
        for (int row = 0; row < chromaHeight; row++) {
            vBuffer.get(vLineArray, 0, Math.min(vRowStride, vBuffer.remaining()));
            uBuffer.get(uLineArray, 0, Math.min(uRowStride, uBuffer.remaining()));
            int vLineIndex = 0;
            int uLineIndex = 0;
            for (int col = 0; col < chromaWidth; col++)  {
                yuvData[position++] = vLineArray[vLineIndex];      // V
                yuvData[position++] = uLineArray[uLineIndex];      // U
                vLineIndex += vPixelStride;
                uLineIndex += uPixelStride;
            }
        }
    }

    /**
     * A null return means nothing was found; deliver then recycles the buffer and reports null.
     */
    @Nullable
    public abstract Result decodeLuminance(byte[] data, int width, int height);
}
