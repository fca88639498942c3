/*
 * Adapts an Android click listener to a ClickTarget, forwarding each click to handleClick
 * regardless of which view fired it.
 */
package unnamed;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {
    public final ClickTarget target;

    public ClickDelegate(ClickTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.handleClick();
    }
}
