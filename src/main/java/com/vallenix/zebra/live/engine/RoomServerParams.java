/*
 * BaseData carrying one flag, useCommandClient, which can be read through isUseCommandClient; no
 * code in this class assigns it.
 */
package com.vallenix.zebra.live.engine;

import com.vallenix.zebra.live.common.data.BaseData;

public class RoomServerParams extends BaseData {
    private boolean useCommandClient;

    public boolean isUseCommandClient() {
        return useCommandClient;
    }
}
