/*
 * Empties the debug screen's URL field when the clear button is tapped, through the DebugActivity
 * given at construction.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

/**
 * The debug screen's clear button: empties the URL field.
 */
public final class ClearUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    public ClearUrlListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public void onClick(View view) {
        // The binding is read at click time, so it must be set by then.
        activity.binding.urlEditText.setText("");
    }
}
