/*
 * Data holder for a nullable list of permission strings, exposed through a read-only getter; the
 * list stays null until it is filled.
 */
package com.vallenix.android.zebraenglish.webapp.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PermissionList extends BaseData {

    @Nullable
    private List<String> permissions;

    @Nullable
    public final List<String> getPermissions() {
        return this.permissions;
    }
}
