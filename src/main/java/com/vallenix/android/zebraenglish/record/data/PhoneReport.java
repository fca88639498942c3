/*
 * Holds one phone's begin and end positions, name, score and mispronunciation flag as public
 * fields.
 */
package com.vallenix.android.zebraenglish.record.data;

import com.zensazo.android.common.data.BaseData;

public class PhoneReport extends BaseData {

    public int begin;

    public int end;

    public boolean misPronunciation;

    public String name;

    public double score;
}
