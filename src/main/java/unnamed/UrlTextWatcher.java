package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

/**
 * Watches the debug screen's URL field: its clear button shows only while the field has text.
 */
public final class UrlTextWatcher implements TextWatcher {
    public final DebugActivity activity;

    public UrlTextWatcher(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.urlClearButton.setVisibility(s == null || s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
