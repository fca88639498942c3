package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.indicator.SwitchView;

/**
 * A tap on the switch's right image selects the right side.
 */
public final class RightImageClickListener implements View.OnClickListener {
    public final SwitchView switchView;

    public RightImageClickListener(SwitchView switchView, int kind) {
        this.switchView = switchView;
    }

    @Override
    public void onClick(View view) {
        switchView.selectRight();
    }
}
