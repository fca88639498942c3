/*
 * Request bean holding an upload flag and an array of rect ratios, which Gson reads from the JSON
 * key "rect" rather than the field name.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.bean;

import com.google.gson.annotations.SerializedName;

public class CaptureBean extends BaseBean {
    @SerializedName("rect")
    private float[] rectRatios;
    private boolean upload;

    public float[] getRectRatios() {
        return rectRatios;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setRectRatios(final float[] rectRatios) {
        this.rectRatios = rectRatios;
    }
}
