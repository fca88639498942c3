/*
 * Mutable shape holding a start point, a closed flag and a list of curves; toString summarises
 * them through helper appenders.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData2 {
    public final List<Curve> curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData2(PointF startPoint, boolean closed, List<Curve> list) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list do not alter the shape; a
        // null list throws.
        this.curves = new ArrayList<>(list);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ShapeData{numCurves=");
        IntValueAppender.appendList(this.curves, sb, "closed=");
        return BooleanToStringAppender.append(sb, this.closed, '}');
    }

    /**
     * The no-argument form leaves startPoint null and closed false.
     */
    public ShapeData2() {
        this.curves = new ArrayList<>();
    }
}
