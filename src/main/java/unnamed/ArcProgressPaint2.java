/*
 * Prepares a Paint for drawing arcs as outlines, with stroke style, butt caps, bevel joins,
 * dithering and anti-aliasing all set once at construction.
 */
package unnamed;

import android.graphics.Paint;

import com.zensazo.android.common.ui.progress.ArcProgressView;

public class ArcProgressPaint2 extends Paint {
    public ArcProgressPaint2(ArcProgressView arcProgressView) {
        setDither(true);
        setStyle(Paint.Style.STROKE);
        setStrokeCap(Paint.Cap.BUTT);
        setStrokeJoin(Paint.Join.BEVEL);
        setAntiAlias(true);
    }
}
