/*
 * Implements the online members view with empty methods, so presenter updates to member or student
 * counts have no visible effect.
 */
package com.vallenix.zebra.live.module.large.onlinemembers;

public final class LargeOnlineEmptyMembersModuleView implements OnlineMembersContract.IView {

    @Override
    public void updateMemberCount(int count, boolean isGroup) {

    }

    @Override
    public void onInit(boolean isLiveInReplay) {

    }

    @Override
    public void updateOnlineStuCount(int stuCount) {

    }
}
