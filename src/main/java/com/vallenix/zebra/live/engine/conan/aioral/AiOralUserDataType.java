/*
 * Lists the numeric type codes used by the AI oral user-data classes and maps each code to the
 * IUserData class that handles it, so a code read from a message can be resolved to a class. The
 * map is built once when the class loads.
 */
package com.vallenix.zebra.live.engine.conan.aioral;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AiOralUserDataType {

    public static final int StudentEnterResultProto = 180001;
    public static final int TeacherEnterResultProto = 180002;
    public static final int RoomInfoProto = 180003;
    public static final int TeacherInfoProto = 180004;
    public static final int StudentInfoProto = 180005;
    public static final int RoomSnapshotProto = 180006;
    public static final int UpdateStudentInfoProto = 180007;
    /**
     * Single shared instance; the private constructor keeps any other from being created.
     */
    @NotNull
    public final static AiOralUserDataType INSTANCE = new AiOralUserDataType();
    /**
     * Each constant above appears exactly once as a key, so a lookup with any of them returns its
     * class, and any other code returns null.
     */
    @NotNull
    public final static Map<Integer, Class<? extends IUserData>> type2UserDataMap = MapsKt.mapOf(new Pair<>(StudentEnterResultProto, StudentEnterResult.class), new Pair<>(TeacherEnterResultProto, TeacherEnterResult.class), new Pair<>(RoomInfoProto, RoomInfo.class), new Pair<>(TeacherInfoProto, TeacherInfo.class), new Pair<>(StudentInfoProto, StudentInfo.class), new Pair<>(RoomSnapshotProto, RoomSnapshot.class), new Pair<>(UpdateStudentInfoProto, UpdateStudentInfo.class));

    private AiOralUserDataType() {
    }
}
