/*
 * Members presenter for large rooms that dispatches user data by type code. Two entry results
 * carry a RoomInfo, and a RoomInfo can also arrive alone. For these, the teacher info and
 * membership are passed back through onUserData. Teacher info starts audio through the base class,
 * and membership updates teacher presence and then the shown member count.
 */
package com.vallenix.zebra.live.module.large.onlinemembers;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.large.AdminEnterResult;
import com.vallenix.zebra.live.engine.conan.large.Membership;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.large.TeacherInfo;

public class LargeOnlineMembersPresenter extends OnlineMembersPresenter {

    @Override
    public void onUserData(IUserData userData) {
        // Null input and unknown type codes are ignored; the nested calls rely on this same check
        // when a room's teacher info or membership is missing.
        if (userData == null){
            return;
        }
        switch (userData.getType()) {
            case 40001: {
                StudentEnterResult enterResult = (StudentEnterResult)(userData);
                onUserData(enterResult.getRoomInfo().teacherInfoproto);
                Membership membership = enterResult.getRoomInfo().membership;
                onUserData(membership);
                break;
            }
            case 40010: {
                AdminEnterResult enterResult = (AdminEnterResult)(userData);
                onUserData(enterResult.getRoomInfo().teacherInfoproto);
                onUserData(enterResult.getRoomInfo().membership);
                break;
            }
            case 40003: {
                RoomInfo roomInfo = (RoomInfo)(userData);
                onUserData(roomInfo.teacherInfoproto);
                onUserData(roomInfo.membership);
                break;
            }
            case 40005: {
                onTeacherInfo((TeacherInfo)userData);
                break;
            }
            case 40004: {
                Membership membership = (Membership)userData;
                onMembership(membership);
                // isGroup is always false here, so the member count view stays visible.
                getV().updateMemberCount(membership.userCount, false);
                break;
            }
            default:
                break;
        }
    }
}
