/*
 * Frog record with the given tags plus three int extras under lowercase keys: subject, missionid
 * and roomid.
 */
package com.vallenix.android.zebraenglish.frog.data;

import com.zensazo.android.common.frog.data.FrogData;

@Deprecated
public class RoomInfoFrogData extends FrogData {
    public RoomInfoFrogData(int subject, int missionId, int roomId, String... tags) {
        super(tags);
        extra("subject", subject);
        extra("missionid", missionId);
        extra("roomid", roomId);
    }
}
