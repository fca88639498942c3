/*
 * Wraps a single success flag, which reads false until setSuccess(true) is called on the instance.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.zensazo.android.common.data.BaseData;

public final class EntryPlaygroundData extends BaseData {
    private boolean success;

    public final boolean getSuccess() {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
