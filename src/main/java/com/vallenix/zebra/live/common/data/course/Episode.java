/*
 * One lesson episode as Gson reads it, extending TimeRangeData for its start and end times and
 * carrying room, resource, teacher, student and team data; subclasses adjust it in postGot.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.Teacher;
import com.vallenix.zebra.live.common.data.Team;
import com.vallenix.zebra.live.common.data.TimeRangeData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Episode extends TimeRangeData {

    private int lessonId;
    public long openTime;
    public int id;
    public int status;
    public String category;

    public boolean replayDownloadDuringPlayOn;

    //是否 使用多倍速播放
    public boolean replayMultiSpeedOn;

    public boolean subscribed;

    public int liveRoomId;

    /**
     * The JSON key "live" fills this int, while the key "liveCategory" fills the string liveC
     * below.
     */
    @SerializedName("live")
    public int liveCategory;

    public RoomKey roomKey;

    // 需要下载的资源id。
    public List<String> resourceList;

    // 需要全部下载的相应文件大小
    public long resourceSize;

    public int keynoteId;

    public String name;

    public Student student;

    public Teacher teacher;

    public Team team;

    @SerializedName("liveCategory")
    public String liveC;

    public boolean isMd5On;

    public int replayStatus ;

    public int ordinal;


    /**
     * Two Episodes are equal when their ids match. Any other object falls back to TimeRangeData,
     * which compares startTime. hashCode is based on id.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Episode) {
            return id == ((Episode) o).id;
        } else {
            return super.equals(o);
        }
    }

    /**
     * Uses id, matching equals for two Episodes.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public int getLessonId() {
        return lessonId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0 when no team is set.
     */
    public int getTeamId() {
        if (team == null) {
            return 0;
        }
        return team.getId();
    }

    public Team getTeam() {
        return team;
    }

    /**
     * Returns the object unchanged; OralEpisodeResponse overrides it to return a converted copy.
     */
    public Episode postGot() {
        return this;
    }

    /**
     * Returns liveRoomId, not the id field that equals and hashCode use.
     */
    public int getId() {
        return liveRoomId;
    }
}
