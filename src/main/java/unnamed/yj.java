/*
 * Declares methods that take or return Bitmap values by width, height and config, plus trimMemory
 * taking a level.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface yj {

    void a();

    void b(float sizeMultiplier);

    void c(Bitmap bitmap);

    @NonNull
    Bitmap d(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap e(int width, int height, Bitmap.Config config);

    void trimMemory(int level);
}
