/*
 * Frog record with the given tags plus the room id under the key RoomID.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class RoomIdFrogData extends FrogData {
    public RoomIdFrogData(int roomId, String... tags) {
        super(tags);
        extra("RoomID", roomId);
    }
}
