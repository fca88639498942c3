/*
 * Handles a click by casting the holder's callback to PagerSelectionListener and selecting the
 * stored position; any other callback type throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final AdapterHolder holder;
    public final int position;

    public ItemClickListener2(AdapterHolder adapterHolder, int position) {
        this.holder = adapterHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((PagerSelectionListener) this.holder.callback).selectPage(this.position);
    }
}
