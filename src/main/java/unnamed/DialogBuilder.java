/*
 * Builds a dialog through a chain of calls: each setter returns a DialogBuilder for the next call,
 * and show ends the chain.
 */
package unnamed;

import android.view.View;

import androidx.annotation.IdRes;

public interface DialogBuilder
{
    public DialogBuilder setTextById(@IdRes int id,  String text);

    public DialogBuilder setMargins(int left, int top, int right);

    public DialogBuilder setLayout(int layoutId);
    public DialogBuilder setView(View view);
    public void show();
}
