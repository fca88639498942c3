/*
 * Pairs a handler and a tag with a weakly held target, so the target can be garbage collected and
 * target.get() may return null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTarget {
    public final WeakTargetHandler handler;
    public final WeakReference target;
    public final String tag;

    public WeakTarget(final WeakTargetHandler handler, final WeakReference target, final String tag) {
        this.handler = handler;
        this.target = target;
        this.tag = tag;
    }
}
