/*
 * Holds the currently valid coin count in one public field.
 */
package com.vallenix.zebra.live.common.data.coin;

import com.vallenix.zebra.live.common.data.BaseData;

public class Coin extends BaseData {

    // 当前有效的金币数量
    public int currentPointNum;

}
