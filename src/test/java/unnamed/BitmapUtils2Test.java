/*
 * Checks BitmapUtils2.resizeAndCompress on two synthetic bitmaps under Robolectric: the returned
 * bytes are decoded back to read the thumbnail size, and a noise-filled bitmap tests the byte
 * ceiling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtils2Test {

    @Test
    public void thumbnailOfALandscapePhotoHasTheRequestedSize() {
        // 640x560 is flatter than square but taller than the 500x400 thumbnail: cropped in height.
        Bitmap photo = Bitmap.createBitmap(640, 560, Bitmap.Config.ARGB_8888);

        byte[] png = BitmapUtils2.resizeAndCompress(photo, 500, 400);

        Bitmap thumb = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(500, thumb.getWidth());
        assertEquals(400, thumb.getHeight());
    }

    @Test
    public void thumbnailOfANoisyPhotoFitsIn128KiB() {
        // Random pixels encode as PNG far above 128 KiB at 500x400.
        Bitmap photo = Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888);
        // Seed 1 makes the noise, and so the compressed size, identical on every run.
        Random random = new Random(1);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 500; x++) {
                // The alpha byte is forced to FF so every pixel is opaque, while
                // nextInt(0x1000000) fills only the 24 colour bits.
                photo.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }

        byte[] thumb = BitmapUtils2.resizeAndCompress(photo, 500, 400);

        // 131072 is 128 x 1024; the failure message shows the actual byte count.
        assertTrue(thumb.length + " bytes", thumb.length <= 131072);
    }
}
