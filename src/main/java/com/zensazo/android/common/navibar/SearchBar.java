/*
 * A search field row with clear and cancel buttons that reports typing, focus, clearing and
 * cancelling to an optional SearchBarDelegate. setupLayout inflates the row, fills the annotated
 * view fields, then wires every listener. The delegate is looked up at event time, so it can be
 * set later. Pressing search or enter drops focus and hides the soft keyboard instead of calling
 * the delegate.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.ColorRes5;
import unnamed.StringUtils;
import unnamed.YtkLayouts;

public class SearchBar extends YtkLinearLayout {

    /**
     * Filled by Injector.inject from the named resource rather than by findViewById.
     */
    @ViewId(resName = "edit_text")
    private EditText editTextView;
    @ViewId(resName = "cancel_button")
    private TextView cancelButton;
    @ViewId(resName = "clear_button")
    private ImageView clearButton;

    public SearchBarDelegate delegate;

    public SearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchBar(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        // The view fields are usable only after Injector.inject below, so all listener setup must
        // follow it.
        layoutInflater.inflate(YtkLayouts.ytknavibar_view_search_bar, this);
        Injector.inject(this, this);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String keyword = text.toString();
                // The clear button shows only while there is text, e.g. typing "a" shows it and
                // deleting back to "" hides it.
                clearButton.setVisibility(keyword.length() > 0 ? VISIBLE : GONE);
                if (delegate != null) {
                    delegate.onKeywordChanged(keyword);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        this.clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText fires the watcher, so the delegate gets onKeywordChanged("") before
                // onCleared.
                editTextView.setText("");
                if (delegate != null) {
                    delegate.onCleared();
                }
            }
        });
        this.cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (delegate != null) {
                    delegate.onCancel();
                }
            }
        });
        this.editTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus is reported; losing it is ignored.
                if (b && delegate != null) {
                    delegate.onFocusGained();
                }
            }
        });
        this.editTextView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key release is handled, so the matching press returns false and passes
                // on; search and enter both count as submit, and returning true consumes the
                // release.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    clearEditFocus();
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        // The background color comes straight from resources, not through a theme plugin.
        this.setBackgroundColor(getResources().getColor(ColorRes5.ytknavibar_bg));
    }

    public void clearEditFocus() {
        editTextView.clearFocus();
    }

    public void hideKeyboard() {
        StringUtils.hideSoftInput(getContext(), editTextView);
    }

    @NonNull
    public String getContent() {
        return editTextView.getText().toString();
    }

    public void setContent(@NonNull String content) {
        editTextView.setText(content);
        // Puts the cursor after the last character, e.g. "cat" sets selection 3; setText also
        // fires the watcher, so the delegate sees the new keyword.
        editTextView.setSelection(content.length());
    }

    public void setDelegate(@NonNull SearchBarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setHint(@NonNull CharSequence hint) {
        this.editTextView.setHint(hint);
    }

    /**
     * onKeywordChanged fires for every text change, including those from setContent and the clear
     * button.
     */
    public interface SearchBarDelegate {

        public void onKeywordChanged(@NonNull String keyword);

        public void onFocusGained();

        public void onCancel();

        public void onCleared();
    }
}
