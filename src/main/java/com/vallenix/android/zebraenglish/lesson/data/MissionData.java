/*
 * Bundles several nullable parts of one mission response: the current missions, the future
 * missions, oral classes, exams and related lists. Each part is a plain field with a getter. Only
 * some parts have setters, so code that reads the others depends on whatever filled them.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.vallenix.android.unitexam.data.UnitExamInfo;
import com.vallenix.android.zebraenglish.oral.data.ClassroomMeta;
import com.vallenix.android.zebraenglish.parentlive.skyroom.SkyRoom;
import com.vallenix.android.zebraenglish.playground.data.PlaygroundInfo;
import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MissionData extends BaseData {
    @Nullable
    private MultiSubjectMission missions;
    @Nullable
    private List<? extends UserMission> futureMissions;
    @Nullable
    private List<ClassroomMeta> oralClasses;
    @Nullable
    private RecentClassInfo recentClassInfo;
    @Nullable
    private List<UnitExamInfo> exams;
    @Nullable
    private List<YfdMissionToday> yfdTvMissions;
    @Nullable
    private List<SkyRoom> userSkyRooms;
    @Nullable
    private PlaygroundInfo playground;
    @Nullable
    private NightRestReminderTime nightRestReminderTime;

    @Nullable
    public final MultiSubjectMission getMissions() {
        return this.missions;
    }

    /**
     * Returns the stored list itself under an unchecked cast, not a copy. Changes made through the
     * result are visible here.
     */
    @Nullable
    public final List<UserMission> getFutureMissions() {
        return (List<UserMission>) this.futureMissions;
    }

    @Nullable
    public final List<ClassroomMeta> getOralClasses() {
        return this.oralClasses;
    }

    @Nullable
    public final RecentClassInfo getRecentClassInfo() {
        return this.recentClassInfo;
    }

    @Nullable
    public final List<UnitExamInfo> getExams() {
        return this.exams;
    }

    @Nullable
    public final List<YfdMissionToday> getYfdTvMissions() {
        return this.yfdTvMissions;
    }

    @Nullable
    public final List<SkyRoom> getUserSkyRooms() {
        return this.userSkyRooms;
    }

    @Nullable
    public final PlaygroundInfo getPlayground() {
        return this.playground;
    }

    @Nullable
    public final NightRestReminderTime getNightRestReminderTime() {
        return this.nightRestReminderTime;
    }

    public final void setMissions(@Nullable final MultiSubjectMission multiSubjectMission) {
        this.missions = multiSubjectMission;
    }

    public final void setFutureMissions(@Nullable final List<? extends UserMission> futureMissions) {
        this.futureMissions = futureMissions;
    }

    public final void setOralClasses(@Nullable final List<ClassroomMeta> oralClasses) {
        this.oralClasses = oralClasses;
    }

    public final void setUserSkyRooms(@Nullable final List<SkyRoom> userSkyRooms) {
        this.userSkyRooms = userSkyRooms;
    }

    public final void setYfdTvMissions(@Nullable final List<YfdMissionToday> yfdTvMissions) {
        this.yfdTvMissions = yfdTvMissions;
    }
}
