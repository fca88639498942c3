/*
 * Wraps one public boolean, visible, in a BaseData object.
 */
package com.vallenix.android.zebraenglish.web;

import com.zensazo.android.common.data.BaseData;

class OnVisibilityChangedData extends BaseData {
    public boolean visible;

    public OnVisibilityChangedData(boolean visible) {
        this.visible = visible;
    }
}
