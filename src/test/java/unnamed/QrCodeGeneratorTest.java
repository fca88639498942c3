package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeGeneratorTest {

    @Test
    public void minimizedCodeEndsAtItsLastModules() {
        // As the share dialogs ask for it: 48 px, UTF-8, level L, margin 2, minimized.
        Bitmap bitmap = QrCodeGenerator.createQrCodeBitmap("https://sj.qq.com/appdetail/com.example",
                48, 48, "UTF-8", "L", "2", Color.BLACK, Color.WHITE, true);

        // The finder patterns fill the top-right and bottom-left corners of the cropped code.
        assertEquals(Color.BLACK, bitmap.getPixel(bitmap.getWidth() - 1, 0));
        assertEquals(Color.BLACK, bitmap.getPixel(0, bitmap.getHeight() - 1));
    }
}
