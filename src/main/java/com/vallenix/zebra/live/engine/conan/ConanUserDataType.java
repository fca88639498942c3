/*
 * Maps integer message type codes to the IUserData classes that represent them. The int constants
 * hold the codes, the static block fills a single HashMap once when the class loads, and
 * getType2UserDataMap hands out that map so a caller can find which class handles a given code.
 * The map is keyed by code value, so every code that is registered must be unique; a second put
 * with the same value would silently replace the earlier class. Codes that were never put into the
 * map give null from get.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.basic.SystemMessage;
import com.vallenix.zebra.live.engine.conan.common.PlayingState;
import com.vallenix.zebra.live.engine.conan.common.StartPlaying;
import com.vallenix.zebra.live.engine.conan.common.StopPlaying;
import com.vallenix.zebra.live.engine.conan.large.AdminEnterResult;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.RoomSnapshot;
import com.vallenix.zebra.live.engine.conan.large.StudentState;
import com.vallenix.zebra.live.engine.conan.large.TeacherEnterResult;
import com.vallenix.zebra.live.engine.conan.large.TeacherInfo;
import com.vallenix.zebra.live.engine.conan.large.UpdateStudentInfo;
import com.vallenix.zebra.live.engine.conan.large.UpdateTeacherInfo;
import com.vallenix.zebra.live.engine.conan.small.QuickApproveMic;
import com.vallenix.zebra.live.engine.conan.small.QuickApproveMicResult;
import com.vallenix.zebra.live.engine.conan.small.StudentInfo;
import com.vallenix.zebra.live.engine.conan.tv.Membership;
import com.vallenix.zebra.live.engine.conan.tv.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.widget.Biz;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import java.util.HashMap;
import java.util.Map;

public class ConanUserDataType {

    /**
     * General codes sit in several numeric bands: 10000s for system and playing state, 20000 for
     * stream info, 30008–30021 for keynote, page, stage and stroke data, and 50200–50216 for the
     * mic queue; SendMessageProto is the outlier at 142.
     */
    public static final int SystemMessageProto = 10000;
    public static final int StreamInfoProto = 20000;
    public static final int KeynoteInfoProto = 30008;
    public static final int PlayingStateProto = 10002;
    public static final int SendMessageProto = 142;
    public static final int OpenMicQueueProto = 50200;
    public static final int CloseMicQueueProto = 50201;
    public static final int ApplyMicProto = 50202;
    public static final int ApplyMicResultProto = 50203;
    public static final int ApproveMicProto = 50204;
    public static final int ApproveMicResultProto = 50205;
    public static final int CancelMicProto = 50206;
    public static final int CancelMicResultProto = 50207;
    public static final int CancelAllMicProto = 50208;
    public static final int CancelAllMicResultProto = 50209;
    public static final int RoomApplyMicStateProto = 50210;
    public static final int UserMicStateProto = 50211;
    public static final int RoomOnMicStateProto = 50212;
    public static final int MicQueueProto = 50213;
    public static final int RemoveMicProto = 50214;
    public static final int RemoveMicResultProto = 50215;
    public static final int StrokeResultProto = 50216;
    public static final int PageStateProto = 30009;
    public static final int PageGroupStateProto = 30010;
    public static final int StageInfoProto = 30011;
    public static final int UpdateStageProto = 30012;
    public static final int ActiveStageProto = 30013;
    public static final int ActiveStageResultProto = 30014;
    public static final int StrokeInfoProto = 30015;
    public static final int StrokeProto = 30016;
    public static final int RealTimeStrokeHeaderProto = 30017;
    public static final int RealTimeStrokeProto = 30018;
    public static final int PageToProto = 30019;
    public static final int PageToResultProto = 30020;
    public static final int RoomSnapshotProto = 30021;

    /**
     * Ban codes run 50001–50008, and UserEntryProto takes 50000 just below them.
     */
    public static final int BanProto = 50001;
    public static final int BanResultProto = 50002;
    public static final int UnbanProto = 50003;
    public static final int UnbanResultProto = 50004;
    public static final int AllBanProto = 50005;
    public static final int AllBanResultProto = 50006;
    public static final int AllBanStateProto = 50007;
    public static final int BanSnapshotProto = 50008;
    public static final int UserEntryProto = 50000;

    /**
     * TV-side codes use the 60000 band.
     */
    public static final int TvRoomInfoProto = 60002;
    public static final int TvStudentEnterResultProto = 60001;
    public static final int StartPlayingProto = 10003;
    public static final int StopPlayingProto = 10004;

    /**
     * The "Large" codes use the 40000 band, which also holds AdminEnterResultProto and
     * MembershipProto further down.
     */
    public static final int TeacherEnterResultProtoLarge = 40002;
    public static final int TvMembershipProto = 60003;
    public static final int StudentEnterResultProtoLarge = 40001;

    public static final int BizProto = 10006;

    /**
     * Widget event and state codes are adjacent, 11000 and 11001.
     */
    public static final int WidgetEventProto = 11000;
    public static final int WidgetStateProto = 11001;

    public static final int AdminEnterResultProto = 40010;
    public static final int MembershipProto = 40004;
    public static final int RoomInfoProtoLarge = 40003;
    /**
     * StudentInfoProto and the two QuickApproveMic codes use the 140000 band and map to classes
     * from the small package.
     */
    public static final int StudentInfoProto = 140001;
    public static final int TeacherInfoProtoLarge = 40005;
    public static final int StudentStateProto = 40006;
    public static final int UpdateTeacherInfoProtoLarge = 40007;
    public static final int QuickApproveMicProto = 140002;
    public static final int QuickApproveMicResultProto = 140003;
    public static final int UpdateStudentInfoProtoLarge = 40008;
    public static final int RoomSnapshotProtoLarge = 40009;

    /**
     * Static and shared by every caller; it is filled only in the static block below, and the
     * getter returns this same instance rather than a copy, so any change a caller makes is seen
     * by all later lookups.
     */
    private static Map<Integer, Class<? extends IUserData>> type2UserDataMap = new HashMap<>();
    static {
        // Membership and StudentEnterResult exist under the same simple name in both the tv and
        // large packages, so fully qualified names fix which class each code resolves to: 60003
        // and 60001 get the tv versions, while 40004 and 40001 get the large ones.
        type2UserDataMap.put(TvMembershipProto, com.vallenix.zebra.live.engine.conan.tv.Membership.class);

        type2UserDataMap.put(TvStudentEnterResultProto, com.vallenix.zebra.live.engine.conan.tv.StudentEnterResult.class);

        // Classes from the large package, keyed by the 40000-band codes.
        type2UserDataMap.put(StudentEnterResultProtoLarge, com.vallenix.zebra.live.engine.conan.large.StudentEnterResult.class);
        type2UserDataMap.put(TeacherEnterResultProtoLarge, TeacherEnterResult.class);
        type2UserDataMap.put(RoomInfoProtoLarge, RoomInfo.class);
        type2UserDataMap.put(MembershipProto, com.vallenix.zebra.live.engine.conan.large.Membership.class);
        type2UserDataMap.put(TeacherInfoProtoLarge, TeacherInfo.class);
        type2UserDataMap.put(StudentStateProto, StudentState.class);
        type2UserDataMap.put(UpdateTeacherInfoProtoLarge, UpdateTeacherInfo.class);
        type2UserDataMap.put(UpdateStudentInfoProtoLarge, UpdateStudentInfo.class);
        type2UserDataMap.put(RoomSnapshotProtoLarge, RoomSnapshot.class);
        type2UserDataMap.put(AdminEnterResultProto, AdminEnterResult.class);

        // Ban classes live in this package, so they need no import.
        type2UserDataMap.put(UserEntryProto, UserEntry.class);
        type2UserDataMap.put(BanProto, Ban.class);
        type2UserDataMap.put(BanResultProto, BanResult.class);
        type2UserDataMap.put(UnbanProto, Unban.class);
        type2UserDataMap.put(UnbanResultProto, UnbanResult.class);
        type2UserDataMap.put(AllBanProto, AllBan.class);
        type2UserDataMap.put(AllBanResultProto, AllBanResult.class);
        type2UserDataMap.put(AllBanStateProto, AllBanState.class);
        type2UserDataMap.put(BanSnapshotProto, BanSnapshot.class);

        // Message and mic-queue classes, keyed by 142 and the 50200 band.
        type2UserDataMap.put(SendMessageProto, SendMessage.class);
        type2UserDataMap.put(OpenMicQueueProto, OpenMicQueue.class);
        type2UserDataMap.put(CloseMicQueueProto, CloseMicQueue.class);
        type2UserDataMap.put(ApplyMicProto, ApplyMic.class);
        type2UserDataMap.put(ApplyMicResultProto, ApplyMicResult.class);
        type2UserDataMap.put(ApproveMicProto, ApproveMic.class);
        type2UserDataMap.put(CancelMicProto, CancelMic.class);
        type2UserDataMap.put(CancelMicResultProto, CancelMicResult.class);
        type2UserDataMap.put(CancelAllMicProto, CancelAllMic.class);
        type2UserDataMap.put(CancelAllMicResultProto, CancelAllMicResult.class);
        type2UserDataMap.put(RoomApplyMicStateProto, RoomApplyMicState.class);
        type2UserDataMap.put(UserMicStateProto, UserMicState.class);
        type2UserDataMap.put(RoomOnMicStateProto, RoomOnMicState.class);
        type2UserDataMap.put(MicQueueProto, MicQueue.class);
        type2UserDataMap.put(RemoveMicProto, RemoveMic.class);
        type2UserDataMap.put(RemoveMicResultProto, RemoveMicResult.class);

        type2UserDataMap.put(WidgetEventProto, WidgetEvent.class);
        type2UserDataMap.put(WidgetStateProto, WidgetState.class);
        type2UserDataMap.put(BizProto, Biz.class);

        // Stream and playback state; PlayingState, StartPlaying and StopPlaying come from the
        // common package.
        type2UserDataMap.put(StreamInfoProto, StreamInfo.class);
        type2UserDataMap.put(PlayingStateProto, PlayingState.class);
        type2UserDataMap.put(StartPlayingProto, StartPlaying.class);
        type2UserDataMap.put(StopPlayingProto, StopPlaying.class);

        // Keynote, page, stage and stroke classes, keyed by the 30000 band.
        type2UserDataMap.put(KeynoteInfoProto, KeynoteInfo.class);
        type2UserDataMap.put(PageStateProto, PageState.class);
        type2UserDataMap.put(PageGroupStateProto, PageGroupState.class);
        type2UserDataMap.put(StageInfoProto, StageInfo.class);
        type2UserDataMap.put(UpdateStageProto, UpdateStage.class);
        type2UserDataMap.put(ActiveStageProto, ActiveStage.class);
        type2UserDataMap.put(ActiveStageResultProto, ActiveStageResult.class);
        type2UserDataMap.put(StrokeInfoProto, StrokeInfo.class);
        type2UserDataMap.put(StrokeProto, Stroke.class);
        type2UserDataMap.put(RealTimeStrokeHeaderProto, RealTimeStrokeHeader.class);
        type2UserDataMap.put(RealTimeStrokeProto, RealTimeStroke.class);
        type2UserDataMap.put(PageToProto, PageTo.class);
        type2UserDataMap.put(PageToResultProto, PageToResult.class);

        // SystemMessage comes from the basic package and the last three from the small package.
        type2UserDataMap.put(SystemMessageProto, SystemMessage.class);
        type2UserDataMap.put(StudentInfoProto, StudentInfo.class);
        type2UserDataMap.put(QuickApproveMicProto, QuickApproveMic.class);
        type2UserDataMap.put(QuickApproveMicResultProto, QuickApproveMicResult.class);
    }

    /**
     * Private so the class is never instantiated; all of its members are static.
     */
    private ConanUserDataType() {
    }

    /**
     * Returns the live map itself, so a lookup such as get(30008) yields KeynoteInfo.class, and a
     * code with no entry yields null.
     */
    public static Map<Integer, Class<? extends IUserData>> getType2UserDataMap() {
        return type2UserDataMap;
    }
}
