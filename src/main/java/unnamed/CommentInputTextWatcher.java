/*
 * Tells the wrapped input view to recompute its send state whenever the text changes; only
 * onTextChanged acts, while the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zensazo.android.common.comment.ui.TextInputAndSendView;

public class CommentInputTextWatcher implements TextWatcher {

    public final TextInputAndSendView inputView;

    public CommentInputTextWatcher(TextInputAndSendView inputAndSendView) {
        this.inputView = inputAndSendView;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit, including deletions, so the send state always reflects the
        // current text.
        this.inputView.updateSendState();
    }
}
