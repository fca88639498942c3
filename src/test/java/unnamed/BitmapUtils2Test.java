package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
}
