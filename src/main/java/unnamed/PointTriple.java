/*
 * Three PointF references fixed for the life of the instance. The no-argument form creates three
 * points at the origin. The other form stores the given points themselves without copying them.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class PointTriple {

    public final PointF first;

    public final PointF second;

    public final PointF third;

    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
