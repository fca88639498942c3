/*
 * Holds a user id and a trial flag. The constructor sets both, and the setters change them freely
 * with no range check on the id.
 */
package com.vallenix.android.zebraenglish.web.data;

import com.zensazo.android.common.data.BaseData;

public final class ParamEmptyProfile extends BaseData {

    private boolean trial;

    private int userId;

    public ParamEmptyProfile(int userId, boolean trial) {
        this.userId = userId;
        this.trial = trial;
    }

    public final boolean getTrial() {
        return trial;
    }

    public final int getUserId() {
        return userId;
    }

    public final void setTrial(boolean trial) {
        this.trial = trial;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }
}
