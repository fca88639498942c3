/*
 * Read-only growth and level figures for one user id, the value type of the user-level map handed
 * to comment items.
 */
package com.zensazo.android.common.comment.data;

import com.zensazo.android.common.data.BaseData;

public class UserLevel extends BaseData {
    private int growth;
    private int level;
    private int userId;

    public int getGrowth() {
        return growth;
    }

    public int getLevel() {
        return level;
    }

    public int getUserId() {
        return userId;
    }
}
