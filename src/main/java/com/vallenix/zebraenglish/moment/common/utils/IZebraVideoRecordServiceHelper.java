/*
 * ARouter provider contract that starts the record service and checks whether to stop it on exit.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IZebraVideoRecordServiceHelper
        extends IProvider {
    public void startRecordService();

    public void checkIfExitStopRecordService();
}
