/*
 * Contract for drawing onto a canvas under a matrix, and for mapping bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ChapterDrawable extends ScopeCallback {
    void draw(Canvas canvas, Matrix matrix, int i);

    void mapBounds(RectF rectF, Matrix matrix);
}
