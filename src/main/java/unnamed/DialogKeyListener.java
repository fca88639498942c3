package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key listener of a dialog that the back key must not close: it takes the back key and lets every
 * other key through.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public static final DialogKeyListener INSTANCE = new DialogKeyListener();

    private DialogKeyListener() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
