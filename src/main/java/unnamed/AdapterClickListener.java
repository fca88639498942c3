/*
 * Forwards a click to the holder's click delegate, passing the list position that was fixed when
 * this listener was created.
 */
package unnamed;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final AdapterHolder owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        ((ItemClickHandler) owner.clickDelegate).onItemClick(position);
    }

    public AdapterClickListener(AdapterHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
