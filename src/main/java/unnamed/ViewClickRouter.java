package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;

/**
 * One shared click listener routing by type code to a fixed handler.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public ViewClickRouter(int i) {
        this.type = i;
    }

    public static final ViewClickRouter HANDBOOK_CLICK = new ViewClickRouter(0);
    public final int type;

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the handbook handler; no other type has an action.
        switch (this.type) {
            case 0:
                PediaHandbookDetailFragment.onNoOpClick(view);
                break;
        }
    }
}
