/*
 * Coin balance plus the list of unopened treasure boxes, each with its live room id, point value
 * and unique id.
 */
package com.vallenix.zebra.live.common.data.coin;

import com.vallenix.zebra.live.common.data.BaseData;

import java.util.List;

public class TreasureBox extends BaseData {

    // 有效的金币数量
    public int currentPointNum;
    // 宝箱列表
    public List<UnopenTreasureBox> unopenedTreasureBoxes;

    public static class UnopenTreasureBox extends BaseData {

        public int liveRoomId;
        public int pointNum;
        public String uniqueId;

        @Override
        public String toString() {
            return "UnopenTreasureBox{"
                    + "liveRoomId=" + liveRoomId
                    + ", pointNum=" + pointNum
                    + ", uniqueId='" + uniqueId + '\'' + '}';
        }
    }

    /**
     * The list prints through List.toString, which calls each UnopenTreasureBox.toString; a null
     * list prints as "null".
     */
    @Override
    public String toString() {
        return "TreasureBox{"
                + "currentPointNum=" + currentPointNum
                + ", unopenedTreasureBoxes=" + unopenedTreasureBoxes + '}';
    }
}
