package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity;

/**
 * One shared click listener routing by type code to a fixed handler.
 */
public final class ViewClickRouter implements View.OnClickListener {
    public ViewClickRouter(int i) {
        this.type = i;
    }

    public static final ViewClickRouter SETTING_CLICK = new ViewClickRouter(1);
    public static final ViewClickRouter HANDBOOK_CLICK = new ViewClickRouter(0);
    public final int type;

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the handbook handler; every other value, not only 1, goes to the settings
        // help page.
        switch (this.type) {
            case 0:
                PediaHandbookDetailFragment.onNoOpClick(view);
                break;
            default:
                SettingActivity.onHelpPageClick(view);
                break;
        }
    }
}
