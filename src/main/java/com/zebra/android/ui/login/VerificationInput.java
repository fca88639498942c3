/*
 * Six-cell verification code entry backed by a single text input in the binding. Every text change
 * first passes the full text to textChangeCallback. It then copies one character into each cell
 * and moves the focus mark to the first empty cell; once no cell is empty, it passes the text to
 * verificationCallback. codeItems fixes the cell order used for both the display and the focus
 * search, and focusedCodeItem records the last cell given focus. Both callbacks are read fresh on
 * every change, so they may be set or cleared at any time.
 */
package com.zebra.android.ui.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import com.vallenix.android.zebraenglish.account.biz.databinding.TutorViewVerificationInputBinding;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.InputFocusChangeListener;
import unnamed.ShowKeyboardOnClickListener;
import unnamed.ViewUtils2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class VerificationInput extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    @NotNull
    public TutorViewVerificationInputBinding binding;
    /**
     * Holds code1 to code6 in order; the cell at index i shows the character at position i of the
     * input.
     */
    @NotNull
    public final List<CodeItemView> codeItems;
    /**
     * Starts at code1 and changes only when afterTextChanged finds an empty cell, so it keeps its
     * last value once all six cells are filled.
     */
    @NotNull
    public CodeItemView focusedCodeItem;
    @Nullable
    public Function1<? super String, Unit> textChangeCallback;
    @Nullable
    public Function1<? super String, Unit> verificationCallback;

    public VerificationInput(@NotNull Context context) {
        this(context, null, 0);
    }

    public VerificationInput(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VerificationInput(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated without attaching and then added explicitly, so the binding root becomes this
        // frame's only child.
        TutorViewVerificationInputBinding viewBinding = TutorViewVerificationInputBinding.inflate(LayoutInflater.from(getContext()), this, false);
        this.binding = viewBinding;
        addView(viewBinding.getRoot());
        setOnClickListener(new ShowKeyboardOnClickListener(this, context));
        CodeItemView[] codeItemViews = new CodeItemView[6];
        codeItemViews[0] = this.binding.code1;
        codeItemViews[1] = this.binding.code2;
        codeItemViews[2] = this.binding.code3;
        codeItemViews[3] = this.binding.code4;
        codeItemViews[4] = this.binding.code5;
        codeItemViews[5] = this.binding.code6;
        this.codeItems = CollectionsKt.listOf(codeItemViews);
        this.focusedCodeItem = this.binding.code1;
        // Posting defers the focus request until the queued message runs, after construction has
        // returned and the view is attached.
        this.binding.input.post(() -> this.binding.input.requestFocus());
        this.binding.input.setOnFocusChangeListener(new InputFocusChangeListener(this));
        this.binding.input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(@Nullable Editable editable) {
                Function1<String, Unit> textChangeCallback = VerificationInput.this.getTextChangeCallback();
                if (textChangeCallback != null) {
                    textChangeCallback.invoke(VerificationInput.this.binding.input.getText().toString());
                }
                // Spread the typed characters over the code cells, leaving cells past the text empty.
                int index = 0;
                for (CodeItemView next : VerificationInput.this.codeItems) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        CodeItemView codeItemView = next;
                        // A cell shows its character only while index is within the text, so empty or null text
                        // clears every cell.
                        codeItemView.setText(editable != null && index <= StringsKt.getLastIndex(editable) ? String.valueOf(editable.charAt(index)) : "");
                        // Every cell loses its focus mark here, so that at most one cell, the one
                        // chosen below, ends up marked.
                        codeItemView.setFocus(false);
                        index = nextIndex;
                    } else {
                        // Unreachable, because index starts at 0 and only grows.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                CodeItemView codeItemView;
                // Finds the first cell whose text is empty, or null when all six hold a character.
                Iterator<CodeItemView> it = VerificationInput.this.codeItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        codeItemView = null;
                        break;
                    }
                    codeItemView = it.next();
                    if (codeItemView.getText().length() == 0) {
                        break;
                    }
                }
                CodeItemView firstEmptyItem = codeItemView;
                // Example: input 123 fills cells one to three, marks cell four and returns without
                // calling verificationCallback, while input 123456 leaves no empty cell and is
                // passed on. Longer text still shows only six characters but is passed in full.
                if (firstEmptyItem != null) {
                    VerificationInput.this.focusedCodeItem = firstEmptyItem;
                    firstEmptyItem.setFocus(true);
                    return;
                }
                Function1<String, Unit> verificationCallback = VerificationInput.this.getVerificationCallback();
                if (verificationCallback != null) {
                    verificationCallback.invoke(VerificationInput.this.binding.input.getText().toString());
                }
            }

            public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
            }
        });
        // On devices the product config flags as special, each cell is given a fixed width of 48
        // dp.
        if (ProductConfigManager.isSpecialDevice()) {
            for (CodeItemView codeItem : this.codeItems) {
                ViewLayoutUtils.setLayoutWidth(codeItem, ViewUtils2.dpToPx(48));
            }
        }
    }

    @Nullable
    public final Function1<String, Unit> getTextChangeCallback() {
        // The cast narrows the wildcard type; afterTextChanged only ever passes the function a
        // String.
        return (Function1<String, Unit>) this.textChangeCallback;
    }

    @Nullable
    public final Function1<String, Unit> getVerificationCallback() {
        return (Function1<String, Unit>) this.verificationCallback;
    }

    /**
     * Applies one drawable resource to all six cells in turn.
     */
    public final void setCodeItemBackground(@DrawableRes int drawableRes) {
        for (CodeItemView codeItem : this.codeItems) {
            codeItem.setBackground(drawableRes);
        }
    }

    /**
     * A null callback turns the per-change text notification off.
     */
    public final void setTextChangeCallback(@Nullable Function1<? super String, Unit> function1) {
        this.textChangeCallback = function1;
    }

    public final void setVerificationCallback(@Nullable Function1<? super String, Unit> function1) {
        this.verificationCallback = function1;
    }
}
