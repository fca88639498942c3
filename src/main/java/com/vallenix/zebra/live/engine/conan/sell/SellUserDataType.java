/*
 * Defines the sell room's user-data type codes and, once at class load, fills a static map from
 * each code to the IUserData class registered for it. Several classes in this package return these
 * same constants from getType, so a code looked up here leads to a class whose getType gives back
 * that code.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.SendMessage;

import java.util.HashMap;
import java.util.Map;

public class SellUserDataType {

    public static final int SendMessageProto = 142;
    public static final int StudentEnterResultProto = 90000;
    public static final int MembershipProto = 90002;
    public static final int BanStateProto = 90003;
    public static final int AllBanStateProto = 90009;
    public static final int ActiveStageProto = 90010;
    public static final int ActiveStageResultProto = 90011;
    public static final int TeacherInfoProto = 90013;

    private static Map<Integer, Class<? extends IUserData>> type2UserDataMap = new HashMap<>();

    static {
        type2UserDataMap.put(SendMessageProto, SendMessage.class);
        type2UserDataMap.put(StudentEnterResultProto, StudentEnterResult.class);
        type2UserDataMap.put(MembershipProto, Membership.class);
        type2UserDataMap.put(BanStateProto, BanState.class);
        type2UserDataMap.put(AllBanStateProto, AllBanState.class);
        type2UserDataMap.put(ActiveStageProto, ActiveStage.class);
        type2UserDataMap.put(ActiveStageResultProto, ActiveStageResult.class);
        type2UserDataMap.put(TeacherInfoProto, TeacherInfo.class);
    }

    private SellUserDataType() {

    }

    /**
     * Hands out the mutable map itself, so changes by one caller are seen by all; an unregistered
     * code maps to null.
     */
    public static Map<Integer, Class<? extends IUserData>> getType2UserDataMap() {
        return type2UserDataMap;
    }
}
