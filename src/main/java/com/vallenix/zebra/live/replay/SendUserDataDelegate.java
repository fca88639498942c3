package com.vallenix.zebra.live.replay;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import org.jetbrains.annotations.NotNull;

public interface SendUserDataDelegate {
    /**
     * @param earlyData seek接口返回的列表尾部部分一些预处理数据,均匀拆开时候需要提前发送的数据
     */
    void sendUserDataEarly(@NotNull IUserData earlyData);

    /**
     * @param userData 判断 timestamp < 本次seek目标时间的数据
     */
    void sendUserData(@NotNull IUserData userData);

    /**
     * @param laterData 拼数据时,此数据需要延后处理
     */
    void sendUserDataLater(@NotNull IUserData laterData);
}
