/*
 * Stand-in for DToast's IToast (package com.dovar.dtoast.inner), from a library that no registry
 * serves: the builder calls the app makes on a toast.
 */
package com.dovar.dtoast.inner;

import android.view.View;

public interface IToast {
    IToast setView(View view);

    IToast setText(int id, String text);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    IToast setDuration(int duration);

    void show();
}
