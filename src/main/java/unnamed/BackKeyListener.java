package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener of a ZLoadingView that intercepts the back key: it consumes the back key and passes
 * every other key on.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public static final BackKeyListener listener = new BackKeyListener();

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
