/*
 * Abstract holder with two modes that share one values field. The no-argument constructor sets
 * mode 0 with a deque used as an object pool: obtain reuses a polled callback or calls create, and
 * recycle returns one. The list constructors set mode 1 and store keyframes, which isEmpty2,
 * getKeyframes and toString read.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

public abstract class PooledValueList implements AnimatablePath {
    public int mode;
    public final Object values;

    public PooledValueList() {
        mode = 0;
        // reading the field makes sure the utility class is initialized
        char[] chars = CollectionUtil.CHAR_ARRAY;
        values = new ArrayDeque<>(20);
    }

    public abstract DoneCallback create();

    @Override
    public boolean isEmpty2() {
        boolean z;
        // Reports empty when there are no keyframes, or when exactly one keyframe exists and it is
        // a hold keyframe.
        if (((List) this.values).isEmpty()) {
            return true;
        }
        if (((List) this.values).size() != 1 || !((Keyframe) ((List) this.values).get(0)).isHold()) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public List getKeyframes() {
        return (List) this.values;
    }

    public DoneCallback obtain() {
        // An empty pool yields null from poll, so a fresh callback comes from the subclass's
        // create.
        DoneCallback doneCallback = (DoneCallback) ((Queue) this.values).poll();
        if (doneCallback == null) {
            return create();
        }
        return doneCallback;
    }

    public void recycle(DoneCallback doneCallback) {
        // Caps the pool at 20 entries. A callback recycled while 20 are already held is simply
        // dropped.
        if (((Queue) this.values).size() < 20) {
            ((Queue) this.values).offer(doneCallback);
        }
    }

    @Override
    public String toString() {
        // Mode 1 prints the values, or an empty string when there are none. Any other mode falls
        // back to Object's default.
        switch (mode) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                if (!((List) this.values).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) this.values).toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public PooledValueList(Object value) {
        // Wraps a single value in one keyframe inside an immutable singleton list, then delegates
        // to the list constructor.
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public PooledValueList(List list) {
        this.values = list;
        mode = 1;
    }
}
