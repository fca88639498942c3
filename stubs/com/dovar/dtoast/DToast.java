/*
 * Stand-in for DToast (package com.dovar.dtoast), a toast library that no registry serves.
 * Only the entry point the app calls: make(context) gives a toast to set up and show.
 */
package com.dovar.dtoast;

import android.content.Context;

import com.dovar.dtoast.inner.IToast;
import com.dovar.dtoast.inner.b;

public final class DToast {
    private DToast() {
    }

    public static IToast make(Context context) {
        return new b(context);
    }
}
