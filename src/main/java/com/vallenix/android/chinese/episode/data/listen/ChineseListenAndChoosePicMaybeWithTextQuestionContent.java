/*
 * Picture-or-text listening content that adds a displayText flag to the picture-with-text base and
 * tightens validation for type 417, which must have at least one option image URL. For other
 * types, and for 417 once images are present, validation falls through to the parent chain.
 */
package com.vallenix.android.chinese.episode.data.listen;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger4;

// 听音选图片或文字
public final class ChineseListenAndChoosePicMaybeWithTextQuestionContent extends ChineseListenAndChoosePicWithTextQuestionContent {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    private static final String TAG = "ChineseListenAndChoosePicMaybeWithTextQuestionContent";
    /**
     * This is a primitive boolean, so it is false until setDisplayText is called.
     */
    private boolean displayText;

    public final boolean getDisplayText() {
        return this.displayText;
    }

    /**
     * For type 417, a null or empty optionImageUrls list logs at debug level and returns false
     * before any of the parent's checks run.
     */
    @Override
    public boolean isValid() {
        int type = getType();
        if (type == 417) {
            Collection optionImageUrls = getOptionImageUrls();
            if (optionImageUrls == null || optionImageUrls.isEmpty()) {
                Logger4.logger.debug("ChineseListenAndChoosePicMaybeWithTextQuestionContent type: " + getType() + " content is invalid, optionImageUrls is null!!!", new Object[0]);
                return false;
            }
        }
        return super.isValid();
    }

    public final void setDisplayText(boolean displayText) {
        this.displayText = displayText;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
