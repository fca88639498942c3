/*
 * A full-width chat input bar for the sale room. It inflates its own layout and enables the send
 * button only while the input has text. When the text reaches 30 characters, it warns once with a
 * throttled toast. Pressing Enter or tapping send flags a send through setActionSend and re-arms
 * the warning; a tap also logs the input text and posts an input-collapse event. setInputWidth
 * resizes the input container later, through the container's message queue.
 */
package com.vallenix.zebra.live.module.sale.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.vallenix.zebra.live.commerce.R;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.module.chat.FullWidthChatBar;
import com.vallenix.zebra.live.module.chat.NeedCollapseInputEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppContextProvider;
import unnamed.StringResources11;
import unnamed.ToastThrottler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SaleFullWidthChatBar extends FullWidthChatBar {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final int MAX_INPUT_TEXT_LENGTH = 30;
    /**
     * True while the length warning may still be shown. It is cleared after the toast and set back
     * to true by each Enter press or send tap.
     */
    private boolean isFullFirstTime;
    @NotNull
    private final View containerView;

    public SaleFullWidthChatBar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Default-mask constructor: bit 2 replaces attributeSet with null, and bit 4 replaces
        // defStyleAttr with 0. The one-argument form passes 6, which clears both; the two-argument
        // form passes 4, so only the style falls back to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SaleFullWidthChatBar(@Nullable Context context) {
        this(context, null, 0, 6, null);
    }

    public SaleFullWidthChatBar(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SaleFullWidthChatBar(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The field defaults to false, so it is set here to let the first time the text hits the
        // limit show the toast.
        this.isFullFirstTime = true;
        View.inflate(context, R.layout.merc_view_fullwidth_bar_chat, this);
        View findViewById = findViewById(R.id.merc_input_container);
        // Kept separately because setInputWidth resizes this container, not the whole bar.
        this.containerView = findViewById;
        setInputText((EditText) findViewById(R.id.merc_input));
        setSendButton(findViewById(R.id.merc_send));
        EditText editText = getInputText();
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(@NotNull Editable s) {
                }

                @Override
                public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                    boolean hasText;
                    View sendButton = SaleFullWidthChatBar.this.getSendButton();
                    if (sendButton != null) {
                        if (s.length() > 0) {
                            hasText = true;
                        } else {
                            hasText = false;
                        }
                        // An empty field disables send, and one character or more enables it.
                        sendButton.setEnabled(hasText);
                    }
                    // Fires only when the length equals exactly 30 and the flag is set. Typing the
                    // 30th character warns once; deleting back to 29 and typing again does not
                    // warn until a send re-arms the flag. A paste that jumps past 30 never
                    // matches.
                    if (s.length() == MAX_INPUT_TEXT_LENGTH && SaleFullWidthChatBar.this.isFullFirstTime) {
                        String text = StringResources11.getString(R.string.merc_toast_too_many_words);
                        Map<String, Long> lastShowTimes = ToastThrottler.lastShownTimes;
                        ToastThrottler.showToastOnce(AppContextProvider.context, text);
                        SaleFullWidthChatBar.this.isFullFirstTime = false;
                    }
                }
            });
        }
        EditText inputText = getInputText();
        if (inputText != null) {
            inputText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Returning true from handleEnterKey consumes the key, so the field itself
                    // never sees that Enter press.
                    return handleEnterKey(SaleFullWidthChatBar.this, view, keyCode, keyEvent);
                }
            });
        }
        View sendButton = getSendButton();
        if (sendButton != null) {
            sendButton.setOnClickListener(v -> handleSendClick(this, v));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static void onSendButtonClick(SaleFullWidthChatBar saleFullWidthChatBar, View v) {
        handleSendClick(saleFullWidthChatBar, v);
    }

    public final void setInputWidth(final int width) {
        // View.post queues the change to run later on the UI thread instead of right away.
        this.containerView.post(new Runnable() {
            @Override
            public final void run() {
                applyInputWidth(SaleFullWidthChatBar.this, width);
            }
        });
    }

    private static final void applyInputWidth(SaleFullWidthChatBar chatBar, int width) {
        ViewGroup.LayoutParams layoutParams = chatBar.containerView.getLayoutParams();
        // Only the width changes. setLayoutParams is what makes the view request a new layout with
        // that width.
        layoutParams.width = width;
        chatBar.containerView.setLayoutParams(layoutParams);
    }

    private static final boolean handleEnterKey(SaleFullWidthChatBar chatBar, View view, int keyCode, KeyEvent keyEvent) {
        // 66 is KeyEvent.KEYCODE_ENTER and action 0 is ACTION_DOWN, so only the Enter press is
        // handled. The Enter release and every other key return false and pass through.
        if (keyCode != 66 || keyEvent.getAction() != 0) {
            return false;
        }
        chatBar.setActionSend(true);
        // Re-arms the length warning for the next message.
        chatBar.isFullFirstTime = true;
        return true;
    }

    private static final void handleSendClick(SaleFullWidthChatBar chatBar, View v) {
        chatBar.setActionSend(true);
        chatBar.isFullFirstTime = true;
        ICLogger chatCLogger = chatBar.getChatCLogger();
        Object[] objArr = new Object[3];
        objArr[0] = "onClick";
        objArr[1] = "inputText";
        EditText inputText = chatBar.getInputText();
        // The logged text is null when there is no input field; otherwise the Editable itself goes
        // into the log arguments.
        Object text = null;
        if (inputText != null) {
            text = inputText.getText();
        }
        objArr[2] = text;
        chatCLogger.i("send_button", objArr);
        // Only a send tap posts NeedCollapseInputEvent through the default EventBus; the Enter
        // path does not post it.
        EventBus.getDefault().post(new NeedCollapseInputEvent(0, false));
    }
}
