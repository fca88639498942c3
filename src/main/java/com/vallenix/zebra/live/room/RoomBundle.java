/*
 * Reads a room's launch Bundle into typed fields: the constructor rejects a null bundle, resets
 * the fields to defaults, then parses. Scalar keys are read with explicit defaults, linked
 * episodes come from a JSON string decoded with Gson, and when a serialized episode is present its
 * id, team, teacher, student and multi-speed flag override the plain values. setEpisode later
 * repeats that episode-derived part, and the class type checks compare the episode's liveC string.
 */
package com.vallenix.zebra.live.room;

import android.os.Bundle;
import android.util.Log;

import com.vallenix.zebra.live.common.data.Teacher;
import com.vallenix.zebra.live.common.data.Team;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.Student;
import com.vallenix.zebra.live.common.data.episode.Config;
import com.vallenix.zebra.live.conan.ClassType;
import com.vallenix.zebra.live.engine.lecture.common.Role;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.JsonDecoder;

public class RoomBundle {
    public static final int MODE_LIVE = 0;
    public static final int MODE_TV = 1;
    private Config config;
    private Episode episode;
    private String from = "";
    private boolean isOffline;
    private boolean isReplay;
    private boolean isSlimReplay;
    private int lessonId;
    private List<Episode> linkedEpisodes;
    private boolean networkStateHasNotified;
    private boolean pastReplay;
    private boolean replayMultiSpeedOn;
    private boolean restoreProgressOnMediaInfo;
    private int role;
    private long startNpt;
    private Student student;
    private Teacher teacher;
    private String teacherName;
    private Team team;
    private int teamId;
    /**
     * Taken from the bundle, then replaced by the episode's id when an episode is present.
     */
    private int episodeId = 0;
    private int teacherId = 0;
    private Bundle bundle;

    /**
     * The bundle reference is kept, so getBundle returns this same instance.
     */
    public RoomBundle(Bundle bundle) {
        if (bundle != null) {
            this.bundle = bundle;
            reset();
            parseBundle();
            return;
        }
        throw new IllegalArgumentException("bundle shouldn't be null");
    }

    private void parseBundle() {
        String linkedEpisodesJson = this.bundle.getString("linkedEpisodes");
        Type type = new TypeToken<List<Episode>>() {
        }.getType();
        GsonBuilder gsonBuilder = JsonDecoder.gsonBuilder;
        List linkedEpisodes;
        try {
            // A missing key gives a null string and Gson then returns null; malformed JSON is
            // logged and also yields null, so callers must handle a null list.
            linkedEpisodes = (List) JsonDecoder.getGson().fromJson(linkedEpisodesJson, type);
        } catch (JsonSyntaxException e) {
            Log.e("GsonHelper", e.toString());
            linkedEpisodes = null;
        }
        this.linkedEpisodes = linkedEpisodes;
        this.isReplay = this.bundle.getBoolean("replayMode");
        this.isOffline = this.bundle.getBoolean("offlineMode");
        this.isSlimReplay = this.bundle.getBoolean("replaySlim");
        this.pastReplay = this.bundle.getBoolean("pastReplay", false);
        // -1 means no start position; ReplayEngineManager adds 1 and only seeks when the result is
        // positive.
        this.startNpt = this.bundle.getLong("startNpt", -1L);
        this.networkStateHasNotified = this.bundle.getBoolean("networkStateHasNotified", false);
        this.lessonId = this.bundle.getInt("lessonId", 0);
        this.episodeId = this.bundle.getInt("episodeId", 0);
        this.from = this.bundle.getString("from", "");
        this.config = (Config) this.bundle.getSerializable("config");
        // A missing role defaults to student, so isAdmin is false unless the admin value is
        // passed.
        this.role = this.bundle.getInt("role", Role.STUDENT.toInt());
        this.episode = (Episode) this.bundle.getSerializable("liveEpisode");
        // Defaults to true, so progress is restored unless the caller opts out.
        this.restoreProgressOnMediaInfo = this.bundle.getBoolean("restore_progress_on_media_info", true);
        Episode episode = this.episode;
        // Without an episode, the team, teacher, student and multi-speed fields keep their
        // defaults.
        if (episode == null) {
            return;
        }
        this.episodeId = episode.getId();
        this.team = this.episode.getTeam();
        this.teamId = this.episode.getTeamId();
        Episode episode2 = this.episode;
        this.teacher = episode2.teacher;
        Teacher teacher = this.teacher;
        // A null teacher leaves teacherId at 0 and teacherName empty.
        if (teacher != null) {
            this.teacherId = teacher.id;
            this.teacherName = teacher.name;
        }
        this.student = episode2.student;
        this.replayMultiSpeedOn = episode2.replayMultiSpeedOn;
    }

    /**
     * Does not touch config, role, student or replayMultiSpeedOn; parseBundle always sets config
     * and role afterwards.
     */
    private void reset() {
        this.linkedEpisodes = null;
        this.isOffline = false;
        this.isReplay = false;
        this.isSlimReplay = false;
        this.pastReplay = false;
        this.startNpt = -1L;
        this.networkStateHasNotified = false;
        this.lessonId = 0;
        this.from = "";
        this.episode = null;
        this.team = null;
        this.teacher = null;
        this.episodeId = 0;
        this.teamId = 0;
        this.teacherId = 0;
        this.teacherName = "";
    }

    public Bundle getBundle() {
        return this.bundle;
    }

    public Episode getEpisode() {
        return this.episode;
    }

    public int getEpisodeId() {
        return this.episodeId;
    }

    public String getFrom() {
        return this.from;
    }

    public int getLessonId() {
        return this.lessonId;
    }

    public List<Episode> getLinkedEpisodes() {
        return this.linkedEpisodes;
    }

    /**
     * Always returns 0, the value of MODE_LIVE.
     */
    public int getMode() {
        return 0;
    }

    public int getRole() {
        return this.role;
    }

    public long getStartNpt() {
        return this.startNpt;
    }

    /**
     * Never returns null: when no student is set, each call returns a fresh empty Student, so
     * changes made to it are not kept.
     */
    public Student getStudent() {
        Student student = this.student;
        if (student == null) {
            return new Student();
        }
        return student;
    }

    public Teacher getTeacher() {
        return this.teacher;
    }

    public int getTeacherId() {
        return this.teacherId;
    }

    public String getTeacherName() {
        return this.teacherName;
    }

    public Team getTeam() {
        return this.team;
    }

    public int getTeamId() {
        return this.teamId;
    }

    public boolean isAdmin() {
        return this.role == Role.ADMIN.toInt();
    }

    /**
     * Case-insensitive match of the episode's liveC against the large class type string; false
     * without an episode.
     */
    public boolean isLarge() {
        Episode episode = this.episode;
        if (episode != null) {
            return ClassType.LARGE.getTypeString().equalsIgnoreCase(this.episode.liveC);
        }
        return false;
    }

    public boolean isOffline() {
        return this.isOffline;
    }

    public boolean isOral() {
        Episode episode = this.episode;
        if (episode != null) {
            return ClassType.ORAL.getTypeString().equalsIgnoreCase(this.episode.liveC);
        }
        return false;
    }

    public boolean isPastReplay() {
        return this.pastReplay;
    }

    public boolean isReplay() {
        return this.isReplay;
    }

    public boolean isReplayMultiSpeedOn() {
        return this.replayMultiSpeedOn;
    }

    public boolean isRestoreProgressOnMediaInfo() {
        return this.restoreProgressOnMediaInfo;
    }

    public boolean isSlimReplay() {
        return this.isSlimReplay;
    }

    /**
     * Requires a non-null episode. A null teacher keeps the previous teacherId and teacherName
     * rather than resetting them.
     */
    public void setEpisode(Episode episode) {
        this.episode = episode;
        this.episodeId = episode.getId();
        this.team = episode.getTeam();
        this.teamId = episode.getTeamId();
        this.teacher = episode.teacher;
        Teacher teacher = this.teacher;
        if (teacher != null) {
            this.teacherId = teacher.id;
            this.teacherName = teacher.name;
        }
        this.student = episode.student;
        this.replayMultiSpeedOn = episode.replayMultiSpeedOn;
    }
}
