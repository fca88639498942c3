/*
 * Picture book chapter with public fields for its contents, picbook, quiz, essay, pre-speak and
 * dialog material, plus an int display type and a flag for showing only speaking pages.
 */
package com.vallenix.android.zebraenglish.episode.data;

import androidx.annotation.Nullable;

import com.vallenix.android.zebraenglish.picbook.data.Picbook;

import java.util.List;

public class PicbookChapter extends Chapter {

    public static final int DISPLAY_TYPE_ESSAY = 27;
    public static final int DISPLAY_TYPE_READ_CONVERSATION = 26;
    public static final int TYPE_NEW_PIC_BOOK = 1;
    public static final int TYPE_PIC_BOOK = 0;

    @Nullable
    public List<PicBookContent> contents;

    /**
     * These fields are public, so other code can write them directly as well as through
     * setDialogMaterial; the getters add no checks.
     */
    public DialogMaterial dialogMaterial;

    public int displayType;

    public Essay essay;

    public Picbook picbook;

    public PreSpeak preSpeak;

    public Quiz quiz;

    public boolean onlyShowSpeakingContentPages = false;

    public List<PicBookContent> getContents() {
        return this.contents;
    }

    public DialogMaterial getDialogMaterial() {
        return this.dialogMaterial;
    }

    public int getDisplayType() {
        return this.displayType;
    }

    public Essay getEssay() {
        return this.essay;
    }

    public Picbook getPicbook() {
        return this.picbook;
    }

    public PreSpeak getPreSpeak() {
        return this.preSpeak;
    }

    public Quiz getQuiz() {
        return this.quiz;
    }

    /**
     * True only when the flag is set and displayType equals DISPLAY_TYPE_READ_CONVERSATION (26);
     * for example, a set flag with displayType 27 gives false.
     */
    public boolean isOnlyShowSpeakingContentPages() {
        return this.onlyShowSpeakingContentPages && this.displayType == 26;
    }

    public void setDialogMaterial(DialogMaterial dialogMaterial) {
        this.dialogMaterial = dialogMaterial;
    }
}
