package com.vallenix.android.zebraenglish.dialog.data;

import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The private constructor means only code that passes a DefaultConstructorMarker can build a
 * subclass.
 */
public abstract class ImgData extends BaseData implements Parcelable {
    private ImgData() {
    }

    public ImgData(DefaultConstructorMarker marker) {
        this();
    }
}
