/*
 * Pairs an online members view, which shows member and online student counts, with a presenter
 * that adds nothing to the base presenter interface.
 */
package com.vallenix.zebra.live.module.large.onlinemembers;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface OnlineMembersContract {
    interface IView extends IBaseV {
        void onInit(boolean isLiveInReplay);
        void updateMemberCount(int count, boolean isGroup);
        void updateOnlineStuCount(int stuCount);
    }

    interface IPresenter extends IBaseP<IView> {

    }
}
