/*
 * Records an IP address string and whether it lies in mainland China, both mutable through
 * setters.
 */
package com.vallenix.android.zebraenglish.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class IpData extends BaseData {
    /**
     * Defaults to true, so an instance that is never updated reports mainland China.
     */
    private boolean inMainlandChina = true;

    @Nullable
    private String ip;

    public final boolean getInMainlandChina() {
        return this.inMainlandChina;
    }

    @Nullable
    public final String getIp() {
        return this.ip;
    }

    public final void setInMainlandChina(boolean inMainlandChina) {
        this.inMainlandChina = inMainlandChina;
    }

    public final void setIp(@Nullable String ip) {
        this.ip = ip;
    }
}
