/*
 * ARouter provider contract for children protection: load the time config, read it back, which may
 * give null, ask whether locking is needed, and record a timestamp.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentTimeConfig;

import org.jetbrains.annotations.Nullable;

public interface IZebraVideoChildrenProtectUtil
        extends IProvider {

    void getZebraVideoChildrenProtectTimeConfig();

    @Nullable
    ZebraMomentTimeConfig getTimeConfig();

    boolean isNeeLock();

    void setChildrenProtectData(long timeStamp);
}
