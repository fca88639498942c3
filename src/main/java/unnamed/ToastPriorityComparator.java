package unnamed;

import java.util.Comparator;

public class ToastPriorityComparator implements Comparator<com.dovar.dtoast.inner.b> {

    public ToastPriorityComparator(com.dovar.dtoast.inner.a config) {
    }

    @Override
    public int compare(com.dovar.dtoast.inner.b t1, com.dovar.dtoast.inner.b t2) {
        int res;
        if (t2.i()) {
            res = 1;
        } else {
            long t1Time = t1.C;
            long t2Time = t2.C;
            if (t1Time == t2Time) {
                res = 0;
            } else if (t1Time < t2Time) {
                res = -1;
            } else {
                res = 1;
            }
        }
        return res;
    }
}
