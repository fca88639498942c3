/*
 * Holds a code, a keyword, a type, a QA id, an audio URL and a mouth sequence URL, each with a
 * getter and setter.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

public class VoiceResponseConfig extends BaseData {
    private int code;

    /**
     * keyword, audioURL and mouthSequenceURL are public fields, while code, type and QAId are
     * private, so only the last three require the accessors.
     */
    public String keyword;

    private int type;

    private int QAId;

    public String audioURL;

    public String mouthSequenceURL;

    public String getAudioURL() {
        return audioURL;
    }

    public int getCode() {
        return code;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMouthSequenceURL() {
        return mouthSequenceURL;
    }

    public int getQAId() {
        return QAId;
    }

    public int getType() {
        return type;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMouthSequenceURL(String mouthSequenceURL) {
        this.mouthSequenceURL = mouthSequenceURL;
    }

    /**
     * The parameter is named qaId while the field is QAId, so the assignment needs no this
     * qualifier and still reaches the field.
     */
    public void setQAId(int qaId) {
        QAId = qaId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
