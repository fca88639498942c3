package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.debugWindow.DebugWindow;
import com.vallenix.android.zebraenglish.splash.strategy.VideoStrategy;

/**
 * One click listener for two targets; id picks the branch: 1 hides the debug window (its hide
 * button), 6 turns the splash video's sound on or off (the splash volume button).
 */
public final class HideClickListener implements View.OnClickListener {
    public final Object owner;
    public final int id;

    public HideClickListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            DebugWindow.INSTANCE.hide();
        } else {
            // the collector in VideoStrategy stores the new state
            VideoStrategy.INSTANCE.isMuteState().setValue(!VideoStrategy.INSTANCE.isMuteFlow().getValue());
        }
    }
}
