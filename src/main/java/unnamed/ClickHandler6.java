/*
 * A click listener whose type picks the action. The target is cast to match the type. Type 0
 * inverts a LoginGuidePhoneFragment's protocol checkbox, type 1 toggles a MirrorProjectionView's
 * dialog, and any other value does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.vallenix.android.zebraenglish.account.biz.databinding.LoginGuidePhoneFragmentBinding;
import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuidePhoneFragment;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionView;

public final class ClickHandler6 implements View.OnClickListener {

    public final int type;
    /**
     * Must be the class that the chosen type expects, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ClickHandler6(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // 0 toggles the login protocol checkbox, 1 toggles the mirror dialog.
        switch (this.type) {
            case 0: {
                // 处理协议勾选框点击事件
                LoginGuidePhoneFragmentBinding binding = ((LoginGuidePhoneFragment) target).binding;
                CheckBox protocolCheck = binding.protocolCheck;
                // setChecked notifies the checkbox's change listener, so tapping this view has the
                // same effect as tapping the box itself.
                protocolCheck.setChecked(!protocolCheck.isChecked());
                return;
            }
            case 1:
                ((MirrorProjectionView) target).toggleDialog();
                return;
        }
    }
}
