/*
 * Comment input bar with a text field, a send button, an audio button and a cover view.
 * setupLayout inflates and injects the child views, then attaches listeners that route focus,
 * taps, text changes and sends to the delegate, and finally sets the send button's state. The
 * delegate decides when sending is allowed and supplies a default hint. The audioSupported and
 * inCoverMode flags control which children are shown, and setInCoverMode stacks the cover over the
 * input container.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkFrameLayout;

import unnamed.ArrayUtils;
import unnamed.ColorIds;
import unnamed.CommentInputTextWatcher;
import unnamed.DeviceUtils;
import unnamed.DrawableIds6;
import unnamed.LayoutResourceIds;
import unnamed.ResourceIds5;
import unnamed.StringUtils;
import unnamed.TextInputTouchListener;

public class TextInputAndSendView extends YtkFrameLayout {

    /**
     * Injected by resource name in setupLayout, so these fields are null before it runs.
     */
    @ViewId(resName = "ytkcomment_input_container")
    public LinearLayout containerView;

    @ViewId(resName = "ytkcomment_input_text")
    private EditText textInputView;

    @ViewId(resName = "ytkcomment_input_send")
    private TextView sendView;

    @ViewId(resName = "ytkcomment_input_cover")
    private View coverView;

    @ViewId(resName = "ytkcomment_input_audio")
    private ImageView audioView;

    /**
     * Set through setInCoverMode, which also resizes and raises the cover; assigning the field
     * directly skips those layout changes.
     */
    public boolean inCoverMode;
    public boolean audioSupported;

    /**
     * Listeners skip their callbacks while this is null, and updateSendState then falls back to a
     * non-empty text check.
     */
    public TextInputAndSendDelegate delegate;

    public interface TextInputAndSendDelegate {
        void onSend(String inputText);

        void onAudioClick();

        boolean isSendable(String inputText);

        void onInputClick(String inputText);

        String getHintText();
    }

    public static final int DEFAULT_FLAG = 0;

    public TextInputAndSendView(Context context) {
        super(context);
    }

    public TextInputAndSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputAndSendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        layoutInflater.inflate(LayoutResourceIds.ytkcomment_view_text_input_send, this);
        Injector.inject(this, this);

        // Each listener holds this view and reads delegate at event time, so a delegate set after
        // setup is still used.
        textInputView.setOnFocusChangeListener(new InputFocusChangeListener(this));

        textInputView.setOnClickListener(new InputClickListener(this));

        textInputView.addTextChangedListener(new CommentInputTextWatcher(this));

        sendView.setOnClickListener(new SendClickListener(this));

        coverView.setOnTouchListener(new TextInputTouchListener(this));

        audioView.setOnClickListener(new AudioClickListener(this));

        // With no delegate set yet, the initial state comes from the non-empty text fallback.
        updateSendState();
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundColor(this, ColorIds.ytkcomment_bg_102);
        getThemePlugin().applyBackgroundDrawable(containerView, DrawableIds6.ytkcomment_shape_bg_input);
        getThemePlugin().applyImageDrawable(audioView, DrawableIds6.ytkcomment_icon_voice);
        getThemePlugin().applyHintTextColor(textInputView, ColorIds.ytkcomment_text_102);
        getThemePlugin().applyTextColor(textInputView, ColorIds.ytkcomment_text_104);
        getThemePlugin().applyChildBackgroundColor(this, ResourceIds5.ytkcomment_input_divider, ColorIds.ytkcomment_div_101);
        getThemePlugin().applyBackgroundColor(coverView, ColorIds.ytkcomment_bg_101);
    }

    public void clearInput() {
        textInputView.setText("");
    }

    @Override
    public void clearFocus() {
        textInputView.clearFocus();
    }

    public void hideAudioView() {
        audioView.setVisibility(GONE);
    }

    public void hideKeyboard() {
        StringUtils.hideSoftKeyboard(getContext(), textInputView);
    }

    public void updateAudioVisibility() {
        audioView.setVisibility(audioSupported ? VISIBLE : GONE);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, for example through
        // hideKeyboard.
        imm.showSoftInput(textInputView, InputMethodManager.SHOW_FORCED);
    }

    public String getInputText() {
        return textInputView.getText().toString();
    }

    /**
     * Rechecks sendability from the current text: the delegate's isSendable decides when present,
     * otherwise any non-empty text enables send. The text colour is reapplied after the enabled
     * flag changes, so the themed colour follows the new state.
     */
    public final void updateSendState() {
        boolean sendable;
        String inputText = getInputText();
        if (delegate != null) {
            sendable = delegate.isSendable(inputText);
        } else {
            sendable = StringUtils.isNotEmpty(inputText);
        }
        sendView.setEnabled(sendable);
        getThemePlugin().applyTextColor(sendView, ColorIds.ytkcomment_selector_text_send);
    }

    public void setHintText(String hintText) {
        // An empty hint falls back to the delegate's hint, so a delegate must be set before an
        // empty value is passed.
        textInputView.setHint(StringUtils.isEmpty(hintText) ? delegate.getHintText() : hintText);
    }

    public void setAudioSupported(boolean audioSupported) {
        this.audioSupported = audioSupported;
        updateAudioVisibility();
    }

    public void setDelegate(TextInputAndSendDelegate delegate) {
        this.delegate = delegate;
    }

    public void setInCoverMode(boolean inCoverMode) {
        this.inCoverMode = inCoverMode;
        // The cover takes the bar's measured height, so a call before measurement gives it 0;
        // leaving cover mode collapses it to 0.
        coverView.getLayoutParams().height = inCoverMode ? getMeasuredHeight() : 0;
        // Raising the cover above the container lets it receive the touches meant for the input,
        // and leaving cover mode raises the container again.
        bringChildToFront(inCoverMode ? coverView : containerView);
        PackageInfo packageInfo = DeviceUtils.packageInfo;
    }

    public void setInputFilter(InputFilter[] filters) {
        // An array the helper reports as empty leaves the current filters in place, so this method
        // cannot clear them.
        if (!ArrayUtils.isArrayEmpty(filters)) {
            textInputView.setFilters(filters);
        }
    }
}
