/*
 * Describes a playground entry with cover images, ids, a lock flag and a TimeConfig, and uses
 * isValidTime to decide whether server time falls inside the configured weekly window. That check
 * maps the server timestamp to a Monday-based day index and the seconds within the hour, then
 * compares them against the start and end days and the fractional-hour times from TimeConfig.
 */
package com.vallenix.android.zebraenglish.playground.data;

import com.vallenix.android.network.storage.NetworkStore;
import com.zensazo.android.common.data.BaseData;
import com.zebra.curry.resources.LangUtils;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringResources18;

public final class PlaygroundInfo extends BaseData {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Localised weekday names resolved once at class initialisation, ordered Monday to Sunday to
     * match the Monday-zero index used in isValidTime.
     */
    @NotNull
    private static final String[] weekDays = {LangUtils.formatString(StringResources18.zebra_common_monday), LangUtils.formatString(StringResources18.zebra_common_tuesday), LangUtils.formatString(StringResources18.zebra_common_wednesday), LangUtils.formatString(StringResources18.zebra_common_thursday), LangUtils.formatString(StringResources18.zebra_common_friday), LangUtils.formatString(StringResources18.zebra_common_saturday), LangUtils.formatString(StringResources18.zebra_common_sunday)};
    @Nullable
    private String coverImageUrl;
    @Nullable
    private String hdCoverImageUrl;
    private boolean isLockedMission;
    private int lessonId;
    @Nullable
    private List<Integer> playgroundIds;
    private int semesterId;
    @Nullable
    private TimeConfig timeConfig;
    @Nullable
    private String title;
    private int weekKey;

    public static final class Companion {
        private Companion() {
        }
    }

    @Nullable
    public final String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    @Nullable
    public final String getHdCoverImageUrl() {
        return this.hdCoverImageUrl;
    }

    public final int getLessonId() {
        return this.lessonId;
    }

    @Nullable
    public final List<Integer> getPlaygroundIds() {
        return this.playgroundIds;
    }

    public final int getSemesterId() {
        return this.semesterId;
    }

    @Nullable
    public final TimeConfig getTimeConfig() {
        return this.timeConfig;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final int getWeekKey() {
        return this.weekKey;
    }

    public final boolean isLockedMission() {
        return this.isLockedMission;
    }

    /**
     * Returns false when no TimeConfig is set; otherwise the current day must lie between the
     * start and end days inclusive, with time-of-day checks only on those two boundary days.
     */
    public final boolean isValidTime() {
        TimeConfig timeConfig = this.timeConfig;
        if (timeConfig == null) {
            return false;
        }
        Calendar instance = Calendar.getInstance();
        // Uses server time from NetworkStore instead of the device clock; calendar fields are then
        // read in the default time zone.
        instance.setTimeInMillis(NetworkStore.getInstance().getServerTime());
        // Day of the week with Monday as 0 and Sunday as 6.
        int dayIndex = (instance.get(Calendar.DAY_OF_WEEK) - 2 + 7) % 7;
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minuteSeconds = instance.get(Calendar.MINUTE) * 60;
        // Seconds elapsed within the current hour.
        int secondsInHour = instance.get(Calendar.SECOND) + minuteSeconds;
        int startDayInWeek = timeConfig.getStartDayInWeek();
        // Days strictly between start and end pass without any time check; for example, start 0
        // and end 4 accept any moment on Tuesday through Thursday.
        if (!(dayIndex <= timeConfig.getEndDayInWeek() && startDayInWeek <= dayIndex)) {
            return false;
        }
        if (dayIndex == timeConfig.getStartDayInWeek()) {
            // Start time is given in hours; the fraction is converted to seconds.
            int startHour = (int) Math.floor(timeConfig.getStartTime());
            // Example: startTime 9.5 gives startHour 9 and startSeconds 1800, so 9:20:00
            // (secondsInHour 1200) is rejected while 9:30:00 is accepted.
            int startSeconds = (int) Math.round((timeConfig.getStartTime() - startHour) * 3600);
            // An hour before startHour always fails; within the start hour the seconds decide, and
            // any later hour passes this check.
            if (hour < startHour || hour == startHour && secondsInHour < startSeconds) {
                return false;
            }
        }
        // When the start and end days coincide, both checks run, giving a single window on that
        // day.
        if (dayIndex == timeConfig.getEndDayInWeek()) {
            int endHour = (int) Math.floor(timeConfig.getEndTime());
            // Example: endTime 18.25 gives endHour 18 and endSeconds 900, so 18:15:00 still passes
            // because the end is inclusive, and 18:15:01 fails.
            int endSeconds = (int) Math.round((timeConfig.getEndTime() - endHour) * 3600);
            if (hour > endHour || hour == endHour && secondsInHour > endSeconds) {
                return false;
            }
        }
        return true;
    }

    public final void setCoverImageUrl(@Nullable String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public final void setHdCoverImageUrl(@Nullable String hdCoverImageUrl) {
        this.hdCoverImageUrl = hdCoverImageUrl;
    }

    public final void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public final void setLockedMission(boolean isLockedMission) {
        this.isLockedMission = isLockedMission;
    }

    public final void setPlaygroundIds(@Nullable List<Integer> playgroundIds) {
        this.playgroundIds = playgroundIds;
    }

    public final void setSemesterId(int semesterId) {
        this.semesterId = semesterId;
    }

    public final void setTimeConfig(@Nullable TimeConfig timeConfig) {
        this.timeConfig = timeConfig;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setWeekKey(int weekKey) {
        this.weekKey = weekKey;
    }
}
