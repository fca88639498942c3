/*
 * Names one treasure box by live room id and unique id, the same pair an UnopenTreasureBox
 * carries.
 */
package com.vallenix.zebra.live.common.data.coin;

import com.vallenix.zebra.live.common.data.BaseData;

public class TreasureBoxRequest extends BaseData {

    public int liveRoomId;
    public String uniqueId;

    public TreasureBoxRequest(int liveRoomId, String uniqueId) {
        this.liveRoomId = liveRoomId;
        this.uniqueId = uniqueId;
    }
}
