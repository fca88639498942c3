/*
 * Holds one room's state record and converts it to and from UserDatasProto.RoomInfoProto; the
 * record covers start and end times, teacher and student info, stage, keynote, page and page-group
 * state, global widget states and configs, and playing state. serialize builds the proto with
 * toProto and writes it to a stream. parse reads a proto from a stream and fills this same
 * instance through fromProto. Nested objects convert through their own toProto and fromProto
 * methods. Null fields are left out of the proto, and only the fields present in an incoming proto
 * are overwritten. RoomSnapshot and StudentEnterResult embed this record.
 */
package com.vallenix.zebra.live.engine.conan.aioral;

import kotlin.collections.CollectionsKt;

import com.vallenix.live.proto.userdata.ai.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.PageGroupState;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.StageInfo;
import com.vallenix.zebra.live.engine.conan.common.PlayingState;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RoomInfo implements IUserData {
    /**
     * startTime and endTime are plain longs that default to 0. toProto always writes them and
     * fromProto always copies them back, unlike the nullable fields below.
     */
    private long endTime;
    /**
     * The field is stored with a wildcard type so the setter accepts lists of WidgetConfig
     * subtypes. The getter exposes it as List<WidgetConfig> through an unchecked cast.
     */
    @Nullable
    private List<? extends WidgetConfig> globalWidgetConfig;
    @Nullable
    private List<? extends WidgetState> globalWidgetState;
    @Nullable
    private KeynoteInfo keynoteInfo;
    @Nullable
    private PageGroupState pageGroupState;
    @Nullable
    private PageState pageState;
    @Nullable
    private PlayingState playingState;
    @Nullable
    private StageInfo stageInfo;
    private long startTime;
    @Nullable
    private StudentInfo studentInfo;
    @Nullable
    private TeacherInfo teacherInfo;

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Nullable
    public final TeacherInfo getTeacherInfo() {
        return this.teacherInfo;
    }

    public final void setTeacherInfo(@Nullable TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    @Nullable
    public final StudentInfo getStudentInfo() {
        return this.studentInfo;
    }

    public final void setStudentInfo(@Nullable StudentInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    @Nullable
    public final StageInfo getStageInfo() {
        return this.stageInfo;
    }

    public final void setStageInfo(@Nullable StageInfo stageInfo) {
        this.stageInfo = stageInfo;
    }

    @Nullable
    public final KeynoteInfo getKeynoteInfo() {
        return this.keynoteInfo;
    }

    public final void setKeynoteInfo(@Nullable KeynoteInfo keynoteInfo) {
        this.keynoteInfo = keynoteInfo;
    }

    @Nullable
    public final PageState getPageState() {
        return this.pageState;
    }

    public final void setPageState(@Nullable PageState pageState) {
        this.pageState = pageState;
    }

    @Nullable
    public final PageGroupState getPageGroupState() {
        return this.pageGroupState;
    }

    public final void setPageGroupState(@Nullable PageGroupState pageGroupState) {
        this.pageGroupState = pageGroupState;
    }

    /**
     * Returns the stored list object itself through an unchecked cast, not a copy. Edits made
     * through it change this record, and toProto reads those edits.
     */
    @Nullable
    public final List<WidgetState> getGlobalWidgetState() {
        return (List<WidgetState>) this.globalWidgetState;
    }

    public final void setGlobalWidgetState(@Nullable List<? extends WidgetState> globalWidgetState) {
        this.globalWidgetState = globalWidgetState;
    }

    @Nullable
    public final List<WidgetConfig> getGlobalWidgetConfig() {
        return (List<WidgetConfig>) this.globalWidgetConfig;
    }

    public final void setGlobalWidgetConfig(@Nullable List<? extends WidgetConfig> globalWidgetConfig) {
        this.globalWidgetConfig = globalWidgetConfig;
    }

    @Nullable
    public final PlayingState getPlayingState() {
        return this.playingState;
    }

    public final void setPlayingState(@Nullable PlayingState playingState) {
        this.playingState = playingState;
    }

    /**
     * Fixed type code for this record under IUserData. RoomSnapshot returns 180006 and
     * StudentEnterResult returns 180001, so each of these three records has its own code.
     */
    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int getType() {
        return 180003;
    }

    /**
     * The proto is built once and the same instance is used for writing and for sizing, so the
     * returned count is the number of bytes written to the stream.
     */
    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int serialize(@Nullable OutputStream outputStream) throws IOException {
        UserDatasProto.RoomInfoProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    /**
     * Fills this instance rather than a new one, and returns it on success. Any Throwable from
     * reading the stream or from fromProto is caught and passed to
     * AccountProfileHelper.createFailure; when that yields a Result.Failure, null is returned
     * instead. A throw partway through fromProto can leave this instance partly updated.
     */
    @Override
    @Nullable
    public RoomInfo parse(@Nullable InputStream inputStream) {
        Object result;
        try {
            UserDatasProto.RoomInfoProto proto = UserDatasProto.RoomInfoProto.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }
        return (RoomInfo) (result instanceof Result.Failure ? null : result);
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomInfo(startTime=" + this.startTime + ", endTime=" + this.endTime + ", teacherInfo=" + this.teacherInfo + ", studentInfo=" + this.studentInfo + ", stageInfo=" + this.stageInfo + ", keynoteInfo=" + this.keynoteInfo + ", pageState=" + this.pageState + ", pageGroupState=" + this.pageGroupState + ", globalWidgetState=" + this.globalWidgetState + ", globalWidgetConfig=" + this.globalWidgetConfig + ", playingState=" + this.playingState + ')';
    }

    /**
     * Builds a fresh proto from the current fields; each setter marks its field present.
     */
    @NotNull
    public final UserDatasProto.RoomInfoProto toProto() {
        // A null nested object is skipped, so its has-flag stays unset in the built proto and
        // fromProto will not recreate it.
        UserDatasProto.RoomInfoProto.Builder builder = UserDatasProto.RoomInfoProto.newBuilder();
        // The times are set unconditionally, including the default 0.
        builder.setStartTime(this.startTime);
        builder.setEndTime(this.endTime);
        TeacherInfo teacherInfo = this.teacherInfo;
        if (teacherInfo != null) {
            builder.setTeacherInfo(teacherInfo.toProto());
        }
        StudentInfo studentInfo = this.studentInfo;
        if (studentInfo != null) {
            builder.setStudentInfo(studentInfo.toProto());
        }
        StageInfo stageInfo = this.stageInfo;
        if (stageInfo != null) {
            builder.setStageInfo(stageInfo.toProto());
        }
        KeynoteInfo keynoteInfo = this.keynoteInfo;
        if (keynoteInfo != null) {
            builder.setKeynoteInfo(keynoteInfo.toProto());
        }
        PageState pageState = this.pageState;
        if (pageState != null) {
            builder.setPageState(pageState.toProto());
        }
        PageGroupState pageGroupState = this.pageGroupState;
        if (pageGroupState != null) {
            builder.setPageGroupState(pageGroupState.toProto());
        }
        // Elements are converted in list order. A null list and an empty list both produce no
        // entries, so an empty list comes back as null after a round trip into a fresh RoomInfo.
        // For example, setGlobalWidgetState(emptyList()), then toProto, then new
        // RoomInfo().fromProto gives getGlobalWidgetState() == null.
        List<? extends WidgetState> widgetStates = this.globalWidgetState;
        if (widgetStates != null) {
            for (WidgetState widgetState : widgetStates) {
                builder.addGlobalWidgetState(widgetState.toBuilder().build());
            }
        }
        List<? extends WidgetConfig> widgetConfigs = this.globalWidgetConfig;
        if (widgetConfigs != null) {
            for (WidgetConfig widgetConfig : widgetConfigs) {
                builder.addGlobalWidgetConfig(widgetConfig.toBuilder().build());
            }
        }
        PlayingState playingState = this.playingState;
        if (playingState != null) {
            builder.setPlayingState(playingState.toProto());
        }
        return builder.build();
    }

    /**
     * Overwrites fields on this instance from the proto and returns this. The times are always
     * copied. Each nested object or list is replaced only when the proto has it, meaning its
     * has-flag is set or its count is above zero; otherwise the field keeps its previous value, so
     * reusing an instance can mix old and new data. Each present nested value is decoded into a
     * newly created object.
     */
    @NotNull
    public final RoomInfo fromProto(@NotNull UserDatasProto.RoomInfoProto roomInfoProto) {
        Intrinsics.checkNotNullParameter(roomInfoProto, "proto");
        this.startTime = roomInfoProto.getStartTime();
        this.endTime = roomInfoProto.getEndTime();
        if (roomInfoProto.hasTeacherInfo()) {
            TeacherInfo teacherInfo = new TeacherInfo();
            UserDatasProto.TeacherInfoProto teacherInfoProto = roomInfoProto.getTeacherInfo();
            Intrinsics.checkNotNullExpressionValue(teacherInfoProto, "proto.teacherInfo");
            this.teacherInfo = teacherInfo.fromProto(teacherInfoProto);
        }
        if (roomInfoProto.hasStudentInfo()) {
            StudentInfo studentInfo = new StudentInfo();
            UserDatasProto.StudentInfoProto studentInfoProto = roomInfoProto.getStudentInfo();
            Intrinsics.checkNotNullExpressionValue(studentInfoProto, "proto.studentInfo");
            this.studentInfo = studentInfo.fromProto(studentInfoProto);
        }
        if (roomInfoProto.hasStageInfo()) {
            StageInfo stageInfo = new StageInfo();
            stageInfo.fromProto(roomInfoProto.getStageInfo());
            this.stageInfo = stageInfo;
        }
        if (roomInfoProto.hasKeynoteInfo()) {
            KeynoteInfo keynoteInfo = new KeynoteInfo();
            keynoteInfo.fromProto(roomInfoProto.getKeynoteInfo());
            this.keynoteInfo = keynoteInfo;
        }
        if (roomInfoProto.hasPageState()) {
            PageState pageState = new PageState();
            pageState.fromProto(roomInfoProto.getPageState());
            this.pageState = pageState;
        }
        if (roomInfoProto.hasPageGroupState()) {
            PageGroupState pageGroupState = new PageGroupState();
            pageGroupState.fromProto(roomInfoProto.getPageGroupState());
            this.pageGroupState = pageGroupState;
        }
        // Zero entries leave globalWidgetState untouched rather than setting it to an empty list.
        if (roomInfoProto.getGlobalWidgetStateCount() > 0) {
            List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto> globalWidgetStateList = roomInfoProto.getGlobalWidgetStateList();
            Intrinsics.checkNotNullExpressionValue(globalWidgetStateList, "proto.globalWidgetStateList");
            // For a Collection, collectionSizeOrDefault returns its size, so the ArrayList is
            // sized to the entry count. The 10 applies only to iterables that are not collections.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(globalWidgetStateList, 10));
            for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto widgetStateProto : globalWidgetStateList) {
                WidgetState widgetState = new WidgetState();
                widgetState.fromProto(widgetStateProto);
                arrayList.add(widgetState);
            }
            this.globalWidgetState = arrayList;
        }
        // Same rule as the widget states: entries are decoded in order into new WidgetConfig
        // objects, and zero entries keep the previous value.
        if (roomInfoProto.getGlobalWidgetConfigCount() > 0) {
            List<com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto> globalWidgetConfigList = roomInfoProto.getGlobalWidgetConfigList();
            Intrinsics.checkNotNullExpressionValue(globalWidgetConfigList, "proto.globalWidgetConfigList");
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(globalWidgetConfigList, 10));
            for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto widgetConfigProto : globalWidgetConfigList) {
                WidgetConfig widgetConfig = new WidgetConfig();
                widgetConfig.fromProto(widgetConfigProto);
                arrayList.add(widgetConfig);
            }
            this.globalWidgetConfig = arrayList;
        }
        if (roomInfoProto.hasPlayingState()) {
            PlayingState playingState = new PlayingState();
            playingState.fromProto(roomInfoProto.getPlayingState());
            this.playingState = playingState;
        }
        return this;
    }
}
