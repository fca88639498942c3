/*
 * A sentence with public id, text and version fields. The accessors cover only text.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class Sentence extends BaseData {

    public int id;

    public String text;

    public int version;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
