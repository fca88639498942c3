package com.vallenix.android.zebraenglish.dialog.data;

import android.os.Parcelable;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the dialog images (DrawableImg, UrlImg); subclasses use the no-argument constructor.
 */
public abstract class ImgData extends BaseData implements Parcelable {
    protected ImgData() {
    }

    public ImgData(DefaultConstructorMarker marker) {
        this();
    }
}
