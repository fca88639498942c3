/*
 * Full-width chat input bar for large classes. It inflates an input field and a send button, keeps
 * the button enabled only while the field has text, and marks a send when Enter is pressed or the
 * button is tapped. A tap also logs the current input and posts a NeedCollapseInputEvent on the
 * default EventBus. The mask constructor supplies default arguments: the other constructors and
 * LargeFullWidthInputActivity call it to fill in defaults.
 */
package com.vallenix.zebra.live.module.large.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.module.chat.FullWidthChatBar;
import com.vallenix.zebra.live.module.chat.NeedCollapseInputEvent;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LargeFullWidthChatBar extends FullWidthChatBar {

    // Bits 2 and 4 of the mask select the default attributeSet and style argument
    public LargeFullWidthChatBar(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example mask 6 sets both bits, so only the context is used, while mask 4 keeps the
        // attribute set and uses 0 as the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LargeFullWidthChatBar(@Nullable Context context) {
        this(context, null, 0, 6, null);
    }

    public LargeFullWidthChatBar(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public LargeFullWidthChatBar(@Nullable Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View.inflate(context, R.layout.conanlive_view_fullwidth_bar_chat, this);
        setInputText(findViewById(R.id.live_input));
        setSendButton(findViewById(R.id.live_send));
        EditText inputText = getInputText();
        if (inputText != null) {
            inputText.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
                }

                // The button state follows the text length on every change, so clearing the field
                // disables sending again.
                public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                    View sendButton = getSendButton();
                    if (sendButton != null) {
                        sendButton.setEnabled(s.length() > 0);
                    }
                }

                public void afterTextChanged(@NotNull Editable s) { }
            });
        }

        EditText inputText2 = getInputText();
        if (inputText2 != null) {
            inputText2.setOnKeyListener(new View.OnKeyListener() {
                public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    boolean consumed = false;
                    // Returning true consumes only the key-down, so a send fires once.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        // Only sets the send flag; the send itself happens wherever the base bar
                        // reads that flag.
                        LargeFullWidthChatBar.this.setActionSend(true);
                        consumed = true;
                    }
                    return consumed;
                }
            });
        }

        View sendButton = getSendButton();
        if (sendButton != null) {
            sendButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    onSendClick(LargeFullWidthChatBar.this, view);
                }
            });
        }
    }

    /**
     * Static and given the bar explicitly, so the listener built in the constructor can call it
     * with the outer instance.
     */
    private static void onSendClick(@NotNull LargeFullWidthChatBar chatBar, View view) {
        chatBar.setActionSend(true);
        ICLogger chatCLogger = chatBar.getChatCLogger();
        Object[] strArr = new Object[3];
        strArr[0] = "onClick";
        strArr[1] = "inputText";
        EditText inputText = chatBar.getInputText();
        // Logs the Editable itself, not a copy, or null when there is no input field.
        strArr[2] = inputText != null ? inputText.getText() : null;
        chatCLogger.i("send_button", strArr);
        // Asks listeners to collapse the input once the send is marked.
        EventBus.getDefault().post(new NeedCollapseInputEvent(0, false));
    }

}
