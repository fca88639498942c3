/*
 * Assigns integer type codes to the oral-room user-data classes and keeps a static lookup from
 * each code to the IUserData class registered for it. The static block fills the map once, when
 * the class is loaded, so every entry is present before any caller can reach getType2UserDataMap.
 * A caller can turn an incoming type code into the class registered for it.
 */
package com.vallenix.zebra.live.engine.conan.oral;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.basic.AdminEnterResult;
import com.vallenix.zebra.live.engine.conan.basic.RoomInfo;
import com.vallenix.zebra.live.engine.conan.basic.RoomSnapshot;
import com.vallenix.zebra.live.engine.conan.basic.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.basic.StudentInfo;
import com.vallenix.zebra.live.engine.conan.basic.TeacherEnterResult;
import com.vallenix.zebra.live.engine.conan.basic.TeacherInfo;
import com.vallenix.zebra.live.engine.conan.basic.UpdateStudentInfo;
import com.vallenix.zebra.live.engine.conan.basic.UpdateTeacherInfo;
import com.vallenix.zebra.live.engine.conan.basic.UrgentlyForceSyncWidgetState;
import com.vallenix.zebra.live.engine.conan.basic.UrgentlyForceSyncWidgetStateResult;
import com.vallenix.zebra.live.engine.conan.common.UpdateUserOnlineType;

import java.util.HashMap;
import java.util.Map;

public class OralUserDataType {

    public static final int StudentEnterResultProto = 30001;
    public static final int TeacherEnterResultProto = 30002;
    public static final int RoomInfoProto = 30003;
    public static final int TeacherInfoProto = 30004;
    public static final int StudentInfoProto = 30005;
    public static final int UpdateTeacherInfoProto = 30006;
    public static final int UpdateStudentInfoProto = 30007;
    public static final int AdminEnterResultProto = 30022;
    public static final int RoomSnapShotProto = 30021;
    public static final int UpdateStudentOnlineType = 255;
    /**
     * WidgetConfig is only a constant here; it is not one of the keys put into the map below, so a
     * lookup with -10000 returns null.
     */
    public static final int WidgetConfig = -10000;
    // 紧急
    public static final int UrgentlyForceSyncWidgetStateProto = 11005;
    public static final int UrgentlyForceSyncWidgetStateResultProto = 11006;


    /**
     * Keys must be unique, because HashMap.put with a code already present silently replaces the
     * earlier class; the twelve codes registered below are all distinct.
     */
    private static Map<Integer, Class<? extends IUserData>> type2UserDataMap = new HashMap<>();

    static {
        type2UserDataMap.put(StudentEnterResultProto, StudentEnterResult.class);
        type2UserDataMap.put(TeacherEnterResultProto, TeacherEnterResult.class);
        type2UserDataMap.put(RoomInfoProto, RoomInfo.class);
        type2UserDataMap.put(TeacherInfoProto, TeacherInfo.class);
        type2UserDataMap.put(UpdateStudentInfoProto, UpdateStudentInfo.class);
        type2UserDataMap.put(UpdateTeacherInfoProto, UpdateTeacherInfo.class);
        type2UserDataMap.put(StudentInfoProto, StudentInfo.class);
        type2UserDataMap.put(AdminEnterResultProto, AdminEnterResult.class);
        type2UserDataMap.put(RoomSnapShotProto, RoomSnapshot.class);
        type2UserDataMap.put(UpdateStudentOnlineType, UpdateUserOnlineType.class);
        type2UserDataMap.put(UrgentlyForceSyncWidgetStateProto, UrgentlyForceSyncWidgetState.class);
        type2UserDataMap.put(UrgentlyForceSyncWidgetStateResultProto, UrgentlyForceSyncWidgetStateResult.class);
    }

    private OralUserDataType() {

    }

    /**
     * Returns the shared map itself, not a copy, so a put or remove by any caller changes the
     * lookup for every later caller; a code with no entry gives null from get.
     */
    public static Map<Integer, Class<? extends IUserData>> getType2UserDataMap() {
        return type2UserDataMap;
    }
}
