/*
 * Stroke-style paint set up once in the constructor with dithering, anti-aliasing, flat butt line
 * ends and bevelled joins, for an arc progress view.
 */
package unnamed;

import android.graphics.Paint;

import com.zensazo.android.common.ui.progress.ArcProgressView;

public class ArcProgressPaint3 extends Paint {
    public ArcProgressPaint3(ArcProgressView arcProgressView) {
        setDither(true);
        setStyle(Paint.Style.STROKE);
        setStrokeCap(Paint.Cap.BUTT);
        setStrokeJoin(Paint.Join.BEVEL);
        setAntiAlias(true);
    }
}
