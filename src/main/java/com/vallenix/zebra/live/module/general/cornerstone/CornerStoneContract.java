/*
 * Declares empty MVP view and presenter types for the cornerstone module, plus a callback
 * interface through which a handler receives an IUserData instance.
 */
package com.vallenix.zebra.live.module.general.cornerstone;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

/**
 * presenter 和 view的接口定义
 */

public interface CornerStoneContract {

    interface IView extends IBaseV {
    }

    interface IPresenter extends IBaseP<IView> {
    }

    interface IUserDataHandler {
        void onUserData(IUserData userData);
    }
}
