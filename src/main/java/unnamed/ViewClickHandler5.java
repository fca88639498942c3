/*
 * Click listener that dispatches on a fixed type: LOGIN_VERIFY (type 0) forwards each clicked view
 * to LoginVerifyFragment.onViewClick, and any other type does nothing.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.login.verify.LoginVerifyFragment;

public final class ViewClickHandler5 implements View.OnClickListener {
    public static final ViewClickHandler5 LOGIN_VERIFY = new ViewClickHandler5(0);
    public final int type;

    public ViewClickHandler5(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoginVerifyFragment.onViewClick(view);
                return;
        }
    }
}
