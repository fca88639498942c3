/*
 * One piece of poem page content with a content type, a paragraph number, text and a xiaQue flag,
 * all read-only; text starts as an empty string, the numbers as 0 and the flag as false.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class PoemPageContent extends BaseData {

    private int contentType;

    private int paragraphNum;

    @Nullable
    private final String text;
    private boolean xiaQue;

    public PoemPageContent() {
        this.text = "";
    }

    public final int getContentType() {
        return this.contentType;
    }

    public final int getParagraphNum() {
        return this.paragraphNum;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final boolean getXiaQue() {
        return this.xiaQue;
    }
}
